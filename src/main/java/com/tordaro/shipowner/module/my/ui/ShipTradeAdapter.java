/*
 * Binds each ship trade item to a list row. The row shows name, tag, date, sku, tonnage, state,
 * price and unit, a tag styled by trade type, and the first photo loaded with Glide. Each bind
 * attaches new click and long-click listeners to the row layout. Both listeners hold this adapter
 * so they can reach the owning fragment. A tap opens the update screen for the row's position, and
 * a long press offers to delete the bound item.
 */
package com.tordaro.shipowner.module.my.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.module.main.entity.ShipTrdeItem;
import com.tordaro.shipowner.module.main.entity.ShipTrdeItemPhoto;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

import java.util.List;

public class ShipTradeAdapter extends BaseListAdapter<ShipTrdeItem> {
    /**
     * The owning fragment supplies the resources for tag backgrounds and the activity passed to
     * Glide. The row listeners also use it to navigate and to delete.
     */
    public final ShipTradeFragment fragment;

    public ShipTradeAdapter(final ShipTradeFragment _fragment, int contentLayoutId) {
        super(contentLayoutId);
        fragment = _fragment;
    }
    @Override
    public void convert(ItemViewHolder holder, ShipTrdeItem shipTrdeItem, final int position) {
        LinearLayout itemLayout = (LinearLayout) holder.getView(R.id.ll_shiptrade);
        holder.setText(R.id.tv_shiptrade_name, shipTrdeItem.getName());
        holder.setText(R.id.tv_shiptrade_tag, shipTrdeItem.getTag());
        // Every dash in the date is shown as a dot, so a-b-c becomes a.b.c.
        holder.setText(R.id.tv_shiptrade_date, shipTrdeItem.getDate().replace("-","."));
        holder.setText(R.id.tv_shiptrade_sku, shipTrdeItem.getSku());
        // Tonnage is shown with the ton unit 吨 appended directly.
        holder.setText(R.id.tv_shiptrade_num, shipTrdeItem.getNum()+"吨");
        holder.setText(R.id.tv_shiptrade_state, shipTrdeItem.getState());
        // A non-empty price is shown with two decimals and the unit view is made visible.
        // Otherwise 电议 is shown and the unit view is hidden.
        if(shipTrdeItem.getPrice() != null && !TextUtils.isEmpty(shipTrdeItem.getPrice())) {
            holder.setText(R.id.tv_shiptrade_price, DecimalUtils.formatTwoDecimals(shipTrdeItem.getPrice()));
            TextView textView = (TextView) holder.getView(R.id.tv_shiptrade_unit);
            textView.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_shiptrade_unit, shipTrdeItem.getUnit());
        } else {
            holder.setText(R.id.tv_shiptrade_price, "电议");
            TextView textView = (TextView) holder.getView(R.id.tv_shiptrade_unit);
            textView.setVisibility(View.GONE);
        }
        // head stays null when the photo list is empty, and Glide then shows the default icon set
        // as the error image. getPhotos must not return null.
        String head = null;
        List<ShipTrdeItemPhoto> ls = shipTrdeItem.getPhotos();
        if (ls.size() > 0) {
            head = ls.get(0).getUrl();
        }
        // The tag's text colour and background are chosen from four trade type codes. For any
        // other code, the tag keeps whatever style the view already has.
        if (TextUtils.equals("pub_tradeing_freighter.trade_type.0", shipTrdeItem.getTradeType())) {
            ((TextView)holder.getView(R.id.tv_shiptrade_tag)).setTextColor(-13122720);
            ((TextView)holder.getView(R.id.tv_shiptrade_tag)).setBackground(fragment.getResources().getDrawable(R.drawable.shape_goodstrade_tag0));
        } else if (TextUtils.equals("pub_tradeing_freighter.trade_type.1", shipTrdeItem.getTradeType())) {
            ((TextView)holder.getView(R.id.tv_shiptrade_tag)).setTextColor(-11250456);
            ((TextView)holder.getView(R.id.tv_shiptrade_tag)).setBackground(fragment.getResources().getDrawable(R.drawable.shape_goodstrade_tag1));
        } else if (TextUtils.equals("pub_tradeing_freighter.trade_type.2", shipTrdeItem.getTradeType())) {
            ((TextView)holder.getView(R.id.tv_shiptrade_tag)).setTextColor(-13269249);
            ((TextView)holder.getView(R.id.tv_shiptrade_tag)).setBackground(fragment.getResources().getDrawable(R.drawable.shape_goodstrade_tag2));
        } else if (TextUtils.equals("pub_tradeing_freighter.trade_type.3", shipTrdeItem.getTradeType())) {
            ((TextView)holder.getView(R.id.tv_shiptrade_tag)).setTextColor(-27356);
            ((TextView)holder.getView(R.id.tv_shiptrade_tag)).setBackground(fragment.getResources().getDrawable(R.drawable.shape_goodstrade_tag));
        }
        // The default icon is used both while the image loads and when loading fails.
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.default_ic).error(R.mipmap.default_ic);
        Glide.with(fragment.getActivity()).load(head).apply(options).into((ImageView)holder.getView(R.id.iv_goodstrade_head));

        // The click listener keeps only the position and looks the item up later, while the
        // long-click listener keeps the item itself.
        itemLayout.setOnClickListener(new ItemClickListener(this, position));
        itemLayout.setOnLongClickListener(new ItemLongClickListener(this, shipTrdeItem));
    }
}
