/*
 * Drives an agent's allotment of collected goods through the app against the platform loaded from
 * allot.json before each test. Each agent test logs in, opens the goods detail straight from an
 * intent, then picks a ship and types a price. It then checks the toasts, the screen shown and the
 * waybills in the backend store. The team test instead starts from the 运单 tab, where the goods
 * already wait for a ship.
 */
package com.tordaro.shipowner.module.shipcaptainmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.module.shipcaptainmain.ui.goods.CaptainAllotHistoryAct;
import com.tordaro.shipowner.module.shipcaptainmain.ui.goods.CaptainGoodsDetailAct;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J16: an agent (userType 3) allots a collected goods to a ship it serves, with a price; the allotment history. */
@Config(qualifiers = "w360dp-h1400dp")
public class AllotTest extends AppTestBase {

    /**
     * Runs before every test, so each test starts from the same start file and an untouched store.
     */
    @Before
    public void backend() throws Exception {
        platform("allot.json");
    }

    /** The collected goods' detail, opened as ScannerGoodsListAct opens it for userType 3. */
    private void openCollected(String collectId) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CaptainGoodsDetailAct.class);
        i.putExtra("sourceId", "S1");
        i.putExtra("sourceLabel", "1");
        i.putExtra("collectId", collectId);
        i.putExtra("source", "1");
        device.start(i);
        // The company name only shows once the detail's data has arrived, so later taps act on a
        // filled screen.
        run("await 沪通物流");
    }

    /**
     * Takes the first offered ship, 苏运031, and waits for 运输船舶 so the price field exists before
     * typing into it.
     */
    private void pickShipAndPrice(String price) throws Exception {
        run("tap btn_add", "await 苏运031", "tap cb_choose", "tap btn_confirm", "await 运输船舶");
        run("type et_price " + price, "tap tv_confirm");
    }

    @Test
    public void allotsToAShipWithAPriceAndShowsItInTheHistory() throws Exception {
        logIn("13700000011", "Passw0rd1");
        openCollected("C1");
        pickShipAndPrice("40");
        run("await 分配预览", "tap btn_add", "await 首页");
        assertTrue(toasts().contains("分配成功"));
        // The new waybill keeps both the chosen ship and the typed price, 40.
        JsonObject w = Backend.get().store().list("waybills").get(0);
        assertEquals("苏运031", w.get("shipName").getAsString());
        assertEquals("40", w.get("distributePrice").getAsString());

        // The history screen is started directly, since the success step returns to 首页.
        device.start(new Intent(RuntimeEnvironment.getApplication(), CaptainAllotHistoryAct.class));
        run("await 苏运031", "expect 黄沙", "tap ll_goods", "await 分配详情", "await 苏运031");
        assertTrue(shows("黄沙/800吨"));
    }

    @Test
    public void aPriceAboveTheGoodsPriceIsRefused() throws Exception {
        logIn("13700000011", "Passw0rd1");
        openCollected("C1");
        // 46 is above the goods' own price, while 40 passes; the refusal leaves the form on screen
        // and creates no waybill.
        pickShipAndPrice("46");
        assertTrue(toasts().contains("分配的运价高于原本运价"));
        assertTrue(shows("运输船舶"));
        assertTrue(Backend.get().store().list("waybills").isEmpty());
    }

    /** Allotted to a captain's team (roleNum 2): the team puts it on one of its ships (distributionShip). */
    @Test
    public void aTeamPutsGoodsAllottedToItOnOneOfItsShips() throws Exception {
        logIn("13900000032", "Passw0rd1");
        run("tap-text 运单", "tap-text 待确认", "await 待分配船舶", "tap-text 待分配船舶", "await 分配船舶");
        // No price is typed here, so the 42 checked below is the price the team was allotted with.
        run("tap btn_add", "await 苏运032", "tap cb_choose", "tap btn_confirm", "await 分配成功");
        JsonObject w = Backend.get().store().list("waybills").get(0);
        assertEquals("苏运032", w.get("shipName").getAsString());
        assertEquals("42", w.get("distributePrice").getAsString());
    }

    @Test
    public void withoutRealNameTheAgentIsAskedForIt() throws Exception {
        logIn("13700000012", "Passw0rd1");
        openCollected("C2");
        // Without a real-name record, tapping add asks for one instead of listing ships.
        run("tap btn_add", "sleep 300");
        assertTrue(shows("请完成实名认证"));
    }
}
