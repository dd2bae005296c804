/*
 * Wires TradeRecordAct2's search box, filter buttons and close icon to its fields, and sends
 * button taps to the activity's handlers. For each button, one lookup both fills the field, cast
 * to TextView, and receives a debouncing listener. The view is also kept here so unbind can detach
 * it. btn_search has only a handler and iv_close only a field. unbind clears the fields first,
 * then the listeners, and refuses a second call.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

/**
 * Binds TradeRecordAct2's annotated views and routes taps on btn_all, btn_cancel, btn_charge,
 * btn_income, btn_withdraw, btn_search to their @OnClick methods. unbind clears the fields and the
 * listeners, and a second unbind throws.
 */
public class TradeRecordAct2_ViewBinding implements Unbinder {
    /**
     * Null only after unbind, and it guards against unbinding twice.
     */
    public TradeRecordAct2 target;

    /**
     * Each view field below holds a view that got a listener, kept so unbind can clear it. Where
     * the target has a button field, it is the same object.
     */
    public View viewBtnAll;

    public View viewBtnCancel;

    public View viewBtnCharge;

    public View viewBtnIncome;

    public View viewBtnWithdraw;

    public View viewBtnSearch;

    @UiThread
    public TradeRecordAct2_ViewBinding(TradeRecordAct2 target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeRecordAct2_ViewBinding(final TradeRecordAct2 target, View source) {
        this.target = target;

        // Shared by each lookup that needs both a field and a listener.
        View view;
        target.mEtSeek = Utils.findRequiredViewAsType(source, R.id.et_seek, "field 'mEtSeek'", EditText.class);
        // The description names both the field and the method, so a missing id reports both of its
        // users.
        view = Utils.findRequiredView(source, R.id.btn_all, "field 'btnAll' and method 'onbtn_allClicked'");
        // castView checks that the found view is a TextView, and a view of another type throws
        // here even though the lookup already succeeded.
        target.btnAll = Utils.castView(view, R.id.btn_all, "field 'btnAll'", TextView.class);
        viewBtnAll = view;
        // Debouncing ignores a tap that arrives before the main thread has run again after the
        // last one, so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onbtn_allClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onbtn_cancelClicked'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
        viewBtnCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onbtn_cancelClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_charge, "field 'btnCharge' and method 'onbtn_chargeClicked'");
        target.btnCharge = Utils.castView(view, R.id.btn_charge, "field 'btnCharge'", TextView.class);
        viewBtnCharge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onbtn_chargeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_income, "field 'btnIncome' and method 'onbtn_incomeClicked'");
        target.btnIncome = Utils.castView(view, R.id.btn_income, "field 'btnIncome'", TextView.class);
        viewBtnIncome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onbtn_incomeClicked();
            }
        });
        // Taps on btn_withdraw run onrl_pricerClicked. The method name in the string and the call
        // in doClick must stay in step with the activity.
        view = Utils.findRequiredView(source, R.id.btn_withdraw, "field 'btnWithdraw' and method 'onrl_pricerClicked'");
        target.btnWithdraw = Utils.castView(view, R.id.btn_withdraw, "field 'btnWithdraw'", TextView.class);
        viewBtnWithdraw = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onrl_pricerClicked();
            }
        });
        // iv_close is bound as a field only, and no listener is set on it here.
        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // btn_search gets a handler but no target field, so only this binding holds the view.
        view = Utils.findRequiredView(source, R.id.btn_search, "method 'search'");
        viewBtnSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.search();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TradeRecordAct2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Set to null before anything else, so a repeat call throws at the check above.
        this.target = null;

        target.mEtSeek = null;
        target.btnAll = null;
        target.btnCancel = null;
        target.btnCharge = null;
        target.btnIncome = null;
        target.btnWithdraw = null;
        target.ivClose = null;

        // Each listener captures target, so clearing them drops the views' hold on the activity.
        // The six view fields match the six listeners set in the constructor.
        viewBtnAll.setOnClickListener(null);
        viewBtnAll = null;
        viewBtnCancel.setOnClickListener(null);
        viewBtnCancel = null;
        viewBtnCharge.setOnClickListener(null);
        viewBtnCharge = null;
        viewBtnIncome.setOnClickListener(null);
        viewBtnIncome = null;
        viewBtnWithdraw.setOnClickListener(null);
        viewBtnWithdraw = null;
        viewBtnSearch.setOnClickListener(null);
        viewBtnSearch = null;
    }
}
