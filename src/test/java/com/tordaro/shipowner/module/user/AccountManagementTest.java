/*
 * Logs in as two accounts in turn so both are saved on the phone. It then switches back to the
 * first from Settings' account list and checks the stored user name and the name on the My tab.
 */
package com.tordaro.shipowner.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.module.main.ui.MainActivity;

import login.UserPrefs;

import org.junit.Test;

/** J7: two accounts saved on the phone; Settings, switch account, tap the other one. */
public class AccountManagementTest extends AccountTestBase {

    @Test
    public void tappingTheOtherSavedAccountSwitchesToIt() throws Exception {
        logIn("13900000001", "Passw0rd1");
        // Logging out and in as the second account is what leaves two entries in the list; each
        // "await" polls real time up to 10 s for its text and fails otherwise.
        run("tap-text 我的", "tap ll_setting", "tap ll_loginout", "tap-text 确定", "await 微信登录",
                "type et_username 13900000002", "type et_pwd Passw0rd2", "tap cb_regist", "tap btn_login", "await 首页",
                "tap-text 我的", "tap ll_setting", "tap rl_switch_account", "wait 500");
        assertTrue(shows("王船东") && shows("李船长"));
        run("tap-text 13900000001");
        // The switch finishes after a server reply, so the test waits until the stored user name
        // changes instead of checking once.
        until(() -> "13900000001".equals(UserPrefs.getUserName()));
        run("back", "back");                                     // Settings brings the main screen back
        assertEquals(MainActivity.class, device.top().getClass());
        run("tap-text 我的", "await 王船东");
    }
}
