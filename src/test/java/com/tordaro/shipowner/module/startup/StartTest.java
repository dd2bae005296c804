package com.tordaro.shipowner.module.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.host.Device;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.module.user.ui.LoginActivity;

import java.io.PrintStream;
import java.io.OutputStream;

import login.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J1: the start, from a fresh install (policy consent) to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private final Device device = new Device(new PrintStream(OutputStream.nullOutputStream()));

    @Before
    public void backend() throws Exception {
        Backend.start(null);
    }

    @Test
    public void freshInstallAsksForConsentThenOpensLogin() throws Exception {
        device.boot();
        assertTrue(device.visibleText().contains("服务协议和隐私政策"));
        device.exec("tap tv_sure");
        assertEquals("1", UserPrefs.getPolicyAgreed());
        device.exec("wait 2500");
        assertEquals(LoginActivity.class, device.top().getClass());
    }

    @Test
    public void storedConsentSkipsTheDialog() throws Exception {
        UserPrefs.setPolicyState("1");
        device.boot();
        assertFalse(device.visibleText().contains("服务协议和隐私政策"));
        device.exec("wait 2500");
        assertEquals(LoginActivity.class, device.top().getClass());
    }

    @Test
    public void decliningClosesTheApp() throws Exception {
        device.boot();
        device.exec("tap tv_cancel");
        assertNull(device.top());
        assertEquals("0", UserPrefs.getPolicyAgreed());
    }
}
