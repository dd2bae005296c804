/*
 * Handles the call-permission result for one goods row. A denial shows a toast with the
 * call-permission tip. A full grant runs the host activity's user auth check, whose success
 * callback reads this listener's adapter and item to place the call.
 */
package com.tordaro.shipowner.module.goods.ui;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.module.main.entity.GoodSource;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public class GoodsCallPermissionListener implements OnPermissionCallback {
    public final GoodsSourceAdapter adapter;
    public final GoodSource data;

    public GoodsCallPermissionListener(GoodsSourceAdapter adapter, GoodSource data) {
        this.adapter = adapter;
        this.data = data;
    }

    @Override
    public void onDenied(@NonNull List<String> list, boolean b) {
        adapter.activity.showToast(PermissionIntentUtils.getCallPermissionTip(adapter.activity.hostContext));
    }

    @Override
    public void onGranted(@NonNull List<String> list, boolean b) {
        // The flag is the library's all-granted flag, so a partial grant stops here and shows no
        // toast.
        if (!b) return;
        adapter.activity.checkUserAuth(new CallDialogCallback(this));
    }
}
