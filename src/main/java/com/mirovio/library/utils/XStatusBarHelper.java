/*
 * Colors the status bar or lets the content draw beneath it; each method works on the given
 * activity's window and views.
 */
package com.mirovio.library.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏着色与沉浸式
 */
public class XStatusBarHelper {

    /**
     * 把状态栏设成给定颜色
     */
    public static void tintStatusBar(Activity activity, int color) {
        Window window = activity.getWindow();
        // A translucent status flag would override the color, and the bar-background flag is
        // needed for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * 让内容布局的根 View 留出系统栏的位置
     */
    public static void forceFitsSystemWindows(Activity activity) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        // Only the first child of the content frame is changed; with no child nothing happens.
        if (contentView != null && contentView.getChildCount() > 0) {
            View child = contentView.getChildAt(0);
            child.setFitsSystemWindows(true);
            // Asks for insets to be dispatched again so the new flag applies to a view that is
            // already attached.
            child.requestApplyInsets();
        }
    }

    /**
     * 沉浸式状态栏：内容延伸到状态栏下面，状态栏为黑色并带给定的不透明度（0 为全透明）
     */
    public static void immersiveStatusBar(Activity activity, float alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        // OR-ed into the existing flags: layout extends under the status bar while the reported
        // insets stay stable.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // Alpha is clamped to 0..1 and then scaled: 0.5 gives 127 and 1.5 gives 255.
        int alphaValue = (int) (Math.max(0f, Math.min(1f, alpha)) * 255);
        window.setStatusBarColor(Color.argb(alphaValue, 0, 0, 0));
    }
}
