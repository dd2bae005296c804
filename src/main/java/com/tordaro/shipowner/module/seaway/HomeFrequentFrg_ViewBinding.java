/*
 * Binds HomeFrequentFrg's refresh layout and empty layout fields and attaches debounced click
 * listeners that call its more-lines and add-line handlers. The two clickable views are kept in
 * fields so that unbind can detach their listeners. unbind clears the fragment fields, removes
 * both listeners and throws if called a second time.
 */
package com.tordaro.shipowner.module.seaway;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFrequentFrg_ViewBinding implements Unbinder {
  public HomeFrequentFrg target;

  /**
   * Kept so unbind can remove the listener on the more-lines row; null after unbind.
   */
  public View orderMoreView;

  public View addSeawayView;

  @UiThread
  public HomeFrequentFrg_ViewBinding(final HomeFrequentFrg target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    // The string argument only feeds the exception message when the view is absent.
    view = Utils.findRequiredView(source, R.id.ll_home_order_more, "method 'onrl_rl_oil_feeViewClicked'");
    orderMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onrl_rl_oil_feeViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_seaway, "method 'onAddSeawayViewClicked'");
    addSeawayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddSeawayViewClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeFrequentFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.errorLayout = null;

    // Detaching the listeners stops a late click from reaching a fragment whose views are gone.
    orderMoreView.setOnClickListener(null);
    orderMoreView = null;
    addSeawayView.setOnClickListener(null);
    addSeawayView = null;
  }
}
