/*
 * Looks up every view of an allotment row once, in the constructor, and exposes them as public
 * fields. The code that fills the row can then set them directly, with no further findViewById
 * calls. The click listener is passed on to ItemViewHolder.
 */
package holder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.tordaro.shipowner.R;

import adapter.ItemViewHolder;

/**
 * Row of the goods an agent has to allot (item_waybill_allot_agent); AllotAgentFragment fills
 * it.
 */
public class SourceViewHolder extends ItemViewHolder {
    /**
     * Each field holds the view found under the id paired with it in the constructor, and some
     * names differ from their ids, e.g. tvAmount is tv_weight, tvSourceName is tv_sort and tvPrice
     * is tv_pricer.
     */
    public TextView tvStatus, tvStartCity, tvEndCity, tvLoadAddress, tvUnloadAddress, tvSourceCode,
            tvRemark, tvLoadDate, tvAmount, tvAmountLabel, tvSourceName, tvPrice, tvPrepay;
    /**
     * Found by the id iv_batch_type.
     */
    public ImageView ivTon;
    /**
     * The view found by ll_amount, typed as a plain View.
     */
    public View layoutAmount;

    public SourceViewHolder(View itemView, AdapterView.OnItemClickListener listener) {
        super(itemView, listener);
        tvStatus = itemView.findViewById(R.id.tv_status);
        tvStartCity = itemView.findViewById(R.id.tv_start);
        tvEndCity = itemView.findViewById(R.id.tv_end);
        tvLoadAddress = itemView.findViewById(R.id.tv_loadAddress);
        tvUnloadAddress = itemView.findViewById(R.id.tv_unloadAddress);
        tvSourceCode = itemView.findViewById(R.id.tv_orderno);
        tvRemark = itemView.findViewById(R.id.tv_remark);
        tvLoadDate = itemView.findViewById(R.id.tv_load_time);
        tvAmount = itemView.findViewById(R.id.tv_weight);
        tvAmountLabel = itemView.findViewById(R.id.tv_weight_label);
        tvSourceName = itemView.findViewById(R.id.tv_sort);
        tvPrice = itemView.findViewById(R.id.tv_pricer);
        tvPrepay = itemView.findViewById(R.id.tv_prepay);
        ivTon = itemView.findViewById(R.id.iv_batch_type);
        layoutAmount = itemView.findViewById(R.id.ll_amount);
    }
}
