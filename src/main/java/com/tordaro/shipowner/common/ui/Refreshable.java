/*
 * Contract for reloadable screens; scrollToTopAndRefresh by default just calls refresh.
 */
package com.tordaro.shipowner.common.ui;

public interface Refreshable {

    void refresh();

    default void scrollToTopAndRefresh() {
        refresh();
    }
}
