/*
 * Serves as the negative button of the delete confirmation dialog: it only closes the dialog and
 * does not use the listener it keeps.
 */
package com.tordaro.shipowner.module.my.ui;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public final ItemLongClickListener longClickListener;

    public CancelClickListener(final ItemLongClickListener _longClickListener) {
        longClickListener = _longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
