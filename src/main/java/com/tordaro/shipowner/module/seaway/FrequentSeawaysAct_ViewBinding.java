/*
 * Wires the add button of FrequentSeawaysAct to its onCommitClicked handler through a debounced
 * click listener, and removes that wiring in unbind. The one-argument constructor binds against
 * the activity window's decor view, so it needs the activity content to be set already.
 */
package com.tordaro.shipowner.module.seaway;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class FrequentSeawaysAct_ViewBinding implements Unbinder {
  public FrequentSeawaysAct target;

  public View addView;

  @UiThread
  public FrequentSeawaysAct_ViewBinding(FrequentSeawaysAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FrequentSeawaysAct_ViewBinding(final FrequentSeawaysAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onCommitClicked'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommitClicked();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A second unbind finds target already null and throws, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
