/*
 * Lists the user's goods sources awaiting communication, page by page, with route, load date,
 * amount, shortened name, ship type and merchant logo per row. requestData posts page number, size
 * and a timestamp request id to the mine-list endpoint. The reply's source list goes to handleData
 * only if no newer request has been sent. Tapping a row opens WaitLinkGoodsDetailAct with the
 * row's identifiers and state.
 */
package com.tordaro.shipowner.module.goods.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.main.entity.GoodSource;
import com.tordaro.shipowner.module.main.entity.GoodSourceData;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 说明:待沟通货源
 */

public class DealGoodsListAct extends BaseListActivity<GoodSource> {
    @Override
    public BaseListAdapter createAdapter() {
        return new BaseListAdapter<GoodSource>(R.layout.item_deal_goods_source) {

            @Override
            public void convert(ItemViewHolder holder, GoodSource data, int position) {
                holder.setText(R.id.tv_start, data.getStartCity());
                holder.setText(R.id.tv_end, data.getEndCity());

                // Parses yyyy-MM-dd; getMonth() counts from zero, so one is added for display.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // If the date fails to parse, the load-time text is cleared and the rest of
                    // the row is still bound.
                    Date date = dateFormat.parse(data.getLoadingDate());
                    // A null, empty or "0" tolerance shows the load day alone, so month index 4
                    // and day 7 give 5月7日装货. Tolerance "2" gives 5月7日   +2天装货, keeping the three
                    // spaces.
                    if (data.getToleranceDays() == null || "".equals(data.getToleranceDays()) || "0".equals(data.getToleranceDays())) {
                        holder.setText(R.id.tv_load_time, String.format("%1$s月%2$s日装货", date.getMonth() + 1, date.getDate()));
                    } else {
                        String temp = String.format("%1$s月%2$s日   +", date.getMonth() + 1, date.getDate());
                        holder.setText(R.id.tv_load_time, temp + data.getToleranceDays() + "天装货");
                    }
                } catch (Exception e) {
                    holder.setText(R.id.tv_load_time, "");
                }

                holder.setText(R.id.tv_weight, data.getAmount());

                String temp = data.getSourceName();
                // Names over eight characters keep their first eight plus an ellipsis; an
                // eight-character name is shown whole.
                if (temp.length()>8){
                    temp = temp.substring(0,8) +"...";
                }
                holder.setText(R.id.tv_sort, temp);
                holder.setText(R.id.tv_height, data.getShipType());
                ImageView imageView = (ImageView) holder.getView(R.id.iv_logo);
                // The default avatar serves as both placeholder and error image for the merchant
                // logo.
                RequestOptions options = RequestOptions.placeholderOf(R.mipmap.my_photo).error(R.mipmap.my_photo);
                Glide.with(hostContext).load(data.getMerchantUrl()).apply(options).into(imageView);


                holder.setText(R.id.tv_merchant, data.getMerchant());

            }
        };

    }

    @Override
    public Type getEntityType() {
        return null;
    }

    @Override
    public void requestData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(currentPage));
        // The current millisecond time becomes the request tag and overwrites the previous one, so
        // only the latest request's reply is accepted.
        lastKeyword = String.valueOf(System.currentTimeMillis());
        params.put(AppConstants.clientRequestIdKey, lastKeyword);
        OkHttpUtils.post().url(ApiUrls.GOODSOURCE_MINE_LIST_URL)
                .params(CommonParams.fillCommonParams(params)).build().execute(new BaseCallback<CommonResponse<GoodSourceData>>(this, hostContext) {
            @Override
            public void onResponse(CommonResponse<GoodSourceData> response, int id) {
                response.toString();

                if (!response.hasError()) {
                    try {
                        String lastKeyword = response.getClientRequestId();
                        // Equal-length millisecond strings compare like numbers. A reply tagged
                        // 1000 while the latest tag is 1250 falls below zero and is dropped; an
                        // equal tag passes.
                        if (lastKeyword.compareTo(DealGoodsListAct.this.lastKeyword) < 0) {
                            return;
                        }
                        GoodSourceData data = response.getData();
                        // No data object means the list is left as it was.
                        if (data != null) {
                            DealGoodsListAct.this.handleData(data.getSourceList());
                        }
                    } catch (Exception ex) {
                        // A failure while reading the reply, such as a null tag, sends a null list
                        // to handleData.
                        DealGoodsListAct.this.handleData(null);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Uses the same list and row layouts as ChooseCopyGoodsListAct; only the endpoint, title and
     * click handling differ.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_deal_goods;
    }

    @Override
    public CharSequence getTitleText() {
        return "待沟通货源";
    }

    @Override
    public void bindViews() {
        super.bindViews();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        GoodSource mGoodSource = adapter.getItem(position);


        // Five string fields of the tapped row are passed under these keys to
        // WaitLinkGoodsDetailAct.
        Bundle bundle = new Bundle();
        bundle.putString("sourceId", mGoodSource.getSourceId());
        bundle.putString("isMonthly", mGoodSource.getIsMonthly());
        bundle.putString("receiveId", mGoodSource.getReceiveId());
        bundle.putString("state", mGoodSource.getState());
        bundle.putString("buttonShow", mGoodSource.getButtonShow());
        NavigationUtils.startActivityWithBundle(this, WaitLinkGoodsDetailAct.class, bundle);
    }


}
