/*
 * Wraps a list of FregVoyage records and an integer total on top of Commonbase; the list stays
 * null and the total 0 until their setters run.
 */
package com.tordaro.shipowner.module.seaway.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.util.List;

public class FregVoyageList  extends Commonbase {

    private List<FregVoyage> list;

    private int total;

    public List<FregVoyage> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<FregVoyage> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
