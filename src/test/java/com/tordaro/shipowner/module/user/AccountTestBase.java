package com.tordaro.shipowner.module.user;

import static org.robolectric.Shadows.shadowOf;

import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.Device;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.host.backend.Store;

import android.view.View;
import android.widget.Toast;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Account jobs (J2-J7): a platform with two accounts (start/acct.json), and what the app has toasted. */
public abstract class AccountTestBase extends AppTestBase {

    @Before
    public void backend() throws Exception {
        platform("acct.json");
    }

    protected static Store store() {
        return Backend.get().store();
    }

    /** From a fresh install: consent, then the login screen. */
    protected void openLogin() throws Exception {
        device.boot();
        run("tap tv_sure", "wait 2500");
    }

    /** True when a toast shown so far says text (the app's own toast layout or a plain text toast). */
    protected static boolean toasted(String text) {
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            View v = t.getView();
            String shown = v != null ? String.valueOf(Device.firstText(v).getText()) : Device.toastText(t);
            if (text.equals(shown)) return true;
        }
        return false;
    }
}
