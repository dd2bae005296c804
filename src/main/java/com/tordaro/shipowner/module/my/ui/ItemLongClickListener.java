/*
 * Shows a delete confirmation dialog on long press. Each dialog button gets a listener that holds
 * this object, so the confirm button can reach the fragment and the pressed item.
 */
package com.tordaro.shipowner.module.my.ui;

import android.view.View;

import com.tordaro.shipowner.module.main.entity.ShipTrdeItem;
import com.mirovio.library.widget.CustomDialog;

public class ItemLongClickListener implements View.OnLongClickListener {
    public final ShipTradeAdapter adapter;
    public final ShipTrdeItem item;

    public ItemLongClickListener(final ShipTradeAdapter _adapter, final ShipTrdeItem shipTrdeItem) {
        adapter = _adapter;
        item = shipTrdeItem;
    }

    @Override
    public boolean onLongClick(View v) {
        final CustomDialog.Builder builder = new CustomDialog.Builder(adapter.fragment.getContext());
        builder.setMessage("是否确定删除发布的信息");
        builder.setNegativeButton("取消", new CancelClickListener(this));
        builder.setPositiveButton("确定", new DeleteClickListener(this));
        builder.create().show();
        // Returning true consumes the long press, so the row's click listener does not also fire.
        return true;
    }
}
