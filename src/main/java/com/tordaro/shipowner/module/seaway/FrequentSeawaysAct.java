/*
 * Lists the user's frequent ship lines in a vertical RecyclerView, loaded page by page from the
 * server, and opens a recommendation screen for a tapped line. The add button opens
 * AddShipLineAct. A ShipLineCreated or ShipLineEdit event from the event bus reloads the list, so
 * new or edited lines appear. Each load stamps its request with the current time and drops answers
 * stamped earlier than the latest request.
 */
package com.tordaro.shipowner.module.seaway;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.ui.BaseRecyclerViewActivity;
import com.tordaro.shipowner.common.utils.ActivityUtils;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.module.seaway.entity.ShipLine;
import com.tordaro.shipowner.module.seaway.entity.ShipLineList;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import adapter.ItemListAdapter;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import org.greenrobot.eventbus.Subscribe;

import app.holder.ShipLineHolder;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class FrequentSeawaysAct extends BaseRecyclerViewActivity<ShipLine, ShipLineHolder> {
  @Override
  public RecyclerView.LayoutManager createLayoutManager() {
    return new LinearLayoutManager(hostContext, LinearLayoutManager.VERTICAL, false);
  }

  @Override
  public ItemListAdapter<ShipLine, ShipLineHolder> createAdapter() {
    return new ItemListAdapter<ShipLine, ShipLineHolder>(new ArrayList<>(), R.layout.item_seaway, this) {
      @Override
      public void bindItem(ShipLineHolder holder, ShipLine entity, int position) {
        holder.bind(entity);
      }

      @Override
      public ShipLineHolder createViewHolder(View itemView, AdapterView.OnItemClickListener listener) {
        return new ShipLineHolder(itemView, listener);
      }
    };
  }

  @Override
  public int getLayoutId() {
    return R.layout.act_frequent_seaways;
  }

  @Override
  public CharSequence getTitleText() {
    return "常用航线";
  }

  @Override
  public void bindViews() {
    super.bindViews();
  }

  @OnClick(R.id.btn_add)
  public void onCommitClicked() {
    ActivityUtils.startActivity(this, AddShipLineAct.class);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleFreEvent(BaseEvent event) {
    // Other event types on the bus are ignored; refreshing is set before the load starts so that
    // it runs as a refresh.
    if (event.type == EventType.ShipLineCreated || event.type == EventType.ShipLineEdit) {
      refreshing = true;
      loadData();
    }
  }

  @Override
  public void loadData() {
    HashMap<String, String> params = new HashMap<>();
    params.put("pageSize", String.valueOf(pageSize));
    params.put("pageNo", String.valueOf(pageIndex));
    // The request id is kept in the title field and compared as text with the id each response
    // echoes back.
    title = String.valueOf(System.currentTimeMillis());
    params.put(AppConstants.clientRequestIdKey, title);

    OkHttpUtils.post().url(ApiUrls.SHIP_LINE_LIST_URL)
        .params(CommonParams.fillCommonParams(params))
        .build()
        .execute(new BaseCallback<CommonResponse<ShipLineList>>(this) {
          @Override
          public void onResponse(CommonResponse<ShipLineList> response, int id) {
            response.toString();
            // Responses flagged as failed are ignored entirely.
            if (!response.isFailed()) {
              // ignore answers to an older request
              if (response.getClientRequestId().compareTo(title) < 0)
                return;
              try {
                ShipLineList list = response.getData();
                // A null data object or list leaves the current items unchanged, while an
                // exception while reading them passes null to setData.
                if (list != null && list.getList() != null) {
                  setData(list.getList());
                }
              } catch (Exception e) {
                setData(null);
              }
            }
          }

          @Override
          public void onError(Call call, Exception e, int id) {
            // refreshLayout may be null here, so it is checked before the refresh indicator is
            // stopped.
            if (refreshLayout != null) {
              refreshLayout.finishRefresh();
            }
          }
        });
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    ShipLine entity = (ShipLine) adapter.getItem(position);
    // The tapped line's id is passed to RecommandGoodsAct under the shipLineId key.
    Bundle bundle=new Bundle();bundle.putString("shipLineId",entity.getId());
    ActivityUtils.startActivityWithBundle(this, RecommandGoodsAct.class,bundle);
  }
}
