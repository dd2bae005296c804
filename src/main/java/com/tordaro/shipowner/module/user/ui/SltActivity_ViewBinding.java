/*
 * Binds that activity's two sample-image views from a root view and nulls them again on unbind. It
 * attaches no listeners, and a second unbind throws because target is cleared first.
 */
package com.tordaro.shipowner.module.user.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class SltActivity_ViewBinding implements Unbinder {
  public SltActivity target;

  @UiThread
  public SltActivity_ViewBinding(SltActivity target) {
    // Searches from the decor view, so the content layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SltActivity_ViewBinding(SltActivity target, View source) {
    this.target = target;

    target.ivSl = Utils.findRequiredViewAsType(source, R.id.iv_sl, "field 'ivSl'", ImageView.class);
    target.ivSl2 = Utils.findRequiredViewAsType(source, R.id.iv_sl2, "field 'ivSl2'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SltActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSl = null;
    target.ivSl2 = null;
  }
}
