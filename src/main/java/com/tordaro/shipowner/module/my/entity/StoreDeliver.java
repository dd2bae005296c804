/*
 * Carries two counts, delivered and waiting to be sent, as public int fields that also have
 * getters and setters; both stay zero until set.
 */
package com.tordaro.shipowner.module.my.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

/**
 * 仓库发货数
 */
public class StoreDeliver extends Commonbase {

    public int delivered;
    public int waitingSent;

    public int getDelivered() {
        return delivered;
    }

    public int getWaitingSent() {
        return waitingSent;
    }

    public void setDelivered(int delivered) {
        this.delivered = delivered;
    }

    public void setWaitingSent(int waitingSent) {
        this.waitingSent = waitingSent;
    }
}
