/*
 * Wires ChooseCarLengthDialog to its inflated layout. The constructor looks up eighteen required
 * views, casts each into the dialog's TextView fields and attaches a debouncing click listener
 * that forwards to the matching dialog handler. Each clickable view is also kept in its own field
 * so that unbind can later detach the listeners and drop every reference. ButterKnife.bind finds
 * this class by its _ViewBinding suffix and calls the constructor once per inflated view. unbind
 * may run only once after that; a second call throws.
 */
package com.tordaro.shipowner.module.user.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class ChooseCarLengthDialog_ViewBinding implements Unbinder {
    /**
     * The dialog being bound. unbind sets it to null, and that null also marks the binding as
     * already released.
     */
    public ChooseCarLengthDialog target;

    /**
     * One field per click target, holding the view that got a listener so unbind can remove it
     * again.
     */
    public View closeView;

    public View cc0View;

    public View cc1View;

    public View cc2View;

    public View cc3View;

    public View cc4View;

    public View cc5View;

    public View cc6View;

    public View cc7View;

    public View cc8View;

    public View cc9View;

    public View cc10View;

    public View cc11View;

    public View cc12View;

    public View cc13View;

    public View cc14View;

    public View cc15View;

    public View cbxView;

    @UiThread
    public ChooseCarLengthDialog_ViewBinding(ChooseCarLengthDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, using this description in its message. A
        // layout lacking any of these eighteen ids therefore fails at bind time, not on a later
        // click.
        view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'ontv_closeClicked'");
        // castView throws if the found view is not a TextView, naming the field through the
        // description string.
        target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
        // Kept so unbind can clear this view's listener later.
        closeView = view;
        // A debouncing listener ignores a second click that arrives before the first has been
        // handled, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls through the constructor's target parameter, which this listener keeps even
                // after the field is nulled. Removing the listener in unbind is what stops further
                // forwarding.
                target.ontv_closeClicked();
            }
        });
        // The same find, cast, store and listen steps repeat for each option id. Each handler
        // named here must exist on the dialog with exactly that name and no parameters.
        view = Utils.findRequiredView(source, R.id.tv_cc0, "field 'tvCc0' and method 'ontv_cc0Clicked'");
        target.tvCc0 = Utils.castView(view, R.id.tv_cc0, "field 'tvCc0'", TextView.class);
        cc0View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_cc0Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cc1, "field 'tvCc1' and method 'ontv_cc1Clicked'");
        target.tvCc1 = Utils.castView(view, R.id.tv_cc1, "field 'tvCc1'", TextView.class);
        cc1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_cc1Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cc2, "field 'tvCc2' and method 'ontv_cc2Clicked'");
        target.tvCc2 = Utils.castView(view, R.id.tv_cc2, "field 'tvCc2'", TextView.class);
        cc2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_cc2Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cc3, "field 'tvCc3' and method 'ontv_cc3Clicked'");
        target.tvCc3 = Utils.castView(view, R.id.tv_cc3, "field 'tvCc3'", TextView.class);
        cc3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_cc3Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cc4, "field 'tvCc4' and method 'ontv_cc4Clicked'");
        target.tvCc4 = Utils.castView(view, R.id.tv_cc4, "field 'tvCc4'", TextView.class);
        cc4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_cc4Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cc5, "field 'tvCc5' and method 'ontv_cc5Clicked'");
        target.tvCc5 = Utils.castView(view, R.id.tv_cc5, "field 'tvCc5'", TextView.class);
        cc5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_cc5Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cc6, "field 'tvCc6' and method 'ontv_cc6Clicked'");
        target.tvCc6 = Utils.castView(view, R.id.tv_cc6, "field 'tvCc6'", TextView.class);
        cc6View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_cc6Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cc7, "field 'tvCc7' and method 'ontv_cc7Clicked'");
        target.tvCc7 = Utils.castView(view, R.id.tv_cc7, "field 'tvCc7'", TextView.class);
        cc7View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_cc7Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cc8, "field 'tvCc8' and method 'ontv_cc8Clicked'");
        target.tvCc8 = Utils.castView(view, R.id.tv_cc8, "field 'tvCc8'", TextView.class);
        cc8View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_cc8Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cc9, "field 'tvCc9' and method 'ontv_cc9Clicked'");
        target.tvCc9 = Utils.castView(view, R.id.tv_cc9, "field 'tvCc9'", TextView.class);
        cc9View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_cc9Clicked();
            }
        });
        // Ids are bound in numeric order here, while the dialog lists its handlers in another
        // order. Only the pairing of id and handler matters, not the order.
        view = Utils.findRequiredView(source, R.id.tv_cc10, "field 'tvCc10' and method 'ontv_cc10Clicked'");
        target.tvCc10 = Utils.castView(view, R.id.tv_cc10, "field 'tvCc10'", TextView.class);
        cc10View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_cc10Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cc11, "field 'tvCc11' and method 'ontv_cc11Clicked'");
        target.tvCc11 = Utils.castView(view, R.id.tv_cc11, "field 'tvCc11'", TextView.class);
        cc11View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_cc11Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cc12, "field 'tvCc12' and method 'ontv_cc12Clicked'");
        target.tvCc12 = Utils.castView(view, R.id.tv_cc12, "field 'tvCc12'", TextView.class);
        cc12View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_cc12Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cc13, "field 'tvCc13' and method 'ontv_cc13Clicked'");
        target.tvCc13 = Utils.castView(view, R.id.tv_cc13, "field 'tvCc13'", TextView.class);
        cc13View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_cc13Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cc14, "field 'tvCc14' and method 'ontv_cc14Clicked'");
        target.tvCc14 = Utils.castView(view, R.id.tv_cc14, "field 'tvCc14'", TextView.class);
        cc14View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_cc14Clicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cc15, "field 'tvCc15' and method 'ontv_cc15Clicked'");
        target.tvCc15 = Utils.castView(view, R.id.tv_cc15, "field 'tvCc15'", TextView.class);
        cc15View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_cc15Clicked();
            }
        });
        // Binds the entry the dialog later hides. It still gets a listener here, and the dialog
        // switches its clickability off after this constructor returns.
        view = Utils.findRequiredView(source, R.id.tv_cbx, "field 'tvCbx' and method 'ontv_cbxClicked'");
        target.tvCbx = Utils.castView(view, R.id.tv_cbx, "field 'tvCbx'", TextView.class);
        cbxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_cbxClicked();
            }
        });
    }

    /**
     * CallSuper so a subclass override still runs this clearing.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChooseCarLengthDialog target = this.target;
        // A second unbind finds target already null and fails loudly instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the work below, so the binding already counts as released.
        this.target = null;

        // Nulling the dialog's view fields lets the destroyed view tree be garbage-collected.
        // Dialog code must not use these fields between onDestroyView and the next onCreateView.
        target.tvClose = null;
        target.tvCc0 = null;
        target.tvCc1 = null;
        target.tvCc2 = null;
        target.tvCc3 = null;
        target.tvCc4 = null;
        target.tvCc5 = null;
        target.tvCc6 = null;
        target.tvCc7 = null;
        target.tvCc8 = null;
        target.tvCc9 = null;
        target.tvCc10 = null;
        target.tvCc11 = null;
        target.tvCc12 = null;
        target.tvCc13 = null;
        target.tvCc14 = null;
        target.tvCc15 = null;
        target.tvCbx = null;

        // Removing each listener breaks the link from the old views back to the dialog held inside
        // the listener. Each reference is then dropped.
        closeView.setOnClickListener(null);
        closeView = null;
        cc0View.setOnClickListener(null);
        cc0View = null;
        cc1View.setOnClickListener(null);
        cc1View = null;
        cc2View.setOnClickListener(null);
        cc2View = null;
        cc3View.setOnClickListener(null);
        cc3View = null;
        cc4View.setOnClickListener(null);
        cc4View = null;
        cc5View.setOnClickListener(null);
        cc5View = null;
        cc6View.setOnClickListener(null);
        cc6View = null;
        cc7View.setOnClickListener(null);
        cc7View = null;
        cc8View.setOnClickListener(null);
        cc8View = null;
        cc9View.setOnClickListener(null);
        cc9View = null;
        cc10View.setOnClickListener(null);
        cc10View = null;
        cc11View.setOnClickListener(null);
        cc11View = null;
        cc12View.setOnClickListener(null);
        cc12View = null;
        cc13View.setOnClickListener(null);
        cc13View = null;
        cc14View.setOnClickListener(null);
        cc14View = null;
        cc15View.setOnClickListener(null);
        cc15View = null;
        // Last of the eighteen. The release order need not match the constructor; only the set of
        // views has to be the same.
        cbxView.setOnClickListener(null);
        cbxView = null;
    }
}
