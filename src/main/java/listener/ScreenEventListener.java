/*
 * Callbacks for screen-on, screen-off and device-unlock events.
 */
package listener;

/**
 * What LockScreenBroadcastReceiver reports.
 */
public interface ScreenEventListener {

    void onScreenOn();

    void onScreenOff();

    void onUserPresent();
}
