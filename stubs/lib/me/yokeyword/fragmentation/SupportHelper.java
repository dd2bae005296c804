// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): the members this app calls, written from its callers.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * Looks fragments up in a FragmentManager.
 */
public class SupportHelper {

    private SupportHelper() {
    }

    /**
     * The fragment on top: the last added support fragment that is not hidden (with tabs loaded by
     * loadMultipleRootFragment, the one shown), else the last added one; null when there is none.
     */
    public static ISupportFragment getTopFragment(FragmentManager fragmentManager) {
        List<Fragment> fragments = fragmentManager.getFragments();
        ISupportFragment lastAdded = null;
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (!(fragment instanceof ISupportFragment) || !fragment.isAdded()) {
                continue;
            }
            if (!fragment.isHidden()) {
                return (ISupportFragment) fragment;
            }
            if (lastAdded == null) {
                lastAdded = (ISupportFragment) fragment;
            }
        }
        return lastAdded;
    }

    /**
     * The most recently added fragment of exactly this class, or null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ISupportFragment> T findFragment(FragmentManager fragmentManager, Class<T> fragmentClass) {
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (fragment != null && fragment.getClass() == fragmentClass) {
                return (T) fragment;
            }
        }
        return null;
    }
}
