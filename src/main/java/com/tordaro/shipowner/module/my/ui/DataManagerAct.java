/*
 * Screen of profile-data entries whose rows open other screens. BaseActivity gets the layout and
 * title from getLayoutId and getTitleText. DataManagerAct_ViewBinding ties the three rows to the
 * click handlers below, so those handlers run only after that binding exists.
 */
package com.tordaro.shipowner.module.my.ui;

import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.address.ui.AddressManagerAct;

/**
 * 资料管理界面
 */
public class DataManagerAct extends BaseActivity {

    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.rl_card_issue)
    RelativeLayout rlCardIssue;

    @BindView(R.id.rl_pricer)
    RelativeLayout rlPricer;

    @Override
    public int getLayoutId() {
        return R.layout.act_data_manager;
    }

    @Override
    public CharSequence getTitleText() {
        return "资料管理";
    }

    @OnClick(R.id.rl_address)
    public void onrl_addressClicked() {
        // hostContext comes from BaseActivity and is the context used to start the address
        // manager.
        NavigationUtils.startActivity(hostContext, AddressManagerAct.class);
    }

    @OnClick(R.id.rl_card_issue)
    public void onrl_card_issueClicked() {
        // Opens the card-issue manager screen; like the address row, it passes no extras.
        NavigationUtils.startActivity(hostContext, CardIssueManagerAct.class);
    }

    @OnClick(R.id.rl_pricer)
    public void onrl_pricerClicked() {
    }

    @Override
    public void bindViews() {
        super.bindViews();
    }
}
