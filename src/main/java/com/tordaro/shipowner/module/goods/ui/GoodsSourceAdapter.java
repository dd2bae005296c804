/*
 * Fills one list row per GoodSource for ScannerGoodsListAct: route, source code, load date, price
 * line, amount, badges, addresses, shortened name, ship data and merchant logo. A tap on the call
 * icon starts a chain across three classes. GoodsCallPermissionListener handles the permission
 * request, then the activity's auth check runs, then CallDialogCallback dials the item's load
 * phone. The activity field is public because those listeners reach through the adapter to it for
 * the toast, the auth check and the context.
 */
package com.tordaro.shipowner.module.goods.ui;

import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.module.main.entity.GoodSource;

import de.hdodenhof.circleimageview.CircleImageView;

import com.jakewharton.rxbinding4.view.RxView;

import java.text.SimpleDateFormat;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

public class GoodsSourceAdapter extends BaseListAdapter<GoodSource> {
    public final ScannerGoodsListAct activity;

    public GoodsSourceAdapter(ScannerGoodsListAct activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    public void convert(ItemViewHolder holder, final GoodSource data, int position) {
        holder.setText(R.id.tv_start, data.getStartCity());
        holder.setText(R.id.tv_end, data.getEndCity());
        holder.setText(R.id.tv_orderno, data.getSourceCode());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String loadDate = data.getLoadingDate();
        // toleranceDays must be non-null, and when non-empty it must parse as an integer or
        // parseInt throws. For a load date L and toleranceDays "3" the row shows L+3天; "0" or a
        // negative value leaves L unchanged.
        if (!data.getToleranceDays().isEmpty()) {
            if (Integer.parseInt(data.getToleranceDays()) > 0) {
                loadDate = loadDate + "+" + data.getToleranceDays() + "天";
            }
        }
        holder.setText(R.id.tv_load_time, loadDate);
        // With freightType "2" the line is the freight per ship with the /船 suffix; otherwise it
        // is the unit price followed by the item's unit text.
        if ("1".equals(data.getIsMonthly())) {
            if ("2".equals(data.getFreightType())) {
                holder.setText(R.id.tv_pricer, DecimalUtils.formatTwoDecimals(data.getFreight()) + "元" + "/" + "船");
            } else {
                holder.setText(R.id.tv_pricer, DecimalUtils.formatTwoDecimals(data.getPrice()) + "元" + "/" + data.getUnitText());
            }
        } else {
            if ("2".equals(data.getFreightType())) {
                holder.setText(R.id.tv_pricer, DecimalUtils.formatTwoDecimals(data.getFreight()) + "元" + "/" + "船");
            } else {
                holder.setText(R.id.tv_pricer, DecimalUtils.formatTwoDecimals(data.getPrice()) + "元" + "/" + data.getUnitText());
            }
        }

        // Monthly items show the total amount in the dark color with the monthly tag. Non-monthly
        // ton-based items show the remaining amount prefixed with 余 in the blue color. Every
        // branch sets both color and visibility, so a row bound earlier to another item carries no
        // stale state.
        if ("1".equals(data.getIsMonthly())) {
            holder.setText(R.id.tv_weight, data.getAmount());
            ((TextView) holder.getView(R.id.tv_weight)).setTextColor(activity.getResources().getColor(R.color.color414141));
            holder.getView(R.id.tv_monthly_type).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.tv_monthly_type).setVisibility(View.GONE);
            if ("1".equals(data.getIsTon())) {
                holder.setText(R.id.tv_weight, "余" + data.getSurplusAmout());
                ((TextView) holder.getView(R.id.tv_weight)).setTextColor(activity.getResources().getColor(R.color.color3babf1));
            } else {
                holder.setText(R.id.tv_weight, data.getAmount());
                ((TextView) holder.getView(R.id.tv_weight)).setTextColor(activity.getResources().getColor(R.color.color414141));
            }
        }

        if ("1".equals(data.getIsTon())) {
            holder.getView(R.id.iv_batch_type).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_batch_type).setVisibility(View.GONE);
        }


        holder.setText(R.id.tv_loadAddress, data.getLoadAddress());
        holder.setText(R.id.tv_unloadAddress, data.getUnloadAddress());
        String name = data.getSourceName();
        // Names longer than eight characters are cut to the first eight plus "...". For example, a
        // ten-character name becomes eleven characters, and names of eight or fewer stay as they
        // are.
        if (name.length() > 8) {
            name = name.substring(0, 8) + "...";
        }
        holder.setText(R.id.tv_sort, name);
        holder.setText(R.id.tv_ship_type, data.getShipType());
        holder.setText(R.id.tv_height, data.getDeadWeightText());
        CircleImageView civ = (CircleImageView) holder.getView(R.id.iv_logo);
        // The default photo is shown while the logo loads and when loading fails.
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.my_photo).error(R.mipmap.my_photo);
        Glide.with(activity.getContext()).load(data.getMerchantUrl()).apply(options).into(civ);
        holder.setText(R.id.tv_merchant, data.getMerchant());
        // Each tap on the call icon wraps this row's data in a new GoodsCallPermissionListener and
        // requests the call permission.
        RxView.clicks(holder.getView(R.id.iv_call)).subscribe(unit -> {
            PermissionIntentUtils.requestCallPermission(activity.hostContext, new GoodsCallPermissionListener(this, data));
        });
    }
}
