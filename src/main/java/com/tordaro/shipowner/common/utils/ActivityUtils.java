/*
 * Tracks the most recently created page through a weak reference, so the page can still be garbage
 * collected once it is gone. The start helpers forward their arguments unchanged to
 * NavigationUtils.
 */
package com.tordaro.shipowner.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.tordaro.shipowner.common.ui.BaseActivity;

import java.lang.ref.WeakReference;

/**
 * 记录最近创建的页面,供没有页面 Context 的地方启动页面(见 NavigationUtils.startLoginActivity)
 */
public class ActivityUtils {

    public static WeakReference<Activity> currentActivity;

    /**
     * 每个页面创建时调用
     */
    public static void init(BaseActivity activity) {
        // Each call replaces the previous reference, so the last created page wins, even after an
        // earlier page comes back to the front.
        currentActivity = new WeakReference<Activity>(activity);
    }

    /**
     * 最近创建且未销毁的页面;没有时为 null
     */
    public static Activity getCurrentActivity() {
        // Returns null in three cases: no page was recorded, the page was collected, or the page
        // is finishing. For example, right after the last page calls finish(), this already yields
        // null before that page is destroyed.
        Activity activity = currentActivity == null ? null : currentActivity.get();
        if (activity == null || activity.isFinishing()) {
            return null;
        }
        return activity;
    }

    /**
     * 启动页面的旧入口,都交给 NavigationUtils
     */
    public static void startActivity(Context context, Class<?> cls) {
        NavigationUtils.startActivity(context, cls);
    }

    public static void startActivityWithBundle(Context context, Class<?> cls, Bundle bundle) {
        NavigationUtils.startActivityWithBundle(context, cls, bundle);
    }

    public static void startActivityWithExtras(Context context, Class<?> cls, Bundle bundle) {
        NavigationUtils.startActivityWithExtras(context, cls, bundle);
    }

    public static void startWebViewPage(Context context, String url, String title, String content) {
        NavigationUtils.startWebViewPage(context, url, title, content);
    }
}
