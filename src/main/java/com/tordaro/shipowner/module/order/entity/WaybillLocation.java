/*
 * Holds one position as longitude and latitude strings plus an optional type string. Three
 * constructors build an empty object, a point, or a point with a type.
 */
package com.tordaro.shipowner.module.order.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

/**
 * 运单位置数据
 *
 */

public class WaybillLocation extends Commonbase implements Serializable {

    /**
     * Coordinates are strings, so no range check or number conversion happens here.
     */
    public String latitude;
    public String longitude;
    public String type;

    public WaybillLocation() {
    }

    /**
     * Takes longitude first, then latitude, which is the reverse of the field order; type stays
     * null.
     */
    public WaybillLocation(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public WaybillLocation(String longitude, String latitude, String type) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.type = type;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getType() {
        return type;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setType(String type) {
        this.type = type;
    }
}
