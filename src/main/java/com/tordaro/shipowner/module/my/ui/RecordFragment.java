/*
 * Shows the user's paged list of transaction records, filtered by recordType, on top of the shared
 * list fragment base. loadData posts the type, page index and page size to the records endpoint
 * together with a client request id built from the current time. A reply is shown only if its
 * timestamp does not sort before that id. The anonymous adapter from createAdapter binds each
 * record row: it formats the amount, marks reversal records and appends the bank name. The list
 * reloads on login and update-info events, and each time the fragment becomes visible after the
 * first time.
 */
package com.tordaro.shipowner.module.my.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.LoginEvent;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.module.my.entity.UpdateInfoEvent;
import com.tordaro.shipowner.module.order.entity.Record;
import com.tordaro.shipowner.module.order.entity.RecordData;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import app.base.BaseListFragment;
import app.constants.ApiUrls;
import app.constants.AppConstants;
import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 交易信息
 */
public class RecordFragment extends BaseListFragment {
    /**
     * Static host activity shared by all instances; newInstance sets it, and onDestroy clears it
     * only while it still matches this fragment's activity.
     */
    public static Activity activity;
    /**
     * Sent as the type request parameter and is empty by default.
     */
    public String recordType="";
    /**
     * Stays true until the first onSupportVisible call, which therefore skips reloading.
     */
    public boolean firstResume = true;
    public boolean loadingStarted = false;

    /**
     * Stores the activity in the static field, so a later call replaces the activity for every
     * instance.
     */
    public static RecordFragment newInstance(Activity _activity) {
        RecordFragment newFragment = new RecordFragment();
        activity = _activity;
        return newFragment;
    }

    /**
     * 获取交易记录
     */
    @Override
    public void loadData() {
        if (!loadingStarted) {
            loadingStarted = true;
        }

        Map<String, String> mParams = new HashMap<>();
        mParams.put("type", recordType);
        mParams.put("pageNo", String.valueOf(pageIndex));
        mParams.put("pageSize", String.valueOf(pageSize));
        // The request id is kept in title so that onResponse can compare the reply's timestamp
        // with it. A newer loadData call overwrites it, so replies to earlier requests can be
        // dropped.
        title = String.valueOf(System.currentTimeMillis());
        mParams.put(AppConstants.clientRequestIdKey, title);

        // 加入到请求队列中
        OkHttpUtils.post().url(ApiUrls.TRANS_RECORDS_URL)
                .params(CommonParams.fillCommonParams(mParams))
                .build()
                .execute(new BaseCallback<CommonResponse<RecordData>>(this, getHostActivity()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the code only stops the refresh indicator, and the list keeps
                        // its current rows.
                        finishRefreshing();
                    }

                    @Override
                    public void onResponse(CommonResponse<RecordData> response, int id) {
                        String tmp = response.toString();
                        if (response.isSuccess()) {
                            // This is a string comparison. For equal-length digit strings it
                            // orders numerically: comparing "1000400" to "1000500" gives a
                            // negative result, so that reply is ignored. The timestamp is read
                            // outside the try block below.
                            if (response.getTimestamp().compareTo(title) < 0) {
                                return;
                            }
                            try {
                                RecordData recordData = response.getData();
                                if (recordData != null) {
                                    // A null data object leaves the list untouched, while the
                                    // records list is passed to showData as it is.
                                    showData(recordData.getRecords());
                                }
                            } catch (Exception e) {
                                // Any exception while reading the data passes null to showData
                                // instead of the records.
                                showData(null);
                            }
                        }
                    }
                });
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
        // Clears the static reference only while it still points to this fragment's activity, so a
        // newer instance's activity is kept.
        if (activity == getActivity()) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // After login, stops any running refresh before reloading the list.
        finishRefreshing();
        reloadData();
    }


    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // 首次显示时不重复加载，之后每次显示时刷新列表
        if (!firstResume) {
            reloadData();
        }
        firstResume = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfoEvent(UpdateInfoEvent updateInfoEvent) {
        // The event bus delivers this on the main thread, and any UpdateInfoEvent reloads the
        // list.
        reloadData();
    }

    @Override
    public BaseListAdapter createAdapter() {
        return new BaseListAdapter<Record>(R.layout.item_trade) {

        @Override
        public void convert(ItemViewHolder holder, Record item, int position) {
            // 设置金额的格式
            String money =DecimalUtils.formatSignedAmount(item.getMoney())+item.getUnit();
            // 回退记录的名称后缀
            String item2 = "";
            // Both op type checks use the null-safe form.
            if("1".equals(item.getOpType())){
                item2 = "(回退)";
            }
            holder.setText(R.id.tv_no,"交易单号："+item.getTransNo());
            holder.setText(R.id.tv_time,item.getTime());
            holder.setImageResource(R.id.iv_logo,R.mipmap.freight_revenue_ic);
            holder.setText(R.id.tv_money,money);
            holder.setText(R.id.tv_state,item.getTransStateStr());
            holder.setText(R.id.tv_name,item.getTypeStr());
            // The name is built in steps on the view's current text: first the type name, then the
            // reversal suffix for opType "1", then the bank name in parentheses. For example, type
            // "X", opType "1" and bank "B" give "X(回退)(B)".
            if("1".equals(item.getOpType())) {
                holder.setText(R.id.tv_name,((TextView) holder.getView(R.id.tv_name)).getText().toString() + item2);
            }
            StringBuffer stringBuffer = new StringBuffer();
            // The parenthesised bank name is built before the null check, but it is appended only
            // when the bank name is non-null and non-empty.
            stringBuffer.append("(" + item.getBizBankName() + ")");
            if (item.getBizBankName() != null && !item.getBizBankName().isEmpty()) {
                if (!item2.equals("3")) {
                    holder.setText(R.id.tv_name,((TextView) holder.getView(R.id.tv_name)).getText().toString() + stringBuffer.toString());
                }
            }
        }
        };
    }

}
