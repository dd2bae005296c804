package adapter;

public class GuidePagerAdapter extends androidx.viewpager.widget.PagerAdapter {
}
