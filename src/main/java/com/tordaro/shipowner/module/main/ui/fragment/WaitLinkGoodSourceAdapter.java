/*
 * Binds good-source rows in the pending list, colouring each status and wiring its call button to
 * a permission request. The fragment reference lets later callbacks reach the host activity, the
 * auth check and the phone dialog.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.view.View;
import android.widget.AdapterView;

import adapter.ItemListAdapter;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.module.main.entity.GoodSource;

import com.jakewharton.rxbinding4.view.RxView;

import java.util.Collection;

import kotlin.Unit;

import holder.GoodSourceViewHolder;

public class WaitLinkGoodSourceAdapter extends ItemListAdapter<GoodSource, GoodSourceViewHolder> {

    public final WaitLinkGoodsFragment fragment;

    public WaitLinkGoodSourceAdapter(WaitLinkGoodsFragment fragment, Collection<GoodSource> datas, int itemLayoutId, AdapterView.OnItemClickListener onItemClickListener) {
        super(datas, itemLayoutId, onItemClickListener);
        this.fragment = fragment;
    }

    @Override
    public void bindItem(GoodSourceViewHolder holder, GoodSource item, int position) {
        // Rows whose type is exactly "待我处理" get the primary colour and every other value gets
        // grey. Both branches set the colour so a reused row view never keeps the previous item's
        // colour.
        if (item.getToConfirmedType().equals("待我处理")){
            holder.statusText.setTextColor(fragment.getHostActivity().getResources().getColor(R.color.colorPrimary));
        }else {
            holder.statusText.setTextColor(fragment.getHostActivity().getResources().getColor(R.color.color_666666));
        }
        holder.bindData(item);
        // Each click starts the call flow for the item bound here, with a fresh
        // SourcePermissionCallback carrying this adapter and that item.
        RxView.clicks(holder.callView).subscribe(aVoid -> requestCallPermission(item, aVoid));
    }

    private void requestCallPermission(GoodSource item, Unit aVoid) throws Throwable {
        PermissionIntentUtils.requestCallPermission(fragment.getHostActivity(), new SourcePermissionCallback(this, item));
    }

    @Override
    public GoodSourceViewHolder createViewHolder(View convertView, AdapterView.OnItemClickListener onItemClickListener) {
        return new GoodSourceViewHolder(convertView, onItemClickListener);
    }
}
