/*
 * Wires AddAuthCBSYZActivity's layout to its public view fields and its onViewClicked handler. The
 * constructor looks up each required id and assigns nine fields. It attaches debouncing click
 * listeners to eight views: the image and container of each of the three slots, btn_next and
 * tv_cbsyqzs, all forwarding to onViewClicked. llYyzz and rlRoot get fields but no listener, and
 * tv_cbsyqzs gets a listener but no field. unbind nulls the fields, detaches all eight listeners
 * and drops the activity reference, so it may run only once.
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

public class AddAuthCBSYZActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind; null marks a binding that has already been released.
     */
    private AddAuthCBSYZActivity target;

    /**
     * One reference per view with a listener, so unbind can detach exactly the eight listeners set
     * here.
     */
    private View viewIvZm;
    private View viewLlZm;
    private View viewIvFm;
    private View viewLlFm;
    private View viewBtnNext;
    private View viewIvMy;
    private View viewLlMy;
    private View viewTvCbsyqzs;

    @UiThread
    public AddAuthCBSYZActivity_ViewBinding(AddAuthCBSYZActivity target) {
        // Searches from the window's decor view, so the layout must be set before this constructor
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAuthCBSYZActivity_ViewBinding(final AddAuthCBSYZActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, when the layout lacks the id. A
        // missing slot view fails at bind time rather than on the first click.
        view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'onViewClicked'");
        target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
        viewIvZm = view;
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // dispatched, so a double tap starts only one permission request.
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
        // llYyzz is only bound to its field; the layout must still contain it, or binding fails.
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
        // rlRoot is also bound without a listener.
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_my, "field 'ivMy' and method 'onViewClicked'");
        target.ivMy = Utils.castView(view, R.id.iv_my, "field 'ivMy'", ImageView.class);
        viewIvMy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my, "field 'llMy' and method 'onViewClicked'");
        target.llMy = Utils.castView(view, R.id.ll_my, "field 'llMy'", LinearLayout.class);
        viewLlMy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_cbsyqzs forwards clicks only and has no field in the activity.
        view = Utils.findRequiredView(source, R.id.tv_cbsyqzs, "method 'onViewClicked'");
        viewTvCbsyqzs = view;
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
        AddAuthCBSYZActivity target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled on the activity so they stop referring to views after unbind.
        target.ivZm = null;
        target.llZm = null;
        target.ivFm = null;
        target.llFm = null;
        target.llYyzz = null;
        target.btnNext = null;
        target.rlRoot = null;
        target.ivMy = null;
        target.llMy = null;

        // Listeners are removed before the references are dropped, so no view keeps a route back
        // to the activity.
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
        viewIvMy.setOnClickListener(null);
        viewIvMy = null;
        viewLlMy.setOnClickListener(null);
        viewLlMy = null;
        viewTvCbsyqzs.setOnClickListener(null);
        viewTvCbsyqzs = null;
    }
}
