/*
 * Lists bank names from MoneyDetailsEvent entries and reports taps by position. setData supplies
 * the list and context before the list is displayed, and setListener supplies the tap handler.
 * When a row's name is tapped, the row forwards its position to that handler.
 */
package com.tordaro.shipowner.module.my.adapter;

import androidx.annotation.NonNull;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.my.entity.MoneyDetailsEvent;

import java.util.List;

public class BankNameListAdapter extends RecyclerView.Adapter<BankNameListAdapter.ViewHolder> {

    public List<MoneyDetailsEvent> items;
    public Context context;

    public BankNameListAdapter() {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView bankName;

        public ViewHolder(View itemView) {
            super(itemView);
            // This also stores the view in the adapter's bankNameView, so that field holds the
            // text view of the holder created most recently.
            bankNameView = itemView.findViewById(R.id.tv_bank_name);
            bankName = bankNameView;
        }
    }
    public ItemClickListener listener;
    public TextView bankNameView;

    public void setData(List<MoneyDetailsEvent> list,Context ctx){
        items = list;
        context = ctx;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_withdraw_money_bank_name_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.bankName.setText(items.get(position).getBankName());
        // The handler captures the position at bind time. listener is read on each click, so it
        // must be set before any row is tapped.
        holder.bankName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // items must be set through setData first. An empty list yields 0 rows, like any other
        // size.
        return items.size() == 0 ? 0 : items.size();
    }

    public interface ItemClickListener {
        void onClick(int position);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
