/*
 * Shows the user's coin balance with a daily sign-in button, a horizontally paged strip of
 * promotional activities, counts of exchanged-goods orders, and a cursor-paged list of coin
 * transactions. bindViews sets up the activity strip and the listeners, then sends independent
 * POST requests whose callbacks fill the views in whatever order the responses arrive. walletInfo
 * holds the latest wallet and feeds updateCoinView. hasMore, cursorTime, cursorId and records hold
 * the paging position; resetRecordList clears them before reloading from the first page. Request
 * errors only end the pull-to-refresh or load-more animation.
 */
package com.tordaro.shipowner.module.my.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.html.ui.StoreWebViewActivity;
import com.tordaro.shipowner.module.my.adapter.CoinActivityAdapter;
import com.tordaro.shipowner.module.my.entity.ActivityList;
import com.tordaro.shipowner.module.my.entity.ActivityModel;
import com.tordaro.shipowner.module.my.entity.CoinRecord;
import com.tordaro.shipowner.module.my.entity.CoinRecordList;
import com.tordaro.shipowner.module.my.entity.StoreDeliver;
import com.tordaro.shipowner.module.my.entity.WalletData;
import com.tordaro.shipowner.module.my.entity.WalletInfo;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.widget.CircleIndicator;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.constants.ApiUrls;
import app.constants.ServerUrls;

import app.data.DriverUserDb;
import login.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

/**
 * 我的江湖豆
 */
public class MyCoinAct extends BaseActivity {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView actRecyclerView;
    @BindView(R.id.act_indicator)
    CircleIndicator actIndicator;
    @BindView(R.id.ll_record_background)
    LinearLayout llRecordBackground;
    @BindView(R.id.ll_record)
    LinearLayout llRecord;
    @BindView(R.id.act_empty_layout)
    RelativeLayout actEmptyLayout;
    @BindView(R.id.error_layout)
    RelativeLayout mErrorLayout;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.tv_sign)
    TextView tvSign;
    @BindView(R.id.tv_will_deliver_num)
    TextView tvWillDeliverNum;
    @BindView(R.id.tv_did_sign_num)
    TextView tvDidSignNum;

    /**
     * Created in initRecyclerView. It must exist before the loadActivityList callback or
     * getPageCount runs.
     */
    private CoinActivityAdapter adapter;
    /**
     * Set false once the server reports no next page. loadRecords then ends the load-more
     * animation without sending a request.
     */
    private boolean hasMore = true;
    /**
     * Cursor values from the last page received, sent with the next request. While null, no cursor
     * is sent, so the server returns the first page.
     */
    private String cursorTime;
    private String cursorId;
    /**
     * Holds every page loaded since the last reset. addRecordViews re-renders the whole list each
     * time.
     */
    private ArrayList<CoinRecord> records = new ArrayList<>();
    /**
     * Latest wallet from a sign-in or wallet query. It stays null until one of them succeeds.
     */
    private WalletInfo walletInfo;
    /**
     * Number of activities per indicator page, used by getPageCount and the scroll listener.
     */
    private final int columnCount = 3;

    @Override
    public int getLayoutId() {
        return R.layout.act_my_coin;
    }

    @Override
    public CharSequence getTitleText() {
        return "我的江湖豆";
    }

    /**
     * Posts the sign-in request. When both the envelope and the payload succeed, it stores the
     * returned wallet, updates the balance and button text, and reloads the records from the first
     * page so the new entry appears. The payload message is toasted whether the payload succeeded
     * or not. An envelope failure toasts the envelope message, and a response with hasError shows
     * nothing.
     */
    @OnClick({R.id.tv_sign})
    public void clickSign() {
        // 签到
        HashMap<String, String> params = CommonParams.buildCommonParams();
        OkHttpUtils.post().url(ApiUrls.WALLET_SIGN_IN_URL).params(params).build().execute(new BaseCallback<CommonResponse<WalletData>>(this, hostContext) {
            @Override
            public void onResponse(CommonResponse<WalletData> response, int id) {
                response.toString();
                if (!response.hasError()) {
                    if (response.isSuccess()) {
                        WalletData walletData = response.getData();
                        if (walletData.isSuccess()) {
                            walletInfo = walletData.getWallet();
                            updateCoinView();
                            resetRecordList();
                        }
                        showToast(walletData.getMessage());
                    } else {
                        showToast(response.getMessage());
                    }
                }
            }

            // A failed request only stops a running refresh animation.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 加载活动列表
     */
    private void loadActivityList() {
        HashMap<String, String> params = CommonParams.buildCommonParams();
        OkHttpUtils.post().url(ApiUrls.WALLET_ACTIVITY_URL).params(params).build().execute(new BaseCallback<CommonResponse<ActivityList>>(this, hostContext) {
            @Override
            public void onResponse(CommonResponse<ActivityList> response, int id) {
                response.toString();
                if (!response.hasError()) {
                    ActivityList activityList = response.getData();
                    if (activityList.isSuccess()) {
                        // The data is given to the adapter before the size check, so getPageCount
                        // reads the new item count.
                        adapter.setData(activityList.getData());
                        if (activityList.getData().size() > 0) {
                            actEmptyLayout.setVisibility(View.GONE);
                            actRecyclerView.setVisibility(View.VISIBLE);
                            actIndicator.setRecyclerView(actRecyclerView);
                            // Derived from the adapter count. For example, 7 activities give (7 +
                            // 2) / 3 = 3 pages.
                            actIndicator.pageCount = getPageCount();
                        } else {
                            actEmptyLayout.setVisibility(View.VISIBLE);
                            actRecyclerView.setVisibility(View.GONE);
                            actIndicator.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Must run before loadActivityList, because that callback writes to the adapter. The list
     * scrolls horizontally, and the indicator dots follow its scroll position.
     */
    private void initRecyclerView() {
        adapter = new CoinActivityAdapter(hostContext);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(hostContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        actRecyclerView.setAdapter(adapter);
        actRecyclerView.setLayoutManager(layoutManager);
        actIndicator.setSelectDotColor(getResources().getColor(R.color.colorPrimary, getTheme()));

        actRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int pageCount = getPageCount();
                int firstItemIndex = layoutManager.findFirstVisibleItemPosition();

                // With zero or one page, the indicator is left unchanged.
                if (pageCount <= 1) {
                    return;
                }

                // 每页三个活动，首个可见项未对齐页首时指示下一页
                int indicatorPos = (firstItemIndex / columnCount) % pageCount;
                // Worked example with 8 activities (3 pages). First visible index 3 gives 3 / 3 =
                // 1 with remainder 0, so dot 1. Index 4 gives 1 with remainder 1, so dot 2.
                if (firstItemIndex % columnCount > 0) {
                    indicatorPos = indicatorPos == pageCount ? 0 : indicatorPos + 1;
                }
                // Only the page index matters here; the offset passed is always 0.
                actIndicator.onPageScrolled(indicatorPos, 0, dx);

            }
        });

        // Tapping an activity opens it with REQUEST_CODE_ACTIVITY, so onActivityResult can trigger
        // a refresh when it returns.
        adapter.setListener(new CoinActivityAdapter.OnActivityClickListener() {
            @Override
            public void onActivityClick(ActivityModel activityModel) {
                NavigationUtils.startStoreWebView((MyCoinAct) hostContext, activityModel.getTargetUrl(),
                        activityModel.getActivitySubject(), "", StoreWebViewActivity.REQUEST_CODE_ACTIVITY);
            }
        });
    }

    private void initListeners() {
        // A pull-to-refresh reloads the order counts, the wallet and the records from the first
        // page, 300 ms after the gesture. The record callbacks end the refresh animation.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadStoreDeliver();
                        loadWallet();
                        resetRecordList();
                    }
                }, 300);
            }
        });
        // Load-more fetches the next page using the current cursor. If hasMore is false,
        // loadRecords just ends the animation.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadRecords();
                    }
                }, 300);
            }
        });
        // Tapping the empty or error area restarts the record list from the first page.
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetRecordList();
            }
        });
    }

    /**
     * Ceiling division of the activity count by columnCount. For example, 0 gives 0, 3 gives 1 and
     * 4 gives 2.
     */
    private int getPageCount() {
        return (adapter.getItemCount() + (columnCount - 1)) / columnCount;
    }

    /**
     * 加载商品兑换订单数量
     */
    private void loadStoreDeliver() {
        HashMap<String, String> params = CommonParams.buildCommonParams();
        OkHttpUtils.post().url(ApiUrls.CUSTOMER_EXCHANGE_ORDER_COUNT_URL).params(params).build().execute(new BaseCallback<CommonResponse<StoreDeliver>>(this, hostContext) {
            @Override
            public void onResponse(CommonResponse<StoreDeliver> response, int id) {
                response.toString();
                if (!response.hasError()) {
                    StoreDeliver storeDeliver = response.getData();
                    if (storeDeliver.isSuccess()) {
                        // Both counts are shown as text, and each label is hidden when its count
                        // is zero.
                        tvWillDeliverNum.setText(String.valueOf(storeDeliver.getWaitingSent()));
                        tvDidSignNum.setText(String.valueOf(storeDeliver.getDelivered()));
                        if (storeDeliver.getWaitingSent() == 0) {
                            tvWillDeliverNum.setVisibility(View.GONE);
                        } else {
                            tvWillDeliverNum.setVisibility(View.VISIBLE);
                        }
                        if (storeDeliver.getDelivered() == 0) {
                            tvDidSignNum.setVisibility(View.GONE);
                        } else {
                            tvDidSignNum.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * 加载江湖豆钱包信息
     */
    private void loadWallet() {
        // Fetches the wallet without signing in. The balance and the sign label change only when
        // the payload reports success.
        HashMap<String, String> params = CommonParams.buildCommonParams();
        OkHttpUtils.post().url(ApiUrls.WALLET_URL).params(params).build().execute(new BaseCallback<CommonResponse<WalletData>>(this, hostContext) {
            @Override
            public void onResponse(CommonResponse<WalletData> response, int id) {
                response.toString();
                if (!response.hasError()) {
                    WalletData walletData = response.getData();
                    if (walletData.isSuccess()) {
                        walletInfo = walletData.getWallet();
                        updateCoinView();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }

    /**
     * Shows the balance and switches the button text between the signed-in and not-signed-in
     * labels. In bindViews it runs before any wallet request, so while walletInfo is null it
     * leaves the views as the layout defines them.
     */
    private void updateCoinView() {
        if (walletInfo != null) {
            tvCoin.setText(walletInfo.getCurrencyWalletBalance());
            if (walletInfo.isHasSignIn()) {
                tvSign.setText("已签到");
            } else {
                tvSign.setText("签到");
            }
        }
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
    }

    /**
     * initRecyclerView has to come before loadActivityList, and initListeners sets up refresh and
     * load-more. The remaining requests run concurrently.
     */
    @Override
    public void bindViews() {
        super.bindViews();
        updateCoinView();
        initRecyclerView();
        loadActivityList();
        initListeners();
        loadRecords();
        loadStoreDeliver();
        loadWallet();
    }

    /**
     * The tab index goes into the order-list URL: 1 for to-be-delivered, 2 for signed, and 0 for
     * all orders.
     */
    @OnClick({R.id.rl_store_deliver})
    public void onrl_store_deliverClicked() {
        openOrderList(1);
    }

    @OnClick({R.id.rl_store_sign})
    public void onrl_store_signClicked() {
        openOrderList(2);
    }

    @OnClick({R.id.tv_all_order})
    public void ontv_all_orderClicked() {
        openOrderList(0);
    }


    /**
     * Builds a hash route from the site root, the user id and the tab index; for example, tab 2
     * ends in "#/pointsMall/OrderList/<userId>/2". The route opens in a generic web page titled
     * for goods exchange.
     */
    private void openOrderList(int tabIndex) {
        // 跳转到商品兑换页面
        DriverUserInfo driverUserInfo = DriverUserDb.getInstance().loadDriverUserInfo();
        String deliverStoreUrl = ServerUrls.getSiteRootUrl() + "#/pointsMall/OrderList/" + UserPrefs.getUserId() + "/" + tabIndex;
        NavigationUtils.startWebViewPage(hostContext, deliverStoreUrl, "商品兑换", "");
    }

    /**
     * Setting hasMore back to true is required, because otherwise loadRecords would return without
     * a request. Clearing the cursors and the list makes the next response replace the old rows
     * instead of adding to them.
     */
    private void resetRecordList() {
        hasMore = true;
        cursorTime = null;
        cursorId = null;
        records.clear();
        loadRecords();
    }

    /**
     * Removes every row and inflates one per record, so the caller passes the full accumulated
     * list, not only the new page.
     */
    private void addRecordViews(ArrayList<CoinRecord> records) {
        llRecord.removeAllViews();
        for (CoinRecord record : records) {
            View view = LayoutInflater.from(hostContext).inflate(R.layout.item_coin_record, null);
            ((TextView) view.findViewById(R.id.tv_item_title)).setText(record.getTranTitle());
            ((TextView) view.findViewById(R.id.tv_date)).setText(record.getTranTime());

            TextView amount = view.findViewById(R.id.tv_coin);
            amount.setText(record.getAmount());
            // The amount string is parsed as a float: positive amounts are red, and zero or
            // negative ones are green. A non-numeric amount throws NumberFormatException.
            if (Float.parseFloat(record.getAmount()) > 0) {
                amount.setTextColor(getResources().getColor(R.color.colorRed, getTheme()));
            } else {
                amount.setTextColor(getResources().getColor(R.color.colorGreen, getTheme()));
            }
            llRecord.addView(view);
        }
        // With fewer than 4 rows, the background height is set to four row heights, since Math.max
        // gives 4 here. For example, 2 records still get 4 × dp_70.
        if (records.size() < 4) {
            ViewGroup.LayoutParams lp = llRecordBackground.getLayoutParams();
            lp.height = (int) getResources().getDimension(R.dimen.dp_70) * Math.max(4, records.size());
            llRecordBackground.setLayoutParams(lp);
        }
    }

    private void loadRecords() {
        if (!hasMore) {
            refreshLayout.finishLoadMore();
            return;
        }
        // Asks for 20 records per page. Cursor keys are added only when non-empty, and
        // fillCommonParams then adds the shared request parameters.
        HashMap<String, String> params = new HashMap<>();
        params.put("querySize", String.valueOf(20));
        if (!TextUtils.isEmpty(cursorTime)) {
            params.put("cursorTranTime", cursorTime);
        }
        if (!TextUtils.isEmpty(cursorId)) {
            params.put("cursorId", cursorId);
        }
        OkHttpUtils.post().url(ApiUrls.WALLET_TRAN_LOGS_URL).params(CommonParams.fillCommonParams(params)).build().execute(new BaseCallback<CommonResponse<CoinRecordList>>(this, hostContext) {
            @Override
            public void onResponse(CommonResponse<CoinRecordList> response, int id) {
                response.toString();
                if (!response.hasError()) {
                    CoinRecordList recordList = response.getData();
                    // A null field means the view bindings were cleared, so the response is
                    // dropped.
                    if (refreshLayout == null) {
                        return;
                    }
                    // Both animations end because this request may come from either a refresh or a
                    // load-more.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    if (recordList.isSuccess()) {
                        // The cursor and the hasMore flag come from each successful page and drive
                        // the next load-more.
                        hasMore = recordList.getHasNext();
                        cursorId = recordList.getCursorId();
                        cursorTime = recordList.getCursorTranTime();
                        // An empty page leaves the rendered rows as they are.
                        if (!recordList.getDataList().isEmpty()) {
                            records.addAll(recordList.getDataList());
                            addRecordViews(records);
                        }
                        refreshLayout.setNoMoreData(!recordList.getHasNext());
                    }
                    // The error layout shows whenever nothing has been loaded, including after a
                    // failed payload.
                    if (!records.isEmpty()) {
                        mErrorLayout.setVisibility(View.GONE);
                    } else {
                        mErrorLayout.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * A RESULT_OK from the activity web view starts autoRefresh, which runs the refresh listener
     * set in initListeners.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case StoreWebViewActivity.REQUEST_CODE_ACTIVITY:
                if (resultCode == Activity.RESULT_OK) {
                    refreshLayout.autoRefresh();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a vertical divider using the activity context.
     */
    private RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    }

}
