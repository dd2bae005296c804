/*
 * Stores a crash through CrashHandler while logged in, then boots the device again so that
 * start-up code sends it. The test polls the backend's crash reports until one arrives, checks its
 * exception text and account, and checks that the stored crash info is emptied.
 */
package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.AppTestBase;
import com.google.gson.JsonObject;
import com.tordaro.shipowner.app.CrashHandler;
import com.tordaro.shipowner.host.backend.Backend;

import login.UserPrefs;

import org.junit.Test;

/** J44: a crash that CrashHandler stored is sent at the next start, then forgotten. */
public class CrashTest extends AppTestBase {

    @Test
    public void aStoredCrashIsReportedAtTheNextStart() throws Exception {
        platform("misc.json");
        logIn("13900000002", "Passw0rd2");
        CrashHandler.getInstance().handleException(new IllegalStateException("运单列表为空"));

        // The report is only sent at start-up, so the device has to boot again after the crash is
        // stored.
        device.boot();
        until(() -> !Backend.get().store().crashReports.isEmpty());
        JsonObject report = Backend.get().store().crashReports.get(0);
        assertTrue(report.get("exceptionInfo").getAsString().contains("运单列表为空"));
        assertEquals("13900000002", report.get("account").getAsString());
        assertEquals("", UserPrefs.getCrashInfo());
    }
}
