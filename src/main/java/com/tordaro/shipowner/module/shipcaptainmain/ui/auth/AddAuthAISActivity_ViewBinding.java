/*
 * Binds AddAuthAISActivity's views and click handlers in the shape Butter Knife generates, routing
 * taps on iv_zm, ll_zm, btn_next and iv_mmsi_info to onViewClicked. The constructor fills the
 * activity's fields and keeps each clickable view here, so that unbind can detach its listener.
 * unbind clears everything and succeeds only once.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class AddAuthAISActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its nullness is how a repeated unbind is
   * detected.
   */
  private AddAuthAISActivity target;

  private View ivZmView;
  private View llZmView;
  private View nextView;
  private View mmsiInfoView;

  @UiThread
  public AddAuthAISActivity_ViewBinding(AddAuthAISActivity target) {
    // Looks up ids in the whole window, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAuthAISActivity_ViewBinding(final AddAuthAISActivity target, View source) {
    this.target = target;

    target.etMmsi = Utils.findRequiredViewAsType(source, R.id.et_mmsi, "field 'etMmsi'", EditText.class);
    // iv_zm and ll_zm both forward to onViewClicked, which handles them as the same image-picking
    // case.
    View view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'onViewClicked'");
    target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
    ivZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zm, "field 'llZm' and method 'onViewClicked'");
    target.llZm = Utils.castView(view, R.id.ll_zm, "field 'llZm'", LinearLayout.class);
    llZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivFm and rlRoot are bound as fields for the activity but get no listener.
    target.ivFm = Utils.findRequiredViewAsType(source, R.id.iv_fm, "field 'ivFm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    // iv_mmsi_info has no activity field, so only this binding holds it, for the sake of its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_mmsi_info, "method 'onViewClicked'");
    mmsiInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAuthAISActivity target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMmsi = null;
    target.ivZm = null;
    target.llZm = null;
    target.ivFm = null;
    target.btnNext = null;
    target.rlRoot = null;

    // Detaching the listeners drops their captured reference to the activity.
    ivZmView.setOnClickListener(null);
    ivZmView = null;
    llZmView.setOnClickListener(null);
    llZmView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    mmsiInfoView.setOnClickListener(null);
    mmsiInfoView = null;
  }
}
