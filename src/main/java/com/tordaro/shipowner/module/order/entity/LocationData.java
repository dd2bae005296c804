/*
 * Pairs a total count with a list of WaybillLocation entries held in the field named logs. It
 * extends Commonbase, so it also carries whatever that base holds.
 */
package com.tordaro.shipowner.module.order.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.List;

/**
 * 运单位置列表
 */

public class LocationData extends Commonbase implements Serializable {

    public int total;
    public List<WaybillLocation> logs;

    public List<WaybillLocation> getLogs() {
        return logs;
    }

    public int getTotal() {
        return total;
    }

    public void setLogs(List<WaybillLocation> logs) {
        this.logs = logs;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
