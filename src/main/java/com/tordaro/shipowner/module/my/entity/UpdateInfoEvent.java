/*
 * Serializable type with no fields, so it carries no data beyond its class.
 */
package com.tordaro.shipowner.module.my.entity;

import java.io.Serializable;

public class UpdateInfoEvent implements Serializable {
}
