/*
 * Carries one page of ShipLine entries and a total count, on top of Commonbase; the list is
 * returned as stored, null included.
 */
package com.tordaro.shipowner.module.seaway.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.util.List;

public class ShipLineList extends Commonbase {
    private List<ShipLine> list;
    private int total;

    public List<ShipLine> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ShipLine> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
