package com.tordaro.shipowner.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for the phone's gallery and camera (the host's part, not the app's): the user taps the app's photo slot
 * (and answers the app's request for the gallery or camera with allow or deny), and in the picker that opens (PictureSelector) chooses a file the run or test made.
 * The file reaches the app the way PictureSelector hands a choice over: its result listener, with the file's path.
 */
public final class Picker {

    /** The app (process) of the last pick. */
    private static java.lang.ref.WeakReference<Application> process = new java.lang.ref.WeakReference<>(null);

    private Picker() {
    }

    /** pick <viewId> <file>: tap the slot, then choose the file in the picker it opened. */
    static void pick(Device device, String viewId, String path) throws Exception {
        File file = new File(path).getAbsoluteFile();
        if (!file.isFile()) throw new IllegalArgumentException("no image file " + file);
        Application app = RuntimeEnvironment.getApplication();
        // The picker drops a second open within 600 ms of its last one by the uptime clock. On a device a new process
        // starts with that mark at 0; Robolectric keeps statics across tests while the clock starts again.
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        if (process.get() != app) last.setLong(null, 0L);
        process = new java.lang.ref.WeakReference<>(app);
        device.exec("tap " + viewId);
        if (device.asking()) {   // the app asks for the gallery or camera first: the script answers (allow / deny), then `pick <file>`
            device.out.println("  pick: the system asks first; answer with allow or deny, then pick " + path);
            return;
        }
        Activity top = device.top();
        if (!(top instanceof PictureSelectorSupporterActivity)) throw new IllegalStateException("no picker opened by " + viewId);
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        OnResultCallbackListener<LocalMedia> listener = config.onResultCallListener;
        LocalMedia media = LocalMedia.generateLocalMedia(app, file.getPath());
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        device.exec("wait 1000");   // the user's time in the gallery (the picker ignores a second open within 600 ms)
        top.finish();
        device.settle();
        listener.onResult(chosen);
        device.settle();
    }
}
