/*
 * Row holder for a goods source list item: the constructor looks up every child view once, and
 * bindData writes one GoodSource into them. Binding picks the price text by freight type and the
 * weight text and colour by the monthly and batch flags. It also shortens the source name and
 * loads the merchant logo with Glide.
 */
package app.holder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.module.main.entity.GoodSource;

import adapter.ItemViewHolder;

/**
 * Goods source row of the goods hall and the collected list (item_all_goods_source2), drawn as
 * the goods lists draw it. clickView is the call icon, whose click the adapter handles.
 */
public class SourceCollectViewHolder extends ItemViewHolder {
    public TextView tvStart, tvEnd, tvLoadTime, tvLoadAddress, tvUnloadAddress, tvOrderNo, tvPrice,
            tvWeight, tvMonthlyType, tvSort, tvShipType, tvHeight, tvMerchant;
    public ImageView ivBatchType, ivLogo;
    public View clickView;

    public SourceCollectViewHolder(View itemView, AdapterView.OnItemClickListener listener) {
        // The base holder takes the row view and the click listener; the findViewById results are
        // cached below, so binding does no lookups.
        super(itemView, listener);
        tvStart = itemView.findViewById(R.id.tv_start);
        tvEnd = itemView.findViewById(R.id.tv_end);
        tvLoadTime = itemView.findViewById(R.id.tv_load_time);
        tvLoadAddress = itemView.findViewById(R.id.tv_loadAddress);
        tvUnloadAddress = itemView.findViewById(R.id.tv_unloadAddress);
        tvOrderNo = itemView.findViewById(R.id.tv_orderno);
        tvPrice = itemView.findViewById(R.id.tv_pricer);
        tvWeight = itemView.findViewById(R.id.tv_weight);
        tvMonthlyType = itemView.findViewById(R.id.tv_monthly_type);
        ivBatchType = itemView.findViewById(R.id.iv_batch_type);
        tvSort = itemView.findViewById(R.id.tv_sort);
        tvShipType = itemView.findViewById(R.id.tv_ship_type);
        tvHeight = itemView.findViewById(R.id.tv_height);
        ivLogo = itemView.findViewById(R.id.iv_logo);
        tvMerchant = itemView.findViewById(R.id.tv_merchant);
        clickView = itemView.findViewById(R.id.iv_call);
    }

    public void bind(GoodSource item) {
        bindData(item);
    }

    public void bindData(GoodSource data) {
        tvStart.setText(data.getStartCity());
        tvEnd.setText(data.getEndCity());
        tvLoadTime.setText(data.getDisplayDate());
        tvLoadAddress.setText(data.getLoadAddress());
        tvUnloadAddress.setText(data.getUnloadAddress());
        tvOrderNo.setText(data.getSourceCode());
        // Freight type "2" is a whole-ship freight per 船, any other a unit price per unit.
        if ("2".equals(data.getFreightType())) {
            // The freight is shown with two decimals followed by 元/船; any other freight type uses
            // the unit price and the item's own unit text.
            tvPrice.setText(DecimalUtils.formatTwoDecimals(data.getFreight()) + "元/船");
        } else {
            tvPrice.setText(DecimalUtils.formatTwoDecimals(data.getPrice()) + "元/" + data.getUnitText());
        }
        // Monthly sources show the total in the dark colour; batch (isTon "1") sources the
        // remainder, prefixed 余, in blue.
        if (!"1".equals(data.getIsMonthly()) && "1".equals(data.getIsTon())) {
            // Reached only when the source is not monthly and isTon is "1"; every other
            // combination shows the full amount.
            tvWeight.setText("余" + data.getSurplusAmout());
            tvWeight.setTextColor(itemView.getResources().getColor(R.color.color3babf1));
        } else {
            tvWeight.setText(data.getAmount());
            tvWeight.setTextColor(itemView.getResources().getColor(R.color.color414141));
        }
        // The two badges are set independently, so a source flagged both monthly and batch shows
        // both.
        tvMonthlyType.setVisibility("1".equals(data.getIsMonthly()) ? View.VISIBLE : View.GONE);
        ivBatchType.setVisibility("1".equals(data.getIsTon()) ? View.VISIBLE : View.GONE);
        String name = data.getSourceName() == null ? "" : data.getSourceName();
        // Names over eight characters keep their first eight and gain "...": a ten-character name
        // shows as 8 characters plus the ellipsis, and a null name shows empty.
        if (name.length() > 8) {
            name = name.substring(0, 8) + "...";
        }
        tvSort.setText(name);
        tvShipType.setText(data.getShipType());
        tvHeight.setText(data.getDeadWeightText());
        // The same mipmap serves as the placeholder while loading and as the image when loading
        // fails.
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.my_photo).error(R.mipmap.my_photo);
        // Glide ties the request to the target view, so a recycled row's new load replaces the
        // earlier one for ivLogo.
        Glide.with(itemView.getContext()).load(data.getMerchantUrl()).apply(options).into(ivLogo);
        tvMerchant.setText(data.getMerchant());
    }
}
