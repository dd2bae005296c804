/*
 * Shows the logged-in user's trade records as a paged list. requestData posts type, pageNo and
 * pageSize and passes the records to showData, while BaseListFragment handles paging, refresh and
 * error display. The list reloads through refresh when the fragment becomes visible again after
 * its first show, after a login and on an UpdateInfoEvent. Each row builds its title from the
 * record type, a return marker and the bank name. newInstance stores the activity in the static
 * activity5, and onDestroy clears it only while it still points at this fragment's host.
 */
package com.tordaro.shipowner.module.my.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.tordaro.shipowner.common.utils.AppUtils;
import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.session.UserSession;
import com.tordaro.shipowner.common.utils.DecimalUtils;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.adapter.BaseRecyclerAdapter;
import com.tordaro.shipowner.common.adapter.SmartViewHolder;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.LoginEvent;
import com.tordaro.shipowner.common.ui.fragment.BaseListFragment;
import com.tordaro.shipowner.module.my.entity.UpdateInfoEvent;
import com.tordaro.shipowner.module.order.entity.Record;
import com.tordaro.shipowner.module.order.entity.RecordData;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeRecodeListFragment extends BaseListFragment {
    public static TradeRecodeListFragment newInstance(Activity activity1) {
        TradeRecodeListFragment fg = new TradeRecodeListFragment();
        activity5 = activity1;
        return fg;
    }

    public static Activity activity5;

    /**
     * Sent as the "type" filter. It stays empty unless a caller assigns this public field before
     * the request runs.
     */
    public String type = "";

    /**
     * The first onSupportVisible skips refresh and sets this to false, so later visits reload the
     * list.
     */
    public boolean firstLoad = true;


    public boolean hasRequested = false;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfoEvent(UpdateInfoEvent event) {
        refresh();
    }

    @Override
    public BaseRecyclerAdapter getListAdapter() {
        return new BaseRecyclerAdapter<Record>(R.layout.item_trade) {
            @Override
            public void bindItem(SmartViewHolder helper, Record item, int position) {
                // DecimalUtils formats the amount with its sign, and the unit is appended directly
                // after it.
                String money = DecimalUtils.formatSignedAmount(item.getMoney()) + item.getUnit();//金额
                String trade_type = "";
                // An opType of "1" marks a reversed record, and this marker is appended to the
                // name further down.
                if ("1".equals(item.getOpType())) {
                    trade_type = "(回退)";
                }
                helper.setText2(R.id.tv_no, AppUtils.newStringBuilder("交易单号：").append(item.getTransNo()).toString());
                helper.setText2(R.id.tv_time, item.getTime());
                helper.setImageResource2(R.id.iv_logo, R.mipmap.freight_revenue_ic);
                helper.setText2(R.id.tv_money, money);
                helper.setText2(R.id.tv_state, item.getState());
                helper.setText2(R.id.tv_name, item.getTypeStr());

                if ("1".equals(item.getOpType())) {
                    // The name is read back from the TextView, so the marker lands after the type
                    // text just set. For example, type X with opType "1" and bank B gives
                    // X(回退)(B).
                    TextView name = (TextView) helper.getView(R.id.tv_name);
                    helper.setText2(R.id.tv_name, name.getText().toString() + trade_type);

                }
                // The bank name is wrapped in parentheses and appended after any return marker,
                // but only when it is non-empty.
                StringBuffer sb = AppUtils.newStringBuffer("(").append(item.getBizBankName()).append(")");
                if (!item.getBizBankName().isEmpty() && !trade_type.equals("3")) {
                    TextView name = (TextView) helper.getView(R.id.tv_name);
                    helper.setText2(R.id.tv_name, name.getText().toString() + sb.toString());
                }
            }
        };
    }

    @Override
    public void initViews(View fragmentRootView) {
        super.initViews(fragmentRootView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    @Override
    public void requestData() {
        if (!hasRequested) {
            hasRequested = true;
        }

        // While logged out no request is sent; a later LoginEvent refreshes the list.
        if (!UserSession.getInstance(getActivity()).isLogin()) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", String.valueOf(pageSize));
        AppUtils.buildRequest(params, OkHttpUtils.post().url(ApiUrls.TRADE_RECORD_LIST))
                .execute(new BaseCallback<CommonResponse<RecordData>>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failures are handed to onLoadError with 0 so the base list can show its
                        // error state.
                        onLoadError(0);
                    }

                    @Override
                    public void onResponse(CommonResponse<RecordData> response, int id) {
                        response.toString();
                        if (!response.isError()) {
                            RecordData data = response.getData();
                            // An error response or a null payload leaves the current rows
                            // unchanged.
                            if (data != null) {
                                showData(data.getRecords());
                            }
                        }

                    }
                });

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (!firstLoad) {
            refresh();
        }
        firstLoad = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The static is cleared only if it still refers to this fragment's activity, so a newer
        // instance's reference survives.
        if (activity5 == getActivity()) {
            activity5 = null;
        }
        super.onDestroy();
    }


}
