/*
 * Drives scrolling with one self-reposting Runnable: attaching to a window starts it, detaching
 * stops it, and touch events only flip a flag that the Runnable checks. Each tick scrolls by mStep
 * pixels, or jumps to position 0 when the list can't scroll further down.
 */
package com.tordaro.shipowner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 首页的成交滚动列表：显示后自动向上匀速滚动，滚到底时回到第一条继续（适配器把开头几条再接在末尾，
 * 跳回时画面不变）。手指按住时暂停
 */
public class AutoScrollListView extends RecyclerView {

    /**
     * Delay between ticks in milliseconds, about 60 ticks a second.
     */
    private static final long FRAME_DELAY = 16;

    private final int mStep;
    private boolean mRunning;
    private boolean mTouching;

    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            if (!mTouching) {
                if (canScrollVertically(1)) {
                    scrollBy(0, mStep);
                } else {
                    scrollToPosition(0);
                }
            }
            // Reposts even while touched, so scrolling resumes by itself once the finger lifts.
            postDelayed(this, FRAME_DELAY);
        }
    };

    public AutoScrollListView(Context context) {
        this(context, null);
    }

    public AutoScrollListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoScrollListView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Half the display density, truncated, with a floor of 1: density 3.0 gives 1 pixel per
        // tick, 4.0 gives 2, and 1.5 truncates to 0 and is raised to 1.
        mStep = Math.max(1, (int) (getResources().getDisplayMetrics().density / 2));
        setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(context));   // rows one under another
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mRunning = true;
        // Removing first keeps a repeated attach from running two loops at once.
        removeCallbacks(mScrollTask);
        postDelayed(mScrollTask, FRAME_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        mRunning = false;
        removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouching = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouching = false;
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
