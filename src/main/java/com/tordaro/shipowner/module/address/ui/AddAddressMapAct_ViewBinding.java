/*
 * Finds AddAddressMapAct's search box, map and result list in a view tree and stores them in the
 * activity's fields; unbind nulls them again. The target field serves as the bound flag, so one
 * construction allows exactly one unbind.
 */
package com.tordaro.shipowner.module.address.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tordaro.shipowner.R;
import com.amap.api.maps.MapView;

/**
 * Binds AddAddressMapAct's annotated views. unbind clears the fields, and a second unbind throws.
 */
public class AddAddressMapAct_ViewBinding implements Unbinder {
    public AddAddressMapAct target;

    @UiThread
    public AddAddressMapAct_ViewBinding(AddAddressMapAct target) {
        // The window's decor view is searched, so the activity's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddAddressMapAct_ViewBinding(final AddAddressMapAct target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // message names the field.
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddAddressMapAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a repeated unbind fails the null check above.
        this.target = null;

        target.etSearch = null;
        target.mapView = null;
        target.listView = null;
    }
}
