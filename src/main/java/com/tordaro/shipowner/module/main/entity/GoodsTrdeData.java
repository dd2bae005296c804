/*
 * A serializable Commonbase subclass that holds a single GoodsTrdePageData in the field pageDate,
 * which is read and written through its getter and setter.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

public class GoodsTrdeData extends Commonbase implements Serializable {
    private GoodsTrdePageData pageDate;


    public GoodsTrdePageData getPageDate() {
        return pageDate;
    }

    public void setPageDate(GoodsTrdePageData pageDate) {
        this.pageDate = pageDate;
    }
}
