/*
 * Adapter over its own copy of ShortEntry items, filled by setItems from the constructor and later
 * on; a null list leaves it empty. Each bind sets the icon resource and the name. It also shows or
 * hides the badge every time, so a recycled cell never keeps another entry's badge.
 */
package com.tordaro.shipowner.module.main.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.main.entity.ShortEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Home quick entries: icon, name and a count badge shown when the count is above 0 (99+ past
 * 99).
 */
public class ShortEntryAdapter extends BaseAdapter {

    public final Context context;
    public final List<ShortEntry> items = new ArrayList<>();

    public ShortEntryAdapter(Context context, List<ShortEntry> items) {
        this.context = context;
        setItems(items);
    }

    public void setItems(List<ShortEntry> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself; edits made through it show only after
     * notifyDataSetChanged.
     */
    public List<ShortEntry> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_item, parent, false);
        }
        ImageView icon = convertView.findViewById(R.id.grid_icon);
        TextView name = convertView.findViewById(R.id.grid_name);
        TextView count = convertView.findViewById(R.id.tv_count);
        ShortEntry entry = items.get(position);
        icon.setImageResource(entry.getIcon());
        name.setText(entry.getName());
        // A count of 0 or below, including a negative value parsed by ShortEntry.setCount, hides
        // the badge.
        if (entry.getCount() > 0) {
            count.setVisibility(View.VISIBLE);
            // Examples: 5 shows "5", 99 shows "99", 100 shows "99+".
            count.setText(entry.getCount() > 99 ? "99+" : String.valueOf(entry.getCount()));
        } else {
            count.setVisibility(View.GONE);
        }
        return convertView;
    }
}
