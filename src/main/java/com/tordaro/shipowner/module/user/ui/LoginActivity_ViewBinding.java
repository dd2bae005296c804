/*
 * Connects LoginActivity's widget fields and its handler methods to views found in a given view
 * tree, and undoes this in unbind. The constructor looks up every view once, using the ButterKnife
 * helper Utils, which throws if an id is missing or of the wrong type. Four views that carry
 * listeners are kept in fields so unbind can detach them. unbind then clears the activity's fields
 * and the listeners. It may run only once per binding.
 */
package com.tordaro.shipowner.module.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public LoginActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; ruleView, appFilingView and
   * wxLoginView serve the same purpose.
   */
  public View pwdShowView;

  public View ruleView;

  public View appFilingView;

  public View wxLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the root of the whole window, so every id in the activity's
    // layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name in its message if the id is absent or the view
    // is not of the given class, so a layout change surfaces here rather than as a later null
    // access.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.tv_back_pwd = Utils.findRequiredViewAsType(source, R.id.tv_back_pwd, "field 'tv_back_pwd'", TextView.class);
    target.tv_regist = Utils.findRequiredViewAsType(source, R.id.tv_regist, "field 'tv_regist'", TextView.class);
    target.cv_head = Utils.findRequiredViewAsType(source, R.id.cv_head, "field 'cv_head'", ImageView.class);
    target.llLoginCode = Utils.findRequiredViewAsType(source, R.id.ll_login_code, "field 'llLoginCode'", LinearLayout.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    target.iv_login_code = Utils.findRequiredViewAsType(source, R.id.iv_login_code, "field 'iv_login_code'", ImageView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    target.cb_regist = Utils.findRequiredViewAsType(source, R.id.cb_regist, "field 'cb_regist'", CheckBox.class);
    // This view must be a CompoundButton such as a CheckBox, because the cast below throws
    // ClassCastException otherwise.
    view = Utils.findRequiredView(source, R.id.iv_pwd_show, "method 'showHidenPwd'");
    pwdShowView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The listener captures the activity, so the view holds a reference to it until unbind
        // detaches the listener.
        target.showHidenPwd(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rule_tv, "method 'go2RulePage'");
    ruleView = view;
    // DebouncingOnClickListener ignores repeat clicks that come in quick succession, so a double
    // tap opens the page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.go2RulePage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_app_filing, "method 'go2AppFiling'");
    appFilingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.go2AppFiling();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wx, "method 'onwxLoginClicked'");
    wxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onwxLoginClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views that belong to a layout being
    // torn down.
    target.etUsername = null;
    target.etPwd = null;
    target.btnLogin = null;
    target.tv_back_pwd = null;
    target.tv_regist = null;
    target.cv_head = null;
    target.llLoginCode = null;
    target.etLoginCode = null;
    target.iv_login_code = null;
    target.mIvBack = null;
    target.tv_xieyi = null;
    target.tvVersionName = null;
    target.cb_regist = null;

    ((CompoundButton) pwdShowView).setOnCheckedChangeListener(null);
    pwdShowView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    appFilingView.setOnClickListener(null);
    appFilingView = null;
    wxLoginView.setOnClickListener(null);
    wxLoginView = null;
  }
}
