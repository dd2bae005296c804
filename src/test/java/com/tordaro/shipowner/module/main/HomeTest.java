package com.tordaro.shipowner.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.module.html.ui.WebViewPageActivity;

import org.junit.Before;
import org.junit.Test;

/** J8: the home tab: the shortcut grid of the platform's configuration, the waybill counters. */
public class HomeTest extends AppTestBase {

    @Before
    public void backend() throws Exception {
        platform("home.json");
        logIn("13900000001", "Passw0rd1");
        run("await 运价指数");
    }

    @Test
    public void theHomeTabShowsTheShortcutsAndCountersAndAShortcutOpensItsPage() throws Exception {
        assertTrue(shows("@tv_count AppCompatTextView \"2\""));   // 装货签到: the account's two waybills to load
        assertFalse(shows("货主专区"));                               // a shortcut of the other terminal
        run("tap-text 运价指数");
        assertEquals(WebViewPageActivity.class, device.top().getClass());
        assertEquals("https://website.cargo.example/index",
                device.top().getIntent().getStringExtra(WebViewPageActivity.KEY_WEB_URL));
    }

    @Test
    public void aCounterOpensItsWaybillTab() throws Exception {
        run("tap-text 装货签到", "await YD2");      // the waybill tab, on its to-load list
        assertFalse(shows("运价指数"));
    }
}
