/*
 * Connects ShipOwerInfoAct's annotated fields to views and its onMap handler to the btn_map
 * button. The constructor looks up each required view in the source view, which defaults to the
 * window's decor view. It stores the map button so unbind can detach its listener, and routes
 * clicks through a DebouncingOnClickListener. unbind nulls the target's view fields and the button
 * listener, and can run only once per binding.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class ShipOwerInfoAct_ViewBinding implements Unbinder {
    public ShipOwerInfoAct target;

    public View btnMap;

    @UiThread
    public ShipOwerInfoAct_ViewBinding(ShipOwerInfoAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShipOwerInfoAct_ViewBinding(final ShipOwerInfoAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type; the
        // quoted field name goes into that error message.
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
        target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
        target.tvCarNo = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tvCarNo'", TextView.class);
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
        target.tvCarLenght = Utils.findRequiredViewAsType(source, R.id.tv_car_lenght, "field 'tvCarLenght'", TextView.class);
        target.tvCk = Utils.findRequiredViewAsType(source, R.id.tv_ck, "field 'tvCk'", TextView.class);
        target.tvCs = Utils.findRequiredViewAsType(source, R.id.tv_cs, "field 'tvCs'", TextView.class);
        target.tvA = Utils.findRequiredViewAsType(source, R.id.tv_a, "field 'tvA'", TextView.class);
        target.tvB = Utils.findRequiredViewAsType(source, R.id.tv_b, "field 'tvB'", TextView.class);
        target.tvMmsi = Utils.findRequiredViewAsType(source, R.id.tv_mmsi, "field 'tvMmsi'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_map, "method 'onMap'");
        btnMap = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
        // map page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMap();
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        ShipOwerInfoAct target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDriverName = null;
        target.tvReceipt = null;
        target.tvCarNo = null;
        target.tvCarType = null;
        target.tvCarLenght = null;
        target.tvCk = null;
        target.tvCs = null;
        target.tvA = null;
        target.tvB = null;
        target.tvMmsi = null;

        // The anonymous listener holds target; clearing it stops the button from referencing the
        // activity.
        btnMap.setOnClickListener(null);
        btnMap = null;

    }
}
