/*
 * Shows a short list of recommended goods fetched from the server. The list cannot scroll, refresh
 * or load more, and a "more" row posts tab-change events over EventBus. lazyLoad calls loadData,
 * which sends a GET tagged with a time-based request id kept in title; the callback drops replies
 * older than that id and passes the list to showData. Tapping an item records its position and
 * opens the detail screen. A later Source_Send_Apply event naming that same item updates its
 * apply/accept state in place and refreshes the adapter.
 */
package com.tordaro.shipowner.module.seaway;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseRecyclerFragment;
import app.constants.ApiUrls;
import app.constants.AppConstants;
import app.holder.RecommendGoodsHolder;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.seaway.entity.RecommandGoods;
import com.tordaro.shipowner.module.seaway.entity.RecommandGoodsList;
import com.tordaro.shipowner.module.seaway.viewHolder.CustomLinearLayoutManager;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import adapter.ItemListAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class HomeGoodsRecmdFrg extends BaseRecyclerFragment<RecommandGoods, RecommendGoodsHolder> {
    /**
     * Adapter position of the last tapped item, or -1 before any tap; onRecmdEvent uses it to find
     * the item an apply event refers to.
     */
    public int selectedPosition = -1;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;

    @Override
    public void loadData() {
        // Marks this as a first-page load for the base list logic; pageSize and pageIndex come
        // from the base class and are sent as-is.
        firstPage = true;
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageIndex));
        // The current millisecond time, as text, is both stored in title and sent as the client
        // request id, so the callback can compare the reply against the latest request.
        title = String.valueOf(System.currentTimeMillis());
        params.put(AppConstants.clientRequestIdKey, title);

        OkHttpUtils.get()
                .url(ApiUrls.HOME_REC_DRI_GOODS_LIST_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<RecommandGoodsList>>(this) {
                    @Override
                    public void onResponse(CommonResponse<RecommandGoodsList> response, int id) {
                        // ignore responses older than the latest request
                        if (response.getTimestamp().compareTo(title) < 0) {
                            return;
                        }

                        // A null data object or a null goods list throws here, and the catch then
                        // clears the list and hides the "more" row.
                        try {
                            RecommandGoodsList goodsList = response.getData();
                            if (goodsList.isSuccess()) {
                                showData(goodsList.getSgmRecDriGoodsDTOList());
                                // The "more" row only shows when at least one item came back; an
                                // empty list hides it.
                                llMore.setVisibility(goodsList.getSgmRecDriGoodsDTOList().size() == 0 ? View.GONE : View.VISIBLE);
                            }
                        } catch (Exception ex) {
                            showData(null);
                            llMore.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_goods_recmd;
    }

    @OnClick({R.id.ll_more})
    public void onCommitClicked() {
        // Posts two events in order, each carrying "1": first the bottom tab change, then the
        // supply tab change.
        BaseEvent event = new BaseEvent(EventType.BottomTabChanged);
        event.setValue("1");
        EventBus.getDefault().post(event);

        event = new BaseEvent(EventType.SupplyTabChanged);
        event.setValue("1");
        EventBus.getDefault().post(event);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Kept so that a later apply event can be matched against this item.
        selectedPosition = position;
        RecommandGoods source = (RecommandGoods) adapter.getItem(position);
        Bundle bundle = new Bundle();
        // The detail screen receives only the item id, under the key "sgmSourceId".
        bundle.putString("sgmSourceId", source.getId());
        NavigationUtils.startActivityWithBundle(getHostActivity(), ShipLineGoodsDetailAct.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecmdEvent(BaseEvent event) {
        if (event.getType().equals(EventType.Source_Send_Apply)) {
            // The bounds check covers a list that became shorter after a reload.
            if (selectedPosition >= 0 && adapter.getCount() > selectedPosition) {
                RecommandGoods sg = (RecommandGoods) adapter.getItem(selectedPosition);
                HashMap<String, String> p = event.getParams();
                String id = p.get("sgmRecommendId");
                // Only the item still at the tapped position is updated, and only when its id
                // equals the event's "sgmRecommendId"; any other event of this type is ignored.
                if (sg.getId().equals(id)) {
                    sg.setApplyOrAcceptState(p.get("state"));
                    adapter.notifyDataChanged();
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void initViews(View rootView) {
        super.initViews(rootView);
        // getDrawable can return null, so the empty image is only replaced when a drawable was
        // found.
        Drawable drawable = getHostActivity().getDrawable(R.drawable.data_icon_empty);
        if (drawable != null) {
            errorLayout.setEmptyImage(drawable);
        }
        errorLayout.setBackgoundColor(getHostActivity().getColor(R.color.white));
        // Pull-to-refresh and load-more are both turned off, so loadData only runs through
        // lazyLoad.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
    }


    @Override
    public void lazyLoad() {
        loadData();
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(getHostActivity());
        // Scrolling is disabled on the layout manager, so the list never scrolls on its own.
        linearLayoutManager.setScrollEnabled(false);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        linearLayoutManager.setReverseLayout(false);
        return linearLayoutManager;
    }

    @Override
    public ItemListAdapter<RecommandGoods, RecommendGoodsHolder> createAdapter() {
        // The adapter starts with an empty list and takes this fragment as its click listener, so
        // every holder's taps reach onItemClick.
        return new ItemListAdapter<RecommandGoods, RecommendGoodsHolder>(new ArrayList<>(), R.layout.item_home_remd_source, this) {
            @Override
            public void bindItem(RecommendGoodsHolder holder, RecommandGoods item, int position) {
                holder.bind(item);
            }

            @Override
            public RecommendGoodsHolder createViewHolder(View v, AdapterView.OnItemClickListener onItemClickListener) {
                return new RecommendGoodsHolder(v, onItemClickListener);
            }
        };
    }
}
