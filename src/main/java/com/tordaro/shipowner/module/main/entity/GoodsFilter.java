/*
 * Holds the criteria for a goods search: load and unload areas, load-size and remaining-size
 * ranges, ship and shipping line, apply/accept state, sort, and paging. Callers fill it through
 * setters, and toMap or toJson2 turn it into request data with Gson, which reads the fields
 * directly rather than going through the getters. shipLinks is transient, so Gson and Java
 * serialization both leave it out; findShipLinkName uses it locally to look up a ship id.
 * clearAll, clearLoadArea and clearUnloadArea reset groups of criteria, and paging is left as it
 * is.
 */
package com.tordaro.shipowner.module.main.entity;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipLink;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class GoodsFilter implements Serializable {
    private String loadProvince;
    private String loadCity;
    private String loadCounty;
    private String unloadProvince;
    private String unloadCity;
    private String unloadCounty;
    private String sizeStart; // 开始载重
    private String sizeEnd; // 结束载重
    /**
     * Transient and public: it is excluded from toMap, toJson2 and Java serialization, and it is
     * the only data findShipLinkName searches.
     */
    public transient List<ShipLink> shipLinks = null; // 船舶列表
    private String reqSeq;
    private String shipId; // 船舶编号
    private String linkedShipName;  //已关联船舶名称
    private String shippingLineId; // 航线编号
    private String shippingLineName; // 航线名称

    private String applyOrAcceptState;

    /**
     * Starts at page 1 with 10 rows per page. clearAll does not reset either value.
     */
    private int pageNo = 1;// 页码
    private int pageSize = 10;// 页码大小

    private String surplusSizeStart;//订单量/剩余量：开始
    private String surplusSizeEnd; //订单量/剩余量：结束

    private String sort;//排序

    public void setApplyOrAcceptState(String applyOrAcceptState) {
        this.applyOrAcceptState = applyOrAcceptState;
    }

    public void setLinkedShipName(String linkedShipName) {
        this.linkedShipName = linkedShipName;
    }

    public void setLoadCity(String loadCity) {
        this.loadCity = loadCity;
    }

    public void setLoadCounty(String loadCounty) {
        this.loadCounty = loadCounty;
    }

    public void setLoadProvince(String loadProvince) {
        this.loadProvince = loadProvince;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setReqSeq(String reqSeq) {
        this.reqSeq = reqSeq;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
    }

    public void setShipLinks(List<ShipLink> shipLinks) {
        this.shipLinks = shipLinks;
    }

    public void setShippingLineId(String shippingLineId) {
        this.shippingLineId = shippingLineId;
    }

    public void setShippingLineName(String shippingLineName) {
        this.shippingLineName = shippingLineName;
    }

    public void setSizeEnd(String sizeEnd) {
        this.sizeEnd = sizeEnd;
    }

    public void setSizeStart(String sizeStart) {
        this.sizeStart = sizeStart;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSurplusSizeEnd(String surplusSizeEnd) {
        this.surplusSizeEnd = surplusSizeEnd;
    }

    public void setSurplusSizeStart(String surplusSizeStart) {
        this.surplusSizeStart = surplusSizeStart;
    }

    public void setUnloadCity(String unloadCity) {
        this.unloadCity = unloadCity;
    }

    public void setUnloadCounty(String unloadCounty) {
        this.unloadCounty = unloadCounty;
    }

    public void setUnloadProvince(String unloadProvince) {
        this.unloadProvince = unloadProvince;
    }

    /**
     * Serializes the fields to JSON and reads them back as a String map. Gson omits null fields by
     * default, so cleared criteria do not appear as keys. The int fields come back as text, so
     * pageNo 1 becomes "1". Getters that turn null into "" play no part here, because Gson reads
     * the fields directly.
     */
    public HashMap<String, String> toMap() {
        Type type = new TypeToken<HashMap<String,
                String>>() {
        }.getType();
        Gson gson = new Gson();
        String json = gson.toJson(this);

        HashMap<String, String> map = gson.fromJson(json, type);
        return map;
    }

    /**
     * Produces the same JSON that toMap parses, including the int paging fields and skipping null
     * fields and shipLinks.
     */
    public String toJson2() {
        Gson gson = new Gson();
        String json = gson.toJson(this);
        return json;
    }

    public void clearUnloadArea() {
        unloadProvince = null;
        unloadCity = null;
        unloadCounty = null;
    }

    public void clearLoadArea() {
        loadProvince = null;
        loadCity = null;
        loadCounty = null;
    }

    public String getApplyOrAcceptState() {
        return applyOrAcceptState;
    }

    /**
     * Falls back to the city when the county is empty or is "全部". Because the getters return ""
     * for null, the result is never null: it can be the county, the city, or "".
     */
    public String getUnloadDistrict() {
        if(TextUtils.isEmpty(getUnloadCounty()) || getUnloadCounty().equals("全部")) {
            return getUnloadCity();
        }
        return getUnloadCounty();
    }

    public String getLinkedShipName() {
        return linkedShipName == null ? "" : linkedShipName;
    }

    public String getLoadCity() {
        return loadCity == null ? "" : loadCity;
    }

    public String getLoadCounty() {
        return loadCounty == null ? "" : loadCounty;
    }

    public String getLoadProvince() {
        return loadProvince == null ? "" : loadProvince;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getReqSeq() {
        return reqSeq;
    }

    public String getShipId() {
        return shipId == null ? "" : shipId;
    }

    /**
     * Unlike most getters here, this one returns null when no list has been set.
     */
    public List<ShipLink> getShipLinks() {
        return shipLinks;
    }

    public String getShippingLineId() {
        return shippingLineId;
    }

    public String getShippingLineName() {
        return shippingLineName;
    }

    public String getSizeEnd() {
        return sizeEnd;
    }

    public String getSizeStart() {
        return sizeStart;
    }

    public String getSort() {
        return sort;
    }

    /**
     * Same rule as getUnloadDistrict, applied to the loading area: the county is used unless it is
     * empty or "全部", in which case the city is returned.
     */
    public String getLoadDistrict() {
        if(TextUtils.isEmpty(getLoadCounty()) || getLoadCounty().equals("全部")) {
            return getLoadCity();
        }
        return getLoadCounty();
    }

    public String getSurplusSizeEnd() {
        return surplusSizeEnd;
    }

    public String getSurplusSizeStart() {
        return surplusSizeStart;
    }

    public String getUnloadCity() {
        return unloadCity == null ? "" : unloadCity;
    }

    public String getUnloadCounty() {
        return unloadCounty == null ? "" : unloadCounty;
    }

    public String getUnloadProvince() {
        return unloadProvince == null ? "" : unloadProvince;
    }

    /**
     * Resets the area, size, ship, state and sort criteria. pageNo, pageSize, reqSeq,
     * shippingLineId and shippingLineName keep their values. shipId and linkedShipName become ""
     * rather than null, so toMap still sends them as empty strings while the nulled fields are
     * dropped.
     */
    public void clearAll() {
        loadProvince = null;
        loadCity = null;
        loadCounty = null;
        unloadProvince = null;
        unloadCity = null;
        unloadCounty = null;
        sizeStart = null; // 开始载重
        sizeEnd = null; // 结束载重
        shipLinks = null; // 船舶列表
        shipId = "";
        linkedShipName = "";
        surplusSizeStart= null;
        surplusSizeEnd= null;
        applyOrAcceptState = null;
        sort = null;
    }


    /**
     * Returns the ship id of the first ShipLink whose getShipName() equals shipName. It returns ""
     * when there is no list or no entry matches.
     */
    public String findShipLinkName(String shipName){
        if(shipLinks == null) return "";
        for (ShipLink link :shipLinks){
            if(link.getShipName().equals(shipName)){
                return  link.getShipId();
            }
        }
        return "";
    }
}
