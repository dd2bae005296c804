/*
 * Relays the call-permission result to WayBillDetailAct: a denial shows the call-permission tip as
 * a toast, and a grant goes through checkUserAuth and CallPermissionConfirm to the call dialog.
 */
package com.tordaro.shipowner.module.order.ui;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.common.utils.PermissionIntentUtils;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public class RealNameCallback implements OnPermissionCallback {
    public final WayBillDetailAct owner;

    public RealNameCallback(final WayBillDetailAct act) {
        owner = act;
    }

    // 拨打电话权限被拒绝，提示用户
    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        owner.showToast(PermissionIntentUtils.getCallPermissionTip(owner.hostContext));
    }

    // 权限全部授予后校验用户，再显示拨号弹窗
    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        // A partial grant, with all false, ends here with neither a toast nor a dialog.
        if (!all) {
            return;
        }
        owner.checkUserAuth(new CallPermissionConfirm(this));
    }

}
