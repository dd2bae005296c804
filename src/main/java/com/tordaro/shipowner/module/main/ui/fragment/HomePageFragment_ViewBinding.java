/*
 * Connects the home page fragment's fields and click handlers to views in its inflated layout. The
 * constructor looks up each required view by id and casts it into the target's field. For
 * clickable views it also installs a debouncing listener that forwards to a target method. The
 * View fields here keep those clickable views so unbind can detach their listeners. unbind may run
 * once, after which the target's view fields are null and the binding holds no references.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.annotation.UiThread;
import androidx.annotation.CallSuper;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.main.other.VerticalBannerView;
import com.tordaro.shipowner.widget.AutoScrollListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; nulled by unbind so that a second call can be detected.
     */
    public HomePageFragment target;

    /**
     * Views that received click listeners, kept only so unbind can clear those listeners; three of
     * them (service, order-more and order) have no matching field on the target.
     */
    public View imgScanView;
    public View imgvRightView;
    public View deleRootView;
    public View ruleTvView;
    public View imgvServiceView;
    public View llHomeOrderMoreView;
    public View llHomeOrderView;

    /**
     * Each findRequired call throws an error naming the field or method from its description
     * string when the id is missing, so every id used here must exist in the inflated view.
     */
    @UiThread
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;

        target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
        // The same view is both the imgScan field and the scan click target, so it is looked up
        // once and then cast separately.
        View view = Utils.findRequiredView(source, R.id.img_scan, "field 'imgScan' and method 'onImgScanClicked'");
        target.imgScan = Utils.castView(view, R.id.img_scan, "field 'imgScan'", ImageView.class);
        imgScanView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a quick double tap runs
        // onImgScanClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImgScanClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgv_right, "field 'imgvRight' and method 'onImgRightClicked'");
        target.imgvRight = Utils.castView(view, R.id.imgv_right, "field 'imgvRight'", ImageView.class);
        imgvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImgRightClicked();
            }
        });
        target.banner01 = Utils.findRequiredViewAsType(source, R.id.banner_01, "field 'banner01'", VerticalBannerView.class);
        target.btnLookDetail = Utils.findRequiredViewAsType(source, R.id.btn_look_detail, "field 'btnLookDetail'", Button.class);
        target.list_view = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'list_view'", AutoScrollListView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTvPublicity = Utils.findRequiredViewAsType(source, R.id.mTv_publicity, "field 'mTvPublicity'", TextView.class);
        target.ruleLayout = Utils.findRequiredViewAsType(source, R.id.rule_layout, "field 'ruleLayout'", RelativeLayout.class);
        // The view stored in deleRootView is the same one assigned to target.deleView; the two
        // names refer to one view.
        view = Utils.findRequiredView(source, R.id.dele_view, "field 'deleView' and method 'dele'");
        target.deleView = Utils.castView(view, R.id.dele_view, "field 'deleView'", RelativeLayout.class);
        deleRootView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dele();
            }
        });
        target.flFrequentSeaway = Utils.findRequiredViewAsType(source, R.id.fl_frequent_seaway, "field 'flFrequentSeaway'", FrameLayout.class);
        target.flGoodsRecmd = Utils.findRequiredViewAsType(source, R.id.fl_goods_recmd, "field 'flGoodsRecmd'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.rule_tv, "field 'ruleTv' and method 'go2RulePage'");
        target.ruleTv = Utils.castView(view, R.id.rule_tv, "field 'ruleTv'", TextView.class);
        ruleTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.go2RulePage();
            }
        });
        target.unreadService = Utils.findRequiredViewAsType(source, R.id.unread_service, "field 'unreadService'", TextView.class);
        target.unreadMsg = Utils.findRequiredViewAsType(source, R.id.unread_msg, "field 'unreadMsg'", TextView.class);
        // Bound for its click only; the description names just the method because the target keeps
        // no field for this view.
        view = Utils.findRequiredView(source, R.id.imgv_service, "method 'onImgServiceClicked'");
        imgvServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onImgServiceClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_order_more, "method 'onHomeOrderMoreClicked'");
        llHomeOrderMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeOrderMoreClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_home_order, "method 'onHomeOrderClicked'");
        llHomeOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHomeOrderClicked();
            }
        });
    }

    /**
     * this.target is cleared before the rest of the work, so a repeated call hits the null check
     * and throws instead of touching released views.
     */
    @Override
	@CallSuper
    public void unbind() {
        HomePageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the fragment no longer keeps the old view hierarchy reachable
        // through them.
        target.mBanner = null;
        target.imgScan = null;
        target.imgvRight = null;
        target.banner01 = null;
        target.btnLookDetail = null;
        target.list_view = null;
        target.mRefreshLayout = null;
        target.mTvPublicity = null;
        target.ruleLayout = null;
        target.deleView = null;
        target.flFrequentSeaway = null;
        target.flGoodsRecmd = null;
        target.ruleTv = null;
        target.unreadService = null;
        target.unreadMsg = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // anonymous listeners that capture the target fragment.
        imgScanView.setOnClickListener(null);
        imgScanView = null;
        imgvRightView.setOnClickListener(null);
        imgvRightView = null;
        deleRootView.setOnClickListener(null);
        deleRootView = null;
        ruleTvView.setOnClickListener(null);
        ruleTvView = null;
        imgvServiceView.setOnClickListener(null);
        imgvServiceView = null;
        llHomeOrderMoreView.setOnClickListener(null);
        llHomeOrderMoreView = null;
        llHomeOrderView.setOnClickListener(null);
        llHomeOrderView = null;
    }
}
