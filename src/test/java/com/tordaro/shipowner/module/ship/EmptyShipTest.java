package com.tordaro.shipowner.module.ship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.module.goods.ui.FindGoodsListAct;
import com.tordaro.shipowner.module.main.ui.fragment.FindGoodSourceActivity;
import com.tordaro.shipowner.module.ship.ui.AddEmptyShipAct;

import android.content.Intent;

import java.time.LocalDate;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J14: publish an empty-ship schedule, find the goods that match it, delete it. */
@Config(qualifiers = "w360dp-h1400dp")
public class EmptyShipTest extends AppTestBase {

    @Before
    public void backend() throws Exception {
        platform("emptyship.json");
    }

    private void openFindGoods() throws Exception {
        device.start(new Intent(RuntimeEnvironment.getApplication(), FindGoodSourceActivity.class));
    }

    @Test
    public void publishFindGoodsThenDelete() throws Exception {
        logIn("13900000001", "Passw0rd1");
        // The app dates a new schedule today: a goods loading tomorrow falls within its days.
        List<JsonObject> goods = Backend.get().store().list("goods");
        goods.get(0).addProperty("loadingDate", LocalDate.now().plusDays(1).toString());
        openFindGoods();
        run("await 查看", "tap ll_free_add", "tap tv_add_time", "tap tv_confirm",
                "tap rl_empty_port", "tap-text 江苏省", "tap-text 南京市", "tap-text 鼓楼区",
                "tap rl_gloab_port", "tap-text 湖北省", "tap-text 武汉市", "tap-text 汉阳区",
                "tap btn_next", "await " + LocalDate.now() + "+1天");
        assertEquals(FindGoodSourceActivity.class, device.top().getClass());
        assertTrue(shows("苏运001") && shows("汉阳区"));
        JsonObject e = Backend.get().store().list("emptyShips").get(1);
        assertEquals("南京市-鼓楼区", e.get("freePort").getAsString());
        assertEquals("1", e.get("freeDays").getAsString());

        run("tap tv_one_key_find", "await 金陵建材");
        assertEquals(FindGoodsListAct.class, device.top().getClass());
        assertFalse(shows("浦口石料"));

        run("back", "tap iv_del", "await 查看");
        assertEquals(1, Backend.get().store().list("emptyShips").size());
    }

    /** The form's checks, in its order: the account's ship name, the free port, a destination. */
    @Test
    public void aScheduleWithoutShipNameFreePortOrDestinationIsRefused() throws Exception {
        logIn("13900000003", "Passw0rd3");                 // an account without a ship name
        openFindGoods();
        run("await 查看", "tap ll_free_add", "tap btn_next");
        assertEquals("请输入船舶名称", toast());
        run("back", "back", "tap-text 我的", "tap ll_setting", "tap ll_loginout", "tap-text 确定", "await 微信登录",
                "type et_username 13900000001", "type et_pwd Passw0rd1", "tap cb_regist", "tap btn_login", "await 首页");
        openFindGoods();
        run("await 查看", "tap ll_free_add", "tap btn_next");
        assertEquals("请选择吉船港", toast());
        run("tap rl_empty_port", "tap-text 江苏省", "tap-text 南京市", "tap-text 鼓楼区", "tap btn_next");
        assertEquals("请选择目的港", toast());
        assertEquals(AddEmptyShipAct.class, device.top().getClass());
        assertEquals(1, Backend.get().store().list("emptyShips").size());
    }

    /** Schedule E90: 南京市-鼓楼区 (or 镇江市-京口区) from 2026-12-20 for 3 days, to 汉阳区 or 江北区, at least 500 t. */
    @Test
    public void goodsMatchTheSchedulesPortsDaysAndWeight() throws Exception {
        logIn("13900000002", "Passw0rd2");
        openFindGoods();
        run("await 苏运002", "tap tv_one_key_find", "await 金陵建材");
        assertEquals(2, ((FindGoodsListAct) device.top()).adapter.getCount());
        assertTrue(shows("镇江能源"));   // loads at the other port, whose area it doesn't name, on the last day
        for (String other : new String[]{"浦口石料", "宁钢物流", "江南水泥", "鼓楼矿业"}) {
            assertFalse(other, shows(other));   // another area, another destination, a day late, too light
        }
    }
}
