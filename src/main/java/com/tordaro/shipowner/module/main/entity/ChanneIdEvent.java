/*
 * Serializable holder for one channelId string; the no-argument constructor leaves it null until
 * setChannelId is called.
 */
package com.tordaro.shipowner.module.main.entity;

import java.io.Serializable;

public class ChanneIdEvent implements Serializable {

    public String channelId;

    public ChanneIdEvent() {
    }

    public ChanneIdEvent(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
}
