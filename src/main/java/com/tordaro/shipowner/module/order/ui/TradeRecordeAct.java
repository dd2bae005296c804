/*
 * Shows a paged list of transaction records. requestData posts the page size, page number and a
 * time-based request id, and on success passes the page's records to handleData. createAdapter
 * renders each Record with a label, icon and amount color chosen by its type code. lastKeyword is
 * shared between the request and its callback so that an answer to an older request can be
 * ignored.
 */
package com.tordaro.shipowner.module.order.ui;

import android.widget.TextView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.module.order.entity.Record;
import com.tordaro.shipowner.module.order.entity.RecordData;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.Call;

public class TradeRecordeAct extends BaseListActivity<Record> {


    @Override
    public BaseListAdapter createAdapter() {
        return new BaseListAdapter<Record>(R.layout.item_trade) {
            @Override
            public void convert(ItemViewHolder item, final Record data, int position) {

                item.setText(R.id.tv_no, "交易单号：" + data.getTransNo());
                item.setText(R.id.tv_time, data.getTime());
                // Type "1" is a withdrawal shown in the primary color, "2" and "4" both show
                // freight income, and "3" a recharge. Any other code leaves the name, icon and
                // amount color untouched by this method.
                String type = data.getType();
                if ("1".equals(type)) {
                    item.setText(R.id.tv_name, "资金提现");
                    item.setImageResource(R.id.iv_logo, R.mipmap.extract_ic);
                    TextView textView = (TextView) item.getView(R.id.tv_money);
                    textView.setTextColor(hostContext.getResources().getColor(R.color.colorPrimary));
                } else if ("2".equals(type)) {
                    item.setText(R.id.tv_name, "运费收入");
                    item.setImageResource(R.id.iv_logo, R.mipmap.freight_revenue_ic);
                    TextView textView = (TextView) item.getView(R.id.tv_money);
                    textView.setTextColor(hostContext.getResources().getColor(R.color.color3babf1));
                } else if ("3".equals(type)) {
                    item.setText(R.id.tv_name, "资金充值");
                    item.setImageResource(R.id.iv_logo, R.mipmap.recharge_ic);
                    TextView textView = (TextView) item.getView(R.id.tv_money);
                    textView.setTextColor(hostContext.getResources().getColor(R.color.color3babf1));
                } else if ("4".equals(type)) {
                    item.setText(R.id.tv_name, "运费收入");
                    item.setImageResource(R.id.iv_logo, R.mipmap.freight_revenue_ic);
                    TextView textView = (TextView) item.getView(R.id.tv_money);
                    textView.setTextColor(hostContext.getResources().getColor(R.color.color3babf1));
                }
                // The amount is set for every type and formatted by
                // DecimalUtils.formatSignedAmount.
                item.setText(R.id.tv_money, DecimalUtils.formatSignedAmount(data.getMoney()));
            }
        };
    }

    @Override
    public Type getEntityType() {
        return null;
    }

    @Override
    public void requestData() {
        HashMap<String, String> paramMap = new HashMap<>();
        // pageSize and currentPage are inherited from BaseListActivity and decide which page is
        // fetched.
        paramMap.put("pageSize", String.valueOf(pageSize));
        paramMap.put("pageNo", String.valueOf(currentPage));
        // Each call overwrites lastKeyword with the current time in milliseconds and sends it as
        // the client request id, so only the newest request counts as current.
        lastKeyword = String.valueOf(System.currentTimeMillis());
        paramMap.put(AppConstants.clientRequestIdKey, lastKeyword);
        PostFormBuilder postBuilder = OkHttpUtils.post().url(ApiUrls.TRANS_RECORDS_URL);
        postBuilder.params(CommonParams.fillCommonParams(paramMap)).build().execute(new BaseCallback<CommonResponse<RecordData>>(this) {

            @Override
            public void onResponse(CommonResponse<RecordData> response, int requestId) {
                response.toString();
                // An error response is neither handed to handleData nor reported here.
                if (!response.isError()) {
                    // drop responses that belong to an older request
                    String lastRequestTime = response.getTimestamp();
                    // Strings compare lexicographically, which for equal-length digit strings
                    // matches numeric order: a timestamp "1234" against a lastKeyword of "1240" is
                    // older and is dropped.
                    if (lastRequestTime.compareTo(lastKeyword) < 0) {
                        return;
                    }
                    try {
                        RecordData rd = response.getData();
                        // Null data calls nothing, while an exception while reading the records is
                        // passed on as handleData(null).
                        if (rd != null) {
                            handleData(rd.getRecords());
                        }
                    } catch (Exception e) {
                        handleData(null);
                    }
                }
            }

            // Failures go to the list's own failure handling.
            @Override
            public void onError(Call call, Exception e, int requestId) {
                onRequestFailed(requestId);
            }

        });
    }

    @Override
    public CharSequence getTitleText() {
        return "交易记录";
    }
}
