/*
 * Fills a compact recommended-goods row from a RecommandGoods item, with views resolved by id in
 * the constructor. bind writes both ends of the route, the source name and the size, and shows
 * markers from "1" flags. It reduces the apply-or-accept state to an optional status label: only
 * states 2 and 4 produce text, and every other state hides it.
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

public class RecommendGoodsHolder extends ItemViewHolder {
    public TextView start, loadAddress,
            end, unloadAddress, read,
            sourceName,  readFlag
            ;

    public LinearLayout sizeLayout;
    public TextView size;

    public TextView platformInvite, applyStatus;

    public RecommendGoodsHolder(View itemView, AdapterView.OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
        start = itemView.findViewById(R.id.tv_start);
        loadAddress = itemView.findViewById(R.id.tv_loadAddress);
        end = itemView.findViewById(R.id.tv_end);
        unloadAddress = itemView.findViewById(R.id.tv_unloadAddress);
        read = itemView.findViewById(R.id.tv_read);
        sourceName = itemView.findViewById(R.id.tv_source_name);

        readFlag = itemView.findViewById(R.id.tv_read_flag);

        sizeLayout = itemView.findViewById(R.id.ll_size);
        size = itemView.findViewById(R.id.tv_size);

        platformInvite = itemView.findViewById(R.id.tv_platform_invite);
        applyStatus = itemView.findViewById(R.id.tv_apply_status);
    }

    public void bind(RecommandGoods item){

        // Both county-or-city values pass through StringUtils.abbreviate with 4; the addresses are
        // shown in full.
        start.setText(StringUtils.abbreviate(item.getLoadCountyOrCity(), 4));
        loadAddress.setText(item.getLoadAddress());
        end.setText(StringUtils.abbreviate(item.getUnloadCountyOrCity(), 4));
        unloadAddress.setText(item.getUnloadAddress());
        // read follows getIsRead here, while readFlag further down follows getAdminIsRead; both
        // getters must return non-null.
        read.setVisibility(item.getIsRead().equals("1") ? View.VISIBLE  : View.GONE);
        sourceName.setText(item.getSourceName());



        // Empty size hides the block; a value StringUtil.isNum accepts is shown with its unit only
        // above zero, so "0" hides it; other text is shown without the unit.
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



        platformInvite.setVisibility(item.getIsPlatformInvitation().equals("1") ? View.VISIBLE  : View.GONE);
        readFlag.setVisibility(item.getAdminIsRead().equals("1") ? View.VISIBLE  : View.GONE);



        // Starting from an empty string lets one emptiness check below hide the label for every
        // state except 2 and 4; the state must still parse as an integer.
        String applyStatusString = "";
        int applyStatusInt=  Integer.valueOf(item.getApplyOrAcceptState());
        switch (applyStatusInt){
            case  2 :
                applyStatusString = "已申请接单";

                break;
            case  4 :
                applyStatusString = "已接受邀请";
                break;
        }
        if (TextUtils.isEmpty(applyStatusString)){
            applyStatus.setVisibility(View.GONE);
        }else{
            applyStatus.setText(applyStatusString);
            applyStatus.setVisibility( View.VISIBLE);
        }
    }
}
