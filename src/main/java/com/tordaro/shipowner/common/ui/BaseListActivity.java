/*
 * Paged list screen built on BaseActivity. bindViews, run from initAll during onCreate, wires the
 * ListView, the SmartRefreshLayout and the EmptyLayout to an adapter from createAdapter, then
 * starts the first refresh. refresh and loadMore set isRefreshing and currentPage before calling
 * the subclass's requestData. handleData and onRequestFailed are the two ways to report the
 * result. handleData replaces or appends items, ends the matching animation and switches between
 * the list and the empty layout.
 */
package com.tordaro.shipowner.common.ui;

import adapter.BaseListAdapter;
import adapter.ItemInfo;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public abstract class BaseListActivity<T> extends BaseActivity implements AdapterView.OnItemClickListener, ItemInfo, View.OnClickListener {

    /**
     * A page shorter than this marks the list as having no more data.
     */
    public int pageSize = 10;
    /**
     * Counts from 1. refresh resets it to 1, loadMore advances it before requesting, and a failed
     * load-more steps it back.
     */
    public int currentPage = 1;
    public ListView listView;
    public SmartRefreshLayout refreshLayout;
    public EmptyLayout emptyLayout;
    public BaseListAdapter<T> adapter;
    /**
     * True while a refresh request is pending, which tells handleData to replace items instead of
     * appending them.
     */
    public boolean isRefreshing;

    public void loadMore() {
        isRefreshing = false;
        currentPage++;
        requestData();
    }

    public void refresh() {
        isRefreshing = true;
        currentPage = 1;
        requestData();
    }

    /**
     * A failed load-more undoes its page increment and stops the load-more animation as failed.
     * For example, if page 3 fails, currentPage returns to 2, so the next load-more asks for 3
     * again. An empty adapter switches to the empty layout with error type 1.
     */
    public void onRequestFailed(int statusCode) {
        if (!isRefreshing && currentPage > 1) {
            currentPage--;
            refreshLayout.finishLoadMore(false);
        }
        if (adapter != null && adapter.getCount() == 0) {
            emptyLayout.setErrorType(1);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    public abstract BaseListAdapter<T> createAdapter();

    public void completeLoading() {
        onComplete();
    }


    /**
     * Clears only the refresh flag; handleData and onRequestFailed stop the refresh layout
     * animations.
     */
    public void onComplete() {
        isRefreshing = false;
    }


    public abstract void requestData();

    /**
     * A null result counts as an empty page: both animations stop and no more data is flagged.
     * With pageSize 10, a refresh returning 7 items replaces the list and flags no more data. A
     * load-more returning 10 items appends them and leaves loading enabled.
     */
    public void handleData(Collection<T> data) {

        if (data == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(true);
            data = new ArrayList<T>();

        }
        if (isRefreshing) {
            isRefreshing = false;
            adapter.setData(data);
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(false);
            if (data.size() < pageSize) {
                refreshLayout.setNoMoreData(true);
            }
        } else {
            adapter.addData(data);
            refreshLayout.finishLoadMore();
            if (data.size() < pageSize) {
                refreshLayout.setNoMoreData(true);
            }
        }
        if (data.size() == 0 || data.size() < pageSize) {
            refreshLayout.setNoMoreData(true);
        }
        // Whether the list or the empty layout shows depends on the adapter's total, not on the
        // size of this page.
        if (adapter.getItemCount() > 0) {
            emptyLayout.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(4);
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(3);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    public void setListDivider() {
        try {
            listView.setDividerHeight(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    public void initBeforeViews() {
    }

    /**
     * Runs inside initAll before setupToolbar, so the final refresh() issues the first requestData
     * during onCreate. The adapter must exist before setAdapter and setListener are called.
     */
    @Override
    public void bindViews() {
        super.bindViews();
        listView = (ListView) findViewById(R.id.listView);
        setListDivider();
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        emptyLayout = (EmptyLayout) findViewById(R.id.error_layout);
        emptyLayout.setOnLayoutClickListener(this);
        adapter = createAdapter();
        listView.setAdapter(adapter);
        // Each pull action waits 300 ms on the layout's view before starting its request.
        refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        refresh();
                    }
                }, 300);
            }
        });
        refreshLayout.setOnLoadMoreListener(new com.scwang.smart.refresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        loadMore();
                    }
                }, 300);
            }
        });
        adapter.setListener(this);
        refresh();
    }

    /**
     * 获取逻辑实体类的类型
     *
     * @return 逻辑实体类的类型
     */
    @SuppressWarnings("unused")
    public abstract Type getEntityType();

    public String lastKeyword;

    /**
     * Replaces BaseActivity.onClick, so the keyboard isn't hidden here. Tapping the error layout
     * sets type 2 and refreshes.
     */
    @Override
    public void onClick(View v) {
        if (R.id.error_layout == v.getId()) {
            emptyLayout.setErrorType(2);
            refresh();
        }

    }

    @Override
    public Date getDate() {
        return new Date();
    }
}
