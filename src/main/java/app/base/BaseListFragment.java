/*
 * Base class for paged list screens: a ListView inside a SmartRefreshLayout, with an EmptyLayout
 * shown when there are no rows. A subclass supplies the adapter through createAdapter, fetches a
 * page in loadData using pageIndex and pageSize, and passes the rows to showData. initViews must
 * run before initData, which wires pull-to-refresh to reloadData and load-more to loadNextPage.
 * Each of those resets or advances pageIndex before it calls loadData. showData then replaces or
 * appends rows, ends the running animation, and switches between the list and the empty layout.
 */
package app.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import adapter.BaseListAdapter;
import adapter.ItemInfo;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.entity.UpdateAppEvent;
import com.tordaro.shipowner.common.ui.BaseFragment;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseListFragment<T> extends BaseFragment implements AdapterView.OnItemClickListener,
        ItemInfo, View.OnClickListener {

    public String className = getClass().getName();
    public BaseListAdapter<T> adapter;
    public SmartRefreshLayout refreshLayout;
    public ListView listView;
    public EmptyLayout emptyLayout;
    public String title;
    /**
     * Set true by reloadData, and set false by a page-1 showData, loadNextPage or stopRefresh.
     */
    public boolean refreshing = true;
    public boolean loadEnabled = false;
    /**
     * A page with fewer rows than this is treated as the last one.
     */
    public int pageSize = 10;
    /**
     * This is 1-based: the value 1 makes showData replace the adapter's rows, and any other value
     * makes it append them.
     */
    public int pageIndex = 1;

    public static final int STATE_NONE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;
    public static final int STATE_EMPTY = 3;
    public static final int STATE_CONTENT = 4;

    /**
     * 列表为空时显示错误提示
     *
     * @param errorType
     */
    public void showErrorIfEmpty(int errorType) {
        // Nothing happens while rows are shown or before createAdapter has run, so a failed reload
        // keeps the old rows on screen.
        if (adapter != null && adapter.getCount() == 0) {

            emptyLayout.setErrorType(errorType);
            refreshLayout.setVisibility(View.GONE);
        }
    }

    public void cancelRefresh() {
        stopRefresh();
    }

    /**
     * 加载数据，由子类实现
     */
    public abstract void loadData();

    public abstract BaseListAdapter<T> createAdapter();

    public void showData(Collection<T> datas) {
        // 接口返回的数据为空
        if (datas == null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(true);
            // 新建空集合，避免调用 adapter.getCount() 时发生错误
            datas = new ArrayList<>();
        }

        // 刷新数据
        if (pageIndex == 1) {
            // With pageSize 10, a first page of 10 rows leaves load-more enabled, while a page of
            // 7 rows marks no more data.
            refreshing = false;
            this.adapter.setData(datas);
            refreshLayout.finishRefresh();
            refreshLayout.setNoMoreData(false);
            if (datas.size() < pageSize) {
                refreshLayout.setNoMoreData(true);
            }
        } // 加载更多数据
        else {
            // With pageIndex 2 and 4 rows returned, the rows are appended and setNoMoreData(true)
            // stops further load-more.
            this.adapter.addData(datas);
            refreshLayout.finishLoadMore();
            if (datas.size() < pageSize) {
                refreshLayout.setNoMoreData(true);
            }
        }

        if (datas.size() == 0 || datas.size() < pageSize) {
            refreshLayout.setNoMoreData(true);
        }

        // The choice depends on the adapter's total count, so an empty later page still leaves
        // earlier rows visible; the values 4 and 3 equal STATE_CONTENT and STATE_EMPTY.
        if (adapter.getCount() > 0) {
            emptyLayout.setErrorType(4);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setErrorType(3);
            refreshLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public Date getDate() {
        return new Date();
    }

    /**
     * 停止刷新
     */
    public void stopRefresh() {
        // Only the flag changes; the refresh animation is ended by showData or finishRefreshing.
        refreshing = false;
    }

    /**
     * 加载下一页
     */
    public void loadNextPage() {
        refreshing = false;
        // pageIndex is advanced before loadData so the subclass requests the next page, and
        // showData appends because pageIndex is no longer 1.
        pageIndex++;
        loadData();
    }

    /**
     * 重新刷新
     */
    public void reloadData() {
        refreshing = true;
        // Going back to page 1 makes the result replace all rows instead of being appended.
        pageIndex = 1;
        loadData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    public void finishRefreshing() {
        // The null check allows calls before initViews, and setNoMoreData(true) keeps load-more
        // off until a page-1 showData turns it back on.
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            refreshLayout.setNoMoreData(true);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    /**
     * 列表控件初始化后调用，子类可重写
     */
    public void onListViewReady() {
    }

    @Override
    public void lazyLoad() {
        reloadData();
    }

    @Override
    public void initData() {
        // listView is assigned in initViews, so that method has to have run first.
        adapter = createAdapter();
        listView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The reload runs 600 ms after the pull, posted on the refresh layout's own view.
                refreshLayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        reloadData();
                    }
                }, 600);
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
                }, 600);
            }
        });
        adapter.setItemClickListener(this);
    }

    public boolean hasDivider() {
        return true;
    }

    @Override
    public void initViews(View view) {

        this.listView = (ListView) view.findViewById(R.id.listView);
        // This is called before refreshLayout and emptyLayout are looked up, so an override may
        // use listView but not those two.
        onListViewReady();
        this.refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refreshLayout);
        this.emptyLayout = (EmptyLayout) view.findViewById(R.id.error_layout);

        this.emptyLayout.setOnClickListener(this);
    }

    /**
     * On an UpdateAppEvent this runs on the main thread; showData(null) ends both animations,
     * feeds an empty result, and shows the empty layout only if no rows remain.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateApp(UpdateAppEvent event) {
        showData(null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.error_layout:
                // Shows type 2, the value of STATE_ERROR, while page 1 is reloaded.
                emptyLayout.setErrorType(2);
                reloadData();
                break;
        }
    }

}
