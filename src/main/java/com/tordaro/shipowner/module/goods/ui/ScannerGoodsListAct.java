/*
 * Shows a paged list of goods sources for the merchant code passed in the "code" extra, filling
 * GoodsSourceAdapter through the base list activity's paging fields and handleData. Each
 * requestData call posts the page number, page size and merchant code with a timestamp request id.
 * It also stores that id in lastKeyword so that responses to older requests are dropped. Tapping a
 * row opens a detail screen chosen by the user's role, passing the item's ids in a bundle with
 * request code 100.
 */
package com.tordaro.shipowner.module.goods.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.module.main.entity.GoodSource;
import com.tordaro.shipowner.module.main.entity.GoodSourceData;
import com.tordaro.shipowner.module.shipcaptainmain.ui.goods.CaptainGoodsDetailAct;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import adapter.BaseListAdapter;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import login.UserPrefs;

import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.Call;

/**
 * 按商户编码加载货源列表
 */
public class ScannerGoodsListAct extends BaseListActivity<GoodSource> {
    public String merchantCode;

    @Override
    public BaseListAdapter createAdapter() {
        return new GoodsSourceAdapter(this, R.layout.item_goods_source);
    }

    @Override
    public Type getEntityType() {
        return null;
    }

    @Override
    public void requestData() {
        // The extra is read again on every request; if it is absent, merchantCode keeps its
        // earlier value.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("code")) {
            merchantCode = getIntent().getExtras().getString("code");
        }
        HashMap<String, String> tempParams = new HashMap<String, String>();
        tempParams.put("pageSize", String.valueOf(pageSize));
        tempParams.put("pageNo", String.valueOf(currentPage));
        tempParams.put("merchantCode", String.valueOf(merchantCode));
        // The current time in milliseconds as text. Ids with the same digit count compare
        // lexicographically in time order, which the compareTo check below relies on.
        String requestId = String.valueOf(System.currentTimeMillis());
        // Stored before the call is sent, so a later request replaces it and responses carrying an
        // earlier id are then rejected.
        lastKeyword = requestId;
        tempParams.put(AppConstants.clientRequestIdKey, requestId);
        OkHttpUtils.post().url(ApiUrls.GOODSOURCE_LIST_URL).params(CommonParams.fillCommonParams(tempParams)).build().
                execute(new BaseCallback<CommonResponse<GoodSourceData>>(this, hostContext) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network failures go to onRequestFailed with this call's id.
                        onRequestFailed(id);
                    }

                    @Override
                    public void onResponse(CommonResponse<GoodSourceData> response, int id) {
                        response.toString();
                        // An unsuccessful response returns without calling handleData or
                        // onRequestFailed.
                        if (!response.isSuccess()) {
                            return;
                        }
                        try {
                            String requestId = response.getRequestId();
                            // 忽略比最近一次请求更早的响应
                            if (requestId.compareTo(lastKeyword) < 0) return;
                            GoodSourceData sourceData = response.getData();
                            // A response whose data is null is also ignored.
                            if (sourceData != null)
                                handleData(sourceData.getSourceList());
                        } catch (Exception e) {
                            // Any exception above, such as a missing request id reaching
                            // compareTo, passes null to handleData.
                            handleData(null);
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scanner_goods;
    }

    @Override
    public CharSequence getTitleText() {
        return "货源列表";
    }

    @Override
    public void bindViews() {
        super.bindViews();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Detail screens receive the item's ids under these keys, and their results come back with
        // request code 100.
        GoodSource data = adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("sourceId", data.getSourceId());
        bundle.putString("sourceLabel", data.getSourceLabel());
        bundle.putString("waybillReceiveId", data.getWaybillReceiveId());
        bundle.putString("collectId", data.getCollectId());
        // Role code "3" opens CaptainGoodsDetailAct with an extra source of "1"; any other role
        // opens GoodsDetailAct.
        if ("3".equals(UserPrefs.getRoleCode())) {
            bundle.putString("source", "1");
            NavigationUtils.startActivityForResultWithBundle(this, CaptainGoodsDetailAct.class, bundle, 100);
        } else {
            NavigationUtils.startActivityForResultWithBundle(this, GoodsDetailAct.class, bundle, 100);
        }

    }
}
