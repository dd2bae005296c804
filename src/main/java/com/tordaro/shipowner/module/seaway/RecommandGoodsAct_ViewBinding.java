/*
 * Connects a RecommandGoodsAct to its layout. The constructor looks up each required view by id
 * under a root view and stores it in the activity's fields. It routes taps on the edit and delete
 * buttons to the activity's handler methods. unbind() undoes all of this and can succeed only once
 * per binding.
 */
package com.tordaro.shipowner.module.seaway;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.widget.empty.EmptyLayout;

/**
 * The two button views are kept in fields so that unbind() can detach their listeners later.
 */
public class RecommandGoodsAct_ViewBinding implements Unbinder {
  public RecommandGoodsAct target;

  public View deleteButton;

  public View editButton;

  @UiThread
  public RecommandGoodsAct_ViewBinding(RecommandGoodsAct target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window content; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommandGoodsAct_ViewBinding(final RecommandGoodsAct target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only to build the error raised when the id is missing or the
    // view has another type.
    target.abbrRecyclerView = Utils.findRequiredViewAsType(source, R.id.category_recycler_view, "field 'abbrRecyclerView'", RecyclerView.class);
    target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    target.tvLineName = Utils.findRequiredViewAsType(source, R.id.tv_line_name, "field 'tvLineName'", TextView.class);
    target.tvStartCity = Utils.findRequiredViewAsType(source, R.id.tv_load_start_city, "field 'tvStartCity'", TextView.class);
    target.tvEndCity = Utils.findRequiredViewAsType(source, R.id.tv_load_end_city, "field 'tvEndCity'", TextView.class);
    target.tvShipName = Utils.findRequiredViewAsType(source, R.id.tv_ship_name, "field 'tvShipName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTolerance = Utils.findRequiredViewAsType(source, R.id.tv_tolerance, "field 'tvTolerance'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // These buttons are bound for their clicks only, so findRequiredView is used without a type
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onShipLineEdit'");
    editButton = view;
    // DebouncingOnClickListener collapses rapid repeated taps, so one burst of taps calls
    // onShipLineEdit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShipLineEdit(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onShipLineDel'");
    deleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShipLineDel(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommandGoodsAct target = this.target;
    // A cleared target marks the binding as spent, so a second unbind() throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.abbrRecyclerView = null;
    target.errorLayout = null;
    target.tvLineName = null;
    target.tvStartCity = null;
    target.tvEndCity = null;
    target.tvShipName = null;
    target.tvDate = null;
    target.tvTolerance = null;
    target.tvRemark = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    editButton.setOnClickListener(null);
    editButton = null;
    deleteButton.setOnClickListener(null);
    deleteButton = null;
  }
}
