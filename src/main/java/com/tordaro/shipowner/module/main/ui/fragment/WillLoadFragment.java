/*
 * Lists orders requested with flag "1" and state "2", optionally filtered by a ship name typed
 * into the search box, and renders them as waybill cards that open WayBillDetailAct on tap. Every
 * refreshData also posts a BaseEvent of type Order_Current_Amount. Every lazyLoad resets paging to
 * the first page and loads again. Reloads come from the search button, the Enter key in the search
 * field, LoginEvent and UpdateEvent. loadData shares the inherited refreshing guard and title
 * request id with its callback, which discards responses older than the latest request. bindItem
 * shows or hides the amount, badges and price text depending on the monthly, per-ton and
 * order-state flags.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.LoginEvent;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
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

import org.greenrobot.eventbus.EventBus;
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
 * 待装货运单
 */
public class WillLoadFragment extends BaseRecyclerFragment<Order, OrderViewHolder> {

    /**
     * Bound by WillLoadFragment_ViewBinding; hidden in initViews when UserPrefs reports search as
     * hidden.
     */
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    /**
     * Search input: its trimmed text becomes the shipName filter, and Enter in it reloads the
     * list.
     */
    @BindView(R.id.et_seek)
    EditText mEtSeek;

    public DriverUserInfo driverInfo;

    public static WillLoadFragment newInstance() {
        return new WillLoadFragment();
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Posted after the base refresh on every path that calls refreshData, including search,
        // Enter, LoginEvent and UpdateEvent, but not from lazyLoad, which calls loadData directly.
        EventBus.getDefault().post(new BaseEvent(EventType.Order_Current_Amount));
    }

    @Override
    public void loadData() {
        // Drops the call while an earlier request is still pending; both callbacks clear the flag.
        if (refreshing) {
            return;
        }
        refreshing = true;

        String userType = UserPrefs.getUserType();
        HashMap<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(pageIndex));
        map.put("flag", "1");
        map.put("state", "2");
        // The current time in milliseconds is both the client request id and the reference the
        // callback uses to reject older responses.
        title = String.valueOf(System.currentTimeMillis());
        map.put(AppConstants.clientRequestIdKey, title);

        // User types "2" and "3" add subState "1"; any other type, including null, sends no
        // subState.
        if ("2".equals(userType) || "3".equals(userType)) {
            map.put("subState", "1");
        }

        // Only a non-blank search is sent, with surrounding whitespace trimmed; the null check
        // covers the field being unbound.
        if (mEtSeek != null && !TextUtils.isEmpty(mEtSeek.getText().toString().trim())) {
            map.put("shipName", mEtSeek.getText().toString().trim());
        }

        OkHttpUtils.post().url(ApiUrls.ORDER_LIST_URL)
                .params(CommonParams.fillCommonParams(map))
                .build()
                .execute(new BaseCallback<CommonResponse<OrderData>>(this, getHostActivity()) {
                    @Override
                    public void onResponse(CommonResponse<OrderData> response, int id) {
                        // Cleared before any checks so the next load is not blocked by a stale or
                        // unreadable response.
                        refreshing = false;
                        response.toString();
                        if (!response.isError()) {
                            try {
                                // Ignore responses to requests older than the latest one
                                String sessionTime = response.getTimestamp();
                                // Same-length millisecond strings compare like numbers, so a
                                // timestamp of "4000" against a title of "5000" is dropped; a null
                                // timestamp throws into the catch.
                                if (sessionTime.compareTo(title) < 0) {
                                    return;
                                }
                                OrderData orderData = response.getData();
                                if (orderData != null && orderData.getOrderList() != null) {
                                    showData(orderData.getOrderList());
                                }
                            } catch (Exception e) {
                                // A failure while reading the response passes null to showData
                                // instead of an order list.
                                showData(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the network-error path stops the pull-to-refresh indicator here,
                        // and the layout is null-checked first.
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Unlike the history list, the base click handling is not called, no isHistory flag is
        // sent, and the activity comes from getActivity().
        Order order = (Order) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderId", order.getOrderId());
        NavigationUtils.startActivityWithBundle(getActivity(), WayBillDetailAct.class, bundle);
    }

    /**
     * Delivered on the main thread, so the reload can touch views whatever thread posted the
     * event.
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
        // rlSearch and mEtSeek must already be bound here, since both are used without a null
        // check.
        if (UserPrefs.isSearchHidden()) {
            rlSearch.setVisibility(View.GONE);
        }
        mEtSeek.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reloads on key down only, so one Enter press triggers one refresh rather than
                // two; returning false lets the field handle the key as well.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    refreshData();
                }
                return false;
            }
        });
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Every lazyLoad restarts from page one, so the list reloads each time it is called;
        // firstPage is reset together with pageIndex for the inherited paging state.
        pageIndex = 1;
        firstPage = true;
        loadData();
    }

    /**
     * Called through the binding class's debouncing click listener on the search button.
     */
    @OnClick(R.id.rl_search_btn)
    public void searchList() {
        refreshData();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getHostActivity(), RecyclerView.VERTICAL, false);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public ItemListAdapter createAdapter() {
        return new ItemListAdapter<Order, OrderViewHolder>(new ArrayList<>(), R.layout.item_waybill, this) {

            @Override
            public void bindItem(OrderViewHolder holder, Order item, int position) {
                holder.tvShipName.setText(item.getShipName());
                OrderStatusStyle.applyStyle(holder.tvOrderState, item, UserPrefs.getUserType());

                // Monthly orders always show the amount; non-monthly per-ton orders hide the
                // amount and its unit icon, and all others show them. Each branch sets visibility
                // explicitly because holders are recycled.
                if ("1".equals(item.getIsMonthly())) {
                    holder.tvAmount.setVisibility(View.VISIBLE);
                    holder.ivAmountUnit.setVisibility(View.VISIBLE);
                    holder.tvAmount.setText(item.getAmount() + item.getUnitDisplay());
                    holder.tvMonthly.setVisibility(View.VISIBLE);// 是否包月
                } else {
                    holder.tvMonthly.setVisibility(View.GONE);
                    if ("1".equals(item.getIsTon())) { // 是否按吨计费
                        holder.tvAmount.setVisibility(View.GONE);
                        holder.ivAmountUnit.setVisibility(View.GONE);
                    } else {
                        holder.tvAmount.setVisibility(View.VISIBLE);
                        holder.ivAmountUnit.setVisibility(View.VISIBLE);
                        holder.tvAmount.setText(item.getAmount() + item.getUnitDisplay());
                    }
                }

                holder.tvStartCity.setText(item.getStartCity());
                holder.tvEndCity.setText(item.getEndCity());
                holder.tvLoadAddress.setText(item.getLoadAddress());
                holder.tvUnloadAddress.setText(item.getUnloadAddress());

                // 装货日期
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date dateLoad = sdf.parse(item.getLoadingDate());
                    if (item.getToleranceDays() == null || "".equals(item.getToleranceDays()) || "0".equals(item.getToleranceDays())) {
                        holder.tvLoadingDate.setText(String.format("%1$s月%2$s日装货", (dateLoad.getMonth() + 1), dateLoad.getDate()));
                    } else {
                        holder.tvLoadingDate.setText(String.format("%1$s月%2$s日 +", (dateLoad.getMonth() + 1), dateLoad.getDate()) + item.getToleranceDays() + "天装货");
                    }
                } catch (Exception ex) {
                    holder.tvLoadingDate.setText("");
                }

                com.bumptech.glide.request.RequestOptions requestOptions;
                requestOptions = com.bumptech.glide.request.RequestOptions.placeholderOf(R.mipmap.my_photo).error(R.mipmap.my_photo);
                com.bumptech.glide.Glide.with(getHostActivity())
                        .load(item.getMerchantUrl())
                        .apply(requestOptions)
                        .into(holder.ivMerchantPhoto);

                // Text is set again here for every row, so a hidden amount still carries text; the
                // visibility chosen above is left unchanged.
                holder.tvAmount.setText(item.getAmount() + item.getUnitDisplay());
                // The per-ton badge is set in both branches so a recycled row does not keep the
                // previous row's badge.
                if ("1".equals(item.getIsTon())) {
                    holder.tvIsTon.setVisibility(View.VISIBLE);
                } else {
                    holder.tvIsTon.setVisibility(View.GONE);
                }

                String text = item.getSourceType();
                // Cargo text over eight characters keeps its first eight plus "...", so ten
                // characters become eight and an ellipsis.
                if (text.length() > 8) {
                    text = text.substring(0, 8) + "...";
                }
                holder.tvCargo.setText(text);
                holder.tvShipType.setText(item.getShipType());
                // A per-ton order in state "1" shows a pending-freight label instead of a price;
                // the text size is set in both branches so a recycled holder does not keep the
                // other branch's size.
                if ("1".equals(item.getIsTon()) && "1".equals(item.getOrderState())) {
                    holder.tvPrice.setText("运费待定");
                    // The sp14 dimension is already converted to pixels, hence COMPLEX_UNIT_PX.
                    holder.tvPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp14));
                } else {
                    holder.tvPrice.setText(DecimalUtils.formatTwoDecimals(item.getCollectedFreightOrAgencyFee()) + StringUtils.getCurrencyUnit(item.getIsMonthly()));
                    // The single-argument overload takes scaled pixels, matching the layout's own
                    // size.
                    holder.tvPrice.setTextSize(15);   // item_waybill's 15sp
                }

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
