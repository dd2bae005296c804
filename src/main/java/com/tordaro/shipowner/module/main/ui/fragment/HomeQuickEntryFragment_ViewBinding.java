package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.widget.NoScrollGridView;

/**
 * Binds only the grid view. unbind clears it and throws if called a second time.
 */
public class HomeQuickEntryFragment_ViewBinding implements Unbinder {
    public HomeQuickEntryFragment target;

    @UiThread
    public HomeQuickEntryFragment_ViewBinding(HomeQuickEntryFragment target, View source) {
        this.target = target;

        target.gvShortEntry = Utils.findRequiredViewAsType(source, R.id.gv_short_entry, "field 'gvShortEntry'", NoScrollGridView.class);
    }

    @Override
	@CallSuper
    public void unbind() {
        HomeQuickEntryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvShortEntry = null;
    }
}
