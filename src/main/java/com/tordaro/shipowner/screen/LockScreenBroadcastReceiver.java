/*
 * Maps three system broadcast actions to the three callbacks of the ScreenEventListener passed to
 * the constructor, and any other action does nothing. The registering code has to list these
 * actions in its IntentFilter for them to arrive.
 */
package com.tordaro.shipowner.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import listener.ScreenEventListener;

/**
 * 屏幕亮、灭、解锁广播。SCREEN_ON/OFF 只能在代码里注册。
 */
public class LockScreenBroadcastReceiver extends BroadcastReceiver {

    public final ScreenEventListener listener;

    public LockScreenBroadcastReceiver(ScreenEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null listener or intent makes the broadcast a no-op rather than a crash.
        if (listener == null || intent == null) {
            return;
        }
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            listener.onScreenOn();
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            listener.onScreenOff();
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            listener.onUserPresent();
        }
    }
}
