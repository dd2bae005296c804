/*
 * Binds WithdrawMoneyAct's views and click handlers from a root view, and releases them again. The
 * constructor finds each required view by id, stores it in the activity's field, and wires the
 * bank label, the submit button and the "withdraw all" view to chooseBankCard, onViewClicked and
 * withdrawAll. unbind nulls those fields and listeners, and it may run only once per binding.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class WithdrawMoneyAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also marks the binding as spent.
   */
  public WithdrawMoneyAct target;

  /**
   * Kept so unbind can remove the listeners it set on these views.
   */
  public View tvBankView;
  public View btnUpdateView;
  public View withdrawAllView;

  @UiThread
  public WithdrawMoneyAct_ViewBinding(WithdrawMoneyAct target) {
    // With no source given, the activity's decor view is searched, so the content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawMoneyAct_ViewBinding(final WithdrawMoneyAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, using the description string in its
    // message.
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'chooseBankCard'");
    target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
    tvBankView = view;
    // The debouncing listener lets only one of several rapid taps reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseBankCard();
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onViewClicked'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // This view only has a click handler, so no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.withdraw_all, "method 'withdrawAll'");
    withdrawAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdrawAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawMoneyAct target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBank = null;
    target.tvCount = null;
    target.etMoney = null;
    target.btnUpdate = null;

    tvBankView.setOnClickListener(null);
    tvBankView = null;
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    withdrawAllView.setOnClickListener(null);
    withdrawAllView = null;
  }
}
