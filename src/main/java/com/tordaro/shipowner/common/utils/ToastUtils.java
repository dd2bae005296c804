/*
 * Shows toasts: every overload funnels into showToast, which builds the toast and shows it at
 * once. The app-context variant takes its context from MvpApp.getAppContext(), so it needs no
 * screen from the caller.
 */
package com.tordaro.shipowner.common.utils;

import android.content.Context;
import android.widget.Toast;

import com.tordaro.shipowner.app.MvpApp;

/**
 * Toast 提示
 */
public class ToastUtils {

    /**
     * @param duration Toast.LENGTH_SHORT 或 Toast.LENGTH_LONG
     */
    public static void showToast(Context context, String message, int duration) {
        Toast.makeText(context, message, duration).show();
    }

    /**
     * Fixed at Toast.LENGTH_SHORT; the two-argument show delegates here.
     */
    public static void showShortToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, String message) {
        showShortToast(context, message);
    }

    public static void show(Context context, String message, int duration) {
        showToast(context, message, duration);
    }

    /**
     * 没有页面可用时(网络回调等)用应用的 Context 提示
     */
    public static void showToastWithAppContext(String message) {
        showShortToast(MvpApp.getAppContext(), message);
    }
}
