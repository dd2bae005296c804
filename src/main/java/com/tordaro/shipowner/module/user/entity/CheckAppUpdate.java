/*
 * Asks the server whether a newer build exists and, if so, shows an update dialog and hands the
 * download to a background service. checkUpdate or checkDownloadInfo posts the common parameters.
 * A successful response whose data state is "1" goes through handleVersionInfo to
 * showUpdateDialog, which compares version codes and uses an MMKV date to limit non-forced
 * prompts. The dialog answers through an UpdateHandler, which settles storage permission and then
 * calls startDownload and startUpdateService here.
 */
package com.tordaro.shipowner.module.user.entity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.Nullable;

import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.data.network.VersionInfoResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.AppInfoUtils;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.DateUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.service.UpdateService;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.widget.UpdateAppDialog;
import com.tencent.mmkv.MMKV;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.constants.ApiUrls;

import okhttp3.Call;

public class CheckAppUpdate {

    /**
     * Both request methods cast this to BaseActivity, so any other Context type throws
     * ClassCastException when a request is built.
     */
    public Context context;
    /**
     * When true, the stored-date limit is skipped, and an equal version shows the server message
     * as a toast instead of staying silent.
     */
    public boolean force = false;

    public CheckAppUpdate() {
    }

    public CheckAppUpdate(Context context) {
        this.context = context;
    }

    public CheckAppUpdate(Context context, boolean force) {
        this.context = context;
        this.force = force;
    }

    /**
     * 下载更新最新版本info
     *
     */
    public void checkDownloadInfo(@Nullable UpdateCallback callback) {
        Map<String, String> maps = new HashMap<>();
        OkHttpUtils.post()
                .url(ApiUrls.NEW_VERSION_URL)
                .params(CommonParams.fillCommonParams(maps))
                .build()
                .execute(new BaseCallback<CommonResponse<AppDownload>>((BaseActivity) context, context) {
                    @Override
                    public void onResponse(CommonResponse<AppDownload> response, int id) {
                        response.toString();
                        // Only a non-error response with data whose state is exactly "1" reaches
                        // the dialog. Errors and other states leave the user unprompted.
                        if (!response.isError()) {
                            if (response.getData() != null) {
                                if (response.getData().getState().equals("1")) {
                                    handleVersionInfo(CheckAppUpdate.this, response.getData().getVersionInfo(), callback);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                });
    }

    /**
     * 检测更新
     *
     */
    public void checkUpdate(@Nullable UpdateCallback callback) {
        Map<String, String> maps = new HashMap<>();
        OkHttpUtils.post()
                .url(ApiUrls.CHECK_VERSION_URL)
                .params(CommonParams.fillCommonParams(maps))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>((BaseActivity) context, context) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        if (!response.isError()) {
                            if (response.getData() != null) {
                                if (response.getData().getState().equals("1")) {
                                    // Unlike checkDownloadInfo, this reads the version info from
                                    // the response envelope itself rather than from its data
                                    // object.
                                    handleVersionInfo(CheckAppUpdate.this, response.getVersionInfo(), callback);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    public static void handleVersionInfo(CheckAppUpdate update, VersionInfoResponse versionInfo, UpdateCallback callback) {
        update.showUpdateDialog(versionInfo, callback);
    }

    /**
     * Compares the server version with the installed one as integers. Installed 12 with server
     * "13" gives -1 and takes the dialog path; "12" gives 0 and only a forced check toasts; "11"
     * gives 1 and nothing happens. A parse failure or a null versionInfo lands in the catch, and
     * no dialog appears.
     */
    public final void showUpdateDialog(VersionInfoResponse versionInfo, @Nullable UpdateCallback callback) {
        try {
            String newVersion = versionInfo.getVersionCode();
            newVersion = newVersion.trim();
            int curversion = AppInfoUtils.getVersionCode(context);
            int versionDifference = curversion - Integer.valueOf(newVersion);
            // 版本号一样
            if (versionDifference == 0) {
                if (force) {
                    ToastUtils.showToastWithAppContext(versionInfo.getMessage());
                }
            } else if (versionDifference < 0) {
                String lastDatestr = MMKV.defaultMMKV().decodeString("UpdateDialogShowLastDate");
                Date nowDate = new Date();
                // A non-forced prompt appears when no date is stored yet, or when the date helper,
                // given the stored date, now and an offset of 1, returns zero or less.
                if (force || lastDatestr == null || DateUtils.compareDateWithOffset(lastDatestr, nowDate, 1) <= 0) {
                    String updateContent = versionInfo.getUpdateContent();
                    String apkUrl = versionInfo.getApkUrl();
                    String isForce = versionInfo.getIsForce();
                    boolean forceNow;
                    // Only the exact string "1" makes the dialog mandatory; null or any other
                    // value leaves it optional.
                    if ("1".equals(isForce)) {
                        forceNow = true;
                    } else {
                        forceNow = false;
                    }
                    // The handler carries this instance, the trimmed version string and the
                    // callback into the permission and download steps.
                    Dialog dialog = new UpdateAppDialog(context, versionInfo.getMessage(), updateContent, forceNow, apkUrl,
                            new UpdateHandler(this, newVersion, callback));

                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    // Mandatory dialogs never store a date, so they reappear on every check.
                    if (!forceNow) {
                        // 非强制更新才记录弹框日期.
                        boolean hadOpenedPermissionViaIgnoreButton = MMKV.defaultMMKV().decodeBool("OPEN_FILE_PERSSION_SETTING", false);
                        // UpdateHandler sets OPEN_FILE_PERSSION_SETTING when it sends the user to
                        // the all-files access screen. After that visit, the date is recorded even
                        // without the permission.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager() || hadOpenedPermissionViaIgnoreButton) {
                                // 对于android 11+ 则: 没有全局权限 && 之前没打开权限 ==> 不做标记. 以后还能再次弹出.
                                MMKV.defaultMMKV().encode("UpdateDialogShowLastDate", DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
                            }
                        } else {
                            // 对于android 11以下 则: 直接记录日期.
                            MMKV.defaultMMKV().encode("UpdateDialogShowLastDate", DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    public static Context getContext(CheckAppUpdate update) {
        return update.context;
    }

    public static void startDownload(CheckAppUpdate update, String newVersion, String apkUrl) {
        //启动更新服务
        update.startUpdateService(newVersion, apkUrl);
    }

    /**
     * Starts UpdateService with notification id 1, the APK URL and a file name built from the
     * version, so version "13" gives "hddmer_13". It then toasts that the download has begun.
     */
    public final void startUpdateService(String newVersion, String apkUrl) {
        String name = "hddmer_" + newVersion;
        Intent intent = new Intent(context, UpdateService.class);
        intent.putExtra("notificationId", 1);
        intent.putExtra("apkurl", apkUrl);
        intent.putExtra("name", name);
        context.startService(intent);
        ToastUtils.showToastWithAppContext("开始下载新版本安装包...");
    }

    /**
     * Callers may pass null. In this package, onUpdateCancelled is called by PermissionCallback
     * when storage permission is denied.
     */
    public interface UpdateCallback {
        void onUpdateConfirmed(String saveToFileName);

        void onUpdateCancelled();
    }

}
