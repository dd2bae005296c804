/*
 * Bundles a bank card, a User called driver, and an authentication status and reason, with plain
 * getters and setters and Serializable support.
 */
package com.tordaro.shipowner.module.user.entity;

import java.io.Serializable;

public class Profile implements Serializable {

    /**
     * The field is spelled banckCard, while its accessors are named getBankCard and setBankCard.
     */
    public BankCard banckCard;
    public User driver;
    public String authReason;
    public String authStatus;

    public String getAuthReason() {
        return authReason;
    }

    public String getAuthStatus() {
        return authStatus;
    }

    public BankCard getBankCard() {
        return banckCard;
    }

    public User getDriver() {
        return driver;
    }

    public void setAuthReason(String authReason) {
        this.authReason = authReason;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }

    public void setBankCard(BankCard banckCard) {
        this.banckCard = banckCard;
    }

    public void setDriver(User driver) {
        this.driver = driver;
    }
}
