package holder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.main.entity.GoodSource;

import app.holder.SourceCollectViewHolder;

/**
 * Row of the goods waiting for communication (item_all_goods_source): the goods source row plus
 * the pending state in statusText. callView is the call icon.
 */
public class GoodSourceViewHolder extends SourceCollectViewHolder {
    public TextView statusText;
    public View callView;

    public GoodSourceViewHolder(View itemView, AdapterView.OnItemClickListener listener) {
        super(itemView, listener);
        statusText = itemView.findViewById(R.id.tv_status);
        callView = clickView;
    }

    @Override
    public void bindData(GoodSource data) {
        super.bindData(data);
        statusText.setText(data.getToConfirmedType());
    }
}
