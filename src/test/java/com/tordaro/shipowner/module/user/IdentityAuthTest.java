/*
 * Covers real-name authentication against the ident.json platform. Numbers 13900000021 and
 * 13900000022 start unauthenticated, and 13900000023 has already passed. The form is reached from
 * the My tab's auth entry and filled by picking photo files and typing. The outcome is checked on
 * screen and in the backend store's account record.
 */
package com.tordaro.shipowner.module.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.host.backend.Store;
import com.tordaro.shipowner.module.main.ui.MainActivity;
import com.tordaro.shipowner.module.user.ui.AuditActivity;
import com.tordaro.shipowner.module.user.ui.AuthInfoActivity;
import com.tordaro.shipowner.module.user.ui.AuthSfzActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

/** J28: identity (real-name) authentication from the My tab, and the routing of BaseActivity.checkUserAuth by state. */
public class IdentityAuthTest extends AppTestBase {

    @Before
    public void backend() throws Exception {
        platform("ident.json");
    }

    /**
     * The My tab's auth entry must show the not-yet-authenticated prompt, and its confirm button
     * must open AuthSfzActivity; the 800 ms real-time sleep gives the server reply time to arrive.
     */
    private void openAuthForm(String phone) throws Exception {
        logIn(phone, "Passw0rd1");
        run("tap-text 我的", "sleep 800", "tap tv_auth", "await 您还未完成身份认证", "tap-text 马上认证");
        assertEquals(AuthSfzActivity.class, device.top().getClass());
    }

    @Test
    public void aNewOwnerSubmitsTheIdentityWithPhotosAndIsThenUnderReview() throws Exception {
        // Two separate files, so the uploaded back-of-card photo can be told from the front by its
        // bytes.
        File front = photo("front", 8), back = photo("back", 9);
        openAuthForm("13900000021");
        // The first slot's pick raises a permission request; once "allow" answers it, the bare
        // "pick" answers the picker still open. Each later slot pick is followed by 500 ms of real
        // time.
        run("pick ll_head " + front, "allow", "pick " + front, "sleep 500", "pick ll_zm " + front, "sleep 500", "pick ll_fm " + back, "sleep 500",
                "pick ll_sc " + back, "sleep 500", "type et_name 李船东", "type et_id_num 11010519491231002x", "tap btn_next",
                "await 提交成功，继续实名认证？", "tap-text 取消");
        assertEquals(MainActivity.class, device.top().getClass());
        Store.Account a = Backend.get().store().account("13900000021");
        // authState "3" is the state that later makes the My tab's auth entry open AuditActivity.
        assertEquals("3", a.get("authState"));                           // the platform's review is pending
        assertEquals("11010519491231002x", a.get("idCardNo"));
        // Reading the stored URL and comparing bytes shows the back photo itself was uploaded, not
        // merely that a URL was saved.
        try (InputStream in = new URL(a.get("idCardBackUrl")).openStream()) {  // the uploaded bytes, served back
            assertArrayEquals(Files.readAllBytes(back.toPath()), in.readAllBytes());
        }
        run("tap-text 我的", "tap tv_auth", "await 审核中");             // checkUserAuth: state 3 opens the notice
        assertEquals(AuditActivity.class, device.top().getClass());
    }

    @Test
    public void theIdCardNumberNeedsEighteenCharactersAndItsCheckDigit() throws Exception {
        File p = photo("p", 8);
        openAuthForm("13900000022");
        run("pick ll_head " + p, "allow", "pick " + p, "sleep 500", "type et_name 赵船东");
        // Three numbers are refused: one of 17 characters, one of 18 with a wrong check digit, and
        // one whose date part has month 13.
        for (String wrong : new String[]{"11010519491231002", "110105194912310021", "110105194913310025"}) {
            run("type et_id_num " + wrong, "wait 1000", "tap btn_next");
            assertEquals(wrong, "请输入正确的身份证号", toast());
        }
        // The same number with an upper-case X passes the number check, so the next refusal
        // concerns the missing card photos.
        run("type et_id_num 11010519491231002X", "wait 1000", "tap btn_next");   // valid: the photos are next
        assertEquals("请上传身份证照片", toast());
        // idCardNo is still empty, since the form stopped at the photo check before submitting.
        assertEquals("", Backend.get().store().account("13900000022").get("idCardNo"));   // nothing was submitted
    }

    @Test
    public void checkUserAuthOpensTheCertificationInfoOncePassed() throws Exception {
        logIn("13900000023", "Passw0rd1");
        run("tap-text 我的", "sleep 800", "tap tv_auth", "sleep 800");
        assertEquals(AuthInfoActivity.class, device.top().getClass());
    }
}
