/*
 * Serializable event carrying a chosen car type as the API value and, optionally, its display
 * name.
 */
package com.tordaro.shipowner.module.user.entity;

import java.io.Serializable;

/**
 * @Description: 选择车型Event
 *
 */
public class ChooseCarTypeEvent implements Serializable {

    public String carTypeName;  // 车型中文
    public String carType;      // 车型 对应接口的值

    public ChooseCarTypeEvent(String name, String carType){
        this.carTypeName = name;
        this.carType = carType;
    }

    /**
     * With this constructor carTypeName stays null, so readers of the name must handle that case.
     */
    public ChooseCarTypeEvent(String carType){
        this.carType = carType;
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
