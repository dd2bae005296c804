/*
 * Shows an agent's details, taken from a Serializable "bean" extra, and lets the user phone that
 * agent by tapping the name. initBeforeViews reads the extra into agentInfo. bindViews then fills
 * the text views through showAgentInfo, which also sets agentPhone, and wires the name click. Each
 * click requests the call permission with a PhoneCallPermission callback, which reads agentPhone
 * back from this activity.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.module.shipcaptainmain.entity.AgebtListBean;

import com.jakewharton.rxbinding4.view.RxView;

import kotlin.Unit;

/**
 * 代理司机 船东详情activity
 */

public class ShipAgentInfoAct extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_agent)
    LinearLayout mLLAgent;
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.tv_agent_name)
    TextView tvAgentName;
    @BindView(R.id.tv_agent_phone)
    TextView tvAgentPhone;
    @BindView(R.id.tv_agent_number)
    TextView tvAgentNumber;
    @BindView(R.id.mLlAgentNumber)
    LinearLayout mLlAgentNumber;
    @BindView(R.id.tv_shipname)
    TextView tvCaptainName;
    @BindView(R.id.tv_captain_name)
    TextView tvCaptainNames;

    /**
     * Set only by showAgentInfo, so it stays null when no agent was passed and no call dialog can
     * open.
     */
    public String agentPhone;
    public AgebtListBean.AgentListBean agentInfo;

    /**
     * Does nothing when agentInfo is null. The name is written to both tvName and tvAgentName, and
     * the ship count is converted to text.
     */
    public void showAgentInfo() {
        if (agentInfo != null) {
            agentPhone = agentInfo.getMobile();
            tvName.setText(agentInfo.getName());
            tvAgent.setText(agentInfo.getCaptainName());
            tvAgentName.setText(agentInfo.getName());
            tvAgentPhone.setText(agentInfo.getMobile());
            tvAgentNumber.setText(String.valueOf(agentInfo.getShipNum()));
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.act_agent_detail;
    }

    @Override
    public CharSequence getTitleText() {
        return "船东服务方信息";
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
        // Without a "bean" extra, agentInfo stays null and the views are left empty.
        if (bundle != null && bundle.containsKey("bean")) {
            agentInfo = (AgebtListBean.AgentListBean) bundle.getSerializable("bean");
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        showAgentInfo();
        bindCallClicks();
    }

    private void bindCallClicks() {
        // Every click on the tv_name view, which is the same view as tvName, requests the
        // permission again.
        RxView.clicks(findViewById(R.id.tv_name)).subscribe(this::onCallClick);
    }

    private void onCallClick(Unit unit) throws Throwable {
        // A new callback is made per click, and it reads agentPhone only when the permission
        // result arrives.
        PermissionIntentUtils.requestCallPermission(hostContext, new PhoneCallPermission(this));
    }
}
