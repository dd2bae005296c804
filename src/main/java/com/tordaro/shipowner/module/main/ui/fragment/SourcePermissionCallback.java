/*
 * Receives the outcome of the call-permission request for one good source. A denial shows a toast
 * explaining the call permission, and a full grant hands off to the fragment's auth check with a
 * dial callback.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.module.main.entity.GoodSource;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public class SourcePermissionCallback  implements OnPermissionCallback {

    public final WaitLinkGoodSourceAdapter adapter;
    public final GoodSource source;

    public SourcePermissionCallback(WaitLinkGoodSourceAdapter adapter, GoodSource source) {
        this.adapter = adapter;
        this.source = source;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean isAll) {
        //权限不足
        ToastUtils.showToastWithAppContext(PermissionIntentUtils.getCallPermissionTip(adapter.fragment.getHostActivity()));
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean isAll) {
        // A partial grant is treated like no answer, so neither the toast nor the dial flow runs.
        if (!isAll) {
            return;
        }
        //获得电话权限
        adapter.fragment.checkAuth(new PhoneDialCallback(this));
    }


}
