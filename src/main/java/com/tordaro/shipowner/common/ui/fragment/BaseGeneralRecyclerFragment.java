package com.tordaro.shipowner.common.ui.fragment;

import android.support.v7.widget.RecyclerView;

import app.common.core.ui.listener.ScrollToTopRefresh;

/**
 * 可滚动到顶部并刷新的列表
 */

public abstract class BaseGeneralRecyclerFragment<T> extends BaseRecyclerViewFragment<T> implements ScrollToTopRefresh {
    @Override
    public void scrollToTopAndRefresh() {
        // Skipped while refreshing is still set, so repeated taps during a reload do not stack
        // extra requests.
        if (recyclerView != null && !refreshing) {
            recyclerView.m(0);
            refreshLayout.autoRefresh();
            refresh();
        }
    }
}
