package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

/**
 * One photo of a ShipTrdeItem; url is the full address of the image.
 */
public class ShipTrdeItemPhoto extends Commonbase implements Serializable {
    private String url;

    public String getUrl() {
        return this.url;
    }
}
