/*
 * Connects LoadSignAct to its layout. It looks up seven views inside a root view and assigns them
 * to the activity's fields. Clicks on the photo image, the photo row and the sign button go
 * through debouncing listeners to their handlers. Those three views are also kept here so unbind
 * can detach their listeners.
 */
package com.tordaro.shipowner.module.order.ui;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class LoadSignAct_ViewBinding implements Unbinder {
  public LoadSignAct target;

  public View viewIvZm;

  public View viewLlZm;

  public View viewBtnSign;

  @UiThread
  public LoadSignAct_ViewBinding(LoadSignAct target) {
    // Defaults to the window's decor view, so the activity layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadSignAct_ViewBinding(final LoadSignAct target, View source) {
    this.target = target;

    View view;
    // Required lookups fail if a view id is absent, and castView fails if the view has another
    // type; the quoted text names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'oniv_zmClicked'");
    target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
    viewIvZm = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a fast
    // double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oniv_zmClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zm, "field 'llZm' and method 'onll_zmClicked'");
    target.llZm = Utils.castView(view, R.id.ll_zm, "field 'llZm'", LinearLayout.class);
    viewLlZm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onll_zmClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onbtn_signClicked'");
    target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
    viewBtnSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onbtn_signClicked(p0);
      }
    });
    // These four views are bound without click handling, so unbind only nulls them.
    target.gv_images = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'gv_images'", GridView.class);
    target.tv_ysxy = Utils.findRequiredViewAsType(source, R.id.tv_ysxy, "field 'tv_ysxy'", TextView.class);
    target.tv_sfxy = Utils.findRequiredViewAsType(source, R.id.tv_sfxy, "field 'tv_sfxy'", TextView.class);
    target.cb_regist = Utils.findRequiredViewAsType(source, R.id.cb_regist, "field 'cb_regist'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadSignAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so a second unbind throws instead of clearing twice.
    this.target = null;

    target.ivZm = null;
    target.llZm = null;
    target.btnSign = null;
    target.gv_images = null;
    target.tv_ysxy = null;
    target.tv_sfxy = null;
    target.cb_regist = null;

    viewIvZm.setOnClickListener(null);
    viewIvZm = null;
    viewLlZm.setOnClickListener(null);
    viewLlZm = null;
    viewBtnSign.setOnClickListener(null);
    viewBtnSign = null;
  }
}
