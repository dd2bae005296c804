/*
 * Shows an app-update prompt as a dialog and reports the user's choice through a Handler rather
 * than returning a result. The long constructor builds the displayed text from the date and the
 * update notes. onCreate then inflates the layout, wires both buttons to onClick and hides the
 * ignore button when the update is forced. Pressing update sends FORCER_UPDATE with the download
 * URL as the message object. Pressing ignore sends INGNOR_FORCER_UPDATE or INGNOR_UPDATE depending
 * on the force flag, and both paths dismiss the dialog.
 */
package com.mirovio.library.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.mirovio.library.R;

public class UpdateAppDialog extends Dialog implements View.OnClickListener {

    private TextView updateContent;
    private TextView ingnorButton;
    private TextView updateButton;

    private Context mContext;

    private String content;
    /**
     * Message codes sent to the Handler; the receiver tells the three outcomes apart by comparing
     * msg.what with these values.
     */
    public static final int INGNOR_FORCER_UPDATE = 4096;
    public static final int FORCER_UPDATE = 12288;
    public static final int INGNOR_UPDATE = 8192;
    private String updateUrl;

    /**
     * Set only by the long constructor; the one-argument constructor leaves it null.
     */
    private Handler mHandler;
    private boolean isForce;

    public UpdateAppDialog(Context context) {
        super(context);
        mContext = context;
    }

    public UpdateAppDialog(Context context, String date,
                           String updateContent, boolean isForce, String updateUrl,
                           Handler handler) {
        super(context, R.style.lib_prefix_Update_Dialog);
        this.mContext = context;
        this.mHandler = handler;
        this.updateUrl = updateUrl;
        new StringBuilder().append("content:").append(updateContent);
        // Turns every '&' into a line break, so "fix&speed" shows as two lines; a null
        // updateContent would throw a NullPointerException here.
        updateContent = updateContent.replaceAll("&","\n");
        this.isForce = isForce;
        content = date + "\n" + updateContent;
    }

    @Override
    public void onClick(View v) {
        // 确定按钮，发送消息告诉下载更新apk文件
        if (v.getId() == R.id.update_button) {

            // obtainMessage reuses a pooled Message already targeted at mHandler, so sendMessage
            // delivers it to that same handler.
            Message msg = mHandler.obtainMessage();
            msg.what = FORCER_UPDATE;
            //把下载地址传递出去
            msg.obj = updateUrl;
            mHandler.sendMessage(msg);
            UpdateAppDialog.this.dismiss();
        }
        // 取消按钮，发送消息告诉忽略更新，也就是不更新apk文件
        if (v.getId() == R.id.ingnor_button) {
            // Ignoring a forced update gets its own code so the receiver can react differently
            // from an ordinary skip.
            if (isForce) {
                mHandler.sendEmptyMessage(INGNOR_FORCER_UPDATE);
                this.dismiss();
            } else {
                mHandler.sendEmptyMessage(INGNOR_UPDATE);
                this.dismiss();
            }
            UpdateAppDialog.this.dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_prefix_custom_update_dialog);
        updateContent = (TextView) findViewById(R.id.update_content);
        updateButton = (TextView) findViewById(R.id.update_button);
        updateButton.setOnClickListener(this);
        ingnorButton = (TextView) findViewById(R.id.ingnor_button);
        ingnorButton.setOnClickListener(this);
        // content was built in the constructor, so the one-argument constructor leaves it null and
        // shows an empty text.
        updateContent.setText(content);
        updateContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (isForce) {
            // 如果是强制更新就隐藏"取消"按钮
            ingnorButton.setVisibility(View.INVISIBLE);
        }
    }


    // 重写返回键的监听，使其点击返回键的时候，不退出
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return false;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
    }
}
