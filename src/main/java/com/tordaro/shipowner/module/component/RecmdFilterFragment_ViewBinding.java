/*
 * Binds the four header views of RecmdFilterFragment by id, stores them in its fields and routes
 * their clicks to its handlers through debouncing listeners. The constructor requires each id to
 * exist in source and to be a HddDropDownLayout. unbind reverses this by clearing the fragment's
 * fields and the click listeners, and it may run only once.
 */
package com.tordaro.shipowner.module.component;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.seaway.view.HddDropDownLayout;

public class RecmdFilterFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    public RecmdFilterFragment target;

    /**
     * The views are kept so unbind can detach their listeners even after the fragment's fields are
     * cleared.
     */
    public View viewAddressStart;
    public View viewAddressEnd;
    public View viewFilterWeight;
    public View viewSort;

    @UiThread
    public RecmdFilterFragment_ViewBinding(final RecmdFilterFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_address_start, "field 'ddAddressStart' and method 'onAddressStartType'");
        target.ddAddressStart = Utils.castView(view, R.id.tv_address_start, "field 'ddAddressStart'", HddDropDownLayout.class);
        viewAddressStart = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap opens one picker
        // or dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAddressStartType(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_address_end, "field 'ddAddressEnd' and method 'onAddressEndType'");
        target.ddAddressEnd = Utils.castView(view, R.id.tv_address_end, "field 'ddAddressEnd'", HddDropDownLayout.class);
        viewAddressEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onAddressEndType(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filter_weight, "field 'ddFilterWeight' and method 'onWeightClicked'");
        target.ddFilterWeight = Utils.castView(view, R.id.tv_filter_weight, "field 'ddFilterWeight'", HddDropDownLayout.class);
        viewFilterWeight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onWeightClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sort, "field 'ddSort' and method 'onTvSortType'");
        target.ddSort = Utils.castView(view, R.id.tv_sort, "field 'ddSort'", HddDropDownLayout.class);
        viewSort = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // onTvSortType takes no view, so the clicked view is not passed.
                target.onTvSortType();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecmdFilterFragment target = this.target;
        // Calling unbind twice throws rather than silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ddAddressStart = null;
        target.ddAddressEnd = null;
        target.ddFilterWeight = null;
        target.ddSort = null;

        // Removing the listeners drops their references to the fragment, so the views no longer
        // hold it.
        viewAddressStart.setOnClickListener(null);
        viewAddressStart = null;
        viewAddressEnd.setOnClickListener(null);
        viewAddressEnd = null;
        viewFilterWeight.setOnClickListener(null);
        viewFilterWeight = null;
        viewSort.setOnClickListener(null);
        viewSort = null;
    }
}
