/*
 * Lays out one TagView per string in left-to-right rows, and starts a new row when the next tag
 * would pass the right padding edge. setTags, addTag, removeTag and removeAllTags keep mTags and
 * the child views in the same order, so one position addresses both. onMeasure and onLayout walk
 * the children with the same wrap rule and the same two gaps, so the measured height matches the
 * rows that get laid out. Each tag's click, long-click and cross taps reach the one listener,
 * together with the tag's current child index.
 */
package com.mirovio.library.widget.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签容器：标签从左到右排列，一行放不下时换行
 */
public class TagContainerLayout extends ViewGroup {

    private final List<String> mTags = new ArrayList<>();
    private TagView.OnTagClickListener mOnTagClickListener;
    /**
     * The gap between tags in a row and between rows, in pixels; the constructor sets both to 8dp,
     * for example 16px at density 2.
     */
    private int mHorizontalInterval;
    private int mVerticalInterval;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mHorizontalInterval = (int) (8 * density);
        mVerticalInterval = (int) (8 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthSize - getPaddingLeft() - getPaddingRight();
        // Children are measured with at most the inner width, so a tag wider than a row is capped
        // to it. With an UNSPECIFIED width they are unbounded and onMeasure never wraps. Height is
        // unbounded, so each tag takes its natural height.
        measureChildren(MeasureSpec.makeMeasureSpec(available, widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int maxLineWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // A row only wraps once it already holds a tag, so an oversized tag gets a row of its
            // own instead of leaving an empty row before it. Example with inner width 300 and gap
            // 16: tags of 120, 120 and 80 give 120, then 256, then 256+16+80=352>300, so the third
            // tag starts row two.
            if (lineWidth > 0 && widthMode != MeasureSpec.UNSPECIFIED && lineWidth + mHorizontalInterval + cw > available) {
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                totalHeight += lineHeight + mVerticalInterval;
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += (lineWidth > 0 ? mHorizontalInterval : 0) + cw;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        // Closes the last row, which the loop never closes. With no visible children both values
        // stay 0, and the height is only the padding.
        maxLineWidth = Math.max(maxLineWidth, lineWidth);
        totalHeight += lineHeight;

        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : maxLineWidth + getPaddingLeft() + getPaddingRight();
        int height = totalHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // This is the x of the right content edge, not a width, because x below is also measured
        // from this view's left edge.
        int available = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // x already includes the gap after the previous tag, so this is the same test as in
            // onMeasure. The first tag of a row is never moved down.
            if (x > getPaddingLeft() && x + cw > available) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalInterval;
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + mHorizontalInterval;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    /**
     * 用给定的文字重建全部标签（列表被复制，调用方之后改动它不影响这里）
     */
    public void setTags(List<String> tags) {
        mTags.clear();
        if (tags != null) {
            mTags.addAll(tags);
        }
        onSetTag();
    }

    public void addTag(String text) {
        mTags.add(text);
        addView(createTagView(text));
        postInvalidate();
    }

    public void removeTag(int position) {
        // An out-of-range position throws here, before any view is removed. Afterwards the later
        // tags shift down by one, and the click callbacks pick this up because they look up their
        // index at tap time.
        mTags.remove(position);
        removeViewAt(position);
        postInvalidate();
    }

    public void removeAllTags() {
        mTags.clear();
        removeAllViews();
        postInvalidate();
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    private void onSetTag() {
        removeAllViews();
        for (String tag : mTags) {
            addView(createTagView(tag));
        }
        postInvalidate();
    }

    /**
     * The position given to the listener comes from indexOfChild when the tap happens, so it stays
     * correct after earlier tags are added or removed. The text is fixed when the view is created.
     */
    private TagView createTagView(final String text) {
        final TagView tagView = new TagView(getContext(), text);
        tagView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(indexOfChild(tagView), text);
                }
            }
        });
        tagView.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagLongClick(indexOfChild(tagView), text);
                }
                return true;
            }
        });
        tagView.setCrossClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagCrossClick(indexOfChild(tagView));
                }
            }
        });
        return tagView;
    }
}
