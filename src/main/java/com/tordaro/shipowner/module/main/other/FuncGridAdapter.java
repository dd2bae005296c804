/*
 * Grid adapter over its own copy of BannerList items, so later changes to the caller's list show
 * only after setItems runs again. Each bind sets the icon by one of two paths and the shortcut
 * name.
 */
package com.tordaro.shipowner.module.main.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.main.entity.BannerList;

import java.util.ArrayList;
import java.util.List;

/**
 * Home shortcut cells: icon and name. A built-in entry carries its icon in imageSourceId, a
 * server entry an icon URL.
 */
public class FuncGridAdapter extends BaseAdapter {

    public final Context context;
    public final List<BannerList> items = new ArrayList<>();

    public FuncGridAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears, copies the given items (null leaves the grid empty) and then redraws.
     */
    public void setItems(List<BannerList> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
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
        BannerList item = items.get(position);
        // Android never uses 0 as a resource id, so 0 marks an entry without a built-in icon.
        if (item.imageSourceId != 0) {
            icon.setImageResource(item.imageSourceId);
        } else {
            Glide.with(context).load(item.getIconUrl()).into(icon);
        }
        name.setText(item.getShortCutName());
        return convertView;
    }
}
