/*
 * Confirms the agreement. Type 2 starts WeChat login at once, and any other type reruns the
 * account login after 500 ms on the activity's handler.
 */
package com.tordaro.shipowner.module.user.ui;

import android.view.View;

import wechat.AccountHelper;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class PositiveClickListener implements View.OnClickListener {

    public final LoginDialogBinder binder;

    public final CustomDialog dialog;

    public PositiveClickListener(final LoginDialogBinder binder, final CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (2 == this.binder.type) {
            AccountHelper.loginByWeChat();
        } else {
            LoginActivity loginActivity = this.binder.activity;
            loginActivity.handler.postDelayed(new RetryLoginRunnable(this), 500L);
        }
        // The box is ticked before the delayed retry runs, so clickLogin passes its agreement
        // check instead of reopening this dialog.
        this.binder.activity.cb_regist.setChecked(true);
        this.dialog.dismiss();
    }
}
