/*
 * Builds the fixed set of request parameters: app version, platform, device, vendor and app ids,
 * current patch version, brand and OS version. fillCommonParams writes them into a map the caller
 * supplies, while buildCommonParams returns a fresh HashMap with the same nine keys. Both read the
 * application context from MvpApp and the patch version from the default MMKV instance.
 * getRandomDigits is independent of the parameter maps.
 */
package com.tordaro.shipowner.common.utils;

import com.tordaro.shipowner.app.MvpApp;
import com.mirovio.library.utils.system.AppUtil;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import app.constants.AppConstants;

/**
 * 公共请求参数
 */
public class CommonParams {
    public static final String VENDER_ID = "2010";
    /**
     * String concatenation, so APP_ID is "20102011".
     */
    public static final String APP_ID = VENDER_ID + "2011";



    /**
     * Puts into and returns the same map, overwriting any of these keys the caller already set.
     * The key list must stay in step with buildCommonParams.
     */
    public static <M extends Map<String, String>> M fillCommonParams(M basicMap) {
        basicMap.put("interfaceVer", "2");
        // The version code becomes its decimal string.
        basicMap.put("appver", "".concat(String.valueOf(AppUtil.getVersionCode(MvpApp.getApplication()))));
        basicMap.put("splant", "Android");
        basicMap.put("device", AppUtil.getImei(MvpApp.getApplication()));
        basicMap.put("venderId", VENDER_ID);
        basicMap.put("appId", APP_ID);
        // Falls back to "000" when no patch version has been stored under this key.
        basicMap.put("curPatchVersion", MMKV.defaultMMKV().decodeString(AppConstants.patchVersionKey, "000"));
        basicMap.put("deviceMode",AppUtil.getBrandName());
        basicMap.put("systemVer",AppUtil.getOSVersionName());
        return basicMap;
    }

    public static HashMap<String, String> buildCommonParams() {
        HashMap<String, String> map = new HashMap<>();
        map.put("interfaceVer", "2");
        map.put("appver", "".concat(String.valueOf(AppUtil.getVersionCode(MvpApp.getApplication()))));
        map.put("splant", "Android");
        map.put("device", AppUtil.getImei(MvpApp.getApplication()));
        map.put("venderId", VENDER_ID);
        map.put("appId", APP_ID);
        map.put("curPatchVersion", MMKV.defaultMMKV().decodeString(AppConstants.patchVersionKey, "000"));
        map.put("deviceMode",AppUtil.getBrandName());
        map.put("systemVer",AppUtil.getOSVersionName());
        return map;
    }

    /**
     * Produces exactly 32 characters, each a digit 0–9 drawn independently. Leading zeros are
     * possible, so the result is a string and not a number.
     */
    public static String getRandomDigits() {
        StringBuffer radomDigit = new StringBuffer();
        for (int i = 0; i < 32; i++) {
            radomDigit.append(new Random().nextInt(10));
        }
        return radomDigit.toString();
    }
}
