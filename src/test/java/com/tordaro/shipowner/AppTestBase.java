package com.tordaro.shipowner;

import com.tordaro.shipowner.host.Device;
import com.tordaro.shipowner.host.backend.Backend;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the job tests: the app runs in Robolectric as the device stand-in drives it (the same commands as
 * the README's start command: tap, type, back, wait, await), against the backend stand-in.
 * -Dtest.device.log=true prints each screen after each command.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected final Device device = new Device(Boolean.getBoolean("test.device.log")
            ? System.out : new PrintStream(OutputStream.nullOutputStream()));

    /** Calls a test leaves running (the app's HTTP client outlives it) must not reach the next test's platform. */
    @After
    public void theAppDidNotCrash() throws Exception {
        Field made = OkHttpUtils.class.getDeclaredField("mInstance");   // getInstance() would make a bare client the
        made.setAccessible(true);                                          // next test's login then keeps
        if (made.get(null) != null) OkHttpUtils.getInstance().getOkHttpClient().dispatcher().cancelAll();
        if (device.crash != null) throw new AssertionError("the app crashed", device.crash);
    }

    /** Starts the backend stand-in with a start file of src/test/resources/start/ (null: an empty platform). */
    protected static void platform(String startFile) throws Exception {
        Backend.start(startFile == null ? null : new File("src/test/resources/start/" + startFile));
    }

    /** Runs device commands, one a line. */
    protected void run(String... commands) throws Exception {
        for (String c : commands) device.exec(c);
    }

    /** From a fresh install: consent, log in on the login screen, and wait for the main screen. */
    protected void logIn(String phone, String password) throws Exception {
        device.boot();
        run("tap tv_sure", "wait 2500", "type et_username " + phone, "type et_pwd " + password, "tap cb_regist",
                "tap btn_login", "await 首页");
    }

    protected boolean shows(String text) {
        return device.visibleText().contains(text);
    }
}
