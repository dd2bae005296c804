package com.tordaro.shipowner.module.goods.ui;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.common.utils.PermissionIntentUtils;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public class PermissionListener implements OnPermissionCallback {
    public final GoodsDetailAct act;

    public PermissionListener(final GoodsDetailAct act) {
        this.act = act;
    }

    @Override
    public void onDenied(@NonNull List<String> deniedList, boolean doNotAskAgain) {
        // A denial only shows the permission tip; no call is attempted.
        this.act.showToast(PermissionIntentUtils.getCallPermissionTip(this.act.hostContext));
    }

    /**
     * Nothing happens unless allGranted is true. When it is, the user auth check must pass before
     * the call dialog opens.
     */
    @Override
    public void onGranted(@NonNull List<String> grantedList, boolean allGranted) {
        if (!allGranted) {
            return;
        }
        this.act.checkUserAuth(new CallPermissionAction(this));
    }
}
