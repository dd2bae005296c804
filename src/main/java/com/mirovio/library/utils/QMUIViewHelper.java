/*
 * Enlarges a view's touch area by installing a TouchDelegate on its parent.
 */
package com.mirovio.library.utils;

import android.graphics.Rect;
import android.view.TouchDelegate;
import android.view.View;

public class QMUIViewHelper {

    /**
     * 把 view 的点击区域向四周各扩大 expendSize 像素（交给父 View 的 TouchDelegate）
     */
    public static void expendTouchArea(final View view, final int expendSize) {
        if (view != null) {
            final View parentView = (View) view.getParent();

            // Posted so the hit rect is read after the view has been laid out; the parent holds a
            // single TouchDelegate, so a later call for a sibling replaces this one.
            parentView.post(new Runnable() {
                @Override
                public void run() {
                    Rect rect = new Rect();
                    view.getHitRect(rect);
                    // The hit rect is in parent coordinates: (10,10,50,50) with expendSize 20
                    // becomes (-10,-10,70,70).
                    rect.left -= expendSize;
                    rect.top -= expendSize;
                    rect.right += expendSize;
                    rect.bottom += expendSize;
                    parentView.setTouchDelegate(new TouchDelegate(rect, view));
                }
            });
        }
    }
}
