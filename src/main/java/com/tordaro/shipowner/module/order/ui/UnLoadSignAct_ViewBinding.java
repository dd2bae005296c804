/*
 * Binds the activity's sign button, its two picker views and its photo grid by id, failing at once
 * if a required view is missing. The three clicks are routed to the activity's handlers through
 * debouncing listeners. The clickable views are kept so that unbind can detach their listeners and
 * null out the activity's fields.
 */
package com.tordaro.shipowner.module.order.ui;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class UnLoadSignAct_ViewBinding implements Unbinder {
    public UnLoadSignAct target;

    public View btnSignView;
    public View ivZmView;
    public View llZmView;

    @UiThread
    public UnLoadSignAct_ViewBinding(UnLoadSignAct target) {
        // The one-argument form binds against the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UnLoadSignAct_ViewBinding(final UnLoadSignAct target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onbtn_signClicked'");
        target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
        btnSignView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before forwarding to the handler, so
        // a double tap on sign triggers one submission.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onbtn_signClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'oniv_zmClicked'");
        target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
        ivZmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oniv_zmClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zm, "field 'llZm' and method 'onll_zmClicked'");
        target.llZm = Utils.castView(view, R.id.ll_zm, "field 'llZm'", RelativeLayout.class);
        llZmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onll_zmClicked(p0);
            }
        });
        target.gv_images = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'gv_images'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws, because the first call clears target.
        UnLoadSignAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.btnSign = null;
            target.ivZm = null;
            target.llZm = null;
            target.gv_images = null;

            btnSignView.setOnClickListener(null);
            btnSignView = null;
            ivZmView.setOnClickListener(null);
            ivZmView = null;
            llZmView.setOnClickListener(null);
            llZmView = null;
        }
    }
}
