package com.tordaro.shipowner.module.seaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.module.user.IdentityAuthTest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** J15: sea routes from the home tab, the goods recommended for them, applying for one; editing and deleting a route. */
@Config(qualifiers = "w360dp-h2400dp")
public class SeawayTest extends AppTestBase {

    @Before
    public void backend() throws Exception {
        platform("seaway.json");
    }

    /** Opens the route form's region picker (start or end), turns its wheels to province/city/county, confirms. */
    private void place(String row, int province, int city, int county) throws Exception {
        run("tap " + row);
        ((AddShipLineAct) device.top()).optionsPicker.setSelectOptions(province, city, county);
        run("tap tv_finish");
    }

    private void pickShip() throws Exception {
        run("tap tv_ship_name", "await 皖航032", "tap cb_choose", "tap btn_confirm");
    }

    @Test
    public void addARouteWithAShipSeeItsGoodsAndApply() throws Exception {
        logIn("13900000032", "Passw0rd1");
        run("tap tv_add_seaway");
        pickShip();
        run("tap tv_flag_1");
        place("ll_addr_start", 1, 0, 0);   // 江苏省 南京市 全部
        place("ll_addr_end", 5, 0, 0);     // 湖北省 武汉市 全部
        run("tap rl_fre_seaway", "tap btn_add", "await 预计有1个合适货源备份", "tap-text 预计有1个合适货源备份", "await 南京港浦口港区");
        System.out.println("SCREEN " + device.top() + "\n" + device.visibleText());
        assertFalse(shows("钢材") || shows("黄沙"));   // 南京→重庆, 上海→武汉: not this route's

        run("tap-text 煤炭", "await 申请接单");
        System.out.println("SCREEN " + device.top() + "\n" + device.visibleText());
        run("tap btn_add");
        pickShip();
        System.out.println("SCREEN " + device.top() + "\n" + device.visibleText());
        run("tap tv_confirm", "wait 600");
        System.out.println("SCREEN " + device.top() + "\n" + device.visibleText());
        run("await 已申请接单");
        JsonObject apply = Backend.get().store().list("seekApplies").get(0);
        assertEquals("G1", apply.get("sgmRecommendId").getAsString());
        assertEquals("32", apply.get("shipId").getAsString());
        assertEquals("52", apply.get("intentionPrice").getAsString());
    }
}
