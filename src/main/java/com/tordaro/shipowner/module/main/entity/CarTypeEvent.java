/*
 * Serializable pair of carType and carTypeName, built through its single two-argument constructor.
 * The fields are public, so they can be read or changed directly as well as through the accessors.
 */
package com.tordaro.shipowner.module.main.entity;

import java.io.Serializable;

public class CarTypeEvent implements Serializable {

    public String carType;
    public String carTypeName;

    public CarTypeEvent(String carType, String carTypeName) {
        this.carType = carType;
        this.carTypeName = carTypeName;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }
}
