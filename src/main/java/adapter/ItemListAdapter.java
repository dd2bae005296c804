/*
 * Backs a RecyclerView with an ArrayList of items that the adapter owns, and leaves holder
 * creation and binding to subclasses through createViewHolder and bindItem. onCreateViewHolder
 * inflates layoutResId and passes the shared item click listener to each new holder.
 * onBindViewHolder then passes the item at that position, or null past the end. Each change to the
 * list calls the RecyclerView notifications and also fires a separate DataSetObservable, so
 * DataSetObserver instances registered here hear of it. lastAnimatedPosition records the furthest
 * position already faded in, and replaceItems resets it so that new contents animate again.
 */
package adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import adapter.ItemViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ItemListAdapter<T, V extends ItemViewHolder> extends RecyclerView.Adapter<V> {

    public final int layoutResId;
    /**
     * Filled from a copy of the caller's collection, so later changes to that collection do not
     * reach the adapter.
     */
    public final List<T> objects;
    public final DataSetObservable observable = new DataSetObservable();
    public AdapterView.OnItemClickListener itemClickListener;
    /**
     * Highest position already faded in. The value -1 means none, so position 0 qualifies on its
     * first attach.
     */
    public int lastAnimatedPosition = -1;
    public boolean isAnimationsEnabled = true;

    public ItemListAdapter(final @LayoutRes int layoutResId) {
        super();
        // Ids are positions (see getItemId), so they are not stable across inserts or removals.
        setHasStableIds(false);
        objects = new ArrayList<T>();
        this.layoutResId = layoutResId;
    }

    public ItemListAdapter(final Collection<T> objects, final @LayoutRes int layoutResId) {
        super();
        setHasStableIds(false);
        this.objects = new ArrayList<T>(objects);
        this.layoutResId = layoutResId;
    }

    public ItemListAdapter(final Collection<T> objects,
                           final @LayoutRes int layoutResId,
                           final AdapterView.OnItemClickListener listener) {
        super();
        setHasStableIds(false);
        setItemClickListener(listener);
        this.objects = new ArrayList<T>(objects);
        this.layoutResId = layoutResId;
    }

    public boolean areAllItemsEnabled() {
        return true;
    }

    // Fades in each item the first time its position is shown
    public final void animateItemIn(final V holder, final int position) {
        // Example: with lastAnimatedPosition at 4, attaching position 5 fades it in and records 5,
        // while scrolling back to position 3 shows it with no animation.
        if (lastAnimatedPosition < position && isAnimationsEnabled) {
            holder.itemView.setAlpha(0);
            holder.itemView.animate().alpha(1).start();
            lastAnimatedPosition = position;
        }
    }

    public ItemListAdapter<T, V> appendItems(final Collection<T> objects) {
        this.objects.addAll(objects);
        // Both notifications are needed: the first refreshes the RecyclerView, and the second
        // reaches observers added through registerDataSetObserver.
        notifyDataSetChanged();
        notifyDataChanged();
        return this;
    }

    public abstract void bindItem(V holder, T item, int position);

    @Override
    public void onBindViewHolder(@NonNull final V holder, final int position) {
        // A position at or beyond the list size binds null, so bindItem implementations must
        // accept a null item.
        bindItem(holder, position < objects.size() ? objects.get(position) : null, position);
    }

    public abstract V createViewHolder(View view, AdapterView.OnItemClickListener listener);

    public int getCount() {
        return objects.size();
    }

    public Object getItem(final int position) {
        return objects.get(position);
    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    @Override
    public long getItemId(final int position) {
        // The position serves as the id, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public int getItemViewType(final int position) {
        return 0;
    }

    public int getViewTypeCount() {
        return 1;
    }

    public void invalidateData() {
        observable.notifyInvalidated();
    }

    public boolean isEmpty() {
        return getCount() == 0;
    }

    public boolean isEnabled(final int position) {
        return true;
    }

    @Override
    @NonNull
    public V onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return createViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false), itemClickListener);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull final V holder) {
        super.onViewAttachedToWindow(holder);
        // Runs on every attach, including for recycled views, so the position check inside
        // animateItemIn is what stops rows from fading in twice.
        animateItemIn(holder, holder.getLayoutPosition());
    }

    public void notifyDataChanged() {
        observable.notifyChanged();
    }

    public ItemListAdapter<T, V> replaceItems(final Collection<T> objects) {
        this.objects.clear();
        this.objects.addAll(objects);
        notifyDataSetChanged();
        notifyDataChanged();
        // Reset so that the replaced contents fade in again from position 0.
        lastAnimatedPosition = -1;
        return this;
    }

    public ItemListAdapter<T, V> setItemClickListener(final AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    public void setAnimationsEnabled(final boolean animationsEnabled) {
        isAnimationsEnabled = animationsEnabled;
    }

    public void setItem(final T object, final int position) {
        // ArrayList.set throws IndexOutOfBoundsException when position is outside the current
        // list.
        objects.set(position, object);
        notifyItemRangeChanged(position, 1);
        notifyDataChanged();
    }

    public void registerDataSetObserver(final DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(final DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
