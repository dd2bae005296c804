/*
 * Connects RegisterActivity to its layout for ButterKnife. The constructor finds each view by id
 * under a root view, assigns the views to the activity's fields, and attaches listeners that
 * forward clicks and checked changes to the activity's methods. Every view that gets a listener is
 * kept in a field of this class so that unbind can detach it later. unbind clears all these
 * references and may be called only once.
 */
package com.tordaro.shipowner.module.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a null value marks the bindings as already cleared.
   */
  public RegisterActivity target;

  public View btnCodeView;
  public View btnLoginView;
  public View pwdShowView;
  public View pwdShowAgainView;
  public View xieyiView;
  public View xieyi2View;
  public View xieyi3View;
  public View xieyi4View;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The window's decor view is used as the root, so any id in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has a different
    // type. The quoted string names the field in that error message.
    target.etRegistName = Utils.findRequiredViewAsType(source, R.id.et_regist_name, "field 'etRegistName'", EditText.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etRecodeCode = Utils.findRequiredViewAsType(source, R.id.et_recode_code, "field 'etRecodeCode'", EditText.class);
    // btn_code needs both a field and a click handler, so it is looked up once and then cast, and
    // the same view receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'clickCode'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", TextView.class);
    btnCodeView = view;
    // DebouncingOnClickListener drops repeated clicks arriving in quick succession, which limits
    // duplicate code requests and duplicate registrations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCode();
      }
    });
    target.cbRegist = Utils.findRequiredViewAsType(source, R.id.cb_regist, "field 'cbRegist'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'clickRegist'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRegist();
      }
    });
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pwd_show, "method 'showHidenPwd'");
    pwdShowView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.showHidenPwd(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_show_two, "method 'showHidenPwds'");
    pwdShowAgainView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.showHidenPwds(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi, "method 'onClickXieYi'");
    xieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickXieYi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi2, "method 'onClickXieYi2'");
    xieyi2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickXieYi2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi3, "method 'onClickXieYi3'");
    xieyi3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickXieYi3();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xieyi4, "method 'onClickXieYi4'");
    xieyi4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickXieYi4();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etRegistName = null;
    target.etUsername = null;
    target.etPwd = null;
    target.etCode = null;
    target.etRecodeCode = null;
    target.btnCode = null;
    target.cbRegist = null;
    target.btnLogin = null;
    target.etPwdAgain = null;

    // The anonymous listeners hold the final target parameter, so they are removed to release the
    // activity when unbinding.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    ((CompoundButton) pwdShowView).setOnCheckedChangeListener(null);
    pwdShowView = null;
    ((CompoundButton) pwdShowAgainView).setOnCheckedChangeListener(null);
    pwdShowAgainView = null;
    xieyiView.setOnClickListener(null);
    xieyiView = null;
    xieyi2View.setOnClickListener(null);
    xieyi2View = null;
    xieyi3View.setOnClickListener(null);
    xieyi3View = null;
    xieyi4View.setOnClickListener(null);
    xieyi4View = null;
  }
}
