package com.tordaro.shipowner;

import com.tordaro.shipowner.host.Device;
import com.tordaro.shipowner.host.backend.Backend;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Toast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the job tests: the app runs in Robolectric as the device stand-in drives it (the same commands as
 * the README's start command: tap, type, back, wait, await), against the backend stand-in.
 * -Dtest.device.log=true prints each screen after each command.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected final Device device = new Device(Boolean.getBoolean("test.device.log")
            ? System.out : new PrintStream(OutputStream.nullOutputStream()));

    /** The app's last calls get their replies; none left (the app's HTTP client outlives the test) reaches the next test's platform. */
    @After
    public void theAppDidNotCrash() throws Exception {
        Field made = OkHttpUtils.class.getDeclaredField("mInstance");   // getInstance() would make a bare client the
        made.setAccessible(true);                                          // next test's login then keeps
        if (made.get(null) != null) {
            replied();
            OkHttpUtils.getInstance().getOkHttpClient().dispatcher().cancelAll();
        }
        if (device.crash != null) throw new AssertionError("the app crashed", device.crash);
    }

    /** Waits (at most 5 s) until the app's calls have their replies, and the replies (and the calls they make) have reached its screens. */
    protected void replied() throws Exception {
        okhttp3.Dispatcher calls = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < 100; i++) {
            boolean answered = calls.runningCallsCount() + calls.queuedCallsCount() == 0;
            run("sleep 50");
            if (answered && calls.runningCallsCount() + calls.queuedCallsCount() == 0) break;
        }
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

    /** Polls in real time (the app's main looper kept running) until the outcome holds, at most 10 s. */
    protected void until(BooleanSupplier outcome) throws Exception {
        for (int i = 0; i < 200 && !outcome.getAsBoolean(); i++) run("sleep 50");
        assertTrue(outcome.getAsBoolean());
    }

    /** The texts of the toasts shown so far, oldest first (the app's own toast view, or a plain text toast). */
    protected static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(t.getView() != null ? String.valueOf(Device.firstText(t.getView()).getText()) : Device.toastText(t));
        }
        return texts;
    }

    /** The latest toast's text, or null. */
    protected static String toast() {
        List<String> texts = toasts();
        return texts.isEmpty() ? null : texts.get(texts.size() - 1);
    }

    /** A photo the test makes, as the camera or gallery would give it. */
    protected static File photo(String name, int size) throws Exception {
        File f = new File("target/photos/" + name + ".png");
        f.getParentFile().mkdirs();
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "png", f);
        return f;
    }
}
