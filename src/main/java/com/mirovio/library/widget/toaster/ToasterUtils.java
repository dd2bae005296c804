/*
 * Shows toasts built from custom_toast_layout, using the Application passed to init. Calls from
 * any thread end up on the main thread through sHandler. The toast currently shown is cancelled
 * before the next one is made.
 */
package com.mirovio.library.widget.toaster;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mirovio.library.R;

/**
 * 全局 Toast：init 之后任何线程都可调用，同一时间只显示一条（新的替换旧的）
 */
public class ToasterUtils {
    private static Application sApplication;
    private static Toast sToast;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        showShort(text);
    }

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        // This check comes before the empty-text test, so calling without init throws even when
        // the text is empty.
        if (sApplication == null) {
            throw new IllegalStateException("ToasterUtils.init(Application) has not been called");
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // On the main thread the toast is shown at once. From any other thread it is queued, and
        // appears only when the main thread reaches it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showOnMain(text, duration);
        } else {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    showOnMain(text, duration);
                }
            });
        }
    }

    private static void showOnMain(CharSequence text, int duration) {
        // sToast is read and written only here, on the main thread. Cancelling the old toast keeps
        // at most one on screen.
        if (sToast != null) {
            sToast.cancel();
        }
        View view = LayoutInflater.from(sApplication).inflate(R.layout.custom_toast_layout, null);
        TextView textView = view.findViewById(R.id.custom_toast_text);
        textView.setText(text);
        sToast = new Toast(sApplication);
        sToast.setView(view);
        sToast.setDuration(duration);
        sToast.show();
    }
}
