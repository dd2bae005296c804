/*
 * Activity screen for the communication service identification code, using the act_mmsi layout
 * with a fixed title. Both setup hooks only call the base class, so BaseActivity decides the order
 * of setup.
 */
package com.tordaro.shipowner.module.user.ui;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;

/**
 * <p>
 * <b>通信业务标识码</b>
 */
public class MmsiActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_mmsi;
    }

    @Override
    public CharSequence getTitleText() {
        return "通信业务标识码";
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
