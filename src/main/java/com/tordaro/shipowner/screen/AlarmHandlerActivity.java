/*
 * Shows this activity over the lock screen and closes it as soon as the screen turns off. onCreate
 * adds the window flags for showing while locked and dismissing the keyguard, inflates the layout,
 * and registers a LockScreenBroadcastReceiver for screen-off, screen-on and user-present
 * broadcasts. Of the three listener callbacks, only onScreenOff acts, and it finishes the
 * activity. onDestroy unregisters the receiver, pairing the registration made in onCreate.
 */
package com.tordaro.shipowner.screen;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.tordaro.shipowner.R;

import listener.ScreenEventListener;

public class AlarmHandlerActivity extends Activity {
    public String tag = "AlarmHandlerActivity";
    public LockScreenBroadcastReceiver lockScreenReceiver; // 自定义的那个接收锁屏广播的接收器

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        Window window = getWindow();
        // The flags are added before super.onCreate and setContentView, so the window already
        // carries them when it is first shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD  // 解除锁屏
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED// 锁屏时显示Activity
        );

        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_alarm_handler);


        // Leaving onScreenOn and onUserPresent empty means only the screen turning off closes the
        // activity.
        lockScreenReceiver = new LockScreenBroadcastReceiver(new ScreenEventListener() {
            @Override
            public void onScreenOff() {
                AlarmHandlerActivity.this.finish();
            }

            @Override
            public void onScreenOn() {

            }

            @Override
            public void onUserPresent() {

            }
        });

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);// 解锁广播
        registerReceiver(lockScreenReceiver, intentFilter);

    }

    @Override
    public void onDestroy() {
        // Unregistering must happen before the activity is gone. Every onCreate registers a new
        // receiver, so each one is released here.
        unregisterReceiver(lockScreenReceiver); // 销毁广播
        super.onDestroy();
    }
}
