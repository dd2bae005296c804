// Stand-in for WheelView's selection listener (com.contrarywind:wheelview, not served): told the
// index the wheel settles on after a scroll or a tap.
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
