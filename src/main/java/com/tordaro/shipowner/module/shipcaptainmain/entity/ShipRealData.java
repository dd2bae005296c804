/*
 * Carries three public String values, a flow id, a short link and a url, whose getters and setters
 * read and write the fields directly without checks.
 */
package com.tordaro.shipowner.module.shipcaptainmain.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

public class ShipRealData extends Commonbase implements Serializable {
    public String flowId, shortLink, url;

    public ShipRealData() {
    }

    public String getFlowId() {
        return flowId;
    }

    public String getShortLink() {
        return shortLink;
    }

    public String getUrl() {
        return url;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public void setShortLink(String shortLink) {
        this.shortLink = shortLink;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
