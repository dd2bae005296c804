/*
 * Reacts to the result of a phone permission request made from MyFragment: a denial shows a toast
 * tip, and a full grant opens a call dialog with the customer service number.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public class PhonePermissionCallback implements OnPermissionCallback {
    private final MyFragment owner;

    public PhonePermissionCallback(MyFragment myFragment) {
        owner = myFragment;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        ToastUtils.showToastWithAppContext(PermissionIntentUtils.getCallPermissionTip(owner.getHostActivity()));
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        // When only some requested permissions were granted, nothing happens, so the dialog opens
        // only after every one is granted.
        if (!all) return;
        PermissionIntentUtils.showCallDialog(owner.getHostActivity(), owner.getString(R.string.customer_phone));
    }
}
