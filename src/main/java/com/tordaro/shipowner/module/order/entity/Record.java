/*
 * Describes one transaction record as a set of string fields covering bank, amount, times, state
 * and waybill code. Even money and times are kept as strings, so any parsing or formatting happens
 * in the caller. Only getOpType maps null to an empty string; every other getter returns the
 * stored value as is, so callers must check those for null themselves. Extending Commonbase adds
 * the base's own fields to each record.
 */
package com.tordaro.shipowner.module.order.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

/**
 * 流水信息
 *
 */

public class Record extends Commonbase implements Serializable {


    // 银行id
    private String bizBankId;
    // 银行名称
    private String bizBankName;
    // 提现时间
    private String drawTime;
    /**
     * No local comment describes this value; the class only stores it, and its getter returns it
     * unchanged, null included.
     */
    private String expenseFlow;
    /**
     * Kept as a string rather than a boolean, so whatever text was set is returned exactly as is.
     */
    private String isMonthly;
    // 金额
    private String money;
    // 操作方式
    private String opType;
    private String pcType;
    // 凭证名称
    private String receiptFileName;
    // 流水id
    private String recordId;
    // 流水时间(记录时间)
    private String time;
    // 交易流水号
    private String tradeFlowCode;
    /**
     * This and the next field sit beside tradeFlowCode, but the class does not relate them; each
     * is a separate value.
     */
    private String tradingFlow;
    private String tradingFlowPN;
    // 交易编号
    private String transNo;
    // 交易状态
    private String transState;
    // 汉字说明交易状态
    private String transStateStr;
    // 流水类型
    private String type;
    // 类型说明
    private String typeStr;
    /**
     * Stored as given; getUnit returns null when nothing was set.
     */
    private String unit;
    // 运单号
    private String wayBillCode;

    /**
     * Setters assign without checks, so null or empty text is stored as is.
     */
    public void setBizBankId(String bizBankId) {
        this.bizBankId = bizBankId;
    }

    public void setBizBankName(String bizBankName) {
        this.bizBankName = bizBankName;
    }

    public void setDrawTime(String drawTime) {
        this.drawTime = drawTime;
    }

    public void setExpenseFlow(String expenseFlow) {
        this.expenseFlow = expenseFlow;
    }

    public void setIsMonthly(String isMonthly) {
        this.isMonthly = isMonthly;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOpType(String opType) {
        this.opType = opType;
    }

    public void setPcType(String pcType) {
        this.pcType = pcType;
    }

    public void setReceiptFileName(String receiptFileName) {
        this.receiptFileName = receiptFileName;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTradeFlowCode(String tradeFlowCode) {
        this.tradeFlowCode = tradeFlowCode;
    }

    public void setTradingFlow(String tradingFlow) {
        this.tradingFlow = tradingFlow;
    }

    public void setTradingFlowPN(String tradingFlowPN) {
        this.tradingFlowPN = tradingFlowPN;
    }

    public void setTransNo(String transNo) {
        this.transNo = transNo;
    }

    public void setTransState(String transState) {
        this.transState = transState;
    }

    public void setTransStateStr(String transStateStr) {
        this.transStateStr = transStateStr;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWayBillCode(String wayBillCode) {
        this.wayBillCode = wayBillCode;
    }

    public String getBizBankId() {
        return bizBankId;
    }

    public String getBizBankName() {
        return bizBankName;
    }

    public String getDrawTime() {
        return drawTime;
    }

    public String getExpenseFlow() {
        return expenseFlow;
    }

    public String getIsMonthly() {
        return isMonthly;
    }

    /**
     * Returned as the stored string with no number parsing, so a value like 12.50 stays exactly as
     * set.
     */
    public String getMoney() {
        return money;
    }

    public String getOpType() {
        // This is the only getter with a fallback: an unset opType returns an empty string, so
        // callers may compare it without a null check.
        return opType == null ? "" : opType;
    }

    public String getPcType() {
        return pcType;
    }

    public String getReceiptFileName() {
        return receiptFileName;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getTime() {
        return time;
    }

    public String getTradeFlowCode() {
        return tradeFlowCode;
    }

    public String getTradingFlow() {
        return tradingFlow;
    }

    public String getTradingFlowPN() {
        return tradingFlowPN;
    }

    public String getTransNo() {
        return transNo;
    }

    public String getTransState() {
        return transState;
    }

    public String getTransStateStr() {
        return transStateStr;
    }

    public String getType() {
        return type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public String getUnit() {
        return unit;
    }

    public String getWayBillCode() {
        return wayBillCode;
    }
}
