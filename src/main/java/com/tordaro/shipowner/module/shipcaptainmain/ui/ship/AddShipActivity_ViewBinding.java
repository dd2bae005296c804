/*
 * Connects an AddShipActivity to the views inside a given root view. It assigns eleven activity
 * fields from required lookups by id, and only the update button gets a debounced listener that
 * calls clickUpdate. unbind nulls those fields and detaches that listener, and it may be called
 * only once for each instance.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class AddShipActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which treats a null value as bindings that were
   * already released.
   */
  public AddShipActivity target;

  /**
   * Keeps the button's view so its listener can still be removed after unbind has nulled the
   * activity's field.
   */
  public View btnUpdateView;

  /**
   * Uses the window decor view as the root, so the layout must be attached before this runs.
   */
  @UiThread
  public AddShipActivity_ViewBinding(AddShipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. A missing id or a mismatched view type ends construction with an
   * exception that names the field.
   */
  @UiThread
  public AddShipActivity_ViewBinding(final AddShipActivity target, View source) {
    this.target = target;

    View view;
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgvRight = Utils.findRequiredViewAsType(source, R.id.imgv_right, "field 'imgvRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.etShipName = Utils.findRequiredViewAsType(source, R.id.et_ship_name, "field 'etShipName'", EditText.class);
    target.tvAis = Utils.findRequiredViewAsType(source, R.id.tv_ais, "field 'tvAis'", TextView.class);
    target.etAis = Utils.findRequiredViewAsType(source, R.id.et_ais, "field 'etAis'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // Looked up as a plain View first so the button can be both cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'clickUpdate'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    btnUpdateView = view;
    // Debouncing keeps a rapid double tap from calling clickUpdate twice and sending two invite
    // requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickUpdate();
      }
    });
  }

  /**
   * Subclasses overriding this must call super so the fields and the listener are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddShipActivity target = this.target;
    // Throws on a second call instead of touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.toolbarTitle = null;
    target.tvRight = null;
    target.imgvRight = null;
    target.toolbar = null;
    target.tvShipName = null;
    target.etShipName = null;
    target.tvAis = null;
    target.etAis = null;
    target.llContent = null;
    target.btnUpdate = null;

    // Detaching the listener drops the anonymous class's hold on the activity, so the view no
    // longer keeps the activity reachable.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
  }
}
