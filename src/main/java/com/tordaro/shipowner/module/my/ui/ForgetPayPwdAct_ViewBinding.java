/*
 * Attaches ForgetPayPwdAct's title, name field, ID field, content container and next button to its
 * fields, and sends next-button clicks to onViewClicked. Only the next button gets a listener, so
 * only its view is kept for unbind. unbind clears all five fields and may run once.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class ForgetPayPwdAct_ViewBinding implements Unbinder {
    public ForgetPayPwdAct target;

    public View btnNextView;

    @UiThread
    public ForgetPayPwdAct_ViewBinding(ForgetPayPwdAct target) {
        // The decor view covers the whole window, so the activity's layout must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ForgetPayPwdAct_ViewBinding(final ForgetPayPwdAct target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call fails if the id is missing or its view is not of the
        // given class, and the description string names the field in that error.
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
        target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextView = view;
        // The debounced listener filters rapid repeat taps, so a double tap does not send two ID
        // checks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy plus the early nulling of target make a second unbind throw instead of
        // running again.
        ForgetPayPwdAct target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNameTitle = null;
        target.etName = null;
        target.etIdcard = null;
        target.llContent = null;
        target.btnNext = null;

        // Removing the listener drops the anonymous class's hold on the activity once the screen
        // is gone.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
