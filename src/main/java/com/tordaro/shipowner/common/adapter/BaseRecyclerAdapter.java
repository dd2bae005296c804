/*
 * Serves one list of items to both a RecyclerView and a ListView-style AdapterView, with the
 * subclass supplying only bindItem. Both paths inflate the same layout through onCreateViewHolder
 * and bind through onBindViewHolder. The ListAdapter path in getView keeps the holder in the row's
 * tag and records its position so that clicks still resolve. replaceAll and addAll change the
 * shared list and fire both the RecyclerView notification and the DataSetObservable used by
 * ListAdapter observers. A fade-in runs once per position, tracked by lastAnimatedPosition, until
 * replaceAll resets it.
 */
package com.tordaro.shipowner.common.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<SmartViewHolder> implements ListAdapter {

    /**
     * Both adapter interfaces read their size and items from this list, so direct edits to it skip
     * both notifications.
     */
    public final List<T> items;
    public final int layoutResId;
    /**
     * Highest position already faded in; -1 means none, so position 0 animates on the first bind.
     */
    public int lastAnimatedPosition = -1;
    public boolean animationEnabled = true;
    public AdapterView.OnItemClickListener itemClickListener;
    /**
     * Holds only observers registered through the ListAdapter interface. RecyclerView observers
     * are told separately through notifyDataSetChanged.
     */
    public final DataSetObservable dataSetObservable = new DataSetObservable();

    public BaseRecyclerAdapter(@LayoutRes int layoutResId) {
        setHasStableIds(false);
        this.items = new ArrayList<>();
        this.layoutResId = layoutResId;
    }

    public BaseRecyclerAdapter(Collection<T> items, @LayoutRes int layoutResId) {
        setHasStableIds(false);
        // Copying means later changes to the caller's collection do not reach the adapter.
        this.items = new ArrayList<>(items);
        this.layoutResId = layoutResId;
    }

    public BaseRecyclerAdapter(Collection<T> items, @LayoutRes int layoutResId,
                               AdapterView.OnItemClickListener itemClickListener) {
        setHasStableIds(false);
        setOnItemClickListener(itemClickListener);
        this.items = new ArrayList<>(items);
        this.layoutResId = layoutResId;
    }

    @Override
    public SmartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is handed to each holder when it is created, so a listener set later
        // reaches only holders created afterwards.
        return new SmartViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(layoutResId, parent, false), itemClickListener);
    }

    @Override
    public void onBindViewHolder(SmartViewHolder holder, int position) {
        // A position past the end of the list binds a null item, so bindItem must handle null.
        bindItem(holder, position < items.size() ? items.get(position) : null, position);
    }

    public abstract void bindItem(SmartViewHolder holder, T item, int position);

    public void setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
    }

    public BaseRecyclerAdapter<T> setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type, matching getViewTypeCount, so a convertView in getView always has this
        // adapter's layout.
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    /**
     * Notifies only ListAdapter observers; the RecyclerView side needs notifyDataSetChanged as
     * well.
     */
    public void notifyDataChanged() {
        dataSetObservable.notifyChanged();
    }

    public void notifyDataInvalidated() {
        dataSetObservable.notifyInvalidated();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // An out-of-range position throws IndexOutOfBoundsException here, while onBindViewHolder
        // passes null instead.
        return items.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SmartViewHolder holder;
        if (convertView != null) {
            // A recycled row carries the holder that the else branch stored, so no new inflation
            // happens.
            holder = (SmartViewHolder) convertView.getTag();
        } else {
            holder = onCreateViewHolder(parent, getItemViewType(position));
            convertView = holder.itemView;
            convertView.setTag(holder);
        }
        // The ListView path has no adapter position, so the holder keeps this one for onClick to
        // fall back on.
        holder.setBoundPosition(position);
        onBindViewHolder(holder, position);
        animateItemIn(holder, position);
        return convertView;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }

    @Override
    public void onViewAttachedToWindow(SmartViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Views attach as they scroll in, so the layout position decides whether the row fades in.
        animateItemIn(holder, holder.getLayoutPosition());
    }

    private void animateItemIn(SmartViewHolder holder, int position) {
        // Only positions beyond the highest one animated so far fade in. After positions 0 to 5
        // have shown, scrolling back to 3 gives no fade, while 6 fades and becomes the new mark.
        if (animationEnabled && lastAnimatedPosition < position) {
            holder.getView(0).setAlpha(0);
            holder.getView(0).animate().alpha(1).start();
            lastAnimatedPosition = position;
        }
    }

    public BaseRecyclerAdapter<T> replaceAll(Collection<T> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
        notifyDataChanged();
        // Reset so the new contents fade in again from position 0. addAll keeps the mark, so only
        // appended positions past it animate.
        lastAnimatedPosition = -1;
        return this;
    }

    public BaseRecyclerAdapter<T> addAll(Collection<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
        notifyDataChanged();
        return this;
    }
}
