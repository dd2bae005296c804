/*
 * Carries a source id and a channel, both set by the constructor, plus a login flag that starts as
 * false and changes only through setIsLogin; the class is Serializable.
 */
package com.tordaro.shipowner.module.goods.entity;

import java.io.Serializable;

public class H5LauchEvent implements Serializable {

    private String sourceId;
    /**
     * A boxed Boolean, so setIsLogin(null) makes getIsLogin return null.
     */
    private Boolean isLogin = false;
    private String channel;

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public H5LauchEvent(String sourceId, String channel) {
        this.sourceId = sourceId;
        this.channel = channel;
    }

    public Boolean getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(Boolean login) {
        isLogin = login;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
