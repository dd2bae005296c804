/*
 * Serializable wrapper around a single string value, readable through the public field or through
 * the getter and setter.
 */
package com.tordaro.shipowner.module.user.entity;

import java.io.Serializable;

public class CBLXEvent implements Serializable {

    public String val;

    public CBLXEvent(String val) {
        this.val = val;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
