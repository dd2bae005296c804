/*
 * Shows the logged-in user's ship trade postings as a paged list, where each posting can be opened
 * for editing or deleted. BaseListFragment drives the paging: requestData posts the current page
 * and pageSize, passes the server list to showData, and refresh reloads from the first page.
 * Becoming visible again, logging in, receiving an UpdateInfoEvent or a successful deleteItem each
 * call refresh. The static activity4 is set by newInstance and cleared in onDetach, but only while
 * it still holds this fragment's host. The nested ShipTradeAdapter binds the rows and calls back
 * into the fragment for its adapter and for deleteItem.
 */
package com.tordaro.shipowner.module.my.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Toast;

import com.tordaro.shipowner.common.utils.AppUtils;
import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.session.UserSession;

import com.tordaro.shipowner.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mirovio.library.widget.CustomDialog;
import com.tordaro.shipowner.common.adapter.BaseRecyclerAdapter;
import com.tordaro.shipowner.common.adapter.SmartViewHolder;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.data.network.LoginEvent;
import com.tordaro.shipowner.common.ui.fragment.BaseListFragment;
import com.tordaro.shipowner.module.main.entity.ShipTrdeData;
import com.tordaro.shipowner.module.main.entity.ShipTrdeItem;
import com.tordaro.shipowner.module.main.entity.ShipTrdeItemPhoto;
import com.tordaro.shipowner.module.main.ui.ShipTradeUpdateAct;
import com.tordaro.shipowner.module.my.entity.UpdateInfoEvent;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShipTradeListFragment extends BaseListFragment {

    /**
     * The activity goes into the static activity4, which all instances share, so each later call
     * replaces it for all of them. Nothing is put into the fragment's arguments.
     */
    public static ShipTradeListFragment newInstance(Activity activity1) {
        ShipTradeListFragment fg = new ShipTradeListFragment();
        activity4 = activity1;
        return fg;
    }

    public static Activity activity4;
    public String type = "";

    /**
     * Stays true until the first onSupportVisible. That first call skips refresh, so the list is
     * not requested twice when it first appears.
     */
    public boolean firstLoad = true;
    public boolean hasRequested = false;

    @Override
    public BaseRecyclerAdapter getListAdapter() {
        return new ShipTradeAdapter(this, R.layout.item_shiptrade);
    }

    @Override
    public void initViews(View fragmentRootView) {
        super.initViews(fragmentRootView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void requestData() {
        // The flag is set before the login check, so it becomes true even when no request is sent.
        if (!hasRequested) {
            hasRequested = true;
        }

        // Without a login nothing is sent and the list keeps its current rows. A later LoginEvent
        // calls refresh and loads them.
        if (!UserSession.getInstance(getActivity()).isLogin()) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(page));
        // queryType is always "1" for this list, while page and pageSize come from
        // BaseListFragment.
        params.put("queryType", "1");
        AppUtils.buildRequest(params, OkHttpUtils.post().url(ApiUrls.SHIP_TRADE_LIST))
                .execute(new BaseCallback<CommonResponse<ShipTrdeData>>(ShipTradeListFragment.this) {
                    @Override
                    public void onBefore(Request request, int id) {
                        // The loading view may not exist yet, so the spinner is shown only when it
                        // does, before the base callback's own onBefore runs.
                        if (loadingView != null) {
                            loadingView.showLoading();
                        }
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any network or parsing failure reaches onLoadError with 0, which lets
                        // the base list show its error state.
                        onLoadError(0);
                    }

                    @Override
                    public void onResponse(CommonResponse<ShipTrdeData> response, int id) {
                        response.toString();
                        // An error response or a null payload leaves the rows as they are and does
                        // not call onLoadError.
                        if (!response.isError()) { //访问成功
                            ShipTrdeData data = response.getData();
                            if (data != null) {
                                // The list sits one level deeper here than in the other lists:
                                // response data, then its data, then the list. Only the outer
                                // object and its page object are null-checked.
                                if (data.getPageDate() != null) {
                                    showData(data.getPageDate().getList());
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Every time the fragment becomes visible after the first, the list reloads from page one
        // and picks up changes made while it was hidden.
        if (!firstLoad) {
            refresh();
        }
        firstLoad = false;
    }

    /**
     * EventBus delivers this on the main thread, so refresh can update the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfoEvent(UpdateInfoEvent event) {
        refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shiptrade_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // The static is cleared only if it still points at this fragment's activity. An instance
        // created later for a different activity therefore keeps its reference.
        if (activity4 == getActivity()) {
            activity4 = null;
        }
        super.onDetach();
    }

    // Gives the item listeners access to the list adapter.
    public static BaseRecyclerAdapter getAdapter(ShipTradeListFragment fragment) {
        return fragment.adapter;
    }


    /**
     * 删除商品
     */
    public void deleteItem(String id) {
        // The posting id is the only parameter. The callback is tied to this fragment in the same
        // way as the list request.
        AppUtils.buildRequest(AppUtils.newParams("id", id), OkHttpUtils.post().url(ApiUrls.DELETE_SHIP_TRADE))
                .execute(new BaseCallback<CommonResponse<Commonbase>>(ShipTradeListFragment.this) {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        if (!response.isError()) {
                            Commonbase bean = response.getData();
                            if (bean == null) {
                                return;
                            }
                            // State "1" means deleted: the server message is shown and the list is
                            // refreshed from the first page. Any other state only shows the
                            // message.
                            if("1".equals(bean.getState())){
                                Toast.makeText(ShipTradeListFragment.this.hostActivity, bean.getMessage(), Toast.LENGTH_SHORT).show();
                                refresh();
                            }else {
                                Toast.makeText(ShipTradeListFragment.this.hostActivity, bean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * Row binder of this list (the same rows as the ShipTradeFragment list): a tap opens
     * ShipTradeUpdateAct with the item under "shipTrdeItem", a long press asks before deleteItem.
     */
    public static class ShipTradeAdapter extends BaseRecyclerAdapter<ShipTrdeItem> {
        public final ShipTradeListFragment fragment;

        public ShipTradeAdapter(ShipTradeListFragment fragment, int layoutResId) {
            super(layoutResId);
            this.fragment = fragment;
        }

        @Override
        public void bindItem(SmartViewHolder holder, final ShipTrdeItem item, final int position) {
            holder.setText2(R.id.tv_shiptrade_name, item.getName());
            holder.setText2(R.id.tv_shiptrade_tag, item.getTag());
            // Dashes in the date are shown as dots, so a value written y-m-d appears as y.m.d.
            holder.setText2(R.id.tv_shiptrade_date, item.getDate().replace("-", "."));
            holder.setText2(R.id.tv_shiptrade_sku, item.getSku());
            // The quantity is followed by the ton unit character.
            holder.setText2(R.id.tv_shiptrade_num, item.getNum() + "吨");
            holder.setText2(R.id.tv_shiptrade_state, item.getState());
            // Rows are recycled, so both branches set the unit view's visibility. A null or empty
            // price shows the negotiable-price label with no unit; otherwise the price is
            // formatted to two decimals and the unit is shown again.
            if (!TextUtils.isEmpty(item.getPrice())) {
                holder.setText2(R.id.tv_shiptrade_price, DecimalUtils.formatTwoDecimals(item.getPrice()));
                holder.setText2(R.id.tv_shiptrade_unit, item.getUnit());
                holder.setVisibility2(R.id.tv_shiptrade_unit, View.VISIBLE);
            } else {
                holder.setText2(R.id.tv_shiptrade_price, "电议");
                holder.setVisibility2(R.id.tv_shiptrade_unit, View.GONE);
            }
            String head = null;
            List<ShipTrdeItemPhoto> photos = item.getPhotos();
            // Only the first photo is used. With no photos, head stays null and Glide shows
            // default_ic, which is set as both the placeholder and the error image.
            if (photos.size() > 0) {
                head = photos.get(0).getUrl();
            }
            RequestOptions options = RequestOptions.placeholderOf(R.mipmap.default_ic).error(R.mipmap.default_ic);
            Glide.with(fragment.getActivity()).load(head).apply(options).into((ImageView) holder.getView(R.id.iv_goodstrade_head));
            View row = holder.getView(R.id.ll_shiptrade);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The item is fetched through the fragment's adapter at the position captured
                    // when the row was bound, then passed as a Serializable extra.
                    bundle.putSerializable("shipTrdeItem", (ShipTrdeItem) getAdapter(fragment).getItem(position));
                    NavigationUtils.startActivityWithBundle(fragment.getActivity(), ShipTradeUpdateAct.class, bundle);
                }
            });
            // The delete request is sent only after the confirm button is pressed, and the cancel
            // button just closes the dialog. Returning true consumes the long press, so the row's
            // click listener does not also fire.
            row.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(fragment.getContext());
                    builder.setMessage("是否确定删除发布的信息");
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Deletes the item captured for this row when it was bound, not one
                            // looked up again by position.
                            fragment.deleteItem(item.getId());
                        }
                    });
                    builder.create().show();
                    return true;
                }
            });
        }
    }
}
