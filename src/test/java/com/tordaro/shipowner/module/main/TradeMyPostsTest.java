/*
 * Edits one goods post and one ship post from My tab's list of own posts, then stops the ship post
 * and checks that the public ship market no longer lists it. mine() finds the account's post by
 * phone, so each check reads the stored record that the edit changed.
 */
package com.tordaro.shipowner.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.host.backend.TradeApi;
import com.tordaro.shipowner.module.main.ui.ShipTradeAct;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** J35: my posts (My tab): a goods and a ship post edited; the ship post stopped, which takes it off the market. */
@Config(qualifiers = "w360dp-h1400dp")   // tall enough for the whole form, which doesn't scroll
public class TradeMyPostsTest extends AppTestBase {

    @Before
    public void backend() throws Exception {
        platform("trade.json");
    }

    @Test
    public void anEditedPostIsSavedAndAStoppedOneLeavesTheMarket() throws Exception {
        logIn("13900000001", "Passw0rd1");
        // The edit form is recognised by its 停止发布 button. Saving returns to 我的发布, which should
        // list the new name.
        run("tap-text 我的", "tap rl_trade", "await 碎石", "tap-text 碎石", "await 停止发布",
                "type et_goodspub_name 瓜子片", "tap btn_goodspub_pub", "await 我的发布", "await 瓜子片");
        assertEquals("瓜子片", mine(TradeApi.GOODS).get("materialName").getAsString());

        // The ship tab of my posts holds the account's ship post, opened the same way as the goods
        // post.
        run("tap-text 船舶买卖", "await 求购二手集装箱船",
                "tap-text 求购二手集装箱船", "await 停止发布", "type et_shippub_title 急购集装箱船", "tap btn_shippub_pub",
                "await 我的发布", "await 急购集装箱船");
        JsonObject post = mine(TradeApi.SHIP);
        assertEquals("急购集装箱船", post.get("description").getAsString());
        assertEquals("5", post.get("shipAgeRequire").getAsString());          // the rest of the form came back as stored

        run("tap-text 急购集装箱船", "await 停止发布", "tap btn_shippub_stoppub", "await 已停止");
        // A stopped post keeps its record but with state "0".
        assertEquals("0", mine(TradeApi.SHIP).get("state").getAsString());
        // A fresh ShipTradeAct loads the market after the stop, so its list reflects the change.
        device.start(new Intent(RuntimeEnvironment.getApplication(), ShipTradeAct.class));
        run("await 苏运168出售");
        assertFalse(shows("急购集装箱船"));
    }

    /**
     * Returns the first post of that kind whose phone is the logged-in account's, or null when
     * there is none, which would make the caller's get throw.
     */
    private static JsonObject mine(String kind) {
        for (JsonObject p : TradeApi.posts(Backend.get().store(), kind)) {
            if ("13900000001".equals(p.get("phone").getAsString())) return p;
        }
        return null;
    }
}
