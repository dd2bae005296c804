/*
 * Scrolls the RecyclerView to its first item, starts the refresh animation and reloads, but skips
 * the call while the view is unbound or a refresh is already marked in progress.
 */
package com.tordaro.shipowner.common.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.tordaro.shipowner.common.ui.Refreshable;

/**
 * 可滚动到顶部并刷新的列表
 */

public abstract class BaseGeneralRecyclerFragment<T> extends BaseRecyclerViewFragment<T> implements Refreshable {
    @Override
    public void scrollToTopAndRefresh() {
        if (recyclerView != null && !refreshing) {
            recyclerView.scrollToPosition(0);
            refreshLayout.autoRefresh();
            refresh();
        }
    }
}
