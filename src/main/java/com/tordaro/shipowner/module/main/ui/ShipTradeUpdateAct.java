package com.tordaro.shipowner.module.main.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.module.main.entity.PubAttachmentsVO;
import com.tordaro.shipowner.module.main.entity.ShipDetailData;
import com.tordaro.shipowner.module.main.entity.ShipTrdeItem;
import com.tordaro.shipowner.module.main.other.ImageGridAdapter;
import com.tordaro.shipowner.module.my.entity.UpdateInfoEvent;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import okhttp3.Call;

import app.constants.ApiUrls;

/**
 * 我的船舶交易信息：查看、修改后重新提交、停止发布。发布页的表单，另加状态和停止、取消按钮。
 * extras: "shipTrdeItem"（ShipTrdeItem，列表里点的那条），按其 id 加载详情填入表单。
 */
public class ShipTradeUpdateAct extends ShipTradePublishAct {

    @BindView(R.id.rb_shippub_type1)
    RadioButton rb_shippub_type1;    // 求租
    @BindView(R.id.rb_shippub_type2)
    RadioButton rb_shippub_type2;    // 求购
    @BindView(R.id.rb_shippub_type3)
    RadioButton rb_shippub_type3;    // 出租
    @BindView(R.id.rb_shippub_type4)
    RadioButton rb_shippub_type4;    // 出售

    @BindView(R.id.tv_shippub_state)
    TextView tv_shippub_state;    // 状态

    @BindView(R.id.iv_shippub_type)
    ImageView iv_shippub_type;
    @BindView(R.id.iv_shippub_date)
    ImageView iv_shippub_date;
    @BindView(R.id.iv_shippub_builedate)
    ImageView iv_shippub_builedate;

    @BindView(R.id.ll_shippub_btnpub)
    LinearLayout ll_shippub_btnpub;
    @BindView(R.id.btn_shippub_stoppub)
    Button btn_shippub_stoppub;    // 停止发布
    @BindView(R.id.ll_shippub_pub)
    LinearLayout ll_shippub_pub;

    //传递过来的Item数据
    public ShipTrdeItem shipTradeItem;
    public ShipDetailData shipDetail;
    public String shipId = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_shiptradeupdate;
    }

    /**
     * Reads the post from the extras and starts the detail request; the form is filled when the
     * reply arrives.
     */
    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        pageTitle = "船舶交易信息";
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("shipTrdeItem")) {
            shipTradeItem = (ShipTrdeItem) getIntent().getExtras().getSerializable("shipTrdeItem");
            if (shipTradeItem != null) {
                shipId = shipTradeItem.getId();
                loadShipDetail();
            }
        }
    }

    /**
     * 加载详情
     */
    private void loadShipDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", shipId);
        OkHttpUtils.post()
                .url(ApiUrls.TRADEING_FREIGHTER_DETAIL_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<ShipDetailData>>(this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<ShipDetailData> response, int id) {
                        if (!response.isError()) {
                            shipDetail = response.getData();
                            if (shipDetail != null) {
                                fillDetail();
                            }
                        } else {
                            onDetailLoadFailed();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onDetailLoadFailed();
                    }
                });
    }

    /**
     * 详情加载失败：关闭页面，避免以空表单重新提交
     */
    private void onDetailLoadFailed() {
        finish();
    }

    /**
     * Puts the post into the form. Checking the trade type radio runs its listener, which sets
     * tradeType and shows the ship-age or the build-date row; the stored attachments become grid
     * entries with the keys an upload gives, so a resubmit sends them again.
     */
    private void fillDetail() {
        String detailTradeType = shipDetail.getTradeType();
        if (TextUtils.equals("pub_tradeing_freighter.trade_type.0", detailTradeType)) {
            rb_shippub_type1.setChecked(true);
        } else if (TextUtils.equals("pub_tradeing_freighter.trade_type.1", detailTradeType)) {
            rb_shippub_type2.setChecked(true);
        } else if (TextUtils.equals("pub_tradeing_freighter.trade_type.2", detailTradeType)) {
            rb_shippub_type3.setChecked(true);
        } else if (TextUtils.equals("pub_tradeing_freighter.trade_type.3", detailTradeType)) {
            rb_shippub_type4.setChecked(true);
        }

        freighterType = shipDetail.getFreighterType();
        freighterTypeName = shipDetail.getFreighterTypeVal();

        // 建造日期只选年份，提交时再补 "-01-01"
        String buildedDate = shipDetail.getBuildedDate();
        if (!TextUtils.isEmpty(buildedDate) && buildedDate.length() > 4) {
            buildedDate = buildedDate.substring(0, 4);
        }

        tv_shippub_state.setText(shipDetail.getStateVal());
        et_shippub_title.setText(shipDetail.getDescription());
        et_shippub_type.setText(freighterTypeName);
        et_shippub_weia.setText(shipDetail.getDwcA());
        et_shippub_weib.setText(shipDetail.getDwcB());
        et_shippub_builedate.setText(buildedDate);
        et_shippub_price.setText(shipDetail.getQuotedPrice());
        et_shippub_date.setText(shipDetail.getTermOfValidity());
        et_shippub_chuanling.setText(shipDetail.getShipAgeRequire());
        et_shippub_l.setText(shipDetail.getFreighterLength());
        et_shippub_w.setText(shipDetail.getFreighterWidth());
        et_shippub_h.setText(shipDetail.getFreighterDepth());
        et_shippub_no.setText(shipDetail.getEngineModel());
        et_shippub_p.setText(shipDetail.getPower());
        et_shippub_not.setText(shipDetail.getRemark());

        imageList.clear();
        for (PubAttachmentsVO attachment : shipDetail.getPubAttachmentsVOs()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("local_uri", attachment.getStoragePathUrl());
            map.put("storagePaths", attachment.getStoragePath());
            imageList.add(map);
        }
        imageAdapter = new ImageGridAdapter(this, imageList);
        gv_images.setAdapter(imageAdapter);
    }

    /**
     * 停止发布
     */
    @OnClick(R.id.btn_shippub_stoppub)
    public void onbtn_shippub_stoppubClicked(View view) {
        postTrade(ApiUrls.STOP_TRADEING_FREIGHTER_URL, new HashMap<>());
    }

    @OnClick(R.id.btn_shippub_canclepub)
    public void onbtn_shippub_canclepubClicked(View view) {
        // 取消修改，直接返回
        finish();
    }

    /**
     * The edit and the stop name the post by its id.
     */
    @Override
    public void postTrade(String url, HashMap<String, String> paramsMap) {
        paramsMap.put("id", shipId);
        super.postTrade(url, paramsMap);
    }

    @Override
    public void onSaved() {
        // 我的发布列表收到后刷新
        EventBus.getDefault().post(new UpdateInfoEvent());
    }
}
