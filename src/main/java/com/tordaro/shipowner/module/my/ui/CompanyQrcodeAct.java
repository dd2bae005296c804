/*
 * Screen showing the company QR code layout act_qy_qrcode under its title; bindViews adds nothing
 * beyond BaseActivity's own setup, so all content comes from the layout.
 */
package com.tordaro.shipowner.module.my.ui;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;

public class CompanyQrcodeAct extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.act_qy_qrcode;
    }

    @Override
    public CharSequence getTitleText() {
        return "企业二维码";
    }

    @Override
    public void bindViews() {
        super.bindViews();
    }
}
