package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.Collections;

/**
 * ListView adapter over one row layout. Each row keeps an ItemViewHolder in its tag; convert
 * fills it. Row clicks go to the item click listener with the row's position.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    public final int layoutResId;
    public final List<T> objects = new ArrayList<>();
    public AdapterView.OnItemClickListener itemClickListener;
    public ItemInfo itemInfo;
    /** Rows made so far, for closeAllItems; weak, so recycled-away rows are dropped. */
    public final Set<View> rowViews = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    public BaseListAdapter(int layoutResId) {
        this.layoutResId = layoutResId;
    }

    public abstract void convert(ItemViewHolder holder, T item, int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
            holder = new ItemViewHolder(convertView, itemClickListener);
            convertView.setTag(holder);
            rowViews.add(convertView);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        // Outside a RecyclerView the holder has no adapter position; clicks use this one.
        holder.setLastPosition(position);
        convert(holder, getItem(position), position);
        return convertView;
    }

    @Override
    public int getCount() {
        return objects.size();
    }

    public int getItemCount() {
        return objects.size();
    }

    @Override
    public T getItem(int position) {
        return objects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces the rows with data (null clears them).
     */
    public void setData(Collection<T> data) {
        objects.clear();
        if (data != null) {
            objects.addAll(data);
        }
        notifyDataChanged();
    }

    public void addData(Collection<T> data) {
        if (data != null) {
            objects.addAll(data);
        }
        notifyDataChanged();
    }

    public void updateItem(T item, int position) {
        if (position >= 0 && position < objects.size()) {
            objects.set(position, item);
            notifyDataChanged();
        }
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public void notifyChanged() {
        notifyDataChanged();
    }

    public void refresh() {
        notifyDataChanged();
    }

    public void refreshItems() {
        notifyDataChanged();
    }

    /**
     * Holders made after this call report clicks to the listener; rows already made keep theirs
     * until they are made again, so set it before the list shows.
     */
    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setListener(AdapterView.OnItemClickListener listener) {
        setItemClickListener(listener);
    }

    public void setItemInfo(ItemInfo itemInfo) {
        this.itemInfo = itemInfo;
    }

    /**
     * Slides every swiped-open row back to its start.
     */
    public void closeAllItems() {
        for (View row : rowViews) {
            row.scrollTo(0, 0);
        }
        notifyDataChanged();
    }

    public void resetDeleteState() {
        closeAllItems();
    }
}
