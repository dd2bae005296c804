/*
 * Connects the views of AddAuthCBYYZActivity's layout to its public fields and routes clicks on
 * eight views to its onViewClicked. The constructor looks up each view by id;
 * Utils.findRequiredView throws when a required id is missing from the layout. For each clickable
 * view it installs a debouncing listener that forwards the clicked view. Clickable views are also
 * kept in private fields so that unbind can later remove their listeners and null every target
 * field, and unbind may run only once per binding.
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

public class AddAuthCBYYZActivity_ViewBinding implements Unbinder {
    private AddAuthCBYYZActivity target;

    @UiThread
    public AddAuthCBYYZActivity_ViewBinding(AddAuthCBYYZActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAuthCBYYZActivity_ViewBinding(final AddAuthCBYYZActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, so the error for a missing view says
        // which binding needed it.
        view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'onViewClicked'");
        target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
        zmImageViewClick = view;
        // Passes the view itself on, so onViewClicked can switch on its id. The debouncing base
        // class drops repeat clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_zm, "field 'llZm' and method 'onViewClicked'");
        target.llZm = Utils.castView(view, R.id.ll_zm, "field 'llZm'", LinearLayout.class);
        zmLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fm, "field 'ivFm' and method 'onViewClicked'");
        target.ivFm = Utils.castView(view, R.id.iv_fm, "field 'ivFm'", ImageView.class);
        fmImageViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fm, "field 'llFm' and method 'onViewClicked'");
        target.llFm = Utils.castView(view, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
        fmLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llYyzz and rlRoot get no click listener, so each is looked up and cast in one call and
        // is not kept for unbind.
        target.llYyzz = Utils.findRequiredViewAsType(source, R.id.ll_yyzz, "field 'llYyzz'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        nextButtonClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_my, "field 'ivMy' and method 'onViewClicked'");
        target.ivMy = Utils.castView(view, R.id.iv_my, "field 'ivMy'", ImageView.class);
        myImageViewClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my, "field 'llMy' and method 'onViewClicked'");
        target.llMy = Utils.castView(view, R.id.ll_my, "field 'llMy'", LinearLayout.class);
        myLayoutClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tv_cbyyz has no field in the activity, so only its listener is set. The view is still
        // kept so that unbind can clear the listener.
        view = Utils.findRequiredView(source, R.id.tv_cbyyz, "method 'onViewClicked'");
        cbyyzClick = view;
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
        AddAuthCBYYZActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing everything
        // twice. Nulling target straight afterwards is what makes any later call fail this way.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivZm = null;
        target.llZm = null;
        target.ivFm = null;
        target.llFm = null;
        target.llYyzz = null;
        target.btnNext = null;
        target.rlRoot = null;
        target.ivMy = null;
        target.llMy = null;

        // Removing each listener drops the anonymous classes that hold the activity, so these
        // views no longer keep it reachable.
        zmImageViewClick.setOnClickListener(null);
        zmImageViewClick = null;
        zmLayoutClick.setOnClickListener(null);
        zmLayoutClick = null;
        fmImageViewClick.setOnClickListener(null);
        fmImageViewClick = null;
        fmLayoutClick.setOnClickListener(null);
        fmLayoutClick = null;
        nextButtonClick.setOnClickListener(null);
        nextButtonClick = null;
        myImageViewClick.setOnClickListener(null);
        myImageViewClick = null;
        myLayoutClick.setOnClickListener(null);
        myLayoutClick = null;
        cbyyzClick.setOnClickListener(null);
        cbyyzClick = null;
    }

    /**
     * Holds the views that received a click listener, kept only for unbind. All eight are assigned
     * in the constructor.
     */
    private View zmImageViewClick;
    private View zmLayoutClick;
    private View fmImageViewClick;
    private View fmLayoutClick;
    private View nextButtonClick;
    private View myImageViewClick;
    private View myLayoutClick;
    private View cbyyzClick;
}
