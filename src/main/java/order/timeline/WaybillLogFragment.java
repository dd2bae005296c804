/*
 * Loads an order's waybill log entries from the server and shows them as a timeline list, each row
 * with a marker, a label, a date and a time. loadData posts the orderId plus a timestamp request
 * id. The callback drops stale responses, inserts an extra type "9" entry before each type "4"
 * entry, and passes the list to showData. createAdapter's convert then binds each entry by its
 * type string, and for types "4" and "5" it wires a link that opens the entry's comma-separated
 * image URLs in a preview screen. The inherited title field ties each response to the newest
 * request.
 */
package order.timeline;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.vipulasri.timelineview.TimelineView;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.DrawableUtils;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.order.entity.LogsData;
import com.tordaro.shipowner.module.order.entity.WaybillLog;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;
import app.constants.ApiUrls;
import app.constants.AppConstants;
import app.base.BaseListFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class WaybillLogFragment extends BaseListFragment<WaybillLog> {

    /**
     * Kept across loadData calls. If the arguments lack "orderId", the request reuses the last
     * value, which starts as the empty string.
     */
    public String orderId = "";

    @Override
    public void loadData() {
        if (getArguments() != null && getArguments().containsKey("orderId")) {
            orderId = getArguments().getString("orderId");
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        // title is inherited and shared with the callback below. Each call overwrites it, so a
        // response to an earlier call that arrives after a later call compares lower and is
        // discarded. Millisecond strings of equal length compare in numeric order: a response id
        // ending "0100" sorts below a title ending "0200".
        title = String.valueOf(System.currentTimeMillis());
        params.put(AppConstants.clientRequestIdKey, title);
        OkHttpUtils.post().url(ApiUrls.ORDER_LOGS_URL)
                .params(CommonParams.fillCommonParams(params))
                .build().execute(new BaseCallback<CommonResponse<LogsData>>(this, getHostActivity()) {

            @Override
            public void onResponse(CommonResponse<LogsData> response, int id) {
                response.toString();
                // A failed response, like the empty onError below, leaves the list as it was;
                // nothing is cleared or shown.
                if (!response.isFailed()) {
                    // responses older than the latest request are dropped
                    if (response.getClientRequestId().compareTo(title) < 0) {
                        return;
                    }
                    try {
                        LogsData logsData = response.getData();
                        // Only a state of "1" produces a list. Any other state, or null data,
                        // leaves the screen unchanged.
                        if (logsData != null && "1".equals(logsData.state)) {
                            List<WaybillLog> pagedList = logsData.logs;
                            List<WaybillLog> mDataList = new ArrayList<>();
                            // A null logs list still reaches showData, as an empty list.
                            if (pagedList != null) {
                                for (int i = 0; i < pagedList.size(); i++) {
                                    WaybillLog waybillLog = pagedList.get(i);
                                    // Each type "4" entry is preceded by a copy retyped as "9", so
                                    // the list grows by one per such entry: types 1, 2, 4, 5
                                    // become 1, 2, 9, 4, 5. The copy gets only the fields set
                                    // below; its other fields keep the values of a new WaybillLog.
                                    if ("4".equalsIgnoreCase(waybillLog.getType())) {
                                        WaybillLog waybillLog1 = new WaybillLog();
                                        waybillLog1.setType("9");    // 运输中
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
                                        mDataList.add(waybillLog1);
                                        mDataList.add(waybillLog);
                                    } else {
                                        mDataList.add(waybillLog);
                                    }
                                }
                            }
                            showData(mDataList);
                        }
                    } catch (Exception e) {
                        // Any exception while building the list reaches showData as null instead
                        // of a list.
                        showData(null);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_timeline;
    }

    /**
     * Row taps do nothing. The only interactive element in a row is the link set up in convert.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public BaseListAdapter<WaybillLog> createAdapter() {
        return new BaseListAdapter<WaybillLog>(R.layout.item_waybill_logs) {
            @Override
            public void convert(ItemViewHolder holder, final WaybillLog log, int position) {
                String type = log.getType();
                // Only the row at position 0 gets the selected marker variant; every other row
                // gets the plain one.
                boolean isFirst = position == 0;
                TimelineView timeline = (TimelineView) holder.getView(R.id.time_marker);
                // Each known type sets both the label and the marker. A type outside "1" to "9"
                // sets neither.
                if ("1".equals(type)) {
                    holder.setText(R.id.tv_log, "企业发布货源");
                    if (isFirst) {
                        timeline.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one_select));
                    } else {
                        timeline.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one));
                    }
                } else if ("2".equals(type)) {
                    holder.setText(R.id.tv_log, "船东接单");
                    if (isFirst) {
                        timeline.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one_select));
                    } else {
                        timeline.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one));
                    }
                } else if ("3".equals(type)) {
                    holder.setText(R.id.tv_log, "企业确认船东接单");
                    if (isFirst) {
                        timeline.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one_select));
                    } else {
                        timeline.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one));
                    }
                } else if ("4".equals(type)) {
                    holder.setText(R.id.tv_log, "船东装货签到");
                    if (isFirst) {
                        timeline.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one_select));
                    } else {
                        timeline.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one));
                    }
                } else if ("5".equals(type)) {
                    holder.setText(R.id.tv_log, "船东卸货签到");
                    if (isFirst) {
                        timeline.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one_select));
                    } else {
                        timeline.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one));
                    }
                } else if ("6".equals(type)) {
                    holder.setText(R.id.tv_log, "企业已签收");
                    if (isFirst) {
                        timeline.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one_select));
                    } else {
                        timeline.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one));
                    }
                } else if ("7".equals(type)) {
                    holder.setText(R.id.tv_log, "企业支付运费");
                    if (isFirst) {
                        timeline.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_two_select));
                    } else {
                        timeline.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_two));
                    }
                } else if ("8".equals(type)) {
                    holder.setText(R.id.tv_log, "运单完成");
                    if (isFirst) {
                        timeline.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_end));
                    } else {
                        timeline.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_end));
                    }
                } else if ("9".equals(type)) {
                    holder.setText(R.id.tv_log, "运输中");
                    if (isFirst) {
                        timeline.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one_select));
                    } else {
                        timeline.setMarker(DrawableUtils.getDrawable(getActivity(), R.drawable.icon_order_one));
                    }
                }
                // createTime must match this pattern. Anything else makes parse throw further
                // down, and that exception is swallowed.
                String createTime = log.getCreateTime();
                SimpleDateFormat formatter =
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                ((AppCompatTextView) holder.getView(R.id.tv_link)).getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
                ((AppCompatTextView) holder.getView(R.id.tv_link)).getPaint().setAntiAlias(true);//抗锯齿
                // 磅单
                if ("4".equals(type) || "5".equals(type)) {
                    ((AppCompatTextView) holder.getView(R.id.tv_link)).setVisibility(View.VISIBLE);
                    ((AppCompatTextView) holder.getView(R.id.tv_link)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<String> imgsName = new ArrayList<>();
                            // A null imgUrl ends the click silently, with no toast.
                            if (log.getImgUrl() == null) {
                                return;
                            }
                            String[] split = log.getImgUrl().split(",");
                            // split never returns null. A string of only commas yields length 0;
                            // reassigning split then adds nothing to imgsName, so that case also
                            // ends at the toast.
                            if (split == null || split.length == 0) {
                                split = new String[]{log.getImgUrl()};
                            } else {
                                for (int i = 0; i < split.length; i++) {
                                    imgsName.add(split[i]);
                                }
                            }

                            List<ImageInfo> imageInfoList = new ArrayList<>();
                            // Empty pieces, such as the middle one in "a.jpg,,b.jpg", are skipped,
                            // which leaves two images. Each URL serves as both the thumbnail and
                            // the full image.
                            for (int i = 0; i < imgsName.size(); i++) {
                                if (TextUtils.isEmpty(imgsName.get(i))) {
                                    continue;
                                }
                                ImageInfo imageInfo = new ImageInfo();
                                imageInfo.setThumbnailUrl(imgsName.get(i));
                                imageInfo.setBigImageUrl(imgsName.get(i));
                                imageInfoList.add(imageInfo);
                            }

                            if (imageInfoList.size() > 0) {
                                Bundle b = new Bundle();
                                // The cast holds because the list was created as an ArrayList. The
                                // preview screen receives the list under the "IMAGE_INFO" key.
                                b.putParcelableArrayList("IMAGE_INFO", (ArrayList<ImageInfo>) imageInfoList);
                                NavigationUtils.startActivity(getActivity(), ImagePreviewActivity.class, b);
                            } else {
                                // Reached when imgUrl is empty, holds only commas, or has no
                                // non-empty piece.
                                getHostActivity().showToastWithDuration("暂无磅单信息，请联系客服处理", 1);

                            }

                        }
                    });
                } else {
                    ((AppCompatTextView) holder.getView(R.id.tv_link)).setVisibility(View.GONE);
                }

                try {
                    // A null or unparsable createTime throws here. The catch leaves the month and
                    // time views with whatever text they already had.
                    Date date = formatter.parse(createTime);
                    SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
                    // getMonth is zero-based, hence the +1. %2$2d pads a single-digit day with a
                    // space, not a zero.
                    holder.setText(R.id.tv_month, String.format("%1$d月%2$2d日", date.getMonth() + 1, date.getDate()));//12月12日
                    holder.setText(R.id.tv_time, sdfTime.format(date));

                } catch (Exception e) {
                }

            }
        };
    }

}
