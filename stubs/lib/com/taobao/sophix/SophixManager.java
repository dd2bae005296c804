// Stand-in for Sophix's SophixManager (Alibaba's hot-patch SDK, not served). The patch service is
// absent here: initialize() finds no local patch and loads nothing, and queryAndLoadNewPatch()
// reports "no new patch" to the status listener, off the main thread like the SDK. No patch is
// ever loaded.
package com.taobao.sophix;

import android.app.Application;

import com.taobao.sophix.listener.PatchLoadStatusListener;

public final class SophixManager {

    /** Mode and code the SDK reports when the server has no newer patch. */
    private static final int MODE_NONE = 0;
    private static final int CODE_REQ_NOUPDATE = 6;

    private static final SophixManager INSTANCE = new SophixManager();

    private PatchLoadStatusListener statusListener;

    private SophixManager() {
    }

    public static SophixManager getInstance() {
        return INSTANCE;
    }

    public SophixManager setContext(Application application) {
        return this;
    }

    public SophixManager setAppVersion(String appVersion) {
        return this;
    }

    public SophixManager setSecretMetaData(String idSecret, String appSecret, String rsaSecret) {
        return this;
    }

    public SophixManager setEnableDebug(boolean enable) {
        return this;
    }

    public SophixManager setEnableFullLog() {
        return this;
    }

    public SophixManager setPatchLoadStatusStub(PatchLoadStatusListener listener) {
        this.statusListener = listener;
        return this;
    }

    /** Loads the patch stored on the device, if any: there is none. */
    public void initialize() {
    }

    public void queryAndLoadNewPatch() {
        final PatchLoadStatusListener listener = statusListener;
        if (listener == null) {
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                listener.onLoad(MODE_NONE, CODE_REQ_NOUPDATE, "no new patch", 0);
            }
        }, "sophix-query").start();
    }
}
