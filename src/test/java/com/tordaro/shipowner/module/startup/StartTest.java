/*
 * Drives the app's start against the platform loaded from owner.json before each test. Each test
 * boots the device or opens an intent, answers the consent dialog by tapping its buttons, and
 * advances the main looper's clock with "wait". It then checks the foreground activity and the
 * consent value stored in preferences.
 */
package com.tordaro.shipowner.module.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.module.goods.entity.H5LauchEvent;
import com.tordaro.shipowner.module.main.ui.MainActivity;
import com.tordaro.shipowner.module.user.ui.LoginActivity;

import android.content.Intent;
import android.net.Uri;

import login.UserPrefs;

import org.junit.Before;
import org.junit.Test;

/** J1: the start, from a fresh install (policy consent) to the login or the main screen. */
public class StartTest extends AppTestBase {

    @Before
    public void backend() throws Exception {
        platform("owner.json");
    }

    @Test
    public void freshInstallAsksForConsentThenOpensLogin() throws Exception {
        device.boot();
        assertTrue(shows("服务协议和隐私政策"));
        device.exec("tap tv_sure");
        // Consent is stored as the string "1" as soon as tv_sure is tapped, and this is checked
        // before any time is let pass.
        assertEquals("1", UserPrefs.getPolicyAgreed());
        // "wait" idles the main looper for 2500 ms of Robolectric's clock, not real time, so only
        // delayed posts due within that span run.
        device.exec("wait 2500");
        assertEquals(LoginActivity.class, device.top().getClass());
    }

    @Test
    public void storedConsentSkipsTheDialog() throws Exception {
        UserPrefs.setPolicyState("1");
        device.boot();
        assertFalse(shows("服务协议和隐私政策"));
        device.exec("wait 2500");
        assertEquals(LoginActivity.class, device.top().getClass());
    }

    @Test
    public void decliningClosesTheApp() throws Exception {
        device.boot();
        device.exec("tap tv_cancel");
        // top() returns null only once the back stack is empty, so declining has finished every
        // activity.
        assertNull(device.top());
        // Declining stores "0" rather than leaving the value unset.
        assertEquals("0", UserPrefs.getPolicyAgreed());
    }

    @Test
    public void aStoredLoginOpensTheMainScreenWithItsFourTabs() throws Exception {
        logIn("13900000001", "Passw0rd1");
        device.boot();   // the next start: consent and login are stored
        run("wait 2500");
        assertEquals(MainActivity.class, device.top().getClass());
        assertTrue(shows("添加航线"));                      // home: sea routes and recommended goods
        // Each pair holds a tab's label and a text that tab's page is expected to show.
        String[][] tabs = {{"货源", "货源大厅"}, {"运单", "待装货"}, {"我的", "服务中心"}};
        for (String[] tab : tabs) {
            run("tap-text " + tab[0]);
            // The tab label is the assertion message, so a failure names the tab.
            assertTrue(tab[0], shows(tab[1]));
        }
    }

    @Test
    public void aDeepLinkAsksForConsentAndForwardsItsGoodsToLogin() throws Exception {
        // The intent has no component, so it is resolved through the package manager, as a link
        // opened from another app would be.
        device.start(new Intent(Intent.ACTION_VIEW, Uri.parse("shipowner://app/open?sourceId=77&channel=wx")));
        assertTrue(shows("服务协议和隐私政策"));
        run("tap tv_sure", "wait 2500");
        assertEquals(LoginActivity.class, device.top().getClass());
        // The link's sourceId of 77 reaches LoginActivity inside a serialized H5LauchEvent held in
        // the "h5Event" extra.
        H5LauchEvent event = (H5LauchEvent) device.top().getIntent().getSerializableExtra("h5Event");
        assertEquals("77", event.getSourceId());
    }
}
