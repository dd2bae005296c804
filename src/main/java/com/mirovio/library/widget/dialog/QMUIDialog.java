/*
 * A dialog with no system title and a transparent window background, so the rounded white root
 * from QMUIDialogBuilder shows its corners. Each time it is shown, the window width is set to 85%
 * of the screen.
 */
package com.mirovio.library.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

/**
 * QMUIDialogBuilder 生成的对话框：无系统标题，宽为屏幕的 85%
 */
public class QMUIDialog extends Dialog {

    public QMUIDialog(Context context) {
        super(context);
        // A window feature has to be requested before any content is set, so this runs in the
        // constructor, before create() calls setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // For example, a screen 1080 px wide gives 918. The height is not changed.
            lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.85f);
            window.setAttributes(lp);
        }
    }
}
