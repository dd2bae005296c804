/*
 * Connects AddAuthSfzActivity to its layout. The constructor finds each view by id in source,
 * checks its type and stores it in the activity's field, and gives eight of these views click
 * listeners that forward to the activity's handlers. It keeps references to those eight views so
 * unbind can detach the listeners later. unbind nulls every field it filled and every kept view,
 * and a second call throws because target is already null.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.auth;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AddAuthSfzActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; once it is null, the bindings count as
   * released.
   */
  public AddAuthSfzActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the other *View fields follow
   * the same pattern.
   */
  public View llHeadView;

  public View btnNextView;

  public View ivZmView;

  public View llZmView;

  public View ivFmView;

  public View llFmView;

  public View ivScView;

  public View llScView;

  @UiThread
  public AddAuthSfzActivity_ViewBinding(AddAuthSfzActivity target) {
    // Uses the window's decor view as source, so lookups search the activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAuthSfzActivity_ViewBinding(final AddAuthSfzActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has a different class; the
    // string names the field in that error.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIDNum = Utils.findRequiredViewAsType(source, R.id.et_id_num, "field 'etIDNum'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    // Each clickable view is looked up once, cast into the activity field, kept here and then
    // given a listener; the description names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead' and method 'onll_headClicked'");
    target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'", RelativeLayout.class);
    llHeadView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap normally reaches the
    // handler once and opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onll_headClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // btn_next leads to onViewClicked, the validate-and-submit path.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    // iv_zm and ll_zm are bound to separate handlers that set the same slot tag; the fm and sc
    // pairs below work the same way.
    view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'oniv_zmClicked'");
    target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
    ivZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oniv_zmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zm, "field 'llZm' and method 'onll_zmClicked'");
    target.llZm = Utils.castView(view, R.id.ll_zm, "field 'llZm'", LinearLayout.class);
    llZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onll_zmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fm, "field 'ivFm' and method 'oniv_fmClicked'");
    target.ivFm = Utils.castView(view, R.id.iv_fm, "field 'ivFm'", ImageView.class);
    ivFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oniv_fmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm, "field 'llFm' and method 'onll_fmClicked'");
    target.llFm = Utils.castView(view, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
    llFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onll_fmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sc, "field 'ivSc' and method 'oniv_scClicked'");
    target.ivSc = Utils.castView(view, R.id.iv_sc, "field 'ivSc'", ImageView.class);
    ivScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oniv_scClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sc, "field 'llSc' and method 'onll_scClicked'");
    target.llSc = Utils.castView(view, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
    llScView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onll_scClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAuthSfzActivity target = this.target;
    // target is nulled right after this check, so any later call to unbind fails here instead of
    // touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view references so the activity no longer holds its old layout.
    target.tvRemark = null;
    target.etName = null;
    target.etIDNum = null;
    target.llName = null;
    target.viewLine = null;
    target.ivCamera = null;
    target.ivHead = null;
    target.llHead = null;
    target.btnNext = null;
    target.rlRoot = null;
    target.ivZm = null;
    target.llZm = null;
    target.ivFm = null;
    target.llFm = null;
    target.ivSc = null;
    target.llSc = null;

    // Each listener is removed before its kept reference is dropped, because afterwards the view
    // can no longer be reached from here.
    llHeadView.setOnClickListener(null);
    llHeadView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivZmView.setOnClickListener(null);
    ivZmView = null;
    llZmView.setOnClickListener(null);
    llZmView = null;
    ivFmView.setOnClickListener(null);
    ivFmView = null;
    llFmView.setOnClickListener(null);
    llFmView = null;
    ivScView.setOnClickListener(null);
    ivScView = null;
    llScView.setOnClickListener(null);
    llScView = null;
  }
}
