/*
 * Wires AddEmptyShipAct's layout to its fields and click handlers in the shape Butter Knife
 * generates. The two-argument constructor looks up each required view under source and assigns it
 * to the matching activity field. For each clickable view it also keeps its own reference and
 * installs a debouncing listener that forwards to onViewClicked or onPushClicked. unbind reverses
 * this by clearing the activity fields, detaching each stored listener and dropping the
 * references, and it can succeed only once per binding.
 */
package com.tordaro.shipowner.module.ship.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.widget.LinesEditView;
import com.mirovio.library.widget.androidtagview.TagContainerLayout;
import com.suke.widget.SwitchButton;

/**
 * The binding holds target from construction until unbind, and a null target means the binding has
 * already been cleared.
 */
public class AddEmptyShipAct_ViewBinding implements Unbinder {
  private AddEmptyShipAct target;

  /**
   * Clickable views are kept here, apart from the activity fields, so unbind can still reach them
   * to remove their listeners after it has nulled the activity's own references.
   */
  private View addTimeView;
  private View timeView;
  private View emptyPortView;
  private View gloabPortView;
  private View otherPortView;
  private View nextView;
  private View pushView;

  @UiThread
  public AddEmptyShipAct_ViewBinding(AddEmptyShipAct target) {
    // Searches the activity's whole window, so any id in the content layout is found. The activity
    // must already have its content view set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEmptyShipAct_ViewBinding(final AddEmptyShipAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another type. The quoted string only names the field in that message.
    target.tvShipNameTag = Utils.findRequiredViewAsType(source, R.id.tv_ship_name_tag, "field 'tvShipNameTag'", TextView.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.rlShipName = Utils.findRequiredViewAsType(source, R.id.rl_ship_name, "field 'rlShipName'", RelativeLayout.class);
    target.tvTimeTag = Utils.findRequiredViewAsType(source, R.id.tv_time_tag, "field 'tvTimeTag'", TextView.class);
    // Each clickable view is looked up once as a plain View and then cast for the field, so the
    // field and the listener refer to the same instance.
    View view = Utils.findRequiredView(source, R.id.tv_add_time, "field 'tvAddTime' and method 'onViewClicked'");
    target.tvAddTime = Utils.castView(view, R.id.tv_add_time, "field 'tvAddTime'", TextView.class);
    addTimeView = view;
    // DebouncingOnClickListener ignores clicks that arrive before a runnable it posts to the view
    // has run, so a quick double tap reaches onViewClicked once. The activity tells the targets
    // apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_time forwards to the same onViewClicked as tv_add_time, so any change to that handler
    // affects both taps.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    timeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rlTime'", RelativeLayout.class);
    target.tvEmptyPortFlag = Utils.findRequiredViewAsType(source, R.id.tv_empty_port_flag, "field 'tvEmptyPortFlag'", TextView.class);
    target.ivEmptyPortArrow = Utils.findRequiredViewAsType(source, R.id.iv_empty_port_arrow, "field 'ivEmptyPortArrow'", ImageView.class);
    target.tvEmptyPort = Utils.findRequiredViewAsType(source, R.id.tv_empty_port, "field 'tvEmptyPort'", TextView.class);
    // The click target is the rl_empty_port row, not tvEmptyPort or ivEmptyPortArrow, which get no
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_empty_port, "field 'rlEmptyPort' and method 'onViewClicked'");
    target.rlEmptyPort = Utils.castView(view, R.id.rl_empty_port, "field 'rlEmptyPort'", RelativeLayout.class);
    emptyPortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGloabPortFlag = Utils.findRequiredViewAsType(source, R.id.tv_gloab_port_flag, "field 'tvGloabPortFlag'", TextView.class);
    target.tvGloabPort = Utils.findRequiredViewAsType(source, R.id.tv_gloab_port, "field 'tvGloabPort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_gloab_port, "field 'rlGloabPort' and method 'onViewClicked'");
    target.rlGloabPort = Utils.castView(view, R.id.rl_gloab_port, "field 'rlGloabPort'", RelativeLayout.class);
    gloabPortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOtherPortFlag = Utils.findRequiredViewAsType(source, R.id.tv_other_port_flag, "field 'tvOtherPortFlag'", TextView.class);
    target.ivOtherPortArrow = Utils.findRequiredViewAsType(source, R.id.iv_other_port_arrow, "field 'ivOtherPortArrow'", ImageView.class);
    target.tvOtherPort = Utils.findRequiredViewAsType(source, R.id.tv_other_port, "field 'tvOtherPort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_other_port, "field 'rlOtherPort' and method 'onViewClicked'");
    target.rlOtherPort = Utils.castView(view, R.id.rl_other_port, "field 'rlOtherPort'", RelativeLayout.class);
    otherPortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLowerWeight = Utils.findRequiredViewAsType(source, R.id.et_lower_weight, "field 'etLowerWeight'", EditText.class);
    target.llLowerWeight = Utils.findRequiredViewAsType(source, R.id.ll_lower_weight, "field 'llLowerWeight'", LinearLayout.class);
    // etRemark is cast to the app's LinesEditView, so the layout must declare that class at this
    // id or castView throws.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", LinesEditView.class);
    target.etGloabAddress = Utils.findRequiredViewAsType(source, R.id.et_gloab_address, "field 'etGloabAddress'", EditText.class);
    target.etEmtpyAddress = Utils.findRequiredViewAsType(source, R.id.et_emtpy_address, "field 'etEmtpyAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No listener is attached here to the switch or to the two TagContainerLayout fields. They are
    // bound as plain fields only.
    target.sb_goods_push = Utils.findRequiredViewAsType(source, R.id.sb_goods_push, "field 'sb_goods_push'", SwitchButton.class);
    target.gloabPortTag = Utils.findRequiredViewAsType(source, R.id.gloab_port_tag, "field 'gloabPortTag'", TagContainerLayout.class);
    target.otherPortTag = Utils.findRequiredViewAsType(source, R.id.other_port_tag, "field 'otherPortTag'", TagContainerLayout.class);
    // tv_goods_push has no activity field, so only pushView holds it, and its handler
    // onPushClicked is called without the view.
    view = Utils.findRequiredView(source, R.id.tv_goods_push, "method 'onPushClicked'");
    pushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPushClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEmptyShipAct target = this.target;
    // A second unbind fails here because the first call set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else leaves the binding marked as cleared even if a later
    // step throws.
    this.target = null;

    // Nulling these fields releases the activity's references to its views, so the views are no
    // longer held through the activity object.
    target.tvShipNameTag = null;
    target.tvShipName = null;
    target.rlShipName = null;
    target.tvTimeTag = null;
    target.tvAddTime = null;
    target.tvTime = null;
    target.rlTime = null;
    target.tvEmptyPortFlag = null;
    target.ivEmptyPortArrow = null;
    target.tvEmptyPort = null;
    target.rlEmptyPort = null;
    target.tvGloabPortFlag = null;
    target.tvGloabPort = null;
    target.rlGloabPort = null;
    target.tvOtherPortFlag = null;
    target.ivOtherPortArrow = null;
    target.tvOtherPort = null;
    target.rlOtherPort = null;
    target.etLowerWeight = null;
    target.llLowerWeight = null;
    target.etRemark = null;
    target.etGloabAddress = null;
    target.etEmtpyAddress = null;
    target.btnNext = null;
    target.sb_goods_push = null;
    target.gloabPortTag = null;
    target.otherPortTag = null;

    // The anonymous listeners capture target, so removing them through the stored views stops
    // those views from keeping the activity reachable.
    addTimeView.setOnClickListener(null);
    addTimeView = null;
    timeView.setOnClickListener(null);
    timeView = null;
    emptyPortView.setOnClickListener(null);
    emptyPortView = null;
    gloabPortView.setOnClickListener(null);
    gloabPortView = null;
    otherPortView.setOnClickListener(null);
    otherPortView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    pushView.setOnClickListener(null);
    pushView = null;
  }
}
