/*
 * Registers a new phone number through RegisterActivity, where the form needs an SMS code. The
 * code the backend store recorded for that number decides the outcome. The store is then checked
 * for the saved password hash, or for the absence of any account.
 */
package com.tordaro.shipowner.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.host.backend.Store;
import com.tordaro.shipowner.module.main.ui.MainActivity;
import com.tordaro.shipowner.module.user.ui.RegisterActivity;

import login.UserPrefs;

import org.junit.Test;

/** J4: register on RegisterActivity with the texted SMS code; a code that doesn't match is refused. */
public class RegisterTest extends AccountTestBase {

    /**
     * Stops before the code field so each test types its own code; "await 已发送" waits until the
     * code is sent, so lastSms has one to return.
     */
    private void fillForm(String phone) throws Exception {
        openLogin();
        run("tap tv_regist", "type et_username " + phone, "tap btn_code", "await 已发送",
                "type et_pwd Abcd1234", "type et_pwd_again Abcd1234", "tap cb_regist");
    }

    @Test
    public void theTextedCodeRegistersAndLogsIn() throws Exception {
        fillForm("13800000000");
        run("type et_code " + store().lastSms("13800000000"), "tap btn_login", "await 首页");
        assertEquals(MainActivity.class, device.top().getClass());
        // The platform keeps an MD5 of the password, compared here with Store.md5 of the typed
        // one.
        assertEquals(Store.md5("Abcd1234"), store().account("13800000000").passwd);
        assertEquals("13800000000", UserPrefs.getUserName());
    }

    @Test
    public void aCodeThatDoesNotMatchIsRefused() throws Exception {
        fillForm("13800000000");
        // Picks whichever of two six-digit codes differs from the sent one: a sent 000000 gives
        // 111111, and any other gives 000000.
        String wrong = store().lastSms("13800000000").equals("000000") ? "111111" : "000000";
        run("type et_code " + wrong, "tap btn_login");
        // The refusal toast comes after the server reply, so the test waits for it instead of
        // checking once.
        until(() -> toasts().contains("您输入验证码有误,请确认后重新提交"));
        assertEquals(RegisterActivity.class, device.top().getClass());
        assertTrue(shows(wrong));                                  // the code stays for correcting
        // No account exists for the number after the refusal.
        assertNull(store().account("13800000000"));
    }
}
