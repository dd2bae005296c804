/*
 * Connects ShipInfoDetailActivity's view fields and click handlers to the views under a given
 * root. The constructor looks up each id, stores the TextViews and ImageViews in the activity's
 * fields, and for the nine image views and the map button keeps the view and attaches a debouncing
 * click listener that calls the matching handler. unbind reverses this: it drops the target, nulls
 * every field it set and removes each listener. It must be built after the activity's layout is in
 * place, since every lookup is of a required view.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class ShipInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  public ShipInfoDetailActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners, since the activity
   * itself has no field for the map button.
   */
  public View aisIvZmView;

  public View cjbIvZmView;

  public View cjbIvFmView;

  public View cjbIvMyView;

  public View cbyyzIvZmView;

  public View cbyyzIvFmView;

  public View cbsyqzsIvZmView;

  public View gjIvZmView;

  public View gjIvFmView;

  public View btnMapView;

  @UiThread
  public ShipInfoDetailActivity_ViewBinding(ShipInfoDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipInfoDetailActivity_ViewBinding(final ShipInfoDetailActivity target, View source) {
    this.target = target;

    // Temporary reused for each clickable view so it can be cast, stored and given a listener in
    // turn.
    View view;
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
    target.tvCbmc = Utils.findRequiredViewAsType(source, R.id.tv_cbmc, "field 'tvCbmc'", TextView.class);
    target.tvMmsi = Utils.findRequiredViewAsType(source, R.id.tv_mmsi, "field 'tvMmsi'", TextView.class);
    // The description string only feeds the error raised when the id is missing or, in castView,
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.ais_iv_zm, "field 'aisivZm' and method 'onais_iv_zmClick'");
    target.aisivZm = Utils.castView(view, R.id.ais_iv_zm, "field 'aisivZm'", ImageView.class);
    aisIvZmView = view;
    // The debouncing listener filters rapid repeat taps, so one quick double tap opens the preview
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onais_iv_zmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cjb_iv_zm, "field 'cjbivZm' and method 'oncjb_iv_zmClick'");
    target.cjbivZm = Utils.castView(view, R.id.cjb_iv_zm, "field 'cjbivZm'", ImageView.class);
    cjbIvZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncjb_iv_zmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cjb_iv_fm, "field 'cjbivFm' and method 'oncjb_iv_fmClick'");
    target.cjbivFm = Utils.castView(view, R.id.cjb_iv_fm, "field 'cjbivFm'", ImageView.class);
    cjbIvFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncjb_iv_fmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cjb_iv_my, "field 'cjbivMy' and method 'oncjb_iv_myClick'");
    target.cjbivMy = Utils.castView(view, R.id.cjb_iv_my, "field 'cjbivMy'", ImageView.class);
    cjbIvMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncjb_iv_myClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbyyz_iv_zm, "field 'cbyyzivZm' and method 'oncbyyz_iv_zmClick'");
    target.cbyyzivZm = Utils.castView(view, R.id.cbyyz_iv_zm, "field 'cbyyzivZm'", ImageView.class);
    cbyyzIvZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncbyyz_iv_zmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbyyz_iv_fm, "field 'cbyyzivFm' and method 'oncbyyz_iv_fmClick'");
    target.cbyyzivFm = Utils.castView(view, R.id.cbyyz_iv_fm, "field 'cbyyzivFm'", ImageView.class);
    cbyyzIvFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncbyyz_iv_fmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cbsyqzs_iv_zm, "field 'cbsyqzsivZm' and method 'oncbsyqzs_iv_zmClick'");
    target.cbsyqzsivZm = Utils.castView(view, R.id.cbsyqzs_iv_zm, "field 'cbsyqzsivZm'", ImageView.class);
    cbsyqzsIvZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oncbsyqzs_iv_zmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gj_iv_zm, "field 'gjivZm' and method 'ongj_iv_zmClick'");
    target.gjivZm = Utils.castView(view, R.id.gj_iv_zm, "field 'gjivZm'", ImageView.class);
    gjIvZmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ongj_iv_zmClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.gj_iv_fm, "field 'gjivFm' and method 'ongj_iv_fmClick'");
    target.gjivFm = Utils.castView(view, R.id.gj_iv_fm, "field 'gjivFm'", ImageView.class);
    gjIvFmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ongj_iv_fmClick();
      }
    });
    target.tvCc = Utils.findRequiredViewAsType(source, R.id.tv_cc, "field 'tvCc'", TextView.class);
    target.tvCk = Utils.findRequiredViewAsType(source, R.id.tv_ck, "field 'tvCk'", TextView.class);
    target.tvCssd = Utils.findRequiredViewAsType(source, R.id.tv_cssd, "field 'tvCssd'", TextView.class);
    target.tvCblx = Utils.findRequiredViewAsType(source, R.id.tv_cblx, "field 'tvCblx'", TextView.class);
    target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
    target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
    target.tvCbshzExpire = Utils.findRequiredViewAsType(source, R.id.tv_cbshz_expire, "field 'tvCbshzExpire'", TextView.class);
    target.tvCbyyzExpire = Utils.findRequiredViewAsType(source, R.id.tv_cbyyz_expire, "field 'tvCbyyzExpire'", TextView.class);
    target.tvCbyyzSurveyNo = Utils.findRequiredViewAsType(source, R.id.tv_cbyyz_survey_no, "field 'tvCbyyzSurveyNo'", TextView.class);
    target.tvGjzsExpire = Utils.findRequiredViewAsType(source, R.id.tv_gjzs_expire, "field 'tvGjzsExpire'", TextView.class);
    // The map button is looked up only to attach its click handler; it is stored here and in no
    // activity field.
    view = Utils.findRequiredView(source, R.id.btn_map, "method 'onMap'");
    btnMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMap();
      }
    });
  }

  /**
   * Must run at most once; subclasses overriding it are expected to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShipInfoDetailActivity target = this.target;
    // A second call throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the target reference is gone even while the fields below are being
    // reset.
    this.target = null;

    target.tvRight = null;
    target.tvReceipt = null;
    target.tvCbmc = null;
    target.tvMmsi = null;
    target.aisivZm = null;
    target.cjbivZm = null;
    target.cjbivFm = null;
    target.cjbivMy = null;
    target.cbyyzivZm = null;
    target.cbyyzivFm = null;
    target.cbsyqzsivZm = null;
    target.gjivZm = null;
    target.gjivFm = null;
    target.tvCc = null;
    target.tvCk = null;
    target.tvCssd = null;
    target.tvCblx = null;
    target.tvA = null;
    target.tvB = null;
    target.tvCbshzExpire = null;
    target.tvCbyyzExpire = null;
    target.tvCbyyzSurveyNo = null;
    target.tvGjzsExpire = null;

    // Removing the listeners drops the anonymous callbacks that capture the activity, so the views
    // no longer reach it through them.
    aisIvZmView.setOnClickListener(null);
    aisIvZmView = null;
    cjbIvZmView.setOnClickListener(null);
    cjbIvZmView = null;
    cjbIvFmView.setOnClickListener(null);
    cjbIvFmView = null;
    cjbIvMyView.setOnClickListener(null);
    cjbIvMyView = null;
    cbyyzIvZmView.setOnClickListener(null);
    cbyyzIvZmView = null;
    cbyyzIvFmView.setOnClickListener(null);
    cbyyzIvFmView = null;
    cbsyqzsIvZmView.setOnClickListener(null);
    cbsyqzsIvZmView = null;
    gjIvZmView.setOnClickListener(null);
    gjIvZmView = null;
    gjIvFmView.setOnClickListener(null);
    gjIvFmView = null;
    btnMapView.setOnClickListener(null);
    btnMapView = null;
  }
}
