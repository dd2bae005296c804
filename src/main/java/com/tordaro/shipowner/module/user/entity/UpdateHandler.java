/*
 * Acts on the update dialog's button messages for one CheckAppUpdate instance, keeping that owner,
 * the version string and the optional callback. On confirmation it chooses the storage-permission
 * path by Android version, and it passes itself to PermissionCallback so that class can reach the
 * same fields.
 */
package com.tordaro.shipowner.module.user.entity;

import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import com.tordaro.shipowner.common.utils.DateUtils;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.mirovio.library.utils.view.DialogUtil;
import com.mirovio.library.widget.UpdateAppDialog;
import com.tencent.mmkv.MMKV;

import java.util.Date;

/**
 * Handles messages from the update dialog. INGNOR_UPDATE records today's date, FORCER_UPDATE starts
 * the download, and other codes are ignored.
 */
public class UpdateHandler extends Handler {

    public final CheckAppUpdate owner;
    public final String versionCode;
    public final CheckAppUpdate.UpdateCallback callback;

    public UpdateHandler(final CheckAppUpdate owner,
                         final String versionCode,
                         final CheckAppUpdate.UpdateCallback callback) {
        this.owner = owner;
        this.versionCode = versionCode;
        this.callback = callback;
    }

    @Override
    public void handleMessage(final Message msg) {
        switch (msg.what) {
            case UpdateAppDialog.INGNOR_UPDATE: // 记录本次弹框日期
                // This date format and key match what showUpdateDialog writes and later reads for
                // its once-per-date check.
                String lastShowDate = DateUtils.formatDate(new Date(), "yyyy-MM-dd");
                MMKV.defaultMMKV().encode("UpdateDialogShowLastDate", lastShowDate);
                break;
            case UpdateAppDialog.FORCER_UPDATE: { // 下载并安装
                // The APK URL is read from msg.obj, so this message must carry a non-null object.
                final String apkUrl = msg.obj.toString();
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) { //如果小于android 11.0
                    PermissionIntentUtils.requestWriteStoragePermission(CheckAppUpdate.getContext(owner), new PermissionCallback(this, apkUrl));
                } else { //如果打开手机大于等于android 11.0
                    // Without all-files access the download does not start. The user is sent to
                    // settings and must confirm the update again afterwards.
                    if (!Environment.isExternalStorageManager()) { //如果最终没有权限
                        DialogUtil.handleRxJavaConfirmDialog(CheckAppUpdate.getContext(owner),"", "APP需要您同意允许访问文件权限", "确定").subscribe(integer -> {
                            openFileAccessSettings(integer);
                        });
                        // This flag is set as soon as the prompt is shown, before the user
                        // answers. showUpdateDialog then records the date for later non-forced
                        // prompts.
                        MMKV.defaultMMKV().encode("OPEN_FILE_PERSSION_SETTING", true);
                    } else {
                        CheckAppUpdate.startDownload(owner, versionCode, apkUrl);
                    }
                }
                break;
            }
            default:
        }
    }

    /**
     * The value emitted by the confirm dialog is not inspected; any emission opens the all-files
     * access settings screen.
     */
    public void openFileAccessSettings(Integer integer) throws Throwable {
        Intent intent0 = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        CheckAppUpdate.getContext(owner).startActivity(intent0);
    }

}
