/*
 * Tracks one gesture at a time through shared fields. onInterceptTouchEvent records the down point
 * and the touched row, and claims the gesture once it turns horizontal. onTouchEvent then scrolls
 * that row and, on release, snaps it open or shut. One Scroller animates one row at a time,
 * stepped by computeScroll during drawing.
 */
package com.tordaro.shipowner.module.shipcaptainmain.other.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Scroller;

/**
 * 可左滑露出删除按钮的 ListView。每行的布局是横向的：内容在前，删除按钮（最后一个子 View）
 * 在右侧屏幕外；左滑时整行向左滚动按钮的宽度，松手后按滑过的距离展开或收回。
 * 同一时间只展开一行，按下别的行时先收回已展开的行
 */
public class SwipeListView extends ListView {

    private final int mTouchSlop;
    private final Scroller mScroller;

    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mIsSwiping;
    private ViewGroup mTouchItem;
    private ViewGroup mOpenedItem;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new Scroller(context);
    }

    /**
     * The menu is taken to be the row's last child, and rows with fewer than two children report
     * width 0, which keeps them from ever being swiped.
     */
    private int getMenuWidth(ViewGroup item) {
        if (item == null || item.getChildCount() < 2) {
            return 0;
        }
        return item.getChildAt(item.getChildCount() - 1).getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mIsSwiping = false;
                int position = pointToPosition((int) ev.getX(), (int) ev.getY());
                // pointToPosition returns an adapter position, so the first visible position is
                // subtracted to get the index among the list's current children.
                View child = position == INVALID_POSITION ? null : getChildAt(position - getFirstVisiblePosition());
                mTouchItem = child instanceof ViewGroup ? (ViewGroup) child : null;
                if (mOpenedItem != null && mOpenedItem != mTouchItem) {
                    smoothScrollItem(mOpenedItem, 0);
                    mOpenedItem = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - mDownX);
                float dy = Math.abs(ev.getY() - mDownY);
                // Claims the gesture only after it passes the touch slop and is more horizontal
                // than vertical, and otherwise the list keeps its normal vertical scrolling.
                if (mTouchItem != null && dx > mTouchSlop && dx > dy && getMenuWidth(mTouchItem) > 0) {
                    mIsSwiping = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mIsSwiping || mTouchItem == null) {
            return super.onTouchEvent(ev);
        }
        int menuWidth = getMenuWidth(mTouchItem);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Dragging left makes mLastX - x positive: with menuWidth 200 and scrollX 50, a
                // move from x 300 to 270 gives 80, and the clamp keeps the result within 0 to 200.
                int scrollX = mTouchItem.getScrollX() + (int) (mLastX - ev.getX());
                scrollX = Math.max(0, Math.min(menuWidth, scrollX));
                mTouchItem.scrollTo(scrollX, 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps by the halfway mark: with menuWidth 200, releasing at 120 opens fully, and
                // releasing at 100 or less closes.
                if (mTouchItem.getScrollX() > menuWidth / 2) {
                    smoothScrollItem(mTouchItem, menuWidth);
                    mOpenedItem = mTouchItem;
                } else {
                    smoothScrollItem(mTouchItem, 0);
                    mOpenedItem = null;
                }
                mIsSwiping = false;
                return true;
            default:
                return true;
        }
    }

    private ViewGroup mScrollingItem;

    private void smoothScrollItem(ViewGroup item, int targetX) {
        // If another row is still animating, it is put at its final offset before the shared
        // Scroller is reused, so it is not left half open.
        if (!mScroller.isFinished() && mScrollingItem != null) {
            mScrollingItem.scrollTo(mScroller.getFinalX(), 0);
            mScroller.abortAnimation();
        }
        mScrollingItem = item;
        int startX = item.getScrollX();
        mScroller.startScroll(startX, 0, targetX - startX, 0, 200);
        // Invalidating starts a draw pass, which calls computeScroll to take the first animation
        // step.
        invalidate();
    }

    @Override
    public void computeScroll() {
        if (mScrollingItem != null && mScroller.computeScrollOffset()) {
            mScrollingItem.scrollTo(mScroller.getCurrX(), 0);
            // Keeps requesting frames until computeScrollOffset reports that the 200 ms animation
            // has finished.
            postInvalidate();
        }
    }
}
