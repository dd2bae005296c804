/*
 * Reads the app's version code and basic device details from the system.
 */
package com.mirovio.library.utils.system;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 应用与设备信息
 */
public class AppUtil {

    public static int getVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns 0 if the package lookup fails.
            return 0;
        }
    }

    /**
     * 设备标识：能读到 IMEI 时用 IMEI（Android 10 起系统不再给普通应用），否则用 ANDROID_ID
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        String imei = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // On older versions a missing permission throws here; the exception is swallowed and
            // the ANDROID_ID fallback below is used.
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imei = tm.getDeviceId();
            } catch (Exception e) {
                // 没有 READ_PHONE_STATE 权限
            }
        }
        // A null or empty IMEI falls back to ANDROID_ID; if that is null too, the result is an
        // empty string, never null.
        if (TextUtils.isEmpty(imei)) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imei == null ? "" : imei;
    }

    /**
     * Brand and release version are read straight from the Build constants.
     */
    public static String getBrandName() {
        return Build.BRAND;
    }

    public static String getOSVersionName() {
        return Build.VERSION.RELEASE;
    }
}
