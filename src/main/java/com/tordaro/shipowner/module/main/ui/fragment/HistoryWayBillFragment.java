/*
 * Fetches a paged list of orders from the order-list endpoint with flag "4" and renders each one
 * as a waybill card; tapping a card opens WayBillDetailAct for that order. loadData posts the
 * request and uses two inherited fields: the refreshing flag drops calls while one is in flight,
 * and title holds a millisecond request id. Its callback hands the order list to showData. The
 * first lazyLoad triggers the initial refreshData, and later reloads come from LoginEvent and
 * UpdateEvent on the main thread. The adapter's bindItem sets every row field on each bind,
 * formatting the loading date, cargo text and price.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.LoginEvent;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.OrderStatusStyle;
import com.tordaro.shipowner.common.utils.StringUtils;
import com.tordaro.shipowner.module.main.entity.Order;
import com.tordaro.shipowner.module.main.entity.OrderData;
import com.tordaro.shipowner.module.main.entity.UpdateEvent;
import com.tordaro.shipowner.module.order.ui.WayBillDetailAct;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import app.base.BaseRecyclerFragment;

import adapter.ItemListAdapter;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import app.data.DriverUserDb;

import org.greenrobot.eventbus.Subscribe;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import login.UserPrefs;

import viewholder.OrderViewHolder;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 历史运单
 */
public class HistoryWayBillFragment extends BaseRecyclerFragment<Order, OrderViewHolder> {

    /**
     * Makes lazyLoad start a refresh only once per fragment instance; it is cleared before the
     * first refreshData and never set back to true here.
     */
    public boolean firstLoad = true;

    /**
     * Filled from DriverUserDb in initViews and not reloaded afterwards.
     */
    public DriverUserInfo driverInfo;

    public static HistoryWayBillFragment newInstance() {
        return new HistoryWayBillFragment();
    }

    @Override
    public void loadData() {
        // Guards against overlapping requests: while a call is pending, further loads are dropped
        // rather than queued, and both callbacks clear the flag again.
        if (refreshing) {
            return;
        }
        refreshing = true;
        HashMap<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));

        // pageIndex and pageSize are inherited paging state, sent as strings because the request
        // parameters are a string map.
        map.put("pageNo", String.valueOf(pageIndex));
        map.put("flag", "4");
        // The current time in milliseconds is both the client request id and the reference the
        // response is checked against, so each new load supersedes the ones before it.
        title = String.valueOf(System.currentTimeMillis());
        map.put(AppConstants.clientRequestIdKey, title);


        // CommonParams adds the shared parameters to this map before posting; the callback is tied
        // to this fragment and its host activity.
        OkHttpUtils.post().url(ApiUrls.ORDER_LIST_URL)
                .params(CommonParams.fillCommonParams(map))
                .build()
                .execute(new BaseCallback<CommonResponse<OrderData>>(this, getHostActivity()) {
                    @Override
                    public void onResponse(CommonResponse<OrderData> response, int id) {
                        // Cleared before any checks so a later load can run even if this response
                        // turns out stale or fails to parse.
                        refreshing = false;
                        response.toString();
                        if (!response.isError()) {
                            try {
                                // Ignore responses to requests older than the latest one
                                String sessionTime = response.getTimestamp();
                                // String order matches numeric order only while both values have
                                // the same number of digits; for example a title of "5000" and a
                                // timestamp of "4000" compare below zero, so that response is
                                // dropped. A null timestamp throws here and lands in the catch.
                                if (sessionTime.compareTo(title) < 0) {
                                    return;
                                }

                                OrderData orderData = response.getData();
                                // A missing data block or order list leaves the current rows as
                                // they are.
                                if (orderData != null && orderData.getOrderList() != null) {
                                    showData(orderData.getOrderList());
                                }
                            } catch (Exception e) {
                                // Any failure while reading the response passes null to showData
                                // instead of an order list.
                                showData(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the network-error path stops the pull-to-refresh indicator here,
                        // and the layout is null-checked before use.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        refreshing = false;
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history_waybill;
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        // The order is read by adapter position after the base handling runs; only its id is
        // passed on to the detail screen.
        Order order = (Order) adapter.getItem(position);

        Bundle bundle = new Bundle();
        bundle.putSerializable("orderId", order.getOrderId());
        // Tells the detail screen it was opened from this list.
        bundle.putBoolean("isHistory", true);

        NavigationUtils.startActivityWithBundle(getHostActivity(), WayBillDetailAct.class, bundle);
    }

    /**
     * Delivered on the main thread, so the reload can touch views even if the event is posted from
     * a background thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        finishRefreshing();
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateEvent event) {
        refreshData();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        driverInfo = DriverUserDb.getInstance().loadDriverUserInfo();
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();

        // Later lazyLoad calls do nothing here, so returning to this page does not reload the
        // list.
        if (firstLoad) {
            firstLoad = false;
            refreshData();
        }
    }

    /**
     * Left empty, so this fragment shows no separate loading indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getHostActivity(), RecyclerView.VERTICAL, false);
    }

    @Override
    public ItemListAdapter createAdapter() {
        // The adapter starts with an empty list; each row is inflated from item_waybill, and
        // createViewHolder wraps it in an OrderViewHolder with the click listener the adapter
        // passes in.
        return new ItemListAdapter<Order, OrderViewHolder>(new ArrayList<>(), R.layout.item_waybill, this) {

            @Override
            public void bindItem(OrderViewHolder holder, Order item, int position) {
                holder.tvShipName.setText(item.getShipName());
                OrderStatusStyle.applyStyle(holder.tvOrderState, item, UserPrefs.getUserType());


                // Both visibility branches are set because holders are recycled; without the GONE
                // branch a badge from a previous row could show on this one.
                if ("1".equals(item.getIsMonthly())) {
                    holder.tvMonthly.setVisibility(View.VISIBLE);
                } else {
                    holder.tvMonthly.setVisibility(View.GONE);
                }

                if ("1".equals(item.getIsTon())) {
                    holder.tvIsTon.setVisibility(View.VISIBLE);
                } else {
                    holder.tvIsTon.setVisibility(View.GONE);
                }

                holder.tvStartCity.setText(item.getStartCity());
                holder.tvEndCity.setText(item.getEndCity());
                holder.tvLoadAddress.setText(item.getLoadAddress());
                holder.tvUnloadAddress.setText(item.getUnloadAddress());

                // 装货日期
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    // Expects a year-month-day string; a null or unparseable date throws, and the
                    // catch blanks the field.
                    Date dateLoad = sdf.parse(item.getLoadingDate());
                    // A null, empty or "0" tolerance all count as no tolerance.
                    if (item.getToleranceDays() == null || "".equals(item.getToleranceDays()) || "0".equals(item.getToleranceDays())) {
                        // getMonth is zero-based, hence the +1: the fifth day of the third month
                        // shows 3月5日装货, and with tolerance "2" the other branch shows 3月5日 +2天装货.
                        holder.tvLoadingDate.setText(String.format("%1$s月%2$s日装货", (dateLoad.getMonth() + 1), dateLoad.getDate()));

                    } else {
                        holder.tvLoadingDate.setText(String.format("%1$s月%2$s日 +", (dateLoad.getMonth() + 1), dateLoad.getDate()) + item.getToleranceDays() + "天装货");
                    }
                } catch (Exception ex) {
                    holder.tvLoadingDate.setText("");
                }

                com.bumptech.glide.request.RequestOptions requestOptions;
                // The same local image serves as placeholder while loading and as fallback on
                // error, so rows without a usable merchant image still show an avatar.
                requestOptions = com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.my_photo).error(R.mipmap.my_photo);
                com.bumptech.glide.Glide.with(getHostActivity())
                        .load(item.getMerchantUrl())
                        .apply(requestOptions)
                        .into(holder.ivMerchantPhoto);

                // Amount and unit are joined with no separator.
                holder.tvAmount.setText(item.getAmount() + item.getUnitDisplay());
                String text = item.getSourceType();
                // Cargo text longer than eight characters keeps its first eight plus "...", so a
                // ten-character value shows eight characters and an ellipsis; null passes straight
                // to setText.
                if (text != null && text.length() > 8) {
                    text = text.substring(0, 8) + "...";
                }
                holder.tvCargo.setText(text);
                holder.tvShipType.setText(item.getShipType());
                // The fee is formatted to two decimals and followed by a currency unit chosen from
                // the monthly flag.
                holder.tvPrice.setText(DecimalUtils.formatTwoDecimals(item.getCollectedFreightOrAgencyFee()) + StringUtils.getCurrencyUnit(item.getIsMonthly()));
                holder.tvOrderNo.setText(item.getOrderNo());
                holder.tvMerchant.setText(item.getMerchant());
            }

            @Override
            public OrderViewHolder createViewHolder(View view, AdapterView.OnItemClickListener onItemClickListener) {
                return new OrderViewHolder(view, onItemClickListener);
            }

        };
    }
}
