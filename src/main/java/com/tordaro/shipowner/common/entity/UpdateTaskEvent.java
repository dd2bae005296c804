/*
 * Serializable type with no fields, whose class alone carries meaning.
 */
package com.tordaro.shipowner.common.entity;

import java.io.Serializable;

public class UpdateTaskEvent implements Serializable {
}
