/*
 * Pairs a catalog id with its line name, extends Commonbase and is Serializable; it only stores
 * and returns the two strings, nulls included.
 */
package com.tordaro.shipowner.module.seaway.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

public class ShipLineCatalog extends Commonbase implements Serializable {
    private String id;
    private String lineName;

    public String getId() {
        return this.id;
    }

    public String getLineName() {
        return this.lineName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }
}
