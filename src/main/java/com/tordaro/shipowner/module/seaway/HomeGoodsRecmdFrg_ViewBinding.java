/*
 * Connects the fragment's llMore and errorLayout fields to the views with ids ll_more and
 * error_layout, and routes debounced clicks on the "more" row to onCommitClicked. unbind reverses
 * this: it clears both fields and the click listener. A second call to unbind throws, because
 * target is set to null on the first call.
 */
package com.tordaro.shipowner.module.seaway;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.widget.empty.EmptyLayout;

public class HomeGoodsRecmdFrg_ViewBinding implements Unbinder {
  public HomeGoodsRecmdFrg target;

  public View llMoreView;

  @UiThread
  public HomeGoodsRecmdFrg_ViewBinding(final HomeGoodsRecmdFrg target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onCommitClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so
    // onCommitClicked does not post its events twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommitClicked();
      }
    });
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeGoodsRecmdFrg target = this.target;
    // target doubles as the "still bound" flag: once it is null, further unbind calls fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMore = null;
    target.errorLayout = null;

    llMoreView.setOnClickListener(null);
    llMoreView = null;
  }
}
