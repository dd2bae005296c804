/*
 * Serializable holder whose single value, bank, getBank returns unchanged.
 */
package com.tordaro.shipowner.module.bankcard.entity;

import java.io.Serializable;

/**
 * 卡号校验服务的应答,bank 为卡号所属银行的编码。
 */
public class BankVialidate implements Serializable {

    private String bank;

    public String getBank() {
        return bank;
    }
}
