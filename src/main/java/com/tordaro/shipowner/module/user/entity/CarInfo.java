/*
 * Vehicle record extending Commonbase with the plate number, the car type and the car length, each
 * of the last two paired with a display string. The licence image and the licence-copy image are
 * each kept as both a full URL and a relative path. Fields are public and also have getters and
 * setters, so both access styles read and write the same values.
 */
package com.tordaro.shipowner.module.user.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

/**
 * @Description: 车辆信息
 */
public class CarInfo extends Commonbase implements Serializable {

    /**
     * carLength and carType hold the codes, while the matching ...String fields hold the display
     * text. No setter derives one from the other, so callers must set both to keep them in step.
     */
    public String carLength;        // 车长
    public String carLengthString;     // 车长中文
    /**
     * Each licence image has two independent fields, a relative path and a full URL. Nothing here
     * builds one from the other, so they can disagree if only one is updated.
     */
    public String carLincenseCopyRelativeUrl;    // 车辆证件副本图片相对路径
    public String carLincenseCopyUrl;    // 车辆证件副本图片路径
    public String carLincenseRelativeUrl;   // 车辆证件图片相对路径
    public String carLincenseUrl;   // 车辆证件图片路径
    public String carNo;            // 车牌号
    public String carType;      // 车型
    public String carTypeString;      // 车型 中文

    public String getCarLength() {
        return carLength;
    }

    public String getCarLengthString() {
        return carLengthString;
    }

    public String getCarLincenseCopyRelativeUrl() {
        return carLincenseCopyRelativeUrl;
    }

    public String getCarLincenseCopyUrl() {
        return carLincenseCopyUrl;
    }

    public String getCarLincenseRelativeUrl() {
        return carLincenseRelativeUrl;
    }

    public String getCarLincenseUrl() {
        return carLincenseUrl;
    }

    public String getCarNo() {
        return carNo;
    }

    public String getCarType() {
        return carType;
    }

    public String getCarTypeString() {
        return carTypeString;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public void setCarLengthString(String carLengthString) {
        this.carLengthString = carLengthString;
    }

    public void setCarLincenseCopyRelativeUrl(String carLincenseCopyRelativeUrl) {
        this.carLincenseCopyRelativeUrl = carLincenseCopyRelativeUrl;
    }

    public void setCarLincenseCopyUrl(String carLincenseCopyUrl) {
        this.carLincenseCopyUrl = carLincenseCopyUrl;
    }

    public void setCarLincenseRelativeUrl(String carLincenseRelativeUrl) {
        this.carLincenseRelativeUrl = carLincenseRelativeUrl;
    }

    public void setCarLincenseUrl(String carLincenseUrl) {
        this.carLincenseUrl = carLincenseUrl;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCarTypeString(String carTypeString) {
        this.carTypeString = carTypeString;
    }
}
