/*
 * Assigns TransportingFragment's rlSearch and mEtSeek from the root view and routes clicks on
 * rl_search_btn to searchList. unbind clears those fields, detaches the click listener and drops
 * the references, and a second call throws IllegalStateException.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class TransportingFragment_ViewBinding implements Unbinder {
  public TransportingFragment target;

  /**
   * Kept so that unbind can detach the click listener it set.
   */
  public View searchBtnView;

  @UiThread
  public TransportingFragment_ViewBinding(final TransportingFragment target, View source) {
    this.target = target;

    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.mEtSeek = Utils.findRequiredViewAsType(source, R.id.et_seek, "field 'mEtSeek'", EditText.class);
    searchBtnView = Utils.findRequiredView(source, R.id.rl_search_btn, "method 'searchList'");
    // The debouncing listener ignores rapid repeat clicks, so one burst of taps triggers a single
    // searchList call.
    searchBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.searchList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransportingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSearch = null;
    target.mEtSeek = null;

    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
  }
}
