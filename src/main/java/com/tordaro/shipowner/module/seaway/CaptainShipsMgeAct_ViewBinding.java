/*
 * Connects a CaptainShipsMgeAct to its layout. It finds the confirm button, search box and search
 * button under the source root and stores them in the activity's fields. It also routes debounced
 * confirm clicks to the activity's btnConfirm method. unbind nulls those fields, removes the
 * confirm listener, and throws if called a second time.
 */
package com.tordaro.shipowner.module.seaway;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class CaptainShipsMgeAct_ViewBinding implements Unbinder {
  public CaptainShipsMgeAct target;

  /**
   * Only the confirm button gets a listener here, so it is the only view kept for unbind; the
   * activity sets the search button's listener itself.
   */
  public View btnConfirmView;

  @UiThread
  public CaptainShipsMgeAct_ViewBinding(CaptainShipsMgeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CaptainShipsMgeAct_ViewBinding(final CaptainShipsMgeAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'btnConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnConfirm();
      }
    });
    target.mEtSeek = Utils.findRequiredViewAsType(source, R.id.et_seek, "field 'mEtSeek'", EditText.class);
    target.mButSeek = Utils.findRequiredViewAsType(source, R.id.but_seek, "field 'mButSeek'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    CaptainShipsMgeAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
    target.mEtSeek = null;
    target.mButSeek = null;

    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
