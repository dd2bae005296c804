/*
 * Connects MonthlyDialog's cancel and confirm views to its fields and click handlers;
 * ButterKnife.bind builds it, and MonthlyDialog keeps it as its Unbinder. Each view is looked up
 * by id, stored on the dialog and kept here, so that unbind can remove its listener.
 */
package com.tordaro.shipowner.module.goods.others;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class MonthlyDialog_ViewBinding implements Unbinder {
  public MonthlyDialog target;

  public View cancelView;

  public View confirmView;

  @UiThread
  public MonthlyDialog_ViewBinding(MonthlyDialog target, View source) {
    this.target = target;

    View view;
    // Throws if tv_cancel is missing from monthly_dialog; the quoted text names the field and the
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'ontv_cancelClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ontv_cancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onbtn_confirmClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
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
    MonthlyDialog target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.btnConfirm = null;

    // Detaching the listeners releases their hold on the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
