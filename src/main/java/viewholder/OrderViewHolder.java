/*
 * Looks up each view of a waybill row once and stores it in two public fields, one from each
 * naming scheme, so list code written against either set of names reads the same view objects.
 */
package viewholder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordaro.shipowner.R;

import adapter.ItemViewHolder;

/**
 * Waybill row (item_waybill). The waybill lists reach each view under one of two names, so both
 * fields of a pair hold the same view.
 */
public class OrderViewHolder extends ItemViewHolder {
    public TextView tvShipName, tvOrderState, tvAmount, tvMonthly, tvStartCity, tvEndCity,
            tvLoadAddress, tvUnloadAddress, tvLoadingDate, tvCargo, tvShipType, tvPrice, tvOrderNo,
            tvMerchant;
    /**
     * Typed as plain View despite their prefixes, so only View methods such as setVisibility can
     * be called on them.
     */
    public View ivAmountUnit, tvIsTon;
    public ImageView ivMerchantPhoto;

    public TextView shipName, statusView, amountView, monthlyTag, startCityView, endCityView,
            loadAddressView, unloadAddressView, dateView, sourceTypeView, shipTypeView, freightView,
            orderNoView, merchantView;
    /**
     * Typed as View like their twins, so each pair can be filled in one chained statement.
     */
    public View amountUnitView, tonTag;
    public ImageView avatarView;

    public OrderViewHolder(View itemView, AdapterView.OnItemClickListener listener) {
        super(itemView, listener);
        // The chained assignment stores the single findViewById result in tvShipName, then the
        // same reference in shipName, so each view is looked up once. Reassigning one field later
        // would not update its twin.
        shipName = tvShipName = itemView.findViewById(R.id.tv_ship_name);
        statusView = tvOrderState = itemView.findViewById(R.id.tv_status);
        amountView = tvAmount = itemView.findViewById(R.id.tv_weight);
        amountUnitView = ivAmountUnit = itemView.findViewById(R.id.view_weight);
        monthlyTag = tvMonthly = itemView.findViewById(R.id.tv_monthly_type);
        startCityView = tvStartCity = itemView.findViewById(R.id.tv_start);
        endCityView = tvEndCity = itemView.findViewById(R.id.tv_end);
        loadAddressView = tvLoadAddress = itemView.findViewById(R.id.tv_loadAddress);
        unloadAddressView = tvUnloadAddress = itemView.findViewById(R.id.tv_unloadAddress);
        dateView = tvLoadingDate = itemView.findViewById(R.id.tv_load_time);
        avatarView = ivMerchantPhoto = itemView.findViewById(R.id.iv_logo);
        // Found under iv_batch_type.
        tonTag = tvIsTon = itemView.findViewById(R.id.iv_batch_type);
        sourceTypeView = tvCargo = itemView.findViewById(R.id.tv_sort);
        // The ship-type pair reads the view with id tv_height.
        shipTypeView = tvShipType = itemView.findViewById(R.id.tv_height);
        freightView = tvPrice = itemView.findViewById(R.id.tv_pricer);
        orderNoView = tvOrderNo = itemView.findViewById(R.id.tv_orderno);
        merchantView = tvMerchant = itemView.findViewById(R.id.tv_publish);
    }
}
