/*
 * Holds shared constants: a log tag, a request code, the filter label for "all", the phone brand
 * names used for brand checks, the order broadcast action names and the verification-code type
 * key. It also has a helper that hands back the value stored by UserPrefs. All fields are
 * compile-time constants, so they are meant to be read, not set.
 */
package com.tordaro.shipowner.app;

import android.content.Context;

import login.UserPrefs;

public class AppConstants {
    public static final String LOG_TAG = "HDD_log______";
    // 请求码
    public static final int REQUEST_CODE = 233;
    // 筛选全部
    public static final String FILTER_ALL = "全部";
    //小米品牌
    public static final String BRAND_XIAOMI = "Xiaomi";
    //华为品牌
    public static final String BRAND_HUAWEI = "HUAWEI";
    //订单装货广播
    public static final String ACTION_ORDER_LOAD = "ORDER_LOAD";
    //添加干系人广播
    public static final String ACTION_ORDER_COMMUNICATE = "ORDER_COMMUNICATE";
    //卸货广播
    public static final String ACTION_ORDER_UNLOAD = "ORDER_UNLOAD";
    //完成订单广播
    public static final String ACTION_ORDER_COMPLETE = "ORDER_Complete";
    //验证码类型的key
    public static final String VERIFICATION_CODE_TYPE_KEY = "verificationCodeType";
    // 提现成功消息
    public static final String MSG_WITHDRAW_SUCCESS = "验证码提现成功";
    public static String getStoredValue(Context context) {
        return UserPrefs.getStoredValue();
    }
}
