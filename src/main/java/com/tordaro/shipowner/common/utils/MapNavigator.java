/*
 * Starts navigation to a coordinate in an installed third-party map app by building that app's URI
 * and firing an Intent. openNavigation picks launchAmap when its package is present,
 * launchBaiduMap otherwise, and shows a toast when neither is installed; each launcher re-checks
 * its own package. isAppInstalled enumerates every installed package on each call, so one
 * openNavigation call can scan the list up to four times.
 */
package com.tordaro.shipowner.common.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

/**
 * 实现导航界面的启动
 *
 */
public class MapNavigator {

	public static MapNavigator instance;

	/**
	 * Lazily created under a double-checked lock on the class object.
	 */
	public static MapNavigator getInstance() {
		if (instance == null) {
			synchronized (MapNavigator.class) {
				if (instance == null) {
					instance = new MapNavigator();
				}
			}
		}
		return instance;
	}

	public static boolean isAppInstalled(Context context, String packageName) {
		PackageManager manager = context.getPackageManager();
		List<PackageInfo> infoList = manager.getInstalledPackages(0);
		final List<String> packageList = new ArrayList<String>();
		if (infoList != null) {
			for (int i = 0; i < infoList.size(); i++) {
				packageList.add(infoList.get(i).packageName);
			}
		}
		return packageList.contains(packageName);
	}

	public void openNavigation(Context context, String latitude, String longitude, String address) {
		if (isAppInstalled(context, "com.autonavi.minimap") || isAppInstalled(context, "com.baidu.BaiduMap")) {
			if (isAppInstalled(context, "com.autonavi.minimap")) {
				launchAmap(context, latitude, longitude, address);
			} else {
				launchBaiduMap(context, latitude, longitude, address);
			}
		} else {
			ToastUtils.showShortToast(context, "您尚未安装高德地图(百度地图)或地图版本过低");
		}

	}

	public void launchAmap(Context context, String latitude, String longitude, String address) {
		if (isAppInstalled(context, "com.autonavi.minimap")) {
			try {
				// Latitude and longitude go in as given, while the address is percent-encoded
				// because it becomes a query value.
				String uri = "androidamap://navi?sourceApplication=示例应用&poiname=" + Uri.encode(address) + "&lat=" + latitude
						+ "&lon=" + longitude + "&dev=" + 0;
				// Intent.getIntent parses the URI string into an Intent; a malformed string is
				// only logged and nothing starts.
				Intent intent = Intent.getIntent(uri);
				context.startActivity(intent);
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
		} else {
			ToastUtils.showShortToast(context, "您尚未安装高德地图或地图版本过低");
		}
	}

	/**
	 * 百度地图导航
	 */
	public final void launchBaiduMap(Context context, String latitude, String longitude, String address) {
		if (!isAppInstalled(context, "com.baidu.BaiduMap")) {
			ToastUtils.showShortToast(context, "");
			return;
		}
		Intent intent = new Intent();
		// The destination takes the form latlng:lat,lon|name:address with the address encoded, and
		// src carries this app's package name from AppInfoUtils.
		intent.setData(Uri.parse("baidumap://map/direction?destination=latlng:" + latitude + "," + longitude + "|name:"
				+ Uri.encode(address) + "&mode=driving&src=" + AppInfoUtils.getPackageName(context)));
		context.startActivity(intent);
		
		
	}

}
