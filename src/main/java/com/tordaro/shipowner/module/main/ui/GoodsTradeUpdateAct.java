package com.tordaro.shipowner.module.main.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.module.main.entity.GoodsDetailData;
import com.tordaro.shipowner.module.main.entity.GoodsTrdeItem;
import com.tordaro.shipowner.module.main.entity.PubAttachmentsVO;
import com.tordaro.shipowner.module.main.other.ImageGridAdapter;
import com.tordaro.shipowner.module.my.entity.UpdateInfoEvent;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import okhttp3.Call;

import app.constants.ApiUrls;

/**
 * 我的物资交易信息：查看、修改后重新提交、停止发布。发布页的表单，另加状态和停止、取消按钮。
 * extras: "goodsTrdeItem"（GoodsTrdeItem，列表里点的那条），按其 id 加载详情填入表单。
 */
public class GoodsTradeUpdateAct extends GoodsTradePublishAct {

    @BindView(R.id.iv_goodspub_type)
    ImageView iv_goodspub_type;

    @BindView(R.id.iv_goodspub_price)
    ImageView iv_goodspub_price;

    @BindView(R.id.tv_goodspub_con)
    TextView tv_goodspub_con;

    @BindView(R.id.btn_goodspub_pub)
    Button btn_goodspub_pub;

    @BindView(R.id.tv_goodspub_state)
    TextView tv_goodspub_state;

    @BindView(R.id.ll_goodspub_btnpub)
    LinearLayout ll_goodspub_btnpub;

    @BindView(R.id.btn_goodspub_stoppub)
    Button btn_goodspub_stoppub;

    @BindView(R.id.ll_goodspub_pub)
    LinearLayout ll_goodspub_pub;

    //传递过来的Item数据
    public GoodsTrdeItem tradeItem;
    public GoodsDetailData detailData;
    public String goodsId = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_goodstradeupdate;
    }

    /**
     * Reads the post from the extras and starts the detail request; the form is filled when the
     * reply arrives.
     */
    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        pageTitle = "物资交易信息";
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("goodsTrdeItem")) {
            tradeItem = (GoodsTrdeItem) getIntent().getExtras().getSerializable("goodsTrdeItem");
            if (tradeItem != null) {
                goodsId = tradeItem.getId();
                loadDetail();
            }
        }
    }

    @Override
    public void bindViews() {
        // 联系人在这里是只读的 TextView
        et_goodspub_con = tv_goodspub_con;
        super.bindViews();
    }

    /**
     * 加载详情
     */
    public final void loadDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsId);
        OkHttpUtils.post()
                .url(ApiUrls.TRADEING_MATERIAL_DETAIL_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<GoodsDetailData>>(this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<GoodsDetailData> response, int id) {
                        if (!response.isError()) {
                            detailData = response.getData();
                            if (detailData != null) {
                                fillDetail();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // 详情加载失败时返回，避免提交空表单
                        finish();
                    }
                });
    }

    /**
     * Puts the post into the form. The trade type code "0"/"1" and the unit label become the
     * values the two choice dialogs work on; the stored attachments become grid entries with the
     * same keys an upload gives, so a resubmit sends them again.
     */
    public final void fillDetail() {
        if (TextUtils.equals("0", detailData.getTradeType())) {
            tradeType = "供应";
            tv_goodspub_site.setText("供应地点");
            et_goodspub_site.setHint("填写供应地点");
        } else if (TextUtils.equals("1", detailData.getTradeType())) {
            tradeType = "采购";
            tv_goodspub_site.setText("送货地点");
            et_goodspub_site.setHint("填写送货地点");
        }
        tv_goodspub_type.setText(tradeType);

        if (!TextUtils.isEmpty(detailData.getUnitVal())) {
            priceUnit = detailData.getUnitVal();
        }
        tv_goodspub_price.setText(priceUnit);

        et_goodspub_site.setText(detailData.getLocale());
        et_goodspub_time.setText(detailData.getTermOfValidity());
        et_goodspub_name.setText(detailData.getMaterialName());
        et_goodspub_sku.setText(detailData.getDescription());
        et_goodspub_price.setText(detailData.getOriginalPrice());
        et_goodspub_not.setText(detailData.getRemark());
        tv_goodspub_con.setText(detailData.getCreator());
        tv_goodspub_phone.setText(detailData.getTelephone());
        tv_goodspub_state.setText(detailData.getStateVal());

        imageList.clear();
        for (PubAttachmentsVO attachment : detailData.getPubAttachmentsVOs()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("local_uri", attachment.getStoragePathUrl());
            map.put("storagePaths", attachment.getStoragePath());
            imageList.add(map);
        }
        pictureAdapter = new ImageGridAdapter(this, imageList);
        gv_images.setAdapter(pictureAdapter);
    }

    /**
     * 停止发布
     */
    @OnClick(R.id.btn_goodspub_stoppub)
    public void onbtn_goodspub_stoppubClicked(View view) {
        postTrade(ApiUrls.STOP_TRADEING_MATERIAL_URL, new HashMap<>());
    }

    @OnClick(R.id.btn_goodspub_canclepub)
    public void onbtn_goodspub_canclepubClicked(View view) {
        // 取消修改，直接返回
        finish();
    }

    /**
     * The edit and the stop name the post by its id.
     */
    @Override
    public void postTrade(String url, HashMap<String, String> params) {
        params.put("id", goodsId);
        super.postTrade(url, params);
    }

    @Override
    public void onSaved() {
        // 我的发布列表收到后刷新
        EventBus.getDefault().post(new UpdateInfoEvent());
    }
}
