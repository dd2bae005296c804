/*
 * Shows one user's coin transactions as a paged list. requestData posts the type, the page size
 * and the cursor from the previous reply. It stores the new cursor from each good reply and hands
 * the rows to the base list. A first page clears the cursor, so a refresh restarts from the
 * beginning. The adapter colours each amount by its sign, and any failed or empty reply goes to
 * onLoadError(0).
 */
package com.tordaro.shipowner.module.my.ui;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.adapter.BaseRecyclerAdapter;
import com.tordaro.shipowner.common.adapter.SmartViewHolder;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.fragment.BaseListFragment;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.module.my.entity.CoinRecord;
import com.tordaro.shipowner.module.my.entity.CoinRecordList;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.util.HashMap;

import app.constants.ApiUrls;
import okhttp3.Call;

/**
 * 积分明细列表（PointDetailAct 的页）。火币交易记录按游标分页：每页带上上一页返回的 cursorTranTime、cursorId。
 */
public class PointListFragment extends BaseListFragment<CoinRecord> {

    /**
     * Stores the given activity on the field, and type keeps its default until the caller sets it.
     */
    public static PointListFragment newInstance(Activity activity) {
        PointListFragment fragment = new PointListFragment();
        fragment.activity = activity;
        return fragment;
    }

    public Activity activity;
    /**
     * Sent as the "type" parameter; PointDetailAct sets "3".
     */
    public String type = "";

    /**
     * Cursor pair echoed back on the next page request. It is null before the first reply and
     * after a reset, and each half is sent only when non-empty.
     */
    public String cursorTime;
    public String cursorId;

    @Override
    public BaseRecyclerAdapter<CoinRecord> getListAdapter() {
        return new BaseRecyclerAdapter<CoinRecord>(R.layout.item_coin_record) {
            @Override
            public void bindItem(SmartViewHolder holder, CoinRecord item, int position) {
                holder.setText2(R.id.tv_item_title, item.getTranTitle());
                holder.setText2(R.id.tv_date, item.getTranTime());
                holder.setText2(R.id.tv_coin, item.getAmount());
                // The cast assumes that tv_coin in item_coin_record is a TextView.
                TextView amount = (TextView) holder.getView(R.id.tv_coin);
                // Gains are red, spending green, as on the coin page.
                float value = 0;
                try {
                    // An amount that is null or not a number leaves value at 0. For example "12.5"
                    // gives red, while "-3", "0" or "abc" give green.
                    value = Float.parseFloat(item.getAmount());
                } catch (Exception ignored) {
                }
                amount.setTextColor(getResources().getColor(value > 0 ? R.color.colorRed : R.color.colorGreen));
            }
        };
    }

    @Override
    public void requestData() {
        // Page 1 means a fresh load or a refresh, so the cursor from an earlier pass must be
        // dropped, or the first page would start where the last one ended.
        if (page == 1) {
            cursorTime = null;
            cursorId = null;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("type", type);
        params.put("querySize", String.valueOf(pageSize));
        if (!TextUtils.isEmpty(cursorTime)) {
            params.put("cursorTranTime", cursorTime);
        }
        if (!TextUtils.isEmpty(cursorId)) {
            params.put("cursorId", cursorId);
        }
        OkHttpUtils.post().url(ApiUrls.WALLET_TRAN_LOGS_URL)
                .params(CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<CoinRecordList>>(this, getHostActivity()) {
                    @Override
                    public void onResponse(CommonResponse<CoinRecordList> response, int id) {
                        // On error or missing data the cursor is left as it was, so a retry asks
                        // for the same page again.
                        if (response.isError() || response.getData() == null) {
                            onLoadError(0);
                            return;
                        }
                        CoinRecordList list = response.getData();
                        // Saved before showData, so the next load-more call continues after these
                        // rows.
                        cursorTime = list.getCursorTranTime();
                        cursorId = list.getCursorId();
                        showData(list.getDataList());
                        // A null or false hasNext both stop further loading, and
                        // Boolean.TRUE.equals avoids unboxing a null.
                        if (!Boolean.TRUE.equals(list.getHasNext())) {
                            refreshLayout.setNoMoreData(true);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        onLoadError(0);
                    }
                });
    }

    /**
     * Taps on a row do nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
