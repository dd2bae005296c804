/*
 * Lets greenDAO store a WechatInfo object as JSON text in one column. convertToDatabaseValue
 * serializes it with Gson on write, and convertToEntityProperty parses it back on read. Null maps
 * to null in both directions.
 */
package database;

import com.google.gson.Gson;
import com.tordaro.shipowner.module.user.entity.WechatInfo;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * DriverUserInfo.wechatInfo 与 WECHAT_INFO 列(JSON 文本)之间的转换
 */
public class WechatInfoConverter implements PropertyConverter<WechatInfo, String> {

    @Override
    public WechatInfo convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        return new Gson().fromJson(databaseValue, WechatInfo.class);
    }

    @Override
    public String convertToDatabaseValue(WechatInfo entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        return new Gson().toJson(entityProperty);
    }
}
