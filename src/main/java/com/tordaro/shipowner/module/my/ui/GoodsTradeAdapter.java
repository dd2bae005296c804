package com.tordaro.shipowner.module.my.ui;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.adapter.BaseRecyclerAdapter;
import com.tordaro.shipowner.common.adapter.SmartViewHolder;
import com.tordaro.shipowner.module.main.entity.GoodsTrdeItem;
import com.tordaro.shipowner.module.main.entity.GoodsTrdeItemPhoto;

import java.util.List;

/**
 * Binds one trade post row. Tap and long-press are wired to listeners that call back into the
 * owning fragment.
 */
public class GoodsTradeAdapter extends BaseRecyclerAdapter<GoodsTrdeItem> {

    public final GoodsTradeListFragment fragment;

    public GoodsTradeAdapter(GoodsTradeListFragment fragment, int layoutResId) {
        super(layoutResId);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(SmartViewHolder holder, GoodsTrdeItem item, int position) {

        holder.text2(R.id.tv_goodstrade_name, item.getName());
        holder.text2(R.id.tv_goodstrade_tag, item.getType());
        // getDate() must not be null. A yyyy-MM-dd value is shown as yyyy.MM.dd.
        holder.text2(R.id.tv_goodstrade_date, item.getDate().replace("-", "."));
        holder.text2(R.id.tv_goodstrade_sku, item.getSku());
        holder.text2(R.id.tv_goodstrade_note, item.getNote());
        holder.text2(R.id.tv_goodstrade_price, item.getPrice());
        holder.text2(R.id.tv_goodstrade_unit, item.getUnit());
        holder.text2(R.id.tv_goodstrade_state, item.getState());

        List<GoodsTrdeItemPhoto> datas = item.getPhotos();
        String avatar = null;
        // getPhotos() must not be null. Only the first photo is shown, and an empty list leaves
        // avatar null.
        if (datas.size() > 0) {
            avatar = datas.get(0).getStoragePathUrl();
        }

        // Only the types "采购" and "供应" get their own text color and background. Any other type
        // keeps the tag's previous look, which on a reused row comes from another item.
        if (TextUtils.equals("采购", item.getType())) {
            ((TextView) holder.findView(R.id.tv_goodstrade_tag)).setTextColor(0xFF3586FF);
            ((TextView) holder.findView(R.id.tv_goodstrade_tag)).setBackground(fragment.getResources().getDrawable(R.drawable.shape_goodstrade_tag2));
        } else if (TextUtils.equals("供应", item.getType())) {
            ((TextView) holder.findView(R.id.tv_goodstrade_tag)).setTextColor(0xFFFF9524);
            ((TextView) holder.findView(R.id.tv_goodstrade_tag)).setBackground(fragment.getResources().getDrawable(R.drawable.shape_goodstrade_tag));

        }
        // 默认图片
        RequestOptions options = RequestOptions.placeholderOf(
                R.mipmap.default_ic)
                .error(R.mipmap.default_ic);
        Glide.with(fragment.getActivity()).load(avatar).apply(options).
                into((ImageView) holder.findView(R.id.iv_goodstrade_head));

        LinearLayout ll_shiptrade = (LinearLayout) (holder.findView(R.id.ll_shiptrade));
        // The click listener keeps only the bound position and looks the item up when tapped. The
        // long-click listener keeps the item itself.
        ll_shiptrade.setOnClickListener(new ItemClickListener(this, position));
        ll_shiptrade.setOnLongClickListener(new ItemLongClickListener(this, item));
    }
}
