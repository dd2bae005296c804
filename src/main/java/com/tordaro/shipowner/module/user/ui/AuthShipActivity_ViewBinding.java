/*
 * Connects an AuthShipActivity to the views of its layout. The constructor looks up each required
 * view by resource id and stores it in the activity's fields. It also gives eleven clickable views
 * a debouncing click listener, and every one of them calls the activity's single onViewClicked
 * handler, which gets the tapped view and must tell the views apart itself. This object keeps
 * references to those eleven views so that unbind can later detach their listeners. unbind is
 * meant to be called once after construction: it nulls the activity's view fields and the kept
 * views, and a second call throws IllegalStateException.
 */
package com.tordaro.shipowner.module.user.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;
import com.suke.widget.SwitchButton;

public class AuthShipActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private AuthShipActivity target;

  /**
   * Each of these holds a clickable view only so unbind can remove its listener. The last two,
   * zdaqpyzsView and crewView, have no matching field in the activity.
   */
  private View zzdwView;
  private View jscView;
  private View cblxView;
  private View cbyyzView;
  private View cbsyqzView;
  private View cjbView;
  private View gjzsView;
  private View commitView;
  private View mmsiView;
  private View zdaqpyzsView;
  private View crewView;

  /**
   * Must run on the main thread because it reads and changes views.
   */
  @UiThread
  public AuthShipActivity_ViewBinding(AuthShipActivity target) {
    // Searches the window's decor view, so the whole window hierarchy is used as the source. The
    // activity must already have set its content view, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root under which every id below is searched, which lets the same
   * bindings work against any view tree holding this layout.
   */
  @UiThread
  public AuthShipActivity_ViewBinding(final AuthShipActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once without a type so the same object can
    // be cast into the activity field and also receive the listener.
    View view;
    // findRequiredViewAsType throws with the quoted field description if the id is missing or the
    // view has another type. Removing or retyping any of these views in the layout therefore
    // breaks binding as soon as the screen opens.
    target.etJyr = Utils.findRequiredViewAsType(source, R.id.et_jyr, "field 'etJyr'", EditText.class);
    target.llCarNo = Utils.findRequiredViewAsType(source, R.id.ll_car_no, "field 'llCarNo'", RelativeLayout.class);
    target.etCbmc = Utils.findRequiredViewAsType(source, R.id.et_cbmc, "field 'etCbmc'", EditText.class);
    target.llCllx = Utils.findRequiredViewAsType(source, R.id.ll_cllx, "field 'llCllx'", RelativeLayout.class);
    target.etCc = Utils.findRequiredViewAsType(source, R.id.et_cc, "field 'etCc'", EditText.class);
    target.llCc = Utils.findRequiredViewAsType(source, R.id.ll_cc, "field 'llCc'", LinearLayout.class);
    target.etCk = Utils.findRequiredViewAsType(source, R.id.et_ck, "field 'etCk'", EditText.class);
    target.llCk = Utils.findRequiredViewAsType(source, R.id.ll_ck, "field 'llCk'", LinearLayout.class);
    target.etXs = Utils.findRequiredViewAsType(source, R.id.et_xs, "field 'etXs'", EditText.class);
    target.etCssd = Utils.findRequiredViewAsType(source, R.id.et_cssd, "field 'etCssd'", EditText.class);
    target.llXs = Utils.findRequiredViewAsType(source, R.id.ll_xs, "field 'llXs'", LinearLayout.class);
    target.etZzdw = Utils.findRequiredViewAsType(source, R.id.et_zzdw, "field 'etZzdw'", EditText.class);
    // The description names both the field and the method, so a missing view reports both of its
    // uses in the error.
    view = Utils.findRequiredView(source, R.id.ll_zzdw, "field 'llZzdw' and method 'onViewClicked'");
    target.llZzdw = Utils.castView(view, R.id.ll_zzdw, "field 'llZzdw'", LinearLayout.class);
    zzdwView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvJsc = Utils.findRequiredViewAsType(source, R.id.tv_jsc, "field 'tvJsc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jsc, "field 'llJsc' and method 'onViewClicked'");
    target.llJsc = Utils.castView(view, R.id.ll_jsc, "field 'llJsc'", LinearLayout.class);
    jscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCblx = Utils.findRequiredViewAsType(source, R.id.tv_cblx, "field 'tvCblx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cblx, "field 'llCblx' and method 'onViewClicked'");
    target.llCblx = Utils.castView(view, R.id.ll_cblx, "field 'llCblx'", RelativeLayout.class);
    cblxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCbyyz = Utils.findRequiredViewAsType(source, R.id.tv_cbyyz, "field 'tvCbyyz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cbyyz, "field 'llCbyyz' and method 'onViewClicked'");
    target.llCbyyz = Utils.castView(view, R.id.ll_cbyyz, "field 'llCbyyz'", LinearLayout.class);
    cbyyzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvCqxy is bound as a plain field with no listener, unlike its neighbours.
    target.tvCqxy = Utils.findRequiredViewAsType(source, R.id.tv_cqxy, "field 'tvCqxy'", TextView.class);
    target.tvCbsyqz = Utils.findRequiredViewAsType(source, R.id.tv_cbsyqz, "field 'tvCbsyqz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cbsyqz, "field 'llCbsyqz' and method 'onViewClicked'");
    target.llCbsyqz = Utils.castView(view, R.id.ll_cbsyqz, "field 'llCbsyqz'", LinearLayout.class);
    cbsyqzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCjb = Utils.findRequiredViewAsType(source, R.id.tv_cjb, "field 'tvCjb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_cjb, "field 'llCjb' and method 'onViewClicked'");
    target.llCjb = Utils.castView(view, R.id.ll_cjb, "field 'llCjb'", RelativeLayout.class);
    cjbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGjzs = Utils.findRequiredViewAsType(source, R.id.tv_gjzs, "field 'tvGjzs'", TextView.class);
    // tvCrew is only a field here; the click target for this area is ll_crew, bound at the end of
    // the constructor.
    target.tvCrew = Utils.findRequiredViewAsType(source, R.id.tv_crew, "field 'tvCrew'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gjzs, "field 'llGjzs' and method 'onViewClicked'");
    target.llGjzs = Utils.castView(view, R.id.ll_gjzs, "field 'llGjzs'", LinearLayout.class);
    gjzsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
    // The commit button goes through the same onViewClicked as the rows above, so that handler
    // must tell it apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAis = Utils.findRequiredViewAsType(source, R.id.tv_ais, "field 'tvAis'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mmsi, "field 'llMmsi' and method 'onViewClicked'");
    target.llMmsi = Utils.castView(view, R.id.ll_mmsi, "field 'llMmsi'", RelativeLayout.class);
    mmsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etA = Utils.findRequiredViewAsType(source, R.id.et_a, "field 'etA'", EditText.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.etB = Utils.findRequiredViewAsType(source, R.id.et_b, "field 'etB'", EditText.class);
    target.sbMoreInfo = Utils.findRequiredViewAsType(source, R.id.sb_more_info, "field 'sbMoreInfo'", SwitchButton.class);
    target.llMoreIndo = Utils.findRequiredViewAsType(source, R.id.ll_more_indo, "field 'llMoreIndo'", LinearLayout.class);
    // The description mentions only the method because these last two views have no field in the
    // activity; they are looked up only to carry a listener.
    view = Utils.findRequiredView(source, R.id.ll_zdaqpyzs, "method 'onViewClicked'");
    zdaqpyzsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_crew, "method 'onViewClicked'");
    crewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version so the fields and listeners below are
   * still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets this.target be cleared first, so the binding counts as unbound before
    // the fields are nulled.
    AuthShipActivity target = this.target;
    // A second unbind, or any unbind after the first, ends here instead of clearing fields on a
    // null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so the views can be
    // freed even if the activity object lives on. Code that reads these fields afterwards sees
    // null.
    target.etJyr = null;
    target.llCarNo = null;
    target.etCbmc = null;
    target.llCllx = null;
    target.etCc = null;
    target.llCc = null;
    target.etCk = null;
    target.llCk = null;
    target.etXs = null;
    target.etCssd = null;
    target.llXs = null;
    target.etZzdw = null;
    target.llZzdw = null;
    target.tvJsc = null;
    target.llJsc = null;
    target.tvCblx = null;
    target.llCblx = null;
    target.tvCbyyz = null;
    target.llCbyyz = null;
    target.tvCqxy = null;
    target.tvCbsyqz = null;
    target.llCbsyqz = null;
    target.tvCjb = null;
    target.llCjb = null;
    target.tvGjzs = null;
    target.tvCrew = null;
    target.llGjzs = null;
    target.rlRoot = null;
    target.btnCommit = null;
    target.tvAis = null;
    target.llMmsi = null;
    target.etA = null;
    target.tvRemark = null;
    target.etB = null;
    target.sbMoreInfo = null;
    target.llMoreIndo = null;

    // Each anonymous listener holds the activity through the captured target. Removing the
    // listeners cuts that link from the views back to the activity, and nulling the kept views
    // lets them be freed.
    zzdwView.setOnClickListener(null);
    zzdwView = null;
    jscView.setOnClickListener(null);
    jscView = null;
    cblxView.setOnClickListener(null);
    cblxView = null;
    cbyyzView.setOnClickListener(null);
    cbyyzView = null;
    cbsyqzView.setOnClickListener(null);
    cbsyqzView = null;
    cjbView.setOnClickListener(null);
    cjbView = null;
    gjzsView.setOnClickListener(null);
    gjzsView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    mmsiView.setOnClickListener(null);
    mmsiView = null;
    zdaqpyzsView.setOnClickListener(null);
    zdaqpyzsView = null;
    crewView.setOnClickListener(null);
    crewView = null;
  }
}
