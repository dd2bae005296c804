/*
 * Binds the index fragment's errorLayout to the error_layout view and clears it in unbind. A
 * second unbind finds its target already null and throws.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.widget.empty.EmptyLayout;

public class IndexFragment_ViewBinding implements Unbinder {
    public IndexFragment target;

    @UiThread
    public IndexFragment_ViewBinding(IndexFragment target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks error_layout, which initViews later uses to set
        // the empty image.
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", EmptyLayout.class);
    }

    @Override
	@CallSuper
    public void unbind() {
        IndexFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorLayout = null;
    }
}
