/*
 * Connects the views of AddAuthCJBActivity's layout to that activity's fields and sends clicks on
 * eight of them to its single onViewClicked(View) method, which must tell them apart by view id.
 * The constructor does every lookup at once, so the layout must already be set, and a missing id
 * or wrong widget type throws from Utils with the quoted field or method name in its message. The
 * binder keeps its own reference to each clickable view so that unbind() can detach the listeners
 * later, and then clears both the activity's fields and its own references.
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

public class AddAuthCJBActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(). Null afterwards marks the binding as
     * released and makes a second unbind() throw.
     */
    private AddAuthCJBActivity target;

    /**
     * Kept only so unbind() can remove the click listeners. The tv_skzs and tv_zyxm views have no
     * field on the activity, so these are their only references.
     */
    private View viewIvZm;
    private View viewLlZm;
    private View viewIvFm;
    private View viewLlFm;
    private View viewLlUpShipPhoto;
    private View viewTvSkzs;
    private View viewBtnNext;
    private View viewTvZyxm;

    @UiThread
    public AddAuthCJBActivity_ViewBinding(AddAuthCJBActivity target) {
        // Searches the whole window from the decor view, so it must run after the activity's
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAuthCJBActivity_ViewBinding(final AddAuthCJBActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'onViewClicked'");
        target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
        viewIvZm = view;
        // DebouncingOnClickListener drops further clicks posted in the same frame before calling
        // doClick, so a quick double tap reaches onViewClicked once.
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
        // Bound for reading only. No listener is attached, so unbind() just nulls the field.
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
        view = Utils.findRequiredView(source, R.id.llUpShipPhoto, "field 'llUpShipPhoto' and method 'onViewClicked'");
        target.llUpShipPhoto = Utils.castView(view, R.id.llUpShipPhoto, "field 'llUpShipPhoto'", LinearLayout.class);
        viewLlUpShipPhoto = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivShip = Utils.findRequiredViewAsType(source, R.id.ivShip, "field 'ivShip'", ImageView.class);
        // Bound for its click only and not stored on the activity. The same onViewClicked receives
        // it, so that method must recognise tv_skzs by id.
        view = Utils.findRequiredView(source, R.id.tv_skzs, "method 'onViewClicked'");
        viewTvSkzs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zyxm, "method 'onViewClicked'");
        viewTvZyxm = view;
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
        AddAuthCJBActivity target = this.target;
        // A second call fails here instead of calling setOnClickListener on references already set
        // to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's view references and detaching every listener lets the views and
        // the activity be collected, since each listener holds the final target.
        target.ivZm = null;
        target.llZm = null;
        target.ivFm = null;
        target.llFm = null;
        target.llYyzz = null;
        target.btnNext = null;
        target.rlRoot = null;
        target.llUpShipPhoto = null;
        target.ivShip = null;

        viewIvZm.setOnClickListener(null);
        viewIvZm = null;
        viewLlZm.setOnClickListener(null);
        viewLlZm = null;
        viewIvFm.setOnClickListener(null);
        viewIvFm = null;
        viewLlFm.setOnClickListener(null);
        viewLlFm = null;
        viewLlUpShipPhoto.setOnClickListener(null);
        viewLlUpShipPhoto = null;
        viewBtnNext.setOnClickListener(null);
        viewBtnNext = null;
        viewTvSkzs.setOnClickListener(null);
        viewTvSkzs = null;
        viewTvZyxm.setOnClickListener(null);
        viewTvZyxm = null;
    }
}
