/*
 * Wraps a list of Order objects with a total count kept as a string. getOrderList returns null
 * when no list was set, and total is stored separately from the list rather than taken from its
 * size.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.List;

public class OrderData extends Commonbase implements Serializable {
    private List<Order> orderList;
    private String total;

    public List<Order> getOrderList() {
        return this.orderList;
    }

    public String getTotal() {
        return this.total;
    }

    public void setOrderList(List<Order> list) {
        this.orderList = list;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
