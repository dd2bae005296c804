/*
 * Adds a bottom gap of spacing pixels under every RecyclerView item except the last, so the list
 * has no trailing gap.
 */
package com.tordaro.shipowner.common.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView通用
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {


    private final int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // For example, with 3 items and spacing 10, positions 0 and 1 get a 10-pixel bottom offset
        // and position 2 gets none.
        if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, spacing);
        }
    }
}
