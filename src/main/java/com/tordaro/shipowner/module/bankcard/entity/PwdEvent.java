package com.tordaro.shipowner.module.bankcard.entity;

import java.io.Serializable;

/**
 * 支付密码校验通过后发出的消息,不带字段。
 */
public class PwdEvent implements Serializable {
}
