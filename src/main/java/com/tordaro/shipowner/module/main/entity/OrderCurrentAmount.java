/*
 * Holds four order counts as strings. Each getter substitutes "0" when its value is null or empty,
 * so a count can be shown or parsed without a null check.
 */
package com.tordaro.shipowner.module.main.entity;

import android.text.TextUtils;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

public class OrderCurrentAmount extends Commonbase implements Serializable {
    private String intransitNumber;
    private String toConfirmedNumber;
    private String waitLoadNumber;
    private String waitingMerHandleNumber;

    /**
     * TextUtils.isEmpty is true for both null and "", so either one gives "0". A single space is
     * not empty and is returned as is, and Integer.parseInt would reject it.
     */
    public String getIntransitNumber() {
        if (TextUtils.isEmpty(this.intransitNumber)) {
            return "0";
        }
        return this.intransitNumber;
    }

    public String getToConfirmedNumber() {
        if (TextUtils.isEmpty(this.toConfirmedNumber)) {
            return "0";
        }
        return this.toConfirmedNumber;
    }

    public String getWaitLoadNumber() {
        if (TextUtils.isEmpty(this.waitLoadNumber)) {
            return "0";
        }
        return this.waitLoadNumber;
    }

    public String getWaitingMerHandleNumber() {
        if (TextUtils.isEmpty(this.waitingMerHandleNumber)) {
            return "0";
        }
        return this.waitingMerHandleNumber;
    }

    /**
     * Accepts null or "", and either one is read back as "0" by the matching getter.
     */
    public void setIntransitNumber(String intransitNumber) {
        this.intransitNumber = intransitNumber;
    }

    public void setToConfirmedNumber(String toConfirmedNumber) {
        this.toConfirmedNumber = toConfirmedNumber;
    }

    public void setWaitLoadNumber(String waitLoadNumber) {
        this.waitLoadNumber = waitLoadNumber;
    }

    public void setWaitingMerHandleNumber(String waitingMerHandleNumber) {
        this.waitingMerHandleNumber = waitingMerHandleNumber;
    }
}
