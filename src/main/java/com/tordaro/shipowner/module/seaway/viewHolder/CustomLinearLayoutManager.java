/*
 * A vertical list layout manager whose scrolling can be switched off at runtime through a flag.
 */
package com.tordaro.shipowner.module.seaway.viewHolder;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    public boolean scrollEnabled = true;

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.scrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // The single-Context constructor leaves the base manager vertical, so this returns true
        // only while scrollEnabled is true.
        return scrollEnabled && super.canScrollVertically();
    }
}
