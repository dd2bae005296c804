package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.AccomplishActivity;
import com.tordaro.shipowner.module.my.ui.SignMonthCodeAct;
import com.tordaro.shipowner.module.my.ui.WithdrawMoneyAct;

import org.junit.Before;
import org.junit.Test;

/** J23: withdraw part of the balance the platform paid, from the wallet; the checks it passes. */
public class WalletWithdrawTest extends WalletTestBase {

    @Before
    public void backend() throws Exception {
        platform("wallet-paid.json");
    }

    @Test
    public void withdrawsAfterTheBalanceAndPayPasswordChecks() throws Exception {
        logIn("13900000003", "Passw0rd1");
        run("tap-text 我的", "tap rl_wallet", "await 3000.00", "tap rl_tx", "await 江苏银行", "tap-text 江苏银行",
                "await 中国建设银行(0122)", "tap tv_bank", "tap-text 6222 **** **** 0128");
        replied();   // the screen's card list reloads on return; the chosen card stays
        assertEquals("中国工商银行(0128)", ((TextView) device.top().findViewById(R.id.tv_bank)).getText().toString());
        run("type et_money 1000", "tap btn_update");
        keypad("111111");
        until(() -> "支付密码错误".equals(toast()));
        assertEquals(SignMonthCodeAct.class, device.top().getClass());
        keypad("147258");
        run("await 提现成功");
        assertEquals(AccomplishActivity.class, device.top().getClass());
        for (int i = 0; i < 3; i++) {   // each screen shows what is left; it is left once its calls are answered
            run("back", "await 2000.00");
            replied();
        }
        run("tap rl_recode", "await 中国工商银行(0128)");   // the withdrawal went to the chosen card
    }

    /** With every card unbound on the card screen, the withdrawal asks for a card instead of using the old one. */
    @Test
    public void afterEveryCardIsUnboundTheWithdrawalAsksForACard() throws Exception {
        logIn("13900000003", "Passw0rd1");
        run("tap-text 我的", "tap rl_wallet", "await 3000.00", "tap rl_tx", "await 江苏银行", "tap-text 江苏银行",
                "await 中国建设银行(0122)", "tap tv_bank");
        for (String card : new String[]{"6217 **** **** 0122", "6222 **** **** 0128"}) {
            run("await " + card, "tap btn_delete", "tap-text 确定");
            for (char d : "147258".toCharArray()) run("tap tv_" + d);
            until(() -> !shows(card));
        }
        run("back", "await 未绑定银行卡", "type et_money 1000", "tap btn_update");
        until(() -> "请绑定提现银行卡".equals(toast()));
        assertEquals(WithdrawMoneyAct.class, device.top().getClass());
    }

    @Test
    public void withoutRealNameTheWithdrawalAsksForItAndSendsNothing() throws Exception {
        logIn("13900000004", "Passw0rd1");
        run("tap-text 我的", "tap rl_wallet", "tap rl_tx", "await 江苏银行", "tap-text 江苏银行", "await 800.00",
                "type et_money 100", "tap btn_update");
        assertTrue(shows("请完成实名认证"));
        run("tap-text 取消");
        assertEquals(WithdrawMoneyAct.class, device.top().getClass());
        run("back", "await 800.00", "back", "await 800.00");
    }
}
