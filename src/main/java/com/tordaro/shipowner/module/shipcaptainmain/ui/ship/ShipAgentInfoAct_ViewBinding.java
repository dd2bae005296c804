/*
 * Binds ShipAgentInfoAct's nine view fields by id and clears them on unbind. The constructor looks
 * up each view in the source view and assigns it to the matching field of target. unbind nulls
 * target and every bound field. It may run only once, and a second call throws.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;

public class ShipAgentInfoAct_ViewBinding implements Unbinder {
    public ShipAgentInfoAct target;

    @UiThread
    public ShipAgentInfoAct_ViewBinding(ShipAgentInfoAct target) {
        // The window's decor view is the default search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShipAgentInfoAct_ViewBinding(ShipAgentInfoAct target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or its view is not the given type. The quoted
        // text names the field in that error.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.mLLAgent = Utils.findRequiredViewAsType(source, R.id.ll_agent, "field 'mLLAgent'", LinearLayout.class);
        target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
        target.tvAgentName = Utils.findRequiredViewAsType(source, R.id.tv_agent_name, "field 'tvAgentName'", TextView.class);
        target.tvAgentPhone = Utils.findRequiredViewAsType(source, R.id.tv_agent_phone, "field 'tvAgentPhone'", TextView.class);
        target.tvAgentNumber = Utils.findRequiredViewAsType(source, R.id.tv_agent_number, "field 'tvAgentNumber'", TextView.class);
        target.mLlAgentNumber = Utils.findRequiredViewAsType(source, R.id.mLlAgentNumber, "field 'mLlAgentNumber'", LinearLayout.class);
        // The tv_shipname view is bound to the tvCaptainName field.
        target.tvCaptainName = Utils.findRequiredViewAsType(source, R.id.tv_shipname, "field 'tvCaptainName'", TextView.class);
        target.tvCaptainNames = Utils.findRequiredViewAsType(source, R.id.tv_captain_name, "field 'tvCaptainNames'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShipAgentInfoAct target = this.target;
        // A second unbind throws rather than clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is nulled before the fields are cleared, so any later unbind call fails the check
        // above.
        this.target = null;

        target.tvName = null;
        target.mLLAgent = null;
        target.tvAgent = null;
        target.tvAgentName = null;
        target.tvAgentPhone = null;
        target.tvAgentNumber = null;
        target.mLlAgentNumber = null;
        target.tvCaptainName = null;
        target.tvCaptainNames = null;
    }
}
