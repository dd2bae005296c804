/*
 * Handles the result of the call-permission request for one goods-source row. A denial shows a tip
 * toast through the adapter's activity. A grant goes on to the activity's user authorization
 * check, whose callback dials the row's loading phone.
 */
package com.tordaro.shipowner.module.goods.ui;

import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.module.main.entity.GoodSource;

import androidx.annotation.NonNull;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public class CallPermissionListener implements OnPermissionCallback {
    public final GoodSourceAdapter adapter;
    public final GoodSource source;
    public CallPermissionListener(GoodSourceAdapter adapter, GoodSource source) {
        this.adapter = adapter;
        this.source = source;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        adapter.activity.showToast(PermissionIntentUtils.getCallPermissionTip(adapter.activity.hostContext));
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean never) {
        // The grant goes on only when the second flag is true; otherwise nothing happens.
        if (!never) {
            return;
        }
        adapter.activity.checkUserAuth(new DialPhoneCallback(this));
    }

}
