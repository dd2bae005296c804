/*
 * Builds a tabbed pager: getPageItems supplies each tab's title, fragment class and arguments, and
 * initViews wires a pager adapter over them to the TabLayout before opening the page at
 * currentItem. The adapter creates each page fragment by class name with Fragment.instantiate and
 * records the fragment the pager makes primary, so getCurrentFragment returns the page now shown.
 */
package com.tordaro.shipowner.common.ui.fragment;

import androidx.fragment.app.FragmentManager;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseFragment;

/**
 * 基本的ViewPager+Fragment的组合
 */

public abstract class BaseViewPagerFragment extends BaseFragment {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * Index of the page opened in initViews; a subclass must set it before initViews runs for it
     * to take effect.
     */
    public int currentItem = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_viewpager;
    }

    @Override
    public void initViews(View root) {
        tabLayout = (TabLayout) findView(R.id.tab_nav);
        viewPager = (ViewPager) findView(R.id.base_viewPager);
        // Uses the child fragment manager because the pages are nested inside this fragment.
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getChildFragmentManager(), getPageItems());
        viewPager.setAdapter(adapter);
        // Takes the tab titles from getPageTitle, so tab i shows pageItems[i].title.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(currentItem, true);
    }

    public abstract PageItem[] getPageItems();

    /**
     * Describes one tab: the title shown, the Fragment subclass to create and the arguments handed
     * to that fragment.
     */
    public static class PageItem {
        public String title;
        public Class<?> clazz;
        public Bundle args;

        public PageItem(String title, Class<?> clazz, Bundle args) {
            this.title = title;
            this.clazz = clazz;
            this.args = args;
        }

        public static Class getClazz(PageItem pageItem) {
            return pageItem.clazz;
        }

        public static Bundle getArgs(PageItem pageItem) {
            return pageItem.args;
        }

        public static String getTitle(PageItem pageItem) {
            return pageItem.title;
        }

    }

    public class BaseViewPagerAdapter extends FragmentPagerAdapter {
        public PageItem[] pageItems;
        /**
         * Null until the pager first calls setPrimaryItem.
         */
        public Fragment currentFragment;

        public BaseViewPagerAdapter(FragmentManager fm, PageItem[] pageItems) {
            super(fm);
            this.pageItems = pageItems;
        }

        public Fragment getCurrentFragment() {
            return currentFragment;
        }

        @Override
        public int getCount() {
            return pageItems.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return PageItem.getTitle(pageItems[position]);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            if (object instanceof Fragment) {
                currentFragment = (Fragment) object;
            }
        }

        @Override
        public Fragment getItem(int position) {
            PageItem pageItem = pageItems[position];
            // Each call makes a new instance from the class name and the item's Bundle, so the
            // class needs a public no-argument constructor.
            return Fragment.instantiate(getContext(), PageItem.getClazz(pageItem).getName(), PageItem.getArgs(pageItem));
        }

        // 每次通知数据变化时都重新创建页面
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
