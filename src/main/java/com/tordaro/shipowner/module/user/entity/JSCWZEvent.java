/*
 * Carries a value string and its unit string as one Serializable object; both are public, mutable
 * and stored exactly as passed, with no parsing or checks.
 */
package com.tordaro.shipowner.module.user.entity;

import java.io.Serializable;

public class JSCWZEvent implements Serializable {
    public String val;
    public String unit;

    public JSCWZEvent(String val, String unit) {
        this.val = val;
        this.unit = unit;
    }

    public String getUnit() {
        return unit;
    }

    public String getVal() {
        return val;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
