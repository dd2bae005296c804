package adapter;

public abstract class BaseListAdapter<T> extends android.widget.BaseAdapter {
}
