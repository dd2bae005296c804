/*
 * Attaches the views of the goods-trade publish screen to GoodsTradePublishAct using ButterKnife
 * helpers, and later detaches them. The constructor looks up each required view by resource id,
 * stores it in the activity's field, and for four of them installs a debouncing click listener
 * that forwards to an activity method. References to those four clickable views are kept here so
 * that unbind can remove their listeners. unbind must run at most once after construction: it
 * clears every activity field and listener, and a second call throws.
 */
package com.tordaro.shipowner.module.main.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class GoodsTradePublishAct_ViewBinding implements Unbinder {
    /**
     * Non-null only while bindings are live; unbind sets it to null and uses that null to reject a
     * repeated call.
     */
    public GoodsTradePublishAct target;

    /**
     * Retained only so unbind can detach click listeners; the publish button has no field on the
     * activity, so this is its only reference.
     */
    public View viewEtGoodspubTime;
    public View viewLlGoodspubType;
    public View viewTvGoodspubPrice;
    public View viewBtnGoodspubPub;

    @UiThread
    public GoodsTradePublishAct_ViewBinding(GoodsTradePublishAct target) {
        // Searches the whole window's decor view, so the activity's content view must already be
        // set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsTradePublishAct_ViewBinding(final GoodsTradePublishAct target, View source) {
        this.target = target;

        View view;
        // A missing id makes the lookup throw with the quoted description in the message, so a
        // layout change surfaces here rather than as a later null field.
        target.et_goodspub_site = Utils.findRequiredViewAsType(source, R.id.et_goodspub_site, "field 'et_goodspub_site'", EditText.class);
        // The view is looked up once and then serves both the field assignment and the click
        // listener, so the two always refer to the same instance.
        view = Utils.findRequiredView(source, R.id.et_goodspub_time, "field 'et_goodspub_time' and method 'clickMapAddress'");
        target.et_goodspub_time = Utils.castView(view, R.id.et_goodspub_time, "field 'et_goodspub_time'", EditText.class);
        viewEtGoodspubTime = view;
        // The anonymous listener captures the final target, which keeps the activity reachable
        // until unbind clears it; debouncing means a burst of taps runs clickMapAddress once
        // rather than per tap.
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
        target.et_goodspub_con = Utils.findRequiredViewAsType(source, R.id.et_goodspub_con, "field 'et_goodspub_con'", EditText.class);
        target.tv_goodspub_phone = Utils.findRequiredViewAsType(source, R.id.tv_goodspub_phone, "field 'tv_goodspub_phone'", TextView.class);
        target.et_goodspub_not = Utils.findRequiredViewAsType(source, R.id.et_goodspub_not, "field 'et_goodspub_not'", EditText.class);
        target.gv_images = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'gv_images'", GridView.class);
        target.ll_goodspub_upload = Utils.findRequiredViewAsType(source, R.id.ll_goodspub_upload, "field 'll_goodspub_upload'", LinearLayout.class);
        target.tv_goodspub_site = Utils.findRequiredViewAsType(source, R.id.tv_goodspub_site, "field 'tv_goodspub_site'", TextView.class);
        // Bound for its click only, so the activity never gets a reference to this view.
        view = Utils.findRequiredView(source, R.id.btn_goodspub_pub, "method 'onbtn_goodspub_pubClicked'");
        viewBtnGoodspubPub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onbtn_goodspub_pubClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsTradePublishAct target = this.target;
        // The check comes before this.target is cleared, so the first call succeeds and every
        // later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields lets the view hierarchy be released independently of the
        // activity object.
        target.et_goodspub_site = null;
        target.et_goodspub_time = null;
        target.et_goodspub_name = null;
        target.ll_goodspub_type = null;
        target.tv_goodspub_type = null;
        target.et_goodspub_sku = null;
        target.et_goodspub_price = null;
        target.tv_goodspub_price = null;
        target.et_goodspub_con = null;
        target.tv_goodspub_phone = null;
        target.et_goodspub_not = null;
        target.gv_images = null;
        target.ll_goodspub_upload = null;
        target.tv_goodspub_site = null;

        // Removing each listener drops the captured activity reference; the view fields are nulled
        // afterwards so the binding holds nothing either.
        this.viewEtGoodspubTime.setOnClickListener(null);
        this.viewEtGoodspubTime = null;
        this.viewLlGoodspubType.setOnClickListener(null);
        this.viewLlGoodspubType = null;
        this.viewTvGoodspubPrice.setOnClickListener(null);
        this.viewTvGoodspubPrice = null;
        this.viewBtnGoodspubPub.setOnClickListener(null);
        this.viewBtnGoodspubPub = null;
    }
}
