/*
 * Shows one fragment at a time from a fixed list inside one container. All fragments are added
 * hidden once, and switching only toggles show and hide. The constructor adds every fragment and
 * selects index 0. setCurrentItem then shows the chosen fragment, hides the rest and records the
 * index that getCurrentFragment reads.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

/**
 * <p>
 * Fragment页卡帮助类
 * </p>
 */
public class FragmentPagerHelper {

    /**
     * 控制的Fragment List
     */
    public ArrayList<Fragment> fragments;
    /**
     * Fragment管理器
     */
    public FragmentManager fragmentManager;
    /**
     * 装载容器ID
     */
    public int containerId;
    /**
     * Fragment当前页卡
     */
    public int currentIndex;

    public FragmentPagerHelper(FragmentManager fragmentManager, int containerId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.fragments = fragments;
        // Runs from the constructor, so the fragments are attached as soon as the helper exists.
        addAllFragments();
    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentIndex);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public final void addAllFragments() {
        for (Fragment fragment : fragments) {
            // Each fragment gets its own committed transaction that adds it and hides it at once,
            // so none is visible before setCurrentItem(0).
            fragmentManager.beginTransaction()
                    .add(containerId, fragment)
                    .hide(fragment)
                    .commit();
        }
        setCurrentItem(0);
    }

    /**
     * 设置当前页卡
     * <p>
     * 切换Fragment页卡
     *
     * @param index Fragment索引
     */
    public void setCurrentItem(int index) {
        // The index is not range-checked. A value outside the list hides every fragment but is
        // still stored, and getCurrentFragment then throws. With an empty list nothing is
        // committed and currentIndex becomes 0.
        for (int i = 0; i < fragments.size(); i++) {
            FragmentTransaction beginTransaction = fragmentManager.beginTransaction();
            Fragment fragment = fragments.get(i);
            if (i == index) {
                beginTransaction.show(fragment);
            } else {
                beginTransaction.hide(fragment);
            }
            beginTransaction.commit();
        }
        currentIndex = index;
    }
}
