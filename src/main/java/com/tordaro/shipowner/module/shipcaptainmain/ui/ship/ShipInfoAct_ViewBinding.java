/*
 * Binds ShipInfoAct's layout to the activity. The constructor looks up eleven views by id into the
 * activity's fields and gives the map button a click listener that calls onMap. unbind nulls all
 * eleven fields. Only the map button's view is also kept here, because it is the only view with a
 * listener that unbind has to remove.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class ShipInfoAct_ViewBinding implements Unbinder {
  public ShipInfoAct target;

  public View btnMapView;

  @UiThread
  public ShipInfoAct_ViewBinding(ShipInfoAct target) {
    // Uses the window's decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipInfoAct_ViewBinding(final ShipInfoAct target, View source) {
    this.target = target;

    View view;
    target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
    target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvCarLenght = Utils.findRequiredViewAsType(source, R.id.tv_car_lenght, "field 'tvCarLenght'", TextView.class);
    target.tvCk = Utils.findRequiredViewAsType(source, R.id.tv_ck, "field 'tvCk'", TextView.class);
    target.tvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'tvCs'", TextView.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.tvMmsi = Utils.findRequiredViewAsType(source, R.id.tv_mmsi, "field 'tvMmsi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_map, "field 'btnMap' and method 'onMap'");
    target.btnMap = Utils.castView(view, R.id.btn_map, "field 'btnMap'", Button.class);
    btnMapView = view;
    // Clicks go through the debouncing listener, so a repeated tap before the main thread
    // re-enables it calls onMap only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMap();
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipInfoAct target = this.target;
    // A second unbind throws here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReceipt = null;
    target.tvCarNo = null;
    target.tvCarType = null;
    target.tvCarLenght = null;
    target.tvCk = null;
    target.tvCs = null;
    target.tvA = null;
    target.tvB = null;
    target.tvMmsi = null;
    target.btnMap = null;
    target.scrollView = null;

    // Removing the listener also drops the activity that the anonymous listener captured.
    btnMapView.setOnClickListener(null);
    btnMapView = null;
  }
}
