/*
 * Handles the result of the call-permission request started from ShipAgentInfoAct. A denial shows
 * the permission tip as a toast, and a full grant opens the call dialog for the owner's
 * agentPhone, read at the moment the callback runs.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.common.utils.PermissionIntentUtils;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public class PhoneCallPermission implements OnPermissionCallback {
    private final ShipAgentInfoAct owner;

    public PhoneCallPermission(ShipAgentInfoAct ownerAct) {
        owner = ownerAct;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean isAll) {
        owner.showToast(PermissionIntentUtils.getCallPermissionTip(owner.hostContext));
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean isAll) {
        // A partial grant does nothing, and an empty or null phone also skips the dialog.
        if (!isAll) {
            return;
        }
        if (TextUtils.isEmpty(owner.agentPhone)) {
            return;
        }
        PermissionIntentUtils.showCallDialog(owner.hostContext, owner.agentPhone);
    }
}
