/*
 * Runs the settings pages after setUp logs in and opens settings. An SMS-push switch is turned
 * off, confirmed in the backend's SMS config for the phone, and read back as off after reopening.
 * The privacy page shows its permission action. Writing off the account with the live SMS code
 * ends on the login screen with the account removed from the store.
 */
package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.AppTestBase;
import com.suke.widget.SwitchButton;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.host.backend.MiscApi;
import com.tordaro.shipowner.module.user.ui.LoginActivity;

import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;

/** J38: the settings pages, from the My tab. */
public class SettingTest extends AppTestBase {

    private static final String PHONE = "13900000002";

    @Before
    public void backend() throws Exception {
        platform("misc.json");
        logIn(PHONE, "Passw0rd2");
        run("tap-text 我的", "tap ll_setting");
    }

    @Test
    public void anSmsPushSwitchIsSavedAndReadBack() throws Exception {
        run("tap rl_sms_push", "await 运费到账通知");
        assertTrue(switchOf(0).isChecked());
        run("tap SwitchButton", "wait 500");        // the first row's switch, turned off
        // Polls until this phone's WAYBILL entry is 0. getOrDefault with an empty map covers the
        // time before the phone has any config, so get yields null instead of throwing.
        until(() -> Integer.valueOf(0).equals(MiscApi.state(Backend.get().store()).smsConf.getOrDefault(PHONE, java.util.Map.of()).get("WAYBILL")));
        replied();                                  // the reply closes the loading dialog, which would take the back key
        run("back", "tap rl_sms_push", "await 运费到账通知");
        assertFalse(switchOf(0).isChecked());
        assertFalse(switchOf(1).isChecked());
    }

    @Test
    public void privacyShowsTheLocationPermissionState() throws Exception {
        run("tap ll_privacy_setting");
        assertTrue(shows("去设置"));
    }

    @Test
    public void aWrittenOffAccountLeavesThePlatform() throws Exception {
        run("tap ll_cancel", "tap-text 确定", "tap btn_code");
        until(() -> Backend.get().store().liveCode("userWriteOff", PHONE) != null);   // the SMS arrives
        run("type et_code " + Backend.get().store().liveCode("userWriteOff", PHONE), "tap btn_update", "await 微信登录");
        assertEquals(LoginActivity.class, device.top().getClass());
        assertNull(Backend.get().store().account(PHONE));
    }

    /**
     * getChildAt counts only rows that are attached, so the row has to be on screen or item is
     * null.
     */
    private SwitchButton switchOf(int row) {
        ListView list = device.top().findViewById(R.id.listView);
        View item = list.getChildAt(row);
        return item.findViewById(R.id.SwitchButton);
    }
}
