/*
 * Assigns GoodsMangerFragment's tab strip and view pager from the inflated layout, throwing if
 * either id is missing. It clears both fields on unbind, which throws if it is called a second
 * time.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.tordaro.shipowner.R;

public class GoodsMangerFragment_ViewBinding implements Unbinder {
  private GoodsMangerFragment target;

  @UiThread
  public GoodsMangerFragment_ViewBinding(GoodsMangerFragment target, View source) {
    this.target = target;

    target.stlMain = Utils.findRequiredViewAsType(source, R.id.stl_main, "field 'stlMain'", SlidingTabLayout.class);
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'vpMain'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsMangerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stlMain = null;
    target.vpMain = null;
  }
}
