/*
 * Adds a refresh that scrolls to the top, starts the refresh animation and reloads page 1, but
 * only after initViews and once a first page has been shown.
 */
package app.base;

import com.tordaro.shipowner.common.ui.Refreshable;

import adapter.ItemViewHolder;

public abstract class ScrollableRecyclerFragment<T, V extends ItemViewHolder> extends BaseRecyclerFragment<T, V>
        implements Refreshable {

    @Override
    public void refresh() {

        if (recyclerView != null && !firstPage) {
            recyclerView.scrollToPosition(0);
            refreshLayout.autoRefresh();
            refreshData();
        }
    }

}
