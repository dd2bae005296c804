package com.tordaro.shipowner.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.activity.result.ActivityResultLauncher;

import com.tordaro.shipowner.module.html.ui.StoreWebViewActivity;
import com.tordaro.shipowner.module.html.ui.WebViewPageActivity;
import com.tordaro.shipowner.module.user.ui.LoginActivity;

/**
 * 页面跳转
 */
public class NavigationUtils {

    /**
     * 启动页面;context 不是页面时在新任务中启动
     */
    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public static void startActivityWithBundle(Context context, Class<?> cls, Bundle bundle) {
        startActivity(context, cls, bundle);
    }

    public static void startActivityWithExtras(Context context, Class<?> cls, Bundle bundle) {
        startActivity(context, cls, bundle);
    }

    public static void start(Context context, Class<?> cls) {
        startActivity(context, cls);
    }

    public static void start(Context context, Class<?> cls, Bundle bundle) {
        startActivity(context, cls, bundle);
    }

    public static void startWithExtras(Context context, Class<?> cls, Bundle bundle) {
        startActivity(context, cls, bundle);
    }

    public static void startWithBundle(Context context, Class<?> cls, Bundle bundle) {
        startActivity(context, cls, bundle);
    }

    /**
     * 启动页面并等待结果
     */
    public static void startActivityForResultWithBundle(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        startActivityForResultWithBundle(activity, cls, null, requestCode);
    }

    public static void startForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResultWithBundle(activity, cls, bundle, requestCode);
    }

    /**
     * 通过 ActivityResultLauncher 启动页面,结果回到注册 launcher 的地方
     */
    public static void toLaunchActivityForResult(Context context, Class<?> cls, Bundle bundle, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        launcher.launch(intent);
    }

    /**
     * 打开网页
     *
     * @param url     网址
     * @param title   标题,为空时显示"加载中"
     * @param content 网页内容(html),不为空时显示它而不打开网址
     */
    public static void startWebViewPage(Context context, String url, String title, String content) {
        startActivity(context, WebViewPageActivity.class, webBundle(url, title, content));
    }

    public static void startWebActivity(Context context, String url, String title, String content) {
        startWebViewPage(context, url, title, content);
    }

    /**
     * 打开积分商城网页并等待结果
     */
    public static void startStoreWebView(Activity activity, String url, String title, String content, int requestCode) {
        startActivityForResultWithBundle(activity, StoreWebViewActivity.class, webBundle(url, title, content), requestCode);
    }

    public static Bundle webBundle(String url, String title, String content) {
        Bundle bundle = new Bundle();
        bundle.putString(WebViewPageActivity.KEY_WEB_URL, url);
        bundle.putString(WebViewPageActivity.KEY_WEB_TITLE, title);
        bundle.putString(WebViewPageActivity.KEY_WEB_CONTENT, content);
        bundle.putBoolean(WebViewPageActivity.KEY_WEB_IS_URL, TextUtils.isEmpty(content));
        return bundle;
    }

    /**
     * 用系统浏览器打开网址
     */
    public static void openUrlInBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 打开登录页:有当前页面时从它启动,否则用传入的 Context
     */
    public static void startLoginActivity(Context context) {
        Activity activity = ActivityUtils.getCurrentActivity();
        startActivity(activity != null ? activity : context, LoginActivity.class);
    }
}
