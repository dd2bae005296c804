/*
 * BaseAdapter that shows one grid cell for each PubAttachmentsVO, loading the item's
 * storagePathUrl through Glide into the shared gridadapter_item layout. A null list is replaced by
 * an empty one, so getCount never fails. A non-null list is kept by reference, so changes the
 * owner makes show after notifyDataSetChanged.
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
import com.tordaro.shipowner.module.main.entity.PubAttachmentsVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Pictures attached to a trade post, shown read-only.
 */
public class AttachmentGridAdapter extends BaseAdapter {

    public final Context context;
    public final List<PubAttachmentsVO> items;

    public AttachmentGridAdapter(Context context, List<PubAttachmentsVO> items) {
        this.context = context;
        // Kept by reference rather than copied.
        this.items = items == null ? new ArrayList<PubAttachmentsVO>() : items;
    }

    public List<PubAttachmentsVO> getItems() {
        return items;
    }

    /**
     * Second name for getItems; returns the same live list.
     */
    public List<PubAttachmentsVO> getData() {
        return getItems();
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
        // Ids are plain positions, so they shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gridadapter_item, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.thumbnail);
        // The layout carries a delete button; it is hidden on every bind, which covers recycled
        // cells too.
        convertView.findViewById(R.id.grid_item_del).setVisibility(View.GONE);
        // The default image shows while loading and again if the load fails.
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.default_ic).error(R.mipmap.default_ic);
        Glide.with(context).load(items.get(position).getStoragePathUrl()).apply(options).into(image);
        return convertView;
    }
}
