/*
 * Connects AuthCJBActivity's fields and click handling to its layout. The constructor finds each
 * required view in the source and assigns it to the matching activity field. For clickable views
 * it also installs a debouncing listener that forwards to onViewClicked. Each clickable view is
 * kept in a field of its own so unbind can later detach the listener and clear every reference;
 * unbind may run once.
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

public class AuthCJBActivity_ViewBinding implements Unbinder {
  private AuthCJBActivity target;

  /**
   * Held only so unbind can remove listeners. For tv_skzs and tv_zyxm these are the sole
   * references, since the activity has no field for them.
   */
  private View zmImageClickView;
  private View zmLayoutClickView;
  private View fmImageClickView;
  private View fmLayoutClickView;
  private View nextButtonClickView;
  private View shipPhotoLayoutClickView;
  private View shipImageClickView;
  private View skzsClickView;
  private View zyxmClickView;

  @UiThread
  public AuthCJBActivity_ViewBinding(AuthCJBActivity target) {
    // Binds against the decor view, so ids are looked up across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthCJBActivity_ViewBinding(final AuthCJBActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description names the
    // field and method for that message; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'onViewClicked'");
    target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
    zmImageClickView = view;
    // The debouncing listener suppresses a rapid repeat tap, so a double tap does not start two
    // permission requests or two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zm, "field 'llZm' and method 'onViewClicked'");
    target.llZm = Utils.castView(view, R.id.ll_zm, "field 'llZm'", LinearLayout.class);
    zmLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fm, "field 'ivFm' and method 'onViewClicked'");
    target.ivFm = Utils.castView(view, R.id.iv_fm, "field 'ivFm'", ImageView.class);
    fmImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm, "field 'llFm' and method 'onViewClicked'");
    target.llFm = Utils.castView(view, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
    fmLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for reference only, with no click handling; findRequiredViewAsType combines the lookup
    // and the type check.
    target.llYyzz = Utils.findRequiredViewAsType(source, R.id.ll_yyzz, "field 'llYyzz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.llUpShipPhoto, "field 'llUpShipPhoto' and method 'onViewClicked'");
    target.llUpShipPhoto = Utils.castView(view, R.id.llUpShipPhoto, "field 'llUpShipPhoto'", LinearLayout.class);
    shipPhotoLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivShip, "field 'ivShip' and method 'onViewClicked'");
    target.ivShip = Utils.castView(view, R.id.ivShip, "field 'ivShip'", ImageView.class);
    shipImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This text view and tv_zyxm are bound only for clicks; onViewClicked sends each to
    // SltActivity with a different flag.
    view = Utils.findRequiredView(source, R.id.tv_skzs, "method 'onViewClicked'");
    skzsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zyxm, "method 'onViewClicked'");
    zyxmClickView = view;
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
    AuthCJBActivity target = this.target;
    // A null target marks bindings already cleared, so a second call throws instead of
    // dereferencing the nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the layout.
    target.ivZm = null;
    target.llZm = null;
    target.ivFm = null;
    target.llFm = null;
    target.llYyzz = null;
    target.btnNext = null;
    target.rlRoot = null;
    target.llUpShipPhoto = null;
    target.ivShip = null;

    // Removing each listener releases the anonymous class that captured the activity.
    zmImageClickView.setOnClickListener(null);
    zmImageClickView = null;
    zmLayoutClickView.setOnClickListener(null);
    zmLayoutClickView = null;
    fmImageClickView.setOnClickListener(null);
    fmImageClickView = null;
    fmLayoutClickView.setOnClickListener(null);
    fmLayoutClickView = null;
    nextButtonClickView.setOnClickListener(null);
    nextButtonClickView = null;
    shipPhotoLayoutClickView.setOnClickListener(null);
    shipPhotoLayoutClickView = null;
    shipImageClickView.setOnClickListener(null);
    shipImageClickView = null;
    skzsClickView.setOnClickListener(null);
    skzsClickView = null;
    zyxmClickView.setOnClickListener(null);
    zyxmClickView = null;
  }
}
