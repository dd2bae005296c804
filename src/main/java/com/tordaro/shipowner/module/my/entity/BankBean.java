/*
 * Holds one bank account's identity fields and balances, with every amount kept as a string.
 * MoneyDetailsAdapter shows bankName, availableBalance and frozendBalance, and uses defaultBank to
 * toggle its marker. WithdrawMoneyAdapter shows bankName and availableBalance.
 */
package com.tordaro.shipowner.module.my.entity;

import java.io.Serializable;

public class BankBean implements Serializable {
    /**
     * The balances are text, and both adapters display them as received. Any arithmetic or
     * formatting must parse them first.
     */
    private String accountBalance;      //账户余额
    private String availableBalance;    //可用余额
    private String bankCode;            //银行编码
    private String bankId;                //银行账户id
    private String bankName;            //银行名称
    /**
     * A primitive, so it reads false when never set. In that case MoneyDetailsAdapter hides the
     * default marker.
     */
    private boolean defaultBank;                //是否设置为默认账号
    private String frozendBalance;     //冻结金额
    private String payMoney;
    private String shortBankName;       //短银行名称
    private String subAccount;

    public String getAccountBalance() {
        return accountBalance;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }



    public String getFrozendBalance() {
        return frozendBalance;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getShortBankName() {
        return shortBankName;
    }

    public String getSubAccount() {
        return subAccount;
    }

    public boolean isDefaultBank() {
        return defaultBank;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setDefaultBank(boolean defaultBank) {
        this.defaultBank = defaultBank;
    }

    public void setFrozendBalance(String frozendBalance) {
        this.frozendBalance = frozendBalance;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setShortBankName(String shortBankName) {
        this.shortBankName = shortBankName;
    }

    public void setSubAccount(String subAccount) {
        this.subAccount = subAccount;
    }
}
