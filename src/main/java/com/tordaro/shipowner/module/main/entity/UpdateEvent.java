package com.tordaro.shipowner.module.main.entity;

import java.io.Serializable;

/**
 * 货源、运单有变化时发出的消息,收到的列表重新加载。不带字段,只看类型。
 */
public class UpdateEvent implements Serializable {
}
