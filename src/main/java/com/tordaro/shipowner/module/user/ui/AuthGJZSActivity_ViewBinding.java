/*
 * Binds views from the AuthGJZSActivity window into the activity's fields and sends clicks from
 * six of them to its onViewClicked method, using Butter Knife's helpers. The constructor looks up
 * each id under a root view and stores the typed view in the target. It also keeps its own
 * reference to every view that got a listener, so unbind can detach those listeners. unbind clears
 * the target's fields and the listeners, and can succeed only once per binding.
 */
package com.tordaro.shipowner.module.user.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class AuthGJZSActivity_ViewBinding implements Unbinder {
  private AuthGJZSActivity target;

  private View viewIvZm;

  private View viewLlZm;

  private View viewIvFm;

  private View viewLlFm;

  private View viewBtnNext;

  private View viewTvGjzs;

  @UiThread
  public AuthGJZSActivity_ViewBinding(AuthGJZSActivity target) {
    // The window's decor view is the search root, so every id is resolved against the whole
    // window; the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthGJZSActivity_ViewBinding(final AuthGJZSActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with the description string in its message, when the id is absent,
    // so a layout without iv_zm fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'onViewClicked'");
    target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
    viewIvZm = view;
    // Each debounced listener passes on the tapped view, so onViewClicked has to tell its sources
    // apart by view id.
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
    // llYyzz and rlRoot get no click handling, so they are found and cast in one step and are kept
    // only in the target.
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
    // tv_gjzs is bound for its click only; this reference exists just so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_gjzs, "method 'onViewClicked'");
    viewTvGjzs = view;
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
    AuthGJZSActivity target = this.target;
    // A second call finds target already null and throws, so unbind may be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields drops this binding's views from the activity.
    target.ivZm = null;
    target.llZm = null;
    target.ivFm = null;
    target.llFm = null;
    target.llYyzz = null;
    target.btnNext = null;
    target.rlRoot = null;

    // Each anonymous listener captures the target activity, so detaching it removes that reference
    // from the view.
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
    viewTvGjzs.setOnClickListener(null);
    viewTvGjzs = null;
  }
}
