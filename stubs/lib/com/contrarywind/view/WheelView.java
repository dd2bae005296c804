// Replacement for WheelView (com.contrarywind:wheelview, not served): a vertical wheel of text items
// that scrolls by drag, fling or tap, snaps to an item and reports the item it settles on. Written
// for this app from its callers (CBLXDialog, WheelPickerDialog and the pickers in
// com.bigkoo.pickerview); not the library's code.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {

    private static final int COLOR_CENTER = 0xFF2A2A2A;
    private static final int COLOR_OUTER = 0xFFA8A8A8;
    private static final int COLOR_DIVIDER = 0xFFD5D5D5;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private boolean cyclic = true;
    private int itemsVisible = 7;
    private float lineSpacingMultiplier = 1.6f;
    private float textSizePx;
    private String label;

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Scroll position in pixels: item i is centred when scrollPos == i * itemHeight. */
    private float scrollPos;
    private int selectedIndex;
    private float lastY;
    private float downY;
    private boolean dragged;
    private VelocityTracker velocityTracker;
    private ValueAnimator animator;
    private final int touchSlop;
    private final int minFlingVelocity;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        centerPaint.setColor(COLOR_CENTER);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(COLOR_OUTER);
        outerPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(COLOR_DIVIDER);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        applyTextSize();
    }

    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        // The position is kept where it can be, so a linked wheel that gets a shorter list lands
        // on its last item instead of past the end.
        setCurrentItem(selectedIndex);
        requestLayout();
    }

    public final void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    /** Moves the wheel to index without telling the listener, as the library does. */
    public final void setCurrentItem(int index) {
        stopAnimation();
        selectedIndex = clampIndex(index);
        scrollPos = selectedIndex * itemHeight();
        invalidate();
    }

    public final int getCurrentItem() {
        return selectedIndex;
    }

    public final void setTextSize(float sizeSp) {
        if (sizeSp > 0) {
            textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics());
            applyTextSize();
            scrollPos = selectedIndex * itemHeight();
            requestLayout();
            invalidate();
        }
    }

    public final void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            lineSpacingMultiplier = multiplier;
            scrollPos = selectedIndex * itemHeight();
            requestLayout();
            invalidate();
        }
    }

    /** An even count is raised to the next odd one, so one item sits in the middle. */
    public final void setItemsVisibleCount(int count) {
        if (count > 0) {
            itemsVisible = count % 2 == 0 ? count + 1 : count;
            requestLayout();
            invalidate();
        }
    }

    public final void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    private void applyTextSize() {
        centerPaint.setTextSize(textSizePx * 1.1f);
        outerPaint.setTextSize(textSizePx);
    }

    private float itemHeight() {
        return textSizePx * lineSpacingMultiplier;
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clampIndex(int index) {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private String itemText(int index) {
        Object item = adapter.getItem(index);
        return item == null ? "" : item.toString();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wantedHeight = (int) Math.ceil(itemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int height = heightMode == MeasureSpec.EXACTLY ? heightSize
                : heightMode == MeasureSpec.AT_MOST ? Math.min(wantedHeight, heightSize) : wantedHeight;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, dividerPaint);
        int count = itemCount();
        if (count == 0 || itemHeight <= 0) {
            return;
        }
        int first = (int) Math.floor(scrollPos / itemHeight) - itemsVisible / 2 - 1;
        int last = (int) Math.ceil(scrollPos / itemHeight) + itemsVisible / 2 + 1;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (cyclic) {
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - scrollPos;
            boolean atCenter = Math.abs(y - centerY) < itemHeight / 2f;
            Paint paint = atCenter ? centerPaint : outerPaint;
            String text = itemText(index);
            if (atCenter && label != null && !label.isEmpty()) {
                text = text + label;
            }
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = y - (metrics.ascent + metrics.descent) / 2f;
            // Items further from the middle fade out, like a drum seen from the front.
            float distance = Math.abs(y - centerY) / (itemHeight * (itemsVisible / 2f + 1));
            paint.setAlpha((int) (255 * Math.max(0f, 1f - distance)));
            canvas.drawText(text, centerX, baseline, paint);
            paint.setAlpha(255);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (itemCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopAnimation();
                lastY = event.getY();
                downY = lastY;
                dragged = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                if (!dragged && Math.abs(y - downY) > touchSlop) {
                    dragged = true;
                }
                if (dragged) {
                    scrollPos = boundScroll(scrollPos - (y - lastY));
                    invalidate();
                }
                lastY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float itemHeight = itemHeight();
                float target;
                if (dragged) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float velocity = velocityTracker.getYVelocity();
                    target = scrollPos;
                    if (Math.abs(velocity) > minFlingVelocity) {
                        target -= velocity * 0.25f;
                    }
                } else {
                    // A tap on an item above or below the middle brings that item to the middle.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                    target = scrollPos + rows * itemHeight;
                }
                target = boundScroll(Math.round(target / itemHeight) * itemHeight);
                velocityTracker.recycle();
                velocityTracker = null;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                animateTo(target);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private float boundScroll(float pos) {
        if (cyclic) {
            return pos;
        }
        float max = (itemCount() - 1) * itemHeight();
        return Math.max(0f, Math.min(max, pos));
    }

    private void animateTo(float target) {
        stopAnimation();
        if (Math.abs(target - scrollPos) < 0.5f) {
            scrollPos = target;
            settle();
            return;
        }
        animator = ValueAnimator.ofFloat(scrollPos, target);
        long duration = (long) Math.min(600, 150 + Math.abs(target - scrollPos) / Math.max(1f, itemHeight()) * 40);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scrollPos = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    settle();
                }
            }
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    /** Fixes the item the wheel stopped on and reports it. */
    private void settle() {
        int index = clampIndex(Math.round(scrollPos / itemHeight()));
        selectedIndex = index;
        scrollPos = index * itemHeight();
        invalidate();
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(index);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
