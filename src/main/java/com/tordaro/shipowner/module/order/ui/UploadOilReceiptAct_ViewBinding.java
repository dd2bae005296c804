/*
 * Connects UploadOilReceiptAct's fields and click handlers to its layout. The constructor finds
 * each required view in source, casts it into the matching activity field, and gives iv_zm, ll_zm
 * and btn_sign debounced listeners that call the activity's handlers; gv_images is only assigned.
 * unbind reverses this once, nulling the fields and detaching the listeners through the views held
 * here.
 */
package com.tordaro.shipowner.module.order.ui;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class UploadOilReceiptAct_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws.
     */
    public UploadOilReceiptAct target;

    /**
     * These views are kept so unbind can still detach their listeners after the activity's fields
     * are nulled.
     */
    public View ivZmView;
    public View llZmView;
    public View btnSignView;

    @UiThread
    public UploadOilReceiptAct_ViewBinding(UploadOilReceiptAct target) {
        // Looks up views under the window's decor view, so the layout must already be set.
        // findRequiredView throws if an id is absent.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UploadOilReceiptAct_ViewBinding(final UploadOilReceiptAct target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'oniv_zmClicked'");
        target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
        ivZmView = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling the activity's
        // handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.oniv_zmClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zm, "field 'llZm' and method 'onll_zmClicked'");
        target.llZm = Utils.castView(view, R.id.ll_zm, "field 'llZm'", LinearLayout.class);
        llZmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onll_zmClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sign, "field 'btnSign' and method 'onbtn_signClicked'");
        target.btnSign = Utils.castView(view, R.id.btn_sign, "field 'btnSign'", Button.class);
        btnSignView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onbtn_signClicked(p0);
            }
        });
        // The grid gets no listener here; the activity sets its item click listener itself.
        target.gv_images = Utils.findRequiredViewAsType(source, R.id.gv_images, "field 'gv_images'", GridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is taken so the field can be cleared before the views are released.
        UploadOilReceiptAct target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivZm = null;
        target.llZm = null;
        target.btnSign = null;
        target.gv_images = null;

        // Clearing the listeners drops their references to the activity held by the views.
        ivZmView.setOnClickListener(null);
        ivZmView = null;
        llZmView.setOnClickListener(null);
        llZmView = null;
        btnSignView.setOnClickListener(null);
        btnSignView = null;
    }
}
