/*
 * Binds AuthInfoActivity's views and click handlers for ButterKnife. The constructor finds
 * ll_smrz, tv_smrz and ll_sfz under the source view, assigns the two fields, and attaches
 * debounced listeners that call onll_smrzClicked and onll_sfzClicked. unbind clears all of this
 * and may be called only once.
 */
package com.tordaro.shipowner.module.user.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class AuthInfoActivity_ViewBinding implements Unbinder {
  public AuthInfoActivity target;

  public View llSmrzView;

  public View llSfzView;

  @UiThread
  public AuthInfoActivity_ViewBinding(AuthInfoActivity target) {
    // Searches from the window's decor view, so the ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthInfoActivity_ViewBinding(final AuthInfoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing; the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.ll_smrz, "field 'll_smrz' and method 'onll_smrzClicked'");
    target.ll_smrz = Utils.castView(view, R.id.ll_smrz, "field 'll_smrz'", RelativeLayout.class);
    // Kept so unbind can detach the listener later.
    llSmrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onll_smrzClicked(p0);
      }
    });
    target.tv_smrz = Utils.findRequiredViewAsType(source, R.id.tv_smrz, "field 'tv_smrz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sfz, "method 'onll_sfzClicked'");
    llSfzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onll_sfzClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthInfoActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_smrz = null;
    target.tv_smrz = null;

    llSmrzView.setOnClickListener(null);
    llSmrzView = null;
    llSfzView.setOnClickListener(null);
    llSfzView = null;
  }
}
