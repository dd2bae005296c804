/*
 * Lists the user's balance accounts, loaded from the server on every resume, on pull-to-refresh
 * and on a tap on the error panel. A successful reply fills bankList with any default account
 * moved to the front and hands it to MoneyDetailsAdapter; when the reply has no data or no
 * accounts, an error panel replaces the list. Tapping a row opens the pay-password setup if the
 * locally stored user info says no pay password is set, or the withdraw screen for that row's
 * bankCode if one is.
 */
package com.tordaro.shipowner.module.my.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.constants.ApiUrls;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.my.adapter.MoneyDetailsAdapter;
import com.tordaro.shipowner.module.my.entity.BankBean;
import com.tordaro.shipowner.module.my.entity.SettlementBankBean;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import app.data.DriverUserDb;

public class MoneyDetailsActivity extends BaseActivity {
    @BindView(R.id.rl_error)
    RelativeLayout mRlError;
    @BindView(R.id.tv_error_hint)
    TextView mTvErrerHint;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    public SettlementBankBean settlementBank;
    /**
     * Rebuilt on each successful load and passed to the adapter; item-click positions are looked
     * up in it, so its order must match the rows the adapter shows.
     */
    public List<BankBean> bankList = new ArrayList<>();
    public MoneyDetailsAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_money_details;
    }

    @Override
    public CharSequence getTitleText() {
        return "资金详情";
    }


    @Override
    public void bindViews() {
        super.bindViews();
        recyclerView = (RecyclerView) findViewById(R.id.mRlMoneyDetails);
        adapter = new MoneyDetailsAdapter(hostContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.setListener(new MoneyDetailsAdapter.OnDetailClickListener() {


            @Override
            public void onItemClick(View view, int position) {
                // The pay-code state is read from local storage on every click, so a password set
                // in the meantime counts on the next tap; a state other than "0" or "1" does
                // nothing.
                DriverUserInfo userInfo = DriverUserDb.getInstance().loadDriverUserInfo();
                if ("0".equals(userInfo.getPayCodeState())) {//未设置支付密码
                    NavigationUtils.startActivity(hostContext, PayPwdAct.class);
                }
                if ("1".equals(userInfo.getPayCodeState())) {//已设置支付密码
                    // Guards against a position with no entry, e.g. position 3 when bankList holds
                    // 3 items.
                    if (bankList.size() <= position)
                        return;
                    BankBean bankBean = bankList.get(position);
                    Bundle bd = new Bundle();
                    bd.putString("bankCode", bankBean.getBankCode());
                    NavigationUtils.startActivityWithBundle(hostContext, WithdrawMoneyAct.class, bd);
                }
            }
        });
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The reload starts 300 ms later, posted on the refresh layout's view; the spinner
                // stops only when loadBankList's callback calls finishRefresh.
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadBankList();
                    }
                }, 300);
            }
        });
    }

    @Override
    public void onResume() {
        // Loading in onResume means coming back from the withdraw or pay-password screen shows
        // fresh balances; the error-panel listener is set again on each resume, replacing the
        // previous one.
        loadBankList();
        mRlError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadBankList();
            }
        });
        super.onResume();
    }


    /**
     * 加载银行卡信息
     */
    private void loadBankList() {
        Map<String, String> params = new HashMap();
        params.put("includeCreditWallet", String.valueOf(false));
        OkHttpUtils.post().url(ApiUrls.USER_ALL_BALANCE_URL).
                params(CommonParams.fillCommonParams(params)).build().
                execute(new BaseCallback<CommonResponse<SettlementBankBean>>(this, hostContext) {


                    @Override
                    public void onResponse(CommonResponse<SettlementBankBean> response, int id) {
                        // mRefreshLayout.finishRefresh() runs on every response and on every error, before the
                        // result is checked. A reply that comes after the views are unbound (the
                        // screen was left) changes nothing.
                        if (mRefreshLayout == null) {
                            return;
                        }
                        mRefreshLayout.finishRefresh();
                        response.toString();
                        if (!response.isError()) {
                            settlementBank = response.getData();
                            // An error-free reply without data shows the server's message in the
                            // error panel and hides the list; bankList keeps its old entries.
                            if (!response.hasData()) {
                                mRlError.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                                mTvErrerHint.setText(response.getMessage());
                                return;
                            } else {
                                if (settlementBank.getUserBalances() != null && settlementBank.getUserBalances().size() > 0) {
                                    if (bankList != null) {
                                        bankList.clear();
                                    }
                                    // Default accounts are inserted at index 0 and the rest
                                    // appended: for [A, B(default), C], A gives [A], B gives [B,
                                    // A], C gives [B, A, C]. With two defaults, the later one ends
                                    // up first.
                                    for (int i = 0; i < settlementBank.getUserBalances().size(); i++) {
                                        if (settlementBank.getUserBalances().get(i).isDefaultBank()) {
                                            bankList.add(0, settlementBank.getUserBalances().get(i));
                                        } else {
                                            bankList.add(settlementBank.getUserBalances().get(i));
                                        }
                                    }
                                    adapter.setData(bankList);
                                    mRlError.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    // When the account list is null or empty, the fixed no-data
                                    // hint replaces the list, and bankList is not cleared.
                                    mRlError.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                    mTvErrerHint.setText("暂无数据");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure only the spinner is stopped; the list and the error panel
                        // keep their previous state.
                        if (mRefreshLayout != null)
                            mRefreshLayout.finishRefresh();
                    }
                });
    }
}
