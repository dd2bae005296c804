/*
 * Connects ChooseDateDialog to its inflated layout. The constructor finds the two required views
 * by id, stores them in the dialog's fields and attaches debounced click listeners that call the
 * dialog's handlers. unbind reverses this by clearing the dialog's fields and the listeners, and
 * it may run only once.
 */
package com.tordaro.shipowner.module.order.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class ChooseDateDialog_ViewBinding implements Unbinder {
  public ChooseDateDialog target;

  public View todayView;

  public View tommrowView;

  @UiThread
  public ChooseDateDialog_ViewBinding(final ChooseDateDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing, so the layout must
    // contain both ids.
    view = Utils.findRequiredView(source, R.id.rl_today, "field 'tvToday' and method 'onrl_todayClicked'");
    target.tvToday = Utils.castView(view, R.id.rl_today, "field 'tvToday'", TextView.class);
    todayView = view;
    // The debounced listener ignores a click that follows too closely after the previous one, so a
    // rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrl_todayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tommrow, "field 'tvTommrow' and method 'onrl_tommrowClicked'");
    target.tvTommrow = Utils.castView(view, R.id.rl_tommrow, "field 'tvTommrow'", TextView.class);
    tommrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrl_tommrowClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseDateDialog target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToday = null;
    target.tvTommrow = null;

    todayView.setOnClickListener(null);
    todayView = null;
    tommrowView.setOnClickListener(null);
    tommrowView = null;
  }
}
