/*
 * Binds AddUserIDcardActivity's annotated fields to views in its layout and wires click listeners
 * to its handler methods, then undoes both in unbind. Every lookup is required, so a missing or
 * wrongly typed view throws during construction. The listener views are kept in fields so unbind
 * can detach them.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class AddUserIDcardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind call finds null and throws.
     */
    public AddUserIDcardActivity target;

    /**
     * Each clickable view is held separately because unbind removes its listener after the
     * activity's own fields have already been cleared.
     */
    public View zmImageView;
    public View zmLayoutView;
    public View fmImageView;
    public View fmLayoutView;
    public View scImageView;
    public View scLayoutView;
    public View nextButtonView;

    @UiThread
    public AddUserIDcardActivity_ViewBinding(AddUserIDcardActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddUserIDcardActivity_ViewBinding(final AddUserIDcardActivity target, View source) {
        this.target = target;

        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        // The local is assigned inside the castView argument, so the same view object is both cast
        // into the activity's field and given the listener. It is then copied into the matching
        // field for unbind.
        View zmImageView;
        target.ivZm = Utils.castView((zmImageView = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'oniv_zmClick'")), R.id.iv_zm, "field 'ivZm'", ImageView.class);
        this.zmImageView = zmImageView;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap starts one permission request rather than two.
        zmImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.oniv_zmClick();
            }
        });
        View zmLayoutView;
        // The placeholder layout gets its own listener calling onll_zmClick. Both it and ivZm
        // select the zm slot.
        target.llZm = Utils.castView((zmLayoutView = Utils.findRequiredView(source, R.id.ll_zm, "field 'llZm' and method 'onll_zmClick'")), R.id.ll_zm, "field 'llZm'", LinearLayout.class);
        this.zmLayoutView = zmLayoutView;
        zmLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onll_zmClick();
            }
        });
        View fmImageView;
        target.ivFm = Utils.castView((fmImageView = Utils.findRequiredView(source, R.id.iv_fm, "field 'ivFm' and method 'oniv_fmClick'")), R.id.iv_fm, "field 'ivFm'", ImageView.class);
        this.fmImageView = fmImageView;
        fmImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.oniv_fmClick();
            }
        });
        View fmLayoutView;
        target.llFm = Utils.castView((fmLayoutView = Utils.findRequiredView(source, R.id.ll_fm, "field 'llFm' and method 'onll_fmClick'")), R.id.ll_fm, "field 'llFm'", LinearLayout.class);
        this.fmLayoutView = fmLayoutView;
        fmLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onll_fmClick();
            }
        });
        View scImageView;
        target.ivSc = Utils.castView((scImageView = Utils.findRequiredView(source, R.id.iv_sc, "field 'ivSc' and method 'oniv_scClick'")), R.id.iv_sc, "field 'ivSc'", ImageView.class);
        this.scImageView = scImageView;
        scImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.oniv_scClick();
            }
        });
        View scLayoutView;
        target.llSc = Utils.castView((scLayoutView = Utils.findRequiredView(source, R.id.ll_sc, "field 'llSc' and method 'onll_scClick'")), R.id.ll_sc, "field 'llSc'", LinearLayout.class);
        this.scLayoutView = scLayoutView;
        scLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onll_scClick();
            }
        });
        // Views with no handler are only looked up and type-checked.
        target.llYyzz = Utils.findRequiredViewAsType(source, R.id.ll_yyzz, "field 'llYyzz'", LinearLayout.class);
        View nextButtonView;
        // The button's click goes to onbtn_nextClick, which runs submitIdcard.
        target.btnNext = Utils.castView((nextButtonView = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onbtn_nextClick'")), R.id.btn_next, "field 'btnNext'", Button.class);
        this.nextButtonView = nextButtonView;
        nextButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onbtn_nextClick();
            }
        });
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
        target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
        target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
        target.llId = Utils.findRequiredViewAsType(source, R.id.ll_id, "field 'llId'", LinearLayout.class);
    }

    /**
     * Clears the target reference first so a repeated call fails fast. Then it nulls all fourteen
     * bound fields and detaches each of the seven listeners, so the views no longer call into the
     * activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        AddUserIDcardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.llName = null;
        target.ivZm = null;
        target.llZm = null;
        target.ivFm = null;
        target.llFm = null;
        target.ivSc = null;
        target.llSc = null;
        target.llYyzz = null;
        target.btnNext = null;
        target.rlRoot = null;
        target.etIdcard = null;
        target.et_mobile = null;
        target.llId = null;

        zmImageView.setOnClickListener(null);
        zmImageView = null;
        zmLayoutView.setOnClickListener(null);
        zmLayoutView = null;
        fmImageView.setOnClickListener(null);
        fmImageView = null;
        fmLayoutView.setOnClickListener(null);
        fmLayoutView = null;
        scImageView.setOnClickListener(null);
        scImageView = null;
        scLayoutView.setOnClickListener(null);
        scLayoutView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;

    }
}
