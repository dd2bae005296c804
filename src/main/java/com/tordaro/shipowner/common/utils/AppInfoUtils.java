/*
 * Reads this app's own version code, version name and package name from the PackageManager,
 * returning 0 or an empty string instead of throwing when the lookup fails.
 */
package com.tordaro.shipowner.common.utils;

import android.content.Context;

/**
 * 获取应用相关信息，如：VersionCode,VersionName
 */
public class AppInfoUtils {
	public static int getVersionCode(Context context) {
		int version = 0;
		try {
			// Flag 0 requests only the basic package info, which is all these getters read; any
			// exception leaves the default 0.
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception ex) {
		}
		return version;
	}
	
	public static String getVersionName(Context context) {
		String version = "";
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			// A null or empty versionName is normalized to the empty string.
			if(version==null || version.length()<=0){
				return "";
			}
		} catch (Exception ex) {
		}
		return version;
	}
	
	public static String getPackageName(Context context) {
		String name = "";
		try {
			name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
			if(name==null || name.length()<=0){
				return "";
			}
		} catch (Exception ex) {
		}
		return name;
	}
}
