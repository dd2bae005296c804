/*
 * Connects WechatStatusAct's two labels and refresh layout to views in its layout, and routes
 * clicks on the account and official-account rows to their handlers. The constructor looks up each
 * id under a source view, which defaults to the window's decor view. Clicks go through
 * DebouncingOnClickListener. The two rows are not stored on the activity; they are kept here only
 * so unbind can detach their listeners after clearing the activity's fields.
 */
package com.tordaro.shipowner.module.main.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class WechatStatusAct_ViewBinding implements Unbinder {
  public WechatStatusAct target;

  public View wechatAccountView;

  public View wechatFwhView;

  @UiThread
  public WechatStatusAct_ViewBinding(WechatStatusAct target) {
    // The decor view is the search root, so the layout must already be inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatStatusAct_ViewBinding(final WechatStatusAct target, View source) {
    this.target = target;

    target.tvWechatBind = Utils.findRequiredViewAsType(source, R.id.tv_wechat_bind, "field 'tvWechatBind'", TextView.class);
    target.tvWechatSubcribe = Utils.findRequiredViewAsType(source, R.id.tv_wechat_subcribe, "field 'tvWechatSubcribe'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // One local variable is reused for both rows; each row is saved in its own field for later
    // listener removal.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_wechat_account, "method 'onrlWechatAccountClicked'");
    wechatAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onrlWechatAccountClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_wechat_fwh, "method 'onrlWechatFwhClicked'");
    wechatFwhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onrlWechatFwhClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatStatusAct target = this.target;
    // target is cleared on the first call, so a repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWechatBind = null;
    target.tvWechatSubcribe = null;
    target.mRefreshLayout = null;

    // The listeners are removed before the references are dropped, so the row views stop calling
    // into the activity.
    wechatAccountView.setOnClickListener(null);
    wechatAccountView = null;
    wechatFwhView.setOnClickListener(null);
    wechatFwhView = null;
  }
}
