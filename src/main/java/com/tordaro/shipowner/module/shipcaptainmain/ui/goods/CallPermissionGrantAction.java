/*
 * Runs after the authorisation check in the call flow: success opens the activity's call dialog,
 * and failure does nothing.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.goods;

import com.tordaro.shipowner.common.ui.AuthCallback;

class CallPermissionGrantAction implements AuthCallback {

    private final CallPermissionCallback callback;

    CallPermissionGrantAction(CallPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        callback.activity.showCallDialog();
    }

    @Override
    public void onFail() {

    }
}
