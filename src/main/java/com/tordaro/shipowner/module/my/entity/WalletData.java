/*
 * Wraps a single WalletInfo under the wallet field, adding Commonbase's inherited members; wallet
 * stays null until setWallet is called.
 */
package com.tordaro.shipowner.module.my.entity;

import com.tordaro.shipowner.common.data.network.Commonbase;

import java.io.Serializable;

/**
 * 钱包数据组合实体类
 */
public class WalletData  extends Commonbase implements Serializable {
    private WalletInfo wallet;

    public WalletInfo getWallet() {
        return wallet;
    }

    public void setWallet(WalletInfo wallet) {
        this.wallet = wallet;
    }
}
