/*
 * Caches the current order amount for each user in the default MMKV store. It uses one key whose
 * value is a JSON map from user name to that user's order amount, itself stored as a JSON string.
 * Both reading and saving use the user name from UserPrefs at the moment of the call.
 */
package com.tordaro.shipowner.app;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tordaro.shipowner.module.main.entity.OrderCurrentAmount;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tencent.mmkv.MMKV;

import login.UserPrefs;

import java.util.HashMap;

public class OrderAmountCache {

    public final String tag = OrderAmountCache.class.getSimpleName();

    public OrderAmountCache() {}

    public static class SingletonHolder {
        public static final OrderAmountCache instance = new OrderAmountCache();
    }

    public static OrderAmountCache getInstance() {
        return SingletonHolder.instance;
    }

    public final String key = "OrderStatusAmountKey";
    public final HashMap<String, String> amountMap = new HashMap<>();

    public DriverUserInfo driverUserInfo;

    public OrderCurrentAmount getOrderAmount() {
        // Reading takes two decode steps: first the outer map, then the current user's entry.
        // Either one being missing or empty returns null. For example, the stored
        // {"alice":"{...}"} with current user alice parses the inner string into an
        // OrderCurrentAmount.
        String amountJson = MMKV.defaultMMKV().decodeString(key);
        if (TextUtils.isEmpty(amountJson)) {
            return null;
        }
        Gson gson = new Gson();
        HashMap<String, String> map = gson.fromJson(amountJson, HashMap.class);
        String json = map.get(UserPrefs.getUserName());
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, OrderCurrentAmount.class);
    }

    public void saveOrderAmount(OrderCurrentAmount orderAmount) {
        Gson gson = new Gson();
        String json = gson.toJson(orderAmount);
        amountMap.put(UserPrefs.getUserName(), json);
        // The whole in-memory map is written under the single key, so the stored value is the JSON
        // of this instance's amountMap.
        MMKV.defaultMMKV().encode(key, gson.toJson(amountMap));
    }
}
