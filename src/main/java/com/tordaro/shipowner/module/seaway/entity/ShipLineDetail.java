/*
 * Holds the full record of one ship line: start and end province, city, short city and short
 * county names, plus ship, driver, free time, line type, delete flag and creator type, all as
 * Strings. The two short county fields are guarded twice: their setters store "" for null and
 * their getters map null to "", so they read as empty even if the setter never ran.
 * getStartPointCountyOrCityShort and getEndPointCountyOrCityShort build on those getters to choose
 * between the short county and the short city.
 */
package com.tordaro.shipowner.module.seaway.entity;

import android.text.TextUtils;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

public class ShipLineDetail extends Commonbase implements Serializable {
    private String createUserType;
    private String driverId;
    private String endPointCity;
    private String endPointCityShort;
    private String endPointCountyShort;
    private String endPointProvince;
    private String freeDays;
    private String freeTimeStr;
    private String id;
    private String isDelete;
    private String lineName;
    private String lineType;
    private String remark;
    private String shipId;
    private String shipName;
    private String startPointCity;
    private String startPointCityShort;
    private String startPointCountyShort;
    private String startPointProvince;

    public void setCreateUserType(String createUserType) { this.createUserType = createUserType; }

    public void setDriverId(String driverId) {this.driverId = driverId; }

    public void setEndPointCity(String endPointCity) {this.endPointCity = endPointCity; }

    public void setEndPointCityShort(String endPointCityShort) { this.endPointCityShort = endPointCityShort; }

    /**
     * Stores "" for null, so once this setter has run the field is never null; the getter still
     * guards for when it was never called.
     */
    public void setEndPointCountyShort(String endPointCountyShort) { this.endPointCountyShort = endPointCountyShort == null ? "" : endPointCountyShort; }

    public void setEndPointProvince(String endPointProvince) { this.endPointProvince = endPointProvince; }

    public void setFreeDays(String freeDays) { this.freeDays = freeDays; }

    public void setFreeTimeStr(String freeTimeStr) { this.freeTimeStr = freeTimeStr; }

    public void setId(String id)  { this.id = id; }

    public void setIsDelete(String isDelete) { this.isDelete = isDelete; }

    public void setLineName(String lineName) {this.lineName = lineName; }

    public void setLineType(String lineType) {this.lineType = lineType; }

    public void setRemark(String remark) {this.remark = remark; }

    public void setShipId(String shipId) {this.shipId = shipId; }

    public void setShipName(String shipName) {this.shipName = shipName; }

    public void setStartPointCity(String startPointCity) {this.startPointCity = startPointCity; }

    public void setStartPointCityShort(String startPointCityShort) { this.startPointCityShort = startPointCityShort; }

    /**
     * Same null-to-empty rule as setEndPointCountyShort, applied to the start point.
     */
    public void setStartPointCountyShort(String startPointCountyShort) { this.startPointCountyShort = startPointCountyShort == null ? "" : startPointCountyShort; }

    public void setStartPointProvince(String startPointProvince) { this.startPointProvince = startPointProvince; }

    public String getCreateUserType() {
        return this.createUserType;
    }

    public String getDriverId() {
        return this.driverId;
    }

    // Falls back to the short city name when the county is empty or "全部".
    public String getEndPointCountyOrCityShort() {
        // The county getter never returns null, so equals is safe; with county "" and city short
        // "X" the result is "X", and the same happens when the county is exactly "全部".
        if (!TextUtils.isEmpty(getEndPointCountyShort()) && !getEndPointCountyShort().equals("全部")) {
            return getEndPointCountyShort();
        }
        // endPointCityShort is returned as stored, so the result is null when the county is empty
        // and no short city name was set.
        return getEndPointCityShort();
    }

    public String getEndPointCity() {
        return this.endPointCity;
    }

    public String getEndPointCityShort() {
        return this.endPointCityShort;
    }

    public String getEndPointCountyShort() {
        return this.endPointCountyShort == null ? "" : this.endPointCountyShort;
    }

    public String getEndPointProvince() {
        return this.endPointProvince;
    }

    public String getFreeDays() {
        return this.freeDays;
    }

    public String getFreeTimeStr() {
        return this.freeTimeStr;
    }

    public String getId() {
        return this.id;
    }

    public String getIsDelete() {
        return this.isDelete;
    }

    public String getLineName() {
        return this.lineName;
    }

    public String getLineType() {
        return this.lineType;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getShipId() {
        return this.shipId;
    }

    public String getShipName() {
        return this.shipName;
    }

    // Falls back to the short city name when the county is empty or "全部".
    public String getStartPointCountyOrCityShort() {
        // Same choice as for the end point: the short county wins unless it is "" or exactly "全部".
        if (!TextUtils.isEmpty(getStartPointCountyShort()) && !getStartPointCountyShort().equals("全部")) {
            return getStartPointCountyShort();
        }
        // Can return null when startPointCityShort was never set and the county is empty.
        return getStartPointCityShort();
    }

    public String getStartPointCity() {
        return this.startPointCity;
    }

    public String getStartPointCityShort() {
        return this.startPointCityShort;
    }

    public String getStartPointCountyShort() {
        return this.startPointCountyShort == null ? "" : this.startPointCountyShort;
    }

    public String getStartPointProvince() {
        return this.startPointProvince;
    }
}
