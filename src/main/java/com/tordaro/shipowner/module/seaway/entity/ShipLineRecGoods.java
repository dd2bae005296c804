/*
 * Holds one goods entry recommended for a ship line, as String fields with getters and setters,
 * including the apply or accept state and time. Only loadCity, loadCounty, unloadCity and
 * unloadCounty have getters that map null to an empty string. getLoadCountyOrCity and
 * getUnloadCountyOrCity pick the county unless it is empty or "全部", and because the city getters
 * are null-safe too, both always return a non-null string.
 */
package com.tordaro.shipowner.module.seaway.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class ShipLineRecGoods implements Serializable {
    private String adminIsRead;
    private String applyOrAcceptState;
    private String applyOrAcceptTime;
    private String id;
    private String isPlatformInvitation;
    private String isRead;
    private String loadAddress;
    private String loadCity;
    private String loadCounty;
    private String loadDate;
    private String sgmSourceId;
    private String shipType;
    private String size;
    private String sourceDetail;
    private String sourceName;
    private String sourceType;
    private String toleranceDays;
    private String unit;
    private String unloadAddress;
    private String unloadCity;
    private String unloadCounty;

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPlatformInvitation(String isPlatformInvitation) {
        this.isPlatformInvitation = isPlatformInvitation;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    public void setLoadCity(String loadCity) {
        this.loadCity = loadCity;
    }

    public void setLoadCounty(String loadCounty) {
        this.loadCounty = loadCounty;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    public void setSgmSourceId(String sgmSourceId) {
        this.sgmSourceId = sgmSourceId;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setSourceDetail(String sourceDetail) {
        this.sourceDetail = sourceDetail;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setToleranceDays(String toleranceDays) {
        this.toleranceDays = toleranceDays;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public void setUnloadCity(String unloadCity) {
        this.unloadCity = unloadCity;
    }

    public void setUnloadCounty(String unloadCounty) {
        this.unloadCounty = unloadCounty;
    }

    public String getAdminIsRead() {
        return adminIsRead;
    }

    public String getApplyOrAcceptState() {
        return applyOrAcceptState;
    }

    public String getApplyOrAcceptTime() {
        return applyOrAcceptTime;
    }

    // Falls back to the city when the county is empty or "全部".
    public String getUnloadCountyOrCity() {
        // getUnloadCounty never returns null, so equals cannot throw; only an exact "全部" or ""
        // falls through to the city.
        if (!TextUtils.isEmpty(getUnloadCounty()) && !getUnloadCounty().equals("全部")) {
            return getUnloadCounty();
        }
        // getUnloadCity maps null to "", so with county and city both unset the result is ""
        // rather than null.
        return getUnloadCity();
    }

    public String getId() {
        return id;
    }

    public String getIsPlatformInvitation() {
        return isPlatformInvitation;
    }

    public String getIsRead() {
        return isRead;
    }

    public String getLoadAddress() {
        return loadAddress;
    }

    /**
     * Returning "" for null is what keeps getLoadCountyOrCity from ever returning null.
     */
    public String getLoadCity() {
        return loadCity == null ? "" : loadCity;
    }

    /**
     * The null guard lets getLoadCountyOrCity call equals on the result directly.
     */
    public String getLoadCounty() {
        return loadCounty == null ? "" : loadCounty;
    }

    public String getLoadDate() {
        return loadDate;
    }

    public String getSgmSourceId() {
        return sgmSourceId;
    }

    public String getShipType() {
        return shipType;
    }

    public String getSize() {
        return size;
    }

    public String getSourceDetail() {
        return sourceDetail;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    // Falls back to the city when the county is empty or "全部".
    public String getLoadCountyOrCity() {
        // Mirrors getUnloadCountyOrCity for the load side.
        if (!TextUtils.isEmpty(getLoadCounty()) && !getLoadCounty().equals("全部")) {
            return getLoadCounty();
        }
        // getLoadCity is null-safe, so this fallback is "" at worst.
        return getLoadCity();
    }

    public String getToleranceDays() {
        return toleranceDays;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    /**
     * Null becomes "", the fallback value for getUnloadCountyOrCity when the county is empty.
     */
    public String getUnloadCity() {
        return unloadCity == null ? "" : unloadCity;
    }

    public String getUnloadCounty() {
        return unloadCounty == null ? "" : unloadCounty;
    }

    public void setAdminIsRead(String adminIsRead) {
        this.adminIsRead = adminIsRead;
    }

    public void setApplyOrAcceptState(String applyOrAcceptState) {
        this.applyOrAcceptState = applyOrAcceptState;
    }

    public void setApplyOrAcceptTime(String applyOrAcceptTime) {
        this.applyOrAcceptTime = applyOrAcceptTime;
    }
}
