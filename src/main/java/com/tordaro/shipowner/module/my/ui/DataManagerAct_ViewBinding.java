/*
 * Attaches DataManagerAct's three RelativeLayout rows to its fields and sends their clicks to its
 * handlers. Each view is also kept in a field here, so unbind can still remove its listener after
 * the activity's fields are cleared. A binding supports one unbind; a second call throws
 * IllegalStateException.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class DataManagerAct_ViewBinding implements Unbinder {
    public DataManagerAct target;

    public View rlAddressView;
    public View rlCardIssueView;
    public View rlPricerView;

    @UiThread
    public DataManagerAct_ViewBinding(DataManagerAct target) {
        // Searches the whole window from its decor view, so the activity's content view must be
        // set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DataManagerAct_ViewBinding(final DataManagerAct target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if rl_address is absent from the layout, and the description
        // string names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onrl_addressClicked'");
        target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        rlAddressView = view;
        // The debouncing listener filters rapid repeat taps, so a double tap does not start
        // AddressManagerAct twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onrl_addressClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_card_issue, "field 'rlCardIssue' and method 'onrl_card_issueClicked'");
        target.rlCardIssue = Utils.castView(view, R.id.rl_card_issue, "field 'rlCardIssue'", RelativeLayout.class);
        rlCardIssueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onrl_card_issueClicked();
            }
        });
        // The pricer row is wired the same way as the other two rows and calls onrl_pricerClicked.
        view = Utils.findRequiredView(source, R.id.rl_pricer, "field 'rlPricer' and method 'onrl_pricerClicked'");
        target.rlPricer = Utils.castView(view, R.id.rl_pricer, "field 'rlPricer'", RelativeLayout.class);
        rlPricerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onrl_pricerClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local and clears the field first, so any later unbind call hits the
        // null check.
        DataManagerAct target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlAddress = null;
        target.rlCardIssue = null;
        target.rlPricer = null;

        // Each listener's anonymous class holds the activity, so listeners are removed before the
        // view references are dropped.
        rlAddressView.setOnClickListener(null);
        rlAddressView = null;
        rlCardIssueView.setOnClickListener(null);
        rlCardIssueView = null;
        rlPricerView.setOnClickListener(null);
        rlPricerView = null;
    }
}
