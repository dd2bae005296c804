/*
 * Wires AddAuthAQPYZSActivity's layout to its public view fields and its onViewClicked handler.
 * The constructor finds each required view by id, casts it into the matching field, and routes
 * clicks on iv_cqxyzp, ll_cqxyzp, btn_next and tv_zdaqpyzs to onViewClicked through debouncing
 * listeners. unbind reverses this: it nulls the fields, detaches the listeners and marks the
 * binding as used, so it can run only once.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.auth;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class AddAuthAQPYZSActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; a null value means the binding has already been
     * cleared.
     */
    private AddAuthAQPYZSActivity target;

    /**
     * These views are kept so unbind can remove their listeners. tv_zdaqpyzs has no field in the
     * activity and is reachable only here.
     */
    private View viewTvZdaqpyzs;
    private View viewBtnNext;
    private View viewLlCqxyzp;
    private View viewIvCqxyzp;

    @UiThread
    public AddAuthAQPYZSActivity_ViewBinding(AddAuthAQPYZSActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAuthAQPYZSActivity_ViewBinding(final AddAuthAQPYZSActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method in its message, when the layout
        // lacks this id.
        view = Utils.findRequiredView(source, R.id.iv_cqxyzp, "field 'ivCqxyzp' and method 'onViewClicked'");
        target.ivCqxyzp = Utils.castView(view, R.id.iv_cqxyzp, "field 'ivCqxyzp'", ImageView.class);
        viewIvCqxyzp = view;
        // DebouncingOnClickListener drops a second click that arrives before the first has been
        // dispatched, so a double tap does not request permissions twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cqxyzp, "field 'llCqxyzp' and method 'onViewClicked'");
        target.llCqxyzp = Utils.castView(view, R.id.ll_cqxyzp, "field 'llCqxyzp'", LinearLayout.class);
        viewLlCqxyzp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlRoot gets a field but no click listener.
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
        // This view only forwards clicks; no field receives it.
        view = Utils.findRequiredView(source, R.id.tv_zdaqpyzs, "method 'onViewClicked'");
        viewTvZdaqpyzs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAuthAQPYZSActivity target = this.target;
        // A second unbind throws, because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCqxyzp = null;
        target.llCqxyzp = null;
        target.btnNext = null;
        target.rlRoot = null;

        // Listeners are cleared so the views no longer hold the handler that references the
        // activity.
        viewIvCqxyzp.setOnClickListener(null);
        viewIvCqxyzp = null;
        viewLlCqxyzp.setOnClickListener(null);
        viewLlCqxyzp = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewTvZdaqpyzs.setOnClickListener(null);
        viewTvZdaqpyzs = null;
    }
}
