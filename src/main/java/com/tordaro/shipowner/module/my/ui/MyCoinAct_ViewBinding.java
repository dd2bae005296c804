/*
 * Connects MyCoinAct's annotated view fields and click methods to the inflated layout. The
 * constructor looks up each view by id, assigns the fields and attaches debounced click listeners
 * that call the activity's handlers. unbind reverses this: it nulls the fields and detaches the
 * listeners, and a second call throws.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.widget.CircleIndicator;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCoinAct_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a non-null value means the bindings are still active.
     */
    private MyCoinAct target;

    /**
     * The click-source views are kept only so unbind can remove their listeners.
     */
    private View signView;

    private View allOrderView;

    private View storeDeliverView;

    private View storeSignView;

    /**
     * Uses the window's decor view as the root, so every id is searched across the whole window.
     */
    @UiThread
    public MyCoinAct_ViewBinding(MyCoinAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCoinAct_ViewBinding(final MyCoinAct target, View source) {
        this.target = target;

        View view;
        // The required lookups throw when a view is missing or has the wrong type, so the layout
        // must contain all these ids.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.actRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'actRecyclerView'", RecyclerView.class);
        target.actIndicator = Utils.findRequiredViewAsType(source, R.id.act_indicator, "field 'actIndicator'", CircleIndicator.class);
        target.llRecordBackground = Utils.findRequiredViewAsType(source, R.id.ll_record_background, "field 'llRecordBackground'", LinearLayout.class);
        target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
        target.actEmptyLayout = Utils.findRequiredViewAsType(source, R.id.act_empty_layout, "field 'actEmptyLayout'", RelativeLayout.class);
        target.mErrorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'mErrorLayout'", RelativeLayout.class);
        target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
        // tv_sign is both a field and a click source, so it is looked up once, cast for the field
        // and given the listener.
        view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'clickSign'");
        target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
        signView = view;
        // The debouncing listener suppresses repeated rapid taps, so clickSign is not sent twice
        // by a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickSign();
            }
        });
        target.tvWillDeliverNum = Utils.findRequiredViewAsType(source, R.id.tv_will_deliver_num, "field 'tvWillDeliverNum'", TextView.class);
        target.tvDidSignNum = Utils.findRequiredViewAsType(source, R.id.tv_did_sign_num, "field 'tvDidSignNum'", TextView.class);
        // These three views have click handlers but no fields in the activity.
        view = Utils.findRequiredView(source, R.id.tv_all_order, "method 'ontv_all_orderClicked'");
        allOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_all_orderClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_store_deliver, "method 'onrl_store_deliverClicked'");
        storeDeliverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onrl_store_deliverClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_store_sign, "method 'onrl_store_signClicked'");
        storeSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onrl_store_signClicked();
            }
        });
    }

    /**
     * Clearing target first makes a repeated call fail. The nulled fields are why MyCoinAct's
     * callbacks check refreshLayout for null.
     */
    @Override
    @CallSuper
    public void unbind() {
        MyCoinAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.actRecyclerView = null;
        target.actIndicator = null;
        target.llRecordBackground = null;
        target.llRecord = null;
        target.actEmptyLayout = null;
        target.mErrorLayout = null;
        target.tvCoin = null;
        target.tvSign = null;
        target.tvWillDeliverNum = null;
        target.tvDidSignNum = null;

        // Removing the listeners drops the views' references to the activity through the handler
        // closures.
        signView.setOnClickListener(null);
        signView = null;
        allOrderView.setOnClickListener(null);
        allOrderView = null;
        storeDeliverView.setOnClickListener(null);
        storeDeliverView = null;
        storeSignView.setOnClickListener(null);
        storeSignView = null;
    }
}
