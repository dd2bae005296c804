/*
 * Connects PrivacySettingAct's location label to the layout and sends clicks on it to
 * onViewClicked; unbind reverses this. The one-argument constructor searches the activity window's
 * decor view. unbind may run only once: it nulls the label field and detaches the listener.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class PrivacySettingAct_ViewBinding implements Unbinder {
    public PrivacySettingAct target;

    public View locationStateView;

    @UiThread
    public PrivacySettingAct_ViewBinding(PrivacySettingAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacySettingAct_ViewBinding(final PrivacySettingAct target, View source) {
        this.target = target;

        View view;
        // The label is both a field and a click target, so one lookup serves both.
        view = Utils.findRequiredView(source, R.id.tv_location_state, "field 'locationState' and method 'onViewClicked'");
        target.locationState = Utils.castView(view, R.id.tv_location_state, "field 'locationState'", TextView.class);
        locationStateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, since this handler takes a View parameter.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivacySettingAct target = this.target;
        // Throws on a second call; target is nulled right after, so the check trips on any later
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.locationState = null;

        // The listener holds the activity, so it is detached before the reference is dropped.
        locationStateView.setOnClickListener(null);
        locationStateView = null;
    }
}
