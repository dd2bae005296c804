package com.tordaro.shipowner.module.order.other;

/**
 * Empty marker posted on the default EventBus after an order's attachments are saved.
 */
public class RefreshEvent {

}
