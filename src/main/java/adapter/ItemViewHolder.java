/*
 * Holds one list row's view, sends clicks on it to an AdapterView.OnItemClickListener, and offers
 * chainable setters for child views looked up by id. The constructor makes the holder the row's
 * click handler. When the row has no background, it also applies the theme's
 * selectableItemBackground for touch feedback while keeping the row's padding. onClick reports the
 * adapter position, and falls back to lastPosition when the holder has no current position.
 */
package adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.StringRes;

import androidx.core.content.ContextCompat;

public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final AdapterView.OnItemClickListener clickListener;
    /**
     * Fallback position for clicks. The value -1 means unset, and only setLastPosition changes it.
     */
    public int lastPosition = -1;

    public ItemViewHolder(final View itemView, final AdapterView.OnItemClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;
        itemView.setOnClickListener(this);
        if (itemView.getBackground() == null) {
            final TypedValue typedValue = new TypedValue();
            final Resources.Theme theme = itemView.getContext().getTheme();
            // Padding is read before the background is set because setting a background resource
            // can replace the view's padding with the drawable's own; it is put back afterwards.
            final int paddingTop = itemView.getPaddingTop();
            final int paddingBottom = itemView.getPaddingBottom();
            final int paddingStart = itemView.getPaddingStart();
            final int paddingEnd = itemView.getPaddingEnd();
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)) {
                itemView.setBackgroundResource(typedValue.resourceId);
            }
            itemView.setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom);
        }
    }

    public ItemViewHolder setClickListener(final int id, final View.OnClickListener listener) {
        // Throws NullPointerException when no child has this id, because findViewById returns
        // null.
        getView(id).setOnClickListener(listener);
        return this;
    }

    // An id of 0 refers to the item view itself
    public View getView(final int id) {
        if (id == 0) {
            return itemView;
        } else {
            return itemView.findViewById(id);
        }
    }

    public ItemViewHolder setImageResource(final int id, final int resId) {
        final View view = getView(id);
        // The typed setters silently do nothing when the view is missing or of another type, since
        // instanceof is false for null.
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(resId);
        }
        return this;
    }

    public void setLastPosition(final int count) {
        this.lastPosition = count;
    }

    public ItemViewHolder setViewVisibility(final int id, final int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    public ItemViewHolder setTextResource(final int id, @StringRes int resId) {
        final View view = getView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(resId);
        }
        return this;
    }

    public ItemViewHolder setText(final int id, final CharSequence text) {
        final View view = getView(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }

    public ItemViewHolder setTextColor(final int id, final int color) {
        final View view = getView(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), color));
        }
        return this;
    }

    @Override
    public void onClick(final View v) {
        if (clickListener != null) {
            final int adapterPosition = getAdapterPosition();
            // getAdapterPosition gives a negative value (NO_POSITION) while an update is pending
            // or after removal, hence the lastPosition fallback; with neither known, the click is
            // dropped.
            if (adapterPosition >= 0) {
                // The parent argument is always null, so listeners must not rely on it.
                clickListener.onItemClick(null, v, adapterPosition, getItemId());
            } else if (lastPosition > -1) {
                clickListener.onItemClick(null, v, lastPosition, getItemId());
            }
        }
    }
}
