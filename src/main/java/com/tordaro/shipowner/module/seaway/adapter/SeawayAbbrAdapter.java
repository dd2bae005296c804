/*
 * Shows ShipLineCatalog entries as a single-selection list of line names in a RecyclerView. Each
 * bind colors a row's text with the primary color when its id equals selectedCode and gray
 * otherwise, so the selection lives only in that one field and is redrawn from it. A tap stores
 * the row's id, rebinds every row so the old highlight clears, and then reports the position to
 * the listener. That listener is set through setListener and must be set before the first tap,
 * since it is called without a null check.
 */
package com.tordaro.shipowner.module.seaway.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.seaway.entity.ShipLineCatalog;

import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SeawayAbbrAdapter extends RecyclerView.Adapter<SeawayAbbrAdapter.AbbrViewHolder> {

    public Context context;
    public List<ShipLineCatalog> data = new ArrayList<>();

    public OnItemClickListener listener;
    public String selectedCode;

    public SeawayAbbrAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull AbbrViewHolder holder, final int position) {
        final ShipLineCatalog catalog = data.get(position);
        // selectedCode starts null and equals(null) is false, so no row is highlighted until one
        // is tapped or selectedCode is assigned.
        if (catalog.getId().equals(selectedCode)) {
            holder.nameView.setTextColor(context.getColor(R.color.colorPrimary));
        } else {
            holder.nameView.setTextColor(context.getColor(R.color.color_999999));
        }
        holder.nameView.setText(catalog.getLineName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is stored before notifyDataSetChanged so the rebind already sees the new
                // selection; the position passed on is the one captured when this row was bound.
                selectedCode = catalog.getId();
                notifyDataSetChanged();
                listener.onClick(position);
            }
        });
    }

    @NonNull
    @Override
    public AbbrViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_seaway_abbr_list, parent, false);
        AbbrViewHolder viewHolder = new AbbrViewHolder(v);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // setData accepts null, so a null list is reported as zero rows.
        if (data == null) {
            return 0;
        }
        return !data.isEmpty() ? data.size() : 0;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ShipLineCatalog getItem(int position) {
        // Out-of-range positions, including -1, give null instead of throwing.
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    public List<ShipLineCatalog> getData() {
        return data;
    }

    public void setData(List<ShipLineCatalog> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class AbbrViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public AbbrViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
