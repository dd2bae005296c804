/*
 * Wraps one list of ShipLink records. The list stays null until setShipList is called, so check it
 * before iterating.
 */
package com.tordaro.shipowner.module.shipcaptainmain.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.List;

public class ShipLinkList extends Commonbase implements Serializable {
    private List<ShipLink> shipList;

    public ShipLinkList() {
    }

    public List<ShipLink> getShipList() {
        return shipList;
    }

    public void setShipList(List<ShipLink> shipList) {
        this.shipList = shipList;
    }
}
