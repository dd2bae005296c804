/*
 * Shows one ship owner's details and links to a live-position web page. initBeforeViews reads
 * driverId and shipId from the launching intent's extras, and bindViews calls loadDriverInfo,
 * which posts both ids and passes a non-null DriverInfo to showDriverInfo. showDriverInfo fills
 * the labels and stores mmsi, which onMap needs before it will open the map page.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.os.Bundle;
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

public class ShipOwerInfoAct extends BaseActivity {
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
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
    public String driverId;
    public String shipId;
    public String mmsi;


    @Override
    public int getLayoutId() {
        return R.layout.act_ship_owner_info;
    }

    @Override
    public CharSequence getTitleText() {
        return "船东信息";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle bundle = getIntent().getExtras();
        // A missing bundle or key leaves the id null, and loadDriverInfo still sends the request
        // with it.
        if (bundle != null && bundle.containsKey("driverId")) {
            driverId = bundle.getString("driverId");
        }
        if (bundle != null && bundle.containsKey("shipId")) {
            shipId = bundle.getString("shipId");
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        loadDriverInfo();
    }


    public void loadDriverInfo() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("driverId", driverId);
        params.put("shipId", shipId);
        // Error replies and failures leave the labels as they are.
        OkHttpUtils.post().url(ApiUrls.DRIVER_OR_SHIP_DETAIL_URL).params(params).build()
                .execute(new BaseCallback<CommonResponse<DriverInfo>>(this) {

                    @Override
                    public void onResponse(CommonResponse<DriverInfo> response, int i) {
                        String res = response.toString();
                        if (!response.isError()) {
                            DriverInfo driverInfo = response.getData();
                            if (driverInfo != null) {
                                showDriverInfo(driverInfo);
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }
                });
    }

    public void showDriverInfo(DriverInfo driverInfo) {
        //给每个字段赋值
        if (driverInfo != null) {
            tvDriverName.setText(driverInfo.getName());
            tvCarNo.setText(driverInfo.getShipName());
            // Numeric fields are joined with unit suffixes; for example a complete count of 12
            // shows as "已完成12单" and a ship length of 45.5 as "45.5米".
            tvReceipt.setText("已完成" + driverInfo.getCompleteTotalCount() + "单");
            tvCarType.setText(driverInfo.getShipTypeName());
            tvCarLenght.setText(driverInfo.getShipLength() + "米");
            tvCk.setText(driverInfo.getShipWidth() + "米");
            tvCs.setText(driverInfo.getDraft() + "米");
            tvA.setText(driverInfo.getReferenceCarryA() + "吨");
            tvB.setText(driverInfo.getReferenceCarryB() + "吨");
            tvMmsi.setText(driverInfo.getMmsi());
            // Kept for onMap, which builds the locate URL from it.
            this.mmsi = driverInfo.getMmsi();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * If clicked before the detail loads, mmsi is null and no map page is opened.
     */
    @OnClick(R.id.btn_map)
    public void onMap() {
        if (mmsi == null) {
            return;
        }
        // The MMSI is appended as the last segment of the hash route, so mmsi 412000000 opens
        // .../ship/locate/412000000.
        String url = "https://ship-tracker.example/index.html#/ship/locate/" + mmsi;
        NavigationUtils.startWebViewPage(hostContext, url, "船舶当前位置", "");
    }

}
