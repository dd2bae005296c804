/*
 * Offers rows to set, change or reset the payment password, and shows only the rows that fit the
 * stored pay code state. onResume reloads the user info and switches visibility: state "0" shows
 * only the set row, state "1" shows change and forget, and any other value leaves the visibility
 * from the layout. Each row opens the next screen, and the set row passes on an incoming "router"
 * extra.
 */
package com.tordaro.shipowner.module.my.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;

import app.data.DriverUserDb;

public class PayPwdAct extends BaseActivity {

    @BindView(R.id.rl_pay_pwd)
    RelativeLayout rlPayPwd;
    @BindView(R.id.rl_update_pay_pwd)
    RelativeLayout rlUpdatePayPwd;
    @BindView(R.id.rl_forget_pay_pwd)
    RelativeLayout rlForgetPayPwd;
    public DriverUserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.act_pay_pwd;
    }

    @Override
    public CharSequence getTitleText() {
        return "支付密码";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
    }

    @Override
    public void bindViews() {
        super.bindViews();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so the rows shown follow the stored state whenever the screen
        // returns to the front.
        userInfo = DriverUserDb.getInstance().loadDriverUserInfo();
        if ("0".equals(userInfo.getPayCodeState())) {
            rlPayPwd.setVisibility(View.VISIBLE);
            rlUpdatePayPwd.setVisibility(View.GONE);
            rlForgetPayPwd.setVisibility(View.GONE);
        }
        if ("1".equals(userInfo.getPayCodeState())) {
            rlPayPwd.setVisibility(View.GONE);
            rlUpdatePayPwd.setVisibility(View.VISIBLE);
            rlForgetPayPwd.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.rl_pay_pwd)
    public void onrl_pay_pwdClicked() {
        //设置密码
        Bundle bundle = new Bundle();
        // The "router" value is copied only when the launching intent carried it; otherwise
        // SettingPayPwdAct gets an empty bundle.
        if (null != getIntent().getExtras() && getIntent().getExtras().containsKey("router")) {
            bundle.putString("router", getIntent().getExtras().getString("router"));
        }
        NavigationUtils.startActivityWithBundle(hostContext, SettingPayPwdAct.class, bundle);
    }

    @OnClick(R.id.rl_update_pay_pwd)
    public void onrl_update_pay_pwdClicked() {
        //修改密码
        Bundle bundle2 = new Bundle();
        // The change row opens SettingPayPwdInputAct with isYanzhengShenfen set to true.
        bundle2.putBoolean("isYanzhengShenfen", true);
        NavigationUtils.startActivityWithBundle(hostContext, SettingPayPwdInputAct.class, bundle2);
    }

    @OnClick(R.id.rl_forget_pay_pwd)
    public void onrl_forget_pay_pwdClicked() {
        //忘记密码
        Bundle bundle3 = new Bundle();
        // The forget row starts ForgetPayPwdAct with no extras.
        NavigationUtils.startActivity(hostContext, ForgetPayPwdAct.class);
    }
}
