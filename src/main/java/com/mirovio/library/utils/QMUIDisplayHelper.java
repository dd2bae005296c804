/*
 * Converts dp to pixels with the system display density and reads the physical screen size.
 */
package com.mirovio.library.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

/**
 * 屏幕尺寸与 dp/px 换算
 */
public class QMUIDisplayHelper {

    /**
     * 按系统密度把 dp 换算成 px
     */
    public static int dpToPx(int dpValue) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // giving 28 px.
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕的真实宽高（含状态栏、导航栏），{宽, 高}，单位 px
     */
    public static int[] getRealScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        // Follows the current rotation, so width and height swap in landscape.
        windowManager.getDefaultDisplay().getRealSize(point);
        return new int[]{point.x, point.y};
    }
}
