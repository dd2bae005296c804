/*
 * Handles the result of the call-permission request for the ship trade detail screen. When every
 * permission is granted it opens that screen's call dialog with the phone number from the loaded
 * detail. On any denial it shows a tip toast instead.
 */
package com.tordaro.shipowner.module.main.ui;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.common.utils.PermissionIntentUtils;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public class PermissionListener implements OnPermissionCallback {

    /**
     * The owning screen; both callbacks reach its dialog, toast and context through it.
     */
    public final ShipTradeDetailAct detailAct;

    public PermissionListener(final ShipTradeDetailAct detailAct) {
        this.detailAct = detailAct;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        // Continues only when every requested permission was granted.
        if (!all)
            return;
        // The number comes from shipDetail, which the screen stores when its detail request
        // succeeds.
        detailAct.showCallDialog(detailAct.shipDetail.getTelephone());
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        // Shown for every denial, whether or not the never flag is set.
        detailAct.showToast(PermissionIntentUtils.getCallPermissionTip(detailAct.hostContext));
    }
}
