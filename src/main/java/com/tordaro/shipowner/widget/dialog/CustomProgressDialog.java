/*
 * ProgressDialog that a touch outside the dialog does not dismiss; callers configure the rest.
 */
package com.tordaro.shipowner.widget.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 安装包下载进度框（横向进度条，显示已下载/总大小），点外面不消失
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(false);
    }
}
