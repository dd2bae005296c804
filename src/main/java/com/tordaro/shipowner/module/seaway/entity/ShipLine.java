/*
 * Describes one ship line as String fields: start and end point split into province, city and
 * county, plus driver, ship, free time and a line type code. Getters return fields as stored,
 * except the two county getters, which turn null into an empty string. isLineTypeOne and
 * isLineTypeTwo test the type code by exact string match, so a null or unrecognised code makes
 * both return false.
 */
package com.tordaro.shipowner.module.seaway.entity;

import java.io.Serializable;

public class ShipLine implements Serializable {

    private String driverId;
    private String driverName;
    private String endPointCity;
    /**
     * Package-private rather than private, so code in this package can read the raw value, which
     * may be null, while getEndPointCounty maps null to "".
     */
    String endPointCounty;
    private String endPointProvince;
    private String freeDays;
    private String freeTimeStr;
    private String id;
    private String lineName;
    private String lineType;
    private String matchGoodNumber;
    private String remark;
    private String shipId;
    private String shipName;
    private String startPointCity;
    /**
     * Package-private like endPointCounty; a direct read can see null where getStartPointCounty
     * gives "".
     */
    String startPointCounty;
    private String startPointProvince;

    public void setId(String id) { this.id = id; }

    public void setLineName(String lineName) { this.lineName = lineName; }

    public void setLineType(String lineType) {this.lineType = lineType; }

    public void setMatchGoodNumber(String matchGoodNumber) { this.matchGoodNumber = matchGoodNumber; }

    public void setRemark(String remark) { this.remark = remark; }

    public void setShipId(String shipId) { this.shipId = shipId; }

    public void setShipName(String shipName) { this.shipName = shipName; }

    public void setStartPointCity(String startPointCity) { this.startPointCity = startPointCity; }

    public void setStartPointCounty(String startPointCounty) { this.startPointCounty = startPointCounty; }

    public void setStartPointProvince(String startPointProvince) { this.startPointProvince = startPointProvince; }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getEndPointCity() {
        return endPointCity;
    }

    public String getEndPointCounty() {
        return endPointCounty == null ? "" : endPointCounty;
    }

    public String getEndPointProvince() {
        return endPointProvince;
    }

    public String getFreeDays() {
        return freeDays;
    }

    public String getFreeTimeStr() {
        return freeTimeStr;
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

    public String getStartPointCounty() {
        return startPointCounty == null ? "" : startPointCounty;
    }

    public String getStartPointProvince() {
        return startPointProvince;
    }

    /**
     * The null check comes first, so equals is never called on null; only the exact string "2"
     * matches, so " 2" or "02" give false.
     */
    public boolean isLineTypeTwo() {
        return getLineType() != null && getLineType().equals("2");
    }

    /**
     * Same test for "1"; a code such as "3" makes both isLineTypeOne and isLineTypeTwo false.
     */
    public boolean isLineTypeOne() {
        return getLineType() != null && getLineType().equals("1");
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
        this.endPointCounty = endPointCounty;
    }

    public void setEndPointProvince(String endPointProvince) {
        this.endPointProvince = endPointProvince;
    }

    public void setFreeDays(String freeDays) {
        this.freeDays = freeDays;
    }

    public void setFreeTimeStr(String freeTimeStr) {
        this.freeTimeStr = freeTimeStr;
    }
}
