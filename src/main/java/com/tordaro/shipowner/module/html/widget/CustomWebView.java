/*
 * A WebView that draws its own thin horizontal progress bar. Each constructor calls initView,
 * which adds the bar at the top-left with absolute layout params. onScrollChanged moves the bar to
 * the current scroll offset so it stays at the visible top edge. destroy detaches the clients,
 * stops loading, clears history and removes the view from its parent before the platform destroy
 * runs.
 */
package com.tordaro.shipowner.module.html.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

public class CustomWebView extends WebView {
    public ProgressBar progressBar;
    public Context context;

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CustomWebView(Context context) {
        super(context);
        initView(context);
    }

    @SuppressWarnings("deprecation")
    public final void initView(Context context) {
        this.context = context;
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar is full width, 3 pixels high and placed at x 0, y 0. AbsoluteLayout params are
        // used because onScrollChanged rewrites x and y.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, 3, 0, 0));
        addView(progressBar);
        requestFocusFromTouch();
        /**
         * 滚动条始终显示在边框
         */
        setScrollBarStyle(SCROLLBARS_OUTSIDE_INSET);
    }

    @Override
    public void destroy() {

        // Any exception in this sequence is caught and dropped, so later steps are skipped but
        // destroy itself does not throw.
        try {
            this.freeMemory();
            super.setWebViewClient(null);
            super.setWebChromeClient(null);
            // 让WebView停止加载当前页面
            this.stopLoading();
            this.clearHistory();
            ((ViewGroup) this.getParent()).removeView(this);
            this.removeAllViews();
            super.destroy();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public ProgressBar getProgressbar() {
        return progressBar;
    }

    /**
     * Example: scrolling to (0, 500) sets the bar's layout to x 0, y 500, keeping it at the top of
     * the visible area.
     */
    @Override
    public void onScrollChanged(int leftx, int topy, int oldLeftx, int oldTopy) {
        AbsoluteLayout.LayoutParams lp = (AbsoluteLayout.LayoutParams) this.progressBar.getLayoutParams();
        lp.x = leftx;
        lp.y = topy;
        this.progressBar.setLayoutParams(lp);
        super.onScrollChanged(leftx, topy, oldLeftx, oldTopy);
    }

    public void setProgressbar(ProgressBar progressbar) {
        this.progressBar = progressbar;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);

    }
}
