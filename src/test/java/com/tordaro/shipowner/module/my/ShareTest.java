package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;

import com.tordaro.shipowner.module.main.ui.MainActivity;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J40: recommending the app from the My tab; no WeChat/QQ client here, so nothing is shared. */
public class ShareTest extends MyPagesBase {

    @Test
    public void aPlatformTapClosesTheSheetAndSharesNothing() throws Exception {
        platform("misc.json");
        logIn("13900000002", "Passw0rd2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);   // granted earlier
        run("tap-text 我的", "tap rl_recommend", "expect 朋友圈", "tap ll_wx");
        assertFalse(shows("朋友圈"));
        assertEquals(MainActivity.class, device.top().getClass());
        File picture = new File(Environment.getExternalStorageDirectory(), "ship_shar.png");   // the tap's save thread
        for (int i = 0; i < 100 && picture.length() == 0; i++) run("sleep 20");
        assertTrue(picture.length() > 0);
    }
}
