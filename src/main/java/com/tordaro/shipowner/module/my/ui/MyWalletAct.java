/*
 * Shows the user's withdrawable and frozen balances and sends taps on its rows to the money
 * details, trade record, pay password and bank card screens. On every resume it reloads the stored
 * user info and posts a balance request with the common parameters added. When the response is not
 * failed, its data goes to showWalletBalance, which writes formatted amounts into two text views.
 * The bank card row checks the stored pay code state first, so the user is sent to the password
 * screen or to bank cards depending on it. ButterKnife.bind in onCreate fills the view fields that
 * the response callback and click handlers use later.
 */
package com.tordaro.shipowner.module.my.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.bankcard.ui.BankCardManagerAct;
import com.tordaro.shipowner.module.my.entity.SettlementBankBean;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.util.HashMap;

import okhttp3.Call;

import app.constants.ApiUrls;
import app.data.DriverUserDb;

/**
 * 我的钱包
 */

public class MyWalletAct extends BaseActivity {

    @BindView(R.id.ll_money)
    LinearLayout ll_money;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_frozen_money)
    TextView tvFrozenMoney;
    /**
     * Reloaded in onResume and again in the bank card handler, so it follows the stored state at
     * the moment it is used rather than at creation.
     */
    public DriverUserInfo userInfo;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_wallet;
    }

    @Override
    public CharSequence getTitleText() {
        return "我的钱包";
    }

    @Override
    public void bindViews() {
        super.bindViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills tvMoney, tvFrozenMoney and ll_money and attaches the click handlers through
        // MyWalletAct_ViewBinding; the balance callback writes into these views, so binding has to
        // happen before onResume sends the request.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means that coming back from any of the screens opened here
        // fetches the balances again.
        userInfo = DriverUserDb.getInstance().loadDriverUserInfo();
        loadWalletInfo();
    }

    private void loadWalletInfo() {
        HashMap<String, String> params = new HashMap<>();
        // Sends the flag as the string "false", asking for the totals without the credit wallet.
        params.put("includeCreditWallet", String.valueOf(false));
        OkHttpUtils.post().url(ApiUrls.USER_ALL_BALANCE_URL).params(CommonParams.fillCommonParams(params)).build().execute(new BaseCallback<CommonResponse<SettlementBankBean>>(this, hostContext) {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(CommonResponse<SettlementBankBean> response, int id) {
                response.toString();
                // Only a response that is not failed touches the views; otherwise they keep
                // whatever text they showed before.
                if (!response.isFailed()) {
                    SettlementBankBean settleBalance = response.getData();
                    showWalletBalance(settleBalance);
                }
            }
        });

    }

    /**
     * A null bean leaves both text views as they were.
     */
    public void showWalletBalance(SettlementBankBean settleBalance) {
        if (settleBalance != null) {
            //可提现金额
            String totalAvailableBalance = settleBalance.getTotalAvailableBalance();
            // "0", "0.0" and "0.00" show a plain "0"; any other string, for example "12.5", is
            // passed to formatTwoDecimals and shown only if the formatted result is not empty, or
            // else the old text stays.
            if (!"0".equals(totalAvailableBalance) && !"0.0".equals(totalAvailableBalance) && !"0.00".equals(totalAvailableBalance)) {
                totalAvailableBalance = DecimalUtils.formatTwoDecimals(totalAvailableBalance);
                if (!TextUtils.isEmpty(totalAvailableBalance)) {
                    tvMoney.setText(totalAvailableBalance);
                }
            } else {
                tvMoney.setText("0");
            }

            //冻结金额
            String totalFrozend = settleBalance.getTotalFrozend();
            // Here only "0" and "0.0" take the zero branch; every other string, "0.00" included,
            // goes through formatTwoDecimals and the same empty check.
            if (!"0".equals(totalFrozend) && !"0.0".equals(totalFrozend)) {
                totalFrozend = DecimalUtils.formatTwoDecimals(totalFrozend);
                if (!TextUtils.isEmpty(totalFrozend)) {
                    tvFrozenMoney.setText(totalFrozend);
                }
            } else {
                tvFrozenMoney.setText("0");
            }
        }
    }


    @OnClick(R.id.rl_tx)
    public void onrl_txViewClicked() {
        // Both this row and the balance area at ll_money open MoneyDetailsActivity.
        NavigationUtils.startActivity(hostContext, MoneyDetailsActivity.class);
    }

    @OnClick(R.id.rl_recode)
    public void onrl_recodeViewClicked() {
        //交易明细
        NavigationUtils.startActivity(hostContext, TradeRecordAct2.class);
    }

    @OnClick(R.id.rl_pay)
    public void onrl_payViewClicked() {
        //交易密码
        NavigationUtils.startActivity(hostContext, PayPwdAct.class);
    }

    @OnClick(R.id.rl_bank)
    public void onrl_bankViewClicked() {
        //我的银行卡
        userInfo = DriverUserDb.getInstance().loadDriverUserInfo();
        // Pay code state "0" opens the password screen and "1" opens bank card management; the two
        // values exclude each other, so at most one screen starts, and any other value starts
        // none.
        if ("0".equals(userInfo.getPayCodeState())) {
            NavigationUtils.startActivity(hostContext, PayPwdAct.class);
        }
        if ("1".equals(userInfo.getPayCodeState())) {
            NavigationUtils.startActivity(hostContext, BankCardManagerAct.class);
        }
    }

    @OnClick(R.id.ll_money)
    public void onll_moneyViewClicked() {
        //余额
        NavigationUtils.startActivity(hostContext, MoneyDetailsActivity.class);
    }

}
