package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.module.my.ui.CardIssueManagerAct;
import com.tordaro.shipowner.module.my.ui.DataManagerAct;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J42: data management (nothing in the app starts it; started here as a route would): addresses and receipt rules. */
public class AddressTest extends AppTestBase {

    @Before
    public void backend() throws Exception {
        platform("misc.json");
        logIn("13900000002", "Passw0rd2");
        device.start(new Intent(RuntimeEnvironment.getApplication(), DataManagerAct.class));
    }

    @Test
    public void theCommonAddressesAreListed() throws Exception {
        run("tap rl_address", "await 南京港");
        assertTrue(shows("赵港   13700000000"));
    }

    @Test
    public void aNewReceiptRuleIsSavedAndListed() throws Exception {
        run("tap rl_card_issue", "await 黄沙规则", "tap btn_add", "type et_name 石子规则", "type et_kdlrr 0.3",
                "type et_hwdj 45", "type et_kqdjsz 3", "type et_ml 1", "tap-text 保存", "sleep 1000");
        // the list is fetched when the page opens (it does not reload on return): open it again
        run("back", "tap rl_card_issue", "await 石子规则");
        assertEquals(CardIssueManagerAct.class, device.top().getClass());
        assertTrue(shows("黄沙规则") && shows("石子规则"));
    }
}
