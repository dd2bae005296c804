/*
 * Connects AddAddressAct's annotated fields to the views in its layout and routes clicks on the
 * address field to clickMapAddress; unbind reverses both and may be called only once.
 */
package com.tordaro.shipowner.module.address.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class AddAddressAct_ViewBinding implements Unbinder {
  public AddAddressAct target;

  public View viewEtAddress;

  @UiThread
  public AddAddressAct_ViewBinding(AddAddressAct target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressAct_ViewBinding(final AddAddressAct target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etLinkman = Utils.findRequiredViewAsType(source, R.id.et_linkman, "field 'etLinkman'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    // The address view is looked up once and kept in viewEtAddress, because it is both a bound
    // field and the click source that unbind must detach.
    view = Utils.findRequiredView(source, R.id.et_address, "field 'etAddress' and method 'clickMapAddress'");
    target.etAddress = Utils.castView(view, R.id.et_address, "field 'etAddress'", TextView.class);
    viewEtAddress = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a double
    // tap opens the map screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMapAddress();
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressAct target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etLinkman = null;
    target.etMobile = null;
    target.etAddress = null;
    target.llContent = null;

    viewEtAddress.setOnClickListener(null);
    viewEtAddress = null;
  }
}
