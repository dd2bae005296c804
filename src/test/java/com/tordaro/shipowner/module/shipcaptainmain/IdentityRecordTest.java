package com.tordaro.shipowner.module.shipcaptainmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.module.shipcaptainmain.ui.user.UserManageAct;

import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J29: the account's identity records (账号信息): add one with its ID-card photos, see it under review, delete it. */
@Config(qualifiers = "w360dp-h800dp")
public class IdentityRecordTest extends AppTestBase {

    @Test
    public void anIdentityRecordIsAddedWithPhotosListedAndDeleted() throws Exception {
        platform("ident.json");
        File card = photo("card", 8);
        logIn("13900000023", "Passw0rd1");
        run("tap-text 我的", "sleep 800");   // the profile is loaded (the wallet steps that lead here need it)
        device.start(new Intent(RuntimeEnvironment.getApplication(), UserManageAct.class));
        run("sleep 800", "tap tv_right", "type et_name 钱小二", "type et_idcard 11010519491231002X", "type et_mobile 13800000077");
        run("pick ll_zm " + card, "allow", "pick " + card, "sleep 400");   // the app asks for the gallery first
        for (String slot : new String[]{"ll_fm", "ll_sc"}) run("pick " + slot + " " + card, "sleep 400");
        run("tap btn_next", "await 待审核");
        assertEquals(UserManageAct.class, device.top().getClass());
        assertTrue(shows("钱小二") && shows("13800000077"));
        run("tap btn_delete", "tap-text 确定", "sleep 800", "wait 500");
        assertFalse(shows("钱小二"));
    }
}
