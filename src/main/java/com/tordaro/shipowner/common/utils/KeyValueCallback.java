package com.tordaro.shipowner.common.utils;

/**
 * Listener of ListenerManager.notifyListeners(key, value).
 */
public interface KeyValueCallback {

    void onDataReceived(String key, Object value);
}
