/*
 * Holds one wallet transaction (amount, sequence number, time, title and type) as strings.
 * CoinRecordList carries these in a list.
 */
package com.tordaro.shipowner.module.my.entity;

import java.io.Serializable;

/**
 * 钱包交易记录
 */
public class CoinRecord implements Serializable {

    /**
     * Kept as text, so sign and precision are exactly what was received. Parse it before summing
     * or comparing.
     */
    private String amount;          //金额
    private String tranSeqNo;       //交易序列号
    private String tranTime;        //交易时间
    private String tranTitle;       //交易标题
    private String tranType;

    public String getAmount() {
        return amount;
    }

    public String getTranSeqNo() {
        return tranSeqNo;
    }

    public String getTranTime() {
        return tranTime;
    }

    public String getTranTitle() {
        return tranTitle;
    }

    public String getTranType() {
        return tranType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTranSeqNo(String tranSeqNo) {
        this.tranSeqNo = tranSeqNo;
    }

    public void setTranTime(String tranTime) {
        this.tranTime = tranTime;
    }

    public void setTranTitle(String tranTitle) {
        this.tranTitle = tranTitle;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }
}
