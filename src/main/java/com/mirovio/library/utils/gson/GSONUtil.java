/*
 * Converts objects to and from JSON through one shared Gson instance with default settings, reused
 * by every call.
 */
package com.mirovio.library.utils.gson;

import com.google.gson.Gson;

public class GSONUtil {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
