/*
 * Serializable holder for one string value, which is given at construction and can be replaced
 * through setVal.
 */
package com.tordaro.shipowner.module.ship.entity;

import java.io.Serializable;

public class WeekEvent implements Serializable {
    public String val;

    public WeekEvent(String val) {
        this.val = val;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
