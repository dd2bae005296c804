/*
 * Wraps a single ShipTrdePageData in its pageDate field; the getter returns null until setPageDate
 * is called.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

public class ShipTrdeData extends Commonbase implements Serializable {
    private ShipTrdePageData pageDate;

    public ShipTrdePageData getPageDate() {
        return pageDate;
    }

    public void setPageDate(ShipTrdePageData pageDate) {
        this.pageDate = pageDate;
    }
}
