package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertEquals;

import com.tordaro.shipowner.module.my.ui.SignMonthCodeAct;
import com.tordaro.shipowner.module.my.ui.WithdrawMoneyAct;

import org.junit.Test;

/**
 * The withdrawal's amount rule (J23). A class of its own: AppTestBase's @After after a test that never booted the
 * app (WalletRulesTest's filter cases) makes OkHttpUtils' bare default client, which the app then keeps (no token).
 */
public class WithdrawAmountTest extends WalletTestBase {

    @Test
    public void withdrawalAmountMustBePositiveAndWithinTheBanksBalance() throws Exception {
        platform("wallet-paid.json");
        logIn("13900000003", "Passw0rd1");
        run("tap-text 我的", "tap rl_wallet", "await 3000.00", "tap rl_tx", "await 江苏银行", "tap-text 江苏银行",
                "await 中国建设银行(0122)");
        String[][] refused = {{"3000.01", "提现金额大于该卡可提现金额"}, {"0", "提现金额应大于0"}, {"", "输入提现金额"}};
        for (String[] r : refused) {
            run("type et_money " + r[0], "tap btn_update");
            assertEquals(r[0], r[1], toast());
            assertEquals(WithdrawMoneyAct.class, device.top().getClass());
        }
        run("tap withdraw_all", "tap btn_update");           // the whole balance is allowed
        assertEquals(SignMonthCodeAct.class, device.top().getClass());
        assertEquals("3000.00", device.top().getIntent().getStringExtra("money"));
    }
}
