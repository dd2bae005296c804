/*
 * Dialog styled with user_customProgressDialog that shows the progress_loading layout and ignores
 * touches outside it.
 */
package com.tordaro.shipowner.widget.dialog;

import android.app.Dialog;
import android.content.Context;

import com.tordaro.shipowner.R;

/**
 * 网络请求时的加载框：居中的转圈，点外面不消失
 */
public class UserProgressDialog extends Dialog {

    public UserProgressDialog(Context context) {
        super(context, R.style.user_customProgressDialog);
        setContentView(R.layout.progress_loading);
        setCanceledOnTouchOutside(false);
    }
}
