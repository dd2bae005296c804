/*
 * Connects the nine @BindView fields of AddAuthCrewActivity to views in its layout. It forwards
 * clicks on seven of them (the three image views, their three companion layouts and btn_next) to
 * the activity's onViewClicked(View), which picks the action by view id. All lookups run in the
 * constructor, so the content view must already be set, and a missing id or wrong widget type
 * throws with the quoted field name. unbind() reverses everything once: it nulls the activity's
 * fields, removes each listener and drops the binder's own view references.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.auth;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class AddAuthCrewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind(). unbind() uses null to detect a repeated call.
     */
    private AddAuthCrewActivity target;

    /**
     * Private copies of the clickable views, kept so unbind() can clear their listeners even after
     * the activity's fields are nulled.
     */
    private View viewIvZm;
    private View viewLlZm;
    private View viewIvFm;
    private View viewLlFm;
    private View viewIvThree;
    private View viewLlThree;
    private View viewBtnNext;

    @UiThread
    public AddAuthCrewActivity_ViewBinding(AddAuthCrewActivity target) {
        // Looks views up from the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAuthCrewActivity_ViewBinding(final AddAuthCrewActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'onViewClicked'");
        target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
        viewIvZm = view;
        // Each listener drops repeated clicks in the same frame before calling doClick, so a quick
        // double tap cannot start two permission requests or two submits.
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
        view = Utils.findRequiredView(source, R.id.iv_three, "field 'ivThree' and method 'onViewClicked'");
        target.ivThree = Utils.castView(view, R.id.iv_three, "field 'ivThree'", ImageView.class);
        viewIvThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onViewClicked'");
        target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
        viewLlThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // ll_yyzz and rl_root are bound without a click listener, matching their absence from the
        // activity's @OnClick list.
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
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAuthCrewActivity target = this.target;
        // Guards against a second unbind(), whose null view references would otherwise fail on
        // setOnClickListener.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivZm = null;
        target.llZm = null;
        target.ivFm = null;
        target.llFm = null;
        target.ivThree = null;
        target.llThree = null;
        target.llYyzz = null;
        target.btnNext = null;
        target.rlRoot = null;

        // Removing the listeners breaks the link from each view back to the final target captured
        // by the anonymous listener classes.
        viewIvZm.setOnClickListener(null);
        viewIvZm = null;
        viewLlZm.setOnClickListener(null);
        viewLlZm = null;
        viewIvFm.setOnClickListener(null);
        viewIvFm = null;
        viewLlFm.setOnClickListener(null);
        viewLlFm = null;
        viewIvThree.setOnClickListener(null);
        viewIvThree = null;
        viewLlThree.setOnClickListener(null);
        viewLlThree = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
    }
}
