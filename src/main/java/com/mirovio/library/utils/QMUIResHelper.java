/*
 * Resolves theme attributes to a color int or a pixel size.
 */
package com.mirovio.library.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * 从当前主题读属性值
 */
public class QMUIResHelper {

    public static int getAttrColor(Context context, int attrRes) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrRes, typedValue, true);
        // A non-zero resourceId means the attribute points at a color resource; otherwise data
        // holds the literal color, and an attribute missing from the theme leaves both zero, so 0
        // is returned.
        if (typedValue.resourceId != 0) {
            return context.getResources().getColor(typedValue.resourceId);
        }
        return typedValue.data;
    }

    public static int getAttrDimen(Context context, int attrRes) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrRes, typedValue, true);
        // Converts the complex dimension stored in data to whole pixels for the current density.
        return TypedValue.complexToDimensionPixelSize(typedValue.data, context.getResources().getDisplayMetrics());
    }
}
