/*
 * Connects the views of a ship trade editing screen to fields of a ShipTradeUpdateAct and routes
 * clicks from seven views to its handler methods. The constructor finds each view by id under a
 * root view, casts it to the field's type and, for each click target, attaches a debouncing
 * listener that calls the matching method on the target. Besides the publishing form, it binds the
 * four type radio buttons, a state text, several indicator images and a stop button. It also binds
 * publish and cancel buttons that exist only as click targets. unbind may run once; it clears the
 * target's fields and detaches all seven listeners.
 */
package com.tordaro.shipowner.module.main.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;
import com.suke.widget.SwitchButton;

public class ShipTradeUpdateAct_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set by the constructor and nulled by unbind, which treats an
   * already-null value as a second call and throws.
   */
  public ShipTradeUpdateAct target;

  /**
   * These seven fields hold the views that received click listeners, kept only so that unbind can
   * remove those listeners.
   */
  public View llShippubTypeView;

  public View etShippubTypeView;

  public View etShippubBuiledateView;

  public View etShippubDateView;

  public View btnShippubStoppubView;

  public View btnShippubPubView;

  public View btnShippubCanclepubView;

  @UiThread
  public ShipTradeUpdateAct_ViewBinding(ShipTradeUpdateAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShipTradeUpdateAct_ViewBinding(final ShipTradeUpdateAct target, View source) {
    this.target = target;

    target.rg_shippub_type = Utils.findRequiredViewAsType(source, R.id.rg_shippub_type, "field 'rg_shippub_type'", RadioGroup.class);
    // The four radio buttons are bound one by one in addition to their group, so the target can
    // reach each option directly; all four ids must exist in the layout.
    target.rb_shippub_type1 = Utils.findRequiredViewAsType(source, R.id.rb_shippub_type1, "field 'rb_shippub_type1'", RadioButton.class);
    target.rb_shippub_type2 = Utils.findRequiredViewAsType(source, R.id.rb_shippub_type2, "field 'rb_shippub_type2'", RadioButton.class);
    target.rb_shippub_type3 = Utils.findRequiredViewAsType(source, R.id.rb_shippub_type3, "field 'rb_shippub_type3'", RadioButton.class);
    target.rb_shippub_type4 = Utils.findRequiredViewAsType(source, R.id.rb_shippub_type4, "field 'rb_shippub_type4'", RadioButton.class);
    target.tv_shippub_state = Utils.findRequiredViewAsType(source, R.id.tv_shippub_state, "field 'tv_shippub_state'", TextView.class);
    target.tv_shippub_title = Utils.findRequiredViewAsType(source, R.id.tv_shippub_title, "field 'tv_shippub_title'", TextView.class);
    target.et_shippub_title = Utils.findRequiredViewAsType(source, R.id.et_shippub_title, "field 'et_shippub_title'", EditText.class);
    View view;
    // A single lookup feeds both the field and the click binding, which is why the description
    // names both. The same View is cast for ll_shippub_type and kept in llShippubTypeView.
    view = Utils.findRequiredView(source, R.id.ll_shippub_type, "field 'll_shippub_type' and method 'onll_shippub_typeClicked'");
    target.ll_shippub_type = Utils.castView(view, R.id.ll_shippub_type, "field 'll_shippub_type'", LinearLayout.class);
    llShippubTypeView = view;
    // The listener is an anonymous class that captures target, so the view keeps the activity
    // reachable until unbind clears it. DebouncingOnClickListener filters rapid repeated taps
    // before forwarding to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onll_shippub_typeClicked(v);
      }
    });
    target.iv_shippub_type = Utils.findRequiredViewAsType(source, R.id.iv_shippub_type, "field 'iv_shippub_type'", ImageView.class);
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
    target.iv_shippub_date = Utils.findRequiredViewAsType(source, R.id.iv_shippub_date, "field 'iv_shippub_date'", ImageView.class);
    target.iv_shippub_builedate = Utils.findRequiredViewAsType(source, R.id.iv_shippub_builedate, "field 'iv_shippub_builedate'", ImageView.class);
    target.ll_shippub_btnpub = Utils.findRequiredViewAsType(source, R.id.ll_shippub_btnpub, "field 'll_shippub_btnpub'", LinearLayout.class);
    // The stop button is both a field and a click target. The same View is cast to Button for
    // btn_shippub_stoppub and stored in btnShippubStoppubView for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_shippub_stoppub, "field 'btn_shippub_stoppub' and method 'onbtn_shippub_stoppubClicked'");
    target.btn_shippub_stoppub = Utils.castView(view, R.id.btn_shippub_stoppub, "field 'btn_shippub_stoppub'", Button.class);
    btnShippubStoppubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbtn_shippub_stoppubClicked(v);
      }
    });
    target.ll_shippub_pub = Utils.findRequiredViewAsType(source, R.id.ll_shippub_pub, "field 'll_shippub_pub'", LinearLayout.class);
    target.mTvTitleInfo = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'mTvTitleInfo'", TextView.class);
    // The publish and cancel buttons get no field on the target. The retained views in
    // btnShippubPubView and btnShippubCanclepubView are the only references this binding keeps to
    // them.
    view = Utils.findRequiredView(source, R.id.btn_shippub_pub, "method 'onbtn_shippub_pubClicked'");
    btnShippubPubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbtn_shippub_pubClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_shippub_canclepub, "method 'onbtn_shippub_canclepubClicked'");
    btnShippubCanclepubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onbtn_shippub_canclepubClicked(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ShipTradeUpdateAct target = this.target;
    // this.target is read and cleared first, so a second call to unbind throws here instead of
    // touching the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every bound field on the activity is null, so code in the activity that still
    // reads them must handle null.
    target.rg_shippub_type = null;
    target.rb_shippub_type1 = null;
    target.rb_shippub_type2 = null;
    target.rb_shippub_type3 = null;
    target.rb_shippub_type4 = null;
    target.tv_shippub_state = null;
    target.tv_shippub_title = null;
    target.et_shippub_title = null;
    target.ll_shippub_type = null;
    target.iv_shippub_type = null;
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
    target.iv_shippub_date = null;
    target.iv_shippub_builedate = null;
    target.ll_shippub_btnpub = null;
    target.btn_shippub_stoppub = null;
    target.ll_shippub_pub = null;
    target.mTvTitleInfo = null;

    // Removing each listener breaks the path from the view back to the captured target, and the
    // stored view reference is then dropped.
    llShippubTypeView.setOnClickListener(null);
    llShippubTypeView = null;
    etShippubTypeView.setOnClickListener(null);
    etShippubTypeView = null;
    etShippubBuiledateView.setOnClickListener(null);
    etShippubBuiledateView = null;
    etShippubDateView.setOnClickListener(null);
    etShippubDateView = null;
    // The two buttons without target fields lose their listeners here too; leaving one in place
    // would keep the activity reachable through that button.
    btnShippubStoppubView.setOnClickListener(null);
    btnShippubStoppubView = null;
    btnShippubPubView.setOnClickListener(null);
    btnShippubPubView = null;
    btnShippubCanclepubView.setOnClickListener(null);
    btnShippubCanclepubView = null;
  }
}
