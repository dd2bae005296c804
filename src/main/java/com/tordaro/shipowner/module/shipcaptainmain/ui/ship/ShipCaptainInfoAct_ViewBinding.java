/*
 * Binds four TextView fields of a ShipCaptainInfoAct to views found by id under a root view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as that root, and findRequiredViewAsType reports the quoted field name if a view is missing or
 * has the wrong type.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import com.tordaro.shipowner.R;

public class ShipCaptainInfoAct_ViewBinding implements Unbinder {
    public ShipCaptainInfoAct target;

    @UiThread
    public ShipCaptainInfoAct_ViewBinding(ShipCaptainInfoAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShipCaptainInfoAct_ViewBinding(ShipCaptainInfoAct target, View source) {
        this.target = target;

        target.tvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'tvReceipt'", TextView.class);
        target.tvShipTeam = Utils.findRequiredViewAsType(source, R.id.tv_ship_team, "field 'tvShipTeam'", TextView.class);
        target.tvCaptainName = Utils.findRequiredViewAsType(source, R.id.tv_captain_name, "field 'tvCaptainName'", TextView.class);
        target.tvAgentPhone = Utils.findRequiredViewAsType(source, R.id.tv_agent_phone, "field 'tvAgentPhone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShipCaptainInfoAct target = this.target;
        // The target is nulled on the first call, so a second unbind throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvReceipt = null;
        target.tvShipTeam = null;
        target.tvCaptainName = null;
        target.tvAgentPhone = null;
    }
}
