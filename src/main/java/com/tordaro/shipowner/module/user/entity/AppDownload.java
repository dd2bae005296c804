/*
 * Response payload for the latest-version request. It carries the inherited Commonbase fields,
 * whose state must be "1" for checkDownloadInfo to act, and the version info that feeds the update
 * dialog.
 */
package com.tordaro.shipowner.module.user.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.data.network.VersionInfoResponse;

import java.io.Serializable;

/**
 * @Description: app下载
 */
public class AppDownload extends Commonbase implements Serializable {

    private VersionInfoResponse versionInfo;

    public VersionInfoResponse getVersionInfo() {
        return versionInfo;
    }

    public void setVersionInfo(VersionInfoResponse versionInfo) {
        this.versionInfo = versionInfo;
    }
}
