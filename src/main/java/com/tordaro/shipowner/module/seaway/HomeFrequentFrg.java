/*
 * Shows the home screen's short, non-scrolling list of the user's ship lines and routes taps on
 * it. loadData requests one page of lines tagged with a client request id, and showData from the
 * base class fills the adapter. lazyLoad and ship-line create or edit events both call loadData.
 * Tapping a row opens recommended goods for that line, and the two bound buttons open line
 * creation and the full line list.
 */
package com.tordaro.shipowner.module.seaway;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.seaway.entity.FregVoyage;
import com.tordaro.shipowner.module.seaway.entity.FregVoyageList;
import com.tordaro.shipowner.module.seaway.viewHolder.CustomLinearLayoutManager;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseRecyclerFragment;
import app.constants.ApiUrls;
import app.constants.AppConstants;
import app.holder.VoyageViewHolder;

import adapter.ItemListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * @描述：首页的航线列表
 */
public class HomeFrequentFrg extends BaseRecyclerFragment<FregVoyage, VoyageViewHolder> {
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout mRefreshLayout;

  @BindView(R.id.error_layout)
  EmptyLayout errorLayout;

  @Override
  public void loadData() {
    // 配置是否第一页加载
    firstPage = true;

    Map<String, String> params = new HashMap<>();
    params.put("pageSize", String.valueOf(pageSize));
    params.put("pageNo", String.valueOf(pageIndex));
    // The current time in milliseconds doubles as the request id and is kept in title so the
    // callback can compare against it.
    title = String.valueOf(System.currentTimeMillis());
    params.put(AppConstants.clientRequestIdKey, title);

    OkHttpUtils.get()
        .url(ApiUrls.HOME_SHIP_LINE_LIST_URL)
        .params(CommonParams.fillCommonParams(params))
        .build()
        .execute(new BaseCallback<CommonResponse<FregVoyageList>>(this) {
          @Override
          public void onError(Call call, Exception e, int id) {
          }

          @Override
          public void onResponse(CommonResponse<FregVoyageList> response, int id) {
            // 如果响应时间较早，不处理该响应
            if (response.getTimestamp().compareTo(title) < 0) {
              return;
            }
            try {
              FregVoyageList data = response.getData();
              if (data != null) {
                // A null data body leaves the current list as it is, while any exception thrown
                // while reading it passes null to showData.
                showData(data.getList());
              }
            } catch (Exception e) {
              showData(null);
            }
          }
        });
  }


  @Override
  public int getLayoutId() {
    return R.layout.fragment_home_frequent;
  }

  @Override
  public void onBaseEvent2(BaseEvent event) {
    if (event.type == EventType.ShipLineCreated || event.type == EventType.ShipLineEdit) {
      // Reloading after a create or edit event keeps this list in step with changes made on other
      // screens.
      firstPage = true;
      loadData();
    }
  }

  @OnClick(R.id.tv_add_seaway)
  public void onAddSeawayViewClicked() {
    NavigationUtils.startActivity(getHostActivity(), AddShipLineAct.class);
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    // The adapter built in createAdapter holds FregVoyage items, so the cast matches, and the line
    // id is passed on as shipLineId.
    FregVoyage voyage = (FregVoyage) adapter.getItem(position);
    // 跳转到推送货源
    Bundle bundle = new Bundle();
    bundle.putString("shipLineId", voyage.getId());
    NavigationUtils.startActivityWithBundle(getHostActivity(), RecommandGoodsAct.class, bundle);
  }

  @OnClick(R.id.ll_home_order_more)
  public void onrl_rl_oil_feeViewClicked() {
    NavigationUtils.startActivity(getHostActivity(), FrequentSeawaysAct.class);
  }

  @Override
  public void initViews(View rootView) {
    super.initViews(rootView);
    // Both pull-to-refresh and load-more are off, so this list loads only through loadData calls.
    mRefreshLayout.setEnableRefresh(false);
    mRefreshLayout.setEnableLoadMore(false);
    Drawable drawable = getHostActivity().getDrawable(R.drawable.data_icon_empty);
    if (drawable != null) {
      errorLayout.setEmptyDrawable(drawable);
    }
    errorLayout.setBackgoundColor(getHostActivity().getColor(R.color.white));
  }

  @Override
  public void lazyLoad() {
    loadData();
  }

  @Override
  public RecyclerView.LayoutManager createLayoutManager() {
    CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(getHostActivity());
    // Scrolling is switched off on the layout manager, so the RecyclerView itself does not scroll.
    customLinearLayoutManager.setScrollEnabled(false);
    customLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    customLinearLayoutManager.setReverseLayout(false);
    return customLinearLayoutManager;
  }

  @Override
  public ItemListAdapter<FregVoyage, VoyageViewHolder> createAdapter() {
    return new ItemListAdapter<FregVoyage, VoyageViewHolder>(new ArrayList<>(), R.layout.item_seaway_no_head, this) {
      @Override
      public VoyageViewHolder createViewHolder(View view, AdapterView.OnItemClickListener listener) {
        return new VoyageViewHolder(view, listener);
      }

      @Override
      public void bindItem(VoyageViewHolder holder, FregVoyage item, int position) {
        holder.bind(item);
      }
    };
  }
}
