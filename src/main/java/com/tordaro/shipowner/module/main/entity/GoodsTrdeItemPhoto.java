package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

/**
 * One attachment of a GoodsTrdeItem. storagePath and storagePathUrl are separate fields; neither
 * is derived from the other here, so both must be set.
 */
public class GoodsTrdeItemPhoto extends Commonbase implements Serializable {
    private String displayName;
    private String parentTableName;
    private String storagePath;
    private String storagePathUrl;

    public String getDisplayName() {
        return this.displayName;
    }

    public String getParentTableName() {
        return this.parentTableName;
    }

    public String getStoragePath() {
        return this.storagePath;
    }

    public String getStoragePathUrl() {
        return this.storagePathUrl;
    }

    public void setDisplayName(String str) {
        this.displayName = str;
    }

    public void setParentTableName(String str) {
        this.parentTableName = str;
    }

    public void setStoragePath(String str) {
        this.storagePath = str;
    }

    public void setStoragePathUrl(String str) {
        this.storagePathUrl = str;
    }
}
