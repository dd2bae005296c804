/*
 * Groups two lists of ShipLink records, bound captains and bound ships, with a count, through
 * plain accessors with no logic.
 */
package com.tordaro.shipowner.module.shipcaptainmain.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.util.List;

public class ShipLinkData extends Commonbase implements Serializable {
    private List<ShipLink> driverIdentityList;//绑定的船长
    private List<ShipLink> shipInfoList;//绑定的船舶
    /**
     * Public and set separately from the lists, so nothing keeps it equal to either list's size.
     * It starts at 0.
     */
    public int total;

    public ShipLinkData() {
    }

    public List<ShipLink> getDriverIdentityList() {
        return driverIdentityList;
    }

    public List<ShipLink> getShipInfoList() {
        return shipInfoList;
    }

    public int getTotal() {
        return total;
    }

    public void setDriverIdentityList(List<ShipLink> driverIdentityList) {
        this.driverIdentityList = driverIdentityList;
    }

    public void setShipInfoList(List<ShipLink> shipInfoList) {
        this.shipInfoList = shipInfoList;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
