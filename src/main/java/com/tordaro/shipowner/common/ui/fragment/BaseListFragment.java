/*
 * Base for paged ListView screens: a subclass supplies the adapter and requestData, which fetches
 * the page held in page, and reports back through showData or onLoadError. initViews must run
 * before initData, which binds the adapter and the refresh and load-more listeners to the views
 * found there. Pull-down resets page to 1 and pull-up advances it, each after 600 ms, and showData
 * replaces or appends rows by that number. emptyLayout switches among the STATE_ codes, and
 * tapping it retries from page one.
 */
package com.tordaro.shipowner.common.ui.fragment;

import androidx.annotation.NonNull;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import adapter.ItemInfo;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.adapter.BaseRecyclerAdapter;
import com.tordaro.shipowner.common.ui.BaseFragment;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public abstract class BaseListFragment<T> extends BaseFragment implements
        AdapterView.OnItemClickListener, ItemInfo, View.OnClickListener {

    public static final int STATE_NONE = 0;
    public static final int STATE_ERROR = 1;
    public static final int STATE_LOADING = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_CONTENT = 4;
    public String className = getClass().getName();
    public ListView listView;
    public SmartRefreshLayout refreshLayout;
    public EmptyLayout emptyLayout;
    public BaseRecyclerAdapter<T> adapter;
    public boolean refreshing = true;

    /**
     * Expected rows per page; a response shorter than this marks the list as having no more data.
     */
    public int pageSize = 10;
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    public void initData() {
        adapter = getListAdapter();
        listView.setAdapter(adapter);
        // Each pull delays its request by 600 ms, posted on the layout's view, so requestData runs
        // on the UI thread once the gesture completes.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                }, 600);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {//加载更多
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadMore();
                    }
                }, 600);
            }
        });
        adapter.setOnItemClickListener(this);

    }

    public void onInitView() {
    }

    public abstract BaseRecyclerAdapter<T> getListAdapter();

    public void onShow() {

    }

    public void onHide() {

    }

    @Override
    public void initViews(View root) {
        listView = root.findViewById(R.id.listView);
        // Runs after the list is found but before the other views are, so an override can use
        // listView but not refreshLayout or emptyLayout.
        onInitView();
        refreshLayout = root.findViewById(R.id.refreshLayout);
        emptyLayout = root.findViewById(R.id.error_layout);
        emptyLayout.setOnClickListener(this);
    }

    public boolean isPullEnabled() {
        return true;
    }

    @Override
    public void lazyLoad() {
        refresh();
    }

    public abstract void requestData();

    public void stopRefreshing() {
        refreshing = false;
    }

    public void loadMore() {
        refreshing = false;
        // The page advances before the request, so after page 2 the next call fetches page 3;
        // onLoadError rolls it back if that fails.
        page += 1;
        requestData();
    }

    public void refresh() {
        refreshing = true;
        page = 1;
        requestData();
    }

    public void finishLoading() {
        stopRefreshing();
    }


    /**
     * Expects the rows for the current page; null is treated as an empty page, after both
     * animations end and load-more is disabled.
     */
    public void showData(Collection<T> data) {
        if (data == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(true);
            data = new ArrayList<>();
        }

        // Page 1 replaces the rows and re-enables load-more, while later pages append and only end
        // the load-more animation.
        if (page == 1) {
            refreshing = false;
            adapter.replaceAll(data);
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(false);
        } else {
            adapter.addAll(data);
            refreshLayout.finishLoadMore();
        }

        // With pageSize 10, a page of 7 rows sets no more data, so the pull-up gesture stops
        // asking for the next page.
        if (data.size() == 0 || data.size() < pageSize) {
            refreshLayout.setNoMoreData(true);
        }

        // Decides by the adapter's total rather than this page, so an empty later page still
        // leaves the existing content showing.
        if (adapter.getCount() > 0) {
            emptyLayout.setErrorType(STATE_CONTENT);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setErrorType(STATE_EMPTY);
        }
    }

    @Override
    public Date getDate(){
        return new Date();
    }

    @Override
    public void onClick(android.view.View v) {
        if (v.getId() == R.id.error_layout) {
            emptyLayout.setErrorType(STATE_LOADING);
            refresh();
        }
    }


    public void onLoadError(int ret) {
        // A failed load-more goes back to the last loaded page so the next attempt fetches it again.
        if (page > 1) {
            page -= 1;
        }
        stopRefreshing();
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // The error view replaces the list only when nothing is loaded; rows already loaded stay
        // visible.
        if (adapter != null && adapter.getCount() == 0) {
            emptyLayout.setErrorType(BaseListFragment.STATE_ERROR);
            refreshLayout.setVisibility(View.GONE);
        }
    }
}
