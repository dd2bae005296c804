/*
 * Connects a SourceDetailAct to its layout. The constructor looks up each required view by id
 * under a root view and stores it in the activity's fields. It also attaches debounced click
 * listeners to the start and end address rows, which call the activity's click methods. unbind
 * reverses this: it nulls every view field, detaches both listeners, and may run only once per
 * instance. Subclass bindings call this constructor first and this unbind last, so the base fields
 * are in place before they add their own handlers.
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

public class SourceDetailAct_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and a null here is how a second unbind call is
   * detected.
   */
  public SourceDetailAct target;

  /**
   * Kept so unbind can detach the start address row's click listener; viewEndAddress serves the
   * same role for the end row.
   */
  public View viewStartAddress;

  public View viewEndAddress;

  /**
   * Binds against the activity's window decor view, so the lookups search the whole window
   * content.
   */
  @UiThread
  public SourceDetailAct_ViewBinding(SourceDetailAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread, and source must contain every id looked up below. Each of target's
   * view fields is overwritten with the view that is found.
   */
  @UiThread
  public SourceDetailAct_ViewBinding(final SourceDetailAct target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException if the id is missing under source or the view is
    // not of the requested class. The exception message includes the quoted description.
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTvToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mTvToolbar'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tvEnd'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
    // Uses the untyped lookup, so only the view's presence is checked, not its class.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", CircleImageView.class);
    target.tvDrivername = Utils.findRequiredViewAsType(source, R.id.tv_drivername, "field 'tvDrivername'", TextView.class);
    target.ivCall = Utils.findRequiredViewAsType(source, R.id.iv_call, "field 'ivCall'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
    target.cv2 = Utils.findRequiredViewAsType(source, R.id.cv2, "field 'cv2'", CardView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etLoadTime = Utils.findRequiredViewAsType(source, R.id.et_load_time, "field 'etLoadTime'", TextView.class);
    target.etGoods = Utils.findRequiredViewAsType(source, R.id.et_goods, "field 'etGoods'", TextView.class);
    target.etCarType = Utils.findRequiredViewAsType(source, R.id.et_car_type, "field 'etCarType'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.tvStartTitle = Utils.findRequiredViewAsType(source, R.id.tv_start_title, "field 'tvStartTitle'", TextView.class);
    target.tvStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tvStartAddress'", TextView.class);
    target.tvStartLink = Utils.findRequiredViewAsType(source, R.id.tv_start_link, "field 'tvStartLink'", TextView.class);
    target.ivEnd = Utils.findRequiredViewAsType(source, R.id.iv_end, "field 'ivEnd'", ImageView.class);
    target.tvEndTitle = Utils.findRequiredViewAsType(source, R.id.tv_end_title, "field 'tvEndTitle'", TextView.class);
    target.tvEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tvEndAddress'", TextView.class);
    target.tvEndLink = Utils.findRequiredViewAsType(source, R.id.tv_end_link, "field 'tvEndLink'", TextView.class);
    target.btnAdd = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btnAdd'", Button.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.ivDangerous = Utils.findRequiredViewAsType(source, R.id.iv_dangerous, "field 'ivDangerous'", ImageView.class);
    target.tvCarTypeTag = Utils.findRequiredViewAsType(source, R.id.tv_car_type_tag, "field 'tvCarTypeTag'", TextView.class);
    target.tvPublishType = Utils.findRequiredViewAsType(source, R.id.tv_publish_type, "field 'tvPublishType'", TextView.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.tvMon = Utils.findRequiredViewAsType(source, R.id.tv_mon, "field 'tvMon'", TextView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.tvAllotTime = Utils.findRequiredViewAsType(source, R.id.tv_allot_time, "field 'tvAllotTime'", TextView.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.llAllotHistory = Utils.findRequiredViewAsType(source, R.id.ll_allot_history, "field 'llAllotHistory'", LinearLayout.class);
    target.mRlAllotHistory = Utils.findRequiredViewAsType(source, R.id.rl_allot_history, "field 'mRlAllotHistory'", RelativeLayout.class);
    target.mTvAgentShip = Utils.findRequiredViewAsType(source, R.id.tv_agent_ship, "field 'mTvAgentShip'", TextView.class);
    target.mTvAgentPrice = Utils.findRequiredViewAsType(source, R.id.tv_agent_price, "field 'mTvAgentPrice'", TextView.class);
    target.mTvAgentNameText = Utils.findRequiredViewAsType(source, R.id.tv_agent_name_text, "field 'mTvAgentNameText'", TextView.class);
    // The address rows are looked up only to attach listeners. The quoted method name is used only
    // in a failure message.
    view = Utils.findRequiredView(source, R.id.rl_start_address, "method 'clickStartAddress'");
    viewStartAddress = view;
    // After a tap, DebouncingOnClickListener drops further taps until a re-enable step it posts to
    // the main thread has run. So a quick double tap reaches clickStartAddress only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickStartAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_address, "method 'clickEndAddress'");
    viewEndAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEndAddress();
      }
    });
  }

  /**
   * Must be called at most once. Subclass bindings call it last, so their own target check runs
   * before the base target is cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SourceDetailAct target = this.target;
    // Target is read and cleared before any field is touched, so a repeated call fails here
    // instead of nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the layout's views, so the activity
    // holds no views after unbinding.
    target.mTvLeft = null;
    target.mTvToolbar = null;
    target.tvStart = null;
    target.tvEnd = null;
    target.llTop = null;
    target.viewLine = null;
    target.ivPhoto = null;
    target.tvDrivername = null;
    target.ivCall = null;
    target.llBottom = null;
    target.cv2 = null;
    target.tvMoney = null;
    target.etLoadTime = null;
    target.etGoods = null;
    target.etCarType = null;
    target.llContent = null;
    target.ivStart = null;
    target.tvStartTitle = null;
    target.tvStartAddress = null;
    target.tvStartLink = null;
    target.ivEnd = null;
    target.tvEndTitle = null;
    target.tvEndAddress = null;
    target.tvEndLink = null;
    target.btnAdd = null;
    target.tvRemark = null;
    target.ivDangerous = null;
    target.tvCarTypeTag = null;
    target.tvPublishType = null;
    target.btnCancel = null;
    target.tvMon = null;
    target.llBtn = null;
    target.tvAllotTime = null;
    target.tvShipName = null;
    target.llAllotHistory = null;
    target.mRlAllotHistory = null;
    target.mTvAgentShip = null;
    target.mTvAgentPrice = null;
    target.mTvAgentNameText = null;

    // Removing the listeners also releases the anonymous listeners' hold on target. These fields
    // are set whenever target was non-null, which the check above ensures.
    viewStartAddress.setOnClickListener(null);
    viewStartAddress = null;
    viewEndAddress.setOnClickListener(null);
    viewEndAddress = null;
  }
}
