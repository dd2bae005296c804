/*
 * Cancel-button handler for a delete prompt: it only closes the dialog and leaves the stored
 * long-click listener and its item untouched.
 */
package com.tordaro.shipowner.module.my.ui;

import android.content.DialogInterface;

public class CancelDeleteListener implements DialogInterface.OnClickListener {

    public final ItemLongClickListener longClickListener;

    public CancelDeleteListener(ItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
