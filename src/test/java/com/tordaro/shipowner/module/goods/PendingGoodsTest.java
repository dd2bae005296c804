/*
 * Follows a pending goods from the My tab list into WaitLinkGoodsDetailAct, cancels its receipt
 * through the confirmation dialog, and checks that the backend's goodsReceipts list is left empty.
 */
package com.tordaro.shipowner.module.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.module.goods.ui.WaitLinkGoodsDetailAct;

import org.junit.Before;
import org.junit.Test;

/** J12: goods waiting for the company (My tab's "待沟通货源"), cancelling the receipt. */
public class PendingGoodsTest extends AppTestBase {

    @Before
    public void backend() throws Exception {
        platform("cargo.json");
    }

    @Test
    public void aPendingReceiptIsCancelled() throws Exception {
        logIn("13900000001", "Passw0rd1");
        run("tap-text 我的", "tap-text 待沟通货源", "await 钢材", "tap-text 钢材", "await 皖江钢铁");
        assertEquals(WaitLinkGoodsDetailAct.class, device.top().getClass());
        // The success toast is awaited before the store is read, so the cancel call has finished.
        run("tap btn_cancel", "tap-text 确定", "await 接单取消成功");
        assertTrue(Backend.get().store().list("goodsReceipts").isEmpty());
    }
}
