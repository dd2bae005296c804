/*
 * Base activity for a paged, pull-to-refresh list. bindViews finds the RecyclerView,
 * SmartRefreshLayout and EmptyLayout, then setupViews wires the layout manager, adapter, clicks
 * and the refresh and load-more listeners. A refresh sets refreshing and resets pageIndex to 1,
 * while a load-more clears refreshing and increments pageIndex; both then call the subclass's
 * loadData. setData reads refreshing to either replace or append adapter items, ends the matching
 * animation, and marks no more data when a page is shorter than pageSize. The adapter's total item
 * count then decides which state the EmptyLayout shows.
 */
package com.tordaro.shipowner.common.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import adapter.ItemListAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import adapter.ItemViewHolder;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Description: 抽取listview的基本逻辑
 */
public abstract class BaseRecyclerViewActivity<T, V extends ItemViewHolder>
        extends BaseActivity implements AdapterView.OnItemClickListener {
    public final String tag = this.getClass().getSimpleName();
    public String className = this.getClass().getName();
    public String title;
    public RecyclerView recyclerView;

    public ItemListAdapter<T, V> adapter;
    // 当前的页面，做上拉加载使用
    public int pageSize = 10;
    /**
     * Starts at 1; onRefresh resets it to 1 and onLoadMore adds one before each loadData call.
     */
    public int pageIndex = 1;
    /**
     * True between onRefresh and the next setData or onComplete; setData uses it to choose between
     * replacing and appending.
     */
    public boolean refreshing;

    public SmartRefreshLayout refreshLayout;
    public EmptyLayout emptyLayout;

    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
    }

    private void logMessage(String msg) {
    }

    /**
     * Overridable; setupViews installs whatever this returns, a vertical linear list by default.
     */
    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    /**
     * Get original data's class.
     *
     * @return Class.
     */
    public Class<T> getEntityClass() {
        return null;
    }

    /**
     * Create adapter for recycler view.
     *
     * @return adapter.
     */
    public abstract ItemListAdapter<T, V> createAdapter();

    /**
     * setup view.
     */
    public void setupViews() {
        // bindViews must have assigned recyclerView, refreshLayout and emptyLayout first, or these
        // calls throw NullPointerException.
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.addItemDecoration(new SpaceItemDecoration(0));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter must exist before setItemClickListener and setData, both of which
        // dereference it.
        adapter = this.createAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);

        this.emptyLayout.setOnLayoutClickListener(this);

        // Pull-down and pull-up gestures each wait 300 ms on the refresh layout's view, then call
        // the activity's own onRefresh or onLoadMore, which set the paging state and call
        // loadData.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BaseRecyclerViewActivity.this.onRefresh();
                    }
                }, 300);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull final RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        BaseRecyclerViewActivity.this.onLoadMore();
                    }
                }, 300);
            }
        });

        adapter.setItemClickListener(this);

        // With auto refresh, the list stays hidden behind the EmptyLayout in state 2 until data
        // arrives; otherwise the list stays visible with state 4. In both cases autoRefresh is
        // queued on the main thread instead of running inline, and onRefresh below starts the
        // first load straight away.
        if (isAutoRefresh()) {
            emptyLayout.setErrorType(2);
            refreshLayout.setVisibility(View.GONE);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            });
        } else {
            emptyLayout.setErrorType(4);
            refreshLayout.setVisibility(View.VISIBLE);
            refreshLayout.post(new Runnable() {
                @Override
                public void run() {
                    refreshLayout.autoRefresh();
                }
            });
        }
        onRefresh();
    }

    public boolean isRefreshEnabled() {
        return true;
    }

    public boolean isAutoRefresh() {
        return true;
    }

    /**
     * Clears refreshing so the next setData appends; from page 1 this requests page 2.
     */
    public void onLoadMore() {
        refreshing = false;

        this.pageIndex += 1;
        this.loadData();
    }

    /**
     * Sets refreshing so the next setData replaces every item with page 1.
     */
    public void onRefresh() {
        refreshing = true;
        this.pageIndex = 1;
        this.loadData();
    }

    public abstract void loadData();

    /**
     * Null is treated as an empty page: both animations stop, no more data is flagged, and the
     * rest runs on an empty list, so a refresh clears the adapter and a load-more appends nothing.
     */
    public void setData(Collection<T> values) {
        if (values == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(true);
            values = new ArrayList<>();
        }

        // On a refresh the items are replaced, the refresh animation ends and load-more is
        // re-enabled, then disabled again for a short page; with pageSize 10, a page of 7 items
        // leaves no more data.
        if (refreshing) {
            refreshing = false;
            this.adapter.replaceItems(values);

            this.refreshLayout.finishRefresh();
            this.refreshLayout.setNoMoreData(false);
            if (values.size() < this.pageSize) {
                this.refreshLayout.setNoMoreData(true);
            }
        } else {
            // On a load-more, earlier pages are kept and the load-more animation ends.
            this.adapter.appendItems(values);
            refreshLayout.finishLoadMore();

            if (values.size() < this.pageSize) {
                this.refreshLayout.setNoMoreData(true);
            }
        }

        if (values.size() == 0 || values.size() < pageSize) {
            this.refreshLayout.setNoMoreData(true);
        }

        // This depends on the adapter's total, not on this page, so an empty load-more after
        // earlier pages still shows the list.
        if (this.adapter.getCount() > 0) {
            emptyLayout.setErrorType(4);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setErrorType(3);
        }

    }

    /**
     * Runs after showToast and onError, and switches to state 1 only when nothing is listed and
     * auto refresh is on, so a loaded list stays on screen.
     */
    public void updateEmptyState() {
        if (adapter.getCount() == 0 && isAutoRefresh()) {
            emptyLayout.setErrorType(1);
        }
    }

    /**
     * Acts only once the adapter exists and is empty, then hides the list behind state 1.
     */
    public void showEmptyError(int code) {
        if (adapter != null && adapter.getCount() == 0) {
            emptyLayout.setErrorType(1);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    public void finishLoad() {
        this.onComplete();
    }

    /**
     * ListView item click callback.
     *
     * @param parent   AdapterView<?>
     * @param view     View.
     * @param position in adapter.
     * @param id       of Adapter.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void showToast(String text) {
        super.showToast(text);
        updateEmptyState();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    /**
     * Hides the input method for whichever view holds focus in the hosting activity, and uses the
     * given view when its context isn't an Activity; it returns without acting when either view is
     * null.
     */
    public void hideSoftKeyboard(View view) {
        if (view == null) {
            return;
        }
        Context context = view.getContext();
        if (context != null && context instanceof Activity) {
            view = ((Activity) context).getCurrentFocus();
        }
        if (view == null) {
            return;
        }
        view.clearFocus();
        ((InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                view.getWindowToken(), 2);
    }

    /**
     * Views are set up only after the three lookups, because setupViews dereferences them.
     */
    @Override
    public void bindViews() {
        super.bindViews();
        this.recyclerView = (RecyclerView) this.findView(R.id.recyclerView);
        this.refreshLayout = (SmartRefreshLayout) this.findView(R.id.refreshLayout);
        this.emptyLayout = (EmptyLayout) this.findView(R.id.error_layout);
        this.setupViews();
    }

    /**
     * Retry from the EmptyLayout: state 2 is shown and the first page is requested again. Clicks
     * on other views do nothing here.
     */
    @Override
    public void onClick(View v) {
        if (R.id.error_layout == v.getId()) {
            emptyLayout.setErrorType(2);
            onRefresh();
        }
    }

    public void onComplete() {
        refreshing = false;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        updateEmptyState();
    }
}
