/*
 * Connects MyWalletAct's view fields and click handlers to views found in a layout, and undoes
 * that connection on unbind. The one-argument constructor searches the activity window's decor
 * view; the two-argument one looks up each id, casts it when a field needs a type, keeps the view
 * for cleanup and attaches a debouncing listener that calls the matching handler. unbind may run
 * only once: it nulls the activity's fields and removes every listener.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class MyWalletAct_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    public MyWalletAct target;

    /**
     * These five View fields exist so that unbind can remove the listeners that the constructor
     * attached.
     */
    public View llMoneyView;

    public View txView;

    public View recodeView;

    public View payView;

    public View bankView;

    @UiThread
    public MyWalletAct_ViewBinding(MyWalletAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyWalletAct_ViewBinding(final MyWalletAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view is of another type, and
        // the description string names the field in that error.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvFrozenMoney = Utils.findRequiredViewAsType(source, R.id.tv_frozen_money, "field 'tvFrozenMoney'",
                TextView.class);
        // ll_money is both a field and a click target, so it is found once, cast for the field,
        // and reused for the listener.
        view = Utils.findRequiredView(source, R.id.ll_money, "field 'll_money' and method 'onll_moneyViewClicked'");
        target.ll_money = Utils.castView(view, R.id.ll_money, "field 'll_money'", LinearLayout.class);
        llMoneyView = view;
        // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap starts the
        // details screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onll_moneyViewClicked();
            }
        });
        // rl_tx, rl_recode, rl_pay and rl_bank have handlers but no fields in the activity, so
        // they are found without any cast.
        view = Utils.findRequiredView(source, R.id.rl_tx, "method 'onrl_txViewClicked'");
        txView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onrl_txViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_recode, "method 'onrl_recodeViewClicked'");
        recodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onrl_recodeViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_pay, "method 'onrl_payViewClicked'");
        payView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onrl_payViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bank, "method 'onrl_bankViewClicked'");
        bankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onrl_bankViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyWalletAct target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so any later call trips the check above.
        this.target = null;

        target.tvMoney = null;
        target.tvFrozenMoney = null;
        target.ll_money = null;

        // Each listener holds the activity, so it is detached before the view reference is
        // dropped.
        llMoneyView.setOnClickListener(null);
        llMoneyView = null;
        txView.setOnClickListener(null);
        txView = null;
        recodeView.setOnClickListener(null);
        recodeView = null;
        payView.setOnClickListener(null);
        payView = null;
        bankView.setOnClickListener(null);
        bankView = null;
    }
}
