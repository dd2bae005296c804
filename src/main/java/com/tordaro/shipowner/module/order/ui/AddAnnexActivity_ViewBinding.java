/*
 * Connects AddAnnexActivity's widget fields and tap handlers to the views of its layout, and later
 * disconnects them. The one-argument constructor uses the window's decor view as the root. The
 * two-argument constructor looks up each id, assigns the field and, for the ten slot views and the
 * submit button, installs a debounced listener that calls the matching activity method. Each
 * clickable view is also kept in a viewXxx field so unbind can remove its listener after the
 * activity's fields are nulled. unbind may run once, and a second call throws.
 */
package com.tordaro.shipowner.module.order.ui;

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

public class AddAnnexActivity_ViewBinding implements Unbinder {
    public AddAnnexActivity target;

    /**
     * There are eleven of these, one per clickable view, held apart from the activity's fields so
     * their listeners can still be removed once unbind has nulled those fields.
     */
    public View viewIvFive;
    public View viewIvFm;
    public View viewIvThree;
    public View viewLlZm;
    public View viewIvZm;
    public View viewIvFour;
    public View viewBtnNext;
    public View viewLlThree;
    public View viewLlFive;
    public View viewLlFm;
    public View viewLlFour;

    @UiThread
    public AddAnnexActivity_ViewBinding(AddAnnexActivity target) {
        // The decor view is the window's root, so every id from the activity's content view can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAnnexActivity_ViewBinding(final AddAnnexActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type. The
        // message names the field and handler, so a layout missing a slot fails here rather than
        // on a later tap.
        view = Utils.findRequiredView(source, R.id.iv_zm, "field 'ivZm' and method 'oniv_zmClicked'");
        target.ivZm = Utils.castView(view, R.id.iv_zm, "field 'ivZm'", ImageView.class);
        viewIvZm = view;
        // The debouncing listener ignores a tap that comes before the previous one has finished
        // dispatching, which keeps a double tap from opening the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.oniv_zmClicked();
            }
        });
        // The placeholder layout gets its own handler, which in the activity leads to the same
        // pickOrPreview call as the image.
        view = Utils.findRequiredView(source, R.id.ll_zm, "field 'llZm' and method 'onll_zmClicked'");
        target.llZm = Utils.castView(view, R.id.ll_zm, "field 'llZm'", LinearLayout.class);
        viewLlZm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onll_zmClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fm, "field 'ivFm' and method 'oniv_fmClicked'");
        target.ivFm = Utils.castView(view, R.id.iv_fm, "field 'ivFm'", ImageView.class);
        viewIvFm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.oniv_fmClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_fm, "field 'llFm' and method 'onll_fmClicked'");
        target.llFm = Utils.castView(view, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
        viewLlFm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onll_fmClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_three, "field 'ivThree' and method 'oniv_threeClicked'");
        target.ivThree = Utils.castView(view, R.id.iv_three, "field 'ivThree'", ImageView.class);
        viewIvThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.oniv_threeClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_three, "field 'llThree' and method 'onll_threeClicked'");
        target.llThree = Utils.castView(view, R.id.ll_three, "field 'llThree'", LinearLayout.class);
        viewLlThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onll_threeClicked();
            }
        });
        // llYyzz and rlRoot are bound without listeners, so unbind only nulls them.
        target.llYyzz = Utils.findRequiredViewAsType(source, R.id.ll_yyzz, "field 'llYyzz'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onbtn_nextClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        viewBtnNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onbtn_nextClicked();
            }
        });
        target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_four, "field 'ivFour' and method 'oniv_fourClicked'");
        target.ivFour = Utils.castView(view, R.id.iv_four, "field 'ivFour'", ImageView.class);
        viewIvFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.oniv_fourClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_four, "field 'llFour' and method 'onll_fourClicked'");
        target.llFour = Utils.castView(view, R.id.ll_four, "field 'llFour'", LinearLayout.class);
        viewLlFour = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onll_fourClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_five, "field 'ivFive' and method 'oniv_fiveClicked'");
        target.ivFive = Utils.castView(view, R.id.iv_five, "field 'ivFive'", ImageView.class);
        viewIvFive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.oniv_fiveClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_five, "field 'llFive' and method 'onll_fiveClicked'");
        target.llFive = Utils.castView(view, R.id.ll_five, "field 'llFive'", LinearLayout.class);
        viewLlFive = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onll_fiveClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAnnexActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so a second call hits the guard above.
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
        target.ivFour = null;
        target.llFour = null;
        target.ivFive = null;
        target.llFive = null;

        // Listeners are removed through the kept references because the activity's fields were
        // just nulled. This also drops each listener's reference to the activity.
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
        viewIvFour.setOnClickListener(null);
        viewIvFour = null;
        viewLlFour.setOnClickListener(null);
        viewLlFour = null;
        viewIvFive.setOnClickListener(null);
        viewIvFive = null;
        viewLlFive.setOnClickListener(null);
        viewLlFive = null;
    }
}
