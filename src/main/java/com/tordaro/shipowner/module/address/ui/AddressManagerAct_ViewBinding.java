/*
 * Wires AddressManagerAct's add view to its add method through a debouncing click listener. The
 * view is kept so unbind can detach the listener. target marks a live binding; unbind clears it,
 * then removes the listener and drops viewAdd.
 */
package com.tordaro.shipowner.module.address.ui;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;

/**
 * Routes taps on add to AddressManagerAct's @OnClick method. unbind clears the listener, and a
 * second unbind throws.
 */
public class AddressManagerAct_ViewBinding implements Unbinder {
    public AddressManagerAct target;

    public View viewAdd;

    @UiThread
    public AddressManagerAct_ViewBinding(AddressManagerAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressManagerAct_ViewBinding(final AddressManagerAct target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.add, "method 'add'");
        viewAdd = view;
        // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
        // quick double tap calls add once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressManagerAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener lets the view drop the anonymous class, which holds target.
        viewAdd.setOnClickListener(null);
        viewAdd = null;
    }
}
