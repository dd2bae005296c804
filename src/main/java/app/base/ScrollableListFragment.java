/*
 * Adds a refresh that scrolls the list to the top, starts the refresh animation and reloads page
 * 1; it does nothing before initViews.
 */
package app.base;

import com.tordaro.shipowner.common.ui.Refreshable;

public abstract class ScrollableListFragment<T> extends BaseListFragment<T> implements Refreshable {

    @Override
    public void refresh() {
        if (listView != null) {
            listView.setSelection(0);
            refreshLayout.autoRefresh();
            reloadData();
        }
    }
}
