package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.tordaro.shipowner.common.utils.DecimalDigitsFilter;
import com.tordaro.shipowner.common.utils.DecimalInputFilter;
import com.tordaro.shipowner.module.my.ui.SignMonthCodeAct;
import com.tordaro.shipowner.module.my.ui.WithdrawMoneyAct;
import com.tordaro.shipowner.widget.board.PayEditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The rules the wallet rests on: amount input filters, the pay-password box, the withdrawal's balance check. */
public class WalletRulesTest extends WalletTestBase {

    /** What DecimalInputFilter makes of source typed at dstart..dend of dest. */
    private static String decimal(String dest, String source, int dstart, int dend) {
        return String.valueOf(new DecimalInputFilter().filter(source, 0, source.length(), new SpannableString(dest), dstart, dend));
    }

    @Test
    public void decimalInputFilterKeepsAmountsToTwoDecimalsAndTheMaximum() {
        assertEquals("0.", decimal("", ".", 0, 0));          // a leading point becomes "0."
        assertEquals("", decimal("", "0", 0, 0));            // no leading zero
        assertEquals("", decimal("12", "a", 2, 2));          // digits and the point only
        assertEquals("", decimal("12.5", ".", 4, 4));        // one point
        assertEquals("4", decimal("12.3", "4", 4, 4));       // second decimal
        assertEquals("", decimal("12.34", "5", 5, 5));       // no third
        assertEquals("9", decimal("12.34", "9", 0, 0));      // before the point: still allowed
        assertEquals("", decimal("99999", "9", 5, 5));       // above 100000 refused
        assertEquals("0", decimal("10000", "0", 5, 5));      // 100000 itself passes
        assertEquals("0", decimal("5.2", "", 0, 1));         // deleting the first digit before the point keeps "0."
    }

    @Test
    public void decimalInputFilterRefusesASecondPointFromTheKeyboard() {
        // a soft keyboard passes its text as a SpannableStringBuilder, not a String
        assertEquals("", String.valueOf(new DecimalInputFilter().filter(new SpannableStringBuilder("."), 0, 1, new SpannableString("12.5"), 4, 4)));
    }

    @Test
    public void decimalDigitsFilterAcceptsOnlyTheGivenDecimals() {
        DecimalDigitsFilter f = new DecimalDigitsFilter(2);
        assertNull(f.filter("4", 0, 1, new SpannableString("12.3"), 4, 4));
        assertEquals("", f.filter("5", 0, 1, new SpannableString("12.34"), 5, 5));
        assertNull(f.filter(".", 0, 1, new SpannableString(""), 0, 0));
        assertEquals("", f.filter("1.234", 0, 5, new SpannableString(""), 0, 0));   // a paste is checked whole
        assertEquals("", f.filter("-", 0, 1, new SpannableString("1"), 0, 0));
    }

    @Test
    public void payBoxTakesSixDigitsAndReportsThemOnce() {
        PayEditText box = new PayEditText(RuntimeEnvironment.getApplication());
        List<String> done = new ArrayList<>();
        box.setOnInputFinishedListener(done::add);
        for (char d : "1234567".toCharArray()) box.appendText(String.valueOf(d));
        assertEquals("123456", box.getText());
        assertEquals(List.of("123456"), done);
        box.deleteLast();
        box.appendText("9");
        assertEquals("123459", box.getText());
        assertEquals(List.of("123456", "123459"), done);
        box.clear();
        box.deleteLast();
        assertEquals("", box.getText());
    }

    @Test
    public void withdrawalAmountMustBePositiveAndWithinTheBanksBalance() throws Exception {
        platform("wallet-paid.json");
        logIn("13900000003", "Passw0rd1");
        run("tap-text 我的", "tap rl_wallet", "await 3000.00", "tap rl_tx", "await 江苏银行", "tap-text 江苏银行", "await 中国建设银行(0122)");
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
