/*
 * Holds one order summary for a marquee display: goods name, quantity and unit, loading and
 * landing place and time, ship name and a state description. MarqueeOrderList carries a list of
 * these. An instance can be filled either through the no-argument constructor and setters, or all
 * at once through the nine-argument constructor.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

public class MarqueeOrderEntity extends Commonbase implements Serializable {

    /**
     * These fields are public, so they can be read or assigned directly as well as through the
     * getters and setters.
     */
    public String goodsName;
    public String quantity;
    public String loadingPlace;
    public String landingPlace;
    public String shipName;
    public String loadingTime;
    public String landingTime;
    public String unit;
    public String stateDesc;

    /**
     * Leaves every field null; fill them through the setters or by assigning the public fields.
     */
    public MarqueeOrderEntity() {
    }

    /**
     * The parameter names differ from the fields they fill: name goes to goodsName, startCity to
     * loadingPlace, endCity to landingPlace, startTime to loadingTime and endTime to landingTime.
     * All nine parameters are String, so the compiler cannot catch arguments passed in the wrong
     * order.
     */
    public MarqueeOrderEntity(String name, String quantity, String startCity, String endCity,String shipName, String startTime, String endTime, String unit, String stateDesc) {
        this.goodsName = name;
        this.quantity = quantity;
        this.loadingPlace = startCity;
        this.landingPlace = endCity;
        this.shipName = shipName;
        this.loadingTime = startTime;
        this.landingTime = endTime;
        this.unit = unit;
        this.stateDesc = stateDesc;
    }

    public String getGoodsName() {
        return this.goodsName;
    }



    public String getLandingPlace() {
        return this.landingPlace;
    }

    public String getLandingTime() {
        return this.landingTime;
    }

    public String getLoadingPlace() {
        return this.loadingPlace;
    }

    public String getLoadingTime() {
        return this.loadingTime;
    }

    public String getQuantity() {
        return this.quantity;
    }

    public String getShipName() {
        return this.shipName;
    }

    public String getStateDesc() {
        return this.stateDesc;
    }

    public String getUnit() {
        return this.unit;
    }


    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }



    public void setLandingPlace(String landingPlace) {
        this.landingPlace = landingPlace;
    }

    public void setLandingTime(String landingTime) {
        this.landingTime = landingTime;
    }

    public void setLoadingPlace(String loadingPlace) {
        this.loadingPlace = loadingPlace;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
