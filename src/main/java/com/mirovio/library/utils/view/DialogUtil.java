/*
 * Wraps a one-button CustomDialog in an RxJava Observable.
 */
package com.mirovio.library.utils.view;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.mirovio.library.widget.CustomDialog;

import io.reactivex.rxjava3.core.Observable;

public class DialogUtil {

    /**
     * 只有一个按钮的确认框；点了按钮后发出按钮的 which 值并结束。须在主线程订阅
     */
    public static Observable<Integer> handleRxJavaConfirmDialog(final Context context, final String title, final String message, final String confirmText) {
        // The dialog is built and shown on each subscription, so two subscribers get two dialogs.
        return Observable.create(emitter -> {
            CustomDialog.Builder builder = new CustomDialog.Builder(context);
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            builder.setMessage(message);
            builder.setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // which is DialogInterface.BUTTON_POSITIVE, because CustomDialog binds the
                    // positive slot with that constant.
                    emitter.onNext(which);
                    emitter.onComplete();
                }
            });
            CustomDialog dialog = builder.create();
            // Back press and outside touches cannot close it, so only the button or disposal ends
            // it.
            dialog.setCancelable(false);
            // Disposing the subscription dismisses the dialog.
            emitter.setCancellable(dialog::dismiss);
            dialog.show();
        });
    }
}
