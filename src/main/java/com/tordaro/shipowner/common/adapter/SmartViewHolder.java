/*
 * Wraps one inflated row for BaseRecyclerAdapter and sends clicks on the whole row to an
 * AdapterView.OnItemClickListener. Chained setters look up child views by id, where id 0 means the
 * row view itself, which is how the adapter's fade-in targets the row. The text, image and color
 * setters do nothing when the view has the wrong type, while the visibility and click setters call
 * the found view directly.
 */
package com.tordaro.shipowner.common.adapter;

import android.content.res.Resources;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

public class SmartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AdapterView.OnItemClickListener itemClickListener;
    /**
     * Set only by the ListAdapter path; -1 means unset.
     */
    public int boundPosition = -1;

    public SmartViewHolder(View itemView, AdapterView.OnItemClickListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
        // The row always takes clicks, even with a null listener, in which case onClick does
        // nothing.
        itemView.setOnClickListener(this);
        // A selectable background is added only when the layout gave none, so existing backgrounds
        // are kept.
        if (itemView.getBackground() == null) {
            TypedValue outValue = new TypedValue();
            Resources.Theme currentTheme = itemView.getContext()
                    .getTheme();
            // Padding is read first and restored afterwards, because setting a background resource
            // can replace the padding with the drawable's own.
            final int top = itemView.getPaddingTop();
            final int bottom = itemView.getPaddingBottom();
            final int left = itemView.getPaddingLeft();
            final int right = itemView.getPaddingRight();
            // If the theme does not resolve the attribute, the row keeps no background.
            if (currentTheme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
                itemView.setBackgroundResource(outValue.resourceId);
            }
            itemView.setPadding(left, top, right, bottom);
        }
    }

    public SmartViewHolder setText2(int id, CharSequence text) {
        View view = getView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public SmartViewHolder setImageResource2(int id, int imageResId) {
        View view = getView(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(imageResId);
        }
        return this;
    }

    public View getView(int id) {
        if (id == 0) return itemView;
        // findViewById returns null when the id is not in this row. The typed setters skip null
        // through instanceof, but setVisibility2 and setOnClickListener2 call it directly.
        return itemView.findViewById(id);
    }

    public void setBoundPosition(int boundPosition) {
        this.boundPosition = boundPosition;
    }

    public SmartViewHolder setTextColorRes(int id, int color) {
        View view = getView(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), color));
        }
        return this;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The position from getAdapterPosition() is used first. If it is negative, the position stored by the
            // ListAdapter path is used, and the click is dropped when neither is set.
            int position = getAdapterPosition();
            if (position >= 0) {
                // The AdapterView argument is null, so listeners can use only the view, position
                // and id. Because BaseRecyclerAdapter turns stable ids off, the id is
                // RecyclerView.NO_ID.
                itemClickListener.onItemClick(null, v, position, getItemId());
            } else if (boundPosition > -1) {
                itemClickListener.onItemClick(null, v, boundPosition, getItemId());
            }
        }
    }

    public SmartViewHolder setVisibility2(int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    public SmartViewHolder setTextResource(int viewId, @StringRes int txt) {
        View view = getView(viewId);
        if (view instanceof TextView) {
            ((TextView) view).setText(txt);
        }
        return this;
    }

    public SmartViewHolder setOnClickListener2(int viewId, View.OnClickListener onClickListener) {
        View view = getView(viewId);
        view.setOnClickListener(onClickListener);
        return this;
    }
}
