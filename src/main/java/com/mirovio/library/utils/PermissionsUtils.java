/*
 * Reports whether the app holds a location permission, checking fine location first and coarse
 * location only when fine is not granted.
 */
package com.mirovio.library.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionsUtils {

    /**
     * 是否已授予定位权限（精确或大致位置之一即可）
     */
    public static boolean checkLocationPermission(Activity activity) {
        // Only checks; returns false when neither is granted and requests nothing.
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
