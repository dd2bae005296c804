/*
 * ButterKnife binding for AuthCBYYZActivity. The constructor finds each view by id in a source
 * view (the window's decor view by default) and assigns it to the activity's fields. Clickable
 * views get debouncing listeners that forward to onViewClicked, and the binding keeps its own
 * references to them so unbind can detach those listeners and null every field, once only.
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

public class AuthCBYYZActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and the null value is what makes a second unbind throw.
   */
  private AuthCBYYZActivity target;

  /**
   * Kept separately from the activity's fields so unbind can remove listeners without reading back
   * through the target.
   */
  private View viewIvZm;

  private View viewLlZm;

  private View viewIvFm;

  private View viewLlFm;

  private View viewBtnNext;

  private View viewIvMy;

  private View viewLlMy;

  private View viewTvCbyyz;

  @UiThread
  public AuthCBYYZActivity_ViewBinding(AuthCBYYZActivity target) {
    // Binds against the whole window, so every id must exist somewhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthCBYYZActivity_ViewBinding(final AuthCBYYZActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent. castView then checks that
    // the view really is an ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'onViewClicked'");
    target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
    viewIvZm = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // cannot start two permission requests or two submits.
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
    view = Utils.findRequiredView(source, R.id.iv_fm, "field 'ivFm' and method 'onViewClicked'");
    target.ivFm = Utils.castView(view, R.id.iv_fm, "field 'ivFm'", ImageView.class);
    viewIvFm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm, "field 'llFm' and method 'onViewClicked'");
    target.llFm = Utils.castView(view, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
    viewLlFm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llYyzz and rlRoot have no click handler, so a typed lookup is enough and no listener
    // reference is kept.
    target.llYyzz = Utils.findRequiredViewAsType(source, R.id.ll_yyzz, "field 'llYyzz'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.iv_my, "field 'ivMy' and method 'onViewClicked'");
    target.ivMy = Utils.castView(view, R.id.iv_my, "field 'ivMy'", ImageView.class);
    viewIvMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my, "field 'llMy' and method 'onViewClicked'");
    target.llMy = Utils.castView(view, R.id.ll_my, "field 'llMy'", LinearLayout.class);
    viewLlMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_cbyyz is bound only for clicks. The activity has no field for it, so it is stored only
    // here.
    view = Utils.findRequiredView(source, R.id.tv_cbyyz, "method 'onViewClicked'");
    viewTvCbyyz = view;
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
    AuthCBYYZActivity target = this.target;
    // unbind may run only once per binding; a second call fails here before anything else is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any code that touches them later
    // would throw NullPointerException.
    target.ivZm = null;
    target.llZm = null;
    target.ivFm = null;
    target.llFm = null;
    target.llYyzz = null;
    target.btnNext = null;
    target.rlRoot = null;
    target.ivMy = null;
    target.llMy = null;

    // Removing each listener stops a late click from reaching the activity after unbinding.
    viewIvZm.setOnClickListener(null);
    viewIvZm = null;
    viewLlZm.setOnClickListener(null);
    viewLlZm = null;
    viewIvFm.setOnClickListener(null);
    viewIvFm = null;
    viewLlFm.setOnClickListener(null);
    viewLlFm = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewIvMy.setOnClickListener(null);
    viewIvMy = null;
    viewLlMy.setOnClickListener(null);
    viewLlMy = null;
    viewTvCbyyz.setOnClickListener(null);
    viewTvCbyyz = null;
  }
}
