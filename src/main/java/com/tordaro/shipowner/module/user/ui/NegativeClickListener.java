/*
 * Closes the agreement dialog without ticking the checkbox, so no login proceeds.
 */
package com.tordaro.shipowner.module.user.ui;

import android.view.View;

import com.kongzue.dialogx.dialogs.CustomDialog;

public class NegativeClickListener implements View.OnClickListener {

    public final LoginDialogBinder binder;

    public final CustomDialog dialog;

    public NegativeClickListener(final LoginDialogBinder binder, final CustomDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
