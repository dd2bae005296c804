package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.module.my.ui.PayPwdAct;
import com.tordaro.shipowner.module.my.ui.SettingPayPwdInputAct;

import org.junit.Before;
import org.junit.Test;

/** J25: the pay password, set after an SMS code; a forgotten one reset after the ID-card check. */
public class PayPwdTest extends WalletTestBase {

    @Before
    public void backend() throws Exception {
        platform("wallet.json");
    }

    @Test
    public void setsThePayPasswordThenResetsItWithTheIdCard() throws Exception {
        logIn("13900000002", "Passw0rd1");
        run("tap-text 我的", "tap rl_wallet", "tap rl_bank");     // no pay password yet: the bank cards wait for one
        assertEquals(PayPwdAct.class, device.top().getClass());
        run("tap rl_pay_pwd", "tap btn_code", "sleep 800", "type-sms et_code", "tap btn_update", "await 请输入支付密码");
        run("tap-text 完成", "wait 500", "tap-text 完成", "sleep 800");   // nothing typed: nothing to confirm
        assertEquals(SettingPayPwdInputAct.class, device.top().getClass());
        keypad("147258");
        run("wait 500");
        keypad("147259");
        run("wait 500");
        assertEquals("确认密码输入错误，请重新输入！", toast());
        keypad("147259");
        run("await 修改支付密码");                                // the server took it: PayPwdAct offers change / forgot
        assertEquals(PayPwdAct.class, device.top().getClass());

        run("tap rl_forget_pay_pwd", "type et_idcard 320102198506124529", "tap btn_next", "sleep 800");
        assertEquals("身份证号与实名信息不一致", toast());
        run("type et_idcard 320102198001011238", "tap btn_next", "await 请输入支付密码");
        assertEquals(SettingPayPwdInputAct.class, device.top().getClass());
        keypad("258369");
        run("wait 500");
        keypad("258369");
        run("await 修改支付密码");
        assertTrue(shows("忘记支付密码"));
    }
}
