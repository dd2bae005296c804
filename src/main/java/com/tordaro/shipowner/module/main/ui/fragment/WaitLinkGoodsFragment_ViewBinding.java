/*
 * Binds errorLayout from the inflated view into the fragment and clears it again on unbind.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.widget.empty.EmptyLayout;

public class WaitLinkGoodsFragment_ViewBinding implements Unbinder {
    public WaitLinkGoodsFragment target;

    @UiThread
    public WaitLinkGoodsFragment_ViewBinding(WaitLinkGoodsFragment target, View source) {
        this.target = target;

        // Throws if the view tree lacks error_layout or if that view is not an EmptyLayout.
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WaitLinkGoodsFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind throw instead of silently repeating.
        this.target = null;

        target.errorLayout = null;
    }
}
