/*
 * Downloads an update APK in the background, reports progress, and then opens the system
 * installer. onHandleIntent reads the "apkurl" and "name" extras, resets the cancelled flag and
 * calls startDownload. startDownload posts a progress notification with id 0 and then calls
 * downloadApk, which streams the file to external storage on the worker thread. downloadApk posts
 * MSG_PROGRESS, MSG_FINISHED or MSG_FAILED to handler. The handler emits EventBus events, updates
 * or cancels notification 0, and on finish calls updateDownloadState, which starts the install and
 * posts a completion notification with id 1.
 */
package com.tordaro.shipowner.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.RemoteViews;

import androidx.core.content.FileProvider;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.MvpApp;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.utils.NetworkUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateService extends IntentService {

    public NotificationUtils notificationUtils;
    /**
     * This flag is static, so it is shared across instances. It is cleared for each new intent and
     * checked on every read loop pass in downloadApk.
     */
    public static boolean cancelled;
    public String apkUrl, apkName;
    /**
     * These message codes are also passed as notification ids by updateDownloadState. MSG_PROGRESS
     * is 0, matching the id that the handler updates and cancels.
     */
    public static final int MSG_PROGRESS = 0;
    public static final int MSG_FINISHED = 1;
    public static final int MSG_FAILED = 2;
    public Context context;

    public UpdateService() {
        super("UpdateService");
    }
    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        notificationUtils = new NotificationUtils(getApplicationContext());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent != null) {
            cancelled = false;
            apkUrl = intent.getStringExtra("apkurl");
            apkName = intent.getStringExtra("name");
            startDownload(apkUrl);
        }
    }

    /**
     * Created when the service object is constructed, so the handler uses that thread's Looper.
     * The worker thread reaches it only through postProgress.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PROGRESS:
                    // 更新进度
                    "进度：".concat(String.valueOf(msg.arg1));
                    //发送数据
                    BaseEvent event = new BaseEvent(EventType.DownloadProgress, String.valueOf(msg.arg1));
                    EventBus.getDefault().post(event);

                    try {
                        // Edits the content view of the notification last built by
                        // NotificationUtils, then posts it again under id 0 so the bar shows
                        // msg.arg1 percent. Errors while editing are swallowed.
                        RemoteViews views = getNotificationUtils(UpdateService.this).getNotification().contentView;
                        if (views != null) {
                            views.setTextViewText(R.id.notify_tv, "更新包下载中...");
                            views.setProgressBar(R.id.notify_progress_pb, 100, msg.arg1, false);
                            views.setTextViewText(R.id.notify_progress_tv, msg.arg1 + "%");
                        }
                    } catch (Exception e) {
                        msg.toString();
                    }
                    getNotificationUtils(UpdateService.this).getManager().notify(0, getNotificationUtils(UpdateService.this).getNotification());
                    break;
                case MSG_FINISHED:
                    // The download has completed, so MvpApp.isInitialized is cleared before the
                    // completion notification replaces the progress one.
                    MvpApp.isInitialized= false;
                    // 下载完毕后变换通知形式
                    getNotificationUtils(UpdateService.this).cancelNotification(0);
                    handleDownloadState(UpdateService.this, MSG_FINISHED);
                    break;
                case MSG_FAILED:
                    // 下载失败：取消通知，收起进度框并提示
                    getNotificationUtils(UpdateService.this).cancelNotification(0);
                    EventBus.getDefault().post(new BaseEvent(EventType.CancelDownload));
                    ToastUtils.showToastWithAppContext("更新包下载失败");
                    break;
                default:
                    break;
            }
            return true;
        }
    });

    /**
     * NEW_TASK is required because the activity is started from a non-activity context. The
     * FileProvider authority must match the provider declared for the app, and the read grant lets
     * the installer open the content URI.
     */
    public static void installApk(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(path);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        Uri uri = FileProvider.getUriForFile(context, "com.tordaro.shipowner.fileprovider", file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
    public static NotificationUtils getNotificationUtils(UpdateService service) {
        return service.notificationUtils;
    }

    public static void handleDownloadState(UpdateService service, int state) {
        service.updateDownloadState(state);
    }
    public File apkFile;

    /**
     * Passes the message code in what and the percentage in arg1 to the handler's thread.
     */
    public void postProgress(int what, int arg1) {
        Message m = handler.obtainMessage();
        m.what = what;
        m.arg1 = arg1;
        handler.sendMessage(m);
    }

    public final void downloadApk(String param1) {
        new StringBuilder().append("param1：").append(param1);
        // 判断sdcard是否存在
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // The file is written to the root of external storage as name + ".apk". If storage is
            // not mounted, nothing is written and no message is posted.
            apkFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + apkName + ".apk");
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(param1.trim()).openConnection();
                try {
                    // Any status other than 200 posts MSG_FAILED without reading the body.
                    if (conn.getResponseCode() == 200) {
                        InputStream is = conn.getInputStream();
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(apkFile);
                            // The Content-Length header is used as the total size for the
                            // percentage calculation.
                            int count = conn.getContentLength();
                            int progressTemp = 0;
                            byte[] buffer = new byte[1024];
                            conn.connect();
                            int len;
                            int total = 0;
                            // When cancelled becomes true, the loop ends without posting
                            // MSG_FINISHED or MSG_FAILED. The partial file remains and
                            // notification 0 is not cancelled here.
                            while (!cancelled) {
                                if (is != null) {
                                    len = is.read(buffer);
                                    // read returns -1 at end of stream. That is the only point
                                    // where MSG_FINISHED is posted.
                                    if (len <= 0) {
                                        postProgress(MSG_FINISHED, 0);
                                        break;
                                    }
                                    fos.write(buffer, 0, len);
                                    total += len;
                                    // Example: with count 2048, after 1024 bytes total is 1024 and
                                    // progress is 50. If the length is unknown (-1), progress is
                                    // negative and never posted.
                                    int progress = (int) (total * 1.0 / count * 100);
                                    // Progress is posted only when it has risen by at least one
                                    // point since the last post. For example, 50 then 50 posts
                                    // once, and 50 then 51 posts again.
                                    if (progressTemp <= progress - 1) {
                                        // 更新进度每隔1更新一次
                                        postProgress(MSG_PROGRESS, progress);
                                        progressTemp = progress;
                                    }
                                }
                            }
                        } finally {
                            try {
                                if (fos != null) {
                                    fos.close();
                                }
                            } finally {
                                // The nested finally closes the input stream even if closing the
                                // file stream throws.
                                is.close();
                            }
                        }
                    } else {
                        postProgress(MSG_FAILED, 0);
                    }
                } finally {
                    conn.disconnect();
                }

            } catch (IOException e) {
                e.printStackTrace();
                // Network or file I/O errors become MSG_FAILED, which cancels the progress
                // notification and shows a toast.
                postProgress(MSG_FAILED, 0);
            }
        }
    }

    /**
     * Only MSG_PROGRESS and MSG_FINISHED are handled here. Any other state does nothing.
     */
    public final void updateDownloadState(int state) {
        switch (state) {
            case MSG_PROGRESS:
                RemoteViews views = new RemoteViews("com.tordaro.shipowner", R.layout.notify_custom_view_layout);
                views.setTextViewText(R.id.notify_tv, "正在下载...");
                views.setProgressBar(R.id.notify_progress_pb, 100, 0, false);
                views.setTextViewText(R.id.notify_progress_tv, "0%");
                // The state value is used as the notification id, so this progress notification
                // gets id 0, the one the handler later refreshes and cancels.
                notificationUtils.showNotification(state, "", "", views, null);
                break;

            case MSG_FINISHED:
                // 下载完毕后变换通知形式
                BaseEvent event2 = new BaseEvent(EventType.CancelDownload);
                EventBus.getDefault().post(event2);
                // apkFile was set by downloadApk before MSG_FINISHED could be posted. The
                // completion notification uses id 1, separate from the progress notification.
                installApk(getApplicationContext(), apkFile.getAbsolutePath());
                notificationUtils.showNotification(state, "示例船东版下载完成", "更新包已下载完成", null, null);
                break;
        }
    }

    public final void startDownload(String apkUrl) {
        // Without network nothing happens, and no notification or event is produced. Other
        // unchecked exceptions from the download are only printed.
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            updateDownloadState(MSG_PROGRESS);
            try {
                downloadApk(apkUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
