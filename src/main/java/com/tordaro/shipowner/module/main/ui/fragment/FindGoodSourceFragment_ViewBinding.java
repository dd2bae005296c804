/*
 * Connects FindGoodSourceFragment's annotated fields and its click handler to the views of an
 * inflated layout. The constructor looks up each required view by id and casts it to the field's
 * type. It gives the four clickable views debouncing listeners that all call onViewClicked. unbind
 * undoes this: it nulls the fragment's view fields, detaches the listeners and drops the views,
 * and it may run only once.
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

public class FindGoodSourceFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a second unbind call is detected.
   */
  private FindGoodSourceFragment target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners. The delete and
   * edit icons have no field in the fragment, so these are the only references to them.
   */
  private View tvOneKeyFindView;

  private View llFreeAddView;

  private View deleteView;

  private View editView;

  @UiThread
  public FindGoodSourceFragment_ViewBinding(final FindGoodSourceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.llToobar = Utils.findRequiredViewAsType(source, R.id.ll_toobar, "field 'llToobar'", RelativeLayout.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    // The view is looked up once as a plain View, so the same instance can be cast into the field,
    // stored for unbinding and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_one_key_find, "field 'tvOneKeyFind' and method 'onViewClicked'");
    target.tvOneKeyFind = Utils.castView(view, R.id.tv_one_key_find, "field 'tvOneKeyFind'", TextView.class);
    tvOneKeyFindView = view;
    // DebouncingOnClickListener ignores a click that follows too closely after one it has already
    // handled, so a quick double tap does not start two screens or send two deletes.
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
    llFreeAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gloabPortTag = Utils.findRequiredViewAsType(source, R.id.gloab_port_tag, "field 'gloabPortTag'", TagContainerLayout.class);
    // The delete and edit icons are bound for clicks only; the fragment tells them apart by id in
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onViewClicked'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
    editView = view;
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
    FindGoodSourceFragment target = this.target;
    // Calling unbind a second time throws instead of repeating the teardown on a null target.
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

    // Listeners are removed so that the views no longer hold the fragment through the anonymous
    // listener classes.
    tvOneKeyFindView.setOnClickListener(null);
    tvOneKeyFindView = null;
    llFreeAddView.setOnClickListener(null);
    llFreeAddView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    editView.setOnClickListener(null);
    editView = null;
  }
}
