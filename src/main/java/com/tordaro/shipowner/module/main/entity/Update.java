package com.tordaro.shipowner.module.main.entity;

import java.io.Serializable;

/**
 * 首页保存的升级信息,只作为 MainActivity 的字段类型。
 */
public class Update implements Serializable {
}
