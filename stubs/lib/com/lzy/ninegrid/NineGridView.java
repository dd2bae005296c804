// Replacement for NineGridView (com.lzy.widget:ninegridview, not served): a view that lays its
// child pictures out in a grid of up to three square columns, and the app-wide image loader
// (setImageLoader) through which the grid and ImagePreviewActivity load every picture. Written from
// its callers (MvpApp sets the loader; the preview screen uses it).
package com.lzy.ninegrid;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class NineGridView extends ViewGroup {

    private static final int MAX_COLUMNS = 3;

    private static ImageLoader mImageLoader;

    private final int gridSpacing;

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridSpacing = (int) (3 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public static ImageLoader getImageLoader() {
        return mImageLoader;
    }

    private int columns() {
        int count = visibleChildCount();
        // Four pictures sit two by two, as a square; otherwise rows of three.
        return count == 4 ? 2 : Math.min(count, MAX_COLUMNS);
    }

    private int visibleChildCount() {
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getVisibility() != View.GONE) {
                count++;
            }
        }
        return count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int count = visibleChildCount();
        int height = getPaddingTop() + getPaddingBottom();
        if (count > 0) {
            int cell = cellSize(width);
            int rows = (count + columns() - 1) / columns();
            int cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(cellSpec, cellSpec);
            }
            height += rows * cell + (rows - 1) * gridSpacing;
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    private int cellSize(int width) {
        int inner = width - getPaddingLeft() - getPaddingRight();
        return Math.max(0, (inner - (MAX_COLUMNS - 1) * gridSpacing) / MAX_COLUMNS);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        int columns = Math.max(1, columns());
        int position = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            int left = getPaddingLeft() + (position % columns) * (cell + gridSpacing);
            int top = getPaddingTop() + (position / columns) * (cell + gridSpacing);
            child.layout(left, top, left + cell, top + cell);
            position++;
        }
    }

    /** Loads pictures for the grid and the preview; the app supplies it (e.g. with Glide). */
    public interface ImageLoader {

        void onDisplayImage(Context context, ImageView imageView, String url);

        Bitmap getCacheImage(String url);
    }
}
