/*
 * Pairs a total count with a list of WaybillLog entries. total is kept only as set and is never
 * derived from the list size.
 */
package com.tordaro.shipowner.module.order.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.List;

/**
 * 运单日志列表
 */

public class LogsData extends Commonbase implements Serializable {

    public int total;
    public List<WaybillLog> logs;

    public List<WaybillLog> getLogs() {
        return logs;
    }

    public int getTotal() {
        return total;
    }

    public void setLogs(List<WaybillLog> logs) {
        this.logs = logs;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
