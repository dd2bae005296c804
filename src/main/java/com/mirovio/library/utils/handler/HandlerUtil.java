/*
 * Posts work to the main thread's queue; even from the main thread the runnable is queued rather
 * than run at once, and the delayed variant waits at least delayMillis.
 */
package com.mirovio.library.utils.handler;

import android.os.Handler;
import android.os.Looper;

public class HandlerUtil {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        MAIN_HANDLER.post(runnable);
    }

    public static void runOnUiThreadDelay(Runnable runnable, long delayMillis) {
        MAIN_HANDLER.postDelayed(runnable, delayMillis);
    }
}
