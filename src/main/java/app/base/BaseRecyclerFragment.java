/*
 * Base class for paged RecyclerView screens; the firstPage flag, not pageIndex, decides whether
 * results replace or extend the list. initViews does all the setup: it finds the views, installs
 * the layout manager, and creates the adapter with stable ids. It also wires pull-to-refresh to
 * refreshData and load-more to loadNextPage. A subclass fetches rows in loadData and passes them
 * to showData, which replaces or appends them and then switches between the list and the empty
 * layout. Errors and toasts both lead to showEmptyIfNeeded, so an empty list brings up the empty
 * layout.
 */
package app.base;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemListAdapter;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseFragment;
import com.tordaro.shipowner.common.ui.SpaceItemDecoration;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import adapter.ItemViewHolder;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collection;

public abstract class BaseRecyclerFragment<T, V extends ItemViewHolder>
        extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener {

    public RecyclerView recyclerView;
    /**
     * This stays true until a page has been shown; while it is true showData replaces the rows,
     * and then it clears the flag.
     */
    public boolean firstPage = true;
    public boolean emptyCheck = true;
    public int pageSize = 10;
    public int pageIndex = 1;
    public String className = getClass().getName();
    public final String simpleName2 = getClass().getSimpleName();
    public String title;

    public ItemListAdapter<T, V> adapter;
    public SmartRefreshLayout refreshLayout;
    public EmptyLayout emptyLayout;
    public boolean refreshing = false;

    /**
     * 加载数据，由子类实现
     */
    public abstract void loadData();

    public abstract ItemListAdapter<T, V> createAdapter();

    /**
     * 显示请求到的数据
     *
     * @param result 数据集
     */
    public void showData(Collection<T> result) {
        // 接口返回的数据为空
        if (result == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(true);
            // 新建空集合，以防调用 adapter.getCount() 时发生错误
            result = new ArrayList<>();
        }

        // 刷新数据
        if (firstPage) {
            // Clearing the flag here makes later calls append until refreshData sets it again.
            firstPage = false;
            this.adapter.replaceItems(result);
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(false);
            // A short first page, e.g. 7 rows with pageSize 10, gets setNoMoreData(true), the same as a null
            // result.
            if (result.size() < pageSize) {
                refreshLayout.setNoMoreData(true);
            }
        } // 加载更多数据
        else {
            // With pageSize 10, a later page of 3 rows is appended and marks no more data, so
            // load-more stops.
            this.adapter.appendItems(result);
            refreshLayout.finishLoadMore();
            if (result.size() < pageSize) {
                refreshLayout.setNoMoreData(true);
            }
        }

        // The choice depends on the adapter's total count, so an empty later page keeps earlier
        // rows visible; when nothing is left, both the refresh layout and the RecyclerView are
        // hidden.
        if (adapter.getCount() > 0) {
            emptyLayout.setErrorType(4);
            refreshLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            refreshLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setErrorType(3);
        }
    }

    public boolean isAutoEmptyCheck() {
        return true;
    }

    public final void log(String message) {
    }

    /**
     * 停止刷新
     */
    public void finishFirstLoad() {
        // Only the flag changes; no animation is stopped and nothing is fetched.
        firstPage = false;
    }

    /**
     * 加载下一页
     */
    public void loadNextPage() {
        // Clearing firstPage makes the next showData append the rows for the new pageIndex.
        pageIndex++;
        firstPage = false;
        loadData();
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Resetting both values makes the next showData replace all rows with page 1.
        pageIndex = 1;
        firstPage = true;
        loadData();
    }

    public void refreshFromStart() {
        // This only clears firstPage through finishFirstLoad, so the next showData appends.
        finishFirstLoad();
    }

    public void showEmptyIfNeeded() {
        // Type 1 is set only when the list is empty and isEmptyViewEnabled allows it; visibility
        // is left as it is.
        if (adapter.getCount() == 0) {
            if (isEmptyViewEnabled()) {
                emptyLayout.setErrorType(1);
            }
        }
    }

    public void showEmptyOrError(int errorType) {
        // Nothing happens before the adapter exists or while rows are shown, so a failed refresh
        // keeps the previous rows.
        if (adapter != null && adapter.getCount() == 0) {
            emptyLayout.setErrorType(errorType);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    public boolean isEmptyViewEnabled() {
        return true;
    }

    @Override
    public void showToast(String msg) {
        super.showToast(msg);

        // Because this runs after the toast, a message about a failed load also brings up the
        // empty layout when nothing is listed.
        showEmptyIfNeeded();
    }

    public void finishRefreshing() {
        // The null check allows calls before initViews, and setNoMoreData(true) keeps load-more
        // off until a first page is shown again.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(true);
        }
    }

    public void postRefresh() {
        // The call is posted to the refresh layout's message queue, so the reload starts after the
        // current UI work; refreshLayout must already be set.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshData();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_recycler_view;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        refreshLayout = view.findViewById(R.id.refreshLayout);
        emptyLayout = view.findViewById(R.id.error_layout);

        // Override createLayoutManager to use a different layout; the zero-spacing decoration is
        // always added here.
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.addItemDecoration(new SpaceItemDecoration(0));

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = createAdapter();
        // RecyclerView does not allow the stable-id setting to change once the adapter has
        // observers, so this must come before setAdapter; after that, each item's id must stay the
        // same.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);

        adapter.setItemClickListener(this);
        emptyLayout.setOnLayoutClickListener(this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload runs 300 ms after the pull, posted on the layout's own view.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshData();
                    }
                }, 300);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadNextPage();
                    }
                }, 300);
            }
        });

        adapter.setItemClickListener(this);

        // The screen starts with the empty layout at type 2 and the refresh layout hidden;
        // showData reveals the list once rows arrive.
        if (isEmptyViewEnabled()) {
            emptyLayout.setErrorType(2);
            refreshLayout.setVisibility(View.GONE);
        } else {
            emptyLayout.setErrorType(4);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    public Class<T> getEntityClass() {
        // Returns null unless a subclass overrides it.
        return null;
    }

    public RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        // By default this gives a vertical linear list; override it for a grid or a horizontal
        // list.
        return new LinearLayoutManager(getContext());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.error_layout:
                // Tapping the empty layout shows type 2 and reloads from page 1.
                emptyLayout.setErrorType(2);
                refreshData();
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        // As in showToast, an empty list gets the empty layout after the base handling.
        showEmptyIfNeeded();
    }

    public void hideKeyboard(View view) {
        if (view == null) {
            return;
        }

        Activity activity;
        Context context = view.getContext();
        // When the view belongs to an Activity, that Activity's focused view is used in place of
        // the one passed in; if nothing has focus, the method returns without hiding the keyboard.
        if (context != null && context instanceof Activity) {
            activity = (Activity) context;
            view = activity.getCurrentFocus();
        }
        if (view == null) {
            return;
        }
        view.clearFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS keeps a keyboard that was opened with SHOW_FORCED.
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
