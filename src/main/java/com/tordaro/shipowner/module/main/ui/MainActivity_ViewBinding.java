/*
 * Binds MainActivity's mBottomBar and mFrameLayout to the views with ids entrance_bar and
 * main_container, and the one-argument constructor searches the window's decor view. unbind nulls
 * both fields and the target; a second call throws IllegalStateException.
 */
package com.tordaro.shipowner.module.main.ui;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.widget.bottombar.BottomBar;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Throws if either view is missing from source or has a different type.
    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.entrance_bar, "field 'mBottomBar'", BottomBar.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.main_container, "field 'mFrameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBar = null;
    target.mFrameLayout = null;
  }
}
