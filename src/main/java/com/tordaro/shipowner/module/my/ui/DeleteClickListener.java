/*
 * Handles the confirm button of the delete dialog by closing the dialog and then asking the owning
 * fragment to delete the long-pressed trade by its id.
 */
package com.tordaro.shipowner.module.my.ui;

import android.content.DialogInterface;

public class DeleteClickListener implements DialogInterface.OnClickListener {
    public final ItemLongClickListener longClickListener;

    public DeleteClickListener(final ItemLongClickListener _longClickListener) {
        longClickListener = _longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        longClickListener.adapter.fragment.deleteTrade(longClickListener.item.getId());
    }
}
