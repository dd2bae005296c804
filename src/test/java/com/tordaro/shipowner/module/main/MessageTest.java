/*
 * Works the message centre on trade.json data and reads results straight from MessageApi's message
 * map in the backend store. unread() counts entries whose isLooked is "0", so read state is
 * checked on the server rather than on screen.
 */
package com.tordaro.shipowner.module.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.JsonObject;
import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.host.backend.MessageApi;
import com.tordaro.shipowner.module.my.ui.MessageAct;

import org.junit.Before;
import org.junit.Test;

/** J36: the message centre (My tab): read one, delete one, mark all read. */
public class MessageTest extends AppTestBase {

    @Before
    public void backend() throws Exception {
        platform("trade.json");
    }

    @Test
    public void readingAMessageMarksItReadAndDeletingRemovesIt() throws Exception {
        logIn("13900000001", "Passw0rd1");
        run("tap-text 我的", "tap rl_message", "await 交易信息审核通过");
        assertEquals(2, unread());
        // Reading the detail and going back should reload the list with the message marked 已读, and
        // the server count drops from 2 to 1.
        run("tap-text 交易信息审核通过", "await 您发布的船舶交易信息已通过审核", "back", "await 已读");
        assertEquals(1, unread());

        // Delete is on the detail screen's right icon behind a confirmation; the sleep lets the
        // call finish before the store is checked.
        run("tap-text 交易信息审核通过", "await 消息详情", "tap imgv_right", "tap-text 确定", "sleep 300");
        assertEquals(MessageAct.class, device.top().getClass());
        assertFalse(MessageApi.messages(Backend.get().store()).containsKey("m2"));
    }

    @Test
    public void markAllReadAsksFirstAndClearsTheCount() throws Exception {
        logIn("13900000001", "Passw0rd1");
        // tv_right marks all read, after a confirmation dialog.
        run("tap-text 我的", "tap rl_message", "await 运单已签收", "tap tv_right", "tap-text 确定", "sleep 500");
        assertEquals(0, unread());
    }

    private static int unread() {
        int n = 0;
        for (JsonObject m : MessageApi.messages(Backend.get().store()).values()) {
            if ("0".equals(m.get("isLooked").getAsString())) n++;
        }
        return n;
    }
}
