/*
 * Shows a paged list of goods sources that were allotted to ships, and opens a detail screen when
 * a row's goods area is tapped. createAdapter fills each row from a GoodSource, and requestData
 * posts the page number and page size to the distribution list endpoint. Each request is stamped
 * with a millisecond timestamp kept in lastKeyword, and any response carrying an older stamp is
 * dropped. Paging state and refreshLayout come from BaseListActivity.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;
import app.constants.ApiUrls;
import app.constants.AppConstants;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.StringUtils;
import com.tordaro.shipowner.module.main.entity.GoodSource;
import com.tordaro.shipowner.module.main.entity.GoodSourceData;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.Call;

public class CaptainAllotHistoryAct extends BaseListActivity<GoodSource> {


    @Override
    public BaseListAdapter<GoodSource> createAdapter() {
        return new BaseListAdapter<GoodSource>(R.layout.item_goods_source_allot_history) {

            @Override
            public void convert(ItemViewHolder holder, final GoodSource source, int position) {
                holder.setText(R.id.tv_start, source.getStartCity());         // 起运地
                holder.setText(R.id.tv_end, source.getEndCity());             // 目的地
                holder.setText(R.id.tv_load_time, source.getLoadDate());      // 发货日
                // Long names are cut to eight characters plus an ellipsis: a ten-character name
                // shows its first eight characters followed by "...".
                String content = source.getSourceType();
                if (content.length() > 8) {
                    content = source.getSourceType().substring(0, 8) + "...";
                }
                holder.setText(R.id.tv_sort, content);

                holder.setText(R.id.tv_sort, content);        // 品名


                // The tolerance suffix stays empty unless the days parse to a positive number: "3"
                // gives "+3天", while "0", text that is not a number, or null (which throws and is
                // caught) leave the date bare.
                String plusDays = "";
                try {
                    if (Integer.parseInt(source.getToleranceDays()) > 0) {
                        plusDays = "+" + source.getToleranceDays() + "天";
                    }
                } catch (Exception e) {

                }

                // Replaces the plain date written above with the date plus any tolerance suffix.
                holder.setText(R.id.tv_load_time, source.getLoadDate() + plusDays);

                // Freight type "2" is priced per ship ("船"); every other type uses the row's own
                // unit text, and the currency unit depends on the monthly flag.
                if ("2".equals(source.getFreightType())) {
                    holder.setText(R.id.tv_pricer, DecimalUtils.formatTwoDecimals(source.getPrice()) +
                            StringUtils.getCurrencyUnit(source.getIsMonthly()) + "/" + "船");
                } else {
                    holder.setText(R.id.tv_pricer, DecimalUtils.formatTwoDecimals(source.getPrice()) +
                            StringUtils.getCurrencyUnit(source.getIsMonthly()) + "/" + source.getUnitText());
                }
                holder.setText(R.id.tv_orderno, source.getSourceCode());
                holder.setText(R.id.tv_ship_name, source.getShipName());
                holder.setText(R.id.tv_allot_time, source.getDistributeDate());
                holder.setText(R.id.tv_loadAddress, source.getLoadAddress());
                holder.setText(R.id.tv_unloadAddress, source.getUnloadAddress());
                if ("1".equals(source.getIsMonthly())) {
                    holder.getView(R.id.tv_monthly_type).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_monthly_type).setVisibility(View.GONE);
                }
                if ("1".equals(source.getIsTon())) {
                    holder.getView(R.id.iv_batch_type).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_batch_type).setVisibility(View.GONE);
                }

                // The price view is captured so the click handler reads its text when tapped,
                // which by then includes any prepay suffix added below.
                final TextView priceView = (TextView) holder.getView(R.id.tv_pricer);
                LinearLayout layoutGoods = (LinearLayout) holder.getView(R.id.ll_goods);
                layoutGoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("distributeId",source.getDistributeId());
                        // The detail screen receives the price exactly as displayed, formatting
                        // and suffixes included.
                        bundle.putSerializable("pricer",priceView.getText().toString());
                        NavigationUtils.startActivityWithBundle(hostContext, CaptainHistoryGoodsDetailAct.class, bundle);
                    }
                });
                //是否预付
                if ("1".equals(source.getIsPreparePay())) {
                    // This is safe to append on every bind because the price text is reset by the
                    // setText above each time the row is bound, so the suffix never doubles.
                    priceView.setText(priceView.getText().toString() + " 预付");
                }
            }
        };


    }

    @Override
    public int getLayoutId() {
        return R.layout.act_history_waybill;
    }

    @Override
    public CharSequence getTitleText() {
        return "分配历史";
    }

    /**
     * Left empty because row taps are handled by the listener on the goods area inside each item.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public Type getEntityType() {
        return null;
    }

    @Override
    public void requestData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", pageSize + "");
        params.put("pageNo", currentPage + "");
        // A fresh timestamp per request becomes the newest expected request id, so any answer to
        // an earlier request can be recognised as stale.
        lastKeyword = String.valueOf(System.currentTimeMillis());
        params.put(AppConstants.clientRequestIdKey, lastKeyword);
        OkHttpUtils.post().url(ApiUrls.DISTRIBUTE_SOURCE_LIST_URL)
                .params(CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<GoodSourceData>>(this) {
                    @Override
                    public void onResponse(CommonResponse<GoodSourceData> response, int id) {
                        response.toString();
                        if (!response.isFailed()) {
                            // The ids are compared as strings, which matches numeric order only
                            // while both timestamps have the same number of digits.
                            if (response.getClientRequestId().compareTo(lastKeyword) < 0) { //过期请求的响应不处理
                                return;
                            }
                            try {
                                GoodSourceData data = response.getData();
                                if (data != null && data.getSourceList() != null) {
                                    handleData(data.getSourceList());
                                }

                            } catch (Exception e) {
                                // If reading the payload throws, the list is handed null instead.
                                handleData(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors only stop the refresh spinner; the list keeps whatever it already
                        // showed.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }
}
