/*
 * Describes one attachment held in GoodsTrdeItem's attachment list, with a display name, a parent
 * table name, a storage path and a storage path URL. All four are plain strings with no defaults,
 * so any of them may be null.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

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

    /**
     * Returns the raw field, even when it is null; there is no fallback to storagePath.
     */
    public String getStoragePathUrl() {
        return this.storagePathUrl;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setParentTableName(String parentTableName) {
        this.parentTableName = parentTableName;
    }

    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }

    public void setStoragePathUrl(String storagePathUrl) {
        this.storagePathUrl = storagePathUrl;
    }
}
