/*
 * Fetches the waybill log for one order and shows it as a vertical timeline list, each row with a
 * status label, a marker icon, the date and time of the event and, for check-in steps, a link to
 * their photos. requestData reads the order id from the fragment arguments and posts it to the
 * waybill-logs endpoint. On a good reply it rebuilds the list so that every loading check-in (type
 * "4") is preceded by a synthesized "in transit" entry (type "9"), then passes the list to
 * showData. The adapter from getListAdapter binds each row from its type code and parses
 * createTime into separate month/day and hour:minute texts. Tapping a row's photo link opens
 * ImagePreviewActivity with the entry's comma-separated image URLs.
 */
package com.tordaro.shipowner.module.order.ui.fragment;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;
import android.widget.AdapterView;

import com.tordaro.shipowner.common.utils.AppUtils;
import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.DrawableUtils;

import com.github.vipulasri.timelineview.TimelineView;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.adapter.BaseRecyclerAdapter;
import com.tordaro.shipowner.common.adapter.SmartViewHolder;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.fragment.BaseListFragment;
import com.tordaro.shipowner.module.order.entity.LogsData;
import com.tordaro.shipowner.module.order.entity.WaybillLog;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class WaybillTimeLineFragment extends BaseListFragment<WaybillLog> {

    /**
     * Starts empty and is replaced by the "orderId" argument on each request; if that argument is
     * absent, the previous value, possibly the empty string, is posted.
     */
    public String orderId = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_timeline;
    }

    @Override
    public void requestData() {
        // Checking the key first keeps the current orderId when the argument is missing, instead
        // of overwriting it with null.
        if (getArguments() != null && getArguments().containsKey("orderId")) {
            orderId = getArguments().getString("orderId");
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        AppUtils.buildRequest(params, OkHttpUtils.post().url(ApiUrls.WAYBILL_LOGS))
                .execute(new BaseCallback<CommonResponse<LogsData>>(this) {
                    @Override
                    public void onResponse(CommonResponse<LogsData> response, int id) {
                        response.toString();
                        // The list changes only when the reply has no error and its state is "1";
                        // on any other reply, or on a network error, the rows already shown stay
                        // as they are.
                        if (!response.hasError()) {
                            LogsData result = response.getData();
                            if (result != null && "1".equals(result.state)) {
                                List<WaybillLog> logs = result.logs;
                                // A new list is built so that the inserted entries can sit next to
                                // their source while the server's order is kept.
                                List<WaybillLog> tmpLogs = new ArrayList<>();
                                if (logs != null) {
                                    for (int i = 0; i < logs.size(); i++) {
                                        WaybillLog waybillLog = logs.get(i);
                                        // The type comparison ignores case. Input types [3, 4, 5]
                                        // become [3, 9, 4, 5], so the synthesized "in transit" row
                                        // is placed immediately before the loading check-in it was
                                        // copied from.
                                        if ("4".equalsIgnoreCase(waybillLog.getType())) {
                                            // The copy takes the location, time, description and
                                            // party fields of the type "4" entry, so both rows
                                            // show the same time.
                                            WaybillLog waybillLog1 = new WaybillLog();
                                            waybillLog1.setType("9");
                                            //复制
                                            waybillLog1.imgUrl = waybillLog.imgUrl;
                                            waybillLog1.longitude = waybillLog.longitude;
                                            waybillLog1.latitude = waybillLog.latitude;
                                            waybillLog1.createTime = waybillLog.createTime;
                                            waybillLog1.des = waybillLog.des;

                                            waybillLog1.driverName = waybillLog.driverName;
                                            waybillLog1.mobile = waybillLog.mobile;
                                            waybillLog1.merchantName = waybillLog.merchantName;
                                            waybillLog1.loadAddress = waybillLog.loadAddress;
                                            waybillLog1.unloadAddress = waybillLog.unloadAddress;
                                            tmpLogs.add(waybillLog1);
                                            tmpLogs.add(waybillLog);
                                        } else {
                                            tmpLogs.add(waybillLog);
                                        }
                                    }
                                }
                                // Also called when logs is null, with an empty list, which clears
                                // the rows shown.
                                showData(tmpLogs);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    @Override
    public BaseRecyclerAdapter<WaybillLog> getListAdapter() {
        return new BaseRecyclerAdapter<WaybillLog>(R.layout.item_waybill_logs) {
            @Override
            public void bindItem(SmartViewHolder holder, WaybillLog log, int position) {
                // The type code picks both the label text and the marker; a code outside "1" to
                // "9" sets neither, so the row keeps whatever label and marker the view already
                // had.
                String status = log.getType();
                // Only the first row uses the "_select" variant of its marker icon, which marks
                // the entry at the head of the list.
                boolean isStartTime = (position == 0);
                TimelineView mTimelineView = (TimelineView) holder.getView(R.id.time_marker);
                if ("1".equals(status)) {
                    holder.setText2(R.id.tv_log, "企业发布货源");
                    if (isStartTime) {
                        mTimelineView.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one_select));
                    } else {
                        mTimelineView.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one));
                    }
                } else if ("2".equals(status)) {
                    holder.setText2(R.id.tv_log, "船东接单");
                    if (isStartTime) {
                        mTimelineView.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one_select));
                    } else {
                        mTimelineView.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one));
                    }
                } else if ("3".equals(status)) {
                    holder.setText2(R.id.tv_log, "企业确认船东接单");
                    if (isStartTime) {
                        mTimelineView.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one_select));
                    } else {
                        mTimelineView.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one));
                    }
                } else if ("4".equals(status)) {
                    holder.setText2(R.id.tv_log, "船东装货签到");
                    if (isStartTime) {
                        mTimelineView.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one_select));
                    } else {
                        mTimelineView.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one));
                    }
                } else if ("5".equals(status)) {
                    holder.setText2(R.id.tv_log, "船东卸货签到");
                    if (isStartTime) {
                        mTimelineView.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one_select));
                    } else {
                        mTimelineView.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one));
                    }
                } else if ("6".equals(status)) {
                    holder.setText2(R.id.tv_log, "企业已签收");
                    if (isStartTime) {
                        mTimelineView.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one_select));
                    } else {
                        mTimelineView.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one));
                    }
                } else if ("7".equals(status)) {
                    // Payment (type "7") uses the icon_order_two pair instead of icon_order_one.
                    holder.setText2(R.id.tv_log, "企业支付运费");
                    if (isStartTime) {
                        mTimelineView.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_two_select));
                    } else {
                        mTimelineView.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_two));
                    }
                } else if ("8".equals(status)) {
                    // Completion (type "8") uses icon_order_end in both branches, so its marker
                    // does not depend on position.
                    holder.setText2(R.id.tv_log, "运单完成");
                    if (isStartTime) {
                        mTimelineView.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_end));
                    } else {
                        mTimelineView.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_end));
                    }
                } else if ("9".equals(status)) {
                    holder.setText2(R.id.tv_log, "运输中");
                    if (isStartTime) {
                        mTimelineView.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one_select));
                    } else {
                        mTimelineView.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one));
                    }
                }

                String createTime = log.getCreateTime();


                // Expects createTime in the form "yyyy-MM-dd HH:mm:ss"; text in any other form
                // fails to parse below.
                SimpleDateFormat currentTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                ((AppCompatTextView) holder.getView(R.id.tv_link)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                ((AppCompatTextView) holder.getView(R.id.tv_link)).getPaint().setAntiAlias(true);
                // Only loading (type "4") and unloading (type "5") check-ins get the photo link.
                // The synthesized type "9" rows carry the same imgUrl but still hide the link, and
                // GONE removes it from the layout.
                if ("4".equals(status) || "5".equals(status)) {
                    ((AppCompatTextView) holder.getView(R.id.tv_link)).setVisibility(View.VISIBLE);
                    ((AppCompatTextView) holder.getView(R.id.tv_link)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ArrayList<String> imgList = new ArrayList<>();//新建list
                            // With no image URL, the tap does nothing.
                            if (log.getImgUrl() == null) {
                                return;
                            }
                            // A value of "a.jpg,b.jpg" gives two entries, and each URL is used as
                            // both the thumbnail and the full-size image.
                            String[] strings = log.getImgUrl().split(",");
                            if (strings != null && strings.length != 0) {
                                for (int j = 0; j < strings.length; j++) {
                                    imgList.add(strings[j]);
                                }
                            } else {
                                strings[0] = log.getImgUrl();
                            }
                            ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                            for (int i = 0; i < imgList.size(); i++) {
                                ImageInfo info = new ImageInfo();
                                info.setThumbnailUrl(imgList.get(i));
                                info.setBigImageUrl(imgList.get(i));
                                imageInfo.add(info);
                            }

                            // ImagePreviewActivity reads the image list from the bundle under the
                            // "IMAGE_INFO" key.
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);
                            Activity activity = WaybillTimeLineFragment.this.getActivity();
                            NavigationUtils.startActivity(activity, ImagePreviewActivity.class, bundle);

                        }
                    });
                } else {
                    ((AppCompatTextView) holder.getView(R.id.tv_link)).setVisibility(View.GONE);
                }


                // If createTime is null or does not match the pattern, the exception is swallowed
                // and the month and time texts keep their previous contents.
                try {
                    Date date = currentTimeFormat.parse(createTime);
                    SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");//要转后的格式
                    // getMonth is zero-based, so index 2 plus 1 gives 3. The width in "%2$2d" pads
                    // the day to two characters, so day 5 is shown as " 5".
                    holder.setText2(R.id.tv_month, new StringBuilder()
                                    .append(String.format("%1$d月%2$2d日", date.getMonth() + 1, date.getDate()))
                                    .toString()
                    );
                    // Shows the hour and minute on a 24-hour clock, for example 14:07.
                    holder.setText2(R.id.tv_time, format1.format(date));

                } catch (Exception ex) {

                }

            }
        };
    }

    /**
     * Taps on a whole row do nothing; only the photo link reacts to clicks.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
