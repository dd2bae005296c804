/*
 * Carries a list of MarqueeOrderEntity rows along with a state code and a transient cached value.
 * getDatas never returns null.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MarqueeOrderList extends Commonbase implements Serializable {
    private List<MarqueeOrderEntity> datas;
    public String stateCode;
    /**
     * Declared transient, so Java serialization leaves it out and a deserialized copy has it as
     * null.
     */
    public transient String cachedValue;

    public String getCachedValue() {
        return cachedValue;
    }

    public void setCachedValue(String value) {
        cachedValue = value;
    }

    public List<MarqueeOrderEntity> getDatas() {
        // A null field gives a new, unstored empty ArrayList on each call, so adding to it does
        // not change this object; use setDatas instead.
        return this.datas == null ? new ArrayList<>() : this.datas;
    }

    public String getStateCode() {
        return this.stateCode;
    }

    public void setDatas(List<MarqueeOrderEntity> list) {
        this.datas = list;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }
}
