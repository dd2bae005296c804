/*
 * Binds UserIDcardActivity's fields to views in its layout and connects the three photo image
 * views to the activity's preview handlers; unbind reverses both. Every lookup is required, so the
 * layout must contain tv_left, toolbar_title, tv_right and imgv_right as well as the body views,
 * or construction throws. unbind may be called only once.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class UserIDcardActivity_ViewBinding implements Unbinder {
    public UserIDcardActivity target;

    /**
     * Only the three photo images take clicks here. They are kept so unbind can detach their
     * listeners.
     */
    public View zmImageView;
    public View fmImageView;
    public View scImageView;

    @UiThread
    public UserIDcardActivity_ViewBinding(UserIDcardActivity target) {
        // The decor view is the search root, so toolbar views outside the content area are found
        // too.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserIDcardActivity_ViewBinding(final UserIDcardActivity target, View source) {
        this.target = target;

        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.imgvRight = Utils.findRequiredViewAsType(source, R.id.imgv_right, "field 'imgvRight'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSfz = Utils.findRequiredViewAsType(source, R.id.tv_sfz, "field 'tvSfz'", TextView.class);
        View zmImageView;
        // The same view is cast into ivZm and given a listener calling oniv_zmClicked, which
        // previews identityPositiveAbsoluteUrl.
        target.ivZm = Utils.castView((zmImageView = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'oniv_zmClicked'")), R.id.iv_zm, "field 'ivZm'", ImageView.class);
        this.zmImageView = zmImageView;
        zmImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.oniv_zmClicked();
            }
        });
        // Placeholder layouts here have no click handler. bindViews only hides them when a URL
        // exists.
        target.llZm = Utils.findRequiredViewAsType(source, R.id.ll_zm, "field 'llZm'", LinearLayout.class);
        View fmImageView;
        target.ivFm = Utils.castView((fmImageView = Utils.findRequiredView(source, R.id.iv_fm, "field 'ivFm' and method 'oniv_fmClicked'")), R.id.iv_fm, "field 'ivFm'", ImageView.class);
        this.fmImageView = fmImageView;
        fmImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.oniv_fmClicked();
            }
        });
        target.llFm = Utils.findRequiredViewAsType(source, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
        View scImageView;
        target.ivSc = Utils.castView((scImageView = Utils.findRequiredView(source, R.id.iv_sc, "field 'ivSc' and method 'oniv_scClicked'")), R.id.iv_sc, "field 'ivSc'", ImageView.class);
        this.scImageView = scImageView;
        scImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.oniv_scClicked();
            }
        });
        target.llSc = Utils.findRequiredViewAsType(source, R.id.ll_sc, "field 'llSc'", LinearLayout.class);
    }

    /**
     * Clears target first so a second call throws. Then it nulls all twelve bound fields and
     * removes the three listeners.
     */
    @Override
    @CallSuper
    public void unbind() {
        UserIDcardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.toolbarTitle = null;
        target.tvRight = null;
        target.imgvRight = null;
        target.tvName = null;
        target.tvSfz = null;
        target.ivZm = null;
        target.llZm = null;
        target.ivFm = null;
        target.llFm = null;
        target.ivSc = null;
        target.llSc = null;

        zmImageView.setOnClickListener(null);
        zmImageView = null;
        fmImageView.setOnClickListener(null);
        fmImageView = null;
        scImageView.setOnClickListener(null);
        scImageView = null;
    }
}
