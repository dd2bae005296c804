/*
 * Dialog with a title, a message and up to two buttons, assembled by Builder. Builder only stores
 * texts, listeners and a style; create inflates the layout, sizes the window to 80% of the screen
 * width, fills the views and wires each shown button through bindButton, which reports the
 * DialogInterface button constant to the listener. A button whose text is null stays hidden, and
 * the divider appears only when both buttons show.
 */
package com.mirovio.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.mirovio.library.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通用提示框：标题（可无）、内容、一到两个按钮。由 Builder 创建
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    /**
     * Each create call builds a fresh dialog from the stored values, so one Builder can produce
     * several dialogs.
     */
    public static class Builder {
        /**
         * 确认框（默认）
         */
        public static final int STYLE_CONFIRM = 0;
        /**
         * 普通消息
         */
        public static final int STYLE_MESSAGE = 1;
        /**
         * 警告：内容以红色显示
         */
        public static final int STYLE_WARNING = 2;

        /**
         * Source-only annotation that lets lint check setStyle arguments; create only tests for
         * STYLE_WARNING, so the confirm and message styles leave the message in its layout color.
         */
        @IntDef({STYLE_CONFIRM, STYLE_MESSAGE, STYLE_WARNING})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Style {
        }

        private Context context;
        private String title;
        private String message;
        /**
         * A null text means the button is not shown; an empty string still shows it.
         */
        private String positiveButtonText;
        private String negativeButtonText;
        /**
         * Neutral text uses the positive slot and is shown only when no positive text is set.
         */
        private String neutralButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private DialogInterface.OnClickListener neutralButtonClickListener;
        private int style = STYLE_CONFIRM;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * The string resource is resolved immediately through the builder's context.
         */
        public Builder setPositiveButton(int positiveButtonText, DialogInterface.OnClickListener listener) {
            return setPositiveButton(context.getString(positiveButtonText), listener);
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText, DialogInterface.OnClickListener listener) {
            return setNegativeButton(context.getString(negativeButtonText), listener);
        }

        /**
         * 只有一个居中按钮时使用
         */
        public Builder setNeutralButtonText(String neutralButtonText, DialogInterface.OnClickListener listener) {
            this.neutralButtonText = neutralButtonText;
            this.neutralButtonClickListener = listener;
            return this;
        }

        public Builder setStyle(@Style int style) {
            this.style = style;
            return this;
        }

        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context);
            // Must come before setContentView, since window features cannot be requested once
            // content is set.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Inflated without a parent, so the root's layout params are ignored and the window
            // width set below decides the size.
            View layout = LayoutInflater.from(context).inflate(R.layout.custom_dialog_layout, null);
            dialog.setContentView(layout);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background leaves only the layout's own background visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = window.getAttributes();
                // 80% of the screen width: 1080 px gives 864 px.
                lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
                window.setAttributes(lp);
            }

            TextView titleView = layout.findViewById(R.id.title);
            // The title is optional; null or empty hides its view entirely.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
                titleView.setVisibility(View.VISIBLE);
            } else {
                titleView.setVisibility(View.GONE);
            }

            TextView messageView = layout.findViewById(R.id.message);
            // setText accepts null and then shows empty text.
            messageView.setText(message);
            if (style == STYLE_WARNING) {
                messageView.setTextColor(Color.parseColor("#F44336"));
            }

            TextView positiveView = layout.findViewById(R.id.positiveButton);
            TextView negativeView = layout.findViewById(R.id.negativeButton);
            View lineView = layout.findViewById(R.id.view_line);

            // Positive text takes precedence; a neutral button set alongside it is ignored.
            if (positiveButtonText != null) {
                bindButton(dialog, positiveView, positiveButtonText, positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            } else if (neutralButtonText != null) {
                bindButton(dialog, positiveView, neutralButtonText, neutralButtonClickListener, DialogInterface.BUTTON_NEUTRAL);
            } else {
                positiveView.setVisibility(View.GONE);
            }

            if (negativeButtonText != null) {
                bindButton(dialog, negativeView, negativeButtonText, negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            } else {
                negativeView.setVisibility(View.GONE);
            }

            // bindButton makes each bound button visible and unbound ones are hidden above, so the
            // divider survives only when both were bound.
            if (positiveView.getVisibility() != View.VISIBLE || negativeView.getVisibility() != View.VISIBLE) {
                lineView.setVisibility(View.GONE);
            }
            return dialog;
        }

        /**
         * With a listener, the click is passed on and the dialog stays open unless the listener
         * dismisses it; without one, the click just dismisses.
         */
        private void bindButton(final CustomDialog dialog, TextView button, String text,
                                final DialogInterface.OnClickListener listener, final int which) {
            button.setText(text);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // which lets one shared listener tell the slots apart by the positive,
                        // neutral or negative constant.
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
