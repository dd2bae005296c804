/*
 * Holds one recommended goods source with its load and unload places, dates, weight range, price
 * and apply or accept state, all as strings. Only three getters normalize null to an empty string:
 * those for loadCounty, unloadCounty and contactNumber. Every other getter returns the field
 * exactly as stored, which may be null. The setters store null as given, so a field can still be
 * null while its getter reports an empty string.
 */
package com.tordaro.shipowner.module.seaway.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

public class RecmSourceDetail extends Commonbase implements Serializable {

    /**
     * applyOrAcceptState 申请状态
     * deadWeightEnd 载重量（结束）
     * deadWeightStart 载重量（开始）
     * freightType 货运方式
     * id 主键
     * isMonthly 是否月结
     * isPlatformInvitation 是否为平台邀请
     * loadCity 装货地址-市
     * loadCounty 装货地址-区
     * loadDate 装货时间
     * loadDetailAddress 装货地址-地址
     * loadProvince 装货地址-省
     * price 运费
     * remark 备注
     * sgmRecommendId 货源信息id
     * size 货物数量
     * sourceDetail 货物详情
     * sourceName 货物名称
     * unloadCity 卸货地址-市
     * unloadCounty 卸货地址-区
     * unloadDetailAddress 卸货地址-地址
     * unloadProvince 卸货地址-省
     */

    private String applyOrAcceptState;

    /**
     * Not listed in the field notes above; its getter returns "" instead of null.
     */
    private String contactNumber;

    private String deadWeightEnd;

    private String deadWeightStart;

    private String freightType;

    private String id;

    private String isMonthly;

    private String isPlatformInvitation;

    private String loadCity;

    private String loadCounty;

    private String loadDate;

    private String loadDetailAddress;

    private String loadProvince;

    private String price;

    private String remark;

    private String sgmRecommendId;

    /**
     * Ship type is kept as a raw code string, and no name lookup is done in this class.
     */
    private String shipType;

    private String size;

    private String sourceDetail;

    private String sourceName;

    /**
     * Tolerance days is stored as text next to loadDate and is not combined with it here.
     */
    private String toleranceDays;
    /**
     * This class keeps unit and size apart and never joins them.
     */
    private String unit;
    private String unloadCity;

    private String unloadCounty;

    private String unloadDetailAddress;

    private String unloadProvince;

    public String getUnit() {
        return unit;
    }

    public String getUnloadCity() {
        return unloadCity;
    }

    /**
     * Null becomes "" here, although setUnloadCounty stores null as given.
     */
    public String getUnloadCounty() {
        return unloadCounty==null?"":unloadCounty;
    }

    public String getUnloadDetailAddress() {
        return unloadDetailAddress;
    }

    public String getUnloadProvince() {
        return unloadProvince;
    }


    /**
     * Stored as given, with no check on the range of state values.
     */
    public void setApplyOrAcceptState(String applyOrAcceptState) {
        this.applyOrAcceptState = applyOrAcceptState;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDeadWeightEnd(String deadWeightEnd) {
        this.deadWeightEnd = deadWeightEnd;
    }

    public void setDeadWeightStart(String deadWeightStart) {
        this.deadWeightStart = deadWeightStart;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsMonthly(String isMonthly) {
        this.isMonthly = isMonthly;
    }

    public void setIsPlatformInvitation(String isPlatformInvitation) {
        this.isPlatformInvitation = isPlatformInvitation;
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

    public void setLoadDetailAddress(String loadDetailAddress) {
        this.loadDetailAddress = loadDetailAddress;
    }

    public void setLoadProvince(String loadProvince) {
        this.loadProvince = loadProvince;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSgmRecommendId(String sgmRecommendId) {
        this.sgmRecommendId = sgmRecommendId;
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

    public void setToleranceDays(String toleranceDays) {
        this.toleranceDays = toleranceDays;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnloadCity(String unloadCity) {
        this.unloadCity = unloadCity;
    }

    public void setUnloadCounty(String unloadCounty) {
        // Unlike the getter, there is no null check, so the field itself can hold null.
        this.unloadCounty = unloadCounty;
    }

    public String getApplyOrAcceptState() {
        return applyOrAcceptState;
    }

    public void setUnloadDetailAddress(String unloadDetailAddress) {
        this.unloadDetailAddress = unloadDetailAddress;
    }

    /**
     * Returns "" when no number was set, so the result can be shown or compared without a null
     * check.
     */
    public String getContactNumber() {
        return contactNumber==null?"":contactNumber;
    }

    public void setUnloadProvince(String unloadProvince) {
        this.unloadProvince = unloadProvince;
    }

    public String getDeadWeightEnd() {
        return deadWeightEnd;
    }

    /**
     * The start and end of the weight range are independent strings; nothing here checks their
     * order.
     */
    public String getDeadWeightStart() {
        return deadWeightStart;
    }

    public String getFreightType() {
        return freightType;
    }

    public String getId() {
        return id;
    }

    public String getIsMonthly() {
        return isMonthly;
    }

    public String getIsPlatformInvitation() {
        return isPlatformInvitation;
    }

    public String getLoadCity() {
        return loadCity;
    }

    /**
     * Same rule as getUnloadCounty: null reads back as "".
     */
    public String getLoadCounty() {
        return loadCounty==null?"":loadCounty;
    }

    /**
     * Returned as stored, with no date parsing in this class.
     */
    public String getLoadDate() {
        return loadDate;
    }

    public String getLoadDetailAddress() {
        return loadDetailAddress;
    }

    public String getLoadProvince() {
        return loadProvince;
    }

    /**
     * Price stays text; this class does no number conversion.
     */
    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getSgmRecommendId() {
        return sgmRecommendId;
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

    /**
     * Returned as set, possibly null, and not parsed to a number here.
     */
    public String getToleranceDays() {
        return toleranceDays;
    }
}
