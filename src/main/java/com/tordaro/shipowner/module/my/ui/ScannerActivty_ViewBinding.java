/*
 * Fills ScannerActivty's cusZxingView from the layout and nulls it on unbind. No click handlers
 * are wired, so no views are kept for cleanup. The one-argument constructor searches the activity
 * window's decor view.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class ScannerActivty_ViewBinding implements Unbinder {
    public ScannerActivty target;

    @UiThread
    public ScannerActivty_ViewBinding(ScannerActivty target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScannerActivty_ViewBinding(ScannerActivty target, View source) {
        this.target = target;

        // Fails when the cusZxing id is missing or the view is not a CusZxingView.
        target.cusZxingView = Utils.findRequiredViewAsType(source, R.id.cusZxing, "field 'cusZxingView'", CusZxingView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScannerActivty target = this.target;
        // A second unbind throws; target is nulled right after, so every later call fails the same
        // way.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cusZxingView = null;
    }
}
