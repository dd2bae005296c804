/*
 * Shows a paged list of recommended goods, narrowed by a child filter fragment. The list reloads
 * when the page becomes visible, after login, or when the filter changes. A filter change arrives
 * either through onFilterPass or as a JSON BaseEvent; each replaces the shared filter and reloads.
 * loadData sends the filter's parameters to the goods-list endpoint, stamped with a time-based id,
 * and discards replies older than the newest request. Tapping a row opens the detail screen for a
 * result. An OK result or an apply event updates that row's state in place, and an OK result also
 * makes the next loadData return without fetching. At start the user's linked ships are fetched,
 * and a lone ship is preselected.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerFragment;
import app.holder.RecommendGoodsDetailHolder;

import adapter.ItemListAdapter;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.LoginEvent;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.component.RecmdFilterFragment;
import com.tordaro.shipowner.module.main.entity.GoodsFilter;
import com.tordaro.shipowner.module.seaway.ShipLineGoodsDetailAct;
import com.tordaro.shipowner.module.seaway.entity.RecommandGoods;
import com.tordaro.shipowner.module.seaway.entity.RecommandGoodsList;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipLink;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipLinkList;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * adapter, pageIndex, refreshing, title and refreshLayout are not declared here and come from
 * BaseRecyclerFragment. title is reused below as the request id.
 */
public class RecomandGoodsFragment extends BaseRecyclerFragment<RecommandGoods, RecommendGoodsDetailHolder>
        implements RecmdFilterFragment.OnFilterPassListener {

    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;

    /**
     * Created in initFilterFragment. The ship-list callback and the filter event both call into
     * it, so they rely on initViews having run first.
     */
    public RecmdFilterFragment filterFragment;

    /**
     * Row of the last opened detail, -1 until one is opened. Results and events change that row
     * only while it is still within the adapter's count.
     */
    public int selectedPosition = -1;

    /**
     * Shared query state. Filter callbacks replace it whole. Page number, reqSeq and the
     * preselected ship are set on it in place, and it is also handed to the filter fragment.
     */
    public GoodsFilter filter = new GoodsFilter();

    // 标识是否已加载，为 true 时页面再次显示不刷新
    public boolean loaded = false;
    /**
     * Registered in initViews and used by openDetail; every result goes to handleDetailResult.
     */
    public ActivityResultLauncher<Intent> resultLauncher;

    // 为 false 时跳过下一次加载
    public boolean skipFetch = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recommand_goods;
    }

    /**
     * Clears loaded so that each time the page is hidden and shown again, onSupportVisible reloads
     * the list.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        loaded = false;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getHostActivity(), RecyclerView.VERTICAL, false);
    }

    @Override
    public void showLoading() {
    }

    // 创建Adapter
    @Override
    public ItemListAdapter createAdapter() {
        return new ItemListAdapter<RecommandGoods, RecommendGoodsDetailHolder>(new ArrayList<RecommandGoods>(), R.layout.item_recommand_seaway3, this) {
            @Override
            public void bindItem(RecommendGoodsDetailHolder holder, RecommandGoods item, int position) {
                holder.bind(item);
            }

            @Override
            public RecommendGoodsDetailHolder createViewHolder(View view, AdapterView.OnItemClickListener onItemClickListener) {
                return new RecommendGoodsDetailHolder(view, onItemClickListener);
            }
        };
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Sets loaded first so that a visibility callback just after login does not start a second
     * load. Any running pull-to-refresh is finished before the new refresh starts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // 登录成功后，刷新列表
        loaded = true;
        finishRefreshing();
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCBLXEvent(BaseEvent event) {
        if (EventType.Supply_Recmd_Goods_FilterCallback.equals(event.getEventType())) {
            String filterParam = event.getData();
            // 解析字符串为对象
            Gson gson = new Gson();
            // The parsed object replaces the field rather than being merged into it. The same
            // instance is then pushed back to the filter fragment before the reload.
            filter = gson.fromJson(filterParam, new TypeToken<GoodsFilter>() {
            }.getType());

            filterFragment.updateFilter(filter);
            reloadData();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // loaded is shared with setUserVisibleHint, so whichever visibility path fires first loads
        // and the other does nothing.
        if (!loaded) {
            loaded = true;
            reloadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Same guard for hosts that report visibility through the user-visible hint instead.
        if (isVisibleToUser && !loaded) {
            loaded = true;
            reloadData();
        }
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Order matters: the filter fragment must exist before loadShipLinks starts, because its
        // reply calls filterFragment.setFilter.
        initFilterFragment();
        loadShipLinks();

        Drawable drawable = getHostActivity().getDrawable(R.drawable.data_icon_empty);
        if (drawable != null) {
            errorLayout.setEmptyDrawable(drawable);
        }

        // openDetail launches through resultLauncher, so it must be registered here before any row
        // can be opened.
        registerResultLauncher();
    }

    @Override
    public void onFilterPass(GoodsFilter filter) {
        // The filter fragment's result replaces the shared filter, and reloadData clears its
        // reqSeq before loading.
        this.filter = filter;
        // 从头开始加载 ListView
        reloadData();
    }

    private void initFilterFragment() {
        // The filter bar's four tab titles: ship, destination, sort and filter.
        ArrayList<String> filterTitles = new ArrayList<String>() {
            {
                add("船舶");
                add("目的地");
                add("排序");
                add("筛选");
            }
        };
        filterFragment = new RecmdFilterFragment(getHostActivity(), filterTitles);

        Bundle bundle = new Bundle();
        // The filter fragment receives the current filter, a linked-ship flag, this fragment's
        // name, and the event code it posts its result with. onCBLXEvent matches that same code.
        bundle.putSerializable("filter", filter);
        bundle.putBoolean("isLinkedShip", true);
        bundle.putString(AppConstants.classNameKey, AppConstants.recommendGoodsFragmentName);
        bundle.putInt(AppConstants.callbackTypeKey, EventType.Supply_Recmd_Goods_FilterCallback.getCode());
        filterFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction()
                .add(R.id.fl_filter, filterFragment)
                .commit();
    }


    /**
     * reqSeq is cleared here and again in refreshData, so every refresh, not only this one, drops
     * the previous sequence.
     */
    public final void reloadData() {
        filter.setReqSeq(null);
        refreshData();
    }

    @Override
    public void refreshData() {
        filter.setReqSeq(null);
        super.refreshData();
    }

    @Override
    public void loadData() {
        // Marks a request as in flight; both reply callbacks set refreshing back to false.
        if (!refreshing) {
            refreshing = true;
        }

        // Skips exactly one fetch after the detail screen returned RESULT_OK. The flag is restored
        // to true, so the next call loads normally. Example: an OK result sets it false; the next
        // reload returns here and sets it true; the reload after that fetches.
        if (!skipFetch) {
            skipFetch = true;
            return;
        }

        // pageIndex comes from the base class and is written into the filter, whose toMap output
        // becomes the request parameters.
        filter.setPageNo(pageIndex);
        HashMap<String, String> params = filter.toMap();
        // The destination value "全部" is sent as an empty string instead.
        if (Objects.equals(params.get("unloadCounty"), "全部")) {
            params.put("unloadCounty", "");
        }

        // Each request is stamped with the current time in milliseconds. The stamp is stored in
        // title and sent as the client request id, so replies can be compared against the newest
        // request.
        title = String.valueOf(System.currentTimeMillis());
        params.put(AppConstants.clientRequestIdKey, title);

        OkHttpUtils.post()
                .url(ApiUrls.SGM_REC_DRI_GOODS_LIST_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<RecommandGoodsList>>(this, getHostActivity()) {
                    @Override
                    public void onResponse(CommonResponse<RecommandGoodsList> commonResponse, int id) {
                        RecomandGoodsFragment.this.refreshing = false;
                        commonResponse.toString();
                        if (commonResponse.isFailure()) {
                            return;
                        }
                        try {
                            // Drops a reply whose id sorts before the newest stamp. Example:
                            // request A is stamped "1000" and request B "1500". If A's reply
                            // arrives after B was sent, "1000".compareTo("1500") is negative and
                            // the reply is ignored. Digit strings of equal length sort like
                            // numbers, as millisecond stamps do.
                            if (commonResponse.getClientRequestId().compareTo(RecomandGoodsFragment.this.title) < 0) {
                                return;
                            }
                            RecommandGoodsList GoodsInfo = commonResponse.getData();
                            if (GoodsInfo.isSuccess()) {
                                // Keeps the server's reqSeq in the filter for the following page
                                // request; refreshData clears it again.
                                RecomandGoodsFragment.this.filter.setReqSeq(GoodsInfo.getReqSeq());
                                showData(GoodsInfo.getSgmRecDriGoodsDTOList());
                            }
                        } catch (Exception e) {
                            // Any exception while reading the reply, such as a missing id or
                            // missing data, ends in showData(null).
                            showData(null);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The null check covers a view that is already gone. An error only stops
                        // the refresh animation and clears refreshing, leaving the list as it was.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        RecomandGoodsFragment.this.refreshing = false;
                    }
                });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        openDetail(position);
    }

    public final void openDetail(int position) {
        // Remembers the position so that the detail result or an apply event can be matched back
        // to this row. The detail screen is then opened with the item's id.
        selectedPosition = position;
        RecommandGoods item = (RecommandGoods) adapter.getItem(position);

        Bundle bundle = new Bundle();
        bundle.putSerializable("sgmSourceId", item.getId());
        NavigationUtils.toLaunchActivityForResult(getHostActivity(), ShipLineGoodsDetailAct.class, bundle, resultLauncher);
    }

    public final void registerResultLauncher() {
        resultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> handleDetailResult(result));
    }

    public final void handleDetailResult(ActivityResult result) {
        // Only an OK result counts. It sets skipFetch to false even when the extras match no row.
        // The row itself changes only if the returned sgmRecommendId equals the selected item's
        // id.
        if (result.getResultCode() == Activity.RESULT_OK) {
            skipFetch = false;
            Intent resultData = result.getData();
            if (resultData != null && selectedPosition >= 0 && adapter.getCount() > selectedPosition) {
                String state = resultData.getStringExtra("state");
                RecommandGoods recommandGoods = (RecommandGoods) adapter.getItem(selectedPosition);
                if (recommandGoods.getId().equals(resultData.getStringExtra("sgmRecommendId"))) {
                    recommandGoods.setApplyOrAcceptState(state);
                    adapter.setItem(recommandGoods, selectedPosition);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecmdEvent(BaseEvent event) {
        // Same in-place update as handleDetailResult, but driven by an apply event whose params
        // carry the id and the new state. This path leaves skipFetch unchanged.
        if (event.getEventType().equals(EventType.Source_Send_Apply)) {
            if (selectedPosition >= 0 && adapter.getCount() > selectedPosition) {
                RecommandGoods tpl = (RecommandGoods) adapter.getItem(selectedPosition);
                HashMap<String, String> map = event.getParams();
                if (tpl.getId().equals(map.get("sgmRecommendId"))) {
                    tpl.setApplyOrAcceptState(map.get("state"));
                    // The adapter is notified through both of its change methods after the state
                    // is set.
                    adapter.notifyDataChanged();
                    adapter.notifyDataSetChanged();
                }
            }


        }
    }

    // 加载船舶列表
    public final void loadShipLinks() {
        OkHttpUtils.post()
                .url(ApiUrls.USER_SHIP_LINK_LIST_URL)
                .params(CommonParams.buildCommonParams()).build()
                .execute(new BaseCallback<CommonResponse<ShipLinkList>>(this, getHostActivity()) {

                    @Override
                    public void onResponse(CommonResponse<ShipLinkList> response, int id) {
                        response.toString();

                        // The full ship list is stored in the filter. With exactly one ship, it is
                        // preselected by id and name, pushed to the filter fragment, and the list
                        // reloads. With zero or several ships nothing is chosen and no reload
                        // happens here.
                        if (response.isSuccess()) {
                            List<ShipLink> shipLinkList = response.getData().getShipList();
                            filter.shipLinks = shipLinkList;
                            if (1 == shipLinkList.size()) {
                                RecomandGoodsFragment.this.filter.setShipId(shipLinkList.get(0).getShipId());
                                RecomandGoodsFragment.this.filter.setLinkedShipName(shipLinkList.get(0).getShipName());
                                filterFragment.setFilter(filter);
                                RecomandGoodsFragment.this.reloadData();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

}
