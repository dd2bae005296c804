/*
 * Keeps one shared list of KeyValueCallback listeners and broadcasts key/value pairs to them.
 * getInstance creates the instance on its first call, and addListener skips a listener that is
 * already in the list.
 */
package com.tordaro.shipowner.common.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerManager {

    public static ListenerManager instance;
    public List<KeyValueCallback> listeners;

    public ListenerManager() {
        // A copy-on-write list lets listeners be added or removed while notifyListeners iterates,
        // because the loop walks a snapshot.
        listeners = new CopyOnWriteArrayList<>();
    }

    public static ListenerManager getInstance() {
        if (instance == null) {
            instance = new ListenerManager();
        }
        return instance;
    }

    public void addListener(KeyValueCallback listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void notifyListeners(String key, Object value) {
        for (KeyValueCallback listener : listeners) {
            listener.onDataReceived(key, value);
        }
    }

    public void removeListener(KeyValueCallback listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }
}
