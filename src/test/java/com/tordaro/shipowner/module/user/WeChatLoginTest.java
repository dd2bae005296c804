/*
 * Exercises the WeChat button with and without WeChat installed. "wechat <user>" installs WeChat
 * with that user signed in; its entry activity fetches a login code from the backend's
 * /weixin/authorize and answers the app's wxapi.WXEntryActivity. An unbound WeChat user lands on
 * AssociateUserActivity and binds a phone account by SMS code. Once bound, the same button logs
 * straight in.
 */
package com.tordaro.shipowner.module.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.module.main.ui.MainActivity;
import com.tordaro.shipowner.module.user.ui.AssociateUserActivity;
import com.tordaro.shipowner.module.user.ui.LoginActivity;

import login.UserPrefs;

import org.junit.Test;

/** J3: the WeChat button: with WeChat absent the app says so; a WeChat user binds to an account, then logs in as it, and is let go by unbinding. */
public class WeChatLoginTest extends AccountTestBase {

    @Test
    public void withoutWeChatTheAppSaysSoAndStaysOnLogin() throws Exception {
        openLogin();
        // The tap first shows the agreement dialog, and its positive button must be accepted
        // before WeChat is looked for.
        run("tap ll_wx");
        assertTrue(shows("请阅读并同意《个人信息保护协议》"));
        run("tap positiveButton", "sleep 300");
        assertTrue(toasts().contains("您还未安装微信客户端"));
        assertEquals(LoginActivity.class, device.top().getClass());
        assertFalse(UserPrefs.isLoggedIn());
    }

    @Test
    public void aWeChatUserBindsByTextedCodeThenLogsInStraightAway() throws Exception {
        openLogin();
        run("wechat 老王", "tap ll_wx", "tap positiveButton", "await 获取验证码");
        assertEquals(AssociateUserActivity.class, device.top().getClass());
        // "type-sms" types the code held in the host.sms system property into et_code.
        run("type et_username 13900000001", "tap tv_code", "sleep 300", "type-sms et_code", "tap btn_bind", "await 首页");
        assertEquals("13900000001", UserPrefs.getUserName());
        // After logging out, the same WeChat user taps the button again and reaches the home
        // screen without binding.
        run("tap-text 我的", "tap ll_setting", "tap ll_loginout", "tap-text 确定", "await 微信登录", "tap cb_regist",
                "tap ll_wx", "await 首页");
        assertEquals(MainActivity.class, device.top().getClass());
        assertTrue(UserPrefs.isLoggedIn());
    }

    @Test
    public void aWeChatLoginLastsARestartAndUnbindingLetsTheWeChatUserGo() throws Exception {
        openLogin();
        run("wechat 老王", "tap ll_wx", "tap positiveButton", "await 获取验证码", "type et_username 13900000001",
                "tap tv_code", "sleep 300", "type-sms et_code", "tap btn_bind", "await 首页");
        replied();
        // "restart" finishes every activity and boots from the launcher intent; preferences and
        // the app's statics survive, so the login must hold.
        run("restart", "wait 2500");
        assertEquals(MainActivity.class, device.top().getClass());
        // Unbinding is confirmed with 确定, and the account screen then shows 未绑定.
        run("tap-text 我的", "tap wechat_account", "await 老王", "tap rl_wechat_account", "tap-text 确定", "await 未绑定");
        assertTrue(toasts().contains("解绑成功"));
        assertTrue(UserPrefs.isLoggedIn());
        // After unbinding and logging out, the WeChat button leads back to the binding screen
        // instead of the main screen.
        run("back", "tap ll_setting", "tap ll_loginout", "tap-text 确定", "await 微信登录", "tap cb_regist",
                "tap ll_wx", "await 获取验证码");
        assertEquals(AssociateUserActivity.class, device.top().getClass());
    }
}
