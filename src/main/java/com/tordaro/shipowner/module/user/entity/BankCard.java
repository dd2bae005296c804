/*
 * Bank card record extending Commonbase. It holds the issuing bank, branch and cardholder, three
 * forms of the card number, and a card id.
 */
package com.tordaro.shipowner.module.user.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

public class BankCard extends Commonbase implements Serializable {

    private String bank;    // 银行名称
    private String branch;  // 开户行网点名称
    private String cardholder;   // 持卡人
    private String cardnum;     // 银行卡号
    /**
     * Unlike bank, branch, cardholder and cardnum, these three fields have only getters, so this
     * class offers no way to set them; they stay null unless filled by reflection.
     */
    private String cardNo;      // 银行卡号(提现、解绑用)
    private String cardNoEncrypt;   // 脱敏卡号
    private String cardId;      // 银行卡id

    public String getCardNo() {
        return cardNo;
    }

    public String getCardNoEncrypt() {
        return cardNoEncrypt;
    }

    public String getCardId() {
        return cardId;
    }

    public String getBank() {
        return bank;
    }

    public String getBranch() {
        return branch;
    }

    public String getCardholder() {
        return cardholder;
    }

    public String getCardnum() {
        return cardnum;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public void setCardholder(String cardholder) {
        this.cardholder = cardholder;
    }

    public void setCardnum(String cardnum) {
        this.cardnum = cardnum;
    }
}
