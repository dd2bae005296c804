package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

/**
 * Order as received. Amounts, states and flags are all Strings. Only getPreparePay,
 * getIsPreparePay, getUnitDisplay and getCarLength change what they return; every other getter
 * returns the stored value, null included.
 */
public class Order extends Commonbase implements Serializable {
    private String amount;
    private String carLength;
    private String carType;
    private String collectedFreight;
    private String collectedFreightOrAgencyFee;
    private String dangerous;
    private String distributeDriverCancelState;
    private String distributeDriverId;
    private String distributeFreight;
    private String distributePrice;
    private String driverCancelState;
    private String endCity;
    private String freight;
    /**
     * freightType, isChangeUnload, isTon, price, shipType, surplusAmout and unit are public, so
     * they can be written directly as well as through their setters.
     */
    public String freightType;
    public String isChangeUnload;
    private String isMonthly;
    private String isPreparePay;
    public String isTon;
    private String loadAddress;
    private String loadingDate;
    private String merCancelState;
    private String merchant;
    private String merchantUrl;
    private String orderId;
    private String orderNo;
    private String orderState;
    private String otherDistributeIsChange;
    private String payAgencyFee;
    private String payAmount;
    private String payDistributeFreight;
    private String preparePay;

    public String price;
    private String shipName;
    public String shipType;
    private String sourceType;
    private String startCity;
    public String surplusAmout;
    private String toleranceDays;
    /**
     * Holds the raw unit code; getUnitDisplay turns it into a label.
     */
    public String unit;
    private String unloadAddress;

    public String getMerchant() {
        return this.merchant;
    }

    public void setPayDistributeFreight(String str) {
        this.payDistributeFreight = str;
    }

    public String getMerchantUrl() {
        return this.merchantUrl;
    }

    public void setPreparePay(String str) {
        this.preparePay = str;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setPrice(String str) {
        this.price = str;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setShipName(String str) {
        this.shipName = str;
    }

    /**
     * Raw state code, and may be null, so compare it with the constant on the left.
     */
    public String getOrderState() {
        return this.orderState;
    }

    public void setShipType(String str) {
        this.shipType =  str;
    }

    public String getOtherDistributeIsChange() {
        return this.otherDistributeIsChange;
    }

    public void setSourceType(String str) {
        this.sourceType = str;
    }

    public String getPayAgencyFee() {
        return this.payAgencyFee;
    }

    public void setStartCity(String str) {
        this.startCity = str;
    }

    public String getPayAmount() {
        return this.payAmount;
    }

    public void setSurplusAmout(String str) {
        this.surplusAmout = str;
    }

    public String getPayDistributeFreight() {
        return this.payDistributeFreight;
    }

    public void setToleranceDays(String str) {
        this.toleranceDays = str;
    }

    public String getPreparePay() {
        // A null value becomes "" so callers can compare or display it without a null check. Empty
        // text stays empty.
        String str = this.preparePay;
        return str == null ? "" : str;
    }

    public void setUnit(String str) {
        this.unit = str;
    }

    public String getPrice() {
        return this.price;
    }

    public void setUnloadAddress(String str) {
        this.unloadAddress = str;
    }

    public String getShipName() {
        return this.shipName;
    }

    public String getShipType() {
        return this.shipType;
    }

    public String getSourceType() {
        return this.sourceType;
    }

    public String getStartCity() {
        return this.startCity;
    }

    public String getSurplusAmout() {
        return this.surplusAmout;
    }

    public String getToleranceDays() {
        return this.toleranceDays;
    }

    /**
     * Maps unit codes to labels: "1" gives 吨, "2" 米, "3" 方, "4" 柜 and "5" 件. Null, or the text
     * "null" in any case, gives "". Any other value is returned unchanged, so "6" shows as "6" and
     * "" stays "".
     */
    public String getUnitDisplay() {
        // The literal text "null" is treated the same as a missing value, so it is never shown.
        if (this.unit != null && !"null".equalsIgnoreCase(this.unit)) {
            if ("1".equalsIgnoreCase(this.unit)) {
                return "吨";
            }
            if ("2".equalsIgnoreCase(this.unit)) {
                return "米";
            }
            if ("3".equalsIgnoreCase(this.unit)) {
                return "方";
            }
            if ("4".equalsIgnoreCase(this.unit)) {
                return "柜";
            }
            if ("5".equalsIgnoreCase(this.unit)) {
                return "件";
            }
            return this.unit;
        }
        return "";
    }

    public String getUnloadAddress() {
        return this.unloadAddress;
    }

    public void setAmount(String str) {
        this.amount = str;
    }

    public void setCarLength(String str) {
        this.carLength = str;
    }

    public void setCarType(String str) {
        this.carType = str;
    }

    public void setCollectedFreight(String str) {
        this.collectedFreight = str;
    }

    public void setCollectedFreightOrAgencyFee(String str) {
        this.collectedFreightOrAgencyFee = str;
    }

    public void setDangerous(String str) {
        this.dangerous = str;
    }

    public void setDistributeDriverCancelState(String str) {
        this.distributeDriverCancelState = str;
    }

    public void setDistributeDriverId(String str) {
        this.distributeDriverId = str;
    }

    public void setDistributeFreight(String str) {
        this.distributeFreight = str;
    }

    public void setDistributePrice(String str) {
        this.distributePrice = str;
    }

    public String getAmount() {
        return this.amount;
    }

    public void setDriverCancelState(String str) {
        this.driverCancelState = str;
    }

    /**
     * Only the exact value 不限 is rewritten, gaining the prefix 船长. Every other value, null
     * included, is returned as stored.
     */
    public String getCarLength() {
        if ("不限".equals(this.carLength)) {
            return "船长不限";
        }
        return this.carLength;
    }

    public void setEndCity(String str) {
        this.endCity = str;
    }

    public String getCarType() {
        return this.carType;
    }

    public void setFreight(String str) {
        this.freight = str;
    }

    public String getCollectedFreight() {
        return this.collectedFreight;
    }

    public void setFreightType(String str) {
        this.freightType = str;
    }

    public String getCollectedFreightOrAgencyFee() {
        return this.collectedFreightOrAgencyFee;
    }

    public void setIsChangeUnload(String str) {
        this.isChangeUnload = str;
    }

    public String getDangerous() {
        return this.dangerous;
    }

    public void setIsMonthly(String str) {
        this.isMonthly = str;
    }

    public String getDistributeDriverCancelState() {
        return this.distributeDriverCancelState;
    }

    public void setIsPreparePay(String str) {
        this.isPreparePay = str;
    }

    public String getDistributeDriverId() {
        return this.distributeDriverId;
    }

    public void setIsTon(String str) {
        this.isTon = str;
    }

    public String getDistributeFreight() {
        return this.distributeFreight;
    }

    public void setLoadAddress(String str) {
        this.loadAddress = str;
    }

    public String getDistributePrice() {
        return this.distributePrice;
    }

    public void setLoadingDate(String str) {
        this.loadingDate = str;
    }

    public String getDriverCancelState() {
        return this.driverCancelState;
    }

    public void setMerCancelState(String str) {
        this.merCancelState = str;
    }

    public String getEndCity() {
        return this.endCity;
    }

    public void setMerchant(String str) {
        this.merchant = str;
    }

    public String getFreight() {
        return this.freight;
    }

    public void setMerchantUrl(String str) {
        this.merchantUrl = str;
    }

    public String getFreightType() {
        return this.freightType;
    }

    public String getIsChangeUnload() {
        return this.isChangeUnload;
    }

    public void setOrderId(String str) {
        this.orderId = str;
    }

    /**
     * No fallback here, so this may return null. Compare it with the constant on the left.
     */
    public String getIsMonthly() {
        return this.isMonthly;
    }

    public String getIsPreparePay() {
        // Same rule as getPreparePay: null becomes "" and other values pass through.
        String str = this.isPreparePay;
        return str == null ? "" : str;
    }

    public void setOrderNo(String str) {
        this.orderNo = str;
    }

    /**
     * Unlike getIsPreparePay there is no "" fallback, so this may return null. Check for null
     * before calling methods on it.
     */
    public String getIsTon() {

        return this.isTon;
    }

    public void setOrderState(String str) {
        this.orderState = str;
    }

    public String getLoadAddress() {
        return this.loadAddress;
    }

    public void setOtherDistributeIsChange(String str) {
        this.otherDistributeIsChange = str;
    }

    public String getLoadingDate() {
        return this.loadingDate;
    }

    public void setPayAgencyFee(String str) {
        this.payAgencyFee = str;
    }

    public String getMerCancelState() {
        return this.merCancelState;
    }

    public void setPayAmount(String str) {
        this.payAmount = str;
    }

    // 状态标记(服务端下发,OrderStatusStyle 按其取状态文字)
    private String certFlag;
    private String shipNameFlag;
    private String orderType;
    private String viewType;
    private String statusFlag;
    private String refundFlag;

    public String getCertFlag() {
        return this.certFlag;
    }

    public String getShipNameFlag() {
        return this.shipNameFlag;
    }

    public String getOrderType() {
        return this.orderType;
    }

    public String getViewType() {
        return this.viewType;
    }

    public String getStatusFlag() {
        return this.statusFlag;
    }

    public String getRefundFlag() {
        return this.refundFlag;
    }

    // 批量货源标记(服务端下发,"1" 为批量)
    private String isBatch;

    public String getIsBatch() {
        return this.isBatch;
    }
}
