/*
 * Shows the caller's list of picture maps plus one trailing cell, so getCount is always the list
 * size plus one and the extra cell sits at index dataList.size(). Cells keep a ViewHolder in the
 * view tag. Every bind resets the image and the delete button, so a recycled cell carries nothing
 * over from its last use.
 */
package com.tordaro.shipowner.module.main.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;

import java.util.HashMap;
import java.util.List;

/**
 * Uploaded pictures of a trade post (each a map with "local_uri" shown and "storagePaths"
 * sent), then one "add picture" cell. The list is the screen's own, so a delete here changes it.
 */
public class ImageGridAdapter extends BaseAdapter {

    public final Context context;
    public final List<HashMap<String, Object>> dataList;

    public ImageGridAdapter(Context context, List<HashMap<String, Object>> dataList) {
        this.context = context;
        // Must not be null: getCount reads its size without a check.
        this.dataList = dataList;
    }

    public List<HashMap<String, Object>> getDataList() {
        return dataList;
    }

    public List<HashMap<String, Object>> getItems() {
        return getDataList();
    }

    @Override
    public int getCount() {
        // The last cell adds a picture.
        return dataList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no data behind it: with 3 pictures, position 3 returns null.
        return position < dataList.size() ? dataList.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gridadapter_item, parent, false);
            holder = new ViewHolder();
            holder.image = convertView.findViewById(R.id.thumbnail);
            holder.delete = convertView.findViewById(R.id.grid_item_del);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // With 2 pictures, positions 0 and 1 show pictures and position 2 is the add cell.
        if (position == dataList.size()) {
            holder.image.setImageResource(R.mipmap.goodspub_up);
            holder.delete.setVisibility(View.GONE);
            // Drops any listener a recycled picture cell left behind, so the hidden button holds
            // no old position.
            holder.delete.setOnClickListener(null);
        } else {
            // Clears the previous image of a recycled cell before Glide shows the placeholder.
            holder.image.setImageResource(0);
            RequestOptions options = RequestOptions.placeholderOf(R.mipmap.default_ic).error(R.mipmap.default_ic);
            // String.valueOf turns a missing key into the text "null", which cannot load, so the
            // error image is shown.
            Glide.with(context).load(String.valueOf(dataList.get(position).get("local_uri"))).apply(options).into(holder.image);
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position was captured when this cell was bound; notifyDataSetChanged rebinds
                    // every visible cell, so the captured positions match the shortened list
                    // again.
                    dataList.remove(position);
                    notifyDataSetChanged();
                }
            });
        }
        return convertView;
    }

    /**
     * Caches the two child views found at inflate time, so later binds skip findViewById.
     */
    static class ViewHolder {
        ImageView image;
        View delete;
    }
}
