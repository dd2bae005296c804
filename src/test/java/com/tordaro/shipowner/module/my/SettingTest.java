package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
public class SettingTest extends MyPagesBase {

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
        run("tap SwitchButton", "wait 500", "sleep 800");   // the first row's switch, turned off
        assertEquals(Integer.valueOf(0), MiscApi.state(Backend.get().store()).smsConf.get(PHONE).get("WAYBILL"));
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
    public void logoutGoesBackToLogin() throws Exception {
        run("tap ll_loginout", "tap-text 确定", "await 微信登录");
        assertEquals(LoginActivity.class, device.top().getClass());
    }

    @Test
    public void aWrittenOffAccountLeavesThePlatform() throws Exception {
        run("tap ll_cancel", "tap-text 确定", "tap btn_code");
        String code = null;
        for (int i = 0; i < 50 && code == null; i++) {   // the SMS arrives
            run("sleep 100");
            code = Backend.get().store().liveCode("userWriteOff", PHONE);
        }
        run("type et_code " + code, "tap btn_update", "await 微信登录");
        assertEquals(LoginActivity.class, device.top().getClass());
        assertNull(Backend.get().store().account(PHONE));
        run("sleep 1500");                          // the main screen's last calls end here
    }

    private SwitchButton switchOf(int row) {
        ListView list = device.top().findViewById(R.id.listView);
        View item = list.getChildAt(row);
        return item.findViewById(R.id.SwitchButton);
    }
}
