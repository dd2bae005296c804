/*
 * Connects a ShipLineGoodsDetailAct to its layout. The constructor finds each view by id under a
 * root view, stores it in the activity's fields, and routes taps on the action button and the
 * service-centre row to the activity's methods. unbind() clears those fields and listeners, and it
 * can run only once.
 */
package com.tordaro.shipowner.module.seaway;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class ShipLineGoodsDetailAct_ViewBinding implements Unbinder {
  public ShipLineGoodsDetailAct target;

  /**
   * The two clickable views are kept so that unbind() can detach their listeners.
   */
  public View addButton;

  public View serviceCenterView;

  @UiThread
  public ShipLineGoodsDetailAct_ViewBinding(ShipLineGoodsDetailAct target) {
    // Searches the whole window content, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipLineGoodsDetailAct_ViewBinding(final ShipLineGoodsDetailAct target, View source) {
    this.target = target;

    View view;
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.tvMon = Utils.findRequiredViewAsType(source, R.id.tv_mon, "field 'tvMon'", TextView.class);
    target.etGoods = Utils.findRequiredViewAsType(source, R.id.et_goods, "field 'etGoods'", TextView.class);
    target.etLoadTime = Utils.findRequiredViewAsType(source, R.id.et_load_time, "field 'etLoadTime'", TextView.class);
    target.etCarType = Utils.findRequiredViewAsType(source, R.id.et_car_type, "field 'etCarType'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    // btn_add is both a field and a click target. It is found once and then cast to Button, and
    // the cast fails if the layout holds another view type there.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'clickRushButton'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    addButton = view;
    // Debouncing collapses rapid taps, so one burst of taps opens only one apply dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRushButton();
      }
    });
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvBack'", TextView.class);
    // The service-centre row is bound for its click only, so it needs no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_service_center, "method 'onrl_service_centerClicked'");
    serviceCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onrl_service_centerClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShipLineGoodsDetailAct target = this.target;
    // A cleared target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
    target.tvEnd = null;
    target.tvMon = null;
    target.etGoods = null;
    target.etLoadTime = null;
    target.etCarType = null;
    target.tvStartAddress = null;
    target.tvEndAddress = null;
    target.btnAdd = null;
    target.mTvBack = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    addButton.setOnClickListener(null);
    addButton = null;
    serviceCenterView.setOnClickListener(null);
    serviceCenterView = null;
  }
}
