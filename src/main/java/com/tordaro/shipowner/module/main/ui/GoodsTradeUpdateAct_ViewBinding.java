/*
 * Binds the goods-trade edit screen's views to GoodsTradeUpdateAct and releases them again,
 * following the same shape as the publish screen with extra state and button views. The
 * constructor resolves each required view by id from the source hierarchy, assigns it to an
 * activity field, and wires six clickable views to activity methods through debouncing listeners.
 * Those six views are also held in this object so unbind can strip their listeners. unbind nulls
 * every activity field it set, then detaches listeners, and throws if bindings were already
 * cleared.
 */
package com.tordaro.shipowner.module.main.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class GoodsTradeUpdateAct_ViewBinding implements Unbinder {
    /**
     * Serves as the live-binding marker: unbind nulls it, and a second unbind sees that null and
     * throws.
     */
    public GoodsTradeUpdateAct target;

    /**
     * Six references kept purely for unbind; the cancel button is reachable only through its field
     * here, since the activity has no field for it.
     */
    public View viewEtGoodspubTime;
    public View viewLlGoodspubType;
    public View viewTvGoodspubPrice;
    public View viewBtnGoodspubPub;
    public View viewBtnGoodspubStoppub;
    public View viewBtnGoodspubCanclepub;

    @UiThread
    public GoodsTradeUpdateAct_ViewBinding(GoodsTradeUpdateAct target) {
        // Uses the window decor view as the search root, so the content view has to be in place
        // before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsTradeUpdateAct_ViewBinding(final GoodsTradeUpdateAct target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted field description when the id is absent from
        // the source hierarchy, so no field is left silently null.
        target.et_goodspub_site = Utils.findRequiredViewAsType(source, R.id.et_goodspub_site, "field 'et_goodspub_site'", EditText.class);
        view = Utils.findRequiredView(source, R.id.et_goodspub_time, "field 'et_goodspub_time' and method 'clickMapAddress'");
        target.et_goodspub_time = Utils.castView(view, R.id.et_goodspub_time, "field 'et_goodspub_time'", EditText.class);
        viewEtGoodspubTime = view;
        // The listener holds the final target, so the activity stays referenced until unbind
        // removes it; repeated quick taps collapse into a single clickMapAddress call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMapAddress();
            }
        });
        target.et_goodspub_name = Utils.findRequiredViewAsType(source, R.id.et_goodspub_name, "field 'et_goodspub_name'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_goodspub_type, "field 'll_goodspub_type' and method 'onll_goodspub_typeClicked'");
        target.ll_goodspub_type = Utils.castView(view, R.id.ll_goodspub_type, "field 'll_goodspub_type'", LinearLayout.class);
        viewLlGoodspubType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onll_goodspub_typeClicked(v);
            }
        });
        target.tv_goodspub_type = Utils.findRequiredViewAsType(source, R.id.tv_goodspub_type, "field 'tv_goodspub_type'", TextView.class);
        // Image views here get fields but no listeners, so unbind only nulls them and has nothing
        // to detach.
        target.iv_goodspub_type = Utils.findRequiredViewAsType(source, R.id.iv_goodspub_type, "field 'iv_goodspub_type'", ImageView.class);
        target.et_goodspub_sku = Utils.findRequiredViewAsType(source, R.id.et_goodspub_sku, "field 'et_goodspub_sku'", EditText.class);
        target.et_goodspub_price = Utils.findRequiredViewAsType(source, R.id.et_goodspub_price, "field 'et_goodspub_price'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_goodspub_price, "field 'tv_goodspub_price' and method 'ontv_goodspub_priceClicked'");
        target.tv_goodspub_price = Utils.castView(view, R.id.tv_goodspub_price, "field 'tv_goodspub_price'", TextView.class);
        viewTvGoodspubPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ontv_goodspub_priceClicked(v);
            }
        });
        target.iv_goodspub_price = Utils.findRequiredViewAsType(source, R.id.iv_goodspub_price, "field 'iv_goodspub_price'", ImageView.class);
        target.tv_goodspub_con = Utils.findRequiredViewAsType(source, R.id.tv_goodspub_con, "field 'tv_goodspub_con'", TextView.class);
        target.tv_goodspub_phone = Utils.findRequiredViewAsType(source, R.id.tv_goodspub_phone, "field 'tv_goodspub_phone'", TextView.class);
        target.et_goodspub_not = Utils.findRequiredViewAsType(source, R.id.et_goodspub_not, "field 'et_goodspub_not'", EditText.class);
        target.gv_images = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'gv_images'", GridView.class);
        target.ll_goodspub_upload = Utils.findRequiredViewAsType(source, R.id.ll_goodspub_upload, "field 'll_goodspub_upload'", LinearLayout.class);
        target.tv_goodspub_site = Utils.findRequiredViewAsType(source, R.id.tv_goodspub_site, "field 'tv_goodspub_site'", TextView.class);
        // Unlike the publish screen, this button is bound both as a field and to a click method,
        // so the activity can change it while the same instance receives clicks.
        view = Utils.findRequiredView(source, R.id.btn_goodspub_pub, "field 'btn_goodspub_pub' and method 'onbtn_goodspub_pubClicked'");
        target.btn_goodspub_pub = Utils.castView(view, R.id.btn_goodspub_pub, "field 'btn_goodspub_pub'", Button.class);
        viewBtnGoodspubPub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onbtn_goodspub_pubClicked(v);
            }
        });
        // State text and the button container are plain field bindings with no click handling.
        target.tv_goodspub_state = Utils.findRequiredViewAsType(source, R.id.tv_goodspub_state, "field 'tv_goodspub_state'", TextView.class);
        target.ll_goodspub_btnpub = Utils.findRequiredViewAsType(source, R.id.ll_goodspub_btnpub, "field 'll_goodspub_btnpub'", LinearLayout.class);
        // The stop button is cast to Button; a layout element of another type under this id fails
        // the cast check here.
        view = Utils.findRequiredView(source, R.id.btn_goodspub_stoppub, "field 'btn_goodspub_stoppub' and method 'onbtn_goodspub_stoppubClicked'");
        target.btn_goodspub_stoppub = Utils.castView(view, R.id.btn_goodspub_stoppub, "field 'btn_goodspub_stoppub'", Button.class);
        viewBtnGoodspubStoppub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onbtn_goodspub_stoppubClicked(v);
            }
        });
        target.ll_goodspub_pub = Utils.findRequiredViewAsType(source, R.id.ll_goodspub_pub, "field 'll_goodspub_pub'", LinearLayout.class);
        // Bound for its click only; the activity never receives a reference to this view.
        view = Utils.findRequiredView(source, R.id.btn_goodspub_canclepub, "method 'onbtn_goodspub_canclepubClicked'");
        viewBtnGoodspubCanclepub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onbtn_goodspub_canclepubClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsTradeUpdateAct target = this.target;
        // Read target into a local first so the null check and the field clearing below work on
        // the same reference even after this.target is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is cleared here, so a field added there must
        // also be added to this list or it keeps its view after unbind.
        target.et_goodspub_site = null;
        target.et_goodspub_time = null;
        target.et_goodspub_name = null;
        target.ll_goodspub_type = null;
        target.tv_goodspub_type = null;
        target.iv_goodspub_type = null;
        target.et_goodspub_sku = null;
        target.et_goodspub_price = null;
        target.tv_goodspub_price = null;
        target.iv_goodspub_price = null;
        target.tv_goodspub_con = null;
        target.tv_goodspub_phone = null;
        target.et_goodspub_not = null;
        target.gv_images = null;
        target.ll_goodspub_upload = null;
        target.tv_goodspub_site = null;
        target.btn_goodspub_pub = null;
        target.tv_goodspub_state = null;
        target.ll_goodspub_btnpub = null;
        target.btn_goodspub_stoppub = null;
        target.ll_goodspub_pub = null;

        // Listeners are removed one view at a time so no view keeps the captured activity alive;
        // each stored reference is then nulled to release the views from this object.
        this.viewEtGoodspubTime.setOnClickListener(null);
        this.viewEtGoodspubTime = null;
        this.viewLlGoodspubType.setOnClickListener(null);
        this.viewLlGoodspubType = null;
        this.viewTvGoodspubPrice.setOnClickListener(null);
        this.viewTvGoodspubPrice = null;
        this.viewBtnGoodspubPub.setOnClickListener(null);
        this.viewBtnGoodspubPub = null;
        this.viewBtnGoodspubStoppub.setOnClickListener(null);
        this.viewBtnGoodspubStoppub = null;
        this.viewBtnGoodspubCanclepub.setOnClickListener(null);
        this.viewBtnGoodspubCanclepub = null;
    }
}
