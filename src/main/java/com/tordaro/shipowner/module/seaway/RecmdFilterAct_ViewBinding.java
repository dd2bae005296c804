/*
 * Connects a RecmdFilterAct to its layout by finding six text views and assigning them to the
 * activity's fields. It also attaches a click listener to each of seven clickable views, and each
 * listener calls one handler on the activity. Every clickable view is kept in a field of this
 * object so that unbind can later remove its listener. unbind clears the activity's view fields
 * and this object's own references, and any later call to it throws.
 */
package com.tordaro.shipowner.module.seaway;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class RecmdFilterAct_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind sets it to null. A null value means the bindings are
     * already cleared.
     */
    public RecmdFilterAct target;

    /**
     * Each clickable view is kept only so that unbind can detach its listener. This applies to
     * this field and the six after it.
     */
    public View viewLocationStart;

    public View viewLocationEnd;

    public View viewSize;

    public View viewInviteStatus;

    public View viewSortType;

    public View viewReset;

    public View viewConfirm;

    @UiThread
    public RecmdFilterAct_ViewBinding(RecmdFilterAct target) {
        // The window's decor view becomes the lookup root, so every id in the activity's content
        // can be found. The activity's content view must already be set, or the required lookups
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecmdFilterAct_ViewBinding(final RecmdFilterAct target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view before that view is copied into its own
        // field.
        View view;
        // The quoted description only appears in the exception thrown when the id is missing or
        // the view is not a TextView.
        target.tvLocationStartTitle = Utils.findRequiredViewAsType(source, R.id.tv_location_start_title, "field 'tvLocationStartTitle'", TextView.class);
        target.tvLocationStart = Utils.findRequiredViewAsType(source, R.id.tv_location_start, "field 'tvLocationStart'", TextView.class);
        target.tvLocationEnd = Utils.findRequiredViewAsType(source, R.id.tv_location_end, "field 'tvLocationEnd'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvSortType = Utils.findRequiredViewAsType(source, R.id.tv_sort_type, "field 'tvSortType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_location_start, "method 'onrlCurLocationClicked'");
        viewLocationStart = view;
        // The debouncing listener ignores a click that follows another one too quickly, so a
        // double tap reaches the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onrlCurLocationClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_location_end, "method 'onrlHisSeawayClicked'");
        viewLocationEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onrlHisSeawayClicked(v);
            }
        });
        // This handler and the next two take no View argument, so the clicked view is not passed
        // on.
        view = Utils.findRequiredView(source, R.id.rl_size, "method 'onrl_sizeViewClicked'");
        viewSize = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onrl_sizeViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_invite_status, "method 'onrlStatusClicked'");
        viewInviteStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onrlStatusClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_sort_type, "method 'onrlSorttypeViewClicked'");
        viewSortType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onrlSorttypeViewClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onBtnResetClicked'");
        viewReset = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnResetClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onBtnConfirmClicked'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBtnConfirmClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecmdFilterAct target = this.target;
        // A second unbind fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are released, so the guard above trips on any
        // later call even if this one stops partway.
        this.target = null;

        target.tvLocationStartTitle = null;
        target.tvLocationStart = null;
        target.tvLocationEnd = null;
        target.tvSize = null;
        target.tvStatus = null;
        target.tvSortType = null;

        // Each listener is removed before its view reference is dropped, so the views stop holding
        // listeners that capture the activity.
        viewLocationStart.setOnClickListener(null);
        viewLocationStart = null;
        viewLocationEnd.setOnClickListener(null);
        viewLocationEnd = null;
        viewSize.setOnClickListener(null);
        viewSize = null;
        viewInviteStatus.setOnClickListener(null);
        viewInviteStatus = null;
        viewSortType.setOnClickListener(null);
        viewSortType = null;
        viewReset.setOnClickListener(null);
        viewReset = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
