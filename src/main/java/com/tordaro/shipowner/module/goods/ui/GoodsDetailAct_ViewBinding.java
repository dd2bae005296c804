/*
 * Connects a GoodsDetailAct to its layout. The constructor looks up each required view under a
 * root view, stores it in the activity's fields and wires three tap handlers through debounced
 * listeners; unbind reverses this. Binding must happen after the activity's content view is set,
 * because every lookup is required and fails when an id is absent. The three clickable views are
 * also kept here so unbind can detach their listeners, since two of them have no field on the
 * activity.
 */
package com.tordaro.shipowner.module.goods.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class GoodsDetailAct_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that is how a second unbind is detected.
   */
  public GoodsDetailAct target;

  /**
   * The same view as the activity's btnAdd, kept here so unbind can clear its listener after the
   * activity field has been nulled.
   */
  public View btnAddView;

  /**
   * The start and end address rows have click handlers but no activity fields, so these are the
   * only references unbind has for detaching them.
   */
  public View startAddressView;

  public View endAddressView;

  @UiThread
  public GoodsDetailAct_ViewBinding(GoodsDetailAct target) {
    // Uses the window's decor view as the lookup root, so the whole content hierarchy is searched;
    // binding before setContentView makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailAct_ViewBinding(final GoodsDetailAct target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing, and the AsType form also fails if the view has another class. A layout change
    // therefore shows up here and not as a later null.
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    target.tvDrivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tvDrivername'", TextView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.cv2 = Utils.findRequiredViewAsType(source, R.id.cv2, "field 'cv2'", CardView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etLoadTime = Utils.findRequiredViewAsType(source, R.id.et_load_time, "field 'etLoadTime'", TextView.class);
    target.etGoods = Utils.findRequiredViewAsType(source, R.id.et_goods, "field 'etGoods'", TextView.class);
    target.etCarType = Utils.findRequiredViewAsType(source, R.id.et_car_type, "field 'etCarType'", TextView.class);
    target.llJzx = Utils.findRequiredViewAsType(source, R.id.ll_jzx, "field 'llJzx'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.tvStartTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_title, "field 'tvStartTitle'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvStartLink = Utils.findRequiredViewAsType(source, R.id.tv_start_link, "field 'tvStartLink'", TextView.class);
    target.ivEnd = Utils.findRequiredViewAsType(source, R.id.iv_end, "field 'ivEnd'", ImageView.class);
    target.tvEndTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_title, "field 'tvEndTitle'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvEndLink = Utils.findRequiredViewAsType(source, R.id.tv_end_link, "field 'tvEndLink'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    // Looked up once as a plain View so that the same instance serves as the Button field, the
    // stored reference and the click target.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'clickRushButton'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    // The debouncing listener drops a tap that arrives before the main thread has re-enabled
    // clicks after the previous one, so a quick double tap calls clickRushButton once. The enabled
    // flag is shared by all such listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRushButton();
      }
    });
    target.tvLoadDraft = Utils.findRequiredViewAsType(source, R.id.tv_load_draft, "field 'tvLoadDraft'", TextView.class);
    target.tvUnloadDraft = Utils.findRequiredViewAsType(source, R.id.tv_unload_draft, "field 'tvUnloadDraft'", TextView.class);
    target.ivDangerous = Utils.findRequiredViewAsType(source, R.id.iv_dangerous, "field 'ivDangerous'", ImageView.class);
    target.tvCarTypeTag = Utils.findRequiredViewAsType(source, R.id.tv_car_type_tag, "field 'tvCarTypeTag'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.rlRemark = Utils.findRequiredViewAsType(source, R.id.rl_remark, "field 'rlRemark'", LinearLayout.class);
    target.tvPublishType = Utils.findRequiredViewAsType(source, R.id.tv_publish_type, "field 'tvPublishType'", TextView.class);
    target.tvMon = Utils.findRequiredViewAsType(source, R.id.tv_mon, "field 'tvMon'", TextView.class);
    target.rlRule = Utils.findRequiredViewAsType(source, R.id.rl_rule, "field 'rlRule'", RelativeLayout.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvMethod = Utils.findRequiredViewAsType(source, R.id.tv_method, "field 'tvMethod'", TextView.class);
    // The back text view is found under the tv_left id, so the field name and the id differ.
    target.mTvBack = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvBack'", TextView.class);
    // Bound by method only: this row never reaches the activity, and its reference lives in
    // startAddressView.
    view = Utils.findRequiredView(source, R.id.rl_start_address, "method 'clickStartAddress'");
    startAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStartAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_address, "method 'clickEndAddress'");
    endAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEndAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsDetailAct target = this.target;
    // A second call finds target already null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so even if a step below throws, a repeated call still reports the bindings as
    // cleared.
    this.target = null;

    // Nulling each view field drops the activity's references to the layout, so activity code that
    // runs after unbind sees null views.
    target.tvStart = null;
    target.tvEnd = null;
    target.viewLine = null;
    target.ivPhoto = null;
    target.tvDrivername = null;
    target.tvVip = null;
    target.ivCall = null;
    target.llBottom = null;
    target.cv2 = null;
    target.tvMoney = null;
    target.etLoadTime = null;
    target.etGoods = null;
    target.etCarType = null;
    target.llJzx = null;
    target.llContent = null;
    target.ivStart = null;
    target.tvStartTitle = null;
    target.tvStartAddress = null;
    target.tvStartLink = null;
    target.ivEnd = null;
    target.tvEndTitle = null;
    target.tvEndAddress = null;
    target.tvEndLink = null;
    target.llAddress = null;
    target.btnAdd = null;
    target.tvLoadDraft = null;
    target.tvUnloadDraft = null;
    target.ivDangerous = null;
    target.tvCarTypeTag = null;
    target.tvRemark = null;
    target.rlRemark = null;
    target.tvPublishType = null;
    target.tvMon = null;
    target.rlRule = null;
    target.tvRule = null;
    target.tvPrice = null;
    target.tvUnit = null;
    target.tvMethod = null;
    target.mTvBack = null;

    // Removing the listeners drops the anonymous classes that capture target, and then the stored
    // views are released.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    startAddressView.setOnClickListener(null);
    startAddressView = null;
    endAddressView.setOnClickListener(null);
    endAddressView = null;
  }
}
