/*
 * Connects InputLoadWeightAct to its layout. It looks up the quantity field and the next button
 * inside a root view and routes button clicks through a debouncing listener to onViewClicked.
 * unbind reverses this and may be called only once.
 */
package com.tordaro.shipowner.module.order.ui;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class InputLoadWeightAct_ViewBinding implements Unbinder {
  public InputLoadWeightAct target;

  public View viewBtnNext;

  @UiThread
  public InputLoadWeightAct_ViewBinding(InputLoadWeightAct target) {
    // Without an explicit root, the search runs in the activity window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputLoadWeightAct_ViewBinding(final InputLoadWeightAct target, View source) {
    this.target = target;

    View view;
    target.etLoad = Utils.findRequiredViewAsType(source, R.id.et_load, "field 'etLoad'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputLoadWeightAct target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLoad = null;

    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
