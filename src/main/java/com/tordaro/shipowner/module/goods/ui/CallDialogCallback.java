/*
 * After the user passes the auth check, opens the call dialog with the load phone of the goods
 * item held by the given permission listener; a failed check does nothing.
 */
package com.tordaro.shipowner.module.goods.ui;

import com.tordaro.shipowner.common.ui.AuthCallback;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;

public class CallDialogCallback implements AuthCallback {
    public final GoodsCallPermissionListener listener;

    public CallDialogCallback(GoodsCallPermissionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        PermissionIntentUtils.showCallDialog(listener.adapter.activity.hostContext, listener.data.getLoadPhone());
    }

    @Override
    public void onFail() {
    }
}
