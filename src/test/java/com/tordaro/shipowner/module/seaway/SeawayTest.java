package com.tordaro.shipowner.module.seaway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.module.user.other.WheelPickerDialog;

import android.content.Intent;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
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

    private static List<JsonObject> store(String list) {
        return Backend.get().store().list(list);
    }

    @Test
    public void addARouteWithAShipSeeItsGoodsAndApply() throws Exception {
        logIn("13900000032", "Passw0rd1");
        run("tap tv_add_seaway");
        pickShip();
        run("tap tv_flag_1");
        place("ll_addr_start", 1, 0, 0);   // 江苏省 南京市 全部
        place("ll_addr_end", 5, 0, 0);     // 湖北省 武汉市 全部
        run("tap rl_fre_seaway", "tap btn_add", "await 预计有1个合适货源备份",
                "tap-text 预计有1个合适货源备份", "await 南京港浦口港区");
        assertTrue(shows("长江干线") && shows("皖航032"));
        assertFalse(shows("钢材") || shows("黄沙"));   // 南京→重庆, 上海→武汉: not this route's

        run("tap-text 煤炭", "await 申请接单", "tap btn_add");
        pickShip();
        run("tap tv_confirm", "sleep 800", "wait 600", "await 已申请接单");
        JsonObject apply = store("seekApplies").get(0);
        assertEquals("G1", apply.get("sgmRecommendId").getAsString());
        assertEquals("32", apply.get("shipId").getAsString());
        assertEquals("52", apply.get("intentionPrice").getAsString());
    }

    @Test
    public void editARouteForOtherGoodsThenDeleteIt() throws Exception {
        logIn("13900000031", "Passw0rd1");
        device.start(new Intent(RuntimeEnvironment.getApplication(), FrequentSeawaysAct.class));
        run("await 宁渝线", "tap-text 宁渝线", "await 钢材", "tap btn_edit", "await 确认修改");
        place("ll_addr_start", 1, 0, 0);   // 江苏省 南京市 全部
        place("ll_addr_end", 5, 0, 0);     // 湖北省 武汉市 全部
        run("tap btn_add", "await 煤炭");
        assertFalse(shows("钢材"));
        assertEquals("武汉市", store("shipLines").get(0).get("endPointCity").getAsString());

        run("tap btn_delete", "tap-text 确定", "await 常用航线", "sleep 500");   // the list reloads
        assertFalse(shows("宁渝线"));
        assertTrue(store("shipLines").isEmpty());
    }

    /** A remark typed on the route form survives a later pick of a place and is the one sent. */
    @Test
    public void aTypedRemarkIsSentAfterAPlaceIsPicked() throws Exception {
        logIn("13900000031", "Passw0rd1");
        device.start(new Intent(RuntimeEnvironment.getApplication(), FrequentSeawaysAct.class));
        run("await 宁渝线", "tap-text 宁渝线", "await 钢材", "tap btn_edit", "await 确认修改", "type id_et_input 满载返航");
        place("ll_addr_start", 1, 0, 0);   // 江苏省 南京市 全部
        run("tap btn_add");
        replied();
        assertEquals("满载返航", store("shipLines").get(0).get("remark").getAsString());
    }

    /** The form's checks, in its order: ship (captains), start, end, and a date for a free-ship route. */
    @Test
    public void aRouteWithoutItsRequiredFieldsIsNotSent() throws Exception {
        logIn("13900000032", "Passw0rd1");
        run("tap tv_add_seaway", "tap btn_add");
        assertEquals("请选择船舶", toast());
        pickShip();
        run("tap btn_add");
        assertEquals("请选择始发地", toast());
        place("ll_addr_start", 1, 0, 0);
        run("tap btn_add");
        assertEquals("请选择目的地", toast());
        place("ll_addr_end", 5, 0, 0);
        run("tap btn_add");
        assertEquals("请选择吉船期日期", toast());
        assertEquals(1, store("shipLines").size());   // the owner's route of the start file only
    }

    /**
     * The home tab recommends the goods of the owner's route (its county: 玄武区, not 鼓楼区); the apply dialog takes
     * the owner's carrier ship; an apply the platform already has is refused and the dialog stays.
     */
    @Test
    public void homeRecommendsTheRoutesGoodsAndASecondApplyIsRefused() throws Exception {
        logIn("13900000031", "Passw0rd1");
        run("await 钢材");
        assertFalse(shows("水泥"));
        run("tap-text 钢材", "await 申请接单", "tap btn_add", "await 苏运031");
        JsonObject earlier = new JsonObject();
        earlier.addProperty("sgmRecommendId", "G2");
        earlier.addProperty("userId", "20031");
        store("seekApplies").add(earlier);   // applied from another phone meanwhile
        run("tap tv_confirm", "sleep 500");
        assertEquals("您已申请过该货源，请勿重复申请", toast());
        assertTrue(shows("发送接单申请"));
        assertEquals(1, store("seekApplies").size());
    }

    /** The route's goods narrowed by the filter bar (unloading county) and by the filter screen (apply state). */
    @Test
    public void theRoutesGoodsFollowTheFilters() throws Exception {
        logIn("13900000031", "Passw0rd1");
        device.start(new Intent(RuntimeEnvironment.getApplication(), FrequentSeawaysAct.class));
        run("await 宁渝线", "tap-text 宁渝线", "await 化肥", "expect 钢材", "tap tv_address_end");
        RecommandGoodsAct screen = (RecommandGoodsAct) device.top();
        screen.filterFragment.pickerView.setSelectOptions(7, 0, 1);   // 重庆市 重庆市 渝中区
        run("tap tv_finish", "sleep 1000");
        assertTrue(shows("化肥") && !shows("钢材"));

        JsonObject invitation = new JsonObject();   // the platform's
        invitation.addProperty("sgmRecommendId", "G5");
        invitation.addProperty("userId", "20031");
        invitation.addProperty("isPlatformInvitation", "1");
        store("seekApplies").add(invitation);
        run("tap tv_sort", "tap rl_invite_status");
        WheelPickerDialog states = (WheelPickerDialog) ((RecmdFilterAct) device.top()).getSupportFragmentManager().findFragmentByTag("CBLXDialog");
        states.wheelView.setCurrentItem(3);   // 待接受邀请
        run("tap tv_confirm", "tap btn_confirm", "await 接受邀请");
        assertTrue(shows("化肥"));
    }
}
