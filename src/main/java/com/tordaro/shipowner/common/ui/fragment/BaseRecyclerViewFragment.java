/*
 * Base for RecyclerView list screens that, unlike the ListView base, keeps no page number: the
 * refreshing flag alone decides whether showData replaces or appends rows. Subclasses provide the
 * adapter and requestData, may override the layout manager, divider and enable switches, and
 * report results through showData, onLoadError, onError or showToast. initViews must run before
 * initData, which builds the RecyclerView, wires the listeners and starts a refresh, so the first
 * requestData comes from the pull-to-refresh listener. emptyLayout shows the BaseListFragment
 * STATE_ codes, and tapping it retries with a refresh.
 */
package com.tordaro.shipowner.common.ui.fragment;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.Context;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.adapter.BaseRecyclerAdapter;
import com.tordaro.shipowner.common.ui.BaseFragment;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.Collection;

/**
 * 基本列表页
 */
public abstract class BaseRecyclerViewFragment<T> extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;//刷新工具类
    public final String simpleName = getClass().getSimpleName();
    /**
     * Starts true, so data that arrives before any loadMore replaces the adapter's rows instead of
     * being appended.
     */
    public boolean refreshing = true;
    public EmptyLayout emptyLayout;//空页面
    public BaseRecyclerAdapter<T> adapter;
    public String className = getClass().getName();

    public boolean isLoadMoreEnabled() {
        return true;
    }

    /**
     * When true, an empty adapter after an error shows the error view, and the first load starts
     * with the list hidden behind the loading view.
     */
    public boolean isEmptyErrorEnabled() {
        return true;
    }

    public abstract BaseRecyclerAdapter<T> createAdapter();

    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public Class<T> getItemClass() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    /**
     * Ends both animations as well as clearing the flag, whereas the ListView base only clears it.
     */
    public void stopRefreshing() {
        refreshing = false;
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Clearing the flag first makes the next showData append; no page counter is kept here, so
     * requestData has to work out which rows to fetch itself.
     */
    public void loadMore() {
        refreshing = false;
        requestData();
    }

    public void refresh() {
        refreshing = true;
        requestData();
    }

    public abstract void requestData();

    /**
     * Called after an error or a toast, and leaves the view alone while the adapter still has
     * rows.
     */
    public void checkEmptyError() {
        if (adapter.getCount() == 0 && isEmptyErrorEnabled()) emptyLayout.setErrorType(BaseListFragment.STATE_ERROR);
    }

    public void finishLoading() {
        stopRefreshing();
    }


    public void showData(Collection<T> data) {
        // A refresh replaces all rows and re-enables load-more; any other call appends and ends
        // only the load-more animation.
        if (refreshing) {
            refreshing = false;
            adapter.replaceAll(data);
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(false);
        } else {
            adapter.addAll(data);
            refreshLayout.finishLoadMore();
        }

        // Chooses content or empty by the adapter's total, so appending nothing to existing rows
        // keeps the content showing.
        if (adapter.getCount() > 0) {
            emptyLayout.setErrorType(BaseListFragment.STATE_CONTENT);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setErrorType(BaseListFragment.STATE_EMPTY);
        }
    }

    @Override
    public void initViews(View root) {
        recyclerView = root.findViewById(R.id.recyclerView);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        emptyLayout = root.findViewById(R.id.error_layout);
    }

    public void hideKeyboard(View v) {
        if (v == null) {
            return;
        }
        Context context = v.getContext();
        // Switches to the Activity's focused view so the keyboard is hidden even when v itself has
        // no focus, and returns if nothing is focused.
        if (context != null && context instanceof Activity) {
            v = ((Activity) context).getCurrentFocus();
        }
        if (v == null) return;
        v.clearFocus();

        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(android.view.View v) {
        if (v.getId() == R.id.error_layout) {
            emptyLayout.setErrorType(BaseListFragment.STATE_LOADING);
            refresh();
        }
    }


    @Override
    public void onError(Throwable e) {
        super.onError(e);
        checkEmptyError();
    }




    @Override
    public void initData() {
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.addItemDecoration(createItemDecoration());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        emptyLayout.setOnLayoutClickListener(this);
        // A pull waits 2000 ms before refresh or loadMore runs, posted on the layout's view so
        // that it runs on the UI thread.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refresh();
                    }
                }, 2000);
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
                }, 2000);
            }
        });
        refreshLayout.autoRefresh();
        adapter.setOnItemClickListener(this);

        // With the empty/error view enabled, the list stays hidden behind the loading state until
        // showData reveals it; otherwise the list is shown at once.
        if (isEmptyErrorEnabled()) {
            emptyLayout.setErrorType(BaseListFragment.STATE_LOADING);
            refreshLayout.setVisibility(View.GONE);
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            });
        } else {
            emptyLayout.setErrorType(BaseListFragment.STATE_CONTENT);
            refreshLayout.setVisibility(View.VISIBLE);
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            });
        }
    }

    public void onLoadError(int ret) {
        // Only an empty list is swapped for the error view; rows already on screen stay.
        if (adapter != null && adapter.getCount() == 0) {
            emptyLayout.setErrorType(BaseListFragment.STATE_ERROR);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void showToast(String error) {
        super.showToast(error);
        checkEmptyError();
    }

    private void showMessage(final String msg) {
    }
}
