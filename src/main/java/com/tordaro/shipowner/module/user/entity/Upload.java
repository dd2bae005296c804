/*
 * Holds two image address strings, imgFileUrl and imgUrl, as public fields with plain accessors,
 * on top of Commonbase.
 */
package com.tordaro.shipowner.module.user.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

public class Upload extends Commonbase implements Serializable {
    /**
     * The fields are public, so they can be set without the setters; no null mapping is applied.
     */
    public String imgFileUrl;

    public String imgUrl;

    public String getImgFileUrl() {
        return imgFileUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgFileUrl(String imgFileUrl) {
        this.imgFileUrl = imgFileUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
