/*
 * Finds the activity's views by id, assigns nine of them to its fields and sends taps on eight
 * views to onViewClicked, matching that method's list of click ids. The one-argument constructor
 * searches the window's decor view, so it must run after the layout is set. unbind clears every
 * field and listener the constructor set, and it can be called only once.
 */
package com.tordaro.shipowner.module.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

/**
 * 船舶所有权证界面
 */
public class AuthCBSYZActivity_ViewBinding implements Unbinder {
  private AuthCBSYZActivity target;

  private View ivZmView;
  private View llZmView;
  private View ivFmView;
  private View llFmView;
  private View btnNextView;
  private View ivMyView;
  private View llMyView;
  private View tvCbsyqzsView;

  @UiThread
  public AuthCBSYZActivity_ViewBinding(AuthCBSYZActivity target) {
    // With the decor view as the root, lookups can reach any view in the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthCBSYZActivity_ViewBinding(final AuthCBSYZActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'onViewClicked'");
    target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
    ivZmView = view;
    // Each listener is debounced: a second tap that arrives before the main thread re-enables
    // clicks is dropped, so one quick double tap can't start two permission requests or two
    // submits.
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
    view = Utils.findRequiredView(source, R.id.iv_fm, "field 'ivFm' and method 'onViewClicked'");
    target.ivFm = Utils.castView(view, R.id.iv_fm, "field 'ivFm'", ImageView.class);
    ivFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm, "field 'llFm' and method 'onViewClicked'");
    target.llFm = Utils.castView(view, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
    llFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llYyzz, like rlRoot below, is stored without any click listener.
    target.llYyzz = Utils.findRequiredViewAsType(source, R.id.ll_yyzz, "field 'llYyzz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_my, "field 'ivMy' and method 'onViewClicked'");
    target.ivMy = Utils.castView(view, R.id.iv_my, "field 'ivMy'", ImageView.class);
    ivMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my, "field 'llMy' and method 'onViewClicked'");
    target.llMy = Utils.castView(view, R.id.ll_my, "field 'llMy'", LinearLayout.class);
    llMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cbsyqzs has a listener but no field; tvCbsyqzsView keeps it only so unbind can detach
    // that listener.
    view = Utils.findRequiredView(source, R.id.tv_cbsyqzs, "method 'onViewClicked'");
    tvCbsyqzsView = view;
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
    AuthCBSYZActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach view fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's nine view fields drops its references to the views once the bindings
    // end.
    target.ivZm = null;
    target.llZm = null;
    target.ivFm = null;
    target.llFm = null;
    target.llYyzz = null;
    target.btnNext = null;
    target.rlRoot = null;
    target.ivMy = null;
    target.llMy = null;

    // Detaching all eight listeners keeps later taps from reaching onViewClicked on the unbound
    // activity.
    ivZmView.setOnClickListener(null);
    ivZmView = null;
    llZmView.setOnClickListener(null);
    llZmView = null;
    ivFmView.setOnClickListener(null);
    ivFmView = null;
    llFmView.setOnClickListener(null);
    llFmView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivMyView.setOnClickListener(null);
    ivMyView = null;
    llMyView.setOnClickListener(null);
    llMyView = null;
    tvCbsyqzsView.setOnClickListener(null);
    tvCbsyqzsView = null;
  }
}
