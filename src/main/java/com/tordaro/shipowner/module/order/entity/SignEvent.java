package com.tordaro.shipowner.module.order.entity;

import java.io.Serializable;

/**
 * 运单签收的广播
 *
 */

public class SignEvent implements Serializable {
}
