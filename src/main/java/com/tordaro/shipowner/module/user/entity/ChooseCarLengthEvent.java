/*
 * Serializable event carrying a chosen car length as both its display name and the value the API
 * expects. The fields are public and are also exposed through getters and setters.
 */
package com.tordaro.shipowner.module.user.entity;

import java.io.Serializable;

public class ChooseCarLengthEvent implements Serializable {

    public String carLengthName;  // 车长中文
    public String carLength;      // 车长 对应接口的值

    public ChooseCarLengthEvent(String carLengthName,String carLength){
        this.carLengthName = carLengthName;
        this.carLength = carLength;
    }

    public String getCarLength() {
        return carLength;
    }

    public String getCarLengthName() {
        return carLengthName;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public void setCarLengthName(String carLengthName) {
        this.carLengthName = carLengthName;
    }
}
