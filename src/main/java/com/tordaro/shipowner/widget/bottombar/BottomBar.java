/*
 * Horizontal tab bar built in code from a list of TabEntity. Each tab is a vertical stack: a 24dp
 * icon with a red count badge at its top-right, and an 11sp title below. Taps and setCurrentItem
 * go through selectTab, which either moves the selection and notifies select then unselect, or
 * reports a reselect. updateTabs repaints icons, title colours and badges from mCurrentTab,
 * reading the unread count from MMKV. The count is read fresh on each update, so reset() refreshes
 * the badges after the stored count changes.
 */
package com.tordaro.shipowner.widget.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mmkv.MMKV;
import com.tordaro.shipowner.R;

import java.util.ArrayList;

import app.constants.AppConstants;

/**
 * 首页底部导航栏：按 TabEntity 的标题和图标生成标签，点击时回调选中/重选。
 * 标记了 isShowUnread 的标签在图标右上角显示未读消息数（AppConstants.infoCountKey 中保存的数）
 */
public class BottomBar extends LinearLayout {

    /**
     * Kept parallel to mTabViews: view i was built from entity i, and updateTabs indexes both
     * lists with the same i.
     */
    private final ArrayList<TabEntity> mTabEntities = new ArrayList<>();
    private final ArrayList<View> mTabViews = new ArrayList<>();
    /**
     * Not reset when the tabs are replaced, so a new list keeps the old selected index.
     */
    private int mCurrentTab = 0;
    private OnTabSelectedListener mListener;

    private int mTextSelectColor;
    private int mTextUnselectColor;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mTextSelectColor = getResources().getColor(R.color.colorPrimary);
        mTextUnselectColor = getResources().getColor(R.color.color_999999);
    }

    public void setTabEntities(ArrayList<TabEntity> tabEntities) {
        mTabEntities.clear();
        // Entities are copied into this bar's own list, so later changes to the caller's list have
        // no effect until the next call.
        mTabEntities.addAll(tabEntities);
        notifyDataSetChanged();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
    }

    /**
     * 切换到 position，如同点了该标签
     */
    public void setCurrentItem(int position) {
        // If position is already selected, this reports onTabReselect instead of a change.
        selectTab(position);
    }

    /**
     * 重新绘制各标签（选中状态与未读数）
     */
    public void reset() {
        updateTabs();
    }

    private void notifyDataSetChanged() {
        // Rebuilds every tab view from scratch; this runs only from setTabEntities.
        removeAllViews();
        mTabViews.clear();
        for (int i = 0; i < mTabEntities.size(); i++) {
            View tabView = createTabView(mTabEntities.get(i));
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
            // Zero width with weight 1 gives every tab an equal share of the bar's width.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            addView(tabView, lp);
            mTabViews.add(tabView);
        }
        updateTabs();
    }

    private void selectTab(int position) {
        // Out-of-range positions are dropped with no callback.
        if (position < 0 || position >= mTabEntities.size()) {
            return;
        }
        int prePosition = mCurrentTab;
        if (prePosition != position) {
            mCurrentTab = position;
            updateTabs();
            if (mListener != null) {
                // The new tab is reported before the old one is unselected.
                mListener.onTabSelect(position, prePosition);
                mListener.onTabUnselect(prePosition);
            }
        } else if (mListener != null) {
            mListener.onTabReselect(position);
        }
    }

    private View createTabView(TabEntity entity) {
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;

        LinearLayout tab = new LinearLayout(context);
        tab.setOrientation(VERTICAL);
        tab.setGravity(Gravity.CENTER);

        FrameLayout iconFrame = new FrameLayout(context);
        ImageView icon = new ImageView(context);
        // The tags are how updateTabs later finds the icon, title and badge inside each tab.
        icon.setTag("icon");
        int iconSize = (int) (24 * density);
        FrameLayout.LayoutParams iconLp = new FrameLayout.LayoutParams(iconSize, iconSize);
        iconLp.setMargins((int) (8 * density), (int) (4 * density), (int) (8 * density), 0);
        iconFrame.addView(icon, iconLp);

        TextView unread = new TextView(context);
        unread.setTag("unread");
        unread.setTextColor(Color.WHITE);
        unread.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        unread.setGravity(Gravity.CENTER);
        unread.setMinWidth((int) (16 * density));
        unread.setPadding((int) (3 * density), 0, (int) (3 * density), 0);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(Color.RED);
        badge.setCornerRadius(8 * density);
        unread.setBackground(badge);
        unread.setVisibility(GONE);
        // The badge is 16dp high, with a 16dp minimum width and an 8dp corner radius, so a single
        // digit shows as a circle that widens into a pill for longer text.
        FrameLayout.LayoutParams unreadLp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, (int) (16 * density));
        unreadLp.gravity = Gravity.END | Gravity.TOP;
        iconFrame.addView(unread, unreadLp);
        tab.addView(iconFrame);

        TextView title = new TextView(context);
        title.setTag("title");
        title.setText(entity.getTabTitle());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        tab.addView(title);
        return tab;
    }

    private void updateTabs() {
        // Read once per update, so every tab that shows the badge displays the same number.
        int unreadCount = readUnreadCount();
        for (int i = 0; i < mTabViews.size(); i++) {
            View tabView = mTabViews.get(i);
            TabEntity entity = mTabEntities.get(i);
            boolean selected = i == mCurrentTab;
            ImageView icon = tabView.findViewWithTag("icon");
            TextView title = tabView.findViewWithTag("title");
            TextView unread = tabView.findViewWithTag("unread");
            icon.setImageResource(selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon());
            title.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            if (entity.isShowUnread() && unreadCount > 0) {
                // Example: a count of 150 shows "99+", and a count of 0 hides the badge.
                unread.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
                unread.setVisibility(VISIBLE);
            } else {
                unread.setVisibility(GONE);
            }
        }
    }

    private int readUnreadCount() {
        // The count is stored as a string in the default MMKV instance; when the key is missing,
        // "0" is used.
        String count = MMKV.defaultMMKV().decodeString(AppConstants.infoCountKey, "0");
        // isDigitsOnly rejects a minus sign or any other character, so such values show no badge.
        if (TextUtils.isEmpty(count) || !TextUtils.isDigitsOnly(count)) {
            return 0;
        }
        return Integer.parseInt(count);
    }

    public interface OnTabSelectedListener {
        void onTabSelect(int position, int prePosition);

        void onTabUnselect(int position);

        void onTabReselect(int position);
    }
}
