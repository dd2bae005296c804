/*
 * Fills one recommended-goods detail row from a RecommandGoods item. The constructor resolves each
 * child view by id once; bind then sets the ship name, unload place, load date, ship type, size
 * and distance texts. Most of bind decides visibility: the invite, read and admin-read markers,
 * the source block, the separator line, the size block and the distance block each switch between
 * VISIBLE and GONE from the item's fields. The apply-or-accept state finally chooses the add
 * button's text and enabled flag through setAddButton.
 */
package app.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.utils.StringUtils;
import com.tordaro.shipowner.module.seaway.entity.RecommandGoods;
import com.mirovio.library.utils.assist.StringUtil;

import adapter.ItemViewHolder;

public class RecommendGoodsDetailHolder extends ItemViewHolder {
    public TextView shipName, loadEndCity,loadEndAddress,readFlag, adminReadFlag;

    public LinearLayout sourceLayout;
    public TextView goodsType;

    public LinearLayout sizeLayout;
    public TextView size;

    public TextView loadDate, shipType,platformInvite, addButton;
    public TextView endDot, distance;
    public View viewLine;
    public LinearLayout distanceLayout;


    public RecommendGoodsDetailHolder(View itemView, AdapterView.OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
        shipName = itemView.findViewById(R.id.tv_ship_name);
        loadEndCity = itemView.findViewById(R.id.tv_load_end_city);
        loadEndAddress = itemView.findViewById(R.id.tv_load_end_address);
        readFlag = itemView.findViewById(R.id.tv_read_flag);
        adminReadFlag = itemView.findViewById(R.id.tv_admin_read_flag);

        goodsType = itemView.findViewById(R.id.tv_goods_Type);

        size = itemView.findViewById(R.id.tv_size);

        sourceLayout = itemView.findViewById(R.id.ll_source);
        sizeLayout  = itemView.findViewById(R.id.ll_size);

        loadDate = itemView.findViewById(R.id.tv_load_date);


        viewLine = itemView.findViewById(R.id.view_line);


        shipType = itemView.findViewById(R.id.tv_ship_type);


        platformInvite  = itemView.findViewById(R.id.tv_platform_invite);
        addButton =itemView.findViewById(R.id.tv_add);
        endDot  = itemView.findViewById(R.id.tv_end_dot);


        distanceLayout  = itemView.findViewById(R.id.ll_distance); // 距离
        distance = itemView.findViewById(R.id.tv_distance);

    }

    /**
     * Public and final, so code holding this holder can set the button's label and enabled flag
     * together without a full bind.
     */
    public final void setAddButton  (String txt, boolean en){
        addButton.setText(txt);
        addButton.setEnabled(en);
    }

    public void bind(RecommandGoods item){
        shipName.setText(item.getShipName());
        // Only the unload side appears in this row; its county-or-city goes through
        // StringUtils.abbreviate with 4, while the address is shown in full.
        loadEndCity.setText(StringUtils.abbreviate(item.getUnloadCountyOrCity(), 4));
        loadEndAddress.setText(item.getUnloadAddress());

        if(item.getIsPlatformInvitation().equals("1")){
            platformInvite.setVisibility(View.VISIBLE);
        }else{
            platformInvite.setVisibility(View.GONE);
        }
        if(item.getIsRead().equals("1")){
            readFlag.setVisibility(View.VISIBLE);
        }else{
            readFlag.setVisibility(View.GONE);
        }

        if(item.getAdminIsRead().equals("1")){
            adminReadFlag.setVisibility(View.VISIBLE);
        }else{
            adminReadFlag.setVisibility(View.GONE);
        }

        // Because of the short-circuit, toleranceDays is parsed only when a load date exists, and
        // then it must be an integer string; date X with tolerance "3" shows "X+3天", while "0" or
        // a negative value shows X alone.
        if (!TextUtils.isEmpty(item.getLoadDate()) && Integer.valueOf( item.getToleranceDays()) > 0){
            loadDate.setText(item.getLoadDate() + "+" + item.getToleranceDays() + "天");
        }else{
            loadDate.setText(item.getLoadDate());
        }

        // An empty or null source name hides the whole source block and leaves goodsType's earlier
        // text in place.
        if(TextUtils.isEmpty(item.getSourceName())){

            sourceLayout.setVisibility(View.GONE);
        }else{
            sourceLayout.setVisibility(View.VISIBLE);
            goodsType.setText(item.getSourceName());
        }




        shipType.setText(item.getShipType());

        // The separator line appears only when both ship type and load date are non-empty.
        if (!TextUtils.isEmpty(item.getShipType()) && !TextUtils.isEmpty(item.getLoadDate())){
            viewLine.setVisibility(View.VISIBLE);
        }else{
            viewLine.setVisibility(View.GONE);
        }
        // Size has three outcomes: empty hides the block; text that StringUtil.isNum accepts is
        // shown with the unit only above zero, e.g. "5" and "t" give "5t" while "0" hides the
        // block; any other text is shown as is, without the unit.
        if (!TextUtils.isEmpty(item.getSize())){
            if (StringUtil.isNum(item.getSize())){
                if(Float.parseFloat(item.getSize())>0){
                    size.setText(item.getSize() + item.getUnit());
                    sizeLayout.setVisibility(View.VISIBLE);
                }else{
                    sizeLayout.setVisibility(View.GONE);
                }

            }else{

                size.setText(item.getSize());
                sizeLayout.setVisibility(View.VISIBLE);
            }
        }else{
            sizeLayout.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(item.getDistance())){
            distanceLayout.setVisibility(View.GONE);
        }else{
            distanceLayout.setVisibility(View.VISIBLE);
            distance.setText(item.getDistance());

        }




        // States 1 and 3 give an enabled button, 2 and 4 a disabled one; other integers leave the
        // button unchanged, and non-integer text throws NumberFormatException.
        int applyStatusInt=  Integer.valueOf(item.getApplyOrAcceptState());
        switch (applyStatusInt){
            case  1 :
                setAddButton("申请接单", true);
                break;
            case  2 :
                setAddButton("已申请接单", false);
                break;
            case  3 :
                setAddButton("接受邀请", true);
                break;
            case  4 :
                setAddButton("已接受邀请", false);
                break;
        }

    }
}
