/*
 * Turns the result of the call-permission request into the next step of the goods detail screen.
 * When every requested permission is granted, it asks the activity to check the user's
 * authorisation and passes a CallPermissionGrantAction. A denial shows the call-permission tip as
 * a toast. A partial grant does nothing.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.goods;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.common.utils.PermissionIntentUtils;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

class CallPermissionCallback implements OnPermissionCallback {

    final CaptainGoodsDetailAct activity;

    CallPermissionCallback(CaptainGoodsDetailAct activity) {
        this.activity = activity;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean isDenyForever) {
        activity.showToast(PermissionIntentUtils.getCallPermissionTip(activity.hostContext));
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        if (!all) {
            return;
        }

        activity.checkUserAuth(new CallPermissionGrantAction(this));
    }
}
