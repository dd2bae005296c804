/*
 * Displays transaction details by handing layout act_trade_detail_info and its title to
 * BaseActivity; both lifecycle hooks only defer to the base class.
 */
package com.tordaro.shipowner.module.order.ui;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;

public class TradeDetailInfoAct extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_trade_detail_info;
    }

    @Override
    public CharSequence getTitleText() {
        return "交易详情";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
    }

    @Override
    public void bindViews() {
        super.bindViews();
    }
}
