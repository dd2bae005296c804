/*
 * Footer for pull-up loading in SmartRefreshLayout, built in code: a horizontal row with a spinner
 * and a hint text, centred, with 15dp vertical padding. onStateChanged switches the text and
 * spinner as the user pulls, releases and loads. onFinish shows the result text, and setNoMoreData
 * switches into or out of a sticky "no more data" text. While that flag is set, both
 * onStateChanged and onFinish leave the views alone.
 */
package com.tordaro.shipowner.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 列表上拉加载的底部：转圈加提示文字，没有更多数据时只显示文字
 */
public class HddFooter extends SimpleComponent implements RefreshFooter {

    private ProgressBar mProgressBar;
    private TextView mTitleText;
    /**
     * When true, the "no more data" text stays, whatever loading states follow.
     */
    private boolean mNoMoreData = false;

    public HddFooter(Context context) {
        this(context, null);
    }

    public HddFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Translate style makes the footer move along with the content rather than staying fixed
        // behind it.
        mSpinnerStyle = SpinnerStyle.Translate;
        float density = getResources().getDisplayMetrics().density;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER);

        mProgressBar = new ProgressBar(context);
        // The spinner is 20dp square with 8dp to its right; setSize can change its side later.
        int size = (int) (20 * density);
        LinearLayout.LayoutParams progressLp = new LinearLayout.LayoutParams(size, size);
        progressLp.rightMargin = (int) (8 * density);
        content.addView(mProgressBar, progressLp);

        mTitleText = new TextView(context);
        mTitleText.setTextColor(Color.parseColor("#999999"));
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTitleText.setText("上拉加载更多");
        content.addView(mTitleText);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        int padding = (int) (15 * density);
        setPadding(0, padding, 0, padding);
        addView(content, lp);
        // The spinner starts hidden because the initial hint is the idle pull-up text.
        mProgressBar.setVisibility(View.GONE);
    }

    /**
     * 转圈图标的边长，单位 dp
     */
    public HddFooter setSize(int sizeDp) {
        int size = (int) (sizeDp * getResources().getDisplayMetrics().density);
        // The cast holds because the spinner's parent is the LinearLayout row built in the
        // constructor.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mProgressBar.getLayoutParams();
        lp.width = size;
        lp.height = size;
        mProgressBar.setLayoutParams(lp);
        return this;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Without this early return, ordinary state changes would overwrite the "no more data"
        // text.
        if (mNoMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                mTitleText.setText("上拉加载更多");
                mProgressBar.setVisibility(View.GONE);
                break;
            case ReleaseToLoad:
                mTitleText.setText("释放立即加载");
                mProgressBar.setVisibility(View.GONE);
                break;
            case Loading:
            // Both the loading state and the released-to-load state show the spinner and the
            // loading text.
            case LoadReleased:
                mTitleText.setText("正在加载...");
                mProgressBar.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        if (!mNoMoreData) {
            mProgressBar.setVisibility(View.GONE);
            mTitleText.setText(success ? "加载完成" : "加载失败");
            // The returned number is how long, in milliseconds, the layout waits before closing
            // the footer, so the result text stays visible for 300ms; the no-more-data case
            // returns 0.
            return 300;
        }
        return 0;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Views change only on an actual flip of the flag; repeated calls with the same value do
        // nothing. Clearing the flag resets the text to the idle hint.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            mProgressBar.setVisibility(View.GONE);
            mTitleText.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        }
        // Returning true tells the refresh layout that this footer handles the no-more-data state
        // itself.
        return true;
    }
}
