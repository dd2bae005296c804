/*
 * Binds a user's published goods trade posts into list rows and wires their gestures. bindItem
 * fills the text fields, colors the trade-type tag, loads the first attached photo with Glide, and
 * attaches two listeners to the row container. A tap opens GoodsTradeUpdateAct with the item, and
 * a long press shows a confirm dialog that calls the fragment's deleteGoods. Both listeners reach
 * the fragment through the adapter's fragment field, which also supplies resources and the
 * activity for Glide and navigation.
 */
package com.tordaro.shipowner.module.my.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.adapter.BaseRecyclerAdapter;
import com.tordaro.shipowner.common.adapter.SmartViewHolder;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.mirovio.library.widget.CustomDialog;
import com.tordaro.shipowner.module.main.entity.GoodsTrdeItem;
import com.tordaro.shipowner.module.main.entity.GoodsTrdeItemPhoto;
import com.tordaro.shipowner.module.main.ui.GoodsTradeUpdateAct;

import java.util.List;

public class GoodsTradeAdapter extends BaseRecyclerAdapter<GoodsTrdeItem> {

    /**
     * The owning list fragment supplies resources, context and activity, and receives delete
     * requests.
     */
    public final GoodsTradeListFragment fragment;

    public GoodsTradeAdapter(GoodsTradeListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(SmartViewHolder holder, GoodsTrdeItem item, int position) {

        holder.setText2(R.id.tv_goodstrade_name, item.getMaterialName());
        holder.setText2(R.id.tv_goodstrade_tag, item.getTradeTypeVal());
        // Each dash in the validity text becomes a dot, so "a-b-c" shows as "a.b.c".
        // getTermOfValidity must not return null here.
        holder.setText2(R.id.tv_goodstrade_date, item.getTermOfValidity().replace("-", "."));
        holder.setText2(R.id.tv_goodstrade_sku, item.getDescription());
        holder.setText2(R.id.tv_goodstrade_note, item.getRemark());
        holder.setText2(R.id.tv_goodstrade_price, item.getPrice());
        holder.setText2(R.id.tv_goodstrade_unit, item.getUnitVal());
        holder.setText2(R.id.tv_goodstrade_state, item.getStateVal());

        // The attachment list must be non-null. The first entry's URL becomes the row image; with
        // no entries, avatar stays null and Glide shows default_ic.
        List<GoodsTrdeItemPhoto> datas = item.getPubAttachmentsVOs();
        String avatar = null;
        if (datas.size() > 0) {
            avatar = datas.get(0).getStoragePathUrl();
        }

        // Purchase posts ("采购") get blue text on shape_goodstrade_tag2, and supply posts ("供应")
        // get orange text on shape_goodstrade_tag. Any other value leaves the tag's current color
        // and background.
        if (TextUtils.equals("采购", item.getTradeTypeVal())) {
            ((TextView) holder.getView(R.id.tv_goodstrade_tag)).setTextColor(0xFF3586FF);
            ((TextView) holder.getView(R.id.tv_goodstrade_tag)).setBackground(fragment.getResources().getDrawable(R.drawable.shape_goodstrade_tag2));
        } else if (TextUtils.equals("供应", item.getTradeTypeVal())) {
            ((TextView) holder.getView(R.id.tv_goodstrade_tag)).setTextColor(0xFFFF9524);
            ((TextView) holder.getView(R.id.tv_goodstrade_tag)).setBackground(fragment.getResources().getDrawable(R.drawable.shape_goodstrade_tag));

        }
        // 默认图片
        RequestOptions options = RequestOptions.placeholderOf(
                R.mipmap.default_ic)
                .error(R.mipmap.default_ic);
        // Glide is tied to the fragment's activity, and default_ic is shown both while loading and
        // on failure.
        Glide.with(fragment.getActivity()).load(avatar).apply(options).
                into((ImageView) holder.getView(R.id.iv_goodstrade_head));

        LinearLayout ll_shiptrade = (LinearLayout) (holder.getView(R.id.ll_shiptrade));
        // The tap listener keeps only the position and looks the item up at click time. The
        // long-press listener keeps the bound item itself.
        ll_shiptrade.setOnClickListener(new ItemClickListener(this, position));
        ll_shiptrade.setOnLongClickListener(new ItemLongClickListener(this, item));
    }

    /**
     * Opens GoodsTradeUpdateAct with the item at the bound position under "goodsTrdeItem".
     */
    private static class ItemClickListener implements View.OnClickListener {
        private final GoodsTradeAdapter adapter;
        private final int position;

        public ItemClickListener(GoodsTradeAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Reads the item through the fragment's adapter field, at the position captured when
            // the row was bound.
            GoodsTrdeItem item = (GoodsTrdeItem) GoodsTradeListFragment.getAdapterField(adapter.fragment).getItem(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("goodsTrdeItem", item);
            NavigationUtils.startActivityWithBundle(adapter.fragment.getActivity(), GoodsTradeUpdateAct.class, bundle);
        }
    }

    /**
     * Asks before deleting the long-pressed item through the fragment's deleteGoods.
     */
    private static class ItemLongClickListener implements View.OnLongClickListener {
        private final GoodsTradeAdapter adapter;
        private final GoodsTrdeItem item;

        public ItemLongClickListener(GoodsTradeAdapter adapter, GoodsTrdeItem item) {
            this.adapter = adapter;
            this.item = item;
        }

        @Override
        public boolean onLongClick(View v) {
            CustomDialog.Builder builder = new CustomDialog.Builder(adapter.fragment.getContext());
            builder.setMessage("是否确定删除发布的信息");
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            // Only the positive button deletes, using the id of the item captured when the row was
            // bound.
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    adapter.fragment.deleteGoods(item.getId());
                }
            });
            builder.create().show();
            // Returning true consumes the long press, so the row's tap listener does not also
            // fire.
            return true;
        }
    }
}
