/*
 * Holds the views of one contract-goods list row and fills them from a RecommandGoods item. The
 * constructor looks each view up once by id in the row layout, so bind can reuse the references.
 * bind copies the load and unload city and address, shows or hides the platform-invite and read
 * markers from "1" flags, and sets source type and size. It then maps the apply-or-accept state to
 * the inviteState label through setInviteState.
 */
package app.holder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.module.seaway.entity.RecommandGoods;

import adapter.ItemViewHolder;

public class ContractGoodsHolder extends ItemViewHolder {
    public TextView loadStartCity,loadStartAddress, loadEndCity,loadEndAddress ,readFlag;

    public LinearLayout jzxLayout;
    public TextView goodsType;

    public TextView size;

    public TextView platformInvite,inviteState;



    public ContractGoodsHolder(View itemView, AdapterView.OnItemClickListener onItemClickListener) {
        super(itemView, onItemClickListener);
        loadStartCity = itemView.findViewById(R.id.tv_load_start_city);
        loadStartAddress = itemView.findViewById(R.id.tv_load_start_address);
        loadEndCity = itemView.findViewById(R.id.tv_load_end_city);
        loadEndAddress = itemView.findViewById(R.id.tv_load_end_address);
        readFlag = itemView.findViewById(R.id.tv_read_flag);

        jzxLayout = itemView.findViewById(R.id.ll_jzx);
        goodsType = itemView.findViewById(R.id.tv_goods_Type);

        size = itemView.findViewById(R.id.tv_size);

        platformInvite  = itemView.findViewById(R.id.tv_platform_invite);
        inviteState = itemView.findViewById(R.id.tv_invite_state);
    }

    /**
     * Sets text and enabled flag in one call; bind enables the label only for states 1 and 3.
     */
    private void setInviteState  (String txt, boolean en){
        inviteState.setText(txt);
        inviteState.setEnabled(en);
    }


    public void bind(RecommandGoods item){
        loadStartCity.setText(item.getLoadCity());
        loadStartAddress.setText(item.getLoadAddress());
        loadEndCity.setText(item.getUnloadCity());
        loadEndAddress.setText(item.getUnloadAddress());

        // The flag getters must return non-null; any value other than "1", the empty string
        // included, hides the marker.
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
        goodsType.setText(item.getSourceType());
        // Size and unit are joined with no separator, e.g. "20" and "t" give "20t".
        size.setText(item.getSize() + item.getUnit());
        // The state must be an integer string or Integer.valueOf throws NumberFormatException;
        // values outside 1 to 4 match no case and leave the label's text and enabled state as they
        // were.
        int inviteStateInt=  Integer.valueOf(item.getApplyOrAcceptState());
        switch (inviteStateInt){
            case  1 :
                setInviteState("申请接单", true);
                break;
            case  2 :
                setInviteState("已申请接单", false);
                break;
            case  3 :
                setInviteState("接受邀请", true);
                break;
            case  4 :
                setInviteState("已接受邀请", false);
                break;
        }

    }
}
