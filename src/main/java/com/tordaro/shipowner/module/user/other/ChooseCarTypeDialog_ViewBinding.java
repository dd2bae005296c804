/*
 * Binds ten TextViews of a ChooseCarTypeDialog to fields on that target by id, and routes clicks
 * on them, plus clicks on a close view, to the target's matching ontv_*Click methods. The
 * constructor does every lookup and attaches every listener from the given source view. unbind
 * reverses this once: it clears the target's fields, detaches all listeners and drops the held
 * views. Each view is also kept in a viewTv* field here so unbind can reach it to remove its
 * listener.
 */
package com.tordaro.shipowner.module.user.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class ChooseCarTypeDialog_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind treats null as the marker for bindings that
     * are already cleared.
     */
    public ChooseCarTypeDialog target;

    /**
     * These are the same objects that are stored in the target's tv* fields, held here as plain
     * View so their listeners can be detached later.
     */
    public View viewTvPb;
    public View viewTvGl;
    public View viewTvLc;
    public View viewTvJzx;
    public View viewTvGc;
    public View viewTvXs;
    public View viewTvZx;
    public View viewTvCg;
    public View viewTvQt;
    public View viewTvXbx;
    public View viewTvClose;

    /**
     * Must run on the UI thread. findRequiredView throws, using the description string, if an id
     * is absent from source, and castView throws if the view is not a TextView, so a layout
     * missing any of these ids fails here rather than on first use.
     */
    @UiThread
    public ChooseCarTypeDialog_ViewBinding(ChooseCarTypeDialog target, View source) {
        this.target = target;

        // One local is reused for every lookup: each block assigns it, stores it in the target and
        // in the matching view field, then attaches a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_pb, "field 'tvPb' and method 'ontv_pbClick'");
        target.tvPb = Utils.castView(view, R.id.tv_pb, "field 'tvPb'", TextView.class);
        viewTvPb = view;
        // DebouncingOnClickListener ignores further clicks on any of its instances until the
        // current click's frame has passed, so a fast double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ontv_pbClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gl, "field 'tvGl' and method 'ontv_glClick'");
        target.tvGl = Utils.castView(view, R.id.tv_gl, "field 'tvGl'", TextView.class);
        viewTvGl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ontv_glClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_lc, "field 'tvLc' and method 'ontv_lcClick'");
        target.tvLc = Utils.castView(view, R.id.tv_lc, "field 'tvLc'", TextView.class);
        viewTvLc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ontv_lcClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jzx, "field 'tvJzx' and method 'ontv_jzxClick'");
        target.tvJzx = Utils.castView(view, R.id.tv_jzx, "field 'tvJzx'", TextView.class);
        viewTvJzx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ontv_jzxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gc, "field 'tvGc' and method 'ontv_gcClick'");
        target.tvGc = Utils.castView(view, R.id.tv_gc, "field 'tvGc'", TextView.class);
        viewTvGc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ontv_gcClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xs, "field 'tvXs' and method 'ontv_xsClick'");
        target.tvXs = Utils.castView(view, R.id.tv_xs, "field 'tvXs'", TextView.class);
        viewTvXs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ontv_xsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zx, "field 'tvZx' and method 'ontv_zxClick'");
        target.tvZx = Utils.castView(view, R.id.tv_zx, "field 'tvZx'", TextView.class);
        viewTvZx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ontv_zxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cg, "field 'tvCg' and method 'ontv_cgClick'");
        target.tvCg = Utils.castView(view, R.id.tv_cg, "field 'tvCg'", TextView.class);
        viewTvCg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ontv_cgClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qt, "field 'tvQt' and method 'ontv_qtClick'");
        target.tvQt = Utils.castView(view, R.id.tv_qt, "field 'tvQt'", TextView.class);
        viewTvQt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ontv_qtClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_xbx, "field 'tvXbx' and method 'ontv_xbxClick'");
        target.tvXbx = Utils.castView(view, R.id.tv_xbx, "field 'tvXbx'", TextView.class);
        viewTvXbx = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ontv_xbxClick();
            }
        });
        // The close view has no field on the target, only a click handler, so it is looked up
        // without a cast and stored only here.
        viewTvClose = Utils.findRequiredView(source, R.id.tv_close, "method 'ontv_closeClick'");
        viewTvClose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ontv_closeClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseCarTypeDialog target = this.target;
        // A second call throws, since the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The target's view fields are nulled so it keeps no references into the old view tree.
        target.tvPb = null;
        target.tvGl = null;
        target.tvLc = null;
        target.tvJzx = null;
        target.tvGc = null;
        target.tvXs = null;
        target.tvZx = null;
        target.tvCg = null;
        target.tvQt = null;
        target.tvXbx = null;

        // Each listener is removed before its reference is dropped, so a view that outlives the
        // binding cannot call back into the old target.
        viewTvPb.setOnClickListener(null);
        viewTvPb = null;
        viewTvGl.setOnClickListener(null);
        viewTvGl = null;
        viewTvLc.setOnClickListener(null);
        viewTvLc = null;
        viewTvJzx.setOnClickListener(null);
        viewTvJzx = null;
        viewTvGc.setOnClickListener(null);
        viewTvGc = null;
        viewTvXs.setOnClickListener(null);
        viewTvXs = null;
        viewTvZx.setOnClickListener(null);
        viewTvZx = null;
        viewTvCg.setOnClickListener(null);
        viewTvCg = null;
        viewTvQt.setOnClickListener(null);
        viewTvQt = null;
        viewTvXbx.setOnClickListener(null);
        viewTvXbx = null;
        viewTvClose.setOnClickListener(null);
        viewTvClose = null;
    }
}
