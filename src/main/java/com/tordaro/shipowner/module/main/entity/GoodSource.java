/*
 * A serializable record of one goods listing, with every field held as a String and moved around
 * whole. Most members are plain getters and setters. A few getters turn stored values into display
 * text: unit codes become unit names, label codes become label text, the loading date plus any
 * tolerance days becomes a short month-day string, and the deadweight pair becomes a range ending
 * in 吨. Some getters return an empty string instead of null, so callers can concatenate without
 * checks. The fields are the only state, and no order of calls is needed.
 */
package com.tordaro.shipowner.module.main.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Serializable, so all fields, every one of them a String, travel with the object when it is
 * serialized. Some fields are public and can be read or written directly, bypassing their
 * accessors.
 */
public class GoodSource implements Serializable {

    private String carLength;// 车长
    private String carType; // 车型
    public String carSum;// 车数
    private String size;//货物尺寸
    private String amount;// 数量
    private String dangerous;//货物危险等级
    public String isTon;//是否按吨结算
    /**
     * getUnitText maps these five codes to their names; any other non-null value except "null" is
     * shown as it is.
     */
    public String unit;//1：吨，2：米，3：方，4：柜，5：件
    private String loadAddress;//装货地址
    /**
     * Nothing in this class derives a display string from loadDate; getDisplayDate works from
     * loadingDate instead.
     */
    private String loadDate;//装货日期
    private String loadDateStr;
    private String startCity;//始发地
    private String unloadAddress;//终点详细地址
    private String endCity;//目的地
    private String loadCity;//装货城市
    private String unloadCity;//卸货城市
    public String loadPhone;//装货联系人
    /**
     * getDisplayDate parses this value as yyyy-MM-dd; if it is null or in another layout, the
     * month-day part comes out empty.
     */
    private String loadingDate;//装货日期
    public String phoneContact;//收货联系人
    public String surplusAmout;//	剩余数量
    /**
     * Has its own getter and setter separate from surplusAmout above; neither method copies a
     * value into the other field.
     */
    public String surplusAmount;//   剩余数量
    public String toConfirmedType; //待确认类型

    private String freight;//运费
    private String deadWeightStart;//载重范围起
    private String deadWeightEnd;//载重范围止
    private String id;//订单编号
    public String remark;//备注
    private String sourceId;//货源id

    private String distributeId;//派单id
    private String distributeDate;
    private String creator;//发布人
    private String createTime;//发布时间
    public String freightType;
    private String stateStr;
    public String distributePrice;//抢单价格
    public String price;

    public String otherDistributeIsChange;//  是否跟别人调价过
    public String otherDistributeNewFreight;//   其他司机重新报价费用
    public String otherDistributeNewPrice;//调价后的重新派单价格

    public String carReceive;
    public String distributeFreight;  //派单费用


    private String stateInfo;//状态信息

    private String collectId;//收藏id
    private String state;//状态

//求运部分
    public String buttonShow;
    public String shipType;
    public String shipTypeStr;

    private String merchant;
    private String merchantUrl;
    private String pendingType;
    private String shipName;
    private String isClose;
    private String isComplete;
    private String isMonthly;
    private String isPreparePay;// 是否可以货主备款
    private String sourceLabel;
    private String driverCancelState;
    private String merCancelState;
    private String orderState;
    public String priceUnitStr;
    /**
     * Read through getToleranceDays, which returns "" for null. getDisplayDate appends it only
     * when it parses to a positive integer.
     */
    private String toleranceDays;

    public String receiveId; //抢单id
    public String waybillReceiveState;  //接单状态
    public String waybillReceiveId;  //运单id

    public String distributeDriverId;
    public String distributeDriverCancelState;


    private String sourceCode;//订单编码
    private String sourceType;//订单类型
    private String sourceName;//货源方名称

    public String payAgencyFee;//货主已付中介费
    public String payDistributeFreight;//货主已付运费

    /**
     * Returns "" instead of null, so callers can compare or display the value without a null
     * check.
     */
    public String getIsPreparePay() {
        return isPreparePay ==null ? "" : isPreparePay;
    }

    public void setButtonShow(String buttonShow) {
        this.buttonShow = buttonShow;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getIsTon() {
        return isTon;
    }

    public void setCarLength(String carLength) {
        this.carLength = carLength;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getLoadAddress() {
        return loadAddress;
    }

    public void setCarReceive(String carReceive) {
        this.carReceive = carReceive;
    }

    public void setSourceLabel(String sourceLabel) {
        this.sourceLabel = sourceLabel;
    }

    public String getLoadCity() {
        return loadCity;
    }

    public void setCarSum(String carSum) {
        this.carSum = carSum;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getLoadDate() {
        return loadDate;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getLoadDateStr() {
        return loadDateStr;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public String getLoadPhone() {
        return loadPhone;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Builds a month-day label from loadingDate and then appends the tolerance days. For example,
     * a parsed month index of 4, day 8 and toleranceDays "3" give "5月8日+3天". When parsing fails,
     * the first part stays "" but the suffix is still added, giving "+3天" alone.
     */
    public String getDisplayDate() {
        String time  = "";
        // DateFormat.parse reads from the start of the text and may ignore trailing characters, so
        // a value with a time after the date also parses. A null or unparsable value throws, the
        // empty catch swallows it, and time stays "".
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = format.parse(getLoadingDate());
            // Date.getMonth is zero-based, hence the +1. The %1$s/%2$s placeholders print the ints
            // without padding, so a single-digit month shows as 5, not 05.
            time = String.format("%1$s月%2$s日",date.getMonth()+1,date.getDate());
        }catch (Exception e){}

        // The suffix uses the original string, not the parsed int, so "03" yields "+03天". Zero,
        // negative and non-numeric values add nothing, and the parse error is swallowed.
        if(!TextUtils.isEmpty(getToleranceDays())){
            try {
                int days = Integer.valueOf(getToleranceDays());
                if(days > 0){
                    time = time +"+"+getToleranceDays()+"天";
                }
            }catch (Exception e){

            }
        }

        return time;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setStateInfo(String stateInfo) {
        this.stateInfo = stateInfo;
    }

    public String getLoadingDate() {
        return loadingDate;
    }

    public void setDangerous(String dangerous) {
        this.dangerous = dangerous;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public String getMerCancelState() {
        return merCancelState;
    }

    public void setDeadWeightEnd(String deadWeightEnd) {
        this.deadWeightEnd = deadWeightEnd;
    }

    public void setSurplusAmount(String surplusAmount) {
        this.surplusAmount = surplusAmount;
    }

    public String getMerchant() {
        return merchant;
    }

    public void setDeadWeightStart(String deadWeightStart) {
        this.deadWeightStart = deadWeightStart;
    }

    public void setSurplusAmout(String surplusAmout) {
        this.surplusAmout = surplusAmout;
    }

    public void setDistributeDate(String distributeDate) {
        this.distributeDate = distributeDate;
    }

    public void setToConfirmedType(String toConfirmedType) {
        this.toConfirmedType = toConfirmedType;
    }

    public String getMerchantUrl() {
        return merchantUrl;
    }

    public void setDistributeDriverCancelState(String distributeDriverCancelState) {
        this.distributeDriverCancelState = distributeDriverCancelState;
    }

    public void setToleranceDays(String toleranceDays) {
        this.toleranceDays = toleranceDays;
    }

    public String getOrderState() {
        return orderState;
    }

    public void setDistributeDriverId(String distributeDriverId) {
        this.distributeDriverId = distributeDriverId;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getOtherDistributeIsChange() {
        return otherDistributeIsChange;
    }

    public void setDistributeFreight(String distributeFreight) {
        this.distributeFreight = distributeFreight;
    }

    public void setUnloadAddress(String unloadAddress) {
        this.unloadAddress = unloadAddress;
    }

    public String getOtherDistributeNewFreight() {
        return otherDistributeNewFreight;
    }

    public void setDistributeId(String distributeId) {
        this.distributeId = distributeId;
    }

    public void setUnloadCity(String unloadCity) {
        this.unloadCity = unloadCity;
    }

    public String getOtherDistributeNewPrice() {
        return otherDistributeNewPrice;
    }

    public void setDistributePrice(String distributePrice) {
        this.distributePrice = distributePrice;
    }

    public void setWaybillReceiveId(String waybillReceiveId) {
        this.waybillReceiveId = waybillReceiveId;
    }

    public String getPayAgencyFee() {
        return payAgencyFee;
    }

    public void setDriverCancelState(String driverCancelState) {
        this.driverCancelState = driverCancelState;
    }

    public void setWaybillReceiveState(String waybillReceiveState) {
        this.waybillReceiveState = waybillReceiveState;
    }

    public String getPayDistributeFreight() {
        return payDistributeFreight;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    /**
     * Maps label codes "1" to "3" to fixed texts. Any other value, including null, returns "".
     * Calling equals on the literal avoids a NullPointerException when sourceLabel is null.
     */
    public String getSourceLabelText() {
        String text = "";
        if("1".equals(sourceLabel)){
            text = "收藏货源";
        }else if("2".equals(sourceLabel)){
            text = "货主派单";
        }else if("3".equals(sourceLabel)){
            text = "服务方派单";
        }
        return text;
    }

    public String getPendingType() {
        return pendingType;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getPhoneContact() {
        return phoneContact;
    }

    public void setFreightType(String freightType) {
        this.freightType = freightType;
    }

    public String getPrice() {
        return price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPriceUnitStr() {
        return priceUnitStr;
    }

    public void setIsClose(String isClose) {
        this.isClose = isClose;
    }

    public String getReceiveId() {
        return receiveId;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public String getRemark() {
        return remark;
    }

    public void setIsMonthly(String isMonthly) {
        this.isMonthly = isMonthly;
    }

    public String getShipName() {
        return shipName;
    }

    public void setIsPreparePay(String isPreparePay) {
        this.isPreparePay = isPreparePay;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Joins the deadweight range for display. With start "100" and end "500" the result is "  100
     * ~ 500吨". With only start it is "  100" and has no unit. With only end it is "500吨". With
     * both empty it is "". The two leading spaces and the " ~ " appear only when start is present.
     */
    public String getDeadWeightText() {
        String startText = "";
        String endText = "";
        boolean hasData = false;
        if(!TextUtils.isEmpty(getDeadWeightStart())){
            hasData = true;
            startText = "  "+getDeadWeightStart();
        }
        if(!TextUtils.isEmpty(getDeadWeightEnd())){
            endText = getDeadWeightEnd()+"吨";
        }

        String text=startText;

        if(!TextUtils.isEmpty(getDeadWeightEnd())){
            if(hasData){
                text += " ~ ";
            }
            text += endText;
        }
        return text;
    }

    public void setIsTon(String isTon) {
        this.isTon = isTon;
    }

    public String getButtonShow() {
        return buttonShow;
    }

    public String getShipType() {
        return shipType;
    }

    public void setLoadAddress(String loadAddress) {
        this.loadAddress = loadAddress;
    }

    /**
     * Only the exact value "不限" is replaced by "船长不限"; every other value, including null, is
     * returned as stored.
     */
    public String getCarLength() {
        if ("不限".equals(carLength)) {
            return "船长不限";
        }
        return carLength;
    }

    public void setLoadCity(String loadCity) {
        this.loadCity = loadCity;
    }

    public String getCarReceive() {
        return carReceive;
    }

    public String getShipTypeStr() {
        return shipTypeStr;
    }

    public void setLoadDate(String loadDate) {
        this.loadDate = loadDate;
    }

    public String getCarSum() {
        return carSum;
    }

    public String getSize() {
        return size;
    }

    public void setLoadDateStr(String loadDateStr) {
        this.loadDateStr = loadDateStr;
    }

    /**
     * Same substitution as getCarLength: the exact value "不限" becomes "船型不限", and every other
     * value passes through unchanged.
     */
    public String getCarType() {
        if ("不限".equals(carType)) {
            return "船型不限";
        }
        return carType;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setLoadPhone(String loadPhone) {
        this.loadPhone = loadPhone;
    }

    public String getCollectId() {
        return collectId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setLoadingDate(String loadingDate) {
        this.loadingDate = loadingDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getSourceLabel() {
        return sourceLabel;
    }

    public void setMerCancelState(String merCancelState) {
        this.merCancelState = merCancelState;
    }

    public String getCreator() {
        return creator;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public String getDangerous() {
        return dangerous;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setMerchantUrl(String merchantUrl) {
        this.merchantUrl = merchantUrl;
    }

    public String getDeadWeightEnd() {
        return deadWeightEnd;
    }

    public String getStartCity() {
        return startCity;
    }

    public void setOrderState(String orderState) {
        this.orderState = orderState;
    }

    public String getDeadWeightStart() {
        return deadWeightStart;
    }

    public String getState() {
        return state;
    }

    public void setOtherDistributeIsChange(String otherDistributeIsChange) {
        this.otherDistributeIsChange = otherDistributeIsChange;
    }

    public String getDistributeDate() {
        return distributeDate;
    }

    public String getStateInfo() {
        return stateInfo;
    }

    public void setOtherDistributeNewFreight(String otherDistributeNewFreight) {
        this.otherDistributeNewFreight = otherDistributeNewFreight;
    }

    public String getDistributeDriverCancelState() {
        return distributeDriverCancelState;
    }

    public String getStateStr() {
        return stateStr;
    }

    public void setOtherDistributeNewPrice(String otherDistributeNewPrice) {
        this.otherDistributeNewPrice = otherDistributeNewPrice;
    }

    public String getDistributeDriverId() {
        return distributeDriverId;
    }

    public String getSurplusAmount() {
        return surplusAmount;
    }

    public void setPayAgencyFee(String payAgencyFee) {
        this.payAgencyFee = payAgencyFee;
    }

    public String getDistributeFreight() {
        return distributeFreight;
    }

    public String getSurplusAmout() {
        return surplusAmout;
    }

    public void setPayDistributeFreight(String payDistributeFreight) {
        this.payDistributeFreight = payDistributeFreight;
    }

    public String getDistributeId() {
        return distributeId;
    }

    public String getToConfirmedType() {
        return toConfirmedType;
    }

    public void setPendingType(String pendingType) {
        this.pendingType = pendingType;
    }

    public String getDistributePrice() {
        return distributePrice;
    }

    /**
     * Null becomes "", which getDisplayDate relies on when it checks TextUtils.isEmpty before
     * parsing.
     */
    public String getToleranceDays() {
        return toleranceDays==null ?  "" : toleranceDays;
    }

    public void setPhoneContact(String phoneContact) {
        this.phoneContact = phoneContact;
    }

    public String getDriverCancelState() {
        return driverCancelState;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getEndCity() {
        return endCity;
    }

    /**
     * Codes "1" to "5" map to 吨, 米, 方, 柜 and 件. For these digits, equalsIgnoreCase behaves like
     * equals. Any other value is returned unchanged, so "kg" stays "kg". Null, and the literal
     * text "null" in any letter case, become "".
     */
    public String getUnitText() {
        String unitText = "" ;
        if("1".equalsIgnoreCase(unit)){
            unitText = "吨";
        }else if("2".equalsIgnoreCase(unit)){
            unitText = "米";
        }else if("3".equalsIgnoreCase(unit)){
            unitText = "方";
        }else if("4".equalsIgnoreCase(unit)){
            unitText = "柜";
        }else if("5".equalsIgnoreCase(unit)){
            unitText = "件";
        }else{
            unitText = unit;
            if(unit == null || "null".equalsIgnoreCase(unit))
                unitText  = "";
        }
        return unitText;

    }

    public void setPriceUnitStr(String priceUnitStr) {
        this.priceUnitStr = priceUnitStr;
    }

    public String getFreight() {
        return freight;
    }

    public void setReceiveId(String receiveId) {
        this.receiveId = receiveId;
    }

    public String getFreightType() {
        return freightType;
    }

    public String getUnloadAddress() {
        return unloadAddress;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getId() {
        return id;
    }

    public String getUnloadCity() {
        return unloadCity;
    }

    public void setShipName(String shipName) {
        this.shipName = shipName;
    }

    public String getIsClose() {
        return isClose;
    }

    public String getWaybillReceiveId() {
        return waybillReceiveId;
    }

    public void setShipType(String shipType) {
        this.shipType = shipType;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public String getWaybillReceiveState() {
        return waybillReceiveState;
    }

    public void setShipTypeStr(String shipTypeStr) {
        this.shipTypeStr = shipTypeStr;
    }

    public String getIsMonthly() {
        return isMonthly;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
