/*
 * Fetches one page at a time of orders from the order-list endpoint (flag "1", state "2") and
 * shows them as rows. A ship-name search box filters the list, and a popup picks a sub-state
 * filter: awaiting loading ("1") or in transit ("2"). The list reloads through reloadData the
 * first time the fragment becomes visible and on each login, sign or update event. loadData runs
 * loadOrders, whose callback hands the returned orders to showData. The fields subState, seekText,
 * pageIndex and title are shared by the popup, the search controls and loadOrders, and title is
 * what lets stale responses be dropped. createAdapter fills each row from one Order, choosing the
 * status label and colour, weight, load date and freight from the order's flags.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.LoginEvent;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.StringUtils;
import com.tordaro.shipowner.module.main.entity.Order;
import com.tordaro.shipowner.module.main.entity.OrderData;
import com.tordaro.shipowner.module.main.entity.UpdateEvent;
import com.tordaro.shipowner.module.order.entity.SignEvent;
import com.tordaro.shipowner.module.order.ui.WayBillDetailAct;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

import app.base.BaseListFragment;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import app.data.DriverUserDb;

public class UnCompleteWayBillFragment extends BaseListFragment<Order> {
    @BindView(R.id.et_seek)
    EditText mEtSeek;
    @BindView(R.id.mTv_seek)
    TextView mTvSeek;
    @BindView(R.id.but_seek)
    Button mButSeek;

    /**
     * Set to true by the first loadData call; nothing in this class resets it.
     */
    public boolean initialized = false;
    // 首次加载
    public boolean firstShow = true;

    public static UnCompleteWayBillFragment newInstance() {
        return new UnCompleteWayBillFragment();
    }

    public DriverUserInfo userInfo;


    /**
     * Sub-state filter sent with every request: "" for none, or "1" or "2" as picked in the popup.
     * loadOrders clears it when called with way "1".
     */
    public String subState = "";//1、待装货 2、运输中

    /**
     * Holds the trimmed text last submitted with the search button; the Enter-key path passes its
     * text straight to loadOrders without storing it here.
     */
    public String seekText = "";

    /**
     * Created once, at the end of initViews, by initStatePopup; shown under mTvSeek when that
     * label is tapped.
     */
    public PopupWindow statePopup;

    @Override
    public void loadData() {
        if (!initialized) {
            initialized = true;
        }
        //初始化显示
        loadOrders("", "1");
        // subState is already empty after loadOrders with way "1"; the label is put back to the
        // prompt text so it matches the cleared filter, and the null check covers calls made while
        // mTvSeek is not bound.
        subState = "";
        if (mTvSeek != null)
            mTvSeek.setText("请选择运单状态");
    }

    /**
     * Each option sets subState and the label, then closes the popup, but starts no request. The
     * choice therefore takes effect on the next search, which calls loadOrders with way "2" so the
     * choice is kept.
     */
    public final void initStatePopup() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View view = inflater.inflate(R.layout.layout_state_pop, null);

        TextView mTvLoading = view.findViewById(R.id.tv_loading);
        TextView mTvIntransit = view.findViewById(R.id.tv_intransit);
        mTvLoading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subState = "1";

                statePopup.dismiss();

                mTvSeek.setText("待装货");
            }
        });
        mTvIntransit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subState = "2";

                statePopup.dismiss();

                mTvSeek.setText("运输中");
            }
        });
        // Being focusable, having a non-null (transparent) background and being outside-touchable
        // together let a tap outside the popup close it.
        statePopup = new PopupWindow(view, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置popupwindow出现和消失的动画
        statePopup.setAnimationStyle(R.style.RightTopPopAnim);
        statePopup.setFocusable(true);//设置成为焦点
        statePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        statePopup.setOutsideTouchable(true);
    }


    /**
     * seekText is sent as shipName, and way "1" clears subState before it is sent, while any other
     * way keeps the popup's choice. pageSize and pageIndex come from the base class and are sent
     * as they stand, so callers set pageIndex first.
     */
    public void loadOrders(String seekText, String way) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageIndex));
        params.put("flag", "1");
        params.put("state", "2");
        params.put("shipName", seekText);
        if (way.equals("1")) {
            subState = "";
        }
        params.put("subState", subState);
        // title becomes the current time in milliseconds and is sent as the client request id, so
        // the callback can tell the latest request from older ones.
        title = String.valueOf(System.currentTimeMillis());
        //防止多次请求时，先请求的反而后返回，故加入此判断
        params.put(AppConstants.clientRequestIdKey, title);
        PostFormBuilder builder = OkHttpUtils.post().url(ApiUrls.ORDER_LIST_URL);
        builder
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<OrderData>>(this, getHostActivity()) {
                    @Override
                    public void onResponse(CommonResponse<OrderData> response, int id) {
                        response.toString();
                        // A failed response returns without calling showData and without finishing
                        // the refresh here.
                        if (response.isFailed()) {
                            return;
                        }
                        try {
                            //防止多次请求时，先请求的反而后返回
                            if (response.getRequestId().compareTo(title) < 0) {
                                return;
                            }
                            OrderData orderData = response.getData();
                            // A null data object or a null order list leaves the current list as
                            // it is.
                            if (orderData != null) {
                                if (orderData.getOrderList() != null) {
                                    showData(orderData.getOrderList());
                                }
                            }
                        } catch (Exception exp) {
                            // Any exception in the block above, such as a null request id, shows
                            // null in place of a page.
                            showData(null);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Network errors only stop the refresh animation; the list already shown
                        // is kept.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }
                });
    }

    /**
     * 计算两个字符串数字的差
     *
     * @param amount1 被减数
     * @param amount2 减数
     * @return 结果
     */
    public final String subtractAmounts(String amount1, String amount2) {
        // BigDecimal keeps the exact decimal digits: "10.5" minus "3.25" gives "7.25". A
        // non-numeric string throws NumberFormatException, and null throws NullPointerException
        // from the constructor.
        BigDecimal decimal1 = new BigDecimal(amount1);
        BigDecimal decimal2 = new BigDecimal(amount2);
        BigDecimal result = decimal1.subtract(decimal2);
        return result.toString();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_complete_way_bill;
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
        // Only the row's orderId is passed on, as a serializable extra under the key "orderId", to
        // WayBillDetailAct.
        Order order = adapter.getItem(position);

        Bundle bundle = new Bundle();
        bundle.putSerializable("orderId", order.getOrderId());
        NavigationUtils.startActivityWithBundle(getActivity(), WayBillDetailAct.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // After a login the pending refresh is ended before the list is reloaded.
        finishRefreshing();
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignEvent(SignEvent event) {
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateEvent event) {
        reloadData();
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        userInfo = DriverUserDb.getInstance().loadDriverUserInfo();
        // When the stored value is "1", the whole search row is hidden, but the listeners below
        // are still attached. equals is called on the stored value, so it must not be null.
        if (com.tordaro.shipowner.app.AppConstants.getStoredValue(getActivity()).equals("1")) {
            mButSeek.setVisibility(View.GONE);
            mEtSeek.setVisibility(View.GONE);
            mTvSeek.setVisibility(View.GONE);
        }
        mTvSeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens 20 px below the tapped label.
                if (statePopup != null)
                    statePopup.showAsDropDown(v, 0, 20);
            }
        });

        mButSeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search button stores the trimmed text in seekText before requesting;
                // refreshing is set before the request goes out.
                seekText = mEtSeek.getText().toString().trim();
                refreshing = true;
                // Every search restarts at page 1. way "2" keeps the chosen sub-state.
                pageIndex = 1;
                loadOrders(seekText, "2");
            }
        });
        mEtSeek.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 如果按下的是回车键，则执行查询操作
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {

                    // Only Enter's ACTION_DOWN triggers, so each press loads once; the text goes
                    // straight to loadOrders and seekText is not updated.
                    refreshing = true;
                    pageIndex = 1;
                    loadOrders(mEtSeek.getText().toString().trim(), "2");
                }
                // Returning false lets the key event continue to the EditText's own handling.
                return false;
            }
        });
        initStatePopup();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // firstShow makes only the first visible call reload; later visibility changes do nothing
        // here.
        if (firstShow) {
            firstShow = false;

            reloadData();
        }
    }

    @Override
    public BaseListAdapter createAdapter() {
        // convert fills one item_waybill row from one Order: status label and colour, route, load
        // date, logo, weight, tags, texts and freight.
        return new BaseListAdapter<Order>(R.layout.item_waybill) {
            @Override
            public void convert(ItemViewHolder holder, Order order, int position) {
                holder.setText(R.id.tv_ship_name, order.getShipName());
                String state = order.getOrderState();
                TextView textView = (TextView) holder.getView(R.id.tv_status);
                // Status "1" (awaiting loading), orange. When distributeDriverId is "0", only
                // isChangeUnload decides. Otherwise otherDistributeIsChange "1" wins, then
                // distributeDriverCancelState "1", then isChangeUnload, where a change is shown as
                // changed only if the stored value is "3". equals is called directly on these
                // getters, so they must not be null.
                if ("1".equals(state)) {
                    textView.setBackgroundColor(Color.parseColor("#fffd8806"));
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    if(order.getDistributeDriverId().equals("0")){
                        if("0".equals(order.getIsChangeUnload())){
                            holder.setText(R.id.tv_status, "待装货");
                        }else{
                            holder.setText(R.id.tv_status, "企业已变更");
                        }
                    }else{
                        if(order.getOtherDistributeIsChange().equals("1")){
                            if(com.tordaro.shipowner.app.AppConstants.getStoredValue(getContext()).equals("3")){
                                holder.setText(R.id.tv_status, "已发起变更");
                            }else{
                                holder.setText(R.id.tv_status, "船东服务方已变更");
                            }
                        }else if(order.getDistributeDriverCancelState().equals("1")){//若当前司机取消了运单
                            holder.setText(R.id.tv_status, "船东已取消");
                        }else{
                            if("0".equals(order.getIsChangeUnload())){//若企业未变更
                                holder.setText(R.id.tv_status, "待装货");
                            }else{
                                if(com.tordaro.shipowner.app.AppConstants.getStoredValue(getActivity()).equals("3")){
                                    holder.setText(R.id.tv_status, "企业已变更");
                                }else{
                                    holder.setText(R.id.tv_status, "待装货");
                                }
                            }
                        }
                    }
                } else if ("2".equals(state)) {
                    // Status "2" (in transit), green. It follows the same tree as status "1",
                    // except that the driver cancel flag is checked before otherDistributeIsChange
                    // and reads "船东已变更".
                    textView.setBackgroundColor(Color.parseColor("#44ca5d"));
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    if(order.getDistributeDriverId().equals("0")){
                        if("0".equals(order.getIsChangeUnload())){
                            holder.setText(R.id.tv_status, "运输中");
                        }else{
                            holder.setText(R.id.tv_status, "企业已变更");
                        }
                    }else{
                        if("1".equals(order.getDistributeDriverCancelState())){
                            holder.setText(R.id.tv_status, "船东已变更");
                        }else{
                            if(order.getOtherDistributeIsChange().equals("1")){
                                if(com.tordaro.shipowner.app.AppConstants.getStoredValue(getContext()).equals("3")){
                                    holder.setText(R.id.tv_status, "已发起变更");
                                }else{
                                    holder.setText(R.id.tv_status, "船东服务方已变更");
                                }
                            }else{
                                if("0".equals(order.getIsChangeUnload())){//若企业未变更
                                    holder.setText(R.id.tv_status, "运输中");
                                }else{
                                    if(com.tordaro.shipowner.app.AppConstants.getStoredValue(getActivity()).equals("3")){
                                        holder.setText(R.id.tv_status, "企业已变更");
                                    }else{
                                        holder.setText(R.id.tv_status, "运输中");
                                    }
                                }
                            }
                        }
                    }
                } else if ("3".equals(state)) {
                    // States "3", "4" and "5" share the green colour and have fixed labels.
                    textView.setBackgroundColor(Color.parseColor("#44ca5d"));
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    holder.setText(R.id.tv_status, "已卸货");
                } else if ("4".equals(state)) {
                    textView.setBackgroundColor(Color.parseColor("#44ca5d"));
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    holder.setText(R.id.tv_status, "已签收");
                } else if ("5".equals(state)) {
                    textView.setBackgroundColor(Color.parseColor("#44ca5d"));
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    holder.setText(R.id.tv_status, "已完成");
                } else if ("6".equals(state)) {
                    textView.setBackgroundColor(Color.parseColor("#e21625"));
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    // The three checks run in order, and each later match overwrites the text, so
                    // merCancelState "1" wins over both cancel flags. With none of them set, this
                    // bind does not change the label.
                    if ("1".equals(order.getDriverCancelState())) {
                        holder.setText(R.id.tv_status, "船东已取消");
                    }
                    if ("1".equals(order.getDistributeDriverCancelState())){
                        holder.setText(R.id.tv_status, "船东已取消");
                    }
                    if ("1".equals(order.getMerCancelState())) {
                        holder.setText(R.id.tv_status, "企业已取消");
                    }
                } else if ("7".equals(state)) {
                    textView.setBackgroundColor(Color.parseColor("#e21625"));
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    holder.setText(R.id.tv_status, "已取消");
                } else if ("8".equals(state)) {
                    textView.setBackgroundColor(Color.parseColor("#fd8806"));
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    holder.setText(R.id.tv_status, "待企业结算");
                }

                // A state outside "1" to "8" sets neither the status colour nor the status text.
                holder.setText(R.id.tv_start, order.getStartCity());
                holder.setText(R.id.tv_end, order.getEndCity());

                // The formatter is built per bind. If parsing throws, tv_load_time is cleared.
                // getMonth is zero-based, hence +1; a toleranceDays of null, "" or "0"
                // drops the "+N天" suffix.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date d = formatter.parse(order.getLoadingDate());
                    if(order.getToleranceDays() != null && !"".equals(order.getToleranceDays()) && !"0".equals(order.getToleranceDays())) {
                        // With toleranceDays "2" and a parsed month index 2 and day 5, the text
                        // reads "3月5日   +2天装货".
                        holder.setText(R.id.tv_load_time, String.format("%1$s月%2$s日   +", d.getMonth() + 1, d.getDate()) + order.getToleranceDays() + "天装货");
                    }else {
                        holder.setText(R.id.tv_load_time, String.format("%1$s月%2$s日装货", d.getMonth() + 1, d.getDate()));
                    }
                } catch (Exception e) {
                    holder.setText(R.id.tv_load_time, "");
                }

                CircleImageView iv_logo = (CircleImageView) holder.getView(R.id.iv_logo);
                RequestOptions options = RequestOptions.placeholderOf(R.mipmap.my_photo).error(R.mipmap.my_photo);
                // A missing or failing merchant image falls back to my_photo.
                Glide.with(getActivity()).load(order.getMerchantUrl()).apply(options).into(iv_logo);

                // Monthly orders always show the weight and the monthly tag. Otherwise, ton orders
                // in state "1" hide the weight, and all other orders show amount plus unit.
                if("1".equals(order.getIsMonthly())) {
                    holder.getView(R.id.tv_weight).setVisibility(View.VISIBLE);
                    holder.getView(R.id.view_weight).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_weight, order.getAmount() + order.getUnitDisplay());
                    holder.getView(R.id.tv_monthly_type).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_monthly_type).setVisibility(View.GONE);
                    if("1".equals(order.getIsTon())){
                        if("1".equals(state)) {
                            holder.getView(R.id.tv_weight).setVisibility(View.GONE);
                            holder.getView(R.id.view_weight).setVisibility(View.GONE);
                        } else {
                            holder.getView(R.id.tv_weight).setVisibility(View.VISIBLE);
                            holder.getView(R.id.view_weight).setVisibility(View.VISIBLE);
                            holder.setText(R.id.tv_weight, order.getAmount() + order.getUnitDisplay());
                        }
                    }else{
                        holder.getView(R.id.tv_weight).setVisibility(View.VISIBLE);
                        holder.getView(R.id.view_weight).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_weight, order.getAmount() + order.getUnitDisplay());
                    }
                }

                // The batch icon follows isTon alone, whatever the state or the monthly flag.
                if("1".equals(order.getIsTon())){
                    holder.getView(R.id.iv_batch_type).setVisibility(View.VISIBLE);
                }else{
                    holder.getView(R.id.iv_batch_type).setVisibility(View.GONE);
                }

                String sourceType = order.getSourceType();
                String length8src = sourceType;
                // Source types longer than eight characters are cut to eight characters plus
                // "...", so "ABCDEFGHIJ" shows as "ABCDEFGH...". A null source type throws on
                // length().
                if (sourceType.length() > 8) {
                    length8src = length8src.substring(0,8) + "...";
                }
                holder.setText(R.id.tv_sort, length8src);
                holder.setText(R.id.tv_height, order.getShipType());
                holder.setText(R.id.tv_loadAddress, order.getLoadAddress());
                holder.setText(R.id.tv_unloadAddress, order.getUnloadAddress());

                // Ton orders still waiting to load have no fixed freight. The size is given in
                // pixels, so the dimen's pixel size is applied unchanged.
                if("1".equals(order.getIsTon())&& "1".equals(state)){
                    holder.setText(R.id.tv_pricer, "运费待定");
                    ((TextView) holder.getView(R.id.tv_pricer)).setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp14));
                }else{
                    // Other rows show the freight or agency fee through DecimalUtils, with a
                    // currency unit chosen from isMonthly. The explicit size undoes the pixel size
                    // that the other branch applies to this view.
                    holder.setText(R.id.tv_pricer, DecimalUtils.formatTwoDecimals(order.getCollectedFreightOrAgencyFee()) + StringUtils.getCurrencyUnit(order.getIsMonthly()));
                    ((TextView) holder.getView(R.id.tv_pricer)).setTextSize(15);   // item_waybill's 15sp
                }

                holder.setText(R.id.tv_publish, order.getMerchant());
                holder.setText(R.id.tv_orderno, order.getOrderNo());
            }
        };
    }

}
