/*
 * Connects ShipTradeDetailAct's view fields to views in its layout. The constructor looks up each
 * id under a root view, assigns the view to the matching activity field, and attaches a debounced
 * click on the bottom button that calls clickMapAddress. unbind reverses this: it nulls every
 * field and removes the button listener. It may succeed only once per binding.
 */
package com.tordaro.shipowner.module.main.ui;

import android.view.View;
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
import com.suke.widget.SwitchButton;

public class ShipTradeDetailAct_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the binding as already cleared.
     */
    public ShipTradeDetailAct target;

    /**
     * Kept only so that unbind can remove the click listener it set.
     */
    public View btnGoodspubPub;

    /**
     * Uses the window's decor view as the root, so every id in the activity's layout can be found.
     */
    @UiThread
    public ShipTradeDetailAct_ViewBinding(ShipTradeDetailAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup fails with an exception naming the field or method when the id is
     * missing or has the wrong type. A layout change that drops one of these ids therefore breaks
     * at bind time.
     */
    @UiThread
    public ShipTradeDetailAct_ViewBinding(ShipTradeDetailAct target, View source) {
        this.target = target;

        // Reused for the one view that needs a listener rather than a field.
        View view;
        target.tv_shippub_title = Utils.findRequiredViewAsType(source, R.id.tv_shippub_title, "field 'tv_shippub_title'", TextView.class);
        target.iv_goodsdetail_head = Utils.findRequiredViewAsType(source, R.id.iv_goodsdetail_head, "field 'iv_goodsdetail_head'", ImageView.class);
        target.tv_goodsdetail_name = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetail_name, "field 'tv_goodsdetail_name'", TextView.class);
        target.tv_goodsdetail_phone = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetail_phone, "field 'tv_goodsdetail_phone'", TextView.class);
        target.iv_goodsdetail_call = Utils.findRequiredViewAsType(source, R.id.iv_goodsdetail_call, "field 'iv_goodsdetail_call'", ImageView.class);
        target.et_shippub_title = Utils.findRequiredViewAsType(source, R.id.et_shippub_title, "field 'et_shippub_title'", EditText.class);
        target.ll_shippub_type = Utils.findRequiredViewAsType(source, R.id.ll_shippub_type, "field 'll_shippub_type'", LinearLayout.class);
        target.et_shippub_type = Utils.findRequiredViewAsType(source, R.id.et_shippub_type, "field 'et_shippub_type'", EditText.class);
        target.et_shippub_weia = Utils.findRequiredViewAsType(source, R.id.et_shippub_weia, "field 'et_shippub_weia'", EditText.class);
        target.et_shippub_weib = Utils.findRequiredViewAsType(source, R.id.et_shippub_weib, "field 'et_shippub_weib'", EditText.class);
        target.et_shippub_builedate = Utils.findRequiredViewAsType(source, R.id.et_shippub_builedate, "field 'et_shippub_builedate'", EditText.class);
        target.et_shippub_price = Utils.findRequiredViewAsType(source, R.id.et_shippub_price, "field 'et_shippub_price'", EditText.class);
        target.et_shippub_date = Utils.findRequiredViewAsType(source, R.id.et_shippub_date, "field 'et_shippub_date'", EditText.class);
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
        target.et_shippub_chuanling = Utils.findRequiredViewAsType(source, R.id.et_shippub_chuanling, "field 'et_shippub_chuanling'", EditText.class);
        target.ll_shippub_buildate = Utils.findRequiredViewAsType(source, R.id.ll_shippub_buildate, "field 'll_shippub_buildate'", LinearLayout.class);
        target.ll_shippub_chuanling = Utils.findRequiredViewAsType(source, R.id.ll_shippub_chuanling, "field 'll_shippub_chuanling'", LinearLayout.class);
        target.tv_goodsdetail_au = Utils.findRequiredViewAsType(source, R.id.tv_goodsdetail_au, "field 'tv_goodsdetail_au'", TextView.class);
        // Only this button gets a listener here; the call icon is wired separately in the activity
        // through RxView.
        view = Utils.findRequiredView(source, R.id.btn_goodspub_pub, "method 'clickMapAddress'");
        btnGoodspubPub = view;
        // Repeated taps that arrive before the listener re-enables are dropped, so a quick double
        // tap opens the complaint screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickMapAddress(v);
            }
        });
    }

    /**
     * The first call clears target and every view field so the activity no longer holds its views.
     * A second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShipTradeDetailAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a later call fails at the check above instead
        // of repeating the work.
        this.target = null;

        target.tv_shippub_title = null;
        target.iv_goodsdetail_head = null;
        target.tv_goodsdetail_name = null;
        target.tv_goodsdetail_phone = null;
        target.iv_goodsdetail_call = null;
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
        target.et_shippub_chuanling = null;
        target.ll_shippub_buildate = null;
        target.ll_shippub_chuanling = null;
        target.tv_goodsdetail_au = null;

        // The removed listener captures target, so clearing it means the button no longer refers
        // to the activity.
        btnGoodspubPub.setOnClickListener(null);
        btnGoodspubPub = null;
    }
}
