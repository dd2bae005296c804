/*
 * Looks up the activity's views by id, stores them in its fields and sends taps on four of them to
 * the activity's onViewClicked; unbind later undoes all of it. Each lookup is required, so the
 * constructor must run after the activity's layout has been set. unbind may run only once, and
 * afterwards the target's fields and the views' listeners are cleared, so the views no longer call
 * back into the activity.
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
 * 安全配员证书界面
 */
public class AuthAQPYZSActivity_ViewBinding implements Unbinder {
  private AuthAQPYZSActivity target;

  private View ivCqxyzpView;
  private View llCqxyzpView;
  private View btnNextView;
  private View tvZdaqpyzsView;

  @UiThread
  public AuthAQPYZSActivity_ViewBinding(AuthAQPYZSActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content
    // layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthAQPYZSActivity_ViewBinding(final AuthAQPYZSActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is absent from the layout;
    // the one view found here is both assigned to a field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_cqxyzp, "field 'ivCqxyzp' and method 'onViewClicked'");
    target.ivCqxyzp = Utils.castView(view, R.id.iv_cqxyzp, "field 'ivCqxyzp'", ImageView.class);
    ivCqxyzpView = view;
    // Debounced listener: a second tap that arrives before the main thread re-enables clicks is
    // dropped, so onViewClicked isn't called twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cqxyzp, "field 'llCqxyzp' and method 'onViewClicked'");
    target.llCqxyzp = Utils.castView(view, R.id.ll_cqxyzp, "field 'llCqxyzp'", LinearLayout.class);
    llCqxyzpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlRoot is only stored and gets no click listener.
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    // tv_zdaqpyzs gets a listener but no field, so it is held only in tvZdaqpyzsView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_zdaqpyzs, "method 'onViewClicked'");
    tvZdaqpyzsView = view;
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
    AuthAQPYZSActivity target = this.target;
    // A second call fails here, before it can reach the view fields below that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCqxyzp = null;
    target.llCqxyzp = null;
    target.btnNext = null;
    target.rlRoot = null;

    // Removing the listeners keeps the views from calling back into an activity whose bindings
    // have ended.
    ivCqxyzpView.setOnClickListener(null);
    ivCqxyzpView = null;
    llCqxyzpView.setOnClickListener(null);
    llCqxyzpView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tvZdaqpyzsView.setOnClickListener(null);
    tvZdaqpyzsView = null;
  }
}
