/*
 * Publishes a ship post with a photo through the ship market form and checks it in the market and
 * in TradeApi's ship list. It then deletes the post from my posts with a long press. A second test
 * checks that the trade-type tabs filter the market and that the form refuses an empty submit.
 */
package com.tordaro.shipowner.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.JsonObject;
import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.host.backend.TradeApi;
import com.tordaro.shipowner.module.main.ui.ShipTradeAct;
import com.tordaro.shipowner.module.main.ui.ShipTradePublishAct;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** J34: the ship market: browse, filter, publish with a photo; the post in my posts, deleted there. */
@Config(qualifiers = "w360dp-h1400dp")   // tall enough for the whole form, which doesn't scroll
public class TradeShipTest extends AppTestBase {

    /**
     * Taken per test instance, for the cache directory where the picked photo is written.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void backend() throws Exception {
        platform("trade.json");
    }

    @Test
    public void aPostWithAPhotoShowsInTheMarketAndInMyPostsUntilDeleted() throws Exception {
        logIn("13900000001", "Passw0rd1");
        // The type and date pickers are answered with 散货船 and the date picker's default. The photo
        // button and "allow" leave a pick request open for the file written next.
        run("tap-text 船舶买卖", "await 苏运168出售", "tap tv_right", "type et_shippub_title 求租散货船一艘", "tap et_shippub_type", "tap-text 散货船",
                "tap tv_sure", "type et_shippub_weia 1200", "type et_shippub_chuanling 10", "tap et_shippub_date", "tap-text 确定",
                "tap rel_shippub_add", "tap btn_photo", "allow");
        // Written into the app's own cache dir so the app can read the picked file.
        File photo = new File(app.getCacheDir(), "ship.jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 'j', 'p', 'g', (byte) 0xff, (byte) 0xd9});
        run("pick " + photo);                                         // the gallery's answer
        ShipTradePublishAct publish = (ShipTradePublishAct) device.top();
        // Waits up to 5 s for the picked photo to reach the form's image list; publishing earlier
        // would send no photo.
        for (int i = 0; i < 50 && publish.imageList.isEmpty(); i++) run("sleep 100");
        run("tap btn_shippub_pub", "sleep 1000");
        assertEquals(ShipTradeAct.class, device.top().getClass());
        assertTrue(shows("求租散货船一艘"));

        List<JsonObject> posts = TradeApi.posts(Backend.get().store(), TradeApi.SHIP);
        JsonObject post = posts.get(posts.size() - 1);
        assertEquals("求租散货船一艘", post.get("description").getAsString());
        assertEquals("pub_tradeing_freighter.freighter_type.1", post.get("freighterType").getAsString());
        assertEquals("13900000001", post.get("phone").getAsString());
        // The stored path shows that the photo was uploaded and kept under the server's upload
        // path.
        assertTrue(post.get("storagePaths").getAsString().startsWith("/upload/img/"));

        run("back", "tap-text 我的", "tap rl_trade", "tap-text 船舶买卖", "await 求租散货船一艘");
        // A long press on the row offers deletion, confirmed with 确定; the other post still showing
        // means the list reloaded.
        run("press-text 求租散货船一艘", "tap-text 确定", "await 求购二手集装箱船");
        until(() -> !shows("求租散货船一艘"));
        // Deleting removes the record, leaving one post fewer than right after publishing.
        assertEquals(posts.size() - 1, TradeApi.posts(Backend.get().store(), TradeApi.SHIP).size());
    }

    @Test
    public void theTradeTypeTabsFilterTheMarketAndAnEmptyFormIsRefused() throws Exception {
        logIn("13900000001", "Passw0rd1");
        // Each trade-type tab keeps only its own posts, checked in both directions.
        run("tap-text 船舶买卖", "await 苏运168出售", "tap rb_shiptrade_3", "await 求购二手集装箱船");
        assertFalse(shows("苏运168出售"));
        run("tap rb_shiptrade_5", "await 苏运168出售");
        assertFalse(shows("求购二手集装箱船"));

        int before = TradeApi.posts(Backend.get().store(), TradeApi.SHIP).size();
        // Validation stops at the first empty field: the title first, then the ship type once the
        // title is filled.
        run("tap tv_right", "tap btn_shippub_pub");
        assertEquals("填写标题", toast());
        run("type et_shippub_title 求租一艘", "tap btn_shippub_pub");
        assertEquals("填写船舶类型", toast());
        // An unchanged count shows that a refused form sent nothing to the backend.
        assertEquals(before, TradeApi.posts(Backend.get().store(), TradeApi.SHIP).size());
    }
}
