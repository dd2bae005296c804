/*
 * Holds one order's values as strings behind getters and setters, and OrderData carries a list of
 * them. A few getters reshape values for display: getUnitDisplay turns unit codes into labels,
 * getCarLength expands one value, and the two prepay getters replace null with an empty string.
 * Amounts, prices and dates are text, so callers must parse them and handle values that are not
 * numbers.
 */
package com.tordaro.shipowner.module.main.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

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
     * freightType, isChangeUnload, isTon, price, shipType, surplusAmout and unit are public. Code
     * can read or write them without the accessors, so a direct write to unit changes what
     * getUnitDisplay returns.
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
    public String unit;
    private String unloadAddress;

    public String getMerchant() {
        return this.merchant;
    }

    public void setPayDistributeFreight(String payDistributeFreight) {
        this.payDistributeFreight = payDistributeFreight;
    }

    public String getMerchantUrl() {
        return this.merchantUrl;
    }

    public void setPreparePay(String preparePay) {
        this.preparePay = preparePay;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getOrderState() {
        return this.orderState;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public String getOtherDistributeIsChange() {
        return this.otherDistributeIsChange;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getPayAgencyFee() {
        return this.payAgencyFee;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getPayAmount() {
        return this.payAmount;
    }

    public void setSurplusAmout(String surplusAmout) {
        this.surplusAmout = surplusAmout;
    }

    public String getPayDistributeFreight() {
        return this.payDistributeFreight;
    }

    public void setToleranceDays(String toleranceDays) {
        this.toleranceDays = toleranceDays;
    }

    /**
     * Returns "" instead of null, so callers can compare or display the value without a null
     * check. A stored "" is returned unchanged, so callers cannot tell an unset value from an
     * empty one.
     */
    public String getPreparePay() {
        return this.preparePay == null ? "" : this.preparePay;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPrice() {
        return this.price;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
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
     * Turns the stored unit code into a display label. For example, "1" gives 吨 (ton), "3" gives 方
     * (cubic measure) and "5" gives 件 (piece), while an unset unit gives "".
     */
    public String getUnitDisplay() {
        if (this.unit != null && !"null".equalsIgnoreCase(this.unit)) {
            // The codes are compared one at a time, and equalsIgnoreCase behaves like equals for
            // digits. A padded value such as " 1" therefore matches none of them and is returned
            // raw at the end.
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
            // A code outside 1 to 5, such as "6", or a value that is already a label, is shown
            // exactly as stored.
            return this.unit;
        }
        // Reached when unit is null or the literal text "null" in any letter case, such as "NULL".
        // This keeps the word null from being shown to the user.
        return "";
    }

    public String getUnloadAddress() {
        return this.unloadAddress;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCollectedFreight(String collectedFreight) {
        this.collectedFreight = collectedFreight;
    }

    public void setCollectedFreightOrAgencyFee(String collectedFreightOrAgencyFee) {
        this.collectedFreightOrAgencyFee = collectedFreightOrAgencyFee;
    }

    public void setDangerous(String dangerous) {
        this.dangerous = dangerous;
    }

    public void setDistributeDriverCancelState(String distributeDriverCancelState) {
        this.distributeDriverCancelState = distributeDriverCancelState;
    }

    public void setDistributeDriverId(String distributeDriverId) {
        this.distributeDriverId = distributeDriverId;
    }

    public void setDistributeFreight(String distributeFreight) {
        this.distributeFreight = distributeFreight;
    }

    public void setDistributePrice(String distributePrice) {
        this.distributePrice = distributePrice;
    }

    public String getAmount() {
        return this.amount;
    }

    public void setDriverCancelState(String driverCancelState) {
        this.driverCancelState = driverCancelState;
    }

    /**
     * Only the exact text 不限 (unlimited) is rewritten, to 船长不限 (ship length unlimited). Any other
     * value is returned unchanged, including null and padded text such as " 不限".
     */
    public String getCarLength() {
        if ("不限".equals(this.carLength)) {
            return "船长不限";
        }
        return this.carLength;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public String getCarType() {
        return this.carType;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getCollectedFreight() {
        return this.collectedFreight;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    public String getCollectedFreightOrAgencyFee() {
        return this.collectedFreightOrAgencyFee;
    }

    public void setIsChangeUnload(String isChangeUnload) {
        this.isChangeUnload = isChangeUnload;
    }

    public String getDangerous() {
        return this.dangerous;
    }

    public void setIsMonthly(String isMonthly) {
        this.isMonthly = isMonthly;
    }

    public String getDistributeDriverCancelState() {
        return this.distributeDriverCancelState;
    }

    public void setIsPreparePay(String isPreparePay) {
        this.isPreparePay = isPreparePay;
    }

    public String getDistributeDriverId() {
        return this.distributeDriverId;
    }

    public void setIsTon(String isTon) {
        this.isTon = isTon;
    }

    public String getDistributeFreight() {
        return this.distributeFreight;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    public String getDistributePrice() {
        return this.distributePrice;
    }

    public void setLoadingDate(String loadingDate) {
        this.loadingDate = loadingDate;
    }

    public String getDriverCancelState() {
        return this.driverCancelState;
    }

    public void setMerCancelState(String merCancelState) {
        this.merCancelState = merCancelState;
    }

    public String getEndCity() {
        return this.endCity;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public String getFreight() {
        return this.freight;
    }

    public void setMerchantUrl(String merchantUrl) {
        this.merchantUrl = merchantUrl;
    }

    public String getFreightType() {
        return this.freightType;
    }

    public String getIsChangeUnload() {
        return this.isChangeUnload;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getIsMonthly() {
        return this.isMonthly;
    }

    /**
     * Like getPreparePay, this replaces null with "" and passes a stored "" through unchanged.
     */
    public String getIsPreparePay() {
        return this.isPreparePay == null ? "" : this.isPreparePay;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getIsTon() {

        return this.isTon;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getLoadAddress() {
        return this.loadAddress;
    }

    public void setOtherDistributeIsChange(String otherDistributeIsChange) {
        this.otherDistributeIsChange = otherDistributeIsChange;
    }

    public String getLoadingDate() {
        return this.loadingDate;
    }

    public void setPayAgencyFee(String payAgencyFee) {
        this.payAgencyFee = payAgencyFee;
    }

    public String getMerCancelState() {
        return this.merCancelState;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    // 状态标记(服务端下发,OrderStatusStyle 按其取状态文字)
    private String certFlag;
    private String shipNameFlag;
    private String orderType;
    private String viewType;
    private String statusFlag;
    private String refundFlag;

    /**
     * These flag getters return the raw field, which may be null. The six flags and isBatch have
     * no setters, so only Java deserialization or reflection fills them; an Order built through
     * setters alone has them all null.
     */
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

    /**
     * The result may be null, so compare as "1".equals(getIsBatch()) to avoid a
     * NullPointerException.
     */
    public String getIsBatch() {
        return this.isBatch;
    }
}
