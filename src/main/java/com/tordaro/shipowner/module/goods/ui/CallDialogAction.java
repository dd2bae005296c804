/*
 * Opens the owning detail screen's contact dialog once the user-auth check succeeds after the call
 * permission was granted; a failed auth check does nothing.
 */
package com.tordaro.shipowner.module.goods.ui;

import com.tordaro.shipowner.common.ui.AuthCallback;

public class CallDialogAction implements AuthCallback {
    public final PermissionCallbackHandler handler;

    public CallDialogAction(final PermissionCallbackHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onSuccess() {

        SourceDetailAct.showCallDialog(handler.owner);
    }

    @Override
    public void onFail() {


    }
}
