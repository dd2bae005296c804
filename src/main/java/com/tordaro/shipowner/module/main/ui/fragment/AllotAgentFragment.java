/*
 * Shows a paged list of goods sources fetched from the collected-source list endpoint, with every
 * row marked with the same awaiting-allocation status. loadData posts the page size and page
 * number plus a millisecond request id kept in title. Its callback drops any response whose
 * timestamp sorts below the current title, then passes the source list to showData. The inherited
 * refreshing flag stops a second request from starting while one is in flight, and both callbacks
 * clear it. Login, sign and update events, initViews and lazyLoad all lead back to refreshData,
 * and tapping a row opens the detail screen for that source.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.LoginEvent;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.main.entity.GoodSource;
import com.tordaro.shipowner.module.main.entity.GoodSourceData;
import com.tordaro.shipowner.module.main.entity.UpdateEvent;
import com.tordaro.shipowner.module.order.entity.SignEvent;
import com.tordaro.shipowner.module.shipcaptainmain.ui.goods.CaptainGoodsDetailAct;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import adapter.ItemListAdapter;

import app.base.BaseRecyclerFragment;

import holder.SourceViewHolder;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import app.data.DriverUserDb;

import org.greenrobot.eventbus.Subscribe;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class AllotAgentFragment extends BaseRecyclerFragment<GoodSource, SourceViewHolder> {

    /**
     * Loaded from the local driver user store in initViews.
     */
    public DriverUserInfo driverUserInfo;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;


    public static AllotAgentFragment newInstance() {
        return new AllotAgentFragment();
    }

    @Override
    public void loadData() {
        // Returns at once while a request is outstanding, so repeated refresh or paging calls
        // never overlap. The flag is set before the request goes out, so the guard holds until a
        // callback clears it.
        if (refreshing) {
            return;
        }
        refreshing = true;
        Map<String, String> param = new HashMap<>();
        param.put("pageSize", String.valueOf(pageSize));
        param.put("pageNo", String.valueOf(pageIndex));
        // The current time in milliseconds becomes both title and the client request id. Each call
        // overwrites title, so only the newest request's id is kept.
        this.title = String.valueOf(System.currentTimeMillis());
        param.put(AppConstants.clientRequestIdKey, title);
        OkHttpUtils.post()
                .url(ApiUrls.COLLECTED_SOURCE_LIST_URL)
                .params(CommonParams.fillCommonParams(param))
                .build().execute(new BaseCallback<CommonResponse<GoodSourceData>>(this, getHostActivity()) {
            @Override
            public void onResponse(CommonResponse<GoodSourceData> response, int id) {
                // Cleared before any check, so a dropped, empty or error response still lets the
                // next loadData run.
                refreshing = false;
                response.toString();
                if (!response.isError()) {
                    try {
                        /// 做一层校验, 丢弃过期请求的返回结果
                        if (response.getTimestamp().compareTo(title) < 0) {
                            return;
                        }
                        GoodSourceData data = response.getData();
                        if (null == data) {
                            return;
                        }
                        Gson gson = new Gson();
                        gson.toJson(data);
                        showData(data.getSourceList());
                    } catch (Exception e) {
                        // Any exception while reading the response hands null to showData instead
                        // of a list.
                        showData(null);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network failure the refresh indicator is stopped and the flag cleared, and
                // the list is left as it was.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                refreshing = false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waybill;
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
    public ItemListAdapter createAdapter() {
        // Starts from an empty list that showData fills. Each row uses the allot-agent item layout
        // and sends taps to this fragment's onItemClick.
        return new ItemListAdapter<GoodSource, SourceViewHolder>(new ArrayList<>(), R.layout.item_waybill_allot_agent, this) {


            @Override
            public SourceViewHolder createViewHolder(View itemView, AdapterView.OnItemClickListener listener) {
                return new SourceViewHolder(itemView, listener);
            }

            @Override
            public void bindItem(SourceViewHolder holder, GoodSource item, int position) {
                String orderState = item.getOrderState();
                // The status text is the same fixed label on every row, whatever orderState holds.
                holder.tvStatus.setText("待分配");

                holder.tvStartCity.setText(item.getStartCity());
                holder.tvEndCity.setText(item.getEndCity());
                holder.tvLoadAddress.setText(item.getLoadAddress());
                holder.tvUnloadAddress.setText(item.getUnloadAddress());
                holder.tvSourceCode.setText(item.getSourceCode());
                holder.tvRemark.setText(item.getRemark());

                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // loadingDate must match yyyy-MM-dd. A null or unparsable date throws, and the
                    // exception is swallowed, so the load-date text is cleared for that row.
                    Date date = dateFormat.parse(item.getLoadingDate());
                    // A null, empty or "0" tolerance is treated as no tolerance window.
                    if (item.getToleranceDays() == null || ""
                            .equals(item.getToleranceDays()) || "0".equals(item
                            .getToleranceDays())) {
                        // Date.getMonth is zero-based, hence the +1. A row loading on day 5 of the
                        // third month shows 3月5日装货, and with toleranceDays "2" the else branch
                        // shows 3月5日 +2天装货.
                        holder.tvLoadDate.setText(String.format("%1$s月%2$s日装货", (date
                                .getMonth() + 1), date
                                .getDate()));
                    } else {
                        holder.tvLoadDate.setText(String.format("%1$s月%2$s日 +", (date
                                .getMonth() + 1), date
                                .getDate()) + item.getToleranceDays() + "天装货");
                    }
                } catch (Exception e) {
                    holder.tvLoadDate.setText("");
                }
                // Monthly sources always show the amount and its container. Otherwise the
                // container is hidden, and the amount itself is hidden only when isTon and
                // orderState are both "1".
                if ("1".equals(item.getIsMonthly())) {
                    holder.tvAmount.setVisibility(View.VISIBLE);
                    holder.tvAmountLabel.setVisibility(View.VISIBLE);
                    holder.tvAmount.setText(item.getAmount());
                    holder.layoutAmount.setVisibility(View.VISIBLE);
                } else {
                    holder.layoutAmount.setVisibility(View.GONE);
                    if ("1".equals(item.getIsTon())) {
                        if ("1".equals(orderState)) {
                            holder.tvAmount.setVisibility(View.GONE);
                            holder.tvAmountLabel.setVisibility(View.GONE);
                        } else {
                            holder.tvAmount.setVisibility(View.VISIBLE);
                            holder.tvAmountLabel.setVisibility(View.VISIBLE);
                            holder.tvAmount.setText(item.getAmount());
                        }
                    } else {
                        holder.tvAmount.setVisibility(View.VISIBLE);
                        holder.tvAmountLabel.setVisibility(View.VISIBLE);
                        holder.tvAmount.setText(item.getAmount());
                    }
                }

                // 是否是同
                if ("1".equals(item.getIsTon())) {
                    holder.ivTon.setVisibility(View.VISIBLE);
                } else {
                    holder.ivTon.setVisibility(View.GONE);
                }

                // 货主名称
                String sourceName = item.getSourceName();
                // getSourceName must be non-null here. A name longer than eight characters keeps
                // its first eight and gains "...", so a ten-character name becomes eleven
                // characters.
                if (sourceName.length() > 8) {
                    sourceName = sourceName.substring(0, 8) + "...";
                }
                holder.tvSourceName.setText(sourceName);

                // 金额
                String freightType = item.getFreightType();
                String price;
                // Freight type "2" prices the whole ship from getFreight. Any other value, null
                // included, prices per unit from getPrice followed by the unit text.
                if ("2".equals(freightType)) {
                    price = DecimalUtils.formatTwoDecimals(item.getFreight()) + "元/船";
                } else {
                    price = DecimalUtils.formatTwoDecimals(item.getPrice()) + "元/" + item.getUnitText();
                }
                // 拼接电议文本
                String freightype = item.getPhoneContact();
                // A phone-contact flag of "1" appends the by-phone marker after the formatted
                // price.
                if ("1".equals(freightype)) {
                    price += " 电议";
                }
                holder.tvPrice.setText(price);
                // 预付信息
                if ("1".equals(item.getIsPreparePay())) {
                    holder.tvPrepay.setVisibility(View.VISIBLE);
                } else {
                    holder.tvPrepay.setVisibility(View.GONE);
                }
                holder.tvSourceCode.setText(item.getSourceCode());
            }
        };
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's ids go into the extras with source "2", and the detail screen is
        // started for a result with request code 100.
        GoodSource item = (GoodSource) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("sourceId", item.getSourceId());
        bundle.putString("sourceLabel", item.getSourceLabel());
        bundle.putString("waybillReceiveId", item.getWaybillReceiveId());
        bundle.putString("collectId", item.getCollectId());
        bundle.putString("source", "2");
        NavigationUtils.startActivityForResultWithBundle(getActivity(), CaptainGoodsDetailAct.class, bundle, 100);
    }




    /**
     * Delivered on the main thread, where the list updates made by refreshData have to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        finishRefreshing();
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignEvent(SignEvent event) {
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateEvent event) {
        refreshData();
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        // The search bar in the shared layout is hidden for this list.
        rlSearch.setVisibility(View.GONE);
        this.driverUserInfo = DriverUserDb.getInstance().loadDriverUserInfo();
    }

    @Override
    public void lazyLoad() {
        // Nothing loads until the base class calls lazyLoad, which then runs a full refresh.
        super.lazyLoad();
        refreshData();
    }
}
