/*
 * Handles the result of the storage permission request that UpdateHandler makes below Android 11.
 * A denial notifies the optional update callback, and a full grant starts the download through
 * CheckAppUpdate.startDownload.
 */
package com.tordaro.shipowner.module.user.entity;

import androidx.annotation.NonNull;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;

public class PermissionCallback implements OnPermissionCallback {

    public final UpdateHandler handler;
    public final String apkUrl;

    public PermissionCallback(final UpdateHandler handler, final String apkUrl) {
        this.handler = handler;
        this.apkUrl = apkUrl;
    }

    // 权限被拒绝
    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        if (handler.callback != null) {
            handler.callback.onUpdateCancelled();
        }
    }

    // 权限已授予
    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        // A partial grant neither starts the download nor reports a cancellation.
        if (!all) {
            return;
        }
        CheckAppUpdate.startDownload(handler.owner, handler.versionCode, apkUrl);
    }
}
