/*
 * Empty serializable type with no fields or behaviour of its own.
 */
package com.tordaro.shipowner.common.entity;

import java.io.Serializable;

public class UpdateRushTaskEvent implements Serializable {
}
