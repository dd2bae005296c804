/*
 * Carries a list of ShipLineCatalog entries with a total count, on top of Commonbase; the getter
 * hands back the stored list itself, so it is null when unset.
 */
package com.tordaro.shipowner.module.seaway.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.util.List;

public class ShipLineCatalogList extends Commonbase {
    private List<ShipLineCatalog> catalogList;
    private int total;

    public List<ShipLineCatalog> getCatalogList() {
        return this.catalogList;
    }

    public int getTotal() {
        return this.total;
    }

    public void setCatalogList(List<ShipLineCatalog> catalogList) {
        this.catalogList = catalogList;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
