/*
 * Wires the views of an AddBankCardAct layout into the activity's fields. The constructors look
 * each id up under a root view and cast it to the field's type, and they give the add button a
 * click listener that calls onViewClicked. unbind later reverses all of it.
 */
package com.tordaro.shipowner.module.bankcard.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class AddBankCardAct_ViewBinding implements Unbinder {
  public AddBankCardAct target;

  public View btnAddView;

  @UiThread
  public AddBankCardAct_ViewBinding(AddBankCardAct target) {
    // With no root given, lookups start from the window's decor view, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankCardAct_ViewBinding(final AddBankCardAct target, View source) {
    this.target = target;

    target.tvNameLable = Utils.findRequiredViewAsType(source, R.id.tv_name_lable, "field 'tvNameLable'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvBankLable = Utils.findRequiredViewAsType(source, R.id.tv_bank_lable, "field 'tvBankLable'", TextView.class);
    target.tvIdNum = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tvIdNum'", TextView.class);
    target.etCardnum = Utils.findRequiredViewAsType(source, R.id.et_cardnum, "field 'etCardnum'", EditText.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // The button is looked up once as a plain View and then cast, so one reference serves the
    // field, the listener and btnAddView, which unbind needs later.
    View view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target is the final constructor parameter captured by this listener, so the listener
        // holds the activity until unbind removes it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankCardAct target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameLable = null;
    target.etName = null;
    target.tvBankLable = null;
    target.tvIdNum = null;
    target.etCardnum = null;
    target.llContent = null;
    target.btnAdd = null;

    // Removing the listener drops the captured activity reference along with it.
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
