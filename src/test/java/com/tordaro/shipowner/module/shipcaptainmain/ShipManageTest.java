/*
 * Drives the ship owner's ship management screens against the ident.json platform. openAddShip
 * logs in, walks from the My tab to the add-ship form and checks that form is on top. The tests
 * then cover adding a ship with its certificate photos, the sample behind each certificate link,
 * the MMSI check, and paging a search. That last test seeds extra ships into the store before
 * logging in.
 */
package com.tordaro.shipowner.module.shipcaptainmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.module.shipcaptainmain.ui.ship.AddShipOwerActivity;
import com.tordaro.shipowner.module.shipcaptainmain.ui.ship.InviteShipActivity;
import com.tordaro.shipowner.module.shipcaptainmain.ui.ship.ShipInfoDetailActivity;
import com.tordaro.shipowner.module.shipcaptainmain.ui.ship.ShipManageAct;
import com.tordaro.shipowner.module.user.ui.SltActivity;

import java.io.File;

import org.junit.Before;
import org.junit.Test;

/** J31: my ships, from the My tab: add a ship by its MMSI with certificate photos, see it, open it, delete it. */
public class ShipManageTest extends AppTestBase {

    @Before
    public void backend() throws Exception {
        platform("ident.json");
    }

    private void openAddShip() throws Exception {
        logIn("13900000021", "Passw0rd1");
        // The sleeps let the My tab and the ship list load before the next tap reaches them.
        run("tap-text 我的", "sleep 800", "tap rl_ship_manage", "sleep 800", "tap tv_right");
        assertEquals(AddShipOwerActivity.class, device.top().getClass());
    }

    @Test
    public void aShipAddedByItsMmsiWithCertificatesIsListedOpenedAndDeleted() throws Exception {
        File cert = photo("cert", 10);
        openAddShip();
        // btn_update checks the MMSI first; only then does the full form with 提交 appear, where a
        // ship type is confirmed and the first photo needs the gallery permission.
        run("type et_ship_name 苏运888", "type et_ais 413888001", "tap btn_update", "await 提交", "tap ll_cblx", "tap tv_confirm",
                "pick ais_ll_zm " + cert, "allow", "pick " + cert, "sleep 400");   // the app asks for the gallery first
        // The remaining six certificate slots each take the same picture, with the permission
        // already granted.
        for (String slot : new String[]{"cjb_ll_zm", "cjb_ll_fm", "cjb_ll_my", "cbyyz_ll_zm", "cbyyz_ll_fm", "gj_ll_zm"}) {
            run("pick " + slot + " " + cert, "sleep 400");
        }
        run("tap btn_commit", "await 待审核");
        assertEquals(ShipManageAct.class, device.top().getClass());
        assertTrue(shows("413888001"));
        run("tap-text 苏运888", "await 413888001");
        assertEquals(ShipInfoDetailActivity.class, device.top().getClass());
        // Back returns to the ship list, where deleting and confirming removes the new ship.
        run("back", "tap btn_delete", "tap-text 确定", "sleep 800", "wait 500");
        assertFalse(shows("苏运888"));
    }

    @Test
    public void eachCertificateLinkShowsItsOwnSample() throws Exception {
        openAddShip();
        run("type et_ship_name 苏运666", "type et_ais 413666001", "tap btn_update", "await 提交");
        // Pairs a link id with the flag its SltActivity must carry: tv_cbsyqzs gives "5", tv_gjzs
        // gives "4". The id is the assert message, so a failure names the link.
        for (String[] link : new String[][]{{"tv_cbsyqzs", "5"}, {"tv_gjzs", "4"}}) {
            run("tap " + link[0]);
            assertEquals(link[0], link[1], ((SltActivity) device.top()).flag);
            run("back");
        }
    }

    @Test
    public void theMmsiCheckTakesSixToTwentyLettersOrDigitsAndInvitesAShipAlreadyOnThePlatform() throws Exception {
        openAddShip();
        run("type et_ship_name 苏运777");
        // "41377" has only five digits and "413-777-001" has hyphens, so both fail the
        // six-to-twenty letters-or-digits check.
        for (String wrong : new String[]{"41377", "413-777-001"}) {
            run("type et_ais " + wrong, "wait 1000", "tap btn_update");
            assertEquals(wrong, "请输入正确的AIS标识码", toast());
        }
        // A valid MMSI of a ship the platform already holds leads to InviteShipActivity instead of
        // the form.
        run("type et_ais 413777001", "wait 1000", "tap btn_update", "sleep 800");
        assertEquals(InviteShipActivity.class, device.top().getClass());
    }

    @Test
    public void theNextPageOfASearchHoldsOnlyShipsThatMatchIt() throws Exception {
        JsonArray ships = Backend.get().store().section("ident").getAsJsonObject().getAsJsonArray("ships");
        // i = 1..12 gives 苏运101..苏运112, and i = 13..22 gives 皖货113..皖货122, with MMSIs
        // 413100001..413100022.
        for (int i = 1; i <= 22; i++) {   // 12 苏运 ships, then 10 皖货 ships
            JsonObject o = new JsonObject();
            o.addProperty("owner", "13900000021");
            o.addProperty("shipName", (i <= 12 ? "苏运" : "皖货") + (100 + i));
            o.addProperty("mmsi", String.valueOf(413100000 + i));
            o.addProperty("auditStatus", "1");
            o.addProperty("bindState", "0");
            o.addProperty("isReceivable", "0");
            ships.add(o);
        }
        logIn("13900000021", "Passw0rd1");
        run("tap-text 我的", "sleep 800", "tap rl_ship_manage", "await 苏运101", "type mEtSeek 苏运", "tap mButSeek", "sleep 800");
        ShipManageAct list = (ShipManageAct) device.top();
        // A page holds 10 rows, so the test swipes until the count leaves 10, trying at most 12
        // times.
        for (int i = 0; i < 12 && list.adapter.getCount() == 10; i++) {
            run("swipe listView up 250", "wait 500", "sleep 800");   // to the end of the first page, and on to the next
        }
        // 10 + 2: the second page adds only the two remaining 苏运 ships and none of the 皖货 ones.
        assertEquals(12, list.adapter.getCount());
        for (int i = 0; i < 12; i++) {
            assertTrue(list.adapter.getItem(i).getShipName().startsWith("苏运"));
        }
    }
}
