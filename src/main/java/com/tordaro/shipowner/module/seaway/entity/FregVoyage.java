/*
 * Carries one ship line record with every field held as a string, including free days, match count
 * and timestamps. Timestamps are stored in both raw and preformatted forms, and neither is derived
 * from the other. Line type is checked through isLineTypeOne and isLineTypeTwo, which return false
 * for null or any other value instead of throwing. County fields are the only ones normalized:
 * their setters store null as an empty string and their getters return an empty string for null,
 * while every other getter can return null.
 */
package com.tordaro.shipowner.module.seaway.entity;

import java.io.Serializable;

public class FregVoyage  implements Serializable {
    private String createTime;

    private String createTimeStr;

    private String creator;

    private String creatorName;

    private String driverId;

    private String driverName;

    private String endPointCity;

    private String endPointCounty;

    private String endPointProvince;

    private String freeDays;

    private String freeTimeStr;

    private String id;

    private String isDelete;

    private String lineName;

    private String lineType;

    private String matchGoodNumber;

    private String remark;

    private String shipId;

    private String shipName;

    private String startPointCity;

    private String startPointCounty;

    private String startPointProvince;

    private String updateTime;

    private String updateTimeStr;

    private String updator;

    private String updatorName;

    private String updatorType;

    public String getUpdatorType() {
        return updatorType;
    }

    /**
     * The null check comes first so equals is never called on null; types other than "1" and "2"
     * make both checks false.
     */
    public boolean isLineTypeTwo() {
        return getLineType() != null && getLineType().equals("2");
    }

    public boolean isLineTypeOne() {
        return getLineType() != null && getLineType().equals("1");
    }

    public void setUpdatorType(String updatorType) {
        this.updatorType = updatorType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setEndPointCity(String endPointCity) {
        this.endPointCity = endPointCity;
    }

    public void setEndPointCounty(String endPointCounty) {
        // Normalizes null to "" at write time; the getter repeats the check because Java
        // deserialization restores fields without calling setters.
        this.endPointCounty = endPointCounty==null?"":endPointCounty;
    }

    public void setEndPointProvince(String endPointProvince) {
        this.endPointProvince = endPointProvince;
    }

    /**
     * No parsing happens here, so any text, including an empty string, is kept as is.
     */
    public void setFreeDays(String freeDays) {
        this.freeDays = freeDays;
    }

    public void setFreeTimeStr(String freeTimeStr) {
        this.freeTimeStr = freeTimeStr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }

    public void setMatchGoodNumber(String matchGoodNumber) {
        this.matchGoodNumber = matchGoodNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public void setStartPointCity(String startPointCity) {
        this.startPointCity = startPointCity;
    }

    public void setStartPointCounty(String startPointCounty) {
        this.startPointCounty =startPointCounty==null?"":startPointCounty;
    }

    public void setStartPointProvince(String startPointProvince) {
        this.startPointProvince = startPointProvince;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setUpdateTimeStr(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setUpdatorName(String updatorName) {
        this.updatorName = updatorName;
    }

    public String getDriverName() {
        return driverName;
    }

    /**
     * Unlike the county getters, city and province getters return null when unset, so callers must
     * check them for null.
     */
    public String getEndPointCity() {
        return endPointCity;
    }

    /**
     * Returns "" for null, so callers can call string methods on the county without a null check.
     */
    public String getEndPointCounty() {
        return endPointCounty==null?"":endPointCounty;
    }

    public String getEndPointProvince() {
        return endPointProvince;
    }

    /**
     * Returned as the same string it was set with, for example "7" or null, and never converted to
     * a number.
     */
    public String getFreeDays() {
        return freeDays;
    }

    public String getFreeTimeStr() {
        return freeTimeStr;
    }

    public String getId() {
        return id;
    }

    public String getIsDelete() {
        return isDelete;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineType() {
        return lineType;
    }

    public String getMatchGoodNumber() {
        return matchGoodNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getShipId() {
        return shipId;
    }

    public String getShipName() {
        return shipName;
    }

    public String getStartPointCity() {
        return startPointCity;
    }

    /**
     * Mirrors getEndPointCounty: null becomes "".
     */
    public String getStartPointCounty() {
        return startPointCounty==null?"":startPointCounty;
    }

    public String getStartPointProvince() {
        return startPointProvince;
    }

    /**
     * updateTime and updateTimeStr are independent fields; setting one leaves the other unchanged.
     */
    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    /**
     * updator, updatorName and updatorType are set and read separately, and no link between them
     * is checked.
     */
    public String getUpdator() {
        return updator;
    }

    public String getUpdatorName() {
        return updatorName;
    }
}
