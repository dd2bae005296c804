/*
 * Binds CollectGoodsFragment to its layout. The constructor finds the required error_layout view
 * under the given root and assigns it to errorLayout, and unbind drops the target before nulling
 * that field.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.widget.empty.EmptyLayout;

public class CollectGoodsFragment_ViewBinding implements Unbinder {
    public CollectGoodsFragment target;

    @UiThread
    public CollectGoodsFragment_ViewBinding(CollectGoodsFragment target, View source) {
        this.target = target;

        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CollectGoodsFragment target = this.target;
        // Throws if unbind runs again after the target has been cleared, so cleanup happens only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorLayout = null;
    }
}
