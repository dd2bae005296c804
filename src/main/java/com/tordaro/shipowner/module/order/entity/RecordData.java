/*
 * Pairs a total count with a list of Record entries. total and records are set independently, so
 * total need not equal records.size().
 */
package com.tordaro.shipowner.module.order.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.List;

/**
 * 流水列表
 */

public class RecordData extends Commonbase implements Serializable {

    public int total;
    public List<Record> records;

    public List<Record> getRecords() {
        return records;
    }

    public int getTotal() {
        return total;
    }

    public void setRecords(List<Record> records) {
        this.records = records;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
