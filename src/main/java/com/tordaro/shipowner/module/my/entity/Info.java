/*
 * Holds one message: title, content, creation time, type, read flag, count, and the message, user
 * and driver ids, all as strings. MessageData carries a list of these.
 */
package com.tordaro.shipowner.module.my.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

/**
 * 消息
 */
public class Info extends Commonbase implements Serializable {

    private String content;

    /**
     * A string, so convert it before any numeric use.
     */
    private String count;

    private String createTime;

    private String driverId;

    private String infoId;

    /**
     * The read state is kept as text. No value of it is interpreted in this class.
     */
    private String isLooked;

    private String title;

    private String type;

    private String userId;

    public String getContent() {
        return content;
    }

    public String getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getIsLooked() {
        return isLooked;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public void setIsLooked(String isLooked) {
        this.isLooked = isLooked;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
