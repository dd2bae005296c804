/*
 * Connects a GoodsFilterFragment to its layout. Each of the four HddDropDownLayout ids is looked
 * up, cast into the fragment's drop-down field and given a click listener that calls the
 * fragment's handler. The three handlers that take a view receive the clicked one. The views are
 * also kept here so unbind can clear the fragment's fields and detach the listeners. unbind throws
 * if it is called a second time.
 */
package com.tordaro.shipowner.module.component;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.seaway.view.HddDropDownLayout;

public class GoodsFilterFragment_ViewBinding implements Unbinder {
  public GoodsFilterFragment target;

  public View addressStartView;

  public View addressEndView;

  public View filterWeightView;

  public View sortView;

  @UiThread
  public GoodsFilterFragment_ViewBinding(GoodsFilterFragment target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not an HddDropDownLayout, makes construction throw, with the
    // quoted description naming the field and the handler.
    view = Utils.findRequiredView(source, R.id.tv_address_start, "field 'ddAddressStart' and method 'onAddressStartType'");
    target.ddAddressStart = Utils.castView(view, R.id.tv_address_start, "field 'ddAddressStart'", HddDropDownLayout.class);
    addressStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressStartType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_end, "field 'ddAddressEnd' and method 'onAddressEndType'");
    target.ddAddressEnd = Utils.castView(view, R.id.tv_address_end, "field 'ddAddressEnd'", HddDropDownLayout.class);
    addressEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddressEndType(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_filter_weight, "field 'ddFilterWeight' and method 'onWeightClicked'");
    target.ddFilterWeight = Utils.castView(view, R.id.tv_filter_weight, "field 'ddFilterWeight'", HddDropDownLayout.class);
    filterWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWeightClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sort, "field 'ddSort' and method 'onTvSortType'");
    target.ddSort = Utils.castView(view, R.id.tv_sort, "field 'ddSort'", HddDropDownLayout.class);
    sortView = view;
    // onTvSortType takes no parameter, so the clicked view is not passed on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvSortType();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsFilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ddAddressStart = null;
    target.ddAddressEnd = null;
    target.ddFilterWeight = null;
    target.ddSort = null;

    // Removing the listeners releases the anonymous listeners that capture the fragment, so views
    // that outlive the binding no longer reach it.
    addressStartView.setOnClickListener(null);
    addressStartView = null;
    addressEndView.setOnClickListener(null);
    addressEndView = null;
    filterWeightView.setOnClickListener(null);
    filterWeightView = null;
    sortView.setOnClickListener(null);
    sortView = null;
  }
}
