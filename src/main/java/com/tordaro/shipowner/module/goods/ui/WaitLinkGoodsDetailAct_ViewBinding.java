/*
 * Extends the base binding for WaitLinkGoodsDetailAct. After the base constructor binds the shared
 * views and address rows, it attaches debounced listeners that route the cancel button to cancal
 * and the add button to addBtnClick. Its unbind detaches both before delegating to the base
 * unbind.
 */
package com.tordaro.shipowner.module.goods.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class WaitLinkGoodsDetailAct_ViewBinding extends SourceDetailAct_ViewBinding {
  /**
   * Kept apart from the base target, which the base unbind clears, so that this class's own unbind
   * can reject a repeated call before reaching the base.
   */
  public WaitLinkGoodsDetailAct waitLinkTarget;

  public View viewCancel;

  public View viewAdd;

  @UiThread
  public WaitLinkGoodsDetailAct_ViewBinding(WaitLinkGoodsDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitLinkGoodsDetailAct_ViewBinding(final WaitLinkGoodsDetailAct target, View source) {
    super(target, source);

    this.waitLinkTarget = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancal'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancal();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'addBtnClick'");
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.waitLinkTarget == null) throw new IllegalStateException("Bindings already cleared.");
    this.waitLinkTarget = null;

    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;

    super.unbind();
  }
}
