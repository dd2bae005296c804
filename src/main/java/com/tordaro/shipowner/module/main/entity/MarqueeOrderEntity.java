package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

/**
 * Order summary for a scrolling notice. All fields are public Strings that are stored as given,
 * with no parsing of quantity or times.
 */
public class MarqueeOrderEntity extends Commonbase implements Serializable {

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
     * Leaves every field null, for callers that fill it through setters.
     */
    public MarqueeOrderEntity() {
    }

    /**
     * Parameter names differ from fields: name fills goodsName, startCity and endCity fill
     * loadingPlace and landingPlace, startTime and endTime fill loadingTime and landingTime. Every
     * parameter is a String, so arguments passed in the wrong order still compile and land in the
     * wrong fields.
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


    public void setGoodsName(String str) {
        this.goodsName = str;
    }



    public void setLandingPlace(String str) {
        this.landingPlace = str;
    }

    public void setLandingTime(String str) {
        this.landingTime = str;
    }

    public void setLoadingPlace(String str) {
        this.loadingPlace = str;
    }

    public void setLoadingTime(String str) {
        this.loadingTime = str;
    }

    public void setQuantity(String str) {
        this.quantity = str;
    }

    public void setShipName(String str) {
        this.shipName = str;
    }

    public void setStateDesc(String str) {
        this.stateDesc = str;
    }

    public void setUnit(String str) {
        this.unit = str;
    }
}
