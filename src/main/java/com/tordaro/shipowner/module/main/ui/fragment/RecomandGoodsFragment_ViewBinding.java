/*
 * Looks up the required error_layout view in the root view as an EmptyLayout and assigns it to the
 * fragment's errorLayout field. unbind drops that field and the held target, and a second unbind
 * call throws IllegalStateException.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.widget.empty.EmptyLayout;

public class RecomandGoodsFragment_ViewBinding implements Unbinder {
  public RecomandGoodsFragment target;

  @UiThread
  public RecomandGoodsFragment_ViewBinding(RecomandGoodsFragment target, View source) {
    this.target = target;

    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecomandGoodsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.errorLayout = null;
  }
}
