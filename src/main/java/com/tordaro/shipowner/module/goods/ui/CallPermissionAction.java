/*
 * Runs when the user auth check passes after the call permission is granted, opening the call
 * dialog on the listener's GoodsDetailAct; failure does nothing.
 */
package com.tordaro.shipowner.module.goods.ui;

import com.tordaro.shipowner.common.ui.AuthCallback;

public class CallPermissionAction implements AuthCallback {
    public final PermissionListener listener;

    public CallPermissionAction(final PermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onSuccess() {
        this.listener.act.showCallDialog();
    }
}
