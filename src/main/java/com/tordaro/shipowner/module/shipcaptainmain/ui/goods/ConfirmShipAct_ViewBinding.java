/*
 * Connects ConfirmShipAct's confirm button, search field and search button to the layout by id and
 * sends debounced btn_confirm clicks to its btnConfirm method. unbind reverses this and may run
 * only once per binding.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.goods;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class ConfirmShipAct_ViewBinding implements Unbinder {
  public ConfirmShipAct target;

  public View btnConfirmView;

  @UiThread
  public ConfirmShipAct_ViewBinding(ConfirmShipAct target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmShipAct_ViewBinding(final ConfirmShipAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'btnConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // The debouncing listener ignores repeat clicks until the current one has been handled.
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
    ConfirmShipAct target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
      target.mEtSeek = null;
      target.mButSeek = null;
    // The listener is removed so the detached view no longer refers back to the activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    
  }
}
