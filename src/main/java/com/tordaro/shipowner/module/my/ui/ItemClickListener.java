/*
 * Opens the trade update screen for a tapped row and passes that row's trade item as a
 * serializable bundle extra under the key shipTrdeItem.
 */
package com.tordaro.shipowner.module.my.ui;

import android.os.Bundle;
import android.view.View;

import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.main.entity.ShipTrdeItem;
import com.tordaro.shipowner.module.main.ui.ShipTradeUpdateAct;

public class ItemClickListener implements View.OnClickListener {
    public final ShipTradeAdapter adapter;
    public final int position;

    public ItemClickListener(final ShipTradeAdapter _adapter, final int _position) {
        adapter = _adapter;
        position = _position;
    }

    @Override
    public void onClick(View v) {
        // Looks the item up through the fragment's adapter by the position captured at bind time,
        // rather than holding the item itself.
        ShipTrdeItem shipTrdeItem = (ShipTrdeItem) adapter.fragment.getTradeAdapter().getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("shipTrdeItem", shipTrdeItem);
        NavigationUtils.startActivityWithBundle(adapter.fragment.getActivity(),
                ShipTradeUpdateAct.class,
                bundle);
    }
}
