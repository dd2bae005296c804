/*
 * Holds one account's balance details: balances, bank code and name, sub-account, and a
 * default-account flag. It mirrors most of BankBean's fields. The default account is marked by an
 * int here but by a boolean in BankBean, so converting between the two needs an explicit mapping.
 */
package com.tordaro.shipowner.module.my.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

public class MoneyDetailsEvent extends Commonbase implements Serializable {
    /**
     * The balances stay strings, as in BankBean.
     */
    private String accountBalance;
    private String availableBalance;
    private String bankCode;
    private String bankName;
    /**
     * A primitive int, so it is 0 when never set. Its values are not interpreted here.
     */
    private int defaultAccount;
    private String frozendBalance;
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

    public String getBankName() {
        return bankName;
    }

    public int getDefaultAccount() {
        return defaultAccount;
    }

    public String getFrozendBalance() {
        return frozendBalance;
    }

    public String getSubAccount() {
        return subAccount;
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

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setDefaultAccount(int defaultAccount) {
        this.defaultAccount = defaultAccount;
    }

    public void setFrozendBalance(String frozendBalance) {
        this.frozendBalance = frozendBalance;
    }

    public void setSubAccount(String subAccount) {
        this.subAccount = subAccount;
    }
}
