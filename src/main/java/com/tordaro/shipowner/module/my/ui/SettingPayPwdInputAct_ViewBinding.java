/*
 * Connects SettingPayPwdInputAct's annotated fields and its cancel click to views found under a
 * root view, and undoes both in unbind. The cancel view is stored in tvCancel and also kept in
 * cancelView, so unbind can remove its listener after the activity field is cleared.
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
import com.tordaro.shipowner.widget.board.Keyboard;
import com.tordaro.shipowner.widget.board.PayEditText;

public class SettingPayPwdInputAct_ViewBinding implements Unbinder {

  public SettingPayPwdInputAct target;

  public View cancelView;

  @UiThread
  public SettingPayPwdInputAct_ViewBinding(SettingPayPwdInputAct target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingPayPwdInputAct_ViewBinding(
      final SettingPayPwdInputAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout, so
    // layout edits must keep all four ids.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.PayEditText_pay = Utils.findRequiredViewAsType(source, R.id.payEditText_pay, "field 'PayEditText_pay'", PayEditText.class);
    target.tv_input_title = Utils.findRequiredViewAsType(source, R.id.tv_input_title, "field 'tv_input_title'", TextView.class);
    target.keyboardView_pay = Utils.findRequiredViewAsType(source, R.id.keyboardView_pay, "field 'keyboardView_pay'", Keyboard.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingPayPwdInputAct target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.PayEditText_pay = null;
    target.tv_input_title = null;
    target.keyboardView_pay = null;

    // Removing the listener drops the view's reference back to the activity through the click
    // callback.
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
