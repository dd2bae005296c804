/*
 * Binds the displayed image view into that activity and routes debounced clicks on the add button
 * to onDownloadClicked. unbind nulls the field, detaches the listener, and throws if called twice.
 */
package com.tordaro.shipowner.module.user.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class SubscribeHDDActivity_ViewBinding implements Unbinder {
  public SubscribeHDDActivity target;

  public View btnAddView;

  @UiThread
  public SubscribeHDDActivity_ViewBinding(SubscribeHDDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubscribeHDDActivity_ViewBinding(final SubscribeHDDActivity target, View source) {
    this.target = target;

    View view;
    target.ivFWH = Utils.findRequiredViewAsType(source, R.id.iv_fwh, "field 'ivFWH'", ImageView.class);
    // The button has no field in the activity, so btnAddView is the only reference that lets
    // unbind clear its listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onDownloadClicked'");
    btnAddView = view;
    // The debouncing listener ignores rapid repeat clicks, so a quick double tap does not start
    // two permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeHDDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFWH = null;

    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
