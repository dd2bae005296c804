package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.bankcard.ui.BankCardManagerAct;

import org.junit.Before;
import org.junit.Test;

/**
 * J24: bind a second bank card behind the pay password (the card number checked by the card-BIN service), then
 * unbind one. The card-BIN service is a literal host (ccdcapi.alipay.com, on 127.0.0.1:443).
 */
public class BankCardTest extends WalletTestBase {

    @Before
    public void backend() throws Exception {
        platform("wallet-paid.json");
    }

    @Test
    public void addsACardThenUnbindsOne() throws Exception {
        logIn("13900000003", "Passw0rd1");
        run("tap-text 我的", "tap rl_wallet", "tap rl_bank", "await 6217 **** **** 0122", "tap btn_add",
                "tap positiveButton", "type et_cardnum 6222020200112233446", "tap btn_add");
        payDialog("147258");
        run("await 中国工商银行");
        assertTrue(shows("中国工商银行"));
        assertTrue(shows("中国建设银行"));

        run("tap btn_delete", "tap-text 确定");
        payDialog("147258");
        until(() -> !shows("6217 **** **** 0122"));
        assertTrue(shows("6222 **** **** 3446"));
    }

    /** The second row's delete unbinds the second card, not the first. */
    @Test
    public void unbindsTheCardWhoseDeleteWasTapped() throws Exception {
        logIn("13900000003", "Passw0rd1");
        run("tap-text 我的", "tap rl_wallet", "tap rl_bank", "await 6222 **** **** 0128");
        ListView list = ((BankCardManagerAct) device.top()).listView;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView number = row.findViewById(R.id.tv_cardnum);
            if (number != null && "6222 **** **** 0128".contentEquals(number.getText())) row.findViewById(R.id.btn_delete).performClick();
        }
        run("wait 100", "tap-text 确定");
        payDialog("147258");
        until(() -> !shows("6222 **** **** 0128"));
        assertTrue(shows("6217 **** **** 0122"));
        run("back", "await 我的钱包");   // left, so this list takes no later test's pay password
    }

    /** The full number comes back to the same card list (singleTask: BankCardManagerAct reads it in onNewIntent). */
    @Test
    public void theFullCardNumberShowsAfterThePayPassword() throws Exception {
        logIn("13900000003", "Passw0rd1");
        run("tap-text 我的", "tap rl_wallet", "tap rl_bank", "await 6217 **** **** 0122", "tap-text 完整卡号");
        for (char d : "147258".toCharArray()) run("tap-text " + d);
        run("await 6217001234567890122");
        assertTrue(shows("复制卡号"));
        run("back", "await 我的钱包");   // left, so this list takes no later test's pay password
    }

    private void payDialog(String digits) throws Exception {
        for (char d : digits.toCharArray()) run("tap tv_" + d);
    }
}
