/*
 * Shows a paged list of running waybills. requestData posts page size, page number and a client
 * request id to the waybill endpoint. Accepted rows go to BaseListActivity.handleData through
 * addItemsFromResponse, and the adapter writes each MarqueeOrderEntity into one item_orderlist
 * row.
 */
package com.tordaro.shipowner.module.main.ui;

import android.view.View;
import android.widget.AdapterView;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.DateUtils;
import com.tordaro.shipowner.module.main.entity.MarqueeOrderEntity;
import com.tordaro.shipowner.module.main.entity.MarqueeOrderList;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;

import okhttp3.Call;

public class OrderListAct extends BaseListActivity<MarqueeOrderEntity> {


    @Override
    public Type getEntityType() {
        return null;
    }

    @Override
    public BaseListAdapter<MarqueeOrderEntity> createAdapter() {
        // Each entity field lands in its own text view, and the loading time is formatted through
        // DateUtils.formatDotDate.
        return new BaseListAdapter<MarqueeOrderEntity>(R.layout.item_orderlist) {
            @Override
            public void convert(ItemViewHolder helper, MarqueeOrderEntity item, int position) {
                helper.setText(R.id.tv_orderlist_name, item.getGoodsName());
                helper.setText(R.id.tv_orderlist_state, item.getStateDesc());
                helper.setText(R.id.tv_orderlist_from, item.getLoadingPlace());
                helper.setText(R.id.tv_orderlist_to, item.getLandingPlace());
                helper.setText(R.id.tv_orderlist_num, item.getQuantity());
                helper.setText(R.id.tv_orderlist_unit, item.getUnit());
                helper.setText(R.id.tv_orderlist_ship, item.getShipName());
                helper.setText(R.id.tv_orderlist_date, DateUtils.formatDotDate(item.getLoadingTime()));
            }

        };
    }

    @Override
    public void requestData() {
        HashMap<String, String> params = new HashMap<String, String>();
        // pageSize and currentPage come from BaseListActivity and are sent as strings.
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(currentPage));
        // The current time in milliseconds becomes both lastKeyword and the client request id; the
        // response handler compares the server time against it.
        lastKeyword = String.valueOf(System.currentTimeMillis());
        params.put(AppConstants.clientRequestIdKey, lastKeyword);
        OkHttpUtils.post().url(ApiUrls.RUNNING_SIMPLE_WAYBILL_URL)
                .params(CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<MarqueeOrderList>>(this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<MarqueeOrderList> response, int id) {
                        response.toString();
                        if (!response.isError()) {
                            try {
                                String serverTime = response.getServerTime();
                                // Strings compare by characters, which matches number order when
                                // both have the same digit count. A server time of "1000000000500"
                                // against a key of "1000000000900" gives a negative result, so
                                // that response is dropped. lastKeyword is overwritten on every
                                // request, so an answer arriving after a newer request was sent is
                                // checked against the newer key.
                                if (serverTime.compareTo(lastKeyword) < 0) {
                                    return;//当前接口返回的结果，不是服务器的最新数据，舍弃
                                }
                                MarqueeOrderList data = response.getData();
                                if (data != null && data.getDatas() != null) {
                                    addItemsFromResponse(OrderListAct.this, data.getDatas());
                                }
                            } catch (Exception e) {
                                addItemsOnFailure(OrderListAct.this, null);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Both static helpers only forward to handleData; the failure path passes null.
     */
    public static void addItemsFromResponse(OrderListAct act, Collection item) {
        act.handleData(item);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_orderlist;
    }

    @Override
    public CharSequence getTitleText() {
        return "平台交易运单";
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // The image is hidden even though the next line sets its icon.
        rightImageView.setVisibility(View.GONE);
        rightImageView.setImageResource(R.mipmap.search_ic);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MarqueeOrderEntity item = adapter.getItem(position);
    }

    public static void addItemsOnFailure(OrderListAct act, Collection item) {
        act.handleData(item);
    }
}
