/*
 * Holds one activity entry: subject, description, icon URL, sort value and target URL, all as
 * strings. CoinActivityAdapter shows the subject, description and icon, and passes the whole model
 * to its click listener.
 */
package com.tordaro.shipowner.module.my.entity;

import java.io.Serializable;

/**
 * 活动列表
 */
public class ActivityModel implements Serializable {
    private String activitySubject;
    private String activitySubjectDescription;
    /**
     * Loaded by Glide in CoinActivityAdapter. A null or failing URL shows the default icon
     * instead.
     */
    private String iconUrl;
    private String sort;
    private String targetUrl;

    public String getActivitySubject() {
        return activitySubject;
    }

    public String getActivitySubjectDescription() {
        return activitySubjectDescription;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getSort() {
        return sort;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setActivitySubject(String activitySubject) {
        this.activitySubject = activitySubject;
    }

    public void setActivitySubjectDescription(String activitySubjectDescription) {
        this.activitySubjectDescription = activitySubjectDescription;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
