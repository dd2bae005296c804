package com.tordaro.shipowner.common.data.network;

import java.io.Serializable;

/**
 * 登录成功后发出的消息,列表页收到后重新加载数据。只有类型有意义,不带字段。
 */
public class LoginEvent implements Serializable {

}
