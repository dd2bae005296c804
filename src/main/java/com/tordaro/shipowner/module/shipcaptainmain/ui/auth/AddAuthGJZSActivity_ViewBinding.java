/*
 * Wires the activity's views to its fields and its click handler through ButterKnife. The
 * constructor looks up each required view in the given root and casts it to the field's type. It
 * also gives six clickable views a debouncing listener that forwards the tapped view to
 * onViewClicked. unbind reverses this once: it clears the fields and listeners and drops the
 * target, so a second call throws.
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

public class AddAuthGJZSActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target is how a repeated unbind is detected.
     */
    private AddAuthGJZSActivity target;

    /**
     * Kept only so unbind can remove the listeners set here. tv_gjzs has no field in the activity,
     * so viewTvGjzs is the only reference to that view.
     */
    private View viewIvZm;
    private View viewLlZm;
    private View viewIvFm;
    private View viewLlFm;
    private View viewBtnNext;
    private View viewTvGjzs;

    @UiThread
    public AddAuthGJZSActivity_ViewBinding(AddAuthGJZSActivity target) {
        // Uses the window's decor view as the search root, so any id in the activity's content can
        // be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAuthGJZSActivity_ViewBinding(final AddAuthGJZSActivity target, View source) {
        this.target = target;

        // findRequiredView throws when the id is missing from the layout, and the description
        // string names the field and method in that failure message.
        View view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'onViewClicked'");
        target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
        viewIvZm = view;
        // DebouncingOnClickListener drops clicks that arrive before the current one has been
        // handled, so a quick double tap does not start two permission requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zm, "field 'llZm' and method 'onViewClicked'");
        target.llZm = Utils.castView(view, R.id.ll_zm, "field 'llZm'", LinearLayout.class);
        viewLlZm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fm, "field 'ivFm' and method 'onViewClicked'");
        target.ivFm = Utils.castView(view, R.id.iv_fm, "field 'ivFm'", ImageView.class);
        viewIvFm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fm, "field 'llFm' and method 'onViewClicked'");
        target.llFm = Utils.castView(view, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
        viewLlFm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llYyzz and rlRoot are bound for access only and get no click listener.
        target.llYyzz = Utils.findRequiredViewAsType(source, R.id.ll_yyzz, "field 'llYyzz'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
        // tv_gjzs is bound for its click only, since the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.tv_gjzs, "method 'onViewClicked'");
        viewTvGjzs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddAuthGJZSActivity target = this.target;
        // Guards against a second unbind, which would otherwise reach the view references that are
        // already null below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivZm = null;
        target.llZm = null;
        target.ivFm = null;
        target.llFm = null;
        target.llYyzz = null;
        target.btnNext = null;
        target.rlRoot = null;

        // Each listener is removed before its reference is dropped, so the view no longer calls
        // back into the activity.
        viewIvZm.setOnClickListener(null);
        viewIvZm = null;
        viewLlZm.setOnClickListener(null);
        viewLlZm = null;
        viewIvFm.setOnClickListener(null);
        viewIvFm = null;
        viewLlFm.setOnClickListener(null);
        viewLlFm = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewTvGjzs.setOnClickListener(null);
        viewTvGjzs = null;
    }
}
