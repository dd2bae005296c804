/*
 * Connects CaptainConfirmShipAct to its layout: the constructor looks up the confirm button,
 * search field and search button under a root view and stores them in the activity's fields. It
 * also routes confirm-button clicks, debounced, to btnConfirm(). unbind clears those fields and
 * the listener and may be called only once.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.goods;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class CaptainConfirmShipAct_ViewBinding implements Unbinder {
  public CaptainConfirmShipAct target;

  public View btnConfirmView;

  @UiThread
  public CaptainConfirmShipAct_ViewBinding(CaptainConfirmShipAct target) {
    // Without an explicit root, the lookup starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptainConfirmShipAct_ViewBinding(final CaptainConfirmShipAct target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout without one of these ids fails here instead of leaving
    // a null field.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'btnConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener drops rapid repeat taps before they reach btnConfirm().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnConfirm();
      }
    });
    target.mEtSeek = Utils.findRequiredViewAsType(source, R.id.et_seek, "field 'mEtSeek'", EditText.class);
    target.mButSeek = Utils.findRequiredViewAsType(source, R.id.but_seek, "field 'mButSeek'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaptainConfirmShipAct target = this.target;
    // A second unbind throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
    target.mEtSeek = null;
    target.mButSeek = null;

    // The listener is removed so the button no longer holds a reference back to the activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
