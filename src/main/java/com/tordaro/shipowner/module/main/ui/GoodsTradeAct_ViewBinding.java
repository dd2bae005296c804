/*
 * Wires GoodsTradeAct's banner and search field to views found in the source layout, and sends
 * debounced clicks on the search button to onViewClicked. unbind reverses this once by clearing
 * the activity's fields and the click listener. A second call throws because target is already
 * null.
 */
package com.tordaro.shipowner.module.main.ui;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;
import com.youth.banner.Banner;

public class GoodsTradeAct_ViewBinding implements Unbinder {
  public GoodsTradeAct target;

  public View searchButton;

  @UiThread
  public GoodsTradeAct_ViewBinding(GoodsTradeAct target) {
    // Without an explicit source view, the lookups run against the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsTradeAct_ViewBinding(final GoodsTradeAct target, View source) {
    this.target = target;

    View view;
    target.banner_trade = Utils.findRequiredViewAsType(source, R.id.banner_trade, "field 'banner_trade'", Banner.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The button is kept in searchButton so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_trade_search, "method 'onViewClicked'");
    searchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsTradeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner_trade = null;
    target.etSearch = null;

    searchButton.setOnClickListener(null);
    searchButton = null;
  }
}
