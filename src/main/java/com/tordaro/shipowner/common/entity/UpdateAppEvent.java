package com.tordaro.shipowner.common.entity;

/**
 * 收到强制更新时发出的消息,不带字段。
 */
public class UpdateAppEvent {

}
