/*
 * Connects UpdatePwdActivity's fields and handlers to its layout. The constructor finds each view
 * by id, casts it, and assigns the five view fields. It also attaches listeners that forward the
 * update button click and the three checkbox toggles to the activity's methods. The four views
 * that carry listeners are kept in fields so unbind can detach those listeners and clear every
 * reference. Binding searches the given root view, so the activity's content must already be set.
 * unbind may run only once.
 */
package com.tordaro.shipowner.module.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null value is how a second unbind is detected.
   */
  public UpdatePwdActivity target;

  /**
   * These views are held only so unbind can remove the listeners set on them.
   */
  public View updateButtonView;
  public View showOldPwdView;
  public View showNewPwdView;
  public View showConfirmPwdView;

  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field or method when the id is absent.
    // castView does the same when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.et_old_pwd, "field 'etOldPwd'");
    target.etOldPwd = Utils.castView(view, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd'");
    target.etNewPwd = Utils.castView(view, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'");
    target.etConfirmPwd = Utils.castView(view, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = Utils.castView(view, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'clickUpdate'");
    target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
    updateButtonView = view;
    // The debouncing listener collapses rapid repeated taps, so a burst of clicks does not call
    // clickUpdate several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUpdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_show, "method 'showHidenPwd'");
    showOldPwdView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.showHidenPwd(p0, p1);
      }
    });
    // iv_pwd_show_two drives the new-password toggle, and iv_pwd_show_s drives the confirmation
    // toggle. The id suffixes do not follow the field order.
    view = Utils.findRequiredView(source, R.id.iv_pwd_show_two, "method 'showHidenPwdt'");
    showNewPwdView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.showHidenPwdt(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pwd_show_s, "method 'showHidenPwds'");
    showConfirmPwdView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.showHidenPwds(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // A second call reaches this point with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated call fails even if the rest of
    // this method later throws.
    this.target = null;

    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
    target.llContent = null;
    target.btnUpdate = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    updateButtonView.setOnClickListener(null);
    updateButtonView = null;
    ((CompoundButton) showOldPwdView).setOnCheckedChangeListener(null);
    showOldPwdView = null;
    ((CompoundButton) showNewPwdView).setOnCheckedChangeListener(null);
    showNewPwdView = null;
    ((CompoundButton) showConfirmPwdView).setOnCheckedChangeListener(null);
    showConfirmPwdView = null;
  }
}
