/*
 * Connects SettingActivity's layout views to its fields and click methods, and undoes this in
 * unbind. The constructor looks up each id under a root view and casts it into the activity field
 * where one exists. It also keeps its own reference to every clickable view, so unbind can detach
 * that view's listener later. Each listener is a DebouncingOnClickListener that forwards to the
 * matching activity method. unbind clears the activity fields first, then the listeners and
 * references, and throws if called again.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a second unbind is detected.
   */
  public SettingActivity target;

  /**
   * These hold each clickable view, including rows with no activity field, so unbind can remove
   * their listeners.
   */
  public View llPwdView;

  public View llLoginoutView;

  public View llVersionView;

  public View llUserView;

  public View rlSmsPushView;

  public View tvXyView;

  public View tvZcView;

  public View llCancelView;

  public View llPrivacySettingView;

  public View rlSwitchAccountView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so every id here
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.ll_pwd, "field 'llPwd' and method 'onll_pwdClicked'");
    target.llPwd = Utils.castView(view, R.id.ll_pwd, "field 'llPwd'", RelativeLayout.class);
    llPwdView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onll_pwdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_loginout, "field 'llLoginout' and method 'onll_loginoutClicked'");
    target.llLoginout = Utils.castView(view, R.id.ll_loginout, "field 'llLoginout'", RelativeLayout.class);
    llLoginoutView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onll_loginoutClicked();
      }
    });
    // The version label gets a field only, with no click listener.
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_version, "field 'llVersion' and method 'onll_versionClicked'");
    target.llVersion = Utils.castView(view, R.id.ll_version, "field 'llVersion'", RelativeLayout.class);
    llVersionView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onll_versionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onll_userClicked'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", RelativeLayout.class);
    llUserView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onll_userClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_sms_push, "field 'mRlSmsPush' and method 'onrl_sms_pushClicked'");
    target.mRlSmsPush = Utils.castView(view, R.id.rl_sms_push, "field 'mRlSmsPush'", RelativeLayout.class);
    rlSmsPushView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrl_sms_pushClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xy, "field 'tv_xy' and method 'ontv_xyClicked'");
    target.tv_xy = Utils.castView(view, R.id.tv_xy, "field 'tv_xy'", TextView.class);
    tvXyView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_xyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zc, "field 'tv_zc' and method 'ontv_zcClicked'");
    target.tv_zc = Utils.castView(view, R.id.tv_zc, "field 'tv_zc'", TextView.class);
    tvZcView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_zcClicked();
      }
    });
    // ll_cancel, ll_privacy_setting and rl_switch_account have click methods but no field, so only
    // the listener view is kept.
    view = Utils.findRequiredView(source, R.id.ll_cancel, "method 'onll_cancelClicked'");
    llCancelView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onll_cancelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy_setting, "method 'onll_privacy_settingClicked'");
    llPrivacySettingView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onll_privacy_settingClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_switch_account, "method 'onrl_switch_accountClicked'");
    rlSwitchAccountView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onrl_switch_accountClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Guards against unbinding twice. target is nulled right after the check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled so the activity no longer holds these views after unbind.
    target.llPwd = null;
    target.llLoginout = null;
    target.tvVersionName = null;
    target.llVersion = null;
    target.llUser = null;
    target.mRlSmsPush = null;
    target.tv_xy = null;
    target.tv_zc = null;

    // Each stored view loses its listener before its reference is dropped.
    llPwdView.setOnClickListener(null);
    llPwdView = null;
    llLoginoutView.setOnClickListener(null);
    llLoginoutView = null;
    llVersionView.setOnClickListener(null);
    llVersionView = null;
    llUserView.setOnClickListener(null);
    llUserView = null;
    rlSmsPushView.setOnClickListener(null);
    rlSmsPushView = null;
    tvXyView.setOnClickListener(null);
    tvXyView = null;
    tvZcView.setOnClickListener(null);
    tvZcView = null;
    llCancelView.setOnClickListener(null);
    llCancelView = null;
    llPrivacySettingView.setOnClickListener(null);
    llPrivacySettingView = null;
    rlSwitchAccountView.setOnClickListener(null);
    rlSwitchAccountView = null;
  }
}
