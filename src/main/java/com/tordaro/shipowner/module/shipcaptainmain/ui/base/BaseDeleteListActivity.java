/*
 * Drives a paged list screen. bindViews finds the swipe list, refresh layout and empty layout,
 * installs the subclass adapter and starts a first refresh. Pull-to-refresh and load-more each
 * wait 300 ms, then call refreshData or loadNextPage. Those set pageNo and isRefreshing before
 * calling the subclass's requestData2. The subclass reports back through showData, which replaces
 * or appends items depending on isRefreshing, or through onLoadError, which rolls the page number
 * back. Tapping the empty layout retries from page one.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.base;

import android.view.View;
import android.widget.AdapterView;

import adapter.BaseListAdapter;
import adapter.ItemInfo;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.module.shipcaptainmain.other.listview.SwipeListView;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public abstract class BaseDeleteListActivity<T> extends BaseActivity implements AdapterView.OnItemClickListener, ItemInfo, View.OnClickListener {
    public SwipeListView listView;
    public SmartRefreshLayout refreshLayout;
    public EmptyLayout errorLayout;

    public boolean isRefreshing;
    /**
     * pageSize also marks the end of the data: a batch smaller than this makes showData switch off
     * further loading.
     */
    public int pageSize = 10;
    public int pageNo = 1;

    public BaseListAdapter<T> adapter;

    public String requestTag;


    public abstract void requestData2();

    public abstract BaseListAdapter<T> createAdapter();

    public abstract Type getDataType();

    /**
     * Gives each row a one-pixel divider. bindViews calls this before it looks up the other views,
     * so an override can use only listView here.
     */
    public void configureDivider() {
        try {
            listView.setDividerHeight(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts again from page one; isRefreshing tells showData to replace the adapter's items
     * rather than append to them.
     */
    public void refreshData() {
        isRefreshing = true;
        pageNo = 1;
        requestData2();
    }

    /**
     * Advances pageNo before the request goes out, so a failed load has to undo the step (see
     * onLoadError).
     */
    public void loadNextPage() {
        isRefreshing = false;
        pageNo++;
        requestData2();
    }

    /**
     * ret is not read. A failed load-more past page 1 steps the counter back, e.g. from 3 to 2, so
     * the next load-more asks for page 3 again. Both finish calls are made, so whichever spinner
     * is running stops. Only an adapter holding no items swaps the list for the error view.
     */
    public void onLoadError(int ret) {
        if (!isRefreshing && pageNo > 1) {
            pageNo--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (adapter != null && adapter.getCount() == 0) {
            errorLayout.setErrorType(1);
            refreshLayout.setVisibility(View.GONE);

        }
    }

    public void onComplete() {
        isRefreshing = false;
    }

    public void finishLoading() {
        onComplete();
    }

    /**
     * A null batch is treated as an empty batch with no more data. With pageSize 10, a refresh
     * bringing 7 items replaces the list and then switches loading off, because 7 < 10. A
     * load-more bringing 10 items appends them and keeps loading on.
     */
    public void showData(Collection<T> data) {

        if (data == null) {

            refreshLayout.finishRefresh();

            refreshLayout.finishLoadMore();

            refreshLayout.setNoMoreData(true);

            data = new ArrayList<>();
        }

        if (isRefreshing) {
            isRefreshing = false;
            adapter.setData(data);
            refreshLayout.finishRefresh();
            // Switches loading back on after a refresh, clearing an earlier end-of-data mark; the
            // size check below may switch it off again.
            refreshLayout.setNoMoreData(false);
        } else {
            adapter.addData(data);
            refreshLayout.finishLoadMore();
        }
        if (data.size() == 0 || data.size() < pageSize) {
            refreshLayout.setNoMoreData(true);
        }


        // Visibility depends on the adapter's total item count, not on this batch, so an empty
        // load-more page still leaves the list visible.
        if (adapter.getItemCount() > 0) {
            errorLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            errorLayout.setErrorType(4);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            errorLayout.setErrorType(3);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initBeforeViews() {

    }

    @Override
    public void bindViews() {
        super.bindViews();

        listView = (SwipeListView) findViewById(R.id.listView);
        configureDivider();
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        errorLayout = (EmptyLayout) findViewById(R.id.error_layout);
        errorLayout.setOnLayoutClickListener(this);
        // The adapter is created after the views are found, so a subclass may use them. It must
        // exist before the listeners and the final refreshData, because showData writes into it.
        adapter = createAdapter();
        listView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // The request starts only after a 300 ms delay posted on the refresh layout's
                // view, so refreshData runs on the main thread. The load-more listener below works
                // the same way.
                refreshlayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        refreshData();
                    }
                }, 300);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        loadNextPage();
                    }
                }, 300);
            }
        });
        adapter.setItemInfo(this);


        refreshData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }


    @Override
    public Date getDate() {
        return new Date();
    }

    @Override
    public void onClick(View v) {
        // Only clicks on the error layout are handled: they set error type 2 and restart from page
        // one.
        if (R.id.error_layout == v.getId()) {
            errorLayout.setErrorType(2);
            refreshData();
        }


    }
}
