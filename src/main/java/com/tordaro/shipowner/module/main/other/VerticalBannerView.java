/*
 * Works with exactly two child views whose roles swap after each scroll. Both slide up by one item
 * height together, then the view that left is moved below the other and given the next item's
 * data. mPosition is the index shown in the first child, and the second child always holds the
 * following index, wrapping to 0. start posts a repeating runnable and stop cancels it. Detach
 * pauses the cycle and attach resumes it while the started flag stays set. setAdapter must come
 * before start, which does nothing without an adapter or with fewer than two items.
 */
package com.tordaro.shipowner.module.main.other;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.tordaro.shipowner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页的竖向轮播条：一次显示一条，每隔 gap 毫秒向上滚出当前条、滚入下一条（动画 animDuration 毫秒），
 * 到最后一条后回到第一条。条目的 View 和内容由 Adapter 给出
 */
public class VerticalBannerView extends LinearLayout {

    /**
     * Defaults used when the layout sets no gap or animDuration attribute.
     */
    private int mGap = 4000;
    private int mAnimDuration = 1000;

    private Adapter mAdapter;
    private View mFirstView;
    private View mSecondView;
    private int mPosition;
    private boolean isStarted;
    private AnimatorSet mSwitchAnim;

    private final Runnable mAnimRunnable = new Runnable() {
        @Override
        public void run() {
            performSwitch();
            // Posts itself again after each switch, so switches repeat every mGap ms until
            // removeCallbacks runs.
            postDelayed(this, mGap);
        }
    };

    public VerticalBannerView(Context context) {
        this(context, null);
    }

    public VerticalBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.VerticalBannerView);
        mGap = array.getInteger(R.styleable.VerticalBannerView_gap, mGap);
        mAnimDuration = array.getInteger(R.styleable.VerticalBannerView_animDuration, mAnimDuration);
        array.recycle();
        // Keeps the gap longer than the animation so one switch ends before the next begins: gap
        // 800 with animDuration 1000 becomes 2000.
        if (mGap <= mAnimDuration) {
            mGap = mAnimDuration + 1000;
        }
    }

    public void setAdapter(Adapter adapter) {
        // Stops first so that a pending switch cannot run on views that are about to be removed.
        stop();
        mAdapter = adapter;
        removeAllViews();
        mPosition = 0;
        if (adapter.getCount() == 0) {
            return;
        }
        mFirstView = adapter.getView(this);
        mSecondView = adapter.getView(this);
        adapter.setItem(mFirstView, adapter.getItem(0));
        // With one item both children show item 0; with 3 items they show 0 and 1.
        adapter.setItem(mSecondView, adapter.getItem(adapter.getCount() > 1 ? 1 : 0));
        addView(mFirstView);
        addView(mSecondView);
    }

    public void start() {
        // A single item is never animated, since both children would show the same item.
        if (mAdapter == null || isStarted || mAdapter.getCount() <= 1) {
            return;
        }
        isStarted = true;
        postDelayed(mAnimRunnable, mGap);
    }

    public void stop() {
        removeCallbacks(mAnimRunnable);
        if (mSwitchAnim != null) {
            // end() jumps the animation to its final state, so onAnimationEnd still completes the
            // swap and no child is left offset.
            mSwitchAnim.end();
        }
        isStarted = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 只露出一条的高度，第二条在下方等待滚入
        if (mFirstView != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Applies only when the parent does not fix the height: a 40px item with 4px top and
            // bottom padding gives a height of 48.
            setMeasuredDimension(getMeasuredWidth(), mFirstView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only pauses the cycle: isStarted stays true so that onAttachedToWindow can restart it.
        removeCallbacks(mAnimRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Waits a full gap again after reattaching instead of resuming the old delay.
        if (isStarted) {
            removeCallbacks(mAnimRunnable);
            postDelayed(mAnimRunnable, mGap);
        }
    }

    private void performSwitch() {
        // Both children slide by the first child's height, so items are expected to be equally
        // tall.
        float height = mFirstView.getHeight();
        ObjectAnimator firstOut = ObjectAnimator.ofFloat(mFirstView, "translationY", 0, -height);
        ObjectAnimator secondIn = ObjectAnimator.ofFloat(mSecondView, "translationY", 0, -height);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(firstOut, secondIn);
        set.setDuration(mAnimDuration);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Ignores the end of an animation that is no longer current, so a stale callback
                // cannot swap the children twice.
                if (animation != mSwitchAnim) {
                    return;
                }
                mSwitchAnim = null;
                mFirstView.setTranslationY(0);
                mSecondView.setTranslationY(0);
                // 滚出的那条移到末尾，换成再下一条的内容
                View removed = getChildAt(0);
                // Example with 3 items and mPosition 2: mPosition becomes 0 and the moved view
                // gets item 1.
                mPosition = (mPosition + 1) % mAdapter.getCount();
                mAdapter.setItem(removed, mAdapter.getItem((mPosition + 1) % mAdapter.getCount()));
                removeViewAt(0);
                // Index 1 is the end, because only two children exist.
                addView(removed, 1);
                mFirstView = getChildAt(0);
                mSecondView = getChildAt(1);
            }
        });
        mSwitchAnim = set;
        set.start();
    }

    /**
     * 轮播条的数据与条目 View
     */
    public abstract static class Adapter<T> {
        /**
         * Copy of the constructor's list, so later changes to the caller's list are not seen.
         */
        private final List<T> mDatas = new ArrayList<>();

        public Adapter(List<T> datas) {
            if (datas != null) {
                mDatas.addAll(datas);
            }
        }

        public int getCount() {
            return mDatas.size();
        }

        public T getItem(int position) {
            return mDatas.get(position);
        }

        /**
         * 生成一个条目 View（只调用两次，之后轮流复用）
         */
        public abstract View getView(VerticalBannerView parent);

        /**
         * Called on every switch to bind data to a reused view, so it must set every visible part
         * of that view.
         */
        public abstract void setItem(View view, T data);
    }
}
