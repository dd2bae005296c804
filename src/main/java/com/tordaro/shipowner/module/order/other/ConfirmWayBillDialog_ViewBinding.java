/*
 * Looks up each widget of a ConfirmWayBillDialog in a given root view, stores it in the dialog's
 * fields, and sends taps on the confirm button to the dialog's onViewClicked. The constructor must
 * run before the dialog reads those fields. unbind undoes the work by nulling every field and
 * detaching the click listener, and it may run only once, because a second call finds target
 * already null and throws.
 */
package com.tordaro.shipowner.module.order.other;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class ConfirmWayBillDialog_ViewBinding implements Unbinder {
  public ConfirmWayBillDialog target;

  /**
   * Kept so unbind can still detach the click listener after the dialog's btnConfirm field has
   * been nulled.
   */
  public View viewBtnConfirm;

  @UiThread
  public ConfirmWayBillDialog_ViewBinding(final ConfirmWayBillDialog target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.ivEnd = Utils.findRequiredViewAsType(source, R.id.iv_end, "field 'ivEnd'", ImageView.class);
    target.tvEndTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_title, "field 'tvEndTitle'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvEndLink = Utils.findRequiredViewAsType(source, R.id.tv_end_link, "field 'tvEndLink'", TextView.class);
    target.rlEndAddress = Utils.findRequiredViewAsType(source, R.id.rl_end_address, "field 'rlEndAddress'", RelativeLayout.class);
    // Fetched as a plain View first so the same reference can be cast for the field and kept for
    // the listener. A missing id throws, and the quoted text names the field and handler in the
    // message.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    // The debouncing listener ignores a tap that arrives before the previous one has finished
    // dispatching, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvFeeTag = Utils.findRequiredViewAsType(source, R.id.tv_fee_tag, "field 'tvFeeTag'", TextView.class);
    target.tv_fee_num = Utils.findRequiredViewAsType(source, R.id.tv_fee_num, "field 'tv_fee_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmWayBillDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call hits the guard above.
    this.target = null;

    target.tvMoney = null;
    target.ivEnd = null;
    target.tvEndTitle = null;
    target.tvEndAddress = null;
    target.tvEndLink = null;
    target.rlEndAddress = null;
    target.btnConfirm = null;
    target.tvFeeTag = null;
    target.tv_fee_num = null;

    // Removing the listener drops the anonymous listener's reference to the dialog.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
