/*
 * An empty Serializable type with no fields, so its instances carry no data.
 */
package com.tordaro.shipowner.module.shipcaptainmain.entity;

import java.io.Serializable;

public class UpdateGoodsEvent implements Serializable {
}
