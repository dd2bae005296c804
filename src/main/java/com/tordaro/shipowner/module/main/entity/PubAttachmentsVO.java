/*
 * Describes one stored attachment: creation time, creator, display name, id, a storage path and a
 * separate path URL. Fields are private strings with plain getters and setters; storagePath and
 * storagePathUrl are set independently, so neither is built from the other. ShipDetailData holds a
 * list of these.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

/**
 * Extends Commonbase and is Serializable, which lets a ShipDetailData carrying these records be
 * serialized whole.
 */
public class PubAttachmentsVO extends Commonbase implements Serializable {

    private String createTime;
    private String creator;
    private String displayName;
    private String id;
    private String storagePath;
    private String storagePathUrl;

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }

    public String getStoragePath() {
        return storagePath;
    }

    public String getStoragePathUrl() {
        return storagePathUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStoragePath(String storagePath) {
        this.storagePath = storagePath;
    }

    public void setStoragePathUrl(String storagePathUrl) {
        this.storagePathUrl = storagePathUrl;
    }
}
