/*
 * Binds AllotAgentFragment to its layout. The constructor looks up the required rl_search view
 * under the given root and stores it in rlSearch, failing if it is absent, and unbind clears that
 * field and the target reference.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

public class AllotAgentFragment_ViewBinding implements Unbinder {
    public AllotAgentFragment target;

    @UiThread
    public AllotAgentFragment_ViewBinding(AllotAgentFragment target, View source) {
        this.target = target;

        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AllotAgentFragment target = this.target;
        // A second unbind finds target already null and throws, so bindings are cleared at most
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlSearch = null;
    }
}
