/*
 * Publishes a material post through GoodsTradeAct's form, then searches for another post and files
 * a complaint about it. Each step is checked in TradeApi's lists in the backend store. The
 * published post is taken as the last goods post.
 */
package com.tordaro.shipowner.module.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.host.backend.TradeApi;
import com.tordaro.shipowner.module.main.ui.GoodsTradeAct;
import com.tordaro.shipowner.module.main.ui.GoodsTradeDetailAct;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** J33: the material market: publish, search, a post's detail and a complaint about it. */
@Config(qualifiers = "w360dp-h1400dp")   // tall enough for the whole form, which doesn't scroll
public class TradeGoodsTest extends AppTestBase {

    @Before
    public void backend() throws Exception {
        platform("trade.json");
    }

    @Test
    public void aPublishedPostIsListedAndAnotherFoundBySearchIsComplainedAbout() throws Exception {
        logIn("13900000001", "Passw0rd1");
        device.start(new Intent(RuntimeEnvironment.getApplication(), GoodsTradeAct.class));
        // The date field opens a picker whose 确定 keeps its default date. Tapping tv_goodspub_price
        // opens the unit dialog, where rb_goodspub_type3 picks the unit before tv_sure closes it.
        run("await 黄沙", "tap tv_right", "type et_goodspub_site 南京", "tap et_goodspub_time", "tap-text 确定",
                "type et_goodspub_name 水泥", "type et_goodspub_sku P.O42.5", "type et_goodspub_price 400",
                "type et_goodspub_con 王船东", "tap tv_goodspub_price", "tap rb_goodspub_type3", "tap tv_sure",
                "tap btn_goodspub_pub");
        // Publishing returns to the list asynchronously, so the test polls for both the list
        // screen and the new row.
        until(() -> device.top() instanceof GoodsTradeAct && shows("水泥"));
        List<JsonObject> posts = TradeApi.posts(Backend.get().store(), TradeApi.GOODS);
        JsonObject post = posts.get(posts.size() - 1);
        assertEquals("水泥", post.get("materialName").getAsString());
        assertEquals("0", post.get("tradeType").getAsString());                  // 供应, the form's default
        assertEquals("material_price_unit.3", post.get("unit").getAsString());   // 元/方, chosen in the price dialog

        run("type et_search 黄沙", "tap btn_trade_search", "await 中粗砂", "tap-text 中粗砂", "await 李经理");
        assertEquals(GoodsTradeDetailAct.class, device.top().getClass());
        run("tap btn_goodspub_pub", "tap rb_complaint_type1", "type et_complaint_not 价格与实际不符", "tap btn_complaint_pub",
                "await 李经理");
        JsonObject complaint = TradeApi.complaints(Backend.get().store()).get(0);
        // posts was read before the search, and its second entry is the post the complaint must
        // point at through parentId.
        assertEquals(posts.get(1).get("id").getAsString(), complaint.get("parentId").getAsString());
        assertEquals("价格与实际不符", complaint.get("complainInfo").getAsString());
    }
}
