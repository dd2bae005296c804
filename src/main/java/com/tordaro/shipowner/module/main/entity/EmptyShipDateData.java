/*
 * Page of EmptyShipDate records with a total count. Unlike BannerListData, getList returns null
 * when no list was set, so callers must check before iterating.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.List;

public class EmptyShipDateData extends Commonbase implements Serializable {

    private List<EmptyShipDate> list;
    private int total;

    public List<EmptyShipDate> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<EmptyShipDate> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
