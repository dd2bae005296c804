/*
 * Base fragment for a paged list that loads on demand, shows a refresh/load-more container and an
 * empty-state view. A subclass supplies the adapter and loadData4, which reads pageIndex and must
 * report results through onDataLoaded. initViews(View) finds the views, initData then attaches the
 * adapter and the pull listeners, and each pull waits 600 ms before calling refreshData or
 * loadNextPage. pageIndex and isRefreshing are shared state that these entry points set before
 * loadData4 runs and that onDataLoaded reads to choose between replacing and appending rows.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.base;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.adapter.BaseRecyclerAdapter;
import com.tordaro.shipowner.common.ui.BaseFragment;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import adapter.ItemInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * 可删除的列表Fragment基类
 */
public abstract class BaseDeleteListFragment<T> extends BaseFragment implements AdapterView.OnItemClickListener, ItemInfo, View.OnClickListener {

    public static final int STATE_EMPTY_INITIAL = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_NO_DATA = 3;
    public static final int STATE_HAS_DATA = 4;
    public static final int STATE_IDLE = 0;

    public BaseRecyclerAdapter<T> adapter;
    public ListView listView;
    public SmartRefreshLayout refreshLayout;
    public EmptyLayout emptyLayout;
    public String className = getClass().getName();
    public boolean isRefreshing = true;
    /**
     * Also the cutoff for the end of the list: a page with fewer rows than this stops further
     * load-more.
     */
    public int pageSize = 10;
    /**
     * Starts at 1. Page 1 means onDataLoaded replaces the rows, and any later page means it
     * appends them.
     */
    public int pageIndex = 1;


    public void initEvent() {

    }

    @Override
    public void lazyLoad() {
        refreshData();
    }

    public void markLoadingDone() {
        isRefreshing = false;
    }

    @Override
    public Date getDate() {
        return new Date();
    }

    @Override
    public void onClick(View v) {
        // Tapping the empty/error view resets its state and reloads from the first page.
        switch (v.getId()) {
            case R.id.error_layout:
                emptyLayout.setErrorType(2);
                refreshData();
                break;
        }
    }


    /**
     * pageIndex is raised before loadData4 so the subclass requests the next page and onDataLoaded
     * appends the results.
     */
    public void loadNextPage() {
        isRefreshing = false;
        pageIndex++;
        loadData4();
    }

    /**
     * Resetting to page 1 makes onDataLoaded replace the whole list and allow load-more again.
     */
    public void refreshData() {
        isRefreshing = true;
        pageIndex = 1;
        loadData4();
    }

    public abstract void loadData4();

    public abstract BaseRecyclerAdapter<T> getListAdapter();

    public void finishLoading() {
        markLoadingDone();
    }

    public void onDataLoaded(Collection<T> datas) {
        // A null result is treated as an empty page. Both pull indicators are stopped and paging
        // is marked finished.
        if (datas == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(true);
            datas = new ArrayList<T>();
        }
        if (pageIndex == 1) {
            isRefreshing = false;
            adapter.replaceAll(datas);
            refreshLayout.finishRefresh();
            // Re-enables load-more after a refresh. The size check below can still turn it off for
            // the same page.
            refreshLayout.setNoMoreData(false);
        } else {
            adapter.addAll(datas);
            refreshLayout.finishLoadMore();
        }
        // With pageSize 10, a page of 7 rows ends paging. A full page of 10 leaves it open, so the
        // next pull may return 0 rows and end it then.
        if (datas.size() == 0 || datas.size() < pageSize) {
            refreshLayout.setNoMoreData(true);
        }
        // Uses the adapter's total count rather than this page's size, so an empty later page
        // still shows the existing rows.
        if (adapter.getCount() > 0) {
            emptyLayout.setErrorType(STATE_HAS_DATA);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setErrorType(STATE_NO_DATA);
        }
    }

    public void initViews() {
    }

    @Override
    public void initData() {
        // Needs initViews(View) to have run first, because listView and refreshLayout are used
        // here.
        adapter = getListAdapter();
        listView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
                    }
                }, 600);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadNextPage();
                    }
                }, 600);
            }
        });

        adapter.setOnItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void initViews(final View view) {
        listView = (ListView) view.findViewById(R.id.listView);
        // Subclass hook runs before refreshLayout and emptyLayout are assigned, so an override
        // must not use those two fields.
        initViews();
        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        emptyLayout = (EmptyLayout) view.findViewById(R.id.error_layout);
        emptyLayout.setOnClickListener(this);
    }

    public boolean isPagingEnabled() {
        return true;
    }

    /**
     * 显示空的状态
     **/
    public void showEmptyState(final int listCount) {
        // Does nothing before initData creates the adapter. onDataLoaded shows the hidden layout
        // again once rows exist.
        if (adapter != null) {
            // Hides the whole refresh container when the list is empty, so the user can no longer
            // pull to refresh.
            if (adapter.getCount() == 0) {
                emptyLayout.setErrorType(1);
                refreshLayout.setVisibility(View.GONE);
            }
        }
    }
}
