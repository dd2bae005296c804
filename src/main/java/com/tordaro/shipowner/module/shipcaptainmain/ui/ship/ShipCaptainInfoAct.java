/*
 * Shows one driver or fleet captain's detail screen. initBeforeViews reads driverId and shipId
 * from the intent extras. bindViews posts both ids to the detail endpoint through
 * requestCaptainInfo. A reply with state "1" is stored in driverBean and written into four text
 * views by showCaptainDetail. Any other state shows the server's message as a toast, and a failed
 * request leaves the screen unchanged.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.module.shipcaptainmain.entity.AgentDriverBean;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;

import java.util.HashMap;

import okhttp3.Call;

import app.constants.ApiUrls;

/**
 * 司机详情activity
 */

public class ShipCaptainInfoAct extends BaseActivity {
    @BindView(R.id.tv_receipt)
    TextView tvReceipt;
    @BindView(R.id.tv_ship_team)
    TextView tvShipTeam;
    @BindView(R.id.tv_captain_name)
    TextView tvCaptainName;
    @BindView(R.id.tv_agent_phone)
    TextView tvAgentPhone;

    public String extraInfo;
    public String extraValue;
    public String driverId;
    public String shipId;
    /**
     * Holds the latest non-null reply, whatever its state.
     */
    public AgentDriverBean driverBean;

    public void showCaptainDetail(AgentDriverBean driverBean) {
        // Example: a completed total of 12 is shown as "已完成12单".
        tvReceipt.setText("已完成" + driverBean.getCompleteTotalCount() + "单");
        tvShipTeam.setText(driverBean.getCaptainName());
        tvCaptainName.setText(driverBean.getName());
        tvAgentPhone.setText(driverBean.getMobile());

    }

    /**
     * Both ids are sent exactly as read from the extras. Unlike the list screen, this map is
     * posted without passing through CommonParams.
     */
    public void requestCaptainInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("driverId", driverId);
        params.put("shipId", shipId);
        PostFormBuilder builder = OkHttpUtils.post().url(ApiUrls.DRIVER_OR_SHIP_DETAIL_URL).params(params);
        builder.build()
                .execute(new BaseCallback<CommonResponse<AgentDriverBean>>(
                        this) {

                    @Override
                    public void onResponse(CommonResponse<AgentDriverBean> response, int id) {
                        response.toString();
                        if (!response.isError()) {
                            driverBean = response.getData();
                            if (driverBean != null) {
                                // Only state "1" counts as success, and any other state toasts the
                                // server message. A null data object shows nothing at all.
                                if ("1".equals(driverBean.getState())) {
                                    showCaptainDetail(driverBean);

                                } else {
                                    showToast(driverBean.getMessage());
                                }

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
        return R.layout.act_captain_info;
    }

    @Override
    public CharSequence getTitleText() {
        return "船队长信息";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle bundle = getIntent().getExtras();
        // Each id is read only when its key is present. A missing key leaves that field null for
        // the request.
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
        // Relies on driverId and shipId having already been read in initBeforeViews.
        requestCaptainInfo();
    }
}
