/*
 * Installs itself as the process-wide default uncaught-exception handler and records each crash's
 * throwable text, app version name and time into UserPrefs before passing the crash on. init must
 * run with a context before any crash, because collection reads package info through that context.
 * init also keeps the previous default handler, and each crash is forwarded to it. When there was
 * no previous handler, all tracked activities are finished and the process exits instead.
 */
package com.tordaro.shipowner.app;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import login.UserPrefs;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * UncaughtException处理类,当程序发生Uncaught异常的时候,有该类来接管程序,并记录错误报告.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /**
     * Eagerly created singleton returned by getInstance.
     */
    public static CrashHandler instance = new CrashHandler();
    public static String TAG = "MyCrash";
    public Context context;
    public HashMap<String, String> infos = new HashMap<String, String>();

    public Thread.UncaughtExceptionHandler defaultHandler;
    public static CrashHandler getInstance() {
        return instance;
    }
    public void init(Context context) {
        this.context = context;
        // The earlier handler is captured before this one replaces it, so uncaughtException can
        // still chain to it.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Crash details are saved first because the handler or exit that follows may end the
        // process.
        handleException(ex);
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        } else {
            ActivityStackManager.exitApp();
        }
    }
    /**
     * 自定义错误处理,收集错误信息.
     *
     * @param ex
     * @return true:如果处理了该异常信息;否则返回false.
     */
    public final boolean handleException(Throwable ex) {
        // A null throwable records nothing and returns false. Any other throwable returns true,
        // even when collection failed, since errors there are swallowed.
        if (ex == null) {
            return false;
        }
        try {
            collectCrashInfo(context, ex);

        } catch (Exception e) {
            e.toString();
        }
        return true;
    }
    public void collectCrashInfo(Context context, Throwable throwable) {
        try {
            PackageManager pm = context.getPackageManager();
            // Any failure here, including a missing package entry or a null context, lands in the
            // empty catch below, and nothing is stored.
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
                    PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                // Prefixing with "" turns a null versionName into the text "null" instead of a
                // null value.
                String versionName = "" + pi.versionName;
                String versionCode = pi.versionCode + "";
                String model = Build.BRAND; // 手机型号
                String release = Build.VERSION.RELEASE;// 安卓版本号
                DateFormat formatter = new SimpleDateFormat(
                        "yyyy-MM-dd HH:mm:ss");
                Date curDate = new Date(System.currentTimeMillis());// 获取当前时间
                String phoneInfo = "";
                phoneInfo += TAG + "手机型号";
                phoneInfo += TAG + "andorid版本号";
                phoneInfo += TAG + "versionCode";
                phoneInfo += TAG + "client";
                phoneInfo += TAG + "project";
                // 保存崩溃信息
                UserPrefs.setCrashThrowable("" + throwable);
                UserPrefs.setCrashVersionName(versionName);
                UserPrefs.setCrashTime(formatter.format(curDate));
                phoneInfo += TAG + "time" + UserPrefs.getCrashTime();
                phoneInfo += TAG + "throwable" + UserPrefs.getCrashThrowable();
                phoneInfo += TAG + "versionName" + UserPrefs.getCrashVersionName();
            }
        } catch (Exception e) {
        }

    }
    /**
     * 重新启动APP
     *
     * @param context
     */
    public void restartApp(Context context) {
        Intent intent = context.getPackageManager()
                .getLaunchIntentForPackage(context.getPackageName());
        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance of the launch
        // activity instead of stacking a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }
}
