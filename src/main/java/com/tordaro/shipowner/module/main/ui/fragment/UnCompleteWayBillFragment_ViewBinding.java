/*
 * Looks up the fragment's three search views by id in the given root and stores them in its
 * fields; unbind sets those fields back to null.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class UnCompleteWayBillFragment_ViewBinding implements Unbinder {
  public UnCompleteWayBillFragment target;

  /**
   * findRequiredViewAsType throws when an id is missing or has another view type, naming the field
   * in the message.
   */
  @UiThread
  public UnCompleteWayBillFragment_ViewBinding(UnCompleteWayBillFragment target, View source) {
    this.target = target;

    target.mEtSeek = Utils.findRequiredViewAsType(source, R.id.et_seek, "field 'mEtSeek'", EditText.class);
    target.mTvSeek = Utils.findRequiredViewAsType(source, R.id.mTv_seek, "field 'mTvSeek'", TextView.class);
    target.mButSeek = Utils.findRequiredViewAsType(source, R.id.but_seek, "field 'mButSeek'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnCompleteWayBillFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSeek = null;
    target.mTvSeek = null;
    target.mButSeek = null;
  }
}
