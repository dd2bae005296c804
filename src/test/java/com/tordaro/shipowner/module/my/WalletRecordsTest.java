/*
 * Opens the transaction records from the wallet and checks the seeded payment row with its amount
 * and income label. It then switches to the withdrawal tab until that waybill row disappears, and
 * back to the income tab until the row returns.
 */
package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

/** J26: the transaction records, from the wallet, filtered by the type tabs. */
public class WalletRecordsTest extends WalletTestBase {

    @Before
    public void backend() throws Exception {
        platform("wallet.json");
    }

    @Test
    public void listsThePlatformsPaymentAndFiltersByType() throws Exception {
        logIn("13900000002", "Passw0rd1");
        run("tap-text 我的", "tap rl_wallet", "tap rl_recode", "await YD20240501001");
        assertTrue(shows("5000.00元"));
        assertTrue(shows("入账"));
        run("tap btn_withdraw");
        until(() -> !shows("YD20240501001"));
        run("tap btn_income", "await YD20240501001");
    }
}
