/*
 * Hand-written Butter Knife style binder for FindGoodSourceActivity. It fills the activity's view
 * fields and routes four clickable views to onViewClicked. The constructor finds each view by id,
 * and for the clickable ones it keeps a reference and installs a debouncing listener. unbind nulls
 * the fields and detaches those listeners, and it can run only once.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;
import com.mirovio.library.widget.androidtagview.TagContainerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FindGoodSourceActivity_ViewBinding implements Unbinder {
  private FindGoodSourceActivity target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  @UiThread
  public FindGoodSourceActivity_ViewBinding(FindGoodSourceActivity target) {
    // Falls back to the window decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindGoodSourceActivity_ViewBinding(final FindGoodSourceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.llToobar = Utils.findRequiredViewAsType(source, R.id.ll_toobar, "field 'llToobar'", RelativeLayout.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    // Views that are both a field and a click target are found untyped first and then cast, so one
    // lookup serves both.
    view = Utils.findRequiredView(source, R.id.tv_one_key_find, "field 'tvOneKeyFind' and method 'onViewClicked'");
    target.tvOneKeyFind = Utils.castView(view, R.id.tv_one_key_find, "field 'tvOneKeyFind'", TextView.class);
    view1 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a double tap does not open two screens or send two deletes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_load_time, "field 'tvLoadTime'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvTimeFlag = Utils.findRequiredViewAsType(source, R.id.tv_time_flag, "field 'tvTimeFlag'", TextView.class);
    target.tvIssueTime = Utils.findRequiredViewAsType(source, R.id.tv_issue_time, "field 'tvIssueTime'", TextView.class);
    target.llFree = Utils.findRequiredViewAsType(source, R.id.ll_free, "field 'llFree'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_free_add, "field 'llFreeAdd' and method 'onViewClicked'");
    target.llFreeAdd = Utils.castView(view, R.id.ll_free_add, "field 'llFreeAdd'", LinearLayout.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gloabPortTag = Utils.findRequiredViewAsType(source, R.id.gloab_port_tag, "field 'gloabPortTag'", TagContainerLayout.class);
    // The delete and edit icons have no field in the activity and are bound only for their click.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindGoodSourceActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.llToobar = null;
    target.tvShipName = null;
    target.tvOneKeyFind = null;
    target.tvLoadTime = null;
    target.tvStart = null;
    target.tvTimeFlag = null;
    target.tvIssueTime = null;
    target.llFree = null;
    target.llFreeAdd = null;
    target.refreshLayout = null;
    target.gloabPortTag = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the unbound activity.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
