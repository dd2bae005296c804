/*
 * Serves a fixed list of fragments to ViewPager2. The constructor copies the given fragments into
 * this adapter's own list, and createFragment and getItemCount read that list by position.
 */
package pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager2 pages over a fixed list of fragments.
 */
public class FuncPagerAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments = new ArrayList<>();

    public FuncPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<? extends Fragment> fragments) {
        super(fragmentManager, lifecycle);
        if (fragments != null) {
            // Because the list is copied, later changes to the caller's list do not change the
            // page count; a null list gives zero pages.
            this.fragments.addAll(fragments);
        }
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
