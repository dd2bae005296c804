/*
 * Empty serializable type with no fields or behaviour of its own.
 */
package com.tordaro.shipowner.common.data.network;

import java.io.Serializable;

public class ReLoginEvent implements Serializable {

}
