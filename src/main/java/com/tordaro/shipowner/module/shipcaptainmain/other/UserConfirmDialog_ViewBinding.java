/*
 * Wires UserConfirmDialog's annotated view fields and click handlers to a given view tree, and
 * clears them again on unbind. The constructor looks up each view by id, failing if one is missing
 * or has the wrong type. It keeps both button views so their listeners can be removed later.
 */
package com.tordaro.shipowner.module.shipcaptainmain.other;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class UserConfirmDialog_ViewBinding implements Unbinder {
  public UserConfirmDialog target;

  public View btnCancelView;

  public View btnConfirmView;

  @UiThread
  public UserConfirmDialog_ViewBinding(final UserConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.cbRegist = Utils.findRequiredViewAsType(source, R.id.cb_regist, "field 'cbRegist'", CheckBox.class);
    target.llXy = Utils.findRequiredViewAsType(source, R.id.ll_xy, "field 'llXy'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onbtn_cancelClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    btnCancelView = view;
    // DebouncingOnClickListener forwards the click to the dialog's handler and filters out rapid
    // repeat clicks, so a quick double tap does not run a handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbtn_cancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onbtn_confirmClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbtn_confirmClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserConfirmDialog target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbRegist = null;
    target.llXy = null;
    target.btnCancel = null;
    target.btnConfirm = null;

    // Removing the listeners stops a later click from reaching a dialog whose view fields are
    // already null.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
