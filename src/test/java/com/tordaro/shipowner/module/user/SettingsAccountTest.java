/*
 * Changes the password and logs out from Settings after a real login. Each test checks both the
 * backend store's record and the app's local state.
 */
package com.tordaro.shipowner.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.app.MvpApp;
import com.tordaro.shipowner.host.backend.Store;
import com.tordaro.shipowner.module.my.ui.SettingActivity;
import com.tordaro.shipowner.module.user.ui.LoginActivity;

import login.UserPrefs;

import org.junit.Test;

/** J6 and logout, from Settings (My tab): change the login password; log out back to the login screen. */
public class SettingsAccountTest extends AccountTestBase {

    @Test
    public void changePassword() throws Exception {
        logIn("13900000001", "Passw0rd1");
        run("tap-text 我的", "tap ll_setting", "tap ll_pwd", "type et_old_pwd Passw0rd1", "type et_new_pwd Passw0rd7",
                "type et_confirm_pwd Passw0rd7", "tap btn_update", "await 设置");
        assertTrue(toasts().contains("修改密码成功"));
        assertEquals(SettingActivity.class, device.top().getClass());
        assertEquals(Store.md5("Passw0rd7"), store().account("13900000001").passwd);
        // Besides the backend store, the app's own user database must hold the new hash.
        assertEquals(Store.md5("Passw0rd7"), MvpApp.userDatabase.getLoginBean().getPassword());   // kept for re-login
    }

    @Test
    public void logOut() throws Exception {
        logIn("13900000001", "Passw0rd1");
        // Read before logging out, so the test can show that a token existed and was then cleared.
        String token = UserPrefs.getToken();
        run("tap-text 我的", "tap ll_setting", "tap ll_loginout", "tap-text 确定", "await 微信登录");
        assertEquals(LoginActivity.class, device.top().getClass());
        assertFalse(UserPrefs.isLoggedIn());
        assertTrue(shows("13900000001"));                          // the last account stays filled in
        // An empty token before logout would make the cleared-token check below prove nothing.
        assertFalse(token.isEmpty());
        assertEquals("", UserPrefs.getToken());
    }
}
