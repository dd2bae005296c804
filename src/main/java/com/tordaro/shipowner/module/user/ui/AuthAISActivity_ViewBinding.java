/*
 * Connects the views of AuthAISActivity's layout to its public fields and sends clicks from the
 * code field's neighbours, the photo, its placeholder, the next button and the info icon to
 * onViewClicked through debouncing listeners. The constructor does all the wiring once, and unbind
 * clears the fields and listeners again.
 */
package com.tordaro.shipowner.module.user.ui;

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

public class AuthAISActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private AuthAISActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners even though some have no
   * field on the target.
   */
  private View viewBtnNext;

  private View viewIvMmsiInfo;

  private View viewIvZm;

  private View viewLlZm;

  @UiThread
  public AuthAISActivity_ViewBinding(AuthAISActivity target) {
    // Uses the window's decor view as the root to search for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthAISActivity_ViewBinding(final AuthAISActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw if a view ID is missing or has the wrong type, so a layout
    // without these IDs fails here rather than later.
    target.etMmsi = Utils.findRequiredViewAsType(source, R.id.et_mmsi, "field 'etMmsi'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'onViewClicked'");
    target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
    viewIvZm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zm, "field 'llZm' and method 'onViewClicked'");
    target.llZm = Utils.castView(view, R.id.ll_zm, "field 'llZm'", LinearLayout.class);
    viewLlZm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFm = Utils.findRequiredViewAsType(source, R.id.iv_fm, "field 'ivFm'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    // The info icon has no field on the target; only its click is wired.
    view = Utils.findRequiredView(source, R.id.iv_mmsi_info, "method 'onViewClicked'");
    viewIvMmsiInfo = view;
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
    AuthAISActivity target = this.target;
    // Unbinding twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMmsi = null;
    target.ivZm = null;
    target.llZm = null;
    target.ivFm = null;
    target.btnNext = null;
    target.rlRoot = null;

    // Listeners are detached before the references are dropped, so a late click cannot reach the
    // activity.
    viewIvZm.setOnClickListener(null);
    viewIvZm = null;
    viewLlZm.setOnClickListener(null);
    viewLlZm = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewIvMmsiInfo.setOnClickListener(null);
    viewIvMmsiInfo = null;
  }
}
