package com.tordaro.shipowner.module.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.module.goods.ui.CollectSourceDetailAct;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

/** J9: the goods hall of the goods tab and its filter bar. */
@Config(qualifiers = "w360dp-h2400dp")
public class GoodsHallTest extends AppTestBase {

    @Before
    public void backend() throws Exception {
        platform("cargo.json");
    }

    @Test
    public void hallListsTheGoodsAndFiltersThemByStart() throws Exception {
        logIn("13900000001", "Passw0rd1");
        run("tap-text 货源", "await 黄沙");
        assertTrue(device.visibleText(), shows("煤炭") && shows("钢材"));
        run("tap tv_address_start", "tap tv_finish", "await 上海市");   // the picker's first city: 上海市
        for (int i = 0; i < 50 && shows("煤炭"); i++) run("sleep 100");   // the filtered page replaces the list
        assertTrue(shows("黄沙"));
        assertFalse(shows("煤炭") || shows("钢材"));
    }

    /** J11: a goods collected from the hall lands the owner on the goods tab's collected list, whose row opens it to cancel the collect. */
    @Test
    public void aCollectedGoodsIsOnTheCollectedTab() throws Exception {
        logIn("13900000001", "Passw0rd1");
        run("tap-text 货源", "await 黄沙", "tap-text 黄沙", "await 收藏货源", "tap btn_cancel", "await 货源大厅");
        run("await 黄沙");
        replied();   // the tab loads its list twice: a row tapped as the second reply lands has no position and drops the tap
        run("tap-text 黄沙", "await 取消收藏");
        assertEquals(CollectSourceDetailAct.class, device.top().getClass());
        run("tap btn_cancel", "tap-text 确定", "await 收藏货源");
        until(() -> shows("暂无数据") && !shows("黄沙"));   // the collected list reloaded without it
    }
}
