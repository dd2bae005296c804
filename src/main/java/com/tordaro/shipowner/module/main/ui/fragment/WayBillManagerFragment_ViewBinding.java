/*
 * Connects a WayBillManagerFragment to the views of the layout passed in as source. The
 * constructor writes four view fields straight into the fragment and hooks two toolbar images to
 * the fragment's click methods, and unbind undoes both steps. The fragment can read those fields
 * only between construction and unbind, and unbind may run once.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

/**
 * Binds WayBillManagerFragment's annotated views and routes taps on imgv_right, imgv_service to
 * their @OnClick methods. unbind clears the fields and the listeners, and a second unbind throws.
 */
public class WayBillManagerFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind uses its null value to detect a repeat
     * call.
     */
    public WayBillManagerFragment target;

    /**
     * Kept only so unbind can detach the listener set on it, since the fragment has no field for
     * this view.
     */
    public View viewImgvRight;

    public View viewImgvService;

    @UiThread
    public WayBillManagerFragment_ViewBinding(final WayBillManagerFragment target, View source) {
        this.target = target;

        // Reused holder for each view that is looked up for a click handler.
        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.imgScan = Utils.findRequiredViewAsType(source, R.id.img_scan, "field 'imgScan'", ImageView.class);
        target.unreadMsg = Utils.findRequiredViewAsType(source, R.id.unread_msg, "field 'unreadMsg'", TextView.class);
        target.unreadService = Utils.findRequiredViewAsType(source, R.id.tv_unread_service, "field 'unreadService'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgv_right, "method 'onimgv_rightClicked'");
        viewImgvRight = view;
        // The listener captures target, so the view keeps the fragment reachable until unbind
        // removes it. Debouncing drops a second tap that arrives before the main thread has run
        // again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onimgv_rightClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgv_service, "method 'onimgv_serviceClicked'");
        viewImgvService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onimgv_serviceClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WayBillManagerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a later unbind hits the check above and throws instead of
        // touching null views.
        this.target = null;

        target.toolbarTitle = null;
        target.imgScan = null;
        target.unreadMsg = null;
        target.unreadService = null;

        // Removing the listeners drops the views' hold on the fragment through the captured
        // target.
        viewImgvRight.setOnClickListener(null);
        viewImgvRight = null;
        viewImgvService.setOnClickListener(null);
        viewImgvService = null;
    }
}
