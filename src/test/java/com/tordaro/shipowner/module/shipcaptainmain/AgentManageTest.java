package com.tordaro.shipowner.module.shipcaptainmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.module.shipcaptainmain.ui.ship.AgentManageAct;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** J32: the service agents of a ship owner, from the My tab: the list, agreeing to a pending one, removing one. */
@Config(qualifiers = "w360dp-h800dp")   // a phone tall enough for both rows
public class AgentManageTest extends AppTestBase {

    @Test
    public void theOwnerAgreesToAPendingAgentAndRemovesABoundOne() throws Exception {
        platform("ident.json");
        logIn("13900000021", "Passw0rd1");
        run("tap-text 我的", "sleep 800", "tap rl_agent", "await 吴代理");
        assertEquals(AgentManageAct.class, device.top().getClass());
        assertTrue(shows("已绑定") && shows("待处理"));
        run("tap-text 船东服务方姓名： 吴代理", "tap-text 同意", "await 待审核");    // agreed: the platform reviews it next
        assertFalse(shows("待处理"));
        run("tap btn_delete", "tap-text 确定", "sleep 800", "wait 500");          // the first row: 周代理, bound
        assertFalse(shows("周代理"));
        assertTrue(shows("吴代理"));
    }

    @Test
    public void anAgentRemovesAnOwnerAndInvitesOnlyAnOwnersAccount() throws Exception {
        platform("allot.json");
        logIn("13700000011", "Passw0rd1");
        run("tap-text 我的", "sleep 800", "tap rl_ship_manage", "await 已绑定", "tap btn_delete", "tap-text 确定");
        until(() -> !shows("钱船东"));
        run("tap tv_right", "tap mTvIndividualShip", "tap mTvConfirm", "type et_ship_name 钱船东", "type et_ais 13900000032",
                "tap btn_update");
        until(() -> "该账号不是平台的船东".equals(toast()));   // a captain's account
        run("type et_ais 13900000031", "tap btn_update", "await 待审核");
        assertTrue(shows("钱船东"));
    }
}
