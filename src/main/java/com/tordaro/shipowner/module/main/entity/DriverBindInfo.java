/*
 * Response body extending Commonbase with a ship id and a ship name; both getters return null when
 * unset, with no empty-string fallback.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

public class DriverBindInfo extends Commonbase {
    /**
     * 船舶id
     */
    private String shipId;
    /**
     * 船舶名称
     */

    private String shipName;

    public String getShipId() {
        return shipId;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }
}
