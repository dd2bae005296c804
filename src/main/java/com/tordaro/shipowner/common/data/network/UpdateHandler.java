/*
 * Turns the update dialog's button messages for one version response into actions. Ignoring an
 * update records today's date so BaseCallback suppresses the prompt, and updating first gets
 * storage access and then starts the download through BaseCallback. Below Android R it asks for
 * write-storage permission. On R and later it needs all-files access and sends the user to system
 * settings when that is missing.
 */
package com.tordaro.shipowner.common.data.network;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.tordaro.shipowner.app.MvpApp;
import com.tordaro.shipowner.common.utils.DateUtils;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.mirovio.library.utils.view.DialogUtil;
import com.mirovio.library.widget.UpdateAppDialog;
import com.tencent.mmkv.MMKV;

import java.util.Date;

public class UpdateHandler extends Handler {
    public final BaseCallback callback;
    public final VersionInfoResponse versionInfo;

    public UpdateHandler(final BaseCallback callback, final VersionInfoResponse versionInfo) {
        this.callback = callback;
        this.versionInfo = versionInfo;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            // 记录本次提示更新的日期
            case UpdateAppDialog.INGNOR_UPDATE:
                MMKV.defaultMMKV().encode("UpdateDialogShowLastDate", DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
                break;

            // 下载升级包，需要先获得文件权限
            case UpdateAppDialog.FORCER_UPDATE:
                // obj is read as the download URL.
                String downloadUrl = msg.obj.toString();

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    PermissionIntentUtils.requestWriteStoragePermission(BaseCallback.getContext(this.callback), new StoragePermissionCallback(this, downloadUrl));
                } else {
                    if (!Environment.isExternalStorageManager()) {
                        DialogUtil.handleRxJavaConfirmDialog(BaseCallback.getContext(this.callback), "", "APP需要您同意允许访问文件权限", "确定")
                                .subscribe(integer -> this.openStorageSettings(integer));
                        // Clearing isInitialized lets a forced update dialog show again on the
                        // next version response, and the stored flag makes BaseCallback record the
                        // prompt date from then on.
                        MvpApp.isInitialized = false;
                        MMKV.defaultMMKV().encode("OPEN_FILE_PERSSION_SETTING", true);
                    } else {
                        BaseCallback.startDownload(this.callback, this.versionInfo.getVersionName(), downloadUrl);
                    }
                }
                break;
        }
    }

    /**
     * The Integer from the confirm dialog is not used; any emission opens the all-files-access
     * settings screen through the callback's context.
     */
    public final void openStorageSettings(Integer integer) throws Throwable {
        Intent intent = new Intent("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
        BaseCallback.getContext(this.callback).startActivity(intent);
    }

}
