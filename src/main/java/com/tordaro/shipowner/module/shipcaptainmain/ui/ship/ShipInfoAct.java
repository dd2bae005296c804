/*
 * Shows a ship's details. It reads a ship id from the launching intent and posts it with type
 * "ship" to a detail endpoint. It then fills the text views with the returned name, completed
 * count, dimensions and carrying figures. The MMSI from that response becomes the key for a
 * location web page that the map button opens. ButterKnife binds the views in onCreate; the other
 * overridden callbacks are BaseActivity hooks.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import app.constants.ApiUrls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.shipcaptainmain.entity.DriverInfo;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.util.HashMap;

import okhttp3.Call;

public class ShipInfoAct extends BaseActivity {
    @BindView(R.id.tv_receipt)
    TextView tvReceipt;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.tv_car_lenght)
    TextView tvCarLenght;
    @BindView(R.id.tv_ck)
    TextView tvCk;
    @BindView(R.id.tv_cs)
    TextView tvCs;
    @BindView(R.id.tv_a)
    TextView tvA;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(R.id.tv_mmsi)
    TextView tvMmsi;
    @BindView(R.id.btn_map)
    Button btnMap;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Read from the intent extras. It stays null when the extras or the key are missing, and
     * loadShipInfo sends it as it is.
     */
    public String shipId;
    public String shipLocateId;

    @Override
    public int getLayoutId() {
        return R.layout.act_ship_info;
    }

    @Override
    public CharSequence getTitleText() {
        return "船舶信息";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks up onMap by building ShipInfoAct_ViewBinding over
        // the window's decor view, so the layout must already be set when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("shipId")) {
            shipId = bundle.getString("shipId");
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // The request starts as soon as the views are bound, so it depends on initBeforeViews
        // having already read shipId.
        loadShipInfo();
    }

    public void loadShipInfo() {
        HashMap<String, String> map = new HashMap<>();
        map.put("shipId", shipId);
        map.put("type", "ship");
        OkHttpUtils.post().url(ApiUrls.DRIVER_OR_SHIP_DETAIL_URL).params(map).build()
                .execute(new BaseCallback<CommonResponse<DriverInfo>>(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(CommonResponse<DriverInfo> response, int id) {
                        response.toString();
                        // Only a response that is not marked failed and carries non-null data
                        // reaches the views. On any other outcome, including a network error, the
                        // screen keeps its layout defaults and shipLocateId stays null.
                        if (!response.isFailed()) {
                            DriverInfo driverInfo = response.getData();
                            if (driverInfo != null) {
                                showDriverInfo(driverInfo);
                            }
                        }
                    }
                });
    }

    /**
     * Each value is concatenated with a unit suffix. A ship length of 45 shows as 45米, a reference
     * carry A of 1200 shows as 1200吨, and a completed count of 12 shows as 已完成12单.
     */
    public void showDriverInfo(DriverInfo info) {
        if (info != null) {
            tvCarNo.setText(info.getShipName());
            tvReceipt.setText("已完成" + info.getCompleteTotalCount() + "单");
            tvCarType.setText(info.getShipTypeName());
            tvCarLenght.setText(info.getShipLength() + "米");
            tvCk.setText(info.getShipWidth() + "米");
            tvCs.setText(info.getDraft() + "米");
            tvA.setText(info.getReferenceCarryA() + "吨");
            tvB.setText(info.getReferenceCarryB() + "吨");
            tvMmsi.setText(info.getMmsi());
            // The MMSI is kept for the map link. Until a successful load sets it, shipLocateId is
            // null and the map button does nothing.
            shipLocateId = info.getMmsi();
        }
    }

    @OnClick({R.id.btn_map})
    public void onMap() {
        if (shipLocateId == null) {
            return;
        }
        // The MMSI is appended as the last path segment of a fixed page address; for example,
        // 412345678 ends the URL. The URL is then handed to NavigationUtils.startWebViewPage with
        // a location title and an empty last argument.
        String url = "https://app.example/index.html#/ship/locate/" + shipLocateId;
        NavigationUtils.startWebViewPage(hostContext, url, "船舶当前位置", "");
    }
}
