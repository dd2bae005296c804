package com.tordaro.shipowner.module.goods.ui;

import com.tordaro.shipowner.common.utils.PermissionUtil;
import com.tordaro.shipowner.module.main.entity.GoodSource;

import c.m0_2;

import java.util.List;

import permission.PermissionCallback;

/**
 * Links the call permission result to the auth check for one source.
 */
public class CallPermissionListener implements PermissionCallback {
    public final GoodSourceAdapter adapter;
    public final GoodSource source;
    public CallPermissionListener(GoodSourceAdapter adapter, GoodSource source) {
        this.adapter = adapter;
        this.source = source;
    }

    @Override
    public void onPermissionDenied(@m0_2 List<String> permissions, boolean never) {
        // A denial shows the call-permission tip and stops the chain.
        adapter.activity.showToast2(PermissionUtil.getCallPermissionTip(adapter.activity.hostContext));
    }

    @Override
    public void onPermissionGranted(@m0_2 List<String> permissions, boolean never) {
        // The auth check runs only when the never flag is true; any other grant ends here.
        if (!never) {
            return;
        }
        adapter.activity.checkUserAuth(new DialPhoneCallback(this));
    }

}
