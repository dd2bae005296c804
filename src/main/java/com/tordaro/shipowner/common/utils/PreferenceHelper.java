/*
 * Wraps one SharedPreferences file with typed getters and with setters that write synchronously.
 * getInstance lazily creates a shared instance bound to the file named by PREFS_NAME, while the
 * constructor can open any other file by name.
 */
package com.tordaro.shipowner.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    public static final String PREFS_NAME = "xboss_prefer";
    public static PreferenceHelper instance;
    public SharedPreferences preferences;

    public PreferenceHelper(Context paramContext, String paramString) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.preferences = paramContext.getSharedPreferences(paramString, 0);
    }

    public static PreferenceHelper getInstance(Context paramContext) {
        // Only the first call creates the instance, so later contexts are ignored and the first
        // one stays referenced by the static field.
        if (instance == null)
            instance = new PreferenceHelper(paramContext, "xboss_prefer");
        return instance;
    }

    public boolean getBoolean(String paramString, boolean paramBoolean) {
        return this.preferences.getBoolean(paramString, paramBoolean);
    }

    public int getInt(String paramString, int paramInt) {

        try {
            return this.preferences.getInt(paramString, paramInt);
        } catch (Exception e) {
            System.out.println(e);
            // A stored value of another type makes getInt throw ClassCastException. This path then
            // returns 0, not the supplied default.
            return 0;
        }
    }

    public long getLong(String paramString, long paramLong) {
        return this.preferences.getLong(paramString, paramLong);
    }

    public String getString(String paramString1, String paramString2) {
        return this.preferences.getString(paramString1, paramString2);
    }

    public void putBoolean2(String paramString, boolean paramBoolean) {
        // commit writes to storage before returning, blocking the calling thread, and its boolean
        // result is discarded. The other put methods behave the same way.
        this.preferences.edit().putBoolean(paramString, paramBoolean).commit();
    }

    public void putInt2(String paramString, int paramInt) {
        this.preferences.edit().putInt(paramString, paramInt).commit();
    }

    public void putLong2(String paramString, long paramLong) {
        this.preferences.edit().putLong(paramString, paramLong).commit();
    }

    public void putString2(String paramString1, String paramString2) {
        this.preferences.edit().putString(paramString1, paramString2).commit();
    }
}
