package com.tordaro.shipowner.module.main.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

/**
 * Binds GoodsTradeDetailAct's annotated views and routes taps on btn_goodspub_pub to their @OnClick
 * methods. unbind clears the fields and the listeners, and a second unbind throws.
 */
public class GoodsTradeDetailAct_ViewBinding implements Unbinder {
    public GoodsTradeDetailAct target;

    public View viewBtnGoodspubPub;

    @UiThread
    public GoodsTradeDetailAct_ViewBinding(GoodsTradeDetailAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsTradeDetailAct_ViewBinding(final GoodsTradeDetailAct target, View source) {
        this.target = target;

        View view;
        target.iv_goodsdetail_head = Utils.findRequiredViewAsType(source, R.id.iv_goodsdetail_head, "field 'iv_goodsdetail_head'", ImageView.class);
        target.tv_goodsdetail_name = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetail_name, "field 'tv_goodsdetail_name'", TextView.class);
        target.tv_goodsdetail_phone = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetail_phone, "field 'tv_goodsdetail_phone'", TextView.class);
        target.et_goodspub_name = Utils.findRequiredViewAsType(source, R.id.et_goodspub_name, "field 'et_goodspub_name'", EditText.class);
        target.tv_goodspub_type = Utils.findRequiredViewAsType(source, R.id.tv_goodspub_type, "field 'tv_goodspub_type'", TextView.class);
        target.et_goodspub_sku = Utils.findRequiredViewAsType(source, R.id.et_goodspub_sku, "field 'et_goodspub_sku'", EditText.class);
        target.et_goodspub_price = Utils.findRequiredViewAsType(source, R.id.et_goodspub_price, "field 'et_goodspub_price'", EditText.class);
        target.tv_goodspub_site = Utils.findRequiredViewAsType(source, R.id.tv_goodspub_site, "field 'tv_goodspub_site'", TextView.class);
        target.et_goodspub_site = Utils.findRequiredViewAsType(source, R.id.et_goodspub_site, "field 'et_goodspub_site'", EditText.class);
        target.ll_goodspub_type = Utils.findRequiredViewAsType(source, R.id.ll_goodspub_type, "field 'll_goodspub_type'", LinearLayout.class);
        target.et_goodspub_not = Utils.findRequiredViewAsType(source, R.id.et_goodspub_not, "field 'et_goodspub_not'", EditText.class);
        target.et_goodspub_time = Utils.findRequiredViewAsType(source, R.id.et_goodspub_time, "field 'et_goodspub_time'", EditText.class);
        target.gv_images = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'gv_images'", GridView.class);
        target.tv_goodsdetail_au = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetail_au, "field 'tv_goodsdetail_au'", TextView.class);
        target.iv_goodsdetail_call = Utils.findRequiredViewAsType(source, R.id.iv_goodsdetail_call, "field 'iv_goodsdetail_call'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_goodspub_pub, "method 'clickMapAddress'");
        viewBtnGoodspubPub = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMapAddress(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsTradeDetailAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_goodsdetail_head = null;
        target.tv_goodsdetail_name = null;
        target.tv_goodsdetail_phone = null;
        target.et_goodspub_name = null;
        target.tv_goodspub_type = null;
        target.et_goodspub_sku = null;
        target.et_goodspub_price = null;
        target.tv_goodspub_site = null;
        target.et_goodspub_site = null;
        target.ll_goodspub_type = null;
        target.et_goodspub_not = null;
        target.et_goodspub_time = null;
        target.gv_images = null;
        target.tv_goodsdetail_au = null;
        target.iv_goodsdetail_call = null;

        viewBtnGoodspubPub.setOnClickListener(null);
        viewBtnGoodspubPub = null;
    }
}
