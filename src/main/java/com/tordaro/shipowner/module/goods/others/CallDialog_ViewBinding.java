/*
 * Connects CallDialog's annotated fields and click handlers to the views of its inflated layout;
 * ButterKnife.bind in CallDialog constructs it and returns it as the Unbinder. The constructor
 * finds each view by id, assigns it to the dialog's field, and wires the three clickable views to
 * the dialog's handler methods. It keeps those three views so that unbind can later detach their
 * listeners and clear every field.
 */
package com.tordaro.shipowner.module.goods.others;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class CallDialog_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and relies on that to reject a second unbind.
   */
  public CallDialog target;

  public View loadView;

  public View unloadView;

  public View cancelView;

  @UiThread
  public CallDialog_ViewBinding(CallDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change surfaces here at bind time; the quoted text names the field in that
    // error.
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoad'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_load, "field 'rlLoad' and method 'onrl_loadClicked'");
    target.rlLoad = Utils.castView(view, R.id.rl_load, "field 'rlLoad'", RelativeLayout.class);
    loadView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on a row does not call
    // onrl_loadClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onrl_loadClicked();
      }
    });
    target.tvUnload = Utils.findRequiredViewAsType(source, R.id.tv_unload, "field 'tvUnload'", TextView.class);
    target.tvUnname = Utils.findRequiredViewAsType(source, R.id.tv_unname, "field 'tvUnname'", TextView.class);
    target.tvUnphone = Utils.findRequiredViewAsType(source, R.id.tv_unphone, "field 'tvUnphone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_unload, "field 'rlUnload' and method 'onrl_unloadClicked'");
    target.rlUnload = Utils.castView(view, R.id.rl_unload, "field 'rlUnload'", RelativeLayout.class);
    unloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onrl_unloadClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'ontv_cancelClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ontv_cancelClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallDialog target = this.target;
    // target is cleared before anything else, so any later call fails here instead of touching
    // views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoad = null;
    target.tvName = null;
    target.tvPhone = null;
    target.rlLoad = null;
    target.tvUnload = null;
    target.tvUnname = null;
    target.tvUnphone = null;
    target.rlUnload = null;
    target.tvCancel = null;

    // Each listener captured the dialog, so removing them stops the views from holding it after
    // the dialog's view is destroyed.
    loadView.setOnClickListener(null);
    loadView = null;
    unloadView.setOnClickListener(null);
    unloadView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
