/*
 * Drives the goods detail screens on the cargo.json start data. The tests collect a goods and then
 * take its order, are refused for an account without identity auth, and get no reaction to taps
 * when the detail never loaded. Outcomes are checked in the backend store's goodsCollects and
 * waybills lists rather than only on screen.
 */
package com.tordaro.shipowner.module.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.module.goods.ui.GoodsDetailAct;
import com.tordaro.shipowner.module.goods.ui.SourceRoomDetailAct;
import com.tordaro.shipowner.module.user.ui.SuccessActivity;

import android.content.Intent;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J10: a goods of the hall, its detail: collect it, take the order (a waybill to load), the auth gate (checkUserAuth). */
public class GoodsDetailTest extends AppTestBase {

    @Before
    public void backend() throws Exception {
        platform("cargo.json");
    }

    /**
     * Waits for the company name so that no tap lands before the detail has loaded its data.
     */
    private void open(String sourceId) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SourceRoomDetailAct.class);
        i.putExtra("sourceId", sourceId);
        i.putExtra("source", "1");
        device.start(i);
        run("await 沪通物流");
    }

    @Test
    public void collectThenTakeTheOrderMakesAWaybillToLoad() throws Exception {
        logIn("13900000001", "Passw0rd1");
        open("S1");
        run("tap btn_cancel");
        List<JsonObject> collects = Backend.get().store().list("goodsCollects");
        // The collect call is asynchronous, so the store is polled until it holds the record.
        until(() -> !collects.isEmpty());
        assertEquals("S1", collects.get(0).get("sourceId").getAsString());

        open("S1");
        run("tap btn_add", "await 抢单成功");
        // Taking the order ends on SuccessActivity; the waybill's fields are then read from the
        // store.
        assertEquals(SuccessActivity.class, device.top().getClass());
        JsonObject w = Backend.get().store().list("waybills").get(0);
        assertEquals("S1", w.get("sourceId").getAsString());
        assertEquals("1", w.get("orderState").getAsString());
        assertEquals("上海外高桥港", w.get("loadAddress").getAsString());
    }

    @Test
    public void withoutIdentityAuthTheOrderIsNotTaken() throws Exception {
        logIn("13900000002", "Passw0rd2");
        open("S1");
        run("tap btn_add", "await 您还未完成身份认证");
        assertTrue(Backend.get().store().list("waybills").isEmpty());
    }

    @Test
    public void aGoodsWhoseDetailDidNotLoadTakesNoTaps() throws Exception {
        logIn("13900000001", "Passw0rd1");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailAct.class);
        // S404 has no goods behind it, so the detail load fails. Neither the order button nor the
        // address rows may navigate or create a waybill afterwards.
        i.putExtra("sourceId", "S404");
        device.start(i);
        // The sleep gives the failed load time to come back before the taps.
        run("sleep 800", "tap btn_add", "tap rl_start_address", "tap rl_end_address");
        assertEquals(GoodsDetailAct.class, device.top().getClass());
        assertTrue(Backend.get().store().list("waybills").isEmpty());
    }
}
