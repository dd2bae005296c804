/*
 * Shows an order's tracking screen with two tabs, a log timeline and a map track, that share one
 * frame. initBeforeViews reads the order from the launching intent. bindViews then uses the
 * orderId and orderDetail fields it set to fill the header, pass the order id, mmsi and state to
 * both fragments, and show the timeline first. onClick swaps the fragments and tab styles, and
 * onDestroy tells the track fragment to release its map.
 */
package com.tordaro.shipowner.module.order.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.module.main.entity.OrderDetail;
import com.tordaro.shipowner.module.order.ui.fragment.WaybillTrackFragment;

import order.timeline.WaybillLogFragment;

public class WaybillTrackAct extends BaseActivity {
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    @BindView(R.id.iv_watting)
    ImageView ivWatting;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.cv1)
    CardView cv1;
    @BindView(R.id.tv_track_number_title)
    TextView tvTrackNumberTitle;
    @BindView(R.id.tv_track_number)
    TextView tvTrackNumber;
    @BindView(R.id.view_bg)
    View viewBg;
    @BindView(R.id.tv_ship_name)
    TextView tvShipName;
    @BindView(R.id.tv_timeline)
    TextView tvTimeline;
    @BindView(R.id.tv_track)
    TextView tvTrack;
    @BindView(R.id.content_layout)
    FrameLayout contentLayout;

    /**
     * The transaction field is replaced on every click, because a committed transaction cannot be
     * committed again.
     */
    public FragmentManager fragmentManager;
    public FragmentTransaction fragmentTransaction;
    public WaybillLogFragment timelineFragment;
    public WaybillTrackFragment trackFragment;

    /**
     * Stays an empty string rather than null when no order was passed, so the fragment arguments
     * and the URL in the more-button handler get "" in that case.
     */
    public String orderId = "";

    public OrderDetail orderDetail;

    @Override
    public int getLayoutId() {
        return R.layout.act_waybill_track;
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // A missing intent, missing extras or missing "order" key leaves orderDetail null and
        // orderId "".
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("order")) {
                orderDetail = (OrderDetail) getIntent().getExtras().getSerializable("order");
                if (orderDetail != null) {
                    orderId = orderDetail.getOrderId();
                }
            }
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // One Bundle instance is set as the arguments of both fragments, so they share the same
        // object. mmsi and orderState are null when there is no order.
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        bundle.putString("mmsi", orderDetail != null ? orderDetail.getMmsi() : null);
        bundle.putString("orderState", orderDetail != null ? orderDetail.getOrderState() : null);
        tvBack.setOnClickListener(this);
        timelineFragment = new WaybillLogFragment();
        timelineFragment.setArguments(bundle);
        trackFragment = new WaybillTrackFragment();
        trackFragment.setArguments(bundle);
        // Only the timeline fragment is added here; the track fragment is created but not attached
        // until its tab is clicked.
        fragmentTransaction.add(R.id.content_layout, timelineFragment, "waybillTimeLineFragment");
        fragmentTransaction.commit();
        tvTimeline.setOnClickListener(this);
        tvTrack.setOnClickListener(this);

        if (orderDetail != null) {
            tvTrackNumber.setText(orderDetail.getCode());
            tvShipName.setText(orderDetail.getShipName());
            // State codes "1" to "5", "6" and "8" each map to a fixed label, and any other value,
            // including null, leaves tvProcess with its layout text. For "6" the driver cancel
            // flag is checked before the merchant flag, so if both are "1" the first branch's
            // label is shown.
            String status = orderDetail.getOrderState();
            if ("1".equals(status)) {
                tvProcess.setText("待装货");
            } else if ("2".equals(status)) {
                tvProcess.setText("运输中");
            } else if ("3".equals(status)) {
                tvProcess.setText("已卸货");
            } else if ("4".equals(status)) {
                tvProcess.setText("已签收");
            } else if ("5".equals(status)) {
                tvProcess.setText("已完成");
            } else if ("6".equals(status)) {
                if ("1".equals(orderDetail.getDriverCancelState())) {
                    tvProcess.setText("船东已取消");
                } else if ("1".equals(orderDetail.getMerCancelState())) {
                    tvProcess.setText("企业已取消");
                } else {
                    tvProcess.setText("已取消");
                }
            } else if ("8".equals(status)) {
                tvProcess.setText("待企业结算");
            }
        }


        // Opens an external view of the order's ship map through ACTION_VIEW, with orderId
        // appended as the last path segment. This icon is visible only while the track tab is
        // active.
        mIvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "https://tracking.example/index.html#/ship/shipmap/" + orderId;
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
    }


    /**
     * Each tab branch restyles both tabs and replaces the frame's fragment, so the other
     * fragment's view is torn down and rebuilt from the same instance when its tab is clicked
     * again. The commit at the end runs for every id, so the back branch commits an empty
     * transaction after finish.
     */
    @Override
    public void onClick(View v) {
        fragmentTransaction = fragmentManager.beginTransaction();
        if (R.id.tv_timeline == v.getId()) {
            tvTimeline.setBackgroundResource(R.drawable.tab_left_unselect_border);
            tvTimeline.setTextColor(getResources().getColor(R.color.colorPrimary));

            tvTrack.setBackgroundResource(R.drawable.tab_right_select_border);
            tvTrack.setTextColor(getResources().getColor(R.color.white));

            fragmentTransaction.replace(R.id.content_layout, timelineFragment, "waybillTimeLineFragment");
            mIvMore.setVisibility(View.GONE);
        } else if (R.id.tv_track == v.getId()) {
            tvTimeline.setBackgroundResource(R.drawable.tab_left_select_border);
            tvTimeline.setTextColor(getResources().getColor(R.color.white));

            tvTrack.setBackgroundResource(R.drawable.tab_right_unselect_border);
            tvTrack.setTextColor(getResources().getColor(R.color.colorPrimary));

            mIvMore.setVisibility(View.VISIBLE);

            fragmentTransaction.replace(R.id.content_layout, trackFragment, "waybillTrackFragment");
        } else if (R.id.tv_back == v.getId()) {
            finish();
        }

        fragmentTransaction.commit();
    }

    /**
     * trackFragment is set in bindViews, so destroyMap runs even when the track tab was never
     * opened.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (trackFragment != null) {
            trackFragment.destroyMap();
        }
    }

}
