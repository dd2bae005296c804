/*
 * Looks up the view pager and the control icon in the fragment's inflated view and stores them in
 * its package-visible fields, failing at once if either id is absent. unbind nulls both fields and
 * throws if run twice.
 */
package com.tordaro.shipowner.module.seaway;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class FuncManagerFragment_ViewBinding implements Unbinder {
  public FuncManagerFragment target;

  @UiThread
  public FuncManagerFragment_ViewBinding(FuncManagerFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewpager2, "field 'viewPager2'", ViewPager2.class);
    target.ivFuncControl = Utils.findRequiredViewAsType(source, R.id.iv_func_control, "field 'ivFuncControl'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FuncManagerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager2 = null;
    target.ivFuncControl = null;
  }
}
