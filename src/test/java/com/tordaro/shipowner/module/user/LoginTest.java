/*
 * Logs in through LoginActivity against the two-account platform. Empty fields are refused one at
 * a time, and a wrong password makes the picture code required on the next attempt. Success means
 * MainActivity is on top and the user name is stored in preferences.
 */
package com.tordaro.shipowner.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.common.utils.CaptchaUtil;
import com.tordaro.shipowner.module.main.ui.MainActivity;
import com.tordaro.shipowner.module.user.ui.LoginActivity;

import login.UserPrefs;

import org.junit.Test;

/** J2: log in with phone and password on LoginActivity; after a wrong password the picture code is asked for. */
public class LoginTest extends AccountTestBase {

    @Test
    public void emptyFieldsAreRefusedThenTheAccountLogsIn() throws Exception {
        openLogin();
        run("tap btn_login");
        assertTrue(toasts().contains("请输入手机号码"));
        run("type et_username 13900000001", "tap btn_login");
        assertTrue(toasts().contains("请输入密码"));
        run("type et_pwd Passw0rd1", "tap cb_regist", "tap btn_login", "await 首页");
        assertEquals(MainActivity.class, device.top().getClass());
        assertTrue(UserPrefs.isLoggedIn());
        assertEquals("13900000001", UserPrefs.getUserName());
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheNextLoginNeedsThePictureCode() throws Exception {
        openLogin();
        run("type et_username 13900000001", "type et_pwd Wrong0000", "tap cb_regist", "tap btn_login",
                "await 请输入登录验证码");
        assertTrue(toasts().contains("用户名或密码错误"));
        // The right password alone now fails, so the picture-code requirement holds after the
        // wrong attempt.
        run("type et_pwd Passw0rd1", "tap btn_login");            // the right password, but no picture code
        assertTrue(toasts().contains("请输入正确的图形验证码"));
        assertEquals(LoginActivity.class, device.top().getClass());
        // The expected code is read from CaptchaUtil's instance rather than from the drawn image.
        run("type et_login_code " + CaptchaUtil.getInstance().getCode(), "tap btn_login", "await 首页");
        assertEquals(MainActivity.class, device.top().getClass());
    }
}
