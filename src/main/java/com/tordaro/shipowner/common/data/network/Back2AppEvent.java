package com.tordaro.shipowner.common.data.network;

/**
 * 应用从后台回到前台时发出的消息,不带字段。
 */
public class Back2AppEvent {

}
