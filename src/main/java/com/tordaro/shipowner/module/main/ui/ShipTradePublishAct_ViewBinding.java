/*
 * Connects the views of a ship trade publishing screen to fields of a ShipTradePublishAct and
 * routes their clicks to its handler methods. The constructor finds each view by id under a root
 * view and casts it to the field's widget type. For five of those views it also attaches a
 * debouncing click listener that calls the matching method on the target. The views that carry
 * listeners are kept in this object's own fields so that unbind can detach them later. Construct
 * this once the layout is in place, and call unbind at most once: it clears the target's fields
 * and removes the listeners.
 */
package com.tordaro.shipowner.module.main.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;
import com.suke.widget.SwitchButton;

public class ShipTradePublishAct_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set by the constructor and nulled by unbind, which uses the null
   * value to detect a repeated call.
   */
  public ShipTradePublishAct target;

  /**
   * The views that received click listeners are kept here so that unbind can remove those
   * listeners afterwards.
   */
  public View llShippubTypeView;

  public View etShippubTypeView;

  public View etShippubBuiledateView;

  public View etShippubDateView;

  public View btnShippubPubView;

  @UiThread
  public ShipTradePublishAct_ViewBinding(ShipTradePublishAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipTradePublishAct_ViewBinding(final ShipTradePublishAct target, View source) {
    this.target = target;

    target.rg_shippub_type = Utils.findRequiredViewAsType(source, R.id.rg_shippub_type, "field 'rg_shippub_type'", RadioGroup.class);
    target.tv_shippub_title = Utils.findRequiredViewAsType(source, R.id.tv_shippub_title, "field 'tv_shippub_title'", TextView.class);
    target.et_shippub_title = Utils.findRequiredViewAsType(source, R.id.et_shippub_title, "field 'et_shippub_title'", EditText.class);
    View view;
    // One lookup serves both the field and the click binding, so the description names both. The
    // same View object is cast for ll_shippub_type and also kept in llShippubTypeView for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.ll_shippub_type, "field 'll_shippub_type' and method 'onll_shippub_typeClicked'");
    target.ll_shippub_type = Utils.castView(view, R.id.ll_shippub_type, "field 'll_shippub_type'", LinearLayout.class);
    llShippubTypeView = view;
    // The anonymous listener captures target, so the view holds a reference to the activity until
    // unbind removes the listener. DebouncingOnClickListener filters rapid repeated taps before
    // doClick forwards them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onll_shippub_typeClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_shippub_type, "field 'et_shippub_type' and method 'onet_shippub_typeClicked'");
    target.et_shippub_type = Utils.castView(view, R.id.et_shippub_type, "field 'et_shippub_type'", EditText.class);
    etShippubTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onet_shippub_typeClicked(v);
      }
    });
    target.et_shippub_weia = Utils.findRequiredViewAsType(source, R.id.et_shippub_weia, "field 'et_shippub_weia'", EditText.class);
    target.et_shippub_weib = Utils.findRequiredViewAsType(source, R.id.et_shippub_weib, "field 'et_shippub_weib'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_shippub_builedate, "field 'et_shippub_builedate' and method 'onet_shippub_builedateClicked'");
    target.et_shippub_builedate = Utils.castView(view, R.id.et_shippub_builedate, "field 'et_shippub_builedate'", EditText.class);
    etShippubBuiledateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onet_shippub_builedateClicked(v);
      }
    });
    target.et_shippub_price = Utils.findRequiredViewAsType(source, R.id.et_shippub_price, "field 'et_shippub_price'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_shippub_date, "field 'et_shippub_date' and method 'onet_shippub_dateClicked'");
    target.et_shippub_date = Utils.castView(view, R.id.et_shippub_date, "field 'et_shippub_date'", EditText.class);
    etShippubDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onet_shippub_dateClicked(v);
      }
    });
    target.sb_shippub_more = Utils.findRequiredViewAsType(source, R.id.sb_shippub_more, "field 'sb_shippub_more'", SwitchButton.class);
    target.et_shippub_l = Utils.findRequiredViewAsType(source, R.id.et_shippub_l, "field 'et_shippub_l'", EditText.class);
    target.et_shippub_w = Utils.findRequiredViewAsType(source, R.id.et_shippub_w, "field 'et_shippub_w'", EditText.class);
    target.et_shippub_h = Utils.findRequiredViewAsType(source, R.id.et_shippub_h, "field 'et_shippub_h'", EditText.class);
    target.et_shippub_no = Utils.findRequiredViewAsType(source, R.id.et_shippub_no, "field 'et_shippub_no'", EditText.class);
    target.et_shippub_p = Utils.findRequiredViewAsType(source, R.id.et_shippub_p, "field 'et_shippub_p'", EditText.class);
    target.et_shippub_not = Utils.findRequiredViewAsType(source, R.id.et_shippub_not, "field 'et_shippub_not'", EditText.class);
    target.gv_images = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'gv_images'", GridView.class);
    target.ll_shippub_more = Utils.findRequiredViewAsType(source, R.id.ll_shippub_more, "field 'll_shippub_more'", LinearLayout.class);
    target.ll_shippub_info = Utils.findRequiredViewAsType(source, R.id.ll_shippub_info, "field 'll_shippub_info'", LinearLayout.class);
    target.ll_shippub_upload = Utils.findRequiredViewAsType(source, R.id.ll_shippub_upload, "field 'll_shippub_upload'", LinearLayout.class);
    target.ll_shippub_buildate = Utils.findRequiredViewAsType(source, R.id.ll_shippub_buildate, "field 'll_shippub_buildate'", LinearLayout.class);
    target.ll_shippub_chuanling = Utils.findRequiredViewAsType(source, R.id.ll_shippub_chuanling, "field 'll_shippub_chuanling'", LinearLayout.class);
    target.et_shippub_chuanling = Utils.findRequiredViewAsType(source, R.id.et_shippub_chuanling, "field 'et_shippub_chuanling'", EditText.class);
    target.mTvTitleInfo = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'mTvTitleInfo'", TextView.class);
    // The publish button is bound only to its click method and has no field on the target, so
    // btnShippubPubView is the only reference kept to it.
    view = Utils.findRequiredView(source, R.id.btn_shippub_pub, "method 'onbtn_shippub_pubClicked'");
    btnShippubPubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbtn_shippub_pubClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ShipTradePublishAct target = this.target;
    // Reading and clearing this.target before anything else makes a second unbind fail fast with
    // this exception instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the activity drop its references to the view tree; any use of
    // these fields after unbind sees null.
    target.rg_shippub_type = null;
    target.tv_shippub_title = null;
    target.et_shippub_title = null;
    target.ll_shippub_type = null;
    target.et_shippub_type = null;
    target.et_shippub_weia = null;
    target.et_shippub_weib = null;
    target.et_shippub_builedate = null;
    target.et_shippub_price = null;
    target.et_shippub_date = null;
    target.sb_shippub_more = null;
    target.et_shippub_l = null;
    target.et_shippub_w = null;
    target.et_shippub_h = null;
    target.et_shippub_no = null;
    target.et_shippub_p = null;
    target.et_shippub_not = null;
    target.gv_images = null;
    target.ll_shippub_more = null;
    target.ll_shippub_info = null;
    target.ll_shippub_upload = null;
    target.ll_shippub_buildate = null;
    target.ll_shippub_chuanling = null;
    target.et_shippub_chuanling = null;
    target.mTvTitleInfo = null;

    // Removing each listener breaks the link from the view back to the target captured by the
    // anonymous class; the retained view reference is then dropped.
    llShippubTypeView.setOnClickListener(null);
    llShippubTypeView = null;
    etShippubTypeView.setOnClickListener(null);
    etShippubTypeView = null;
    etShippubBuiledateView.setOnClickListener(null);
    etShippubBuiledateView = null;
    etShippubDateView.setOnClickListener(null);
    etShippubDateView = null;
    btnShippubPubView.setOnClickListener(null);
    btnShippubPubView = null;
  }
}
