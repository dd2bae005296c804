/*
 * Wraps a subscribe status string and reports whether it equals "1".
 */
package com.tordaro.shipowner.module.user.entity;

import java.io.Serializable;

public class SubscribeStatus implements Serializable {
    private String subscribeStatus;

    public String getSubscribeStatus() {
        return subscribeStatus == null ? "" : subscribeStatus;
    }

    // "1" 是
    public boolean isSubscribed() {
        // Reading through the getter turns null into "", so a missing status gives false instead
        // of throwing.
        return getSubscribeStatus().equals("1");
    }

    public void setSubscribeStatus(String subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }
}
