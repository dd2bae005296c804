package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.host.backend.IdentityApi;
import com.tordaro.shipowner.module.main.ui.ClipImageActivity;

import java.io.File;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/** J37: the My tab — avatar (picked picture, crop, upload) and the customer-service badge. */
public class MyAvatarTest extends AppTestBase {

    @Before
    public void backend() throws Exception {
        platform("misc.json");
        logIn("13900000002", "Passw0rd2");
        run("tap-text 我的");
    }

    @Test
    public void aPickedPictureIsCroppedUploadedAndBecomesTheAvatar() throws Exception {
        until(() -> "3".equals(((android.widget.TextView) device.top().findViewById(com.tordaro.shipowner.R.id.tv_unread_service)).getText().toString()));
        File picture = photo("gallery", 64);
        run("tap iv_photo", "tap btn_photo", "allow", "pick " + picture);   // the gallery's answer
        assertEquals(ClipImageActivity.class, device.top().getClass());
        run("tap bt_ok");
        until(() -> {                                     // the app saves the avatar 1 s after the upload
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return !Backend.get().store().account("13900000002").get("headUrl").isEmpty();
        });
        String head = Backend.get().store().account("13900000002").get("headUrl");
        assertNotNull(head, IdentityApi.image(head));   // the cropped picture was uploaded and is the avatar
    }
}
