/*
 * Holds a user's fund summary: total, available and frozen totals, a per-account list of BankBean,
 * the user code and name, plus allSuccess and msg. The list's element type is what
 * MoneyDetailsAdapter and WithdrawMoneyAdapter accept in setData.
 */
package com.tordaro.shipowner.module.my.entity;

import java.io.Serializable;
import java.util.List;

public class SettlementBankBean implements Serializable {

    /**
     * A boxed Boolean, so it is null when never set, and unboxing it then throws.
     */
    private Boolean allSuccess;
    private String msg;
    /**
     * The totals are strings taken as received. This class does not recompute them from
     * userBalances.
     */
    private String totalAvailableBalance;    //总可用余额
    private String totalBalance;             //总余额
    private String totalFrozend;             //总冻结金额
    private List<BankBean> userBalances;     //个别用户资金结构
    private String userCode;
    private String userName;

    public Boolean getAllSuccess() {
        return allSuccess;
    }

    public String getMsg() {
        return msg;
    }

    public String getTotalAvailableBalance() {
        return totalAvailableBalance;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public String getTotalFrozend() {
        return totalFrozend;
    }

    public List<BankBean> getUserBalances() {
        return userBalances;
    }

    public String getUserCode() {
        return userCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setAllSuccess(Boolean allSuccess) {
        this.allSuccess = allSuccess;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTotalAvailableBalance(String totalAvailableBalance) {
        this.totalAvailableBalance = totalAvailableBalance;
    }

    public void setTotalBalance(String totalBalance) {
        this.totalBalance = totalBalance;
    }

    public void setTotalFrozend(String totalFrozend) {
        this.totalFrozend = totalFrozend;
    }

    public void setUserBalances(List<BankBean> userBalances) {
        this.userBalances = userBalances;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
