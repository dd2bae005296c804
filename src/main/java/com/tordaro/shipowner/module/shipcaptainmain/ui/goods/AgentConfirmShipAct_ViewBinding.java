/*
 * Binds the driver-confirmation activity's confirm button and its search field and button, and
 * sends confirm clicks to the activity's btnConfirm(). unbind() nulls those fields, detaches the
 * click listener, and throws if it is called a second time.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.goods;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class AgentConfirmShipAct_ViewBinding implements Unbinder {
  private AgentConfirmShipAct target;

  private View viewBtnConfirm;

  @UiThread
  public AgentConfirmShipAct_ViewBinding(AgentConfirmShipAct target) {
    // Lookups start at the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentConfirmShipAct_ViewBinding(final AgentConfirmShipAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'btnConfirm'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    viewBtnConfirm = view;
    // The debouncing listener drops clicks that follow too quickly; together with confirmSelection
    // disabling the button, this keeps the result from being sent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnConfirm();
      }
    });
    target.mEtSeek = Utils.findRequiredViewAsType(source, R.id.et_seek, "field 'mEtSeek'", EditText.class);
    // The search views get no listeners here; the activity attaches them in bindViews.
    target.mButSeek = Utils.findRequiredViewAsType(source, R.id.but_seek, "field 'mButSeek'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentConfirmShipAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnConfirm = null;
    target.mEtSeek = null;
    target.mButSeek = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
