/*
 * Connects JSCWZDialog's two TextViews to its fields and sends their clicks to ontv_oneClick and
 * ontv_twoClick; unbind undoes both, once. The constructor fails immediately if either id is
 * missing from the source view or is not a TextView.
 */
package com.tordaro.shipowner.module.user.other;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class JSCWZDialog_ViewBinding implements Unbinder {
    public JSCWZDialog target;

    /**
     * Held only so unbind can detach their listeners.
     */
    public View viewTvOne;
    public View viewTvTwo;

    @UiThread
    public JSCWZDialog_ViewBinding(JSCWZDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_one, "field 'tvOne' and method 'ontv_oneClick'");
        target.tvOne = Utils.castView(view, R.id.tv_one, "field 'tvOne'", TextView.class);
        viewTvOne = view;
        // Debounced, so a rapid second tap does not post a second event after the first has
        // dismissed the dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ontv_oneClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_two, "field 'tvTwo' and method 'ontv_twoClick'");
        target.tvTwo = Utils.castView(view, R.id.tv_two, "field 'tvTwo'", TextView.class);
        viewTvTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ontv_twoClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        JSCWZDialog target = this.target;
        // A null target marks bindings that are already cleared, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvOne = null;
        target.tvTwo = null;

        viewTvOne.setOnClickListener(null);
        viewTvOne = null;
        viewTvTwo.setOnClickListener(null);
        viewTvTwo = null;
    }
}
