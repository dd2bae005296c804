package com.tordaro.shipowner.module.my.ui;

import android.content.DialogInterface;

public class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    private final ItemLongClickListener longClickListener;

    public ConfirmDeleteListener(ItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog closes first, then the delete request is sent with the id of the item
        // captured when the row was bound.
        dialog.dismiss();
        longClickListener.adapter.fragment.deleteItem(longClickListener.item.getId());
    }
}
