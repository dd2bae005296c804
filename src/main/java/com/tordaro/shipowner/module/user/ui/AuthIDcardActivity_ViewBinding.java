/*
 * Binds the AuthIDcardActivity layout into the activity's eleven view fields through Butter
 * Knife's helpers, and sends clicks from seven of those views to its onViewClicked. The
 * constructor resolves every id under one root view. For each clickable view it also keeps a
 * private reference so that unbind can detach the listener. unbind nulls the target's fields and
 * listeners and throws if the binding was already cleared, so it can succeed only once.
 */
package com.tordaro.shipowner.module.user.ui;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class AuthIDcardActivity_ViewBinding implements Unbinder {
  private AuthIDcardActivity target;

  private View viewIvZm;

  private View viewLlZm;

  private View viewIvFm;

  private View viewLlFm;

  private View viewIvSc;

  private View viewLlSc;

  private View viewBtnNext;

  @UiThread
  public AuthIDcardActivity_ViewBinding(AuthIDcardActivity target) {
    // Binding from the activity alone searches its decor view, so the content view must already be
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthIDcardActivity_ViewBinding(final AuthIDcardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, throwing with the quoted description if
    // the id is missing or the view has the wrong type; etName and llName take no clicks.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    // Clickable views are found and cast in separate steps so the same View can be both stored in
    // the target and kept here for its listener.
    view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'onViewClicked'");
    target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
    viewIvZm = view;
    // The debounced listener passes on the tapped view, and the activity's handler branches on its
    // id; every clickable view here shares that one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zm, "field 'llZm' and method 'onViewClicked'");
    target.llZm = Utils.castView(view, R.id.ll_zm, "field 'llZm'", LinearLayout.class);
    viewLlZm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fm, "field 'ivFm' and method 'onViewClicked'");
    target.ivFm = Utils.castView(view, R.id.iv_fm, "field 'ivFm'", ImageView.class);
    viewIvFm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fm, "field 'llFm' and method 'onViewClicked'");
    target.llFm = Utils.castView(view, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
    viewLlFm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sc, "field 'ivSc' and method 'onViewClicked'");
    target.ivSc = Utils.castView(view, R.id.iv_sc, "field 'ivSc'", ImageView.class);
    viewIvSc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sc, "field 'llSc' and method 'onViewClicked'");
    target.llSc = Utils.castView(view, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
    viewLlSc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llYyzz and rlRoot are plain field bindings with no click handling.
    target.llYyzz = Utils.findRequiredViewAsType(source, R.id.ll_yyzz, "field 'llYyzz'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthIDcardActivity target = this.target;
    // Clearing target right away makes any later unbind call throw instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so the activity must not use these
    // views after unbind.
    target.etName = null;
    target.llName = null;
    target.ivZm = null;
    target.llZm = null;
    target.ivFm = null;
    target.llFm = null;
    target.ivSc = null;
    target.llSc = null;
    target.llYyzz = null;
    target.btnNext = null;
    target.rlRoot = null;

    // Each anonymous listener captures the target activity, so detaching it removes that reference
    // from the view.
    viewIvZm.setOnClickListener(null);
    viewIvZm = null;
    viewLlZm.setOnClickListener(null);
    viewLlZm = null;
    viewIvFm.setOnClickListener(null);
    viewIvFm = null;
    viewLlFm.setOnClickListener(null);
    viewLlFm = null;
    viewIvSc.setOnClickListener(null);
    viewIvSc = null;
    viewLlSc.setOnClickListener(null);
    viewLlSc = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
