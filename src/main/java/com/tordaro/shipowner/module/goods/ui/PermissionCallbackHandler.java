package com.tordaro.shipowner.module.goods.ui;

import c.m0_2;

import com.tordaro.shipowner.common.utils.PermissionIntentUtils;

import java.util.List;

import permission.PermissionCallback;

public class PermissionCallbackHandler implements PermissionCallback {
    public final SourceDetailAct owner;

    public PermissionCallbackHandler(final SourceDetailAct activity) {
        owner = activity;
    }

    /**
     * Any denial only shows the call-permission tip.
     */
    @Override
    public void onDenied(@m0_2 List<String> permissions, boolean never) {

        owner.showToast2(PermissionIntentUtils.getCallPermissionTip(owner.hostContext));
    }

    @Override
    public void onGranted(@m0_2 List<String> it, boolean everything) {

        // The auth check and the contact dialog run only when every requested permission is
        // granted; a partial grant stops silently.
        if (!everything) {
            return;
        }

        owner.checkUserAuth(new CallDialogAction(this));
    }
}
