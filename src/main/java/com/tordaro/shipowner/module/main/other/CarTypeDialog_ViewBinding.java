/*
 * Connects a CarTypeDialog to its inflated layout. The constructor finds each required view,
 * stores the ten labels in the dialog's fields and routes each view's clicks to the matching
 * dialog handler. unbind undoes all of this. The binding is created by ButterKnife.bind in
 * CarTypeDialog.onCreateView and cleared through the unbinder in onDestroyView. It writes the
 * dialog's package-private label fields directly, so it must stay in the same package as the
 * dialog.
 */
package com.tordaro.shipowner.module.main.other;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class CarTypeDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  public CarTypeDialog target;

  /**
   * These are kept so that unbind can remove the listeners they were given, including the listener
   * on the close control, which has no field in the dialog.
   */
  public View pbView;
  public View glView;
  public View lcView;
  public View jzxView;
  public View gcView;
  public View xsView;
  public View zxView;
  public View cgView;
  public View qtView;
  public View xbxView;
  public View closeView;

  @UiThread
  public CarTypeDialog_ViewBinding(final CarTypeDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, and the description string names the
    // field and method in that error. castView then checks that the view is a TextView before it
    // is assigned.
    view = Utils.findRequiredView(source, R.id.tv_pb, "field 'tvPb' and method 'ontv_pbClicked'");
    target.tvPb = Utils.castView(view, R.id.tv_pb, "field 'tvPb'", TextView.class);
    pbView = view;
    // DebouncingOnClickListener filters out a click that follows another too quickly, so a fast
    // double tap does not run ontv_pbClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_pbClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gl, "field 'tvGl' and method 'ontv_glClicked'");
    target.tvGl = Utils.castView(view, R.id.tv_gl, "field 'tvGl'", TextView.class);
    glView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_glClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lc, "field 'tvLc' and method 'ontv_lcClicked'");
    target.tvLc = Utils.castView(view, R.id.tv_lc, "field 'tvLc'", TextView.class);
    lcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_lcClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jzx, "field 'tvJzx' and method 'ontv_jzxClicked'");
    target.tvJzx = Utils.castView(view, R.id.tv_jzx, "field 'tvJzx'", TextView.class);
    jzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_jzxClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gc, "field 'tvGc' and method 'ontv_gcClicked'");
    target.tvGc = Utils.castView(view, R.id.tv_gc, "field 'tvGc'", TextView.class);
    gcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_gcClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xs, "field 'tvXs' and method 'ontv_xsClicked'");
    target.tvXs = Utils.castView(view, R.id.tv_xs, "field 'tvXs'", TextView.class);
    xsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_xsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zx, "field 'tvZx' and method 'ontv_zxClicked'");
    target.tvZx = Utils.castView(view, R.id.tv_zx, "field 'tvZx'", TextView.class);
    zxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_zxClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cg, "field 'tvCg' and method 'ontv_cgClicked'");
    target.tvCg = Utils.castView(view, R.id.tv_cg, "field 'tvCg'", TextView.class);
    cgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_cgClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qt, "field 'tvQt' and method 'ontv_qtClicked'");
    target.tvQt = Utils.castView(view, R.id.tv_qt, "field 'tvQt'", TextView.class);
    qtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_qtClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xbx, "field 'tvXbx' and method 'ontv_xbxClicked'");
    target.tvXbx = Utils.castView(view, R.id.tv_xbx, "field 'tvXbx'", TextView.class);
    xbxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_xbxClicked();
      }
    });
    // The close control is looked up only so a listener can be attached to it.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'ontv_closeClicked'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_closeClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTypeDialog target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPb = null;
    target.tvGl = null;
    target.tvLc = null;
    target.tvJzx = null;
    target.tvGc = null;
    target.tvXs = null;
    target.tvZx = null;
    target.tvCg = null;
    target.tvQt = null;
    target.tvXbx = null;

    // Each listener is removed before its view reference is dropped, because the listener
    // instances hold the dialog as their target.
    pbView.setOnClickListener(null);
    pbView = null;
    glView.setOnClickListener(null);
    glView = null;
    lcView.setOnClickListener(null);
    lcView = null;
    jzxView.setOnClickListener(null);
    jzxView = null;
    gcView.setOnClickListener(null);
    gcView = null;
    xsView.setOnClickListener(null);
    xsView = null;
    zxView.setOnClickListener(null);
    zxView = null;
    cgView.setOnClickListener(null);
    cgView = null;
    qtView.setOnClickListener(null);
    qtView = null;
    xbxView.setOnClickListener(null);
    xbxView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
