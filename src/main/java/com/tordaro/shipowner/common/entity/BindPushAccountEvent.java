/*
 * A plain holder: account is a public field, set directly and read through getAccount.
 */
package com.tordaro.shipowner.common.entity;

/**
 * 推送账号可绑定时发出的消息,account 为推送服务分配的账号。
 */
public class BindPushAccountEvent {

    public String account;

    public String getAccount() {
        return account;
    }
}
