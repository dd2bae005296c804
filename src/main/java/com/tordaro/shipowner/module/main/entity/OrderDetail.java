/*
 * Holds the full detail of one order as a flat bean on top of Order: freight amounts with and
 * without tax, oil and insurance figures, tolerance and loss values, loading and unloading
 * contacts and coordinates, container data, up to five file references and changed-unload details.
 * Every field declared here is a String, and many are public, so code can write them directly as
 * well as through the setters. Most accessors pass values through unchanged; the file, frozen and
 * actual getters turn null into an empty string, and getOilCost turns null into "0.0". Three
 * methods build display text from stored values: the ship type with its deadweight range, the unit
 * name, and the loading date with tolerance days. No call order is needed.
 */
package com.tordaro.shipowner.module.main.entity;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Subclasses Order and overrides several of its accessors with bodies that touch the inherited
 * fields directly, so those fields must stay visible to this class. Because it implements
 * Serializable, any field added here must itself be serializable or marked transient for instances
 * to serialize.
 */
public class OrderDetail extends Order implements Serializable {
    // 给司机的实际运费
    public String driverPayFreight;
    /**
     * Tax-exclusive counterpart of driverPayFreight; the two are stored independently and nothing
     * in this class computes one from the other, so updating one leaves the other unchanged until
     * it is set as well.
     */
    public String driverPayFreightNoTax;
    // 给司机实际运费及油
    public String driverPayFreightAndOil;
    /**
     * Tax-exclusive counterpart of driverPayFreightAndOil, likewise set on its own.
     */
    public String driverPayFreightAndOilNoTax;
    // 代付油金额
    public String oilCost;
    /**
     * oilState, oilBill and oilBillBackstage pass through their accessors unchanged with no null
     * default, unlike oilCost.
     */
    public String oilState;
    public String oilBill;
    public String oilBillBackstage;
    // 代付给司机运费
    public String agentDriverPayFreight;
    /**
     * Tax-exclusive counterpart of agentDriverPayFreight, stored independently.
     */
    public String agentDriverPayFreightNoTax;
    // 保险百分比
    public String insurancePercentage;
    // 保险尺寸
    public String insuranceSize;
    // 保险状态
    public String insuranceState;
    // 货源备注
    private String remark;

    // 该订单货源来源
    public String sourceModel;
    /**
     * Start and end of the deadweight range; getShipTypeAndDeadWeight reads both and treats null
     * or empty as absent.
     */
    private String deadWeightStart;
    private String deadWeightEnd;
    // 容损
    public String tolerate = "";
    /**
     * Starts as an empty string, like tolerate, so a fresh instance returns "" rather than null
     * until a value is set; a setter call with null still stores null.
     */
    public String toleratePercentage = "";
    // 起始地
    private String startLoc;
    // 目的地
    private String endLoc;

    // 运费
    public String merchantPayFreight;
    /**
     * Tax-exclusive counterpart of merchantPayFreight; setMerchantPayFreight does not touch it.
     */
    public String merchantPayFreightNoTax;

    // 等级星级数
    public String round = "0";
    // 货源承运商或一般货源中他人接单司机
    private String distributeShipName;

    /**
     * The otherNew and otherDistributeNew price, freight and size strings are plain values with
     * pass-through accessors; no code here relates them to each other or to the main freight
     * fields.
     */
    public String otherNewPrice;

    public String otherNewFreight;

    public String otherNewSize;

    public String otherDistributeNewFreight;

    public String otherDistributeNewPrice;

    // 容差对应的价格
    public String toleratePrice = "";

    // 实运量
    public String trueLoad;

    // 实卸量
    public String trueUnLoad;

    // 亏舱损失费合计
    public String lossAmount;

    /**
     * hasServer and hasRule are stored and returned exactly as given; this class never parses
     * them.
     */
    private String hasServer;
    // 是否有规则
    private String hasRule;

    /**
     * These four amounts are private and read only through getters that turn null into an empty
     * string, so callers of those getters never receive null.
     */
    private String infoFrozen;
    private String infoActual;
    private String serverFrozen;
    private String serverActual;

    // 船舶 MMSI
    public String mmsi;

    private String code;

    /**
     * Public and also reachable through getTrueFreight and setTrueFreight; both routes read and
     * write the same field.
     */
    public String trueFreight;

    // 装货地联系人
    private String loadContact;
    // 装货地联系电话
    private String loadPhone;
    // 装货地经纬度
    private String loadLatitude;
    /**
     * Coordinates are kept as strings and are neither parsed nor range-checked here; the same
     * holds for the unload pair below.
     */
    private String loadLongitude;
    // 卸货地联系人
    private String unloadContact;
    // 卸货地联系电话
    private String unloadPhone;
    // 卸货地经纬度
    private String unloadLatitude;
    private String unloadLongitude;
    // 货类
    private String loadType;
    private String shipId;
    // 箱种类
    private String containerSize;
    // 箱号
    private String containerNo;
    // 箱封号
    private String containerSeal;
    // 箱公司
    private String containerCompany;
    // 箱数
    private String containerCount;
    /**
     * Returned and stored as given, with no null default, unlike the infoFrozen and serverFrozen
     * amounts.
     */
    private String newFreightFrozen;

    /**
     * Replacement unload address, contact and phone are held apart from unloadContact and
     * unloadPhone; setting them leaves the original unload fields as they were.
     */
    private String newUnloadAddress;
    private String newUnloadContact;
    private String newUnloadPhone;

    // 承运安排司机可以接受的最低预收
    private String driverPreparePayReceive;
    // 司机是否评论
    public String driverHasComment;

    // 文件
    private String fileOne, fileTwo, fileThree, fileFour, fileFive;

    // 该货源运单级别
    private String waybillClassify;

    public String getNewUnloadAddress() {
        return newUnloadAddress;
    }

    public void setNewUnloadAddress(String newUnloadAddress) {
        this.newUnloadAddress = newUnloadAddress;
    }

    public String getNewUnloadContact() {
        return newUnloadContact;
    }

    public void setNewUnloadContact(String newUnloadContact) {
        this.newUnloadContact = newUnloadContact;
    }

    public String getNewUnloadPhone() {
        return newUnloadPhone;
    }

    public void setNewUnloadPhone(String newUnloadPhone) {
        this.newUnloadPhone = newUnloadPhone;
    }

    public String getWaybillClassify() {
        return waybillClassify;
    }

    public void setWaybillClassify(String waybillClassify) {
        this.waybillClassify = waybillClassify;
    }

    /**
     * Returns "" when no file is stored; the other four file getters follow the same rule, while
     * every file setter stores null as given.
     */
    public String getFileOne() {
        return fileOne == null ? "" : fileOne;
    }

    public void setFileOne(String fileOne) {
        this.fileOne = fileOne;
    }

    public String getFileTwo() {
        return fileTwo == null ? "" : fileTwo;
    }

    public void setFileTwo(String fileOne) {
        this.fileTwo = fileOne;
    }

    public String getFileThree() {
        return fileThree == null ? "" : fileThree;
    }

    public void setFileThree(String fileOne) {
        this.fileThree = fileOne;
    }

    public String getFileFour() {
        return fileFour == null ? "" : fileFour;
    }

    public void setFileFour(String fileOne) {
        this.fileFour = fileOne;
    }

    public String getFileFive() {
        return fileFive == null ? "" : fileFive;
    }

    public void setFileFive(String fileOne) {
        this.fileFive = fileOne;
    }

    public String getNewFreightFrozen() {
        return newFreightFrozen;
    }

    public void setNewFreightFrozen(String newFreightFrozen) {
        this.newFreightFrozen = newFreightFrozen;
    }

    public String getDistributeShipName() {
        return distributeShipName;
    }

    public void setDistributeShipName(String distributeShipName) {
        this.distributeShipName = distributeShipName;
    }


    public String getContainerCompany() {
        return containerCompany;
    }

    public void setContainerCompany(String containerCompany) {
        this.containerCompany = containerCompany;
    }

    public String getContainerCount() {
        return containerCount;
    }

    public void setContainerCount(String containerCount) {
        this.containerCount = containerCount;
    }

    public String getShipId() {
        return shipId;
    }

    public void setShipId(String shipId) {
        this.shipId = shipId;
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

    public String getContainerSize() {
        return containerSize;
    }

    public void setContainerSize(String containerSize) {
        this.containerSize = containerSize;
    }

    public String getLoadType() {
        return loadType;
    }

    public void setLoadType(String loadType) {
        this.loadType = loadType;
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

    public String getUnloadContact() {
        return unloadContact;
    }

    public void setUnloadContact(String unloadContact) {
        this.unloadContact = unloadContact;
    }

    public String getUnloadPhone() {
        return unloadPhone;
    }

    public void setUnloadPhone(String unloadPhone) {
        this.unloadPhone = unloadPhone;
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

    public String getLoadContact() {
        return loadContact;
    }

    public void setLoadContact(String loadContact) {
        this.loadContact = loadContact;
    }

    public String getLoadPhone() {
        return loadPhone;
    }

    public void setLoadPhone(String loadPhone) {
        this.loadPhone = loadPhone;
    }

    public String getTrueFreight() {
        return trueFreight;
    }

    public void setTrueFreight(String trueFreight) {
        this.trueFreight = trueFreight;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getOilBillBackstage() {
        return oilBillBackstage;
    }

    public void setOilBillBackstage(String oilBillBackstage) {
        this.oilBillBackstage = oilBillBackstage;
    }

    public String getMmsi() {
        return mmsi;
    }

    public void setMmsi(String mmsi) {
        this.mmsi = mmsi;
    }

    /**
     * Null becomes "" here and in the infoFrozen, serverActual and infoActual getters.
     */
    public String getServerFrozen() {
        return serverFrozen == null ? "" : serverFrozen;
    }

    public void setServerFrozen(String serverFrozen) {
        this.serverFrozen = serverFrozen;
    }

    public String getInfoFrozen() {
        return infoFrozen == null ? "" : infoFrozen;
    }

    public void setInfoFrozen(String infoFrozen) {
        this.infoFrozen = infoFrozen;
    }

    public String getServerActual() {
        return serverActual == null ? "" : serverActual;
    }

    public void setServerActual(String serverActual) {
        this.serverActual = serverActual;
    }

    public String getInfoActual() {
        return infoActual == null ? "" : infoActual;
    }

    public void setInfoActual(String infoActual) {
        this.infoActual = infoActual;
    }

    /**
     * An unset oil cost reads as "0.0", so a null field yields a numeric string; any other stored
     * value, even an empty string, is returned as it is.
     */
    public String getOilCost() {
        return oilCost == null ? "0.0" : oilCost;
    }

    public void setOilCost(String oilCost) {
        this.oilCost = oilCost;
    }

    public String getLossAmount() {
        return lossAmount;
    }

    public void setLossAmount(String lossAmount) {
        this.lossAmount = lossAmount;
    }

    public String getSourceModel() {
        return sourceModel;
    }

    public void setSourceModel(String sourceModel) {
        this.sourceModel = sourceModel;
    }

    /**
     * toleratePrice starts as "", so this returns an empty string rather than null until set.
     */
    public String getToleratePrice() {
        return toleratePrice;
    }

    public void setToleratePrice(String toleratePrice) {
        this.toleratePrice = toleratePrice;
    }

    public String getHasRule() {
        return hasRule;
    }

    public void setHasRule(String hasRule) {
        this.hasRule = hasRule;
    }

    public String getTrueLoad() {
        return trueLoad;
    }

    public void setTrueLoad(String trueLoad) {
        this.trueLoad = trueLoad;
    }

    public String getTrueUnLoad() {
        return trueUnLoad;
    }

    public void setTrueUnLoad(String trueUnLoad) {
        this.trueUnLoad = trueUnLoad;
    }

    /**
     * Overrides Order's accessor with a body that reads the inherited isTon field directly; the
     * shipType, price, freightType, surplusAmout and isChangeUnload overrides below do the same.
     */
    @Override
    public String getIsTon() {
        return isTon;
    }

    @Override
    public void setIsTon(String isTon) {
        this.isTon = isTon;
    }

    public String getHasServer() {
        return hasServer;
    }

    public void setHasServer(String hasServer) {
        this.hasServer = hasServer;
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

    public String getOtherNewSize() {
        return otherNewSize;
    }

    public void setOtherNewSize(String otherNewSize) {
        this.otherNewSize = otherNewSize;
    }

    public String getOtherNewPrice() {
        return otherNewPrice;
    }

    public void setOtherNewPrice(String otherNewPrice) {
        this.otherNewPrice = otherNewPrice;
    }

    public String getOtherNewFreight() {
        return otherNewFreight;
    }

    public void setOtherNewFreight(String otherNewFreight) {
        this.otherNewFreight = otherNewFreight;
    }

    public String getAgentDriverPayFreight() {
        return agentDriverPayFreight;
    }

    public void setAgentDriverPayFreight(String agentDriverPayFreight) {
        this.agentDriverPayFreight = agentDriverPayFreight;
    }

    public String getAgentDriverPayFreightNoTax() {
        return agentDriverPayFreightNoTax;
    }

    public void setAgentDriverPayFreightNoTax(String agentDriverPayFreightNoTax) {
        this.agentDriverPayFreightNoTax = agentDriverPayFreightNoTax;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public String getShipType() {
        return shipType;
    }

    @Override
    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    /**
     * round starts at "0", so an order with no rating set reads as "0" rather than null.
     */
    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public void setPrice(String price) {
        this.price = price;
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

    @Override
    public String getFreightType() {
        return freightType;
    }

    @Override
    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    public String getMerchantPayFreight() {
        return merchantPayFreight;
    }

    /**
     * Writes merchantPayFreight only; the tax-exclusive value must be set separately.
     */
    public void setMerchantPayFreight(String freight) {
        this.merchantPayFreight = freight;
    }

    public String getMerchantPayFreightNoTax() {
        return merchantPayFreightNoTax;
    }

    public void setMerchantPayFreightNoTax(String merchantPayFreightNoTax) {
        this.merchantPayFreightNoTax = merchantPayFreightNoTax;
    }

    public String getDriverPayFreight() {
        return driverPayFreight;
    }

    public void setDriverPayFreight(String driverPayFreight) {
        this.driverPayFreight = driverPayFreight;
    }

    public String getDriverPayFreightAndOil() {
        return driverPayFreightAndOil;
    }

    public void setDriverPayFreightAndOil(String driverPayFreightAndOil) {
        this.driverPayFreightAndOil = driverPayFreightAndOil;
    }

    /**
     * Builds ship type plus deadweight text: the start value follows two spaces, " ~ " joins start
     * and end only when both exist, and the 吨 suffix comes only with an end value. Example: type
     * "X", start "500", end "800" gives "X  500 ~ 800吨"; start only gives "X  500"; end only gives
     * "X800吨".
     */
    public String getShipTypeAndDeadWeight() {
        String typeDeadWeight = getShipType();
        // Records whether a start value was appended, so the range separator goes only between two
        // values.
        boolean hasDeadWeight = false;
        if (!TextUtils.isEmpty(getDeadWeightStart())) {
            typeDeadWeight += "  " + getDeadWeightStart();
            hasDeadWeight = true;
        }
        if (!TextUtils.isEmpty(getDeadWeightEnd())) {
            if (hasDeadWeight) {
                // Skipped when there is no start, so an end alone is not preceded by " ~ ".
                typeDeadWeight += " ~ ";
            }
            typeDeadWeight += getDeadWeightEnd() + "吨";
        }
        return typeDeadWeight;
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

    @Override
    public String getSurplusAmout() {
        return surplusAmout;
    }

    @Override
    public void setSurplusAmout(String surplusAmout) {
        this.surplusAmout = surplusAmout;
    }

    // unit单位值：
    // 1 -- 吨，2 -- 米 ，3 --方，4 -- 柜，5 -- 件
    @Override
    public String getUnitDisplay() {
        // A missing unit and the literal text "null" in any letter case both display as empty.
        if (unit == null || "null".equalsIgnoreCase(unit)) {
            return "";
        }
        // Each of the five known codes maps to one unit character; equalsIgnoreCase behaves like
        // equals for these digit strings.
        if ("1".equalsIgnoreCase(unit)) {
            return "吨";
        }
        if ("2".equalsIgnoreCase(unit)) {
            return "米";
        }
        if ("3".equalsIgnoreCase(unit)) {
            return "方";
        }
        if ("4".equalsIgnoreCase(unit)) {
            return "柜";
        }
        if ("5".equalsIgnoreCase(unit)) {
            return "件";
        }
        // Any other value is returned unchanged, so "7" displays as "7" and an empty string as "".
        return unit;
    }

    /**
     * Stores the raw unit code; translation to a unit name happens only when getUnitDisplay is
     * read.
     */
    @Override
    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTolerate() {
        return tolerate;
    }

    public void setTolerate(String tolerate) {
        this.tolerate = tolerate;
    }

    public String getToleratePercentage() {
        return toleratePercentage;
    }

    public void setToleratePercentage(String toleratePercentage) {
        this.toleratePercentage = toleratePercentage;
    }

    public String getDriverPayFreightNoTax() {
        return driverPayFreightNoTax;
    }

    public void setDriverPayFreightNoTax(String driverPayFreightNoTax) {
        this.driverPayFreightNoTax = driverPayFreightNoTax;
    }

    public String getDriverPayFreightAndOilNoTax() {
        return driverPayFreightAndOilNoTax;
    }

    public void setDriverPayFreightAndOilNoTax(String driverPayFreightAndOilNoTax) {
        this.driverPayFreightAndOilNoTax = driverPayFreightAndOilNoTax;
    }

    public String getOilState() {
        return oilState;
    }

    public void setOilState(String oilState) {
        this.oilState = oilState;
    }

    public String getOilBill() {
        return oilBill;
    }

    public void setOilBill(String oilBill) {
        this.oilBill = oilBill;
    }

    @Override
    public String getIsChangeUnload() {
        return isChangeUnload;
    }

    @Override
    public void setIsChangeUnload(String isChangeUnload) {
        this.isChangeUnload = isChangeUnload;
    }

    public String getInsurancePercentage() {
        return insurancePercentage;
    }

    public void setInsurancePercentage(String insurancePercentage) {
        this.insurancePercentage = insurancePercentage;
    }

    public String getInsuranceSize() {
        return insuranceSize;
    }

    public void setInsuranceSize(String insuranceSize) {
        this.insuranceSize = insuranceSize;
    }

    public String getInsuranceState() {
        return insuranceState;
    }

    public void setInsuranceState(String insuranceState) {
        this.insuranceState = insuranceState;
    }

    public String getDriverHasComment() {
        return driverHasComment;
    }

    public void setDriverHasComment(String driverHasComment) {
        this.driverHasComment = driverHasComment;
    }

    public String getDriverPreparePayReceive() {
        return driverPreparePayReceive;
    }

    public void setDriverPreparePayReceive(String driverPreparePayReceive) {
        this.driverPreparePayReceive = driverPreparePayReceive;
    }

    /**
     * Appends the tolerance days to the loading date when they parse as a positive integer:
     * loading date "X" with tolerance "3" gives "X+3天", while "0", "-2" or "abc" leave the date
     * alone.
     */
    public String getDurationText() {
        String text = getLoadingDate();
        if (!TextUtils.isEmpty(getToleranceDays())) {
            try {
                // Integer.valueOf throws NumberFormatException on text such as "3.5" or "abc"; the
                // empty catch then keeps the plain date.
                if (Integer.valueOf(getToleranceDays()) > 0) {
                    text += "+" + getToleranceDays() + "天";
                }
            } catch (Exception e) {
            }
        }
        return text;
    }
}
