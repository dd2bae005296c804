package com.tordaro.shipowner.module.main.ui.fragment;

import com.tordaro.shipowner.app.UserApi;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mmkv.MMKV;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.ui.BaseFragment;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.main.entity.BannerList;
import com.tordaro.shipowner.module.main.entity.BannerListData;
import com.tordaro.shipowner.module.main.entity.MarqueeOrderEntity;
import com.tordaro.shipowner.module.main.entity.MarqueeOrderList;
import com.tordaro.shipowner.module.main.other.GlideImageLoader;
import com.tordaro.shipowner.module.main.other.MarqueeAdapter;
import com.tordaro.shipowner.module.main.other.VerticalBannerView;
import com.tordaro.shipowner.module.main.ui.OrderListAct;
import com.tordaro.shipowner.module.main.ui.RuleActivity;
import com.tordaro.shipowner.module.my.entity.Info;
import com.tordaro.shipowner.module.my.ui.MessageAct;
import com.tordaro.shipowner.module.my.ui.ScannerActivty;
import com.tordaro.shipowner.module.seaway.FuncManagerFragment;
import com.tordaro.shipowner.module.seaway.HomeFrequentFrg;
import com.tordaro.shipowner.module.seaway.HomeGoodsRecmdFrg;
import com.tordaro.shipowner.widget.AutoScrollListView;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.constants.ApiUrls;
import app.constants.AppConstants;
import app.model.ServiceCenterManager;
import okhttp3.Call;

import login.UserPrefs;

/**
 * 首页（MainActivity 第一个页签）：轮播图、扫码、消息和客服角标、平台运单滚动条、资质与规则提示条，
 * 以及功能快捷（FuncManagerFragment）、运单数量（HomeQuickEntryFragment）、常跑航线（HomeFrequentFrg）和推荐货源（HomeGoodsRecmdFrg）子页。
 */
public class HomePageFragment extends BaseFragment {

    /** Rows of the running-waybill strip shown at once; MarqueeAdapter repeats them at the end. */
    public static final int MARQUEE_VISIBLE_ROWS = 2;
    /** How often the customer-service unread count is asked for while the app is in front. */
    public static final long SERVICE_UNREAD_INTERVAL = 30 * 1000;

    public Banner mBanner;
    public ImageView imgScan;
    public ImageView imgvRight;
    public VerticalBannerView banner01;
    public Button btnLookDetail;
    public AutoScrollListView list_view;
    public SmartRefreshLayout mRefreshLayout;
    public TextView mTvPublicity;
    public RelativeLayout ruleLayout;
    public RelativeLayout deleView;
    public FrameLayout flFrequentSeaway;
    public FrameLayout flGoodsRecmd;
    public TextView ruleTv;
    public TextView unreadService;
    public TextView unreadMsg;

    public HomeFrequentFrg frequentFrg;
    public HomeGoodsRecmdFrg goodsRecmdFrg;
    public FuncManagerFragment funcManagerFrg;
    public HomeQuickEntryFragment quickEntryFrg;
    public MarqueeAdapter marqueeAdapter;
    public ServiceCenterManager serviceCenter;
    public final Handler serviceHandler = new Handler(Looper.getMainLooper());
    public boolean serviceLoopRunning;

    public final Runnable serviceUnreadTask = new Runnable() {
        @Override
        public void run() {
            if (UserPrefs.isLoggedIn()) {      // after a logout the main screen may still be below the login screen
                loadServiceUnread();
            }
            serviceHandler.postDelayed(this, SERVICE_UNREAD_INTERVAL);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homepage;
    }

    @Override
    protected void initViews(View rootView) {
        serviceCenter = new ServiceCenterManager(getHostActivity());
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshPage();
            }
        });
        marqueeAdapter = new MarqueeAdapter();
        list_view.setAdapter(marqueeAdapter);
        frequentFrg = new HomeFrequentFrg();
        goodsRecmdFrg = new HomeGoodsRecmdFrg();
        funcManagerFrg = FuncManagerFragment.newInstance();
        quickEntryFrg = new HomeQuickEntryFragment();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_func_manager, funcManagerFrg)
                .replace(R.id.fl_quick_entry, quickEntryFrg)
                .replace(R.id.fl_frequent_seaway, frequentFrg)
                .replace(R.id.fl_goods_recmd, goodsRecmdFrg)
                .commit();
    }

    @Override
    protected void initData() {
        // The goods detail screens read the driver info stored by UserApi (DriverUserDb) when they open.
        UserApi.fetchDriverInfo(new UserApi.DriverInfoCallback() {
            @Override
            public void onSuccess(DriverUserInfo info) {
            }

            @Override
            public void onError3() {
            }
        });
        loadBanners();
        mBanner.post(new Runnable() {      // once laid out: the shortcut grid's first page is made in layout
            @Override
            public void run() {
                funcManagerFrg.loadBanners();
                quickEntryFrg.loadCurrentAmount();
            }
        });
        loadRunningWaybills();
        loadUnreadMsg();
        startServiceLoop();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        refreshUnreadMsg();
    }

    /**
     * Pull to refresh reloads every part of the page, the two embedded lists included.
     */
    public void refreshPage() {
        loadBanners();
        funcManagerFrg.loadBanners();
        quickEntryFrg.loadCurrentAmount();
        loadRunningWaybills();
        loadUnreadMsg();
        loadServiceUnread();
        if (frequentFrg != null && frequentFrg.isAdded()) {
            frequentFrg.loadData();
        }
        if (goodsRecmdFrg != null && goodsRecmdFrg.isAdded()) {
            goodsRecmdFrg.loadData();
        }
    }

    public void onImgScanClicked() {
        NavigationUtils.startActivity(getActivity(), ScannerActivty.class);
    }

    public void onImgRightClicked() {
        NavigationUtils.startActivity(getActivity(), MessageAct.class);
    }

    public void onImgServiceClicked() {
        serviceCenter.handleServiceCenterClick();
    }

    public void onHomeOrderClicked() {
        NavigationUtils.startActivity(getActivity(), OrderListAct.class);
    }

    public void onHomeOrderMoreClicked() {
        NavigationUtils.startActivity(getActivity(), OrderListAct.class);
    }

    /**
     * Closes the qualification-and-rules strip for this visit.
     */
    public void dele() {
        ruleLayout.setVisibility(View.GONE);
    }

    public void go2RulePage() {
        NavigationUtils.startActivity(getActivity(), RuleActivity.class);
    }

    @Override
    protected void onBaseEvent2(BaseEvent baseEvent) {
        if (baseEvent.type == EventType.ServiceMsgRunloopStart) {
            startServiceLoop();
        } else if (baseEvent.type == EventType.ServiceMsgRunloopStop) {
            stopServiceLoop();
        }
    }

    @Override
    public void onDestroy() {
        stopServiceLoop();
        super.onDestroy();
    }

    public void startServiceLoop() {
        if (serviceLoopRunning) {
            return;
        }
        serviceLoopRunning = true;
        serviceHandler.post(serviceUnreadTask);
    }

    public void stopServiceLoop() {
        serviceLoopRunning = false;
        serviceHandler.removeCallbacks(serviceUnreadTask);
    }

    /**
     * Banners as GoodsTradeAct loads them; a banner with an http target opens it in a web page.
     */
    public void loadBanners() {
        Map<String, String> params = new HashMap<>();
        params.put("size", "10");
        params.put("current", "1");
        params.put("targetTerminal", "2");
        OkHttpUtils.get()
                .url("https://www.freight.example/app/banner")
                .params(params)
                .build()
                .execute(new BaseCallback<CommonResponse<BannerListData>>(this, getHostActivity()) {
                    @Override
                    public void onResponse(CommonResponse<BannerListData> response, int id) {
                        mRefreshLayout.finishRefresh();
                        if (response.isFailed() || response.getData() == null || response.getData().getList() == null) {
                            return;
                        }
                        setupBanner(response.getData().getList());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mRefreshLayout.finishRefresh();
                    }
                });
    }

    public void setupBanner(final List<BannerList> banners) {
        List<String> images = new ArrayList<>();
        for (BannerList banner : banners) {
            images.add(banner.getUrl());
        }
        mBanner.setDelayTime(5500);
        mBanner.setBannerStyle(1)
                .setImages(images)
                .setImageLoader(new GlideImageLoader());
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                String target = banners.get(position).getTargetUrl();
                if (target != null && target.contains("http")) {
                    NavigationUtils.startWebViewPage(getActivity(), target, "详情", "");
                }
            }
        });
        mBanner.isAutoPlay(true);
        mBanner.start();
    }

    /**
     * The running platform waybills scroll in the strip under the banner.
     */
    public void loadRunningWaybills() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("pageNo", "1");
        OkHttpUtils.post().url(ApiUrls.RUNNING_SIMPLE_WAYBILL_URL)
                .params(CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<MarqueeOrderList>>(this, getHostActivity()) {
                    @Override
                    public void onResponse(CommonResponse<MarqueeOrderList> response, int id) {
                        if (response.isError()) {
                            return;
                        }
                        MarqueeOrderList data = response.getData();
                        if (data == null || data.getDatas() == null || data.getDatas().isEmpty()) {
                            return;
                        }
                        marqueeAdapter.setItems(new ArrayList<MarqueeOrderEntity>(data.getDatas()), MARQUEE_VISIBLE_ROWS);
                        marqueeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * The unread message count is kept in MMKV under infoCountKey, as MessageAct keeps it.
     */
    public void loadUnreadMsg() {
        HashMap<String, String> params = new HashMap<>();
        OkHttpUtils.post().url(ApiUrls.UNLOOKED_INFO_COUNT_URL)
                .params(CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<Info>>(this, getHostActivity()) {
                    @Override
                    public void onResponse(CommonResponse<Info> response, int id) {
                        if (response.isError()) {
                            return;
                        }
                        Info info = response.getData();
                        if (info != null && "1".equals(info.getState())) {
                            MMKV.defaultMMKV().encode(AppConstants.infoCountKey, info.getCount());
                            refreshUnreadMsg();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    public void refreshUnreadMsg() {
        if (unreadMsg == null) {
            return;
        }
        setBadgeCount(unreadMsg, parseCount(MMKV.defaultMMKV().decodeString(AppConstants.infoCountKey, "0")));
    }

    /**
     * Asks for the customer-service unread count, shows it and tells the other tabs through a
     * ServiceCenterUnRead event.
     */
    public void loadServiceUnread() {
        HashMap<String, String> params = new HashMap<>();
        OkHttpUtils.post().url(ApiUrls.CUSTOMER_SERVICE_UNREAD_MSG_COUNT_URL)
                .params(CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<String>>() {
                    @Override
                    public void onResponse(CommonResponse<String> response, int id) {
                        if (response.isError()) {
                            return;
                        }
                        int count = parseCount(response.getData());
                        if (unreadService != null) {
                            setBadgeCount(unreadService, count);
                        }
                        BaseEvent event = new BaseEvent(EventType.ServiceCenterUnRead);
                        event.setData(String.valueOf(count));
                        org.greenrobot.eventbus.EventBus.getDefault().post(event);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * "3" and "3.0" give 3; empty or unreadable text gives 0.
     */
    public static int parseCount(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        try {
            return (int) Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 0 hides the badge, above 99 shows "99+", as on the waybill tab.
     */
    public void setBadgeCount(TextView badge, int count) {
        if (count <= 0) {
            badge.setVisibility(View.GONE);
            return;
        }
        badge.setVisibility(View.VISIBLE);
        badge.setText(count > 99 ? "99+" : String.valueOf(count));
        ViewGroup.LayoutParams layoutParams = badge.getLayoutParams();
        if (count < 10) {
            layoutParams.width = (int) getResources().getDimension(R.dimen.dp_14);
            layoutParams.height = (int) getResources().getDimension(R.dimen.dp_14);
            badge.setBackground(getResources().getDrawable(R.drawable.red_tv_bottom));
        } else {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            badge.setBackground(getResources().getDrawable(R.drawable.red_bottom));
        }
        badge.setLayoutParams(layoutParams);
    }
}
