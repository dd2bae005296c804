/*
 * Carries the date text chosen in the date dialog, which posts it on the default EventBus.
 */
package com.tordaro.shipowner.module.order.entity;

import java.io.Serializable;

public class ChoseDateEvent implements Serializable {
	public String date;

	public ChoseDateEvent(String date) {
		this.date = date;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
