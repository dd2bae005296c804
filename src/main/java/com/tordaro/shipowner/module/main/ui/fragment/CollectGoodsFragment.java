/*
 * Shows collected goods sources as a vertical list below a filter bar, requesting pages with the
 * shared GoodsFilter turned into request parameters. loadData writes the page number into that
 * filter and adds a millisecond request id held in title. Its callback ignores responses whose
 * timestamp sorts below title before passing the source list to showData. The child filter
 * fragment gets the same filter object and reports back through onFilterPass, which restarts from
 * page one. The needRefresh flag links lazyLoad, visibility changes and events: after one of them
 * starts a first-page load, the others skip loading until the flag is cleared.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.LoginEvent;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.component.GoodsFilterFragment;
import com.tordaro.shipowner.module.goods.ui.CollectSourceDetailAct;
import com.tordaro.shipowner.module.main.entity.GoodSource;
import com.tordaro.shipowner.module.main.entity.GoodSourceData;
import com.tordaro.shipowner.module.main.entity.GoodsFilter;
import com.tordaro.shipowner.module.main.entity.UpdateEvent;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import adapter.ItemListAdapter;

import app.base.BaseRecyclerFragment;

import app.holder.SourceCollectViewHolder;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class CollectGoodsFragment extends BaseRecyclerFragment<GoodSource, SourceCollectViewHolder>
        implements GoodsFilterFragment.OnFilterPassListener {

    public boolean loadRequested = false;
    public GoodsFilter goodsFilter = new GoodsFilter();
    /**
     * Set true once a load or refresh has been started. lazyLoad and a visible setUserVisibleHint
     * load page one only while it is false.
     */
    public boolean needRefresh = false;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;

    public static IndexFragment createIndexFragment() {
        return new IndexFragment();
    }

    @Override
    public void loadData() {
        if (!loadRequested) {
            loadRequested = true;
        }
        // The filter object carries the paging state, so pageIndex is copied into it before toMap
        // builds the parameters.
        goodsFilter.setPageNo(pageIndex);

        HashMap<String, String> param = goodsFilter.toMap();
        this.title = String.valueOf(System.currentTimeMillis());
        param.put(AppConstants.clientRequestIdKey, title);
        OkHttpUtils.post()
                .url(ApiUrls.COLLECTED_SOURCE_LIST_URL)
                .params(CommonParams.fillCommonParams(param))
                .build().execute(new BaseCallback<CommonResponse<GoodSourceData>>(this, getHostActivity()) {
            @Override
            public void onResponse(CommonResponse<GoodSourceData> response, int id) {
                response.toString();
                if (!response.isError()) {
                    try {
                        /// 做一层校验, 丢弃过期请求的返回结果
                        if (response.getTimestamp().compareTo(title) < 0) {
                            return;
                        }
                        GoodSourceData data = response.getData();
                        // A null data object throws here, and the catch then passes null to
                        // showData. A null source list leaves the current rows as they are.
                        if (data.getSourceList() != null) {
                            showData(data.getSourceList());
                        }
                    } catch (Exception e) {
                        showData(null);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // This screen keeps no in-flight flag, so an error only stops the refresh
                // indicator.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_index;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Builds the filter bar with four tab labels and gives it goodsFilter under "filter" plus this
     * fragment's class-name key, then adds it into fl_filter.
     */
    public final void initFilter() {
        List<String> tags = new ArrayList<String>() {{
            add("始发地");
            add("目的地");
            add("数量");
            add("排序");
        }};
        Fragment fragment = new GoodsFilterFragment(getHostActivity(), tags);
        Bundle bundle = new Bundle();
        bundle.putSerializable("filter", goodsFilter);
        bundle.putString(AppConstants.classNameKey, AppConstants
                .collectGoodsFragmentName);
        fragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().add(R.id.fl_filter, fragment)
                .commit();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // A top-to-bottom list, not reversed.
        return new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public ItemListAdapter createAdapter() {
        return new ItemListAdapter<GoodSource, SourceCollectViewHolder>(new ArrayList<>(), R.layout.item_all_goods_source2, this) {
            @Override
            public SourceCollectViewHolder createViewHolder(View itemView, AdapterView.OnItemClickListener listener) {
                return new SourceCollectViewHolder(itemView, listener);
            }

            @Override
            public void bindItem(SourceCollectViewHolder holder, GoodSource item, int position) {
                holder.bind(item);
            }
        };
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onFilterPass(GoodsFilter goodsFilter) {
        // Resets paging to the first page, then reloads with the goodsFilter field that the filter
        // fragment was given.
        pageIndex = 1;
        firstPage = true;
        loadData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GoodSource item = (GoodSource) adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putString("sourceId", item.getSourceId());
        bundle.putString("sourceLabel", item.getSourceLabel());
        bundle.putString("waybillReceiveId", item.getWaybillReceiveId());
        // This screen passes getId as collectId and source "1", and it starts the detail screen
        // without waiting for a result.
        bundle.putString("collectId", item.getId());
        bundle.putString("source", "1");
        NavigationUtils.startActivityWithBundle(getHostActivity(), CollectSourceDetailAct.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Setting needRefresh first stops a following lazyLoad or visibility change from sending a
        // second first-page request.
        this.needRefresh = true;
        finishRefreshing();
        refreshData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateEvent event) {
        this.needRefresh = true;
        refreshData();
    }

    @Override
    public void initViews(View root) {
        super.initViews(root);
        initFilter();
        Drawable emptyPng = getHostActivity().getDrawable(R.drawable.data_icon_empty);
        // The empty-state image is replaced only when the drawable resolves.
        if (emptyPng != null) {
            errorLayout.setEmptyImage(emptyPng);
        }
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        // Runs the same first-page reset as setUserVisibleHint, but without clearing the request
        // sequence. Whichever of the two arrives first while needRefresh is false does the load.
        if (!this.needRefresh) {
            this.needRefresh = true;
            this.pageIndex = 1;
            this.firstPage = true;
            this.loadData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        /// 当前Fragment可见
        if (isVisibleToUser && !this.needRefresh) {
            this.needRefresh = true;
            this.pageIndex = 1;
            this.firstPage = true;
            // Clears the filter's request sequence before this visible reload.
            goodsFilter.setReqSeq(null);
            loadData();
        } else {
            // Any other call, whether hidden or visible while needRefresh is already true, clears
            // the flag, so the next visible call reloads page one.
            this.needRefresh = false;
        }
    }
}
