/*
 * Shows a paged list of waybills under the title 预估运费. requestData posts a page query with flag
 * "3", isMonthly "0" and a time-based client request id to the order-list endpoint. The callback
 * drops responses from older requests and passes the order list to handleData, which
 * BaseListActivity supplies. The adapter's convert fills each row from one Order: status label,
 * addresses, loading date, merchant logo, weight, category, price and order number.
 */
package com.tordaro.shipowner.module.order.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.StringUtils;
import com.tordaro.shipowner.module.main.entity.Order;
import com.tordaro.shipowner.module.main.entity.OrderData;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Call;

public class WaitPayWayBillAct extends BaseListActivity<Order> {

    @Override
    public Type getEntityType() {
        return null;
    }

    @Override
    public BaseListAdapter<Order> createAdapter() {
        // Each row is inflated from item_complete_waybill, and convert runs once per bound row.
        return new BaseListAdapter<Order>(R.layout.item_complete_waybill) {
            @Override
            public void convert(ItemViewHolder holder, Order data, int position) {
                holder.setText(R.id.tv_ship_name, data.getShipName());

                TextView tv_status = (TextView) holder.getView(R.id.tv_status);
                // Maps the order state code to label and colours. Any other code, e.g. "7", clears
                // the label and its background.
                String orderState = data.getOrderState();
                if ("1".equals(orderState)) {
                    tv_status.setText("待装货");
                    // State 1 uses grey on light grey, 2 to 5 use white on green, 6 uses white on
                    // red and 8 uses white on orange.
                    tv_status.setBackgroundColor(Color.parseColor("#dadee2"));
                    tv_status.setTextColor(Color.parseColor("#666666"));
                } else if ("2".equals(orderState)) {
                    tv_status.setText("运输中");
                    tv_status.setBackgroundColor(Color.parseColor("#44ca5d"));
                    tv_status.setTextColor(Color.parseColor("#ffffff"));
                } else if ("3".equals(orderState)) {
                    tv_status.setText("已卸货");
                    tv_status.setBackgroundColor(Color.parseColor("#44ca5d"));
                    tv_status.setTextColor(Color.parseColor("#ffffff"));
                } else if ("4".equals(orderState)) {
                    tv_status.setText("已签收");
                    tv_status.setBackgroundColor(Color.parseColor("#44ca5d"));
                    tv_status.setTextColor(Color.parseColor("#ffffff"));
                } else if ("5".equals(orderState)) {
                    tv_status.setText("已完成");
                    tv_status.setBackgroundColor(Color.parseColor("#44ca5d"));
                    tv_status.setTextColor(Color.parseColor("#ffffff"));
                } else if ("6".equals(orderState)) {
                    tv_status.setText("已取消");
                    tv_status.setBackgroundColor(Color.parseColor("#e21625"));
                    tv_status.setTextColor(Color.parseColor("#ffffff"));
                }else if ("8".equals(orderState)) {
                    tv_status.setText("待企业结算");
                    tv_status.setBackgroundColor(Color.parseColor("#fd8806"));
                    tv_status.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tv_status.setText("");
                    tv_status.setBackgroundColor(Color.TRANSPARENT);
                }

                holder.setText(R.id.tv_loadAddress, data.getLoadAddress());
                holder.setText(R.id.tv_unloadAddress, data.getUnloadAddress());
                holder.setText(R.id.tv_start, data.getStartCity());
                holder.setText(R.id.tv_end, data.getEndCity());

                // Loading date is parsed as yyyy-MM-dd. getMonth() is zero-based, so a March date
                // shows 3月. Null, empty or "0" tolerance days drop the "+N天" part, and a parse
                // failure clears the text.
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = sdf.parse(data.getLoadingDate());
                    if (!(data.getToleranceDays() == null || "".equals(data.getToleranceDays()) || "0".equals(data
                            .getToleranceDays()))) {
                        holder.setText(
                                R.id.tv_load_time,
                                String.format("%1$s月%2$s日 +", date.getMonth() + 1, date.getDate())
                                        + data.getToleranceDays() + "天装货");
                    } else {
                        holder.setText(R.id.tv_load_time,
                                String.format("%1$s月%2$s日装货", date.getMonth() + 1, date.getDate()));
                    }
                } catch (Exception e1) {
                    // The catch also handles a null loading date, since SimpleDateFormat.parse
                    // throws on null.
                    holder.setText(R.id.tv_load_time, "");
                }

                CircleImageView iv_logo = (CircleImageView) holder.getView(R.id.iv_logo);

                // The same mipmap serves as placeholder and error image, so a missing or failed
                // merchant logo shows the default picture.
                RequestOptions options2 = RequestOptions
                        .placeholderOf(R.mipmap.my_photo)
                        .error(R.mipmap.my_photo);
                Glide.with(hostContext)
                        .load(data.getMerchantUrl())
                        .apply(options2)
                        .into(iv_logo);

                // Monthly orders always show the weight and the monthly tag. Other orders hide the
                // tag and show the weight only when isTon is not "1". For example, isMonthly "0"
                // with isTon "1" hides both the weight and its divider.
                if ("1".equals(data.getIsMonthly())) {
                    holder.getView(R.id.tv_weight).setVisibility(View.VISIBLE);
                    holder.getView(R.id.view_weight).setVisibility(View.VISIBLE);
                    // 显示重量
                    holder.setText(R.id.tv_weight, data.getAmount() + data.getUnitDisplay());

                    holder.getView(R.id.tv_monthly_type).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_monthly_type).setVisibility(View.GONE);
                    if ("1".equals(data.getIsTon())) {
                        holder.getView(R.id.tv_weight).setVisibility(View.GONE);
                        holder.getView(R.id.view_weight).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.tv_weight).setVisibility(View.VISIBLE);
                        holder.getView(R.id.view_weight).setVisibility(View.VISIBLE);
                        // 显示重量
                        holder.setText(R.id.tv_weight, data.getAmount() + data.getUnitDisplay());
                    }
                }

                // The batch icon depends only on isTon, whatever isMonthly is.
                if ("1".equals(data.getIsTon())) {
                    holder.getView(R.id.iv_batch_type).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_batch_type).setVisibility(View.GONE);
                }
                String sortName = data.getSourceType();
                // Categories longer than 8 characters are cut to their first 8 plus "...". A
                // 10-character name shows 8 characters and the ellipsis, while an 8-character name
                // shows unchanged.
                if (sortName.length() > 8) {
                    holder.setText(R.id.tv_sort, sortName.substring(0, 8) + "...");
                } else {
                    holder.setText(R.id.tv_sort, sortName);
                }
                holder.setText(R.id.tv_height, data.getCarLength());

                // The currency suffix comes from StringUtils.getCurrencyUnit, chosen by isMonthly.
                holder.setText(R.id.tv_pricer,
                        data.getCollectedFreight() + StringUtils.getCurrencyUnit(data.getIsMonthly()));
                holder.setText(R.id.tv_orderno, data.getOrderNo());
                holder.setText(R.id.tv_publish, data.getMerchant());
            }
        };
    }

    @Override
    public void requestData() {
        HashMap<String, String> map = new HashMap<>();
        // pageSize and currentPage come from BaseListActivity, which advances the page between
        // calls.
        map.put("pageSize", String.valueOf(pageSize));
        map.put("pageNo", String.valueOf(currentPage));
        map.put("flag", "3");
        map.put("isMonthly", "0");

        // Each call replaces lastKeyword, so only the newest request's id is remembered.
        // Millisecond strings of equal length compare in numeric order, so an id ending "…400"
        // sorts before one ending "…500".
        lastKeyword = String.valueOf(System.currentTimeMillis());
        map.put(AppConstants.clientRequestIdKey, lastKeyword);

        OkHttpUtils
                .post()
                .url(ApiUrls.ORDER_LIST_URL)
                .params(CommonParams.fillCommonParams(map))
                .build()
                .execute(
                        new BaseCallback<CommonResponse<OrderData>>(this, hostContext) {

                            @Override
                            public void onResponse(CommonResponse<OrderData> response, int id) {
                                response.toString();
                                if (!response.isFailed()) {
                                    // ignore responses belonging to an older request
                                    if (response.getClientRequestId().compareTo(lastKeyword) < 0) {
                                        return;
                                    }
                                    // A null body or list skips handleData entirely, while any
                                    // exception while reading or handling the list passes null to
                                    // handleData.
                                    try {
                                        OrderData orderData = response.getData();
                                        if (orderData != null && orderData.getOrderList() != null) {
                                            handleData(orderData.getOrderList());
                                        }
                                    } catch (Exception e) {
                                        handleData(null);
                                    }
                                }
                            }

                            // Network errors are ignored here, so the list is left as it was.
                            @Override
                            public void onError(Call call, Exception e, int id) {

                            }


                        });
    }

    private String subtractDecimalStrings(String string1,String string2){

        BigDecimal decimal1 = new BigDecimal(string1);

        BigDecimal decimal2 = new BigDecimal(string2);

        decimal1 = decimal1.subtract(decimal2);



        return decimal1.toString();


    }

    @Override
    public int getLayoutId() {
        return R.layout.act_waitpay_waybill;
    }

    @Override
    public CharSequence getTitleText() {
        return "预估运费";
    }
}
