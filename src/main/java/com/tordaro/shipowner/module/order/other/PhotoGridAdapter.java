/*
 * Feeds a grid one cell per photo string plus a final "add" cell, loading photos with Glide and
 * letting the user delete them. The constructor keeps the caller's list by reference, and
 * getPhotos returns that same list, so removals made here appear in the caller's list. Callers
 * learn of removals through the optional OnItemDeleteListener. Positions 0 to size-1 are photos,
 * and position size is the add cell.
 */
package com.tordaro.shipowner.module.order.other;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;

import java.util.HashMap;
import java.util.List;

public class PhotoGridAdapter extends BaseAdapter {
    public final Context context;
    public List<String> photos;

    public PhotoGridAdapter(Context context, List<String> photos) {
        super();
        this.context = context;
        this.photos = photos;
    }

    public List<String> getPhotos() {
        return photos;

    }

    public OnItemDeleteListener listener;

    public interface OnItemDeleteListener {
        void onItemRemoved(int position);
    }

    public void setListener(OnItemDeleteListener listener) {
        this.listener = listener;
    }

    /**
     * With three photos this returns 4, the fourth cell being the add tile. With an empty list
     * there is still one cell.
     */
    @Override
    public int getCount() {
        // 上传照片时加上上传图片的 View
        return photos.size() + 1;
    }

    @Override
    public Object getItem(int position) {

        // 上传照片时加上上传图片的 View
        if (position == photos.size()) {
            // The add cell has no photo, so it is returned as a one-entry map with photoUrl set to
            // "add", unlike the String returned for a photo. Callers must check the type.
            HashMap<String, String> item = new HashMap<String, String>();
            item.put("photoUrl", "add");
            return item;
        }
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        View itemView;
        // Recycled cells carry their ViewHolder in the tag, so the id lookups run only when a new
        // cell is inflated.
        if (convertView == null) {
            holder = new ViewHolder();
            itemView = LayoutInflater.from(context).inflate(R.layout.load_sign_item, null);
            holder.thumbnail = (ImageView) itemView.findViewById(R.id.thumbnail);
            holder.deleteButton = (Button) itemView
                    .findViewById(R.id.grid_item_del);
            itemView.setTag(holder);
        } else {
            itemView = convertView;
            holder = (ViewHolder) itemView.getTag();
        }

        // 上传照片时加上上传图片的 View
        if (position == photos.size()) {
            // A recycled holder may still have a delete listener from a photo cell, so the button
            // is hidden and its listener removed here.
            holder.thumbnail.setImageResource(R.mipmap.goodspub_up);
            holder.deleteButton.setVisibility(View.GONE);
            holder.deleteButton.setOnClickListener(null);
        } else {
            String photo = photos.get(position);
            // Cleared first so a recycled cell does not show the previous photo. The placeholder
            // then shows until this load finishes.
            holder.thumbnail.setImageResource(0);
            RequestOptions options = RequestOptions
                    .placeholderOf(R.mipmap.default_ic)
                    .error(R.mipmap.default_ic);
            Glide.with(context).load(photo).apply(options).into(holder.thumbnail);
            holder.deleteButton.setVisibility(View.VISIBLE);
            // position is captured when the cell is drawn. notifyDataSetInvalidated makes every
            // cell redraw and get a listener with its current index.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.getTag();
                    // The list shrinks before the listener runs, so the listener receives the
                    // removed index and sees the list already updated.
                    photos.remove(position);
                    if (listener != null) {
                        listener.onItemRemoved(position);
                    }
                    PhotoGridAdapter.this.notifyDataSetInvalidated();
                }
            });
        }

        return itemView;
    }

    public class ViewHolder {
        public ImageView thumbnail;
        public Button deleteButton;
    }
}
