/*
 * Connects the views of `AssociateUserActivity` to its fields and handler methods, using
 * ButterKnife's `Utils` lookups by resource id. Construction finds each required view, stores it
 * in the activity, and attaches click or check-change listeners that call `codeAction`,
 * `toggleValidateType`, `bindAction` and `showHidenPwd`. Views that carry listeners are also kept
 * here, so `unbind` can detach those listeners after clearing the activity's fields. `unbind` may
 * run only once per binding.
 */
package com.tordaro.shipowner.module.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class AssociateUserActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, which is how a second unbind is detected.
     */
    public AssociateUserActivity target;

    /**
     * Kept only so unbind can remove the listeners attached to these views.
     */
    public View codeView;
    public View validateTypeView;
    public View bindView;
    public View showPwdView;

    @UiThread
    public AssociateUserActivity_ViewBinding(AssociateUserActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's layout can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssociateUserActivity_ViewBinding(final AssociateUserActivity target, View source) {
        this.target = target;

        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        View view;
        // A single lookup serves both the field assignment and the listener, and the description
        // string names both for the error raised when the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'codeAction'");
        target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
        codeView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not send
        // two captcha requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.codeAction();
            }
        });

        target.llPwd = Utils.findRequiredViewAsType(source, R.id.ll_pwd, "field 'llPwd'", LinearLayout.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_validate_type, "field 'tvValidateType' and method 'toggleValidateType'");
        target.tvValidateType = Utils.castView(view, R.id.tv_validate_type, "field 'tvValidateType'", TextView.class);
        validateTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleValidateType();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'bindAction'");
        target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
        bindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindAction();
            }
        });


        // The password-visibility toggle gets only a listener and no field, and it must be a
        // CompoundButton for the cast below to succeed.
        view = Utils.findRequiredView(source, R.id.iv_pwd_show, "method 'showHidenPwd'");
        showPwdView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.showHidenPwd(p0, p1);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AssociateUserActivity target = this.target;
        // A second call fails here instead of touching views that have already been cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so the binding is marked as released even if a
        // later step throws.
        this.target = null;

        target.etUsername = null;
        target.llCode = null;
        target.etCode = null;
        target.tvCode = null;
        target.llPwd = null;
        target.etPwd = null;
        target.tvValidateType = null;
        target.btnBind = null;

        codeView.setOnClickListener(null);
        codeView = null;
        validateTypeView.setOnClickListener(null);
        validateTypeView = null;
        bindView.setOnClickListener(null);
        bindView = null;
        ((CompoundButton) showPwdView).setOnCheckedChangeListener(null);
        showPwdView = null;
    }
}
