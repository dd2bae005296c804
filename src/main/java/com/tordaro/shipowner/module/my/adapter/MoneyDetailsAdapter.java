/*
 * Lists bank accounts from BankBean entries, showing the bank name, available balance, frozen
 * balance and a default-account marker. onBindViewHolder stores each row's position in the row
 * view's tag. The holder's click handler reads that tag back and passes the view and position to
 * OnDetailClickListener. The list is null until setData, and getItemCount counts null as zero
 * rows.
 */
package com.tordaro.shipowner.module.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.my.entity.BankBean;

import java.util.List;

public class MoneyDetailsAdapter extends RecyclerView.Adapter<MoneyDetailsAdapter.DetailsViewHolder> {
    public List<BankBean> bankList;

    public Context context;
    public OnDetailClickListener listener;
    public MoneyDetailsAdapter(Context context){
        this.context = context;
    }

    @NonNull
    @Override
    public DetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_money_details,parent,false);
        return new DetailsViewHolder(view);
    }

    public void setListener(OnDetailClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull DetailsViewHolder holder, int position) {
        // Must be set on every bind. Otherwise a recycled row would report the position it had
        // before.
        holder.itemView.setTag(position);
        holder.bankNameText.setText(bankList.get(position).getBankName());
        // The balance strings are shown exactly as received, with no formatting.
        holder.availableBalanceText.setText(bankList.get(position).getAvailableBalance());
        holder.freezeBalanceText.setText(bankList.get(position).getFrozendBalance());
        // Both branches are needed because rows are recycled. Setting only VISIBLE would leave the
        // marker on a reused non-default row, and GONE also frees its space.
        if (bankList.get(position).isDefaultBank()) {
            holder.defaultImage.setVisibility(View.VISIBLE);
        } else {
            holder.defaultImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (bankList != null){
            return bankList.size();
        }
        return 0;
    }

    public void setData(List<BankBean> bankList) {
        this.bankList = bankList;
        notifyDataSetChanged();
    }

    public class DetailsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView bankNameText;
        public ImageView defaultImage;
        public TextView availableBalanceText;
        public TextView freezeBalanceText;
        public DetailsViewHolder(View itemView) {
            super(itemView);
            // Registered once per holder. The position comes from the tag, not from the holder.
            itemView.setOnClickListener(this);
            bankNameText = itemView.findViewById(R.id.tv_bank_name_details);
            availableBalanceText = itemView.findViewById(R.id.tv_available_balance);
            freezeBalanceText = itemView.findViewById(R.id.tv_freeze_balance);
            defaultImage = itemView.findViewById(R.id.iv_default);
        }

        @Override
        public void onClick(View v) {
            // Unboxes the Integer stored by onBindViewHolder, so the row must have been bound
            // first. setListener must also have been called before this tap.
            int position = (int) v.getTag();
            listener.onItemClick(v,position);
        }
    }
    public interface OnDetailClickListener {
        void onItemClick(View view, int position);
    }


}
