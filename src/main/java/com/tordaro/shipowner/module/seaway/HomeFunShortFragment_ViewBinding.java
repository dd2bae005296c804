/*
 * Looks up the shortcut grid in the fragment's inflated view and stores it in gvFunc, throwing if
 * the id is missing or of another type. unbind clears the field and throws on a second call.
 */
package com.tordaro.shipowner.module.seaway;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.widget.NoScrollGridView;

public class HomeFunShortFragment_ViewBinding implements Unbinder {
  public HomeFunShortFragment target;

  @UiThread
  public HomeFunShortFragment_ViewBinding(HomeFunShortFragment target, View source) {
    this.target = target;

    target.gvFunc = Utils.findRequiredViewAsType(source, R.id.gv_func, "field 'gvFunc'", NoScrollGridView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeFunShortFragment target = this.target;
    // Clearing target first makes any later unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvFunc = null;
  }
}
