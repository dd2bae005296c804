// Stand-in for WheelView's adapter interface (com.contrarywind:wheelview, not served): the items a
// WheelView shows. Written for this app from its callers; only what the wheel reads.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
