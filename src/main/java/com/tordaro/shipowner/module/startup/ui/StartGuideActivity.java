/*
 * Shows a three-page guide of full-screen images in a ViewPager and then hands off to login. The
 * start button is sized to half the screen width and, like the last page, navigates on any drag;
 * the last page also navigates on a tap. Every path goes through navigateToLogin, which starts
 * LoginActivity once and finishes the guide. Page-change callbacks are registered but do nothing,
 * so reaching the last page alone never navigates.
 */
package com.tordaro.shipowner.module.startup.ui;

import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import adapter.GuidePagerAdapter;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.ActivityUtils;
import com.tordaro.shipowner.module.user.ui.LoginActivity;
import com.mirovio.library.utils.XStatusBarHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：引导页，浏览完成后进入登录
 */
public class StartGuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    public ViewPager viewPager;
    public LinearLayout indicatorLayout;
    public List<View> pageViews;
    public GuidePagerAdapter pagerAdapter;
    public Button startButton;

    /**
     * Array order sets page order; only the final entry gets the tap and drag listeners, so
     * appending an image moves them to the new last page.
     */
    public static final int[] guideImages = new int[]{
            R.mipmap.guide_1,
            R.mipmap.guide_2,
            R.mipmap.guide_3,
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_guide;
    }

    @Override
    public void bindViews() {
        XStatusBarHelper.tintStatusBar(
                this, getResources().getColor(R.color.transparent));
        XStatusBarHelper.forceFitsSystemWindows(this);
        XStatusBarHelper.immersiveStatusBar(this, 0f);
        super.bindViews();
        viewPager = (ViewPager) findView(R.id.viewpager);
        indicatorLayout = (LinearLayout) findView(R.id.llyt_guide);
        startButton = (Button) findView(R.id.btn_start);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // For a 1080-pixel-wide screen the button becomes 540 pixels wide.
        int during = metrics.widthPixels / 2;
        // The cast needs the button's parent in the layout to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) startButton.getLayoutParams();
        params.width = during;
        startButton.setLayoutParams(params);
        // The button has no click listener; only a drag across it, seen as ACTION_MOVE, leads to
        // login.
        startButton.setOnTouchListener(touchListener);
        initPageView();
    }

    private void initPageView() {
        pageViews = new ArrayList<View>();
        // One params object is shared by every page view, each filling the pager.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        for (int i = 0; i < guideImages.length; i++) {
            ImageView view = new ImageView(this);
            view.setLayoutParams(params);
            view.setImageResource(guideImages[i]);
            // FIT_XY stretches each image to the page without keeping its aspect ratio.
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            pageViews.add(view);

            // 最后一页点击或滑动时进入登录
            if (i == (guideImages.length - 1)) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        navigateToLogin();
                    }
                });
                view.setOnTouchListener(touchListener);
            }

            pagerAdapter = new GuidePagerAdapter(pageViews);
            viewPager.setAdapter(pagerAdapter);
            viewPager.setOnPageChangeListener(this);
        }
    }

    @Override
    public void initBeforeViews() {

    }

    public View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every ACTION_MOVE, even a slight one, navigates; down, up and other actions do
            // nothing. Returning false leaves the event unconsumed, so the view's own touch
            // handling, including the last page's click, still runs.
            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    navigateToLogin();
                    break;

                default:
                    break;
            }
            return false;
        }
    };

    /**
     * Finishing keeps the guide out of the back stack. The moves that follow the first one find
     * the guide finishing and start nothing more.
     */
    public void navigateToLogin() {
        if (isFinishing()) {
            return;
        }
        ActivityUtils.startActivity(this, LoginActivity.class);
        finish();
    }

    @Override
    public void onPageScrollStateChanged(int position) {

    }

    @Override
    public void onPageScrolled(int position, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int position) {
    }

}
