/*
 * Builds tabbed pages: a TabLayout linked to a ViewPager whose pages come from the TabInfo array
 * that a subclass returns from createTabs. initViews creates one TabPagerAdapter on the child
 * fragment manager, links the tabs so their labels come from getPageTitle, and moves to
 * selectedIndex. Each page is created by class name from its TabInfo, so every tab needs a
 * fragment class with a public no-argument constructor. The tab's Bundle becomes that fragment's
 * arguments.
 */
package app.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseFragment;

public abstract class BaseViewPagerFragment extends BaseFragment {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * This is the page initViews opens, so it has to be set before initViews runs.
     */
    public int selectedIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_base_viewpager;
    }

    @Override
    public void initViews(View view) {
        this.tabLayout = (TabLayout) findView(R.id.tab_nav);
        this.viewPager = (ViewPager) findView(R.id.base_viewPager);
        // createTabs is called once here; its length sets the page count, and no entry may be null
        // because the title and class are read from each one.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), createTabs());
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(selectedIndex, true);
    }

    public abstract TabInfo[] createTabs();

    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        public TabInfo[] tabs;
        public Fragment currentFragment;

        public TabPagerAdapter(FragmentManager fm, TabInfo[] tabs) {
            super(fm);

            this.tabs = tabs;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tag also serves as the tab label.
            return TabInfo.getTitle(tabs[position]);
        }

        @Override
        public Fragment getItem(int position) {
            String tag = "requestData:[" + position + "]";

            TabInfo info = tabs[position];

            // Fragment.instantiate creates the page by reflection from its class name and attaches
            // args as its arguments.
            return Fragment.instantiate(getContext(),
                                        TabInfo
                                                .getFragmentClass(info)
                                                .getName(),
                                        TabInfo.getArgs(info));
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page instead of
            // keeping the existing fragments.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public int getCount() {
            return tabs.length;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            if (object instanceof Fragment) {
                Fragment fragment = (Fragment) object;
                // Records the page the pager reports as primary, so getCurrentFragment returns the
                // visible page, or null before any page is set.
                currentFragment = fragment;
            }
        }

        public Fragment getCurrentFragment() {
            return currentFragment;
        }
    }

    public static class TabInfo {
        public String tag;
        public Class<?> fragmentClass;
        public Bundle args;

        public TabInfo(String t, Class<?> cls, Bundle b) {
            tag = t;
            fragmentClass = cls;
            args = b;
        }

        public static String getTitle(TabInfo info) {
            return info.tag;
        }

        public static Class getFragmentClass(TabInfo info) {
            return info.fragmentClass;
        }

        public static Bundle getArgs(TabInfo info) {
            return info.args;
        }
    }
}
