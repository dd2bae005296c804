/*
 * Handles the result of the call-permission request started from GoodsTradeDetailAct. A denial
 * shows the tip text from PermissionIntentUtils as a toast, and a full grant hands the loaded
 * telephone number to the activity's call dialog.
 */
package com.tordaro.shipowner.module.main.ui;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.common.utils.PermissionIntentUtils;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

/**
 * 功能：拨打电话权限申请监听类
 */
public class CallPermissionListener implements OnPermissionCallback {
    private final GoodsTradeDetailAct detailAct;

    public CallPermissionListener(final GoodsTradeDetailAct act) {
        detailAct = act;
    }

    @Override
    public void onDenied(@NonNull final List<String> permissions, final boolean doNotAskAgain) {

        // doNotAskAgain is not checked, so the same tip appears whether or not further prompts are
        // blocked.
        detailAct.showToast(PermissionIntentUtils.getCallPermissionTip(detailAct.hostContext));
    }

    @Override
    public void onGranted(@NonNull final List<String> permissions, final boolean all) {
        // The dialog opens only when every requested permission was granted and detailData, which
        // holds the telephone, has loaded.
        if (all && detailAct.detailData != null) {
            detailAct.showCallDialog(detailAct.detailData.getTelephone());
        }
    }
}
