/*
 * Checks the feedback screen that setUp opens from the My tab. Text that is filled in is sent,
 * lands in the backend's feedback list and closes the screen. An empty text keeps the screen open
 * with a prompt toast and leaves the list empty. The feedback helper reads the backend store's
 * misc state directly, so the assertions see exactly what the app sent.
 */
package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.host.backend.MiscApi;
import com.tordaro.shipowner.module.main.ui.MainActivity;
import com.tordaro.shipowner.module.my.ui.FeedBackAct;

import org.junit.Before;
import org.junit.Test;

/** J39: feedback from the My tab. */
public class FeedbackTest extends AppTestBase {

    @Before
    public void backend() throws Exception {
        platform("misc.json");
        logIn("13900000002", "Passw0rd2");
        run("tap-text 我的", "tap rl_help");
    }

    @Test
    public void sentFeedbackReachesThePlatformAndTheScreenCloses() throws Exception {
        run("type id_et_input 希望增加夜间模式", "tap btn_confirm", "await 服务中心");
        assertEquals(MainActivity.class, device.top().getClass());
        assertEquals("希望增加夜间模式", feedback().get(0).get("info").getAsString());
        assertEquals("提交成功，感谢您的反馈", toast());
    }

    @Test
    public void anEmptyTextIsRefusedBeforeAnyCall() throws Exception {
        // The sleep gives any request the tap might start time to reach the backend before the
        // list is checked for emptiness.
        run("tap btn_confirm", "sleep 300");
        assertEquals(FeedBackAct.class, device.top().getClass());
        assertEquals("请输入问题或建议，我们将不断为您改进", toast());
        assertTrue(feedback().isEmpty());
    }

    private static java.util.List<com.google.gson.JsonObject> feedback() {
        return MiscApi.state(Backend.get().store()).feedback;
    }
}
