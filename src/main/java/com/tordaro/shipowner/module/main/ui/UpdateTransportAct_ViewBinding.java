/*
 * Connects UpdateTransportAct's annotated fields to views in its layout and routes clicks on the
 * commit button to onViewClicked. The constructor looks up each id inside a source view and
 * assigns the matching activity field; the button's listener is a DebouncingOnClickListener.
 * unbind clears those fields, detaches the button listener, and can run only once per binding.
 */
package com.tordaro.shipowner.module.main.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class UpdateTransportAct_ViewBinding implements Unbinder {
  public UpdateTransportAct target;

  public View btnCommitView;

  @UiThread
  public UpdateTransportAct_ViewBinding(UpdateTransportAct target) {
    // The decor view is the default search root, so the activity's content must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateTransportAct_ViewBinding(final UpdateTransportAct target, View source) {
    this.target = target;

    target.tvHyslFlag = Utils.findRequiredViewAsType(source, R.id.tv_hysl_flag, "field 'tvHyslFlag'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    // The button is looked up once as a plain View. It serves both the typed field and the click
    // listener, and it is kept in btnCommitView so unbind can remove that listener.
    View view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvGoodsInfo = Utils.findRequiredViewAsType(source, R.id.tv_goods_info, "field 'tvGoodsInfo'", TextView.class);
    target.tvGoodsUnit = Utils.findRequiredViewAsType(source, R.id.tv_goods_unit, "field 'tvGoodsUnit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateTransportAct target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHyslFlag = null;
    target.etMoney = null;
    target.btnCommit = null;
    target.tvGoodsInfo = null;
    target.tvGoodsUnit = null;

    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
