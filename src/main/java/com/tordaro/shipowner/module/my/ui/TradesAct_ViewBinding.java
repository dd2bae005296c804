/*
 * Looks up seven views of a TradesAct by resource id, stores them in the activity's fields, and
 * unbind sets those same fields back to null. The one-argument constructor searches the window's
 * decor view, so it can only find the views once the activity's content view has been set. Each
 * lookup is required: an absent id or a view of another class throws during construction, and the
 * quoted field name goes into the message.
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
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;
import com.flyco.tablayout.SlidingTabLayout;

/**
 * Binds TradesAct's annotated views. unbind clears the fields, and a second unbind throws.
 */
public class TradesAct_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, and that null is what unbind checks to
     * reject a second call.
     */
    public TradesAct target;

    @UiThread
    public TradesAct_ViewBinding(TradesAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradesAct_ViewBinding(final TradesAct target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.imgvRight = Utils.findRequiredViewAsType(source, R.id.imgv_right, "field 'imgvRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.stlMain = Utils.findRequiredViewAsType(source, R.id.stl_main, "field 'stlMain'", SlidingTabLayout.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TradesAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so any later unbind finds null and throws instead of resetting the fields
        // again.
        this.target = null;

        target.toolbar = null;
        target.toolbarTitle = null;
        target.imgvRight = null;
        target.tvRight = null;
        target.stlMain = null;
        target.tvLeft = null;
        target.vpMain = null;
    }
}
