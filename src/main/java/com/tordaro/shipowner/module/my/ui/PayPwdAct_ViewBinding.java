/*
 * Connects PayPwdAct's three row fields to the layout and routes a click on each row to its
 * handler; unbind reverses this. The one-argument constructor searches the activity window's decor
 * view. Each row is found once, cast to RelativeLayout for the field, kept for cleanup and given a
 * debouncing listener. unbind may run only once and drops the references on both sides.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class PayPwdAct_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value means the bindings are already cleared.
     */
    public PayPwdAct target;

    /**
     * The three kept views let unbind remove the listeners it attached.
     */
    public View payPwdView;

    public View updatePayPwdView;

    public View forgetPayPwdView;

    @UiThread
    public PayPwdAct_ViewBinding(PayPwdAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PayPwdAct_ViewBinding(final PayPwdAct target, View source) {
        this.target = target;

        View view;
        // Each row is both a field and a click target, so it is looked up once and the same view
        // serves both purposes.
        view = Utils.findRequiredView(source, R.id.rl_pay_pwd, "field 'rlPayPwd' and method 'onrl_pay_pwdClicked'");
        target.rlPayPwd = Utils.castView(view, R.id.rl_pay_pwd, "field 'rlPayPwd'", RelativeLayout.class);
        payPwdView = view;
        // The debouncing listener filters quick repeat taps, so a double tap opens the next screen
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onrl_pay_pwdClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_update_pay_pwd,
                "field 'rlUpdatePayPwd' and method 'onrl_update_pay_pwdClicked'");
        target.rlUpdatePayPwd = Utils.castView(view, R.id.rl_update_pay_pwd, "field 'rlUpdatePayPwd'",
                RelativeLayout.class);
        updatePayPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onrl_update_pay_pwdClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_forget_pay_pwd,
                "field 'rlForgetPayPwd' and method 'onrl_forget_pay_pwdClicked'");
        target.rlForgetPayPwd = Utils.castView(view, R.id.rl_forget_pay_pwd, "field 'rlForgetPayPwd'",
                RelativeLayout.class);
        forgetPayPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onrl_forget_pay_pwdClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayPwdAct target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled first, so the check above trips on any later call.
        this.target = null;

        target.rlPayPwd = null;
        target.rlUpdatePayPwd = null;
        target.rlForgetPayPwd = null;

        // Listeners are removed before the references go, because each listener holds the
        // activity.
        payPwdView.setOnClickListener(null);
        payPwdView = null;
        updatePayPwdView.setOnClickListener(null);
        updatePayPwdView = null;
        forgetPayPwdView.setOnClickListener(null);
        forgetPayPwdView = null;
    }
}
