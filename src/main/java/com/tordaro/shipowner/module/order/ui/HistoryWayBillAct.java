/*
 * Shows a paged list of the user's past waybills and opens the waybill detail screen when a row is
 * tapped. requestData posts pageSize, currentPage and flag "3" to the order list endpoint. It
 * passes the returned order list to the inherited handleData, and the adapter from createAdapter
 * then renders each Order into an item_history_waybill row. onItemClick takes the tapped Order
 * from that same adapter and starts WayBillDetailAct with its id, marked as history.
 */
package com.tordaro.shipowner.module.order.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.module.main.entity.Order;
import com.tordaro.shipowner.module.main.entity.OrderData;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import com.tordaro.shipowner.common.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import adapter.BaseListAdapter;
import adapter.ItemViewHolder;
import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.session.UserSession;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.common.utils.StringUtils;
import com.tordaro.shipowner.common.utils.NavigationUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class HistoryWayBillAct extends BaseListActivity<Order> {

    /**
     * 为页面级别的ADAPTER提供了一个获取ADAPTER的实现
     */
    @Override
    public BaseListAdapter<Order> createAdapter() {
        return new BaseListAdapter<Order>(R.layout.item_history_waybill) {

            @Override
            public void convert(final ItemViewHolder holder, final Order model, final int position) {
                // The ship name row is shown for every user type other than "1", including a null
                // type, and hidden only for "1".
                if (!"1".equals(UserSession.getInstance(HistoryWayBillAct.this.hostContext).getUserType())) {
                    holder.getView(R.id.tv_ship_name).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_ship_name, "船名: " + model.getShipName());
                } else {
                    holder.getView(R.id.tv_ship_name).setVisibility(View.GONE);
                }
                // Known codes "1" to "8" each map to a status label; any other code, including
                // null, leaves tv_status untouched by this call.
                String status = model.getOrderState();
                if ("1".equals(status)) {
                    holder.setText(R.id.tv_status, "待装货");
                } else if ("2".equals(status)) {
                    holder.setText(R.id.tv_status, "运输中");
                } else if ("3".equals(status)) {
                    holder.setText(R.id.tv_status, "已卸货");
                } else if ("4".equals(status)) {
                    holder.setText(R.id.tv_status, "已签收");
                } else if ("5".equals(status)) {
                    holder.setText(R.id.tv_status, "已完成");
                } else if ("6".equals(status)) {
                    // Both cancel flags are checked in turn. If both are "1", the merchant label
                    // wins because it is set second. If neither is "1", the status text is not
                    // set.
                    if ("1".equals(model.getDriverCancelState())) {
                        holder.setText(R.id.tv_status, "船东已取消");
                    }
                    if ("1".equals(model.getMerCancelState())) {
                        holder.setText(R.id.tv_status, "企业已取消");
                    }
                } else if ("7".equals(status)) {
                    holder.setText(R.id.tv_status, "已取消");
                } else if ("8".equals(status)) {
                    holder.setText(R.id.tv_status, "待企业结算");
                }
                // The monthly badge takes precedence over batch; when neither flag is "1" the
                // badge view is hidden.
                if ("1".equals(model.getIsMonthly())) {
                    holder.getView(R.id.iv_publish_type).setVisibility(View.VISIBLE);
                    ((TextView) holder.getView(R.id.iv_publish_type)).setText("月结");
                    holder.getView(R.id.iv_publish_type).setBackgroundResource(R.drawable.green_text_normal);
                } else if ("1".equals(model.getIsBatch())) {
                    holder.getView(R.id.iv_publish_type).setVisibility(View.VISIBLE);
                    ((TextView) holder.getView(R.id.iv_publish_type)).setText("批量");
                    holder.getView(R.id.iv_publish_type).setBackgroundResource(R.drawable.batch_text_normal);
                } else {
                    holder.getView(R.id.iv_publish_type).setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_start, model.getStartCity());
                holder.setText(R.id.tv_end, model.getEndCity());
                holder.setText(R.id.tv_loadAddress, model.getLoadAddress());
                holder.setText(R.id.tv_unloadAddress, model.getUnloadAddress());
                // Parsing errors, such as a null or malformed loadingDate, are caught below and
                // blank the load time instead of failing the row.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = format.parse(model.getLoadingDate());
                    // The tolerance suffix is added only when toleranceDays is non-null, non-empty
                    // and not "0". For example, month index 2 and tolerance "2" produce the month
                    // 3 label followed by "+2天装货".
                    if (model.getToleranceDays() != null && !"".equals(model.getToleranceDays()) && !"0".equals(model.getToleranceDays())) {
                        // Date.getMonth is zero-based, hence the +1; getDate gives the day of the
                        // month.
                        holder.setText(R.id.tv_load_time, String.format("%1$s月%2$s日 +", date.getMonth() + 1, date.getDate())
                                + model.getToleranceDays() + "天装货");
                    } else {
                        holder.setText(R.id.tv_load_time, String.format("%1$s月%2$s日装货", date.getMonth() + 1, date.getDate()));
                    }

                } catch (Exception e) {
                    holder.setText(R.id.tv_load_time, "");
                }
                CircleImageView cityImg = (CircleImageView) holder.getView(R.id.iv_logo);
                // Both the placeholder and the error image are my_photo, so a missing or failed
                // merchant URL still shows the default picture.
                RequestOptions imageOptions = RequestOptions.placeholderOf(R.mipmap.my_photo).error(R.mipmap.my_photo);
                Glide.with(HistoryWayBillAct.this.hostContext).load(model.getMerchantUrl()).apply(imageOptions).into(cityImg);
                holder.setText(R.id.tv_weight, model.getAmount() + model.getUnitDisplay());
                String sort = model.getSourceType();
                // Source types longer than 8 characters are cut to their first 8 plus "...". For
                // example, a 10-character value shows 8 characters and the ellipsis, while an
                // 8-character value is shown whole.
                holder.setText(R.id.tv_sort, sort.length() > 8 ? AppUtils.concat(sort.substring(0, 8), "...") : sort);
                holder.setText(R.id.tv_height, model.getShipType());
                // The price is formatted to two decimals, and the unit suffix is chosen from the
                // monthly flag.
                holder.setText(R.id.tv_pricer, DecimalUtils.formatTwoDecimals(model.getPrice()) + StringUtils.getPriceUnit(model.getIsMonthly()));
                holder.setText(R.id.tv_orderno, model.getOrderNo());
                holder.setText(R.id.tv_publish, model.getMerchant());

            }
        };
    }

    private String subtractAmount(String a, String b) {
        BigDecimal beforeData = new BigDecimal(a);
        BigDecimal afterData = new BigDecimal(b);
        String result = beforeData.subtract(afterData).toString();
        return result;
    }

    @Override
    public CharSequence getTitleText() {
        return "历史运单";
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_history_waybill;
    }

    /**
     * 获取数据泛型
     */
    @Override
    public Type getEntityType() {
        // The response type for this screen is carried by the BaseCallback type argument in
        // requestData.
        return null;
    }

    /**
     * 加载数据
     */
    @Override
    public void requestData() {
        Map<String, String> params = new HashMap<>();
        // pageSize and currentPage come from the base list activity, so paging state is advanced
        // there, not here.
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(currentPage));
        params.put("flag", "3");
        AppUtils.buildPost(params, OkHttpUtils.post().url(ApiUrls.ORDER_LIST))
                .execute(new BaseCallback<CommonResponse<OrderData>>(this, hostContext) {
                    // This override takes no action on network errors.
                    @Override
                    public void onError(Call call, Exception e, int
                            id) {
                    }

                    @Override
                    public void onResponse(CommonResponse<OrderData> response, int id) {
                        response.toString();
                        // Only a successful response with non-null data and a non-null order list
                        // reaches handleData; any other response leaves the list unchanged by this
                        // callback.
                        if (!response.isFailed()) {
                            OrderData data = response.getData();
                            if (data != null) {
                                if (data.getOrderList() != null) {
                                    handleData(data.getOrderList());
                                }

                            }
                        }
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The tapped Order is looked up from the adapter by the clicked position.
        Order order = adapter.getItem(position);
        Map<String, String> params = new HashMap<>();
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderId", order.getOrderId());
        // isHistory is always true from this screen, telling the detail screen the order comes
        // from the history list.
        bundle.putBoolean("isHistory", true);
        NavigationUtils.start(hostContext, WayBillDetailAct.class, bundle);
    }
}
