/*
 * Holds the editable form of a ship line. It starts either empty, with line type "1" and zero free
 * days, or copied from a ShipLineDetail. Location, free time and ship id getters turn null into an
 * empty string, while id, line name, line type, remark and ship name are returned as stored.
 * getStartDistrict and getEndDistrict pick the most specific place to show: the county unless it
 * is blank or "全部", and otherwise the city.
 */
package com.tordaro.shipowner.module.seaway.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class EditShipLine implements Serializable {
    /**
     * id 主键
     * shipId 船舶id
     * lineName 航线名称
     * lineType 航线类型
     * freeTime 可载货时间
     * freeDays 可载货时间段天数
     * startPointProvince 起讫点（开始）-省
     * startPointCity 起讫点（开始）-市
     * startPointCounty 起讫点（开始）-区
     * endPointProvince 起讫点（结束）-省
     * endPointCity 起讫点（结束）-市
     * endPointCounty 起讫点（结束）-区
     * remark 备注
     * shipName 船舶名称
     */
    String id;
    String shipId;
    String lineName;
    String lineType = "1";
    String freeTime;
    int freeDays = 0;
    String startPointProvince;
    String startPointCity;
    String startPointCounty;//区域，可能为"全部"
    String endPointProvince;
    String endPointCity;
    String endPointCounty;//区域，可能为"全部"
    String remark;
    String shipName;

    public EditShipLine() {
    }

    /**
     * Copies a ShipLineDetail field by field, taking the short county forms and the string form of
     * free time; lineType is overwritten even when the source gives null.
     */
    public EditShipLine(ShipLineDetail shipLine) {
        this.id = shipLine.getId();
        this.shipId = shipLine.getShipId();
        this.lineName = shipLine.getLineName();
        this.lineType = shipLine.getLineType();
        this.freeTime = shipLine.getFreeTimeStr();
        // freeDays stays 0 when the source value is null or empty; a non-numeric value makes
        // parseInt throw NumberFormatException.
        if (shipLine.getFreeDays()!=null&&!TextUtils.isEmpty(shipLine.getFreeDays())){
            this.freeDays = Integer.parseInt(shipLine.getFreeDays());
        }
        this.startPointProvince = shipLine.getStartPointProvince();
        this.startPointCity = shipLine.getStartPointCity();
        this.startPointCounty = shipLine.getStartPointCountyShort();
        this.endPointProvince = shipLine.getEndPointProvince();
        this.endPointCity = shipLine.getEndPointCity();
        this.endPointCounty = shipLine.getEndPointCountyShort();
        this.remark = shipLine.getRemark();
        this.shipName = shipLine.getShipName();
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
        // Null is stored as an empty string so getStartDistrict treats a missing county as blank.
        this.startPointCounty = startPointCounty==null?"":startPointCounty;
    }

    public void setStartPointProvince(String startPointProvince) {
        this.startPointProvince = startPointProvince;
    }

    /**
     * Only province and city are cleared; the county keeps its value, so getEndDistrict may still
     * return it until setEndPointCounty is called.
     */
    public void clearEndPoint() {
        this.endPointProvince = null;
        this.endPointCity = null;
    }

    /**
     * Mirrors clearEndPoint on the start side: startPointCounty is left untouched.
     */
    public void clearStartPoint() {
        this.startPointProvince = null;
        this.startPointCity = null;
    }

    // 区县为空或为"全部"时取城市
    public String getEndDistrict() {
        // For example, county "全部" with city X yields X, and county "" yields the city, which is
        // itself "" if unset.
        if (!TextUtils.isEmpty(getEndPointCounty()) && !getEndPointCounty().equals("全部")) {
            return getEndPointCounty();
        } else {
            return getEndPointCity();
        }
    }

    public String getEndPointCity() {
        return endPointCity == null ? "" : endPointCity;
    }

    public String getEndPointCounty() {
        return endPointCounty == null ? "" : endPointCounty;
    }

    public String getEndPointProvince() {
        return endPointProvince == null ? "" : endPointProvince;
    }

    public int getFreeDays() {
        return freeDays;
    }

    public String getFreeTime() {
        return freeTime == null ? "" : freeTime;
    }

    public String getId() {
        return id;
    }

    public String getLineName() {
        return lineName;
    }

    public String getLineType() {
        return lineType;
    }

    public String getRemark() {
        return remark;
    }

    public String getShipId() {
        return shipId == null ? "" : shipId;
    }

    public String getShipName() {
        return shipName;
    }

    // 区县为空或为"全部"时取城市
    public String getStartDistrict() {
        if (!TextUtils.isEmpty(getStartPointCounty()) && !getStartPointCounty().equals("全部")) {
            return getStartPointCounty();
        } else {
            return getStartPointCity();
        }
    }

    public String getStartPointCity() {
        return startPointCity == null ? "" : startPointCity;
    }

    public String getStartPointCounty() {
        return startPointCounty == null ? "" : startPointCounty;
    }

    public String getStartPointProvince() {
        return startPointProvince == null ? "" : startPointProvince;
    }

    public void setEndPointCity(String endPointCity) {
        this.endPointCity = endPointCity;
    }

    public void setEndPointCounty(String endPointCounty) {
        // Same null-to-empty rule as setStartPointCounty, so getEndDistrict falls back to the
        // city.
        this.endPointCounty = endPointCounty==null?"":endPointCounty;
    }

    public void setEndPointProvince(String endPointProvince) {
        this.endPointProvince = endPointProvince;
    }

    public void setFreeDays(int freeDays) {
        this.freeDays = freeDays;
    }

    public void setFreeTime(String freeTime) {
        // Null is stored as given, but getFreeTime reads it back as "".
        this.freeTime = freeTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public void setLineType(String lineType) {
        this.lineType = lineType;
    }
}
