/*
 * Holds one recommended goods entry as plain String fields with getters and setters, plus two
 * derived getters that pick the county or, failing that, the city for the load and unload place.
 * Only distance, loadCounty, shipName and unloadCounty have getters that map null to an empty
 * string; every other getter returns the field as stored, null included. The county-or-city
 * getters call the null-safe county getters, so their isEmpty and equals checks never see null,
 * while their city fallback comes from the raw city getter.
 */
package com.tordaro.shipowner.module.seaway.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Every field is a String, so the Serializable contract holds without any custom serialization
 * hooks.
 */
public class RecommandGoods implements Serializable {
    private String adminIsRead;
    private String applyOrAcceptState;
    private String distance;
    private String id;
    private String isPlatformInvitation;
    private String isRead;
    private String loadAddress;
    private String loadCity;
    private String loadCounty;
    private String loadDate;
    private String matchDegree;
    private String sgmSourceId;
    private String shipName;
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

    public void setApplyOrAcceptState(String applyOrAcceptState) {
        this.applyOrAcceptState = applyOrAcceptState;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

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

    public void setMatchDegree(String matchDegree) {
        this.matchDegree = matchDegree;
    }

    public void setSgmSourceId(String sgmSourceId) {
        this.sgmSourceId = sgmSourceId;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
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

    /**
     * Returns "" instead of null, so a caller can show or concatenate it directly; an unset
     * distance shows as an empty string, not "null".
     */
    public String getDistance() {
        return distance == null ? "" : distance;
    }

    // Falls back to the city when the county is empty or "全部".
    public String getUnloadCountyOrCity() {
        // The county comes through getUnloadCounty, which never yields null, so the equals call
        // cannot throw; a county of "" or exactly "全部" falls through to the city, while "全部 " with
        // a trailing space is returned as the county because the comparison is exact.
        if (!TextUtils.isEmpty(getUnloadCounty()) && !getUnloadCounty().equals("全部")) {
            return getUnloadCounty();
        }
        // getUnloadCity returns the raw field, so the result is null when the county is empty and
        // unloadCity was never set.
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

    public String getLoadCity() {
        return loadCity;
    }

    /**
     * Mapping null to "" here is what lets getLoadCountyOrCity call equals on the result without a
     * null check.
     */
    public String getLoadCounty() {
        return loadCounty == null ? "" : loadCounty;
    }

    public String getLoadDate() {
        return loadDate;
    }

    public String getMatchDegree() {
        return matchDegree;
    }

    public String getSgmSourceId() {
        return sgmSourceId;
    }

    /**
     * Null becomes "", so a missing ship name reads as empty text.
     */
    public String getShipName() {
        return shipName == null ? "" : shipName;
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
        // Same rule as getUnloadCountyOrCity: the county is used unless it is "" or exactly "全部".
        if (!TextUtils.isEmpty(getLoadCounty()) && !getLoadCounty().equals("全部")) {
            return getLoadCounty();
        }
        // getLoadCity is not null-safe, so with no county and no loadCity this returns null.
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

    public String getUnloadCity() {
        return unloadCity;
    }

    /**
     * Null becomes "", which getUnloadCountyOrCity relies on before calling equals.
     */
    public String getUnloadCounty() {
        return unloadCounty == null ? "" : unloadCounty;
    }

    public void setAdminIsRead(String adminIsRead) {
        this.adminIsRead = adminIsRead;
    }
}
