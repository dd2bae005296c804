/*
 * Extends the base binding for SourceRoomDetailAct. After the base constructor binds the shared
 * views and address rows, it attaches debounced listeners that route the cancel button to
 * collectSource and the add button to addBtnClick. Its unbind detaches these before delegating to
 * the base unbind.
 */
package com.tordaro.shipowner.module.goods.ui;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class SourceRoomDetailAct_ViewBinding extends SourceDetailAct_ViewBinding {
  /**
   * Held separately because the base target is typed as SourceDetailAct and is cleared by the base
   * unbind; this copy lets this class detect its own repeated unbind.
   */
  public SourceRoomDetailAct roomTarget;

  public View viewCollect;

  public View viewAdd;

  @UiThread
  public SourceRoomDetailAct_ViewBinding(SourceRoomDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SourceRoomDetailAct_ViewBinding(final SourceRoomDetailAct target, View source) {
    super(target, source);

    this.roomTarget = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'collectSource'");
    viewCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.collectSource();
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
    if (this.roomTarget == null) throw new IllegalStateException("Bindings already cleared.");
    this.roomTarget = null;

    viewCollect.setOnClickListener(null);
    viewCollect = null;
    viewAdd.setOnClickListener(null);
    viewAdd = null;

    super.unbind();
  }
}
