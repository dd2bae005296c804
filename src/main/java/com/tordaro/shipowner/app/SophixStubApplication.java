/*
 * Sets up the stub application that loads Sophix patches before the real application starts;
 * @SophixEntry names MvpApp as that real application. In attachBaseContext, MultiDex is installed
 * first and Sophix is then configured and initialized. Patch status messages go to statusListener
 * if one is set, and are otherwise added to statusLog. On status code 1 or 12 the stored patch
 * version is copied forward, and code 12 also shows a toast and restarts the process.
 */
package com.tordaro.shipowner.app;

import android.content.Context;
import android.widget.Toast;

import androidx.multidex.MultiDex;

import androidx.annotation.Keep;

import app.constants.AppConstants;

import com.mirovio.library.utils.handler.HandlerUtil;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.taobao.sophix.SophixApplication;
import com.taobao.sophix.SophixEntry;
import com.taobao.sophix.SophixManager;
import com.taobao.sophix.listener.PatchLoadStatusListener;
import com.tencent.mmkv.MMKV;

public class SophixStubApplication extends SophixApplication {

    /**
     * Collects status messages, one per line, while no listener is set; once one is set, messages
     * go straight to it.
     */
    public static StringBuilder statusLog = new StringBuilder();
    public static StatusCallback statusListener;
    public final String logTag = SophixStubApplication.class.getSimpleName();

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed before initSophix, so that classes from secondary dex files can be
        // loaded while Sophix is set up.
        MultiDex.install(SophixStubApplication.this);
        initSophix();
    }

    public final void initSophix() {
        // Used as the version when the package lookup throws.
        String appVersion = "1.0.0";
        try {
            appVersion = this.getBaseContext().getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
        } catch (Exception e) {
        }
        // The builder chain only stores the configuration; the initialize() call at the end
        // applies it.
        SophixManager.getInstance().setContext(this)
                .setAppVersion(appVersion)
                .setSecretMetaData("YOUR_APP_ID", "YOUR_APP_SECRET", "YOUR_RSA_SECRET")
                .setEnableDebug(false)
                .setEnableFullLog()
                .setPatchLoadStatusStub(new PatchLoadStatusListener() {
                    @Override
                    public void onLoad(final int mode, final int code, final String info, final int handlePatchVersion) {
                        //补丁加载回调通知
                        String message = "Mode:" + mode + " Code:" + code + " Info:" + info + " HandlePatchVersion:" + handlePatchVersion;
                        if (statusListener != null) {
                            statusListener.onStatus(message);
                        } else {
                            statusLog.append("\n").append(message);
                        }
                        if (code == 1) {
                            //表明补丁加载成功
                            String patchVersion = MMKV.defaultMMKV().decodeString(AppConstants.patchVersionKeyAlt);
                            // Copies the version stored under patchVersionKeyAlt to
                            // patchVersionKey.
                            MMKV.defaultMMKV().encode(AppConstants.patchVersionKey, patchVersion);
                        } else if (code == 12) {
                            HandlerUtil.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //表明新补丁生效需要重启
                                    Toast.makeText(getApplicationContext(), "新补丁生效需要重启", Toast.LENGTH_LONG).show();

                                }
                            });
                            // Copies the version in the same way as code 1 before the restart is
                            // scheduled.
                            String patchVersion = MMKV.defaultMMKV().decodeString(AppConstants.patchVersionKeyAlt);
                            MMKV.defaultMMKV().encode(AppConstants.patchVersionKey, patchVersion);
                            // restart the process so the new patch takes effect
                            HandlerUtil.runOnUiThreadDelay(new Runnable() {
                                @Override
                                public void run() {
                                    ProcessPhoenix.triggerRebirth(getApplicationContext());
                                }
                            }, 2000);

                        }
                    }
                }).initialize();

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Set statusListener to an implementation of this to receive status messages as they arrive
     * rather than through statusLog.
     */
    public interface StatusCallback {
        void onStatus(String status);
    }

    @SophixEntry(MvpApp.class)
    @Keep
    public static class RealApplicationStub {
    }
}
