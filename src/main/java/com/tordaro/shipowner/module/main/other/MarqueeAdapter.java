/*
 * Feeds the home-page marquee list, where each row shows a ship name, loading place, landing place
 * and loading time from one order entity. setItems must run before the list is shown, and it
 * extends the list by repeating entries from its head. onBindViewHolder reads rows straight from
 * that list and fills each field through the holder's static accessors.
 */
package com.tordaro.shipowner.module.main.other;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordaro.shipowner.module.main.entity.MarqueeOrderEntity;

import com.tordaro.shipowner.R;

import java.util.List;

public class MarqueeAdapter extends RecyclerView.Adapter<MarqueeAdapter.MarqueeViewHolder> {

    public List<MarqueeOrderEntity> items;

    public MarqueeAdapter() {

    }

    /**
     * Keeps the given list itself, not a copy, so rows appended below also appear in the caller's
     * list. If it holds more than i entries, the first i are appended to its end: 5 entries with i
     * = 3 become 8, ending with entries 0, 1 and 2. i must not be 0, since size % i would throw
     * ArithmeticException.
     */
    public void setItems(List<MarqueeOrderEntity> items,int i) {
        this.items = items;
        int j=items.size()%i;
        if(j>0){
            for (int k = 0; k >= i; k++) {
                this.items.remove(items.size()-1);
            }
        }
        if (items.size() > i) {
            for (int l = 0; l < i; l++) {
                // size() is read again on each pass, so every copy goes to the current end, while
                // the sources l < i stay in the original head.
                this.items.add(items.size(), items.get(l));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A list that has not been set yet counts as empty instead of failing.
        if (items == null || items.size() == 0) {
            return 0;
        }
        return items.size();
    }

    @Override
    public MarqueeAdapter.MarqueeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_marquee, null);
        MarqueeAdapter.MarqueeViewHolder marqueeViewHolder = new MarqueeAdapter.MarqueeViewHolder(inflate);
        return marqueeViewHolder;
    }

    @Override
    public void onBindViewHolder(MarqueeViewHolder holder, int position) {
        MarqueeOrderEntity item = items.get(position);
        // A null or empty field clears the view, so a reused holder shows no text from a
        // previous item.
        if (!TextUtils.isEmpty(item.getShipName())) {
            MarqueeViewHolder.getName(holder).setText(item.getShipName());
        } else {
            MarqueeViewHolder.getName(holder).setText("");
        }
        if (!TextUtils.isEmpty(item.getLoadingPlace())) {
            MarqueeViewHolder.getFrom(holder).setText(item.getLoadingPlace());
        } else {
            MarqueeViewHolder.getFrom(holder).setText("");
        }
        if (!TextUtils.isEmpty(item.getLandingPlace())) {
            MarqueeViewHolder.getTo(holder).setText(item.getLandingPlace());
        } else {
            MarqueeViewHolder.getTo(holder).setText("");
        }
        if (!TextUtils.isEmpty(item.getLoadingTime())) {
            MarqueeViewHolder.getDate(holder).setText(item.getLoadingTime());
        } else {
            MarqueeViewHolder.getDate(holder).setText("");
        }
    }

    /**
     * Looks up the four text views once for each inflated row, so binding only has to set text.
     */
    public static class MarqueeViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView fromText;
        public TextView toText;
        public TextView dateText;

        public MarqueeViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_home_name);
            fromText = itemView.findViewById(R.id.tv_home_from);
            toText = itemView.findViewById(R.id.tv_home_to);
            dateText = itemView.findViewById(R.id.tv_home_date);
        }

        /**
         * These static accessors only return the holder's fields and are the way onBindViewHolder
         * reaches them.
         */
        public static TextView getName(MarqueeViewHolder marqueeViewHolder) {
            return marqueeViewHolder.nameText;
        }

        public static TextView getFrom(MarqueeViewHolder marqueeViewHolder) {
            return marqueeViewHolder.fromText;
        }

        public static TextView getTo(MarqueeViewHolder marqueeViewHolder) {
            return marqueeViewHolder.toText;
        }

        public static TextView getDate(MarqueeViewHolder marqueeViewHolder) {
            return marqueeViewHolder.dateText;
        }
    }
}
