/*
 * Binds SettingPayPwdAct's input fields, layout container and two buttons, sending button clicks
 * through debouncing listeners to clickCode and clickLogin. unbind clears the fields and listeners
 * and throws if called a second time.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class SettingPayPwdAct_ViewBinding implements Unbinder {
  public SettingPayPwdAct target;

  public View btnCodeView;

  public View btnUpdateView;

  @UiThread
  public SettingPayPwdAct_ViewBinding(SettingPayPwdAct target) {
    // Searches from the window's decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPayPwdAct_ViewBinding(final SettingPayPwdAct target, View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'clickCode'");
    // btnCode is cast to TextView. The same view is also kept in btnCodeView so unbind can remove
    // its listener.
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
    btnCodeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCode();
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'clickLogin'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPayPwdAct target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etCode = null;
    target.btnCode = null;
    target.llContent = null;
    target.btnUpdate = null;

    // Only the two clickable views have listeners, so only they are detached.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
