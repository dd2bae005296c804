/*
 * Looks up SignMonthCodeAct's four bound views under a root view and assigns them to its fields,
 * then clears them again in unbind. No click listeners are attached here; the activity sets its
 * own in bindViews.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.widget.board.Keyboard;
import com.tordaro.shipowner.widget.board.PayEditText;

public class SignMonthCodeAct_ViewBinding implements Unbinder {

  public SignMonthCodeAct target;

  @UiThread
  public SignMonthCodeAct_ViewBinding(SignMonthCodeAct target) {
    // The activity's window decor view serves as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignMonthCodeAct_ViewBinding(SignMonthCodeAct target, View source) {
    this.target = target;

    // Each lookup fails with its quoted description if the id is absent or the view has a
    // different type.
    target.sign_payEditText_pay = Utils.findRequiredViewAsType(source, R.id.sign_payEditText_pay, "field 'sign_payEditText_pay'", PayEditText.class);
    target.sign_keyboardView_pay = Utils.findRequiredViewAsType(source, R.id.sign_keyboardView_pay, "field 'sign_keyboardView_pay'", Keyboard.class);
    target.mLlSmsCode = Utils.findRequiredViewAsType(source, R.id.ll_sms_code, "field 'mLlSmsCode'", LinearLayout.class);
    target.tvSmsCode = Utils.findRequiredViewAsType(source, R.id.tv_sms_code, "field 'tvSmsCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignMonthCodeAct target = this.target;
    // A second unbind throws, because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sign_payEditText_pay = null;
    target.sign_keyboardView_pay = null;
    target.mLlSmsCode = null;
    target.tvSmsCode = null;
  }
}
