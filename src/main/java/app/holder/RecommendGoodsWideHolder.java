/*
 * Fills one wide recommended-goods row, with both route ends shown in full, from a RecommandGoods
 * item. The constructor resolves each view by id once; bind sets the texts and switches each
 * optional part between VISIBLE and GONE: the invite, read and admin-read markers, the source
 * block, the separator line, the size block and the distance block. The apply-or-accept state
 * chooses the add button's label and enabled flag through the private setAddButton.
 */
package app.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.seaway.entity.RecommandGoods;
import com.mirovio.library.utils.assist.StringUtil;

import adapter.ItemViewHolder;

public class RecommendGoodsWideHolder extends ItemViewHolder {
    public TextView loadStartCity,loadStartAddress, loadEndCity,loadEndAddress ,readFlag, adminReadFlag;

    public LinearLayout sourceLayout;
    public TextView goodsType;

    public LinearLayout sizeLayout;
    public TextView size;

    public TextView loadDate, shipType,platformInvite, addButton;
    public TextView startDot,endDot, distance;
    public View viewLine;
    public LinearLayout distanceLayout;


    public RecommendGoodsWideHolder(View itemView, AdapterView.OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
        loadStartCity = itemView.findViewById(R.id.tv_load_start_city);
        loadStartAddress = itemView.findViewById(R.id.tv_load_start_address);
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
        startDot  = itemView.findViewById(R.id.tv_start_dot);
        endDot  = itemView.findViewById(R.id.tv_end_dot);


        distanceLayout  = itemView.findViewById(R.id.ll_distance); // 距离
        distance = itemView.findViewById(R.id.tv_distance);

    }

    /**
     * Private, so only bind changes the button here, and text and enabled flag always change
     * together.
     */
    private void setAddButton  (String txt, boolean en){
        addButton.setText(txt);
        addButton.setEnabled(en);
    }

    public void bind(RecommandGoods item){
        // Both ends are set as given, with no abbreviation; null or empty values simply show
        // nothing.
        loadStartCity.setText(item.getLoadCountyOrCity());
        loadStartAddress.setText(item.getLoadAddress());
        loadEndCity.setText(item.getUnloadCountyOrCity());
        loadEndAddress.setText(item.getUnloadAddress());

        // Each marker needs a non-null flag; only the exact string "1" shows it.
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

        // toleranceDays is parsed only when a load date is present and must then be an integer
        // string; date X with tolerance "2" shows "X+2天", and tolerance "0" shows X alone.
        if (!TextUtils.isEmpty(item.getLoadDate()) && Integer.valueOf( item.getToleranceDays()) > 0){
            loadDate.setText(item.getLoadDate() + "+" + item.getToleranceDays() + "天");
        }else{
            loadDate.setText(item.getLoadDate());
        }

        // An empty source name hides the block without clearing goodsType.
        if(TextUtils.isEmpty(item.getSourceName())){

            sourceLayout.setVisibility(View.GONE);
        }else{
            sourceLayout.setVisibility(View.VISIBLE);
            goodsType.setText(item.getSourceName());
        }




        shipType.setText(item.getShipType());

        // The separator line needs both ship type and load date; missing either hides it.
        if (!TextUtils.isEmpty(item.getShipType()) && !TextUtils.isEmpty(item.getLoadDate())){
            viewLine.setVisibility(View.VISIBLE);
        }else{
            viewLine.setVisibility(View.GONE);
        }
        // Three outcomes: empty hides the size block; a value StringUtil.isNum accepts is shown
        // with its unit only when above zero, e.g. "12" and "t" give "12t" while "0" hides the
        // block; any other text is shown alone.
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

        // Distance text is updated only when the block is shown.
        if (TextUtils.isEmpty(item.getDistance())){
            distanceLayout.setVisibility(View.GONE);
        }else{
            distanceLayout.setVisibility(View.VISIBLE);
            distance.setText(item.getDistance());
        }




        // States 1 and 3 leave the button enabled, 2 and 4 disable it; any other integer leaves it
        // as it was, and non-integer text throws NumberFormatException.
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
