/*
 * Binds ShipTradeAct's rg_shiptrade radio group and routes clicks on the type, weight, price and
 * search layouts to the matching onll_shiptrade_*Clicked methods. Each clickable view is kept in a
 * field so unbind can detach its listener later. The constructors are marked @UiThread. unbind may
 * run once; a second call throws IllegalStateException.
 */
package com.tordaro.shipowner.module.main.ui;

import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class ShipTradeAct_ViewBinding implements Unbinder {
  public ShipTradeAct target;

  public View typeView;
  public View weightView;
  public View priceView;
  public View searchView;

  @UiThread
  public ShipTradeAct_ViewBinding(ShipTradeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipTradeAct_ViewBinding(final ShipTradeAct target, View source) {
    this.target = target;

    // This one local is reused for each lookup, and each result is saved into its own field before
    // the next lookup.
    View view;
    // findRequiredViewAsType and findRequiredView throw if the id is absent from source, so all
    // five views must exist in the layout.
    target.rg_shiptrade = Utils.findRequiredViewAsType(source, R.id.rg_shiptrade, "field 'rg_shiptrade'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.ll_shiptrade_type, "method 'onll_shiptrade_typeClicked'");
    typeView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still inside
    // its debounce window, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onll_shiptrade_typeClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shiptrade_weight, "method 'onll_shiptrade_weightClicked'");
    weightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onll_shiptrade_weightClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shiptrade_price, "method 'onll_shiptrade_priceClicked'");
    priceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onll_shiptrade_priceClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shiptrade_search, "method 'onll_shiptrade_searchClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onll_shiptrade_searchClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipTradeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rg_shiptrade = null;

    // The constructor sets these fields, so they are non-null here. Clearing each listener stops
    // the views from calling into the released target.
    typeView.setOnClickListener(null);
    typeView = null;
    weightView.setOnClickListener(null);
    weightView = null;
    priceView.setOnClickListener(null);
    priceView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
