/*
 * Fetches pages of orders from ApiUrls.ORDER_LIST and renders each Order as an item_waybill row,
 * and tapping a row opens WayBillDetailAct with that order's orderId. loadData builds the request
 * from the base class's pageSize and pageIndex, the fixed flag and state filters, a role-dependent
 * subState and the optional shipName search text. The shared refreshing flag keeps a second
 * request from starting while one is in flight. Refreshes come from the search button, the Enter
 * key in the search box, login and update events on the EventBus, and lazyLoad, which first resets
 * paging to page 1.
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

import app.base.BaseRecyclerFragment;

import adapter.ItemListAdapter;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import login.UserPrefs;

import viewholder.OrderViewHolder;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.data.DriverUserDb;

/**
 * 运输订单
 */
public class TransportingFragment extends BaseRecyclerFragment<Order, OrderViewHolder> {

  /**
   * Set from DriverUserDb in initViews, after the base views are initialised.
   */
  public DriverUserInfo userInfo;


  public static TransportingFragment newInstance() {
    return new TransportingFragment();
  }


  @Override
  public void refreshData() {
    // Each refresh also posts an Order_Current_Amount event to EventBus subscribers, after the
    // base refresh has run.
    super.refreshData();
    EventBus.getDefault().post(new BaseEvent(EventType.Order_Current_Amount));
  }

  @Override
  public void loadData() {
    // A call made while a request is in flight is dropped, not queued; onResponse and onError both
    // clear the flag.
    if (refreshing) {
      return;
    }
    refreshing = true;
    // Roles "2" and "3" add subState=2 to the fixed flag and state filters.
    String isDriver = UserPrefs.getUserRole();
    HashMap<String, String> params = new HashMap<>();
    params.put("pageSize", String.valueOf(pageSize));
    params.put("pageNo", String.valueOf(pageIndex));

    params.put("flag", "2");
    params.put("state", "3");

    // Keeps this request's timestamp in the base-class title field so that onResponse can compare
    // it with the server's time. A later request overwrites it, so only the newest request's value
    // counts.
    title = String.valueOf(System.currentTimeMillis());
    params.put(AppConstants.TIMESTAMP, title);
    if ("2".equals(isDriver) || "3".equals(isDriver)) {
      params.put("subState", "2");
    }
    // Blank or whitespace-only search text sends no shipName, so the unfiltered list comes back.
    if (mEtSeek != null && !TextUtils.isEmpty(mEtSeek.getText().toString().trim())) {
      params.put("shipName", mEtSeek.getText().toString().trim());
    }
    OkHttpUtils.post()
        .url(ApiUrls.ORDER_LIST)
        .params(CommonParams.fillCommonParams(params))
        .build()
        .execute(new BaseCallback<CommonResponse<OrderData>>(this,
            getHostActivity()) {

          @Override
          public void onResponse(CommonResponse<OrderData> response, int id){
            // The flag is cleared before every early return, so a failed or stale response cannot
            // block later loads.
            refreshing = false;
            response.toString();
            if (response.isFailed()) {
              return;
            }
            try {
              // 丢弃早于本次请求的响应
              if (response.getTime().compareTo(title) < 0) {
                return;
              }
              OrderData orderData = response.getData();
              // Missing data or a missing order list returns early and never calls showData.
              if (orderData == null || orderData.getOrderList() == null) {
                return;
              }
              showData(orderData.getOrderList());
            } catch (Exception e) {
              // Any exception in the block, such as a null time from getTime, passes null to
              // showData.
              showData(null);
            }
          }

          @Override
          public void onError(Call call, Exception e, int id) {
            // Only the error path stops the refresh indicator here; refreshLayout may be null
            // before the views exist.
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
  public void onAttach(final Context context) {
    super.onAttach(context);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    // Only the order id goes to the detail screen, as the serializable "orderId" extra.
    Order list = (Order) adapter.getItem(position);
    Map<String, String> map = new HashMap<String, String>();
    Bundle bundle = new Bundle();
    bundle.putSerializable("orderId", list.getOrderId());
    NavigationUtils.startActivityWithBundle(getActivity(), WayBillDetailAct.class, bundle);
  }

  @SuppressWarnings({"UnusedDeclaration"})
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onLoginEvent(LoginEvent event) {
    // The pending refresh state is ended first, so that refreshData can start a new load after a
    // login.
    finishRefreshing();
    refreshData();
  }
  @SuppressWarnings({"UnusedDeclaration"})
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onUpdateEvent(UpdateEvent event) {
    refreshData();
  }

  @Override
  public void initViews(View repairView) {
    super.initViews(repairView);
    userInfo = DriverUserDb.getInstance().loadDriverUserInfo();
    // The driver role hides the search bar, but the key listener below is still attached.
    if (UserPrefs.isDriverRole()) {
      rlSearch.setVisibility(View.GONE);
    }
    mEtSeek.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Reacting only to ACTION_DOWN gives one refresh per Enter press, and returning false lets
        // the EditText handle the key as usual.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
          refreshData();
        }
        return false;
      }
    });
  }

  /**
   * 加载数据
   */
  @Override
  public void lazyLoad() {
    super.lazyLoad();
    // Starts again from page 1 with firstPage set before loading; if a request is already running,
    // loadData still returns without doing anything.
    pageIndex = 1;
    firstPage = true;
    loadData();
  }

  @BindView(R.id.rl_search)
  RelativeLayout rlSearch;
  @BindView(R.id.et_seek)
  EditText mEtSeek;

  @OnClick({R.id.rl_search_btn})
  public void searchList() {
    refreshData();
  }

  /**
   * Overridden with an empty body, so no loading UI from the base class appears.
   */
  @Override
  public void showLoading() {

  }

  @Override
  public RecyclerView.LayoutManager createLayoutManager() {
    return new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
  }

  @Override
  public ItemListAdapter createAdapter() {
    // The adapter starts with an empty list and gets its rows through showData.
    return new ItemListAdapter<Order, OrderViewHolder>(new ArrayList<>(), R
        .layout.item_waybill, this) {
      @Override
      public void bindItem(OrderViewHolder holder, final Order order, int position) {
        holder.shipName.setText(order.getShipName());
        OrderStatusStyle.applyStyle(holder.statusView, order, UserPrefs.getUserRole());
        // Monthly orders always show the amount and the monthly tag. Other orders hide the amount
        // when isTon is "1".
        if("1".equals(order.getIsMonthly())){
          holder.amountView.setVisibility(View.VISIBLE);
          holder.amountUnitView.setVisibility(View.VISIBLE);
          holder.amountView.setText(order.getAmount()+order.getUnitDisplay());
          holder.monthlyTag.setVisibility(View.VISIBLE);
        }else {
          holder.monthlyTag.setVisibility(View.GONE);
          if("1".equals(order.getIsTon())){
            holder.amountView.setVisibility(View.GONE);
            holder.amountUnitView.setVisibility(View.GONE);
          }else{
            holder.amountView.setVisibility(View.VISIBLE);
            holder.amountUnitView.setVisibility(View.VISIBLE);
            holder.amountView.setText(order.getAmount()+order.getUnitDisplay());
          }
        }
        holder.startCityView.setText(order.getStartCity());
        holder.endCityView.setText(order.getEndCity());

        //装货地详细地址和卸货地详细地址
        holder.loadAddressView.setText(order.getLoadAddress());
        holder.unloadAddressView.setText(order.getUnloadAddress());

        // Month is zero-based, hence +1. With extra days "2" the text reads "M月D日 +2天装货". A parse
        // failure clears dateView.
        final DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
          final Date loadingDate = formatter.parse(order.getLoadingDate());
          // A null, empty or "0" toleranceDays gives plain text: for example, getMonth() 2 and
          // getDate() 5 give "3月5日装货".
          if (order.getToleranceDays() == null || "".equals(order.getToleranceDays()) || "0".equals(order.getToleranceDays())) {
            holder.dateView.setText(String.format("%1$s月%2$s日装货", (loadingDate.getMonth() + 1), loadingDate.getDate()));
          } else {
            holder.dateView.setText(String.format("%1$s月%2$s日 +", (loadingDate.getMonth() + 1), loadingDate.getDate()) + order.getToleranceDays() + "天装货");
          }
        } catch (Exception e) {
          holder.dateView.setText("");
        }
        // The same my_photo image serves as placeholder while loading and as fallback on error.
        RequestOptions requestOptions = RequestOptions.placeholderOf(R.mipmap.my_photo).error(R.mipmap.my_photo);
        Glide.with(getHostActivity()).load(order.getMerchantUrl())
            .apply(requestOptions)
            .into(holder.avatarView);
        // The amount text is set here whatever the branches above chose; for ton orders the view
        // simply stays hidden.
        holder.amountView.setText(order.getAmount()+order.getUnitDisplay());
        // 判断是否是计重货物
        if("1".equals(order.getIsTon())){
          holder.tonTag.setVisibility(View.VISIBLE);
        }else{
          holder.tonTag.setVisibility(View.GONE);
        }

        String sourceType = order.getSourceType();
        // Text longer than 8 characters keeps its first 8 and adds "...", so a 10-character type
        // shows 8 characters plus "...".
        if (sourceType.length() > 8) {
          holder.sourceTypeView.setText(sourceType.substring(0, 8) + "...");
        } else {
          holder.sourceTypeView.setText(sourceType);
        }
        holder.shipTypeView.setText(order.getShipType());
        // 计重订单且订单状态为1时显示运费待定，否则显示运费+运费单位
        if( "1".equals(order.getIsTon()) && "1".equals(order.getOrderState())){
          holder.freightView.setText("运费待定");
          // This branch sets the size in pixels from the sp14 dimension, while the other branch
          // passes 15, which setTextSize reads as sp.
          holder.freightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp14));
        }else{
          holder.freightView.setText(DecimalUtils.formatTwoDecimals(order.getCollectedFreightOrAgencyFee()) + StringUtils.getCurrencyUnit(order.getIsMonthly()));
          holder.freightView.setTextSize(15);   // item_waybill's 15sp
        }
        holder.orderNoView.setText(order.getOrderNo());
        holder.merchantView.setText(order.getMerchant());
      }

      @Override
      public OrderViewHolder createViewHolder(View v, AdapterView.OnItemClickListener onItemClickListener) {
        return new OrderViewHolder(v, onItemClickListener);
      }
    };
  }

  /**
   * Uses exact BigDecimal subtraction: "10.50" minus "3.2" gives "7.30", because the result keeps
   * the larger scale. Non-numeric input throws NumberFormatException.
   */
  private String subtractAmounts(String amount1, String amount2) {
    BigDecimal bd1 = new BigDecimal(amount1);
    BigDecimal bd2 = new BigDecimal(amount2);
    BigDecimal result = bd1.subtract(bd2);
    return result.toString();
  }
}
