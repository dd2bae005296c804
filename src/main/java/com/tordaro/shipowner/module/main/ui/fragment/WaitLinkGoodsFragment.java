/*
 * Shows the paged list of good sources awaiting confirmation and reloads it from the first page
 * whenever the tab becomes visible, after a login event or on an update event. loadData posts a
 * page request tagged with a timestamp id. The loading flag keeps at most one request in flight,
 * and replies whose id is older than the latest one are dropped. Each refresh also posts an
 * order-count event that the waybill tab host answers by fetching its badge numbers. Item taps
 * open the detail screen with the source's identifiers, and the adapter reaches back here for call
 * permissions.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import app.base.BaseRecyclerFragment;

import butterknife.BindView;

import androidx.annotation.Nullable;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.LoginEvent;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.goods.ui.WaitLinkGoodsDetailAct;
import com.tordaro.shipowner.module.main.entity.GoodSource;
import com.tordaro.shipowner.module.main.entity.GoodSourceData;
import com.tordaro.shipowner.module.main.entity.UpdateEvent;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import adapter.ItemListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import holder.GoodSourceViewHolder;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import app.data.DriverUserDb;

/**
 * Describe：待接单
 */
public class WaitLinkGoodsFragment extends BaseRecyclerFragment<GoodSource, GoodSourceViewHolder> {

    public DriverUserInfo driverInfo;
    /**
     * Set before a request goes out and cleared in both onResponse and onError; while it is true,
     * further loadData calls return at once.
     */
    public boolean loading = false;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;

    public static WaitLinkGoodsFragment newInstance() {
        WaitLinkGoodsFragment fragment = new WaitLinkGoodsFragment();
        return fragment;
    }

    @Override
    public void refreshData() {
        super.refreshData();
        // Lets WayBillManagerFragment refetch its tab counts whenever this list is refreshed.
        EventBus.getDefault().post(new BaseEvent(EventType.Order_Current_Amount));

    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getHostActivity(), RecyclerView.VERTICAL, false);
    }

    @Override
    public ItemListAdapter createAdapter() {
        // The fragment is both the adapter's owner and its item click listener, so row taps arrive
        // in onItemClick.
        return new WaitLinkGoodSourceAdapter(this, new ArrayList<GoodSource>(), R.layout.item_all_goods_source, this);
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        if (loading) {
            return;
        }
        loading = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageIndex));
        params.put("flag", "1");
        // A millisecond timestamp is stored in the shared title field and sent as the client
        // request id, so the reply can be matched against the newest request.
        title = String.valueOf(System.currentTimeMillis());
        params.put(AppConstants.clientRequestIdKey, title);
        String url = ApiUrls.GOODSOURCE_MINE_LIST_URL;
        OkHttpUtils
                .post()
                .url(url)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<GoodSourceData>>(this, getHostActivity()) {

                    @Override
                    public void onResponse(CommonResponse<GoodSourceData> response, int id) {
                        loading = false;
                        response.toString();
                        if (!response.isError()) {
                            try {
                                // String comparison of equal-length timestamps orders them by
                                // time. If id "1000" was sent and title has since become "1500",
                                // the reply sorts lower and is discarded.
                                if (response.getClientRequestId().compareTo(title) < 0) {
                                    return;
                                }
                                GoodSourceData sData = response.getData();
                                // A null payload leaves the list unchanged.
                                if (sData != null) {
                                    showData(sData.getSourceList());
                                }
                            } catch (Exception e) {
                                // Any failure while reading the reply, such as a null request id
                                // breaking compareTo, shows an empty result instead.
                                showData(null);
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Stops the pull-to-refresh spinner and clears loading so a later loadData
                        // can run again.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        loading = false;

                    }
                });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wait_link_goods;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * 点击列表item
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GoodSource goodSource = (GoodSource) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("sourceId", goodSource.getSourceId());
        bundle.putString("isMonthly", goodSource.getIsMonthly());
        bundle.putString("receiveId", goodSource.getReceiveId());
        bundle.putString("state", goodSource.getState());
        bundle.putString("buttonShow", goodSource.getButtonShow());
        // Opens the detail screen with request code 100, passing five string fields of the tapped
        // source.
        NavigationUtils.startActivityForResultWithBundle(getActivity(), WaitLinkGoodsDetailAct.class, bundle, 100);
    }

    /**
     * 处理用户登录事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Ends any running refresh animation before reloading for the new login.
        finishRefreshing();
        refreshData();
    }

    /**
     * 通知货源列表刷新数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateEvent event) {
        refreshData();
    }


    @Override
    public void initViews(View view) {
        super.initViews(view);
        Drawable emptyDrawable = getHostActivity().getDrawable(R.drawable.data_icon_empty);
        if (emptyDrawable != null) {
            errorLayout.setEmptyImage(emptyDrawable);
        }
        // Driver info is read from the local store once per view creation.
        driverInfo = DriverUserDb.getInstance().loadDriverUserInfo();
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Resets paging to the first page before loading, so each time the tab is shown the list
        // starts over.
        this.pageIndex = 1;
        this.firstPage = true;
        this.loadData();
    }
}
