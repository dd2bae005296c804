/*
 * Binds each goods-source row for FindGoodsListAct: route, display date, addresses, code, price,
 * remaining or total amount, badges, shortened name, ship type, deadweight and merchant logo. The
 * call icon starts a chain of steps. It requests permission, passes the result to
 * CallPermissionListener, runs the activity's user authorization check, and then DialPhoneCallback
 * shows a dial dialog for the row.
 */
package com.tordaro.shipowner.module.goods.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.module.main.entity.GoodSource;

import com.jakewharton.rxbinding4.view.RxView;

import java.text.SimpleDateFormat;

import kotlin.Unit;

/**
 *货源列表适配器
 */

public class GoodSourceAdapter extends BaseListAdapter<GoodSource> {

    /**
     * The owning activity; this adapter uses it for resources and hostContext, and the permission
     * and dial callbacks use it too.
     */
    public final FindGoodsListAct activity;

    public GoodSourceAdapter(FindGoodsListAct activity, int layout) {
        super(layout);
        this.activity = activity;
    }

    @Override
    public void convert(ItemViewHolder holder, GoodSource data, int position) {
        holder.setText(R.id.tv_start, data.getStartCity());
        holder.setText(R.id.tv_end, data.getEndCity());

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        holder.setText(R.id.tv_load_time, data.getDisplayDate());

        holder.setText(R.id.tv_loadAddress, data.getLoadAddress());
        holder.setText(R.id.tv_unloadAddress, data.getUnloadAddress());

        holder.setText(R.id.tv_orderno, data.getSourceCode());

        //具体的单位
        if ("1".equals(data.getIsMonthly())) {
            // Freight type "2" shows the freight value per ship. Any other type shows the price
            // per the unit text. Monthly and non-monthly rows follow the same rule.
            if ("2".equals(data.getFreightType())) {
                holder.setText(R.id.tv_pricer, DecimalUtils.formatTwoDecimals(data.getFreight()) + "元/船");
            } else {
                holder.setText(R.id.tv_pricer, DecimalUtils.formatTwoDecimals(data.getPrice()) + "元/" + data.getUnitText());
            }
        } else {
            if ("2".equals(data.getFreightType())) {
                holder.setText(R.id.tv_pricer, DecimalUtils.formatTwoDecimals(data.getFreight()) + "元/船");
            } else {
                holder.setText(R.id.tv_pricer, DecimalUtils.formatTwoDecimals(data.getPrice()) + "元/" + data.getUnitText());
            }
        }
        if ("1".equals(data.getIsMonthly())) {

            // Monthly rows show the total amount in the dark color. Non-monthly rows with isTon
            // "1" show 余 plus the remaining amount in blue; other rows show the total in the dark
            // color.
            holder.setText(R.id.tv_weight, data.getAmount());
            ((TextView) holder.getView(R.id.tv_weight)).setTextColor(activity.getResources().getColor(R.color.color414141));
        } else {
            if ("1".equals(data.getIsTon())) {
                holder.setText(R.id.tv_weight, "余" + data.getSurplusAmout());
                ((TextView) holder.getView(R.id.tv_weight)).setTextColor(activity.getResources().getColor(R.color.color3babf1));

            } else {
                holder.setText(R.id.tv_weight, data.getAmount());
                ((TextView) holder.getView(R.id.tv_weight)).setTextColor(activity.getResources().getColor(R.color.color414141));
            }
        }

        if ("1".equals(data.getIsMonthly())) {

            // Visibility is set both ways on each bind, for the monthly tag here and the batch
            // icon below.
            holder.getView(R.id.tv_monthly_type).setVisibility(View.VISIBLE);

        } else {
            holder.getView(R.id.tv_monthly_type).setVisibility(View.GONE);
        }

        if ("1".equals(data.getIsTon())) {

            holder.getView(R.id.iv_batch_type).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.iv_batch_type).setVisibility(View.GONE);
        }


        String temp = data.getSourceName();
        // A name of nine or more characters keeps its first eight and gains an ellipsis.
        if (temp.length() > 8) {
            temp = temp.substring(0, 8) + "...";
        }
        holder.setText(R.id.tv_sort, temp);
        holder.setText(R.id.tv_ship_type, data.getShipType());
        holder.setText(R.id.tv_height, data.getDeadWeightText());
        ImageView imageView = (ImageView) holder.getView(R.id.iv_logo);
        // The default avatar is shown while the logo loads and if the load fails.
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.my_photo).error(R.mipmap.my_photo);
        Glide.with(activity.hostContext).load(data.getMerchantUrl()).apply(options).into(imageView);


        holder.setText(R.id.tv_merchant, data.getMerchant());

        // Each bind subscribes a click stream on the call icon that requests call permission for
        // this row's source.
        RxView.clicks(holder.getView(R.id.iv_call)).subscribe(x -> requestCallPermission(data, x));

    }

    /**
     * The Unit emitted by the click stream is not used; the throws clause matches the RxJava
     * consumer that the lambda implements.
     */
    public final void requestCallPermission(GoodSource source, Unit unit) throws Throwable {
        PermissionIntentUtils.requestCallPermission(activity.hostContext, new CallPermissionListener(this, source));
    }
}
