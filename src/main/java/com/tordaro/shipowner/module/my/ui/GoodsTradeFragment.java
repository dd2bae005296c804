/*
 * Shows a paged list of goods trade posts fetched by POST, with one row per item, a tap to open
 * the edit screen and a long press to confirm and delete. loadData sends pageSize and pageIndex
 * plus a timestamp kept in title, drops any response stamped earlier than that, and passes the
 * items to showData. Row listeners are static nested classes that reach the fragment through the
 * adapter's fragment field. A successful delete, an UpdateInfoEvent, a LoginEvent or any
 * visibility after the first calls reloadData. The static activity field is shared by every
 * instance.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;
import app.base.BaseListFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.data.network.LoginEvent;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.module.main.entity.GoodsTrdeData;
import com.tordaro.shipowner.module.main.entity.GoodsTrdeItem;
import com.tordaro.shipowner.module.main.entity.GoodsTrdeItemPhoto;
import com.tordaro.shipowner.module.main.ui.GoodsTradeUpdateAct;
import com.tordaro.shipowner.module.my.entity.UpdateInfoEvent;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.widget.CustomDialog;
import app.constants.ApiUrls;
import app.constants.AppConstants;

import org.greenrobot.eventbus.Subscribe;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.ThreadMode;

/**
 * @des 货易列表
 */
public class GoodsTradeFragment extends BaseListFragment {
    public String type = "";
    /**
     * Lets onSupportVisible skip the reload on the first visibility and reload on every later one.
     */
    public boolean firstResume = true;
    public boolean loaded = false;
    /**
     * Static, so one value is shared by all instances: each newInstance call overwrites it, and
     * onDetach clears it.
     */
    public static Activity activity;


    /**
     * The given Activity is kept only in the static field, not in fragment arguments, so it is the
     * last one passed to any instance.
     */
    public static GoodsTradeFragment newInstance(Activity context) {
        GoodsTradeFragment fragment = new GoodsTradeFragment();
        activity = context;
        return fragment;
    }

    @Override
    public BaseListAdapter createAdapter() {
        // The adapter keeps this fragment so that row listeners can reach its activity, resources
        // and deleteItem.
        BaseListAdapter<GoodsTrdeItem> adapter = new GoodsTradeAdapter(this, R.layout.item_goodstrade);
        return adapter;
    }

    /**
     * Holds the row position captured at bind time and looks the item up only when clicked.
     */
    private static class ItemClickListener implements View.OnClickListener {

        private final GoodsTradeAdapter adapter;
        private final int position;

        public ItemClickListener(GoodsTradeAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Reads the item at the bound position from the fragment's adapter field at click time
            // and casts it to GoodsTrdeItem.
            GoodsTrdeItem item = (GoodsTrdeItem) getAdapter(this.adapter.fragment).getItem(position);

            Bundle bundle = new Bundle();
            // The whole item is passed as a Serializable under the key goodsTrdeItem.
            bundle.putSerializable("goodsTrdeItem", item);
            NavigationUtils.startActivityWithBundle(this.adapter.fragment.getActivity(), GoodsTradeUpdateAct.class, bundle);
        }
    }

    private static class GoodsTradeAdapter extends BaseListAdapter<GoodsTrdeItem> {

        private final GoodsTradeFragment fragment;

        public GoodsTradeAdapter(GoodsTradeFragment fragment, int layoutId) {
            super(layoutId);
            this.fragment = fragment;
        }

        @Override
        public void convert(ItemViewHolder holder, GoodsTrdeItem item, int position) {
            holder.setText(R.id.tv_goodstrade_name, item.getMaterialName());
            holder.setText(R.id.tv_goodstrade_tag, item.getTradeTypeVal());
            // Every dash in the validity text becomes a dot, so x-y-z shows as x.y.z.
            holder.setText(R.id.tv_goodstrade_date, item.getTermOfValidity().replace("-", "."));
            holder.setText(R.id.tv_goodstrade_sku, item.getDescription());
            holder.setText(R.id.tv_goodstrade_note, item.getRemark());
            holder.setText(R.id.tv_goodstrade_price, item.getPrice());
            holder.setText(R.id.tv_goodstrade_unit, item.getUnitVal());
            holder.setText(R.id.tv_goodstrade_state, item.getStateVal());

            List<GoodsTrdeItemPhoto> lists = item.getPubAttachmentsVOs();

            // Only the first attachment's URL is used. With an empty list headUrl stays null, and
            // Glide shows default_ic, which is set as both placeholder and error image.
            String headUrl = null;
            if (lists.size() > 0) {
                headUrl = lists.get(0).getStoragePathUrl();
            }


            // Only the two literal trade-type values restyle the tag: 采购 gives blue text on
            // shape_goodstrade_tag2 and 供应 gives orange text on shape_goodstrade_tag. Any other
            // value leaves the tag with the colour and background the view already had.
            if (TextUtils.equals("采购", item.getTradeTypeVal())) {
                ((TextView) holder.getView(R.id.tv_goodstrade_tag)).setTextColor(0xFF3586FF);
                ((TextView) holder.getView(R.id.tv_goodstrade_tag)).setBackground(fragment.getResources().getDrawable(R.drawable.shape_goodstrade_tag2));
            } else if (TextUtils.equals("供应", item.getTradeTypeVal())) {
                ((TextView) holder.getView(R.id.tv_goodstrade_tag)).setTextColor(0xFFFF9524);
                ((TextView) holder.getView(R.id.tv_goodstrade_tag)).setBackground(fragment.getResources().getDrawable(R.drawable.shape_goodstrade_tag));
            }

            RequestOptions options = RequestOptions.placeholderOf(R.mipmap.default_ic).error(R.mipmap.default_ic);
            // Listeners are set anew on each bind, so a reused row points at its current position
            // and item.
            Glide.with(fragment.getActivity()).load(headUrl).apply(options).into((ImageView) holder.getView(R.id.iv_goodstrade_head));
            ((LinearLayout) holder.getView(R.id.ll_shiptrade)).setOnClickListener(new ItemClickListener(this, position));
            ((LinearLayout) holder.getView(R.id.ll_shiptrade)).setOnLongClickListener(new LongClickListener(this, item));
        }

    }

    /**
     * Reloads the list on the main thread whenever an UpdateInfoEvent is posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfoEvent(UpdateInfoEvent event) {
        reloadData();
    }

    /**
     * Unlike ItemClickListener, this captures the item object itself, and the delete uses that
     * item's id.
     */
    private static class LongClickListener implements View.OnLongClickListener {

        private final GoodsTradeAdapter adapter;
        private final GoodsTrdeItem item;

        public LongClickListener(GoodsTradeAdapter goodsTradeAdapter, GoodsTrdeItem item) {
            this.adapter = goodsTradeAdapter;
            this.item = item;
        }

        @Override
        public boolean onLongClick(View v) {
            CustomDialog.Builder build = new CustomDialog.Builder(this.adapter.fragment.getContext());
            build.setMessage("是否确定删除发布的信息");
            build.setNegativeButton("取消",
                    new CancelListener(this));
            build.setPositiveButton("确定",
                    new ConfirmListener(this));
            build.create().show();
            // Returning true marks the long press as consumed, so Android does not also deliver
            // the row's click.
            return true;
        }
    }

    /**
     * Dismisses the dialog, then asks the fragment to delete the captured item by id.
     */
    private static class ConfirmListener implements DialogInterface.OnClickListener {
        private final LongClickListener longClickListener;

        public ConfirmListener(LongClickListener longClickListener) {
            this.longClickListener = longClickListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            this.longClickListener.adapter.fragment.deleteItem(longClickListener.item.getId());
        }
    }

    /**
     * Only dismisses the dialog, and the list is left unchanged.
     */
    private static class CancelListener implements DialogInterface.OnClickListener {
        private final LongClickListener longClickListener;

        public CancelListener(LongClickListener longClickListener) {
            this.longClickListener = longClickListener;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goodstrade_list;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        // Clears the static field only when it still points at this fragment's activity, so
        // detaching does not drop a value stored for another activity.
        if (activity == getActivity()) {
            activity = null;
        }
        super.onDetach();
    }

    /**
     * Ends any running refresh state, then reloads on the main thread after a LoginEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        finishRefreshing();
        reloadData();
    }


    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The first call only clears firstResume, and every later call reloads.
        if (!firstResume) {
            reloadData();
        }
        firstResume = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Static forwarder that lets the anonymous callback hand the page items to showData.
     */
    public static void showGoodsList(GoodsTradeFragment fragment, Collection data) {
        fragment.showData(data);
    }

    @Override
    public void loadData() {
        if (!loaded) {
            loaded = true;
        }

        HashMap<String, String> params = new HashMap<>();
        // pageSize and pageIndex are fields of the base list fragment, so paging state is owned
        // there.
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageIndex));
        params.put("queryType", "1");
        // The request's send time is stored in title and sent under AppConstants.TIMESTAMP. A
        // later loadData overwrites it, and that is what lets onResponse recognise answers to
        // older requests.
        title = String.valueOf(System.currentTimeMillis());
        params.put(AppConstants.TIMESTAMP, title);//商品交易列表
        OkHttpUtils.post()
                .url(ApiUrls.GOODS_TRADE_LIST)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<GoodsTrdeData>>(this, getHostActivity()) {

                    @Override
                    public void onBefore(Request request, int id) {
                        if (loadingView != null) {
                            loadingView.hideKeyboard();
                        }
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onResponse(CommonResponse<GoodsTrdeData> response, int id) {
                        response.toString();
                        // A failed response returns before showData, so the list keeps what it
                        // showed before.
                        if (response.isFailed()) {
                            return;
                        }
                        try {
                            // 丢弃早于最近一次请求的响应
                            if (response.getTimestamp().compareTo(GoodsTradeFragment.this.title) < 0) {
                                return;
                            }
                            GoodsTrdeData data = response.getData();
                            if (data != null) {
                                // A null data body shows nothing new. Otherwise the page's items
                                // go to showData.
                                showGoodsList(GoodsTradeFragment.this, data.getPageDate().getItems());
                            }
                        } catch (Exception e1) {
                            // Any exception in the block, such as a null timestamp or a null page,
                            // makes showData run with null.
                            showFailedList(GoodsTradeFragment.this, null);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Passes the given collection straight to showData; the only shown caller passes null.
     */
    public static void showFailedList(GoodsTradeFragment fragment, Collection data) {
        fragment.showData(data);
    }

    /**
     * Posts the item id with the common parameters filled in by CommonParams.
     */
    public void deleteItem(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkHttpUtils.post()
                .url(ApiUrls.GOODS_TRADE_DELETE)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, getHostActivity()) {

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        if (!response.isFailed()) {
                            Commonbase result = response.getData();
                            // Only state "1" triggers a reload. The server's message is toasted
                            // for every non-failed response, whatever the state.
                            if ("1".equals(result.getState())) {
                                reloadData();
                            }
                            ToastUtils.showShortToast(getBaseActivity(GoodsTradeFragment.this), result.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Static access to the base class's adapter field, used by ItemClickListener to fetch the
     * clicked item.
     */
    public static BaseListAdapter getAdapter(GoodsTradeFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Static access to the base class's hostActivity, used as the toast context after a delete.
     */
    public static BaseActivity getBaseActivity(GoodsTradeFragment fragment) {
        return fragment.hostActivity;
    }
}
