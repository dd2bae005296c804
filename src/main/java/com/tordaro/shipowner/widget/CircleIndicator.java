/*
 * Draws a centred row of pageCount dots, with the dot at currentPosition in the selected colour
 * and the rest in the normal colour. The radius (3dp) and gap (8dp) are fixed from screen density
 * in the constructor. onMeasure asks for exactly the row's width plus padding, and onDraw
 * recentres the row in whatever size was granted. onPageScrolled and setRecyclerView move the
 * highlight and trigger a redraw.
 */
package com.tordaro.shipowner.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向分页列表下方的圆点指示器：pageCount 个点，当前页的点用选中色
 */
public class CircleIndicator extends View {

    /**
     * Read by both onMeasure and onDraw, so the requested width reflects its value at measure
     * time.
     */
    public int pageCount;
    private int currentPosition;
    private RecyclerView recyclerView;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int selectDotColor = Color.parseColor("#3BABF1");
    private int normalDotColor = Color.parseColor("#D8D8D8");
    private float radius;
    private float gap;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // With density 2, the radius is 6px and the gap is 16px.
        radius = 3 * density;
        gap = 8 * density;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        currentPosition = 0;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void setSelectDotColor(int color) {
        selectDotColor = color;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the whole page index is used and the offsets are ignored, so the highlight jumps
        // between dots and a redraw happens only when the index changes.
        if (currentPosition != position) {
            currentPosition = position;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: 3 pages with radius 6 and gap 16 give 3*12 + 2*16 = 68px, plus the horizontal
        // padding; max keeps the gap term at zero when pageCount is 0.
        int desiredWidth = (int) (pageCount * 2 * radius + Math.max(0, pageCount - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int desiredHeight = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount <= 0) {
            return;
        }
        float totalWidth = pageCount * 2 * radius + (pageCount - 1) * gap;
        // startX is the centre of the first dot: half the leftover width plus one radius. Each
        // later centre lies 2*radius+gap further right.
        float startX = (getWidth() - totalWidth) / 2f + radius;
        float cy = getHeight() / 2f;
        for (int i = 0; i < pageCount; i++) {
            paint.setColor(i == currentPosition ? selectDotColor : normalDotColor);
            canvas.drawCircle(startX + i * (2 * radius + gap), cy, radius, paint);
        }
    }
}
