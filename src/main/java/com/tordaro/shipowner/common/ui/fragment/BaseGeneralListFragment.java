/*
 * Scrolls the bound ListView to its first row, starts the refresh animation and reloads from page
 * one, and does nothing until the list view has been bound.
 */
package com.tordaro.shipowner.common.ui.fragment;

import android.widget.ListView;

import com.tordaro.shipowner.common.ui.Refreshable;

/**
 * 可滚动到顶部并刷新的列表
 */

public abstract class BaseGeneralListFragment<T> extends BaseListFragment<T> implements Refreshable {
    @Override
    public void scrollToTopAndRefresh() {
        if (listView != null) {
            listView.setSelection(0);
            refreshLayout.autoRefresh();
            refresh();
        }
    }
}
