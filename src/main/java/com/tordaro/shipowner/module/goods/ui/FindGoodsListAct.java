/*
 * Find-goods screen that lists available goods sources through GoodSourceAdapter, whose rows carry
 * a call button. requestData posts paging values and a timestamp request id to the
 * source-by-driver endpoint. A reply is accepted only when its returned id is not older than the
 * latest one sent. Tapping a row opens GoodsDetailAct for a result with that source's id.
 */
package com.tordaro.shipowner.module.goods.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import adapter.BaseListAdapter;

import app.constants.ApiUrls;
import app.constants.AppConstants;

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
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class FindGoodsListAct extends BaseListActivity<GoodSource> {

    @Override
    public BaseListAdapter createAdapter() {
        // Passing this activity lets the adapter reach resources, the host context and
        // checkUserAuth for the call flow.
        return new GoodSourceAdapter(this, R.layout.item_goods_source);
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
        // Each call overwrites the tag, so a slower reply to an earlier page or refresh is ignored
        // when it arrives.
        lastKeyword = String.valueOf(System.currentTimeMillis());
        params.put(AppConstants.clientRequestIdKey, lastKeyword);

        OkHttpUtils.post().url(ApiUrls.SOURCE_BY_DRIVER_ID_URL)
                .params(CommonParams.fillCommonParams(params)).build().execute(new BaseCallback<CommonResponse<GoodSourceData>>(this) {
            @Override
            public void onResponse(CommonResponse<GoodSourceData> response, int id) {
                response.toString();

                if (!response.hasError()) {
                    try {
                        String lastKeyword = response.getClientRequestId();
                        // Comparing equal-length millisecond strings orders them by time, so reply
                        // 1000 against latest 1250 is dropped.
                        if (lastKeyword.compareTo(FindGoodsListAct.this.lastKeyword) < 0) {
                            return;
                        }
                        GoodSourceData data = response.getData();
                        if (data != null) {
                            // A null data object leaves the list unchanged. An exception, such as
                            // one from a null returned id, hands handleData a null list.
                            FindGoodsListAct.this.handleData(data.getSourceList());
                        }
                    } catch (Exception ex) {
                        FindGoodsListAct.this.handleData(null);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scanner_goods;
    }

    @Override
    public CharSequence getTitleText() {
        return "找货";
    }

    @Override
    public void bindViews() {
        super.bindViews();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        GoodSource mGoodSource = adapter.getItem(position);


        Bundle bundle = new Bundle();
        bundle.putString("sourceId", mGoodSource.getSourceId());

        // Request code 100 identifies this detail screen's result when it comes back.
        NavigationUtils.startActivityForResultWithBundle(this, GoodsDetailAct.class, bundle, 100);


    }


}
