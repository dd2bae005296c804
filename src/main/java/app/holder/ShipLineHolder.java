/*
 * Fills one ship-line row from a ShipLine item, with each view resolved by id in the constructor.
 * bind sets the line name, a matching-goods count sentence, both route ends, the line-type tags,
 * the date block and the ship name. It appends a tolerance suffix when free days are positive.
 * Each route end shows its dot and county view only when a specific county is given.
 */
package app.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.seaway.entity.ShipLine;

import java.util.Objects;

import adapter.ItemViewHolder;

public class ShipLineHolder extends ItemViewHolder {
    public TextView lineName;
    public TextView batchType;
    public TextView loadStartCity,loadEndCity, loadStartAddress,loadEndAddress;
    public TextView jichuanType, freLine, startDot, endDot;
    public LinearLayout dateLayout;
    public TextView date;
    public TextView tolerance;
    public TextView shipName;

    public ShipLineHolder(View itemView, AdapterView.OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
        lineName = itemView.findViewById(R.id.tv_line_name);
        batchType = itemView.findViewById(R.id.tv_batch_type);
        jichuanType = itemView.findViewById(R.id.tv_jichuan_type);
        freLine = itemView.findViewById(R.id.tv_fre_line);
        loadStartCity = itemView.findViewById(R.id.tv_load_start_city);
        loadStartAddress = itemView.findViewById(R.id.tv_load_start_address);
        startDot  = itemView.findViewById(R.id.tv_start_dot);
        endDot = itemView.findViewById(R.id.tv_end_dot);;
        loadEndCity  = itemView.findViewById(R.id.tv_load_end_city);
        loadEndAddress  = itemView.findViewById(R.id.tv_load_end_address);

        dateLayout = itemView.findViewById(R.id.ll_date);
        date = itemView.findViewById(R.id.tv_date);
        tolerance = itemView.findViewById(R.id.tv_tolerance);
        shipName = itemView.findViewById(R.id.tv_ship_name);
    }

    /**
     * 传入数据
     */
    public void bind(ShipLine item){

        lineName.setText(item.getLineName());
//        批量货源
        batchType.setText("预计有" + item.getMatchGoodNumber() +"个合适货源备份");
        // 若loadStartCity和 loadStartAddress都有（非空且不是全部），布局有dot， 否则，只显示areaName，但要先null判断
        if (TextUtils.isEmpty(item.getStartPointCounty()) || Objects.equals(item.getStartPointCounty(), "全部")){
            loadStartCity.setText(item.getStartPointCity()); // 无dot
            startDot.setVisibility(View.GONE);
            loadStartAddress.setVisibility(View.GONE); //无dot,gone
        }else{
            // Dot and county are set VISIBLE again here because the other branch may have hidden
            // them on an earlier bind of this holder.
            loadStartCity.setText(item.getStartPointCity());  // 有dot
            loadStartAddress.setText(item.getStartPointCounty());
            startDot.setVisibility(View.VISIBLE);
            loadStartAddress.setVisibility(View.VISIBLE);
        }
        // The end point follows the same rule as the start, judged on the end county alone.
        if (TextUtils.isEmpty(item.getEndPointCounty()) || Objects.equals(item.getEndPointCounty(), "全部")){
            loadEndCity.setText(item.getEndPointCity()); // 无dot
            endDot.setVisibility(View.GONE);
            loadEndAddress.setVisibility(View.GONE); //无dot,gone
        }else{
            loadEndCity.setText(item.getEndPointCity());  // 有dot
            loadEndAddress.setText(item.getEndPointCounty());
            endDot.setVisibility(View.VISIBLE);
            loadEndAddress.setVisibility(View.VISIBLE);
        }


        // isLineTypeOne and isLineTypeTwo are checked separately, so each tag follows its own
        // check; type one also controls the date block.
        jichuanType.setVisibility(item.isLineTypeOne() ? View.VISIBLE : View.GONE);
        freLine.setVisibility(item.isLineTypeTwo() ? View.VISIBLE : View.GONE);
//        日期
        dateLayout.setVisibility(item.isLineTypeOne() ? View.VISIBLE : View.GONE);

        // The date text is set even when its block is hidden.
        date.setText(item.getFreeTimeStr());
        shipName.setText(item.getShipName());
        // Null and empty are caught before parsing, so only non-empty non-integer text throws
        // NumberFormatException; e.g. "3" gives "+3天" and "0" clears the text.
        if (item.getFreeDays() == null ||  item.getFreeDays().isEmpty() || Integer.valueOf(item.getFreeDays()) <= 0){
            tolerance.setText("");
        }else{
            tolerance.setText("+" +item.getFreeDays() + "天");
        }


    }
}
