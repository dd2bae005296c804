/*
 * Converts pixels to dp with the context's density, rounding to nearest: 30 px at density 3 gives
 * 10.
 */
package com.mirovio.library.utils.view;

import android.content.Context;

public class ViewUtil {

    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
