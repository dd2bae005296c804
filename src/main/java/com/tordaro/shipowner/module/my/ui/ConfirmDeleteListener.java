/*
 * Confirm-button handler for a delete prompt: it closes the dialog, then asks the fragment,
 * reached through the long-click listener's adapter, to delete that listener's item by id.
 */
package com.tordaro.shipowner.module.my.ui;

import android.content.DialogInterface;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    public final ItemLongClickListener longClickListener;
    public ConfirmDeleteListener(ItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        longClickListener.adapter.fragment.deleteTrade(longClickListener.item.getId());
    }
}
