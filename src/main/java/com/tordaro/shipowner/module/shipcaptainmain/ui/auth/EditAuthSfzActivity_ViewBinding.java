/*
 * Connects EditAuthSfzActivity's layout views to its fields and routes taps on the three images
 * and the next button to its handlers. The constructor looks up each view by id, assigns the field
 * and attaches a debounced click listener. It keeps the clickable views so that unbind can remove
 * those listeners and null every field, after which the binding cannot be reused.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.auth;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class EditAuthSfzActivity_ViewBinding implements Unbinder {
    /**
     * This is held until unbind; null marks the bindings as cleared.
     */
    public EditAuthSfzActivity target;

    /**
     * The clickable views are kept only so that unbind can detach their listeners.
     */
    public View zmView;
    public View fmView;
    public View scView;
    public View nextView;

    @UiThread
    public EditAuthSfzActivity_ViewBinding(EditAuthSfzActivity activity) {
        // Without an explicit root, views are looked up under the activity window's decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public EditAuthSfzActivity_ViewBinding(final EditAuthSfzActivity target, View source) {
        this.target = target;

        // ButterKnife's required lookups fail at bind time if the id is absent or the view has
        // another type, so the layout must contain every bound id.
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvIDNum = Utils.findRequiredViewAsType(source, R.id.tv_id_num, "field 'tvIDNum'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'oniv_zmClicked'");
        target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
        zmView = view;
        // The debouncing listener drops a second tap that arrives before the first has been
        // dispatched, so rapid taps trigger one pick.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.oniv_zmClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fm, "field 'ivFm' and method 'oniv_fmClicked'");
        target.ivFm = Utils.castView(view, R.id.iv_fm, "field 'ivFm'", ImageView.class);
        fmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.oniv_fmClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sc, "field 'ivSc' and method 'oniv_scClicked'");
        target.ivSc = Utils.castView(view, R.id.iv_sc, "field 'ivSc'", ImageView.class);
        scView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.oniv_scClicked();
            }
        });
        // The next button is bound the same way, and its tap calls onViewClicked to submit.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'butNext' and method 'onViewClicked'");
        target.butNext = Utils.castView(view, R.id.btn_next, "field 'butNext'", Button.class);
        nextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditAuthSfzActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvRemark = null;
        target.tvName = null;
        target.tvIDNum = null;
        target.ivZm = null;
        target.ivFm = null;
        target.ivSc = null;
        target.butNext = null;

        // Removing the listeners stops the views from holding the activity through their anonymous
        // click listeners after unbinding.
        zmView.setOnClickListener(null);
        zmView = null;
        fmView.setOnClickListener(null);
        fmView = null;
        scView.setOnClickListener(null);
        scView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
