/*
 * Binds the views of AddCardIssueAct: the constructor finds five EditTexts and the content layout
 * under a root view and writes them into the activity's fields, and unbind sets those fields back
 * to null. unbind can run only once per binding.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class AddCardIssueAct_ViewBinding implements Unbinder {
  public AddCardIssueAct target;

  @UiThread
  public AddCardIssueAct_ViewBinding(AddCardIssueAct target) {
    // With no explicit root the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardIssueAct_ViewBinding(AddCardIssueAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etKdlrr = Utils.findRequiredViewAsType(source, R.id.et_kdlrr, "field 'etKdlrr'", EditText.class);
    target.etHwdj = Utils.findRequiredViewAsType(source, R.id.et_hwdj, "field 'etHwdj'", EditText.class);
    target.etKqdjsz = Utils.findRequiredViewAsType(source, R.id.et_kqdjsz, "field 'etKqdjsz'", EditText.class);
    target.etMl = Utils.findRequiredViewAsType(source, R.id.et_ml, "field 'etMl'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCardIssueAct target = this.target;
    // A second unbind throws because target was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etKdlrr = null;
    target.etHwdj = null;
    target.etKqdjsz = null;
    target.etMl = null;
    target.llContent = null;
  }
}
