// Stand-in for Sophix's PatchLoadStatusListener (Alibaba's hot-patch SDK, not served): told the
// outcome of each patch query or load.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {

    void onLoad(int mode, int code, String info, int handlePatchVersion);
}
