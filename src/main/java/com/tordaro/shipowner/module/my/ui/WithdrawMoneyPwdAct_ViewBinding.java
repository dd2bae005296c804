/*
 * Connects WithdrawMoneyPwdAct's views and click handlers: the constructor looks up each view by
 * id under a root view, stores it in the activity's field and attaches debouncing listeners that
 * call clickCode and clickLogin. unbind reverses all of this and can run only once.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class WithdrawMoneyPwdAct_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    public WithdrawMoneyPwdAct target;

    /**
     * Kept so unbind can remove the listeners from the same views they were attached to.
     */
    public View codeView;
    public View updateView;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set.
     */
    @UiThread
    public WithdrawMoneyPwdAct_ViewBinding(WithdrawMoneyPwdAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WithdrawMoneyPwdAct_ViewBinding(final WithdrawMoneyPwdAct target, View source) {
        this.target = target;

        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // One lookup serves both the field and the click handler; a missing id makes
        // findRequiredView throw with a message that names the field and the method.
        View view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'clickCode'");
        target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
        codeView = view;
        // The debouncing listener ignores repeat clicks until the main thread handles its next
        // posted task, so a quick double tap sends one code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCode();
            }
        });
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        View view1 = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'clickLogin'");
        target.btnUpdate = Utils.castView(view1, R.id.btn_update, "field 'btnUpdate'", Button.class);
        updateView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLogin();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WithdrawMoneyPwdAct target = this.target;
        // A second unbind throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUsername = null;
        target.etCode = null;
        target.btnCode = null;
        target.llContent = null;
        target.btnUpdate = null;

        // Removing the listeners stops these views from holding the activity through the anonymous
        // listener classes.
        codeView.setOnClickListener(null);
        codeView = null;
        updateView.setOnClickListener(null);
        updateView = null;
    }
}
