package pager;

public class FuncPagerAdapter extends androidx.viewpager2.adapter.FragmentStateAdapter {
}
