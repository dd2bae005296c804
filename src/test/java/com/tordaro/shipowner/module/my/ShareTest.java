package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.module.main.ui.MainActivity;

import java.io.File;

import org.junit.Test;

/** J40: recommending the app from the My tab; no WeChat/QQ client here, so nothing is shared. */
public class ShareTest extends AppTestBase {

    @Test
    public void aPlatformTapClosesTheSheetAndSharesNothing() throws Exception {
        platform("misc.json");
        logIn("13900000002", "Passw0rd2");
        run("tap-text 我的", "tap rl_recommend", "expect 朋友圈", "tap ll_wx", "allow");
        until(() -> !shows("朋友圈"));   // once the picture is saved
        assertEquals(MainActivity.class, device.top().getClass());
        File picture = new File(Environment.getExternalStorageDirectory(), "ship_shar.png");   // the tap's save thread
        until(() -> picture.length() > 0);
    }
}
