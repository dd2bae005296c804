package com.tordaro.shipowner.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.module.user.ui.LoginActivity;

import login.UserPrefs;

import org.junit.Test;

/** J3: the WeChat button, with WeChat absent: the agreement popup first, then the app says WeChat is missing. */
public class WeChatLoginTest extends AccountTestBase {

    @Test
    public void withoutWeChatTheAppSaysSoAndStaysOnLogin() throws Exception {
        openLogin();
        run("tap ll_wx");
        assertTrue(shows("请阅读并同意《个人信息保护协议》"));
        run("tap positiveButton", "sleep 300");
        assertTrue(toasts().contains("您还未安装微信客户端"));
        assertEquals(LoginActivity.class, device.top().getClass());
        assertFalse(UserPrefs.isLoggedIn());
    }
}
