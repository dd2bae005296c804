/*
 * Handles the storage-permission result that UpdateHandler requests below Android R: a denial
 * shows a settings hint, and a full grant starts the download.
 */
package com.tordaro.shipowner.common.data.network;

import com.tordaro.shipowner.common.utils.ToastUtils;

import java.util.List;

import androidx.annotation.NonNull;
import com.hjq.permissions.OnPermissionCallback;

public class StoragePermissionCallback implements OnPermissionCallback {
    public final UpdateHandler handler;
    /**
     * Holds the download URL that UpdateHandler passes in; the version name comes from the
     * handler's versionInfo.
     */
    public final String version;

    public StoragePermissionCallback(final UpdateHandler handler, final String version) {
        this.handler = handler;
        this.version = version;
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        ToastUtils.showToastWithAppContext("请打开手机\"设置\"授权读写手机存储");
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        if (!all) return;
        BaseCallback.startDownload(this.handler.callback, this.handler.versionInfo.getVersionName(), version);
    }
}
