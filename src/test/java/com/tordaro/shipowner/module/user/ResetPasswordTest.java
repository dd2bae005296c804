/*
 * Resets a saved account's password from the login screen. An SMS code is requested, and the code
 * the backend store recorded is typed with the new password. The store's MD5 hash must then match
 * the new password, and LoginActivity must be back on top.
 */
package com.tordaro.shipowner.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.host.backend.Store;
import com.tordaro.shipowner.module.user.ui.LoginActivity;

import org.junit.Test;

/** J5: a forgotten password, reset from the login screen with an SMS code. */
public class ResetPasswordTest extends AccountTestBase {

    @Test
    public void theTextedCodeSetsANewPassword() throws Exception {
        openLogin();
        run("tap tv_back_pwd", "type et_username 13900000002", "tap btn_code", "await 已发送");
        // "await 微信登录" waits for the login screen's text to show again.
        run("type et_code " + store().lastSms("13900000002"), "type et_pwd Passw0rd9", "tap btn_update",
                "await 微信登录");
        assertTrue(toasts().contains("密码重置成功,请重新登录"));
        assertEquals(LoginActivity.class, device.top().getClass());
        assertEquals(Store.md5("Passw0rd9"), store().account("13900000002").passwd);
    }
}
