/*
 * Banner entry from a network response, extending Commonbase. Each string getter returns ""
 * instead of null, so callers can put the values into text views or compare them without null
 * checks. Setters store values unchanged, including null.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

public class BannerList extends Commonbase implements Serializable {

    /**
     * Unlike the string fields, this one is public, has no accessor, and defaults to 0 until
     * assigned.
     */
    public int imageSourceId;

    private String iconUrl;

    private String id;

    private String shortCutName;

    private String sub_title;

    private String targetUrl;

    private String title;

    private String url;


    public String getIconUrl() {
        // Example: after setIconUrl(null) this returns "", and after setIconUrl("") it also
        // returns "", so callers cannot tell the two apart.
        return iconUrl == null ? "" : iconUrl;
    }

    public String getId() {
        return id == null ? "" : id;

    }

    public String getShortCutName() {
        return shortCutName == null ? "" : shortCutName;
    }

    public String getSub_title() {
        return sub_title == null ? "" : sub_title;
    }

    public String getTargetUrl() {
        return targetUrl == null ? "" : targetUrl;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setShortCutName(String shortCutName) {
        this.shortCutName = shortCutName;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
