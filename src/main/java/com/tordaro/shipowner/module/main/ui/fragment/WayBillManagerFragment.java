/*
 * Hosts the five waybill tabs in a pager, each with a custom title view carrying a red count
 * badge, plus toolbar badges for unread messages and unread service chats. Counts reach the tabs
 * by two routes. onSupportVisible redraws them from OrderAmountCache, and an Order_Current_Amount
 * event triggers fetchOrderAmount, which saves the server's numbers to that cache and redraws.
 * Other bus events set the service badge or switch the pager. initViews must run setupTabs before
 * any count refresh, since refreshTabAmounts reads the custom views it installs.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.OrderAmountCache;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.main.entity.OrderCurrentAmount;
import com.tordaro.shipowner.module.my.ui.MessageAct;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.tencent.mmkv.MMKV;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import app.base.BaseViewPagerFragment;
import app.model.ServiceCenterManager;

import state.PageState;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 运单
 */
public class WayBillManagerFragment extends BaseViewPagerFragment {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_scan)
    ImageView imgScan;
    @BindView(R.id.unread_msg)
    TextView unreadMsg;
    @BindView(R.id.tv_unread_service)
    TextView unreadService;
    /**
     * Pager position selected in initViews; 0 is the pending-confirmation tab.
     */
    public int currentTab = 0;
    public boolean firstLoad = true;
    /**
     * Must stay in the same order as createTabs, because createTabView and refreshTabAmounts
     * address tabs by index.
     */
    public List<String> tabTitles = Arrays.asList("待确认", "待装货", "运输中", "待企业处理", "已完成");
    /**
     * Created in onActivityCreated; the service button click relies on it being set by then.
     */
    public ServiceCenterManager serviceCenter;

    public static WayBillManagerFragment newInstance() {
        WayBillManagerFragment fragment = new WayBillManagerFragment();
        return fragment;
    }

    @Override
    public TabInfo[] createTabs() {

        // Tab order fixes the indexes used elsewhere: 0 pending, 1 awaiting loading, 2 in transit,
        // 3 awaiting company handling, 4 completed.
        return new TabInfo[]{
                new TabInfo("待确认", WaitLinkGoodsFragment.class, null),
                new TabInfo("待装货", WillLoadFragment.class, null),
                new TabInfo("运输中", TransportingFragment.class, null),
                new TabInfo("待企业处理", UnCompleteWayBillFragment.class, null),
                new TabInfo("已完成", HistoryWayBillFragment.class, null)
        };

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_waybill_manager;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        serviceCenter = new ServiceCenterManager(getHostActivity());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 处理客服未读数、Tab切换及运单数量事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        EventType type = event.type;
        if (type == EventType.ServiceCenterUnRead) {
            // event.data carries the count as text; a non-numeric value throws
            // NumberFormatException here, since nothing catches it.
            int count = Integer.valueOf(event.data);
            setBadgeCount(unreadService, count);
        } else if (type == EventType.OrderTabChanged) {
            int currentFlag = Integer.valueOf(event.data);
            // event.data is the pager index, 0 to 4 in createTabs order.
            viewPager.setCurrentItem(currentFlag);
        } else if (type == EventType.Order_Current_Amount) {
            // Posted by WaitLinkGoodsFragment.refreshData, so every list refresh refetches the
            // badge counts.
            fetchOrderAmount();
        }
    }

    private void refreshUnreadMsg() {
        int count = 0;
        try {
            // The stored count defaults to "0"; an unparsable value is ignored and count stays 0,
            // which hides the badge.
            count = Integer.valueOf(MMKV.defaultMMKV().decodeString(AppConstants.infoCountKey, "0"));
        } catch (Exception ignored) {

        }

        setBadgeCount(unreadMsg, count);
    }


    /**
     * Shows count as a toolbar badge: 0 hides it, 1 to 99 shows the number and larger values show
     * "99+". Single digits get a fixed 14dp bubble, a 13dp start margin and left padding only.
     * Values of 10 and up wrap the text with padding on both sides, so 7 draws a round dot and 150
     * draws a wider "99+" pill. The layout params are cast to RelativeLayout's, so the badge must
     * sit in a RelativeLayout.
     */
    private void setBadgeCount(TextView value, int count) {
        if (count == 0) {
            value.setVisibility(View.GONE);
        } else if (count > 99) {
            value.setVisibility(View.VISIBLE);
            value.setText("99+");
        } else {
            value.setVisibility(View.VISIBLE);
            value.setText(String.valueOf(count));
        }
        // params and layoutParams are the same object; this typed view exposes the margin setters.
        ViewGroup.MarginLayoutParams params = (RelativeLayout.LayoutParams) value.getLayoutParams();
        ViewGroup.LayoutParams layoutParams = value.getLayoutParams();
        if (count < 10) {
            params.setMarginStart((int) getResources().getDimension(R.dimen.dp_13));
            layoutParams.width = (int) getResources().getDimension(R.dimen.dp_14);
            layoutParams.height = (int) getResources().getDimension(R.dimen.dp_14);
            value.setBackground(getResources().getDrawable(R.drawable.red_tv_bottom));
            value.setPadding((int) getResources().getDimension(R.dimen.dp_4), 0, 0, 0);
        } else {
            params.setMarginStart((int) getResources().getDimension(R.dimen.dp_14));
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            value.setBackground(getResources().getDrawable(R.drawable.red_bottom));
            value.setPadding((int) getResources().getDimension(R.dimen.dp_4), 0, (int) getResources().getDimension(R.dimen.dp_4),
                    (int) getResources().getDimension(R.dimen.dp_1));
        }
        // Reassigning the params makes the size and margin changes take effect on the next layout.
        value.setLayoutParams(layoutParams);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.imgv_right)
    public void onimgv_rightClicked() {
        NavigationUtils.startActivity(getActivity(), MessageAct.class);
    }

    @OnClick(R.id.imgv_service)
    public void onimgv_serviceClicked() {
        serviceCenter.handleServiceCenterClick();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        toolbarTitle.setText("运单");
        imgScan.setVisibility(View.GONE);
        PageState.getInstance().waybillPageShown = true;
        // Selects the initial tab, then builds the custom tab views that later badge updates rely
        // on.
        viewPager.setCurrentItem(currentTab);
        firstLoad = false;
        setupTabs();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Both badge sets are redrawn from stored values without a network call; a null cached
        // amount leaves the tab badges as they are.
        refreshUnreadMsg();
        refreshTabAmounts(OrderAmountCache.getInstance().getOrderAmount());
    }

    @Override
    public void showLoading() {

    }

    /**
     * 设置Tab指示器工具方法
     */
    public void setTabIndicatorSpacing(@NonNull TabLayout tabLayout, int margin) {
        // Posted so it runs after the tab strip has been laid out and text widths are known. It
        // reaches TabLayout's private slidingTabIndicator and each tab's textView by reflection.
        // It then clears each tab's own padding and shrinks the tab to its text width, with the
        // margin on both sides. If either field name is absent, the exception is printed and the
        // tabs keep their layout.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    Field tabStrip = tabLayout.getClass().getDeclaredField("slidingTabIndicator");
                    tabStrip.setAccessible(true);
                    ViewGroup mTabStrip = (LinearLayout) tabStrip.get(tabLayout);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View childAt = mTabStrip.getChildAt(i);
                        Field textView = childAt.getClass().getDeclaredField("textView");
                        textView.setAccessible(true);
                        TextView mTextView = (TextView) textView.get(childAt);
                        childAt.setPadding(0, 0, 0, 0);
                        int width = mTextView.getWidth();
                        // A text view not yet laid out reports width 0, so it is measured
                        // unconstrained to get its natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                        params.width = width;
                        params.leftMargin = margin;
                        params.rightMargin = margin;
                        childAt.setLayoutParams(params);
                        childAt.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Replaces each tab with a view from createTabView and fixes its width: 80dp for index 3,
     * whose title is the longest, and 50dp for the rest. It then narrows the selection indicator
     * with 1dp margins.
     */
    public final void setupTabs() {
        // 设置自定义Tab视图
        for (int i = 0; i < tabLayout.getTabCount(); ++i) {
            View tabView = createTabView(i);
            tabLayout.getTabAt(i).setCustomView(tabView);
            // Tab宽度修改，若不需要，可清除则宽度
            ViewGroup.LayoutParams params = tabView.getLayoutParams();
            if (i != 3) {
                params.width = (int) getResources().getDimension(R.dimen.dp_50);
            } else {
                params.width = (int) getResources().getDimension(R.dimen.dp_80);
            }
            tabView.setLayoutParams(params);
        }
        // 选中Tab页下划线宽度修改，若不需要，可清除setTabIndicatorSpacing方法
        setTabIndicatorSpacing(tabLayout, (int) getResources().getDimension(R.dimen.dp_1));
    }

    /**
     * value is the tab title and key is its badge. Visibility, text, bubble shape and size follow
     * setBadgeCount's rules, but margins are left alone. A positive count also adds 8dp right
     * padding to the title so the badge has room, while 0 keeps only the 8dp top padding.
     */
    public final void setTabBadge(TextView value, TextView key, int count) {
        if (count == 0) {
            key.setVisibility(View.GONE);
        } else if (count > 99) {
            key.setVisibility(View.VISIBLE);
            key.setText("99+");
        } else {
            key.setVisibility(View.VISIBLE);
            key.setText(String.valueOf(count));
        }
        if (count > 0) {
            value.setPadding(0, (int) getResources().getDimension(R.dimen.dp_8), (int) getResources().getDimension(R.dimen.dp_8), 0);
            ViewGroup.LayoutParams layoutParams = key.getLayoutParams();
            if (count < 10) {
                key.setBackground(getResources().getDrawable(R.drawable.red_tv_bottom));
                layoutParams.width = (int) getResources().getDimension(R.dimen.dp_14);
                layoutParams.height = (int) getResources().getDimension(R.dimen.dp_14);
            } else {
                key.setBackground(getResources().getDrawable(R.drawable.red_bottom));
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            key.setLayoutParams(layoutParams);
        } else {
            value.setPadding(0, (int) getResources().getDimension(R.dimen.dp_8), 0, 0);
        }
    }

    public final View createTabView(int index) {
        // Inflated without a parent; the title comes from tabTitles, so index must be within 0 to
        // 4.
        View view = LayoutInflater.from(getHostActivity()).inflate(R.layout.tab_text_value, null);
        TextView textView = view.findViewById(R.id.textview);
        textView.setText(tabTitles.get(index));
        return view;
    }

    public final void refreshTabAmounts(OrderCurrentAmount amount) {
        // A null amount leaves the badges unchanged.
        if (amount == null) {
            return;
        }
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            // Requires setupTabs to have installed custom views, each with a title textview and a
            // badge textview_value.
            View view = tabAt.getCustomView();
            TextView textview = view.findViewById(R.id.textview);
            TextView textviewValue = view.findViewById(R.id.textview_value);
            switch (i) {
                case 0:
                    // Counts arrive as strings; parseInt throws on a null or non-numeric value,
                    // which aborts the loop.
                    int amountValue0 = Integer.parseInt(amount.getToConfirmedNumber());
                    setTabBadge(textview, textviewValue, amountValue0);
                    break;
                case 1:
                    int amountValue1 = Integer.parseInt(amount.getWaitLoadNumber());
                    setTabBadge(textview, textviewValue, amountValue1);
                    break;
                case 2:
                    int amountValue2 = Integer.parseInt(amount.getIntransitNumber());
                    setTabBadge(textview, textviewValue, amountValue2);
                    break;
                case 3:
                    int amountValue3 = Integer.parseInt(amount.getWaitingMerHandleNumber());
                    setTabBadge(textview, textviewValue, amountValue3);
                    break;
                case 4:
                    // The completed tab never shows a count.
                    setTabBadge(textview, textviewValue, 0);
                    break;
            }
        }
    }

    public void fetchOrderAmount() {
        String url = ApiUrls.CURRENT_AMOUNT_URL;
        OkHttpUtils
                .post()
                .url(url)
                .params(CommonParams.buildCommonParams())
                .build()
                .execute(new BaseCallback<CommonResponse<OrderCurrentAmount>>(this) {

                    @Override
                    public void onResponse(CommonResponse<OrderCurrentAmount> response, int id) {
                        response.toString();
                        // Both the response's isError check and the payload's own isSuccess must
                        // pass before the counts are cached and drawn.
                        if (!response.isError()) {
                            OrderCurrentAmount result = response.getData();

                            if (result.isSuccess()) {

                                // Cached first so the next onSupportVisible can redraw the same
                                // numbers without refetching.
                                OrderAmountCache.getInstance().saveOrderAmount(result);
                                refreshTabAmounts(result);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

}
