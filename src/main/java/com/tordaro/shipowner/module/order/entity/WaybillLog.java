/*
 * Holds one waybill log entry, with time, people, place and image details as strings and an int
 * id. Every field is public and is also reachable through plain getters and setters that do no
 * checks or conversion. Unlike WaybillLocation and Record, it does not extend Commonbase.
 */
package com.tordaro.shipowner.module.order.entity;

import java.io.Serializable;

/**
 * 运单日志数据
 *
 */

public class WaybillLog implements Serializable {

    /**
     * Time is kept as text, and no parsing or format is enforced here.
     */
    public String createTime;
    public String des;
    public String driverName;
    /**
     * This is the only non-string field; an entry whose id was never set reads 0.
     */
    public int id;
    /**
     * Stored as given; nothing here checks that it is a URL or that it is non-empty.
     */
    public String imgUrl;
    /**
     * Coordinates are kept as text, as in WaybillLocation, so callers must convert them before any
     * numeric use.
     */
    public String latitude;
    public String loadAddress;
    public String longitude;
    public String merchantName;
    public String mobile;
    public String type;
    public String unloadAddress;

    public String getCreateTime() {
        return createTime;
    }

    public String getDes() {
        return des;
    }

    public String getDriverName() {
        return driverName;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLoadAddress() {
        return loadAddress;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getType() {
        return type;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }
}
