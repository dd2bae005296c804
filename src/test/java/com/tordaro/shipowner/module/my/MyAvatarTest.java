package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.host.backend.IdentityApi;
import com.tordaro.shipowner.module.main.ui.ClipImageActivity;
import com.tordaro.shipowner.module.main.ui.fragment.MyFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J37: the My tab — avatar (picked picture, crop, upload) and the customer-service badge. */
public class MyAvatarTest extends MyPagesBase {

    @Before
    public void backend() throws Exception {
        platform("misc.json");
        logIn("13900000002", "Passw0rd2");
        run("tap-text 我的", "sleep 500");
    }

    @Test
    public void aPickedPictureIsCroppedUploadedAndBecomesTheAvatar() throws Exception {
        assertEquals("3", ((android.widget.TextView) device.top().findViewById(com.tordaro.shipowner.R.id.tv_unread_service)).getText().toString());
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // the gallery hands back the picture the user chose
        myFragment().onActivityResult(MyFragment.REQUEST_GALLERY, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        device.exec("wait 10");
        assertEquals(ClipImageActivity.class, device.top().getClass());
        run("tap bt_ok", "sleep 1500", "wait 1100", "sleep 1000");   // the app saves the avatar 1 s after the upload
        String head = Backend.get().store().account("13900000002").get("headUrl");
        assertNotNull(head, IdentityApi.image(head));   // the cropped picture was uploaded and is the avatar
    }

    private MyFragment myFragment() {
        for (Fragment f : ((FragmentActivity) device.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) return (MyFragment) f;
        }
        throw new AssertionError("no My tab");
    }
}
