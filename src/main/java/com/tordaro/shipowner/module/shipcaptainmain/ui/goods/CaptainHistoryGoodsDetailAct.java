/*
 * Reuses the goods-detail screen of CaptainGoodsDetailAct for a past allotment. It reads
 * distributeId from the intent, hides llBtn and sets the title, then replaces the superclass's
 * load with a POST to the distribute-detail endpoint. A successful, non-null response is stored in
 * goodSource and shown through the inherited bindGoodSource.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.goods;

import android.view.View;

import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.module.goods.entity.GoodSource;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.util.HashMap;

import app.constants.ApiUrls;
import okhttp3.Call;

/**
 * 分配记录里的一条货源：用 CaptainGoodsDetailAct 的页面展示（只读，无操作按钮），数据按 distributeId
 * 取自分配详情接口；extras "pricer" 为列表上显示的价格文字。
 */
public class CaptainHistoryGoodsDetailAct extends CaptainGoodsDetailAct {

    /**
     * Stays null when the intent has no extras or no "distributeId" key, and is then put into the
     * request params as null.
     */
    public String distributeId;

    @Override
    public CharSequence getTitleText() {
        return "分配详情";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        if (getIntent().getExtras() != null) {
            distributeId = getIntent().getExtras().getString("distributeId");
        }
        // A past allotment can't be taken or cancelled again.
        llBtn.setVisibility(View.GONE);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Set after super.bindViews so this text replaces whatever the superclass wrote to the
        // toolbar.
        mTvToolbar.setText("分配详情");
    }

    @Override
    public void loadGoodSource() {
        HashMap<String, String> params = new HashMap<>();
        params.put("distributeId", distributeId);
        OkHttpUtils
                .post()
                .url(ApiUrls.DISTRIBUTE_DETAIL_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<GoodSource>>(this) {
                    @Override
                    public void onResponse(CommonResponse<GoodSource> response, int id) {
                        // A failed response returns early, leaving goodSource and the views as
                        // they were.
                        if (response.isFailed()) {
                            return;
                        }
                        goodSource = response.getData();
                        // Null data is still stored in goodSource but is not bound, so the screen
                        // keeps its earlier contents.
                        if (null != goodSource) {
                            bindGoodSource(goodSource);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }
}
