/*
 * Holds one marquee info entry, made up of a name, a last modify date and a state code;
 * MarqueeInfodata carries a list of these.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

public class MarqueeInfo extends Commonbase implements Serializable {
    /**
     * These fields are public, so code can read or assign them directly without going through the
     * accessors.
     */
    public String lastModifyDate;
    public String name;

    public String stateCode;
    /**
     * Declared transient, so Java serialization skips this field and a deserialized copy has it as
     * null. Set it again after restoring the object.
     */
    public transient String cachedValue;

    public String getCachedValue() {
        return cachedValue;
    }

    public void setCachedValue(String value) {
        cachedValue = value;
    }

    public String getLastModifyDate() {
        return this.lastModifyDate;
    }

    public String getName() {
        return this.name;
    }



    public String getStateCode() {
        return this.stateCode;
    }


    public void setLastModifyDate(String lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public void setName(String name) {
        this.name = name;
    }



    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }
}
