/*
 * Receives the call-permission result for one detail screen. Any denial shows the call-permission
 * tip as a toast. A full grant runs the user-auth check, and that check's success opens the
 * contact dialog through CallDialogAction.
 */
package com.tordaro.shipowner.module.goods.ui;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.common.utils.PermissionIntentUtils;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public class PermissionCallbackHandler implements OnPermissionCallback {
    public final SourceDetailAct owner;

    public PermissionCallbackHandler(final SourceDetailAct activity) {
        owner = activity;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {

        owner.showToast(PermissionIntentUtils.getCallPermissionTip(owner.hostContext));
    }

    @Override
    public void onGranted(@NonNull List<String> it, boolean everything) {

        // A partial grant returns silently, with neither a toast nor an auth check.
        if (!everything) {
            return;
        }

        owner.checkUserAuth(new CallDialogAction(this));
    }
}
