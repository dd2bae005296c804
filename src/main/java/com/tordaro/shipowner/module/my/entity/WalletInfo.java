/*
 * Serializable holder for a wallet balance and a sign-in flag, filled only through its setters.
 */
package com.tordaro.shipowner.module.my.entity;

import java.io.Serializable;

/**
 * 钱包数据
 */
public class WalletInfo implements Serializable {
    /**
     * Kept as a String, so no numeric parsing or rounding happens here; callers must convert it
     * before doing arithmetic.
     */
    private String currencyWalletBalance;
    /**
     * False until setHasSignIn is called; read through isHasSignIn.
     */
    private boolean hasSignIn;

    public String getCurrencyWalletBalance() {
        return currencyWalletBalance;
    }

    public boolean isHasSignIn() {
        return hasSignIn;
    }

    public void setCurrencyWalletBalance(String currencyWalletBalance) {
        this.currencyWalletBalance = currencyWalletBalance;
    }

    public void setHasSignIn(boolean hasSignIn) {
        this.hasSignIn = hasSignIn;
    }
}
