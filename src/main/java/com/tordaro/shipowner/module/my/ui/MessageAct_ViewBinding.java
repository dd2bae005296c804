/*
 * Attaches MessageAct's toolbar views, ViewPager and SlidingTabLayout to its fields. Only tv_right
 * gets a click listener, which calls onClickRight through a debouncing listener. That view is also
 * kept here so unbind can detach it. unbind clears all seven fields and throws
 * IllegalStateException on a second call.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tordaro.shipowner.R;

public class MessageAct_ViewBinding implements Unbinder {
    public MessageAct target;

    public View tvRightView;

    @UiThread
    public MessageAct_ViewBinding(MessageAct target) {
        // Binds against the window's decor view, so MessageAct's content must be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MessageAct_ViewBinding(final MessageAct target, View source) {
        this.target = target;

        View view;
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // tv_right is fetched as a plain View first so the same instance can take the listener and
        // be kept in tvRightView.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClickRight'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // The debouncing listener filters rapid repeat taps on the right toolbar text.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRight();
            }
        });
        // The right image view, toolbar, pager and tab layout are only assigned to fields; a
        // missing id or wrong class fails the binding here.
        target.imgvRight = Utils.findRequiredViewAsType(source, R.id.imgv_right, "field 'imgvRight'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
        target.stlMain = Utils.findRequiredViewAsType(source, R.id.stl_main, "field 'stlMain'", SlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Clearing target before the field resets means a repeated unbind stops at the null check.
        MessageAct target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.toolbarTitle = null;
        target.tvRight = null;
        target.imgvRight = null;
        target.toolbar = null;
        target.vpMain = null;
        target.stlMain = null;

        // The listener is removed so tv_right no longer holds the activity through the anonymous
        // class.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
    }
}
