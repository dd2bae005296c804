/*
 * Answers province, city and district lookups from RegionManager. Cities come from RegionManager
 * by province code, while districts are found by walking every province's children until the
 * matching city is reached.
 */
package com.tordaro.shipowner.common.data.db;

import android.content.Context;

import com.tordaro.shipowner.common.data.db.model.Region;

import java.util.ArrayList;
import java.util.List;

import app.data.RegionManager;

/**
 * 省、市、区县三级地址的查询,数据来自本地保存的行政区域(RegionManager)。
 */
public class AddressDatabase {
    public static AddressDatabase instance;

    public final RegionManager regionManager;

    public AddressDatabase(Context context) {
        this.regionManager = RegionManager.getInstance(context);
    }

    /**
     * Synchronized so that only one instance is made. The context given on the first call is the
     * one used.
     */
    public static synchronized AddressDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new AddressDatabase(context);
        }
        return instance;
    }

    /**
     * 全部省份
     */
    public List<Region> getProvinces() {
        return regionManager.loadAllRegions();
    }

    /**
     * 省份下的城市
     */
    public List<Region> getCities(String provinceCode) {
        return regionManager.getChildrenByCode(provinceCode);
    }

    /**
     * 城市下的区县(副本);找不到该城市时返回 null
     */
    public List<Region> getAreas(String cityCode) {
        // cityCode must not be null, because equals is called on it. A province with no children
        // is skipped.
        for (Region province : regionManager.loadAllRegions()) {
            if (province.getChildren() == null) {
                continue;
            }
            for (Region city : province.getChildren()) {
                if (cityCode.equals(city.getCode())) {
                    // a copy, as getChildrenByCode gives: the caller clears the list it holds
                    return city.getChildren() == null ? null : new ArrayList<Region>(city.getChildren());
                }
            }
        }
        // Also reached when no province has a city with this code.
        return null;
    }
}
