/*
 * Binds GetAndVerifyCodeAct's phone label, code view and resend label from a root view, and routes
 * debounced clicks on the resend label to againGetCode; unbind reverses this.
 */
package com.tordaro.shipowner.common.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class GetAndVerifyCodeAct_ViewBinding implements Unbinder {
    public GetAndVerifyCodeAct target;

    public View clickView;

    @UiThread
    public GetAndVerifyCodeAct_ViewBinding(GetAndVerifyCodeAct target) {
        // Without an explicit root, lookups run against the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GetAndVerifyCodeAct_ViewBinding(final GetAndVerifyCodeAct target, View source) {
        this.target = target;

        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
        // One lookup serves both the field and the click handler, so the view is kept in clickView
        // for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'againGetCode'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        clickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.againGetCode();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GetAndVerifyCodeAct target = this.target;
        // A second unbind throws, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPhone = null;
        target.verifyCodeView = null;
        target.tvTime = null;

        clickView.setOnClickListener(null);
        clickView = null;
    }
}
