/*
 * Last step of the call flow: once the user authorization check succeeds, it shows a dial dialog
 * with the row's loading phone. A failed check does nothing.
 */
package com.tordaro.shipowner.module.goods.ui;

import com.tordaro.shipowner.common.ui.AuthCallback;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;

public class DialPhoneCallback implements AuthCallback {
    public final CallPermissionListener listener;

    public DialPhoneCallback(CallPermissionListener listener) {

        this.listener = listener;
    }

    @Override
    public void onFail() {

    }

    @Override
    public void onSuccess() {
        PermissionIntentUtils.showCallDialog(listener.adapter.activity.hostContext, listener.source.getLoadPhone());
    }
}
