/*
 * Holds one goods-source record whose values are all kept as Strings, readable and writable
 * through getters and setters, with some fields also public. A few getters build display text from
 * the raw fields: the unit name, the ship type with a deadweight range, the load dates with
 * tolerance days appended, and the draft depths in metres. The class keeps no state apart from its
 * fields, and each display getter reads them again on every call, so a setter's change shows on
 * the next read. It extends Commonbase and implements Serializable.
 */
package com.tordaro.shipowner.module.goods.entity;

import android.text.TextUtils;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Every field is a String, so prices, counts, dates and coordinates are stored as text; only
 * getShipTypeDeadWeight and the two date display getters parse any of them.
 */
public class GoodSource extends Commonbase implements Serializable {

    private String sourceId;
    private String sourceName;
    private String sourceCode;
    private String price;
    private String freight;
    private String startCity;
    private String endCity;
    private String startLoc;
    private String endLoc;
    /**
     * Both loadDate and loadingDate are expected in yyyy-MM-dd form by their display getters, and
     * each getter adds the same toleranceDays suffix.
     */
    private String loadDate;
    private String loadingDate;
    private String autoUpdate;
    /**
     * Parsed as an integer by getLoadDateDisplay and getLoadingDateDisplay; only a value above
     * zero is shown, so an empty, zero, negative or non-numeric value adds nothing.
     */
    private String toleranceDays;
    private String size;
    /**
     * There is no plain getter for unit; it is read only through getUnitName, which turns the code
     * into display text.
     */
    private String unit;
    private String shipName;
    private String shipType;
    private String shipTypeC;
    /**
     * The lower and upper deadweight bounds, read by both getShipTypeDeadWeight and
     * getShipTypeCDeadWeight.
     */
    private String deadWeightStart;
    private String deadWeightEnd;
    private String carLength;

    private String remark;
    private String containerCount;
    private String containerSize;
    private String containerNo;
    private String containerSeal;
    private String containerCompany;
    private String creatorName;
    private String creatorMobile;
    private String finishCount;
    private String pendingCount;
    private String transitCount;
    private String distributeDate;
    private String dangerous;
    private String dispatch;
    private String sourceType;
    private String hasServer;
    private String serverFrozen;
    private String serverMoney;
    private String hasRule;
    private String infoFrozen;
    private String infoMoney;
    private String freightType;
    private String isMonthly;
    private String loadType;
    private String sourceState;
    private String totalCount;
    private String unloadPhone;
    private String loadPhone;
    private String unloadContact;
    private String loadContact;
    private String needCount;

    private String merchant, merchantUrl;

    /**
     * Public and defaulting to "", so it reads as "" rather than null until something assigns it.
     */
    public String toleratePercentage = "";

    private String loadLatitude;
    private String loadLongitude;
    private String unloadLatitude;
    private String unloadLongitude;
    private String receiveState;
    /**
     * Public with a default of "0", so direct reads and getRound return "0" until it is set.
     */
    public String round = "0";
    public String tolerate = "";
    public String toleratePrice = "";
    private String isPublic;
    private String isPreparePay;
    private String unloadFreight;
    private String loadFreight;
    private String isAutoUpdateGood;

    public GoodSource() {
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getEndCity() {
        return endCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getStartLoc() {
        return startLoc;
    }

    public void setStartLoc(String startLoc) {
        this.startLoc = startLoc;
    }

    public String getEndLoc() {
        return endLoc;
    }

    public void setEndLoc(String endLoc) {
        this.endLoc = endLoc;
    }

    public String getLoadDate() {
        return loadDate;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    public String getLoadingDate() {
        return loadingDate;
    }

    public void setLoadingDate(String loadingDate) {
        this.loadingDate = loadingDate;
    }

    /**
     * Like the getters for hasServer, serverFrozen, serverMoney, infoFrozen, infoMoney and
     * isPreparePay, this turns a null field into "", so callers can compare the result without a
     * null check.
     */
    public String getAutoUpdate() {
        return autoUpdate == null ? "" : autoUpdate;
    }

    public void setAutoUpdate(String autoUpdate) {
        this.autoUpdate = autoUpdate;
    }

    public String getToleranceDays() {
        return toleranceDays;
    }

    public void setToleranceDays(String toleranceDays) {
        this.toleranceDays = toleranceDays;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    // maps the unit code to its display name
    public String getUnitName() {
        // The literal text "null", in any letter case, is treated the same as a missing unit and
        // yields "".
        if (unit == null || "null".equalsIgnoreCase(unit))
            return "";
        if ("1".equalsIgnoreCase(unit))
            return "吨";
        if ("2".equalsIgnoreCase(unit))
            return "米";
        if ("3".equalsIgnoreCase(unit))
            return "方";
        if ("4".equalsIgnoreCase(unit))
            return "柜";
        if ("5".equalsIgnoreCase(unit))
            return "件";
        // A code outside 1 to 5 is returned unchanged, so a unit sent as text, such as "kg", is
        // shown as it is.
        return unit;
    }

    public String getShipName() {
        return shipName;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getShipType() {
        return shipType;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public String getShipTypeC() {
        return shipTypeC;
    }

    public void setShipTypeC(String shipTypeC) {
        this.shipTypeC = shipTypeC;
    }

    public String getDeadWeightStart() {
        return deadWeightStart;
    }

    public void setDeadWeightStart(String deadWeightStart) {
        this.deadWeightStart = deadWeightStart;
    }

    public String getDeadWeightEnd() {
        return deadWeightEnd;
    }

    public void setDeadWeightEnd(String deadWeightEnd) {
        this.deadWeightEnd = deadWeightEnd;
    }

    /**
     * Starts from shipType and appends the deadweight bounds, separated by " ~ ", with 吨 after the
     * upper bound; for example shipType "A", start "1000" and end "3000" give "A  1000 ~ 3000吨".
     */
    public String getShipTypeDeadWeight() {
        String value = getShipType();
        boolean b = false;
        // A bound is shown only when it is non-empty and parses to a value above zero; a bound
        // that is not an integer makes Integer.parseInt throw NumberFormatException out of this
        // getter.
        if (!TextUtils.isEmpty(getDeadWeightStart()) && Integer.parseInt(getDeadWeightStart()) > 0) {
            value += "  " + getDeadWeightStart();
            b = true;
        }
        if (!TextUtils.isEmpty(getDeadWeightEnd()) && Integer.parseInt(getDeadWeightEnd()) > 0) {
            // The " ~ " separator goes in only when the lower bound was appended, so a lone upper
            // bound follows the ship type directly.
            if (b) {
                value += " ~ ";
            }
            value += getDeadWeightEnd() + "吨";
        }
        return value;
    }

    /**
     * Same layout as getShipTypeDeadWeight, but it starts from shipTypeC and only checks that the
     * bounds are non-empty, so "0" or non-numeric bounds are appended as they are and nothing is
     * parsed.
     */
    public String getShipTypeCDeadWeight() {
        String value = getShipTypeC();
        boolean b = false;
        if (!TextUtils.isEmpty(getDeadWeightStart())) {
            value += "  " + getDeadWeightStart();
            b = true;
        }
        if (!TextUtils.isEmpty(getDeadWeightEnd())) {
            if (b) {
                value += " ~ ";
            }
            value += getDeadWeightEnd() + "吨";
        }
        return value;
    }

    public String getCarLength() {
        return carLength;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getContainerCount() {
        return containerCount;
    }

    public void setContainerCount(String containerCount) {
        this.containerCount = containerCount;
    }

    public String getContainerSize() {
        return containerSize;
    }

    public void setContainerSize(String containerSize) {
        this.containerSize = containerSize;
    }

    public String getContainerNo() {
        return containerNo;
    }

    public void setContainerNo(String containerNo) {
        this.containerNo = containerNo;
    }

    public String getContainerSeal() {
        return containerSeal;
    }

    public void setContainerSeal(String containerSeal) {
        this.containerSeal = containerSeal;
    }

    public String getContainerCompany() {
        return containerCompany;
    }

    public void setContainerCompany(String containerCompany) {
        this.containerCompany = containerCompany;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorMobile() {
        return creatorMobile;
    }

    public void setCreatorMobile(String creatorMobile) {
        this.creatorMobile = creatorMobile;
    }

    public String getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(String finishCount) {
        this.finishCount = finishCount;
    }

    public String getPendingCount() {
        return pendingCount;
    }

    public void setPendingCount(String pendingCount) {
        this.pendingCount = pendingCount;
    }

    public String getTransitCount() {
        return transitCount;
    }

    public void setTransitCount(String transitCount) {
        this.transitCount = transitCount;
    }

    public String getDistributeDate() {
        return distributeDate;
    }

    public void setDistributeDate(String distributeDate) {
        this.distributeDate = distributeDate;
    }

    public String getSurplusAmout() {
        return surplusAmout;
    }

    public void setSurplusAmout(String surplusAmout) {
        this.surplusAmout = surplusAmout;
    }

    public String getSurplusSize() {
        return surplusSize;
    }

    public void setSurplusSize(String surplusSize) {
        this.surplusSize = surplusSize;
    }

    public String getDangerous() {
        return dangerous;
    }

    public void setDangerous(String dangerous) {
        this.dangerous = dangerous;
    }

    public String getDispatch() {
        return dispatch;
    }

    public void setDispatch(String dispatch) {
        this.dispatch = dispatch;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getHasServer() {
        return hasServer == null ? "" : hasServer;
    }

    public void setHasServer(String hasServer) {
        this.hasServer = hasServer;
    }

    public String getServerFrozen() {
        return serverFrozen == null ? "" : serverFrozen;
    }

    public void setServerFrozen(String serverFrozen) {
        this.serverFrozen = serverFrozen;
    }

    public String getServerMoney() {
        return serverMoney == null ? "" : serverMoney;
    }

    public void setServerMoney(String serverMoney) {
        this.serverMoney = serverMoney;
    }

    public String getHasRule() {
        return hasRule;
    }

    public void setHasRule(String hasRule) {
        this.hasRule = hasRule;
    }

    public String getInfoFrozen() {
        return infoFrozen == null ? "" : infoFrozen;
    }

    public void setInfoFrozen(String infoFrozen) {
        this.infoFrozen = infoFrozen;
    }

    public String getInfoMoney() {
        return infoMoney == null ? "" : infoMoney;
    }

    public void setInfoMoney(String infoMoney) {
        this.infoMoney = infoMoney;
    }

    public String getFreightType() {
        return freightType;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    public String getIsMonthly() {
        return isMonthly;
    }

    public void setIsMonthly(String isMonthly) {
        this.isMonthly = isMonthly;
    }

    public String getLoadType() {
        return loadType;
    }

    public void setLoadType(String loadType) {
        this.loadType = loadType;
    }

    public String getIsTon() {
        return isTon;
    }

    public void setIsTon(String isTon) {
        this.isTon = isTon;
    }

    public String getSourceState() {
        return sourceState;
    }

    public void setSourceState(String sourceState) {
        this.sourceState = sourceState;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getUnloadPhone() {
        return unloadPhone;
    }

    public void setUnloadPhone(String unloadPhone) {
        this.unloadPhone = unloadPhone;
    }

    public String getLoadPhone() {
        return loadPhone;
    }

    public void setLoadPhone(String loadPhone) {
        this.loadPhone = loadPhone;
    }

    public String getUnloadContact() {
        return unloadContact;
    }

    public void setUnloadContact(String unloadContact) {
        this.unloadContact = unloadContact;
    }

    public String getLoadContact() {
        return loadContact;
    }

    public void setLoadContact(String loadContact) {
        this.loadContact = loadContact;
    }

    public String getNeedCount() {
        return needCount;
    }

    public void setNeedCount(String needCount) {
        this.needCount = needCount;
    }

    /**
     * Formats loadDate as month and day followed by 月 and 日, then adds "+N天" when toleranceDays is
     * positive; a date with month 3, day 5 and tolerance "2" gives "3月5日+2天".
     */
    public String getLoadDateDisplay() {
        // A new SimpleDateFormat is made on every call, using the default locale and time zone.
        DateFormat createTimeFmt = new SimpleDateFormat("yyyy-MM-dd");
        String result = "";
        try {
            // A null, empty or unparseable loadDate ends up in the catch block, so the date part
            // stays "".
            Date createTime = createTimeFmt.parse(getLoadDate());
            // One is added because Date.getMonth counts months from zero; the numbers are not
            // zero-padded, so March comes out as "3", not "03".
            result = String.format("%1$s月%2$s日", createTime.getMonth() + 1, createTime.getDate());
        } catch (Exception e) {

        }
        // The tolerance suffix is added even when the date part failed, so a bad date with
        // tolerance "2" yields just "+2天".
        if (!TextUtils.isEmpty(getToleranceDays())) {
            try {
                if (Integer.valueOf(getToleranceDays()) > 0)
                    result += "+" + getToleranceDays() + "天";
            } catch (Exception e) {
            }
        }
        return result;
    }

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public String getMerchantUrl() {
        return merchantUrl;
    }

    public void setMerchantUrl(String merchantUrl) {
        this.merchantUrl = merchantUrl;
    }

    /**
     * Works like getLoadDateDisplay but reads loadingDate; both add the same toleranceDays suffix.
     */
    public String getLoadingDateDisplay() {
        DateFormat createTimeFmt = new SimpleDateFormat("yyyy-MM-dd");
        String result = "";
        try {
            Date createTime = createTimeFmt.parse(getLoadingDate());
            result = String.format("%1$s月%2$s日", createTime.getMonth() + 1, createTime.getDate());
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(getToleranceDays())){
            try {
                if (Integer.valueOf(getToleranceDays()) > 0)
                    result += "+" + getToleranceDays() + "天";
            } catch (Exception e) {
            }
        }
        return result;
    }

    public String getToleratePercentage() {
        return toleratePercentage;
    }

    public void setToleratePercentage(String toleratePercentage) {
        this.toleratePercentage = toleratePercentage;
    }

    public String getLoadLatitude() {
        return loadLatitude;
    }

    public void setLoadLatitude(String loadLatitude) {
        this.loadLatitude = loadLatitude;
    }

    public String getLoadLongitude() {
        return loadLongitude;
    }

    public void setLoadLongitude(String loadLongitude) {
        this.loadLongitude = loadLongitude;
    }

    public String getUnloadLatitude() {
        return unloadLatitude;
    }

    public void setUnloadLatitude(String unloadLatitude) {
        this.unloadLatitude = unloadLatitude;
    }

    public String getUnloadLongitude() {
        return unloadLongitude;
    }

    public void setUnloadLongitude(String unloadLongitude) {
        this.unloadLongitude = unloadLongitude;
    }


    /**
     * Public fields that also have getters and setters below, so callers may read them either way
     * with the same result.
     */
    public String payAgencyFee;
    public String payDistributeFreight;
    public String otherDistributeNewFreight;
    public String otherDistributeNewPrice;
    public String otherDistributeIsChange;
    public String distributeDriverId;
    public String distributeFreight;
    public String distributePrice;

    public String distributeDriverCancelState;

    public String getReceiveState() {
        return receiveState;
    }

    public void setReceiveState(String receiveState) {
        this.receiveState = receiveState;
    }

    public String phoneContact;

    public String getPhoneContact() {
        return phoneContact;
    }

    public void setPhoneContact(String phoneContact) {
        this.phoneContact = phoneContact;
    }

    /**
     * Public fields whose getters and setters, for isTon, surplusSize and surplusAmout, appear
     * higher up; loadDraft and unloadDraft have setters but are read only through their text
     * getters.
     */
    public String isTon;
    public String surplusSize;
    public String surplusAmout;
    public String loadDraft;
    public String unloadDraft;

    public void setLoadDraft(String loadDraft) {
        this.loadDraft = loadDraft;
    }

    public void setUnloadDraft(String unloadDraft) {
        this.unloadDraft = unloadDraft;
    }

    /**
     * Returns 暂无信息 when the draft is null or empty, and otherwise the value with 米 appended, so
     * "4.5" becomes "4.5米"; getUnloadDraftText below does the same for unloadDraft.
     */
    public String getLoadDraftText() {
        if (loadDraft == null || TextUtils.isEmpty(loadDraft))
            return "暂无信息";
        else
            return loadDraft + "米";
    }

    public String getUnloadDraftText() {
        if (unloadDraft == null || TextUtils.isEmpty(unloadDraft))
            return "暂无信息";
        else
            return unloadDraft + "米";
    }

    public String getDistributeDriverCancelState() {
        return distributeDriverCancelState;
    }

    public void setDistributeDriverCancelState(String distributeDriverCancelState) {
        this.distributeDriverCancelState = distributeDriverCancelState;
    }

    public String getDistributeDriverId() {
        return distributeDriverId;
    }

    public void setDistributeDriverId(String distributeDriverId) {
        this.distributeDriverId = distributeDriverId;
    }

    public String getDistributeFreight() {
        return distributeFreight;
    }

    public void setDistributeFreight(String distributeFreight) {
        this.distributeFreight = distributeFreight;
    }

    public String getDistributePrice() {
        return distributePrice;
    }

    public void setDistributePrice(String distributePrice) {
        this.distributePrice = distributePrice;
    }

    public String getOtherDistributeIsChange() {
        return otherDistributeIsChange;
    }

    public void setOtherDistributeIsChange(String otherDistributeIsChange) {
        this.otherDistributeIsChange = otherDistributeIsChange;
    }

    public String getOtherDistributeNewFreight() {
        return otherDistributeNewFreight;
    }

    public void setOtherDistributeNewFreight(String otherDistributeNewFreight) {
        this.otherDistributeNewFreight = otherDistributeNewFreight;
    }

    public String getOtherDistributeNewPrice() {
        return otherDistributeNewPrice;
    }

    public void setOtherDistributeNewPrice(String otherDistributeNewPrice) {
        this.otherDistributeNewPrice = otherDistributeNewPrice;
    }

    public String getPayAgencyFee() {
        return payAgencyFee;
    }

    public void setPayAgencyFee(String payAgencyFee) {
        this.payAgencyFee = payAgencyFee;
    }

    public String getPayDistributeFreight() {
        return payDistributeFreight;
    }

    public void setPayDistributeFreight(String payDistributeFreight) {
        this.payDistributeFreight = payDistributeFreight;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    public String getTolerate() {
        return tolerate;
    }

    public void setTolerate(String tolerate) {
        this.tolerate = tolerate;
    }

    public String getToleratePrice() {
        return toleratePrice;
    }

    public void setToleratePrice(String toleratePrice) {
        this.toleratePrice = toleratePrice;
    }

    public String getIsPublic() {
        return isPublic;
    }

    public void setIsPublic(String isPublic) {
        this.isPublic = isPublic;
    }

    public String getIsPreparePay() {
        return isPreparePay == null ? "" : isPreparePay;
    }

    public void setIsPreparePay(String isPreparePay) {
        this.isPreparePay = isPreparePay;
    }

    public String getUnloadFreight() {
        return unloadFreight;
    }

    public void setUnloadFreight(String unloadFreight) {
        this.unloadFreight = unloadFreight;
    }

    public String getLoadFreight() {
        return loadFreight;
    }

    public void setLoadFreight(String loadFreight) {
        this.loadFreight = loadFreight;
    }

    public void setIsAutoUpdateGood(String isAutoUpdateGood) {
        this.isAutoUpdateGood = isAutoUpdateGood;
    }

    public String getIsAutoUpdateGood() {
        return isAutoUpdateGood;
    }
}
