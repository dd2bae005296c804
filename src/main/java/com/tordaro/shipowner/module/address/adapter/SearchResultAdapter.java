/*
 * Feeds a ListView with PoiItem rows, each showing a title, a line joining city, district and
 * snippet, and a check icon only on the row at selectedPosition. The list and the selected index
 * are plain fields replaced through the setters. Neither setter notifies the adapter, so rows
 * change only once the caller calls notifyDataSetChanged or the list redraws.
 */
package com.tordaro.shipowner.module.address.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.tordaro.shipowner.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Places found around the map pin: name, address, and a check on the selected row.
 */
public class SearchResultAdapter extends BaseAdapter {

    public final Context context;
    public List<PoiItem> poiItems = new ArrayList<>();
    /**
     * Starts at 0, so the first row carries the check until a caller picks another; an index past
     * the end checks no row.
     */
    public int selectedPosition = 0;

    public SearchResultAdapter(Context context) {
        this.context = context;
    }

    public void setPoiItems(List<PoiItem> poiItems) {
        // A null list becomes an empty one, so getCount returns 0 instead of throwing; a non-null
        // list is kept by reference, not copied.
        this.poiItems = poiItems == null ? new ArrayList<PoiItem>() : poiItems;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return poiItems.size();
    }

    @Override
    public Object getItem(int position) {
        return poiItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and has its three child views cached in a ViewHolder tag; a
        // recycled row reuses that tag and skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.view_holder_result, parent, false);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.text_title);
            holder.subTitle = convertView.findViewById(R.id.text_title_sub);
            holder.check = convertView.findViewById(R.id.image_check);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PoiItem item = poiItems.get(position);
        holder.title.setText(item.getTitle());
        // Joined with no separator: city "A", district "B" and snippet "C" give "ABC", and a null
        // part appears as the text "null".
        holder.subTitle.setText(item.getCityName() + item.getAdName() + item.getSnippet());
        // INVISIBLE rather than GONE keeps the icon's space, so checked and unchecked rows lay out
        // alike.
        holder.check.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }

    static class ViewHolder {
        TextView title;
        TextView subTitle;
        ImageView check;
    }
}
