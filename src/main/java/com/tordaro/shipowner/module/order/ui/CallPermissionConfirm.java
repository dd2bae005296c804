/*
 * Hands a passed auth check on to the call dialog: onSuccess makes the owning RealNameCallback's
 * activity show its call dialog, and onFail does nothing.
 */
package com.tordaro.shipowner.module.order.ui;

import com.tordaro.shipowner.common.ui.AuthCallback;

public class CallPermissionConfirm implements AuthCallback {
    public final RealNameCallback callback;

    public CallPermissionConfirm(final RealNameCallback realNameCallback) {
        callback = realNameCallback;
    }

    @Override
    public void onFail() {

    }

    @Override
    public void onSuccess() {
        callback.owner.showCallDialog();
    }
}
