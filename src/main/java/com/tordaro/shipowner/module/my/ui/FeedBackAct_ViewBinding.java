/*
 * Attaches FeedBackAct's confirm button and LinesEditView to its fields and sends button clicks to
 * onViewClicked. Only the button has a handler, so it is the only view kept here for unbind.
 * Calling unbind a second time throws IllegalStateException.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.widget.LinesEditView;

public class FeedBackAct_ViewBinding implements Unbinder {
    public FeedBackAct target;

    public View btnConfirmView;

    @UiThread
    public FeedBackAct_ViewBinding(FeedBackAct target) {
        // Uses the decor view as the root, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackAct_ViewBinding(final FeedBackAct target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        btnConfirmView = view;
        // The debounced listener filters rapid repeat taps on confirm, so a double tap does not
        // post the same feedback twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // etInfo has no click method, so it is looked up and cast in one step, and no separate
        // view reference is kept.
        target.etInfo = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'etInfo'", LinesEditView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FeedBackAct target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before any cleanup makes a repeated unbind fail at the check above
        // instead of clearing fields twice.
        this.target = null;

        target.btnConfirm = null;
        target.etInfo = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
