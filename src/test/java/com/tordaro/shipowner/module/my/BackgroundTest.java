/*
 * Drives the logged-in app with system broadcasts and checks what the user would see. Each test
 * sends a broadcast through the application, lets the queued work run with a wait step, then reads
 * the top activity or the last toast. The screen test depends on order: the alarm screen has to be
 * on top before the screen-off broadcast can bring the main activity back.
 */
package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.module.main.ui.MainActivity;
import com.tordaro.shipowner.screen.AlarmHandlerActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J44: what the system's broadcasts do to the running app (screen on/off, network lost). */
public class BackgroundTest extends AppTestBase {

    /**
     * Broadcasts are sent through the application under test, so receivers the app registered on
     * it get them.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void backend() throws Exception {
        platform("misc.json");
        logIn("13900000002", "Passw0rd2");
    }

    @Test
    public void screenOnOpensTheAlarmScreenAndScreenOffClosesIt() throws Exception {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        run("wait 10");
        assertEquals(AlarmHandlerActivity.class, device.top().getClass());
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        run("wait 10");
        assertEquals(MainActivity.class, device.top().getClass());
    }

    @Test
    public void aLostNetworkIsToldOnTheScreen() throws Exception {
        // A null active network makes the connectivity manager report no connection to whatever
        // reads it when the broadcast arrives.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        run("wait 10");
        assertEquals("网络异常，请检查网络设置", toast());
    }
}
