/*
 * Binds ShipLineRecGoods records to cards showing load and unload city and address, goods size
 * with unit, source type, load date with tolerance days, and ship type name. Several flags arrive
 * as strings and are tested by exact match: "1" for adminIsRead and isPlatformInvitation and "2"
 * for shipType, each switching a view between VISIBLE and GONE. applyOrAcceptState is parsed as an
 * integer to pick the action button's label and whether it is enabled. Only the button reports
 * clicks, passing the bound position to the listener set via setListener.
 */
package com.tordaro.shipowner.module.seaway.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.baselist.ShipTypes;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.seaway.entity.ShipLineRecGoods;

import listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SeawaySourceAdapter extends RecyclerView.Adapter<SeawaySourceAdapter.SourceViewHolder> {
    public Context context;
    public List<ShipLineRecGoods> data = new ArrayList<>();
    public OnItemClickListener listener;

    public SeawaySourceAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull SourceViewHolder holder, final int position) {
        ShipLineRecGoods goods = data.get(position);
        holder.loadStartCityView.setText(goods.getLoadCity());
        holder.loadStartAddressView.setText(goods.getLoadAddress());
        // equals is called on the field itself, so the record must carry a non-null value here;
        // the same holds for shipType and isPlatformInvitation below.
        if (goods.getAdminIsRead().equals("1")) {
            holder.readFlagView.setVisibility(View.VISIBLE);
        } else {
            holder.readFlagView.setVisibility(View.GONE);
        }
        // Plain string concatenation with no separator, so size "500" and unit "吨" show as "500吨".
        holder.leftWeightView.setText(goods.getSize() + goods.getUnit());
        holder.loadEndCityView.setText(goods.getUnloadCity());
        holder.loadEndAddressView.setText(goods.getUnloadAddress());
        holder.goodsTypeView.setText(goods.getSourceType());
        // Joins the date text and the tolerance with a plus sign, so a tolerance of "3" shows as
        // the date followed by "+3".
        holder.loadDateView.setText(goods.getLoadDate() + "+" + goods.getToleranceDays());
        // Both branches set visibility explicitly because holders are recycled and would otherwise
        // keep the previous item's state.
        if (goods.getShipType().equals("2")) {
            holder.jzxLayout.setVisibility(View.VISIBLE);
        } else {
            holder.jzxLayout.setVisibility(View.GONE);
        }
        holder.shipTypeView.setText(ShipTypes.getShipTypeName(goods.getShipType()));
        if (goods.getIsPlatformInvitation().equals("1")) {
            holder.platformInviteView.setVisibility(View.VISIBLE);
        } else {
            holder.platformInviteView.setVisibility(View.GONE);
        }

        // Integer.valueOf throws NumberFormatException on a null or non-numeric state. States 1
        // and 3 leave the button enabled as an apply or accept action, while 2 and 4 show the
        // already-done label and disable it. Any other number matches no case, so the button keeps
        // the text and enabled flag of whatever item this holder last showed.
        int state = Integer.valueOf(goods.getApplyOrAcceptState());
        switch (state) {
            case 1:
                setButtonState(holder.addButton, "申请接单", true);
                break;
            case 2:
                setButtonState(holder.addButton, "已申请接单", false);
                break;
            case 3:
                setButtonState(holder.addButton, "接受邀请", true);
                break;
            case 4:
                setButtonState(holder.addButton, "已接受邀请", false);
                break;
        }
        // The listener is attached to the button only, so taps elsewhere on the card do not reach
        // it.
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(position);
            }
        });
    }

    @NonNull
    @Override
    public SourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recommand_seaway, parent, false);
        SourceViewHolder viewHolder = new SourceViewHolder(v);
        return viewHolder;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ShipLineRecGoods getItem(int position) {
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return data.size() == 0 ? 0 : data.size();
    }

    /**
     * Sets the label and the enabled flag together so the two always match for a state; the
     * Boolean is auto-unboxed, so null would throw.
     */
    public final void setButtonState(Button button, String text, Boolean state) {
        button.setText(text);
        button.setEnabled(state);
    }

    public void setData(List<ShipLineRecGoods> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public class SourceViewHolder extends RecyclerView.ViewHolder {

        public TextView loadStartCityView;
        public TextView loadStartAddressView;
        public TextView readFlagView;
        public TextView leftWeightView;
        public TextView loadEndCityView;
        public TextView loadEndAddressView;
        public TextView goodsTypeView;
        public TextView loadDateView;
        public LinearLayout jzxLayout;
        public TextView shipTypeView;
        public TextView platformInviteView;
        public Button addButton;

        public SourceViewHolder(View itemView) {
            super(itemView);

            loadStartCityView = itemView.findViewById(R.id.tv_load_start_city);
            loadStartAddressView = itemView.findViewById(R.id.tv_load_start_address);
            readFlagView = itemView.findViewById(R.id.tv_read_flag);
            leftWeightView = itemView.findViewById(R.id.tv_left_weight);
            loadEndCityView = itemView.findViewById(R.id.tv_load_end_city);
            loadEndAddressView = itemView.findViewById(R.id.tv_load_end_address);
            goodsTypeView = itemView.findViewById(R.id.tv_goods_Type);
            loadDateView = itemView.findViewById(R.id.tv_load_date);
            shipTypeView = itemView.findViewById(R.id.tv_ship_type);
            platformInviteView = itemView.findViewById(R.id.tv_platform_invite);
            addButton = itemView.findViewById(R.id.btn_add);
            jzxLayout = itemView.findViewById(R.id.ll_jzx);
        }
    }
}
