/*
 * Shows the paged list of goods sources on the index tab, with a filter panel held as a child
 * fragment. The panel reports choices through onFilterPass, which resets to page 1 and reloads.
 * loadData sends the current filter and page to the server and passes the list to the base class's
 * showData. Visibility callbacks and login or update events decide when to reload, and needRefresh
 * prevents repeat reloads while the fragment stays visible. Row taps open the source detail
 * screen.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import androidx.annotation.Nullable;

import com.tordaro.shipowner.R;
import adapter.ItemListAdapter;
import app.constants.ApiUrls;
import app.constants.AppConstants;
import app.base.BaseRecyclerFragment;
import app.holder.SourceCollectViewHolder;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.LoginEvent;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.component.GoodsFilterFragment;
import com.tordaro.shipowner.module.goods.ui.SourceRoomDetailAct;
import com.tordaro.shipowner.module.main.entity.GoodSource;
import com.tordaro.shipowner.module.main.entity.GoodSourceData;
import com.tordaro.shipowner.module.main.entity.GoodsFilter;
import com.tordaro.shipowner.module.main.entity.UpdateEvent;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class IndexFragment extends BaseRecyclerFragment<GoodSource, SourceCollectViewHolder>
        implements GoodsFilterFragment.OnFilterPassListener {

	/**
	 * Matched in onActivityResult; only a RESULT_OK result with this code posts the GoodsTab
	 * event.
	 */
	public final int requestCode = 100;
	public boolean firstLoad = false;
	/**
	 * Set once a reload has been triggered for the current visible period. onSupportInvisible
	 * clears it, so the next time the fragment becomes visible it reloads page 1.
	 */
	public boolean needRefresh = false;

	@BindView(R.id.error_layout)
	EmptyLayout errorLayout;

	public GoodsFilter goodsFilter = new GoodsFilter();

	private void showFilterFragment() {
		ArrayList<String> titles = new ArrayList<String>() {
			{
				add("始发地");
				add("目的地");
				add("数量");
				add("排序");
			}
		};
		// The panel is added only if fl_filter is empty, so running initViews again does not stack
		// a second panel.
		if (getChildFragmentManager().findFragmentById(R.id.fl_filter) != null) {
			return;
		}
		GoodsFilterFragment goodsFilterFragment = new GoodsFilterFragment(getHostActivity(), titles);
		Bundle bundle = new Bundle();
		bundle.putSerializable("filter", goodsFilter);
		bundle.putString(AppConstants.classNameKey, AppConstants.indexFragmentName);
		goodsFilterFragment.setArguments(bundle);
		getChildFragmentManager().beginTransaction().add(R.id.fl_filter,
				goodsFilterFragment).commit();
	}

	public static IndexFragment newInstance() {
		return new IndexFragment();
	}

	@Override
	public void loadData() {
		if (!firstLoad) {
			firstLoad = true;
		}
		// The filter carries the page number, so pageIndex must be set before toMap builds the
		// request parameters.
		goodsFilter.setPageNo(pageIndex);
		HashMap<String, String> params = goodsFilter.toMap();
		// The timestamp string is sent as the client request id and kept in title for the reqSeq
		// check below, which compares strings. Example: if title is now "1500", a late response
		// with reqSeq "1000" compares lower and is dropped.
		title = String.valueOf(System.currentTimeMillis());
		params.put(AppConstants.clientRequestIdKey, title);
		OkHttpUtils.post().url(ApiUrls.GOODSOURCE_LIST_URL)
				.params(CommonParams.fillCommonParams(params)).build().execute(new BaseCallback<CommonResponse<GoodSourceData>>(this, getHostActivity()) {

			@Override
			public void onResponse(CommonResponse<GoodSourceData> response, int id) {
				response.toString();
				if (!response.isError()) {
					try {
						// Ignore responses to requests older than the latest one
						if (response.getReqSeq().compareTo(title) < 0)
							return;
						GoodSourceData data = response.getData();
						// When hasData is false, showData(null) is called so the list and the
						// refresh indicator reflect the empty result.
						if (response.hasData()) {
							showData(data.getSourceList());
						} else {
							showData(null);
						}
					} catch (Exception e) {
						// Any exception while reading the response, such as a null reqSeq, is
						// treated like an empty result.
						showData(null);
					}
				}
			}

			@Override
			public void onError(Call call, Exception e, int id) {
				// On error only the refresh indicator is stopped; the rows already shown stay as
				// they were.
				if (refreshLayout != null) {
					refreshLayout.finishRefresh();
				}
			}
		});
	}

	@Override
	public void onFilterPass(GoodsFilter goodsFilter) {
		this.goodsFilter = goodsFilter;
		// A new filter restarts paging at page 1 before reloading.
		pageIndex = 1;
		firstPage = true;
		loadData();
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_index;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
			BaseEvent baseEvent = new BaseEvent(EventType.GoodsTab);
			// Posts GoodsTab with data "2"; other codes and non-OK results only reach the
			// superclass.
			baseEvent.data = "2";
			EventBus.getDefault().post(baseEvent);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
		GoodSource item = (GoodSource) adapter.getItem(position);
		Bundle bundle = new Bundle();
		bundle.putString("sourceId", item.getSourceId());
		bundle.putString("sourceLabel", item.getSourceLabel());
		bundle.putString("waybillReceiveId", item.getWaybillReceiveId());
		bundle.putString("collectId", item.getCollectId());
		bundle.putString("source", "1");
		NavigationUtils.startActivityWithBundle(getHostActivity(), SourceRoomDetailAct.class, bundle);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onLoginEvent(LoginEvent event) {
		// Marks that a reload is under way, so onSupportVisible does not start another page-1 load
		// until the fragment has been hidden.
		needRefresh = true;
		finishRefreshing();
		refreshData();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onUpdateEvent(UpdateEvent event) {
		needRefresh = true;
		refreshData();
	}

	@Override
	public void onSupportInvisible() {
		super.onSupportInvisible();
		needRefresh = false;
	}

	@Override
	public void initViews(View rootView) {
		super.initViews(rootView);
		showFilterFragment();
		// getDrawable can return null; in that case the empty layout keeps its default image.
		Drawable drawable = getHostActivity().getDrawable(R.drawable.data_icon_empty);
		if (drawable != null) {
			errorLayout.setEmptyImage(drawable);
		}
	}

	@Override
	public void showLoading() {
		//don't show loading
	}

	@Override
	public RecyclerView.LayoutManager createLayoutManager() {
		return new LinearLayoutManager(getHostActivity(), LinearLayoutManager.VERTICAL, false);
	}

	@Override
	public ItemListAdapter<GoodSource, SourceCollectViewHolder> createAdapter() {
		return new GoodSourceAdapter(this, new ArrayList<>(), R.layout.item_all_goods_source2, this);
	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		// Reloads page 1 on each visibility unless a reload was already triggered in this visible
		// period.
		if (!needRefresh) {
			pageIndex = 1;
			firstPage = true;
			loadData();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// needRefresh is set before loading, so a following onSupportVisible skips its own load.
		if (isVisibleToUser && !needRefresh) {
			needRefresh = true;
			pageIndex = 1;
			firstPage = true;
			loadData();
		}
	}
}
