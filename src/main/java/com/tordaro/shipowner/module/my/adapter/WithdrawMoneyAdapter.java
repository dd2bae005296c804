/*
 * Shows a read-only list of bank accounts for withdrawal, each row as the bank name and the
 * account's available balance. The owner passes a Context, then supplies the list through setData,
 * which redraws every row. No click handling is attached.
 */
package com.tordaro.shipowner.module.my.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.my.entity.BankBean;

import java.util.List;

public class WithdrawMoneyAdapter extends RecyclerView.Adapter<WithdrawMoneyAdapter.BankViewHolder> {

    public List<BankBean> bankList;

    public Context context;

    public WithdrawMoneyAdapter(Context context){
        this.context= context;
    }

    @NonNull
    @Override
    public BankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_withdraw_money_bank_list,parent,false);
        return new BankViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BankViewHolder holder, int position) {
        holder.availableBalanceText.setText("" + bankList.get(position).getAvailableBalance());
        // Adds a colon and a space, so a bank named X reads "X: " beside its balance.
        holder.bankNameText.setText(bankList.get(position).getBankName() + ": ");
    }

    @Override
    public int getItemCount() {
        // A null list, before setData or after setData(null), gives zero rows, and so does an
        // empty list.
        if (bankList == null)
            return 0;
        if (bankList.size() == 0)
            return 0;
        return bankList.size();
    }

    /**
     * Swaps in the new list reference and redraws all rows. Later edits to the same list show only
     * after another notify.
     */
    public void setData(List<BankBean> bankList) {
        this.bankList = bankList;
        notifyDataSetChanged();
    }

    public class BankViewHolder extends RecyclerView.ViewHolder{

        public TextView bankNameText;

        public TextView availableBalanceText;

        public BankViewHolder(View itemView) {
            super(itemView);
            availableBalanceText = itemView.findViewById(R.id.tv_available_balance);
            bankNameText = itemView.findViewById(R.id.tv_bank_name);
        }
    }
}
