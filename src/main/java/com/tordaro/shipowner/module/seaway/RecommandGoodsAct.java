/*
 * Shows one shipping line's details above a paged list of goods recommended for that line. Startup
 * runs as a chain: initBeforeViews reads the line id into goodsFilter, and bindViews adds the
 * filter fragment and the horizontal catalog strip. Then requestCatalogs runs, its success starts
 * requestShipLineDetail, and that success starts requestRecGoods. goodsFilter is the shared query
 * state: catalog taps, fragment callbacks and bus events rewrite it, and each new query stamps
 * lastKeyword with the current time so late goods responses from older queries are dropped.
 * Returning from a goods detail screen updates the apply state of the row that was opened.
 */
package com.tordaro.shipowner.module.seaway;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.StringUtils;
import com.tordaro.shipowner.module.component.RecmdFilterFragment;
import com.tordaro.shipowner.module.main.entity.GoodsFilter;
import com.tordaro.shipowner.module.seaway.adapter.SeawayAbbrAdapter;
import com.tordaro.shipowner.module.seaway.entity.EditShipLine;
import com.tordaro.shipowner.module.seaway.entity.ShipLineCatalog;
import com.tordaro.shipowner.module.seaway.entity.ShipLineCatalogList;
import com.tordaro.shipowner.module.seaway.entity.ShipLineDetail;
import com.tordaro.shipowner.module.seaway.entity.ShipLineRecGoods;
import com.tordaro.shipowner.module.seaway.entity.ShipLineRecGoodsList;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;
import com.mirovio.library.utils.assist.StringUtil;

import dialog.DialogClickListener;
import listener.OnItemClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

@SuppressLint("SetTextI18n")
public class RecommandGoodsAct extends BaseListActivity<ShipLineRecGoods> implements RecmdFilterFragment.OnFilterPassListener {

    @BindView(R.id.errorLayout)
    EmptyLayout errorLayout;
    @BindView(R.id.tv_line_name)
    TextView tvLineName;
    @BindView(R.id.tv_start_city)
    TextView tvStartCity;
    @BindView(R.id.tv_end_city)
    TextView tvEndCity;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_tolerance)
    TextView tvTolerance;
    @BindView(R.id.tv_ship_name)
    TextView tvShipName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.abbrRecyclerView)
    RecyclerView abbrRecyclerView;
    /**
     * Horizontal strip of the user's line catalogs. Tapping an entry switches the current line.
     */
    public SeawayAbbrAdapter abbrAdapter;
    /**
     * Query state for the goods list; toMap turns it into request parameters. onFilterPass and the
     * filter event replace it outright, so code must not keep an old reference to it.
     */
    public GoodsFilter goodsFilter;
    public RecmdFilterFragment filterFragment;
    public ShipLineDetail shipLineDetail;
    /**
     * Request code that marks results coming back from the goods detail screen in
     * onActivityResult.
     */
    public final int requestCode3 = 99;
    /**
     * Stays true until the first successful goods response. Until then requestData does nothing,
     * so goods loads only start from the catalog → detail chain, after the line id and name are
     * known.
     */
    public boolean firstLoad = true;
    /**
     * Position of the last opened row, -1 before any tap. onActivityResult writes its result into
     * this row.
     */
    public int clickedPosition = -1;
    /**
     * Stays empty when the intent has no extras.
     */
    public String shipLineId = "";

    @Override
    public Type getEntityType() {
        return null;
    }

    @Override
    public void requestData() {
        // Skipped until the first load completes, as described for firstLoad.
        if (!firstLoad) requestRecGoods();
    }

    @Override
    public BaseListAdapter<ShipLineRecGoods> createAdapter() {
        return new BaseListAdapter<ShipLineRecGoods>(R.layout.item_recommand_seaway2) {
            @SuppressLint("SetTextI18n")
            @Override
            public void convert(ItemViewHolder helper, ShipLineRecGoods item, int i) {
                helper.setText(R.id.tv_load_start_city, StringUtils.abbreviate(item.getLoadCountyOrCity(), 4));
                helper.setText(R.id.tv_load_start_address, item.getLoadAddress());
                if (item.getIsRead().equals("1")) {
                    helper.getView(R.id.tv_read_flag).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_read_flag).setVisibility(View.GONE);
                }
                if (item.getAdminIsRead().equals("1")) {
                    helper.getView(R.id.tv_admin_read_flag).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_admin_read_flag).setVisibility(View.GONE);
                }
                // Size and unit are joined directly, e.g. "120" and "t" give "120t".
                helper.setText(R.id.tv_left_weight, item.getSize() + item.getUnit());
                helper.setText(R.id.tv_load_end_city, StringUtils.abbreviate(item.getUnloadCountyOrCity(), 4));
                helper.setText(R.id.tv_load_end_address, item.getUnloadAddress());
                helper.setText(R.id.tv_goods_Type, item.getSourceName());
                // 是否填写容差天数
                if (Integer.valueOf(item.getToleranceDays()) > 0)
                    helper.setText(R.id.tv_load_date, item.getLoadDate() + " +" + item.getToleranceDays() + "天");
                else
                    helper.setText(R.id.tv_load_date, item.getLoadDate());
                helper.setText(R.id.tv_ship_type, item.getShipType());

                // The divider appears only when both the ship type and the load date are
                // non-empty.
                if (!TextUtils.isEmpty(item.getShipType()) && !TextUtils.isEmpty(item.getLoadDate())) {
                    helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.view_line).setVisibility(View.GONE);
                }
                TextView tv_size = (TextView) helper.getView(R.id.tv_size);
                LinearLayout ll_size = (LinearLayout) helper.getView(R.id.ll_size);
                // Empty size hides the size block. A numeric size such as "35.5" is shown with its
                // unit, while "0" or a negative number hides the block. A non-numeric size is
                // shown as it is, without the unit.
                if (!TextUtils.isEmpty(item.getSize())) {
                    if (StringUtil.isNum(item.getSize())) {
                        if (Float.parseFloat(item.getSize()) > 0) {
                            tv_size.setText(item.getSize() + item.getUnit());
                            ll_size.setVisibility(View.VISIBLE);
                        } else {
                            ll_size.setVisibility(View.GONE);
                        }
                    } else {
                        tv_size.setText(item.getSize());
                        ll_size.setVisibility(View.VISIBLE);
                    }
                } else {
                    ll_size.setVisibility(View.GONE);
                }
                if (item.getIsPlatformInvitation().equals("1")) {//平台邀请
                    helper.getView(R.id.tv_platform_invite).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.tv_platform_invite).setVisibility(View.GONE);
                }
                TextView tv_add = (TextView) helper.getView(R.id.tv_add);
                // States 1 ("apply to take order") and 3 ("accept invitation") leave the button
                // enabled. States 2 and 4, their completed forms, disable it. Any other value
                // leaves the button's text and enabled state unchanged.
                int applyState = Integer.valueOf(item.getApplyOrAcceptState());
                switch (applyState) {
                    case 1:
                        setTextAndEnabled(tv_add, "申请接单", true);
                        break;
                    case 2:
                        setTextAndEnabled(tv_add, "已申请接单", false);
                        break;
                    case 3:
                        setTextAndEnabled(tv_add, "接受邀请", true);
                        break;
                    case 4:
                        setTextAndEnabled(tv_add, "已接受邀请", false);
                        break;
                }
            }
        };
    }

    public final void setTextAndEnabled(TextView view, String text, Boolean enabled) {
        view.setText(text);
        view.setEnabled(enabled);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is stored so that onActivityResult can patch this row. The detail screen is
        // opened with the goods id, the from-activity flag and requestCode3.
        clickedPosition = position;
        ShipLineRecGoods item = adapter.getItem(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("sgmSourceId", item.getId());
        bundle.putBoolean(AppConstants.fromActivityKey, true);
        NavigationUtils.startActivityForResultWithBundle(this, ShipLineGoodsDetailAct.class, bundle, requestCode3);
    }

    @OnClick(R.id.bt_ship_line_del)
    public void onShipLineDel(View view) {
        // Only the confirm button sends the delete request; cancel does nothing.
        showDialogWithListener("是否确认删除该航线?", R.string.confirm, R.string.cancel, new DialogClickListener() {
            @Override
            public void onConfirm(DialogInterface dialogInterface, int i) {
                requestDeleteShipLine();
            }

            @Override
            public void onCancel(DialogInterface dialogInterface, int i) {

            }
        });
    }

    /**
     * Deletes the line whose id is currently in goodsFilter. After a catalog tap this may differ
     * from the id this screen was opened with. On success it posts ShipLineEdit and closes the
     * screen; a failed response or network error changes nothing.
     */
    public final void requestDeleteShipLine() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsFilter.getShippingLineId());// 航线id
        PostFormBuilder postFormBuilder = OkHttpUtils.post()
                .url(ApiUrls.DELETE_SHIP_LINE_URL);
        postFormBuilder.params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        Commonbase data = response.getData();
                        if (data.isSuccess()) {
                            BaseEvent baseEvent = new BaseEvent(EventType.ShipLineEdit);
                            // Tells subscribers of ShipLineEdit that the line set changed before
                            // this screen finishes.
                            EventBus.getDefault().post(baseEvent);
                            finish();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    @Override
    public CharSequence getTitleText() {
        return "推荐货源";
    }

    @OnClick(R.id.iv_ship_line_edit)
    public void onShipLineEdit(View view) {
        // Builds the edit payload from the last detail response. shipLineDetail is null until the
        // first detail request succeeds.
        EditShipLine editShipLine = new EditShipLine(shipLineDetail);
        Bundle bundle = new Bundle();
        bundle.putSerializable("SHIPLINE_KEY", editShipLine);
        NavigationUtils.startActivityWithBundle(this, AddShipLineAct.class, bundle);
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // The filter is created before the views so that initFilterFragment can place it into the
        // fragment's arguments.
        goodsFilter = new GoodsFilter();
        // 获取传递过来的数据
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            shipLineId = bundle.getString("shipLineId");
            goodsFilter.setShippingLineId(shipLineId);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void bindViews() {
        super.bindViews();
        Drawable emptyDrawable = getDrawable(R.drawable.data_icon_empty);
        if (emptyDrawable != null) {
            errorLayout.setEmptyDrawable(emptyDrawable);
        }
        errorLayout.setBackground(getDrawable(R.drawable.shape_white_15));
        // Order matters here. The fragment reads goodsFilter, and the catalog strip's adapter must
        // exist before the requestCatalogs response fills it.
        initFilterFragment();
        initAbbrList();
        requestCatalogs();
    }

    private void initFilterFragment() {
        // Tab labels passed to the fragment, in this order: origin, destination, sort, filter.
        List<String> list = new ArrayList<String>() {{
            add("始发地");
            add("目的地");
            add("排序");
            add("筛选");
        }};
        filterFragment = new RecmdFilterFragment(this, list);

        // The event code placed here is the one onCBLXEvent checks for filter callbacks. The class
        // name and from-activity flag identify this screen as the caller.
        Bundle bundle = new Bundle();
        bundle.putSerializable("filter", goodsFilter);
        bundle.putString(AppConstants.classNameKey, AppConstants.recommendGoodsActivityName);
        bundle.putBoolean(AppConstants.fromActivityKey, true);
        bundle.putInt(AppConstants.eventTypeKey, EventType.Supply_Recmd_Goods_Ship_FilterCallback.getCode());
        filterFragment.setArguments(bundle);

        // commit is asynchronous, so the fragment is attached only when the transaction runs.
        getSupportFragmentManager().beginTransaction().add(R.id.fl_filter, filterFragment).commit();
    }

    public final void initAbbrList() {
        abbrAdapter = new SeawayAbbrAdapter(hostContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        abbrRecyclerView.setAdapter(abbrAdapter);
        abbrRecyclerView.setLayoutManager(linearLayoutManager);
        // A tap switches to the tapped line, goes back to page 1 and clears the server sequence.
        // It also sets a new lastKeyword so pending goods responses for the old line are
        // discarded. The detail reload then starts the goods request.
        abbrAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onClick(int position) {
                ShipLineCatalog item = abbrAdapter.getItem(position);
                goodsFilter.setShippingLineId(item.getId());    // 选中的航线id
                goodsFilter.setReqSeq(null);
                currentPage = 1;
                isRefreshing = true;
                lastKeyword = String.valueOf(System.currentTimeMillis());
                requestShipLineDetail();
            }
        });
    }

    /**
     * Fills the filter's line name from the catalog entry whose id matches the current line id.
     * With ids 3 and 7 in the strip and current id "7", the second entry's name is used. With
     * current id "9", the first entry's name is used instead. If the strip is empty, the name
     * stays "".
     */
    public final void selectCatalogForFilter() {
        goodsFilter.setShippingLineName("");
        List<ShipLineCatalog> data = abbrAdapter.getData();
        for (ShipLineCatalog catalog : data) {
            if (catalog.getId().equals(goodsFilter.getShippingLineId())) {
                goodsFilter.setShippingLineName(catalog.getLineName());
                return;
            }
        }
        if (abbrAdapter.getData() != null && !abbrAdapter.getData().isEmpty()) {
            goodsFilter.setShippingLineName(abbrAdapter.getData().get(0).getLineName());
        }
    }

    public final void requestCatalogs() {
        // A new stamp is taken so that goods responses from any earlier query are ignored once
        // this chain reaches requestRecGoods.
        lastKeyword = String.valueOf(System.currentTimeMillis());

        OkHttpUtils.post()
                .url(ApiUrls.SHIP_LINE_CATALOG_LIST_URL)
                .params(CommonParams.buildCommonParams())
                .build()
                .execute(new BaseCallback<CommonResponse<ShipLineCatalogList>>(this) {
                    @Override
                    public void onResponse(CommonResponse<ShipLineCatalogList> response, int id) {
                        response.toString();
                        ShipLineCatalogList data = response.getData();
                        if (data.isSuccess()) {
                            // The selected code is set before the data, so the strip highlights
                            // the current line when it redraws.
                            abbrAdapter.selectedCode = goodsFilter.getShippingLineId();
                            abbrAdapter.setData(data.getCatalogList());
                            abbrAdapter.notifyDataSetChanged();

                            requestShipLineDetail();
                        } else {
                            // A failed catalog response shows a dialog whose confirm button closes
                            // the screen. Network errors are ignored.
                            showDialogWithCallback(getResources().getString(R.string.service_error_retry), R.string.confirm, new DialogClickListener() {
                                @Override
                                public void onConfirm(DialogInterface dialogInterface, int i) {
                                    finish();
                                }

                                @Override
                                public void onCancel(DialogInterface dialogInterface, int i) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Loads the details of the line in goodsFilter. On success it updates the line name, the
     * header views and the fragment's filter, then loads goods. Failed responses and errors stop
     * the chain silently.
     */
    public final void requestShipLineDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsFilter.getShippingLineId());
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(ApiUrls.SHIP_LINE_DETAILS_URL);
        postFormBuilder.params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<ShipLineDetail>>(this) {
                    @Override
                    public void onResponse(CommonResponse<ShipLineDetail> response, int id) {
                        response.toString();
                        ShipLineDetail detail = response.getData();
                        if (detail.isSuccess()) {
                            // Kept for the edit button. The line name falls back to the catalog
                            // name when the detail name is blank.
                            shipLineDetail = detail;
                            // 航线名称
                            if (TextUtils.isEmpty(detail.getLineName())) selectCatalogForFilter(); // 设置筛选里航线名称
                            else goodsFilter.setShippingLineName(detail.getLineName());
                            // 页面显示数据更新
                            bindShipLineDetail(detail);
                            // 更新筛选数据
                            filterFragment.setFilter(goodsFilter);
                            // 请求推荐货源
                            requestRecGoods();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Sends the current filter as one page of goods, using currentPage as the page number.
     * lastKeyword is sent as the client request id. Counties equal to "全部" ("all") are sent as
     * empty strings instead.
     */
    public final void requestRecGoods() {
        goodsFilter.setPageNo(currentPage);
        HashMap<String, String> params = goodsFilter.toMap();
        if (Objects.equals(params.get("loadCounty"), "全部")) {
            params.put("loadCounty", "");
        }
        if (Objects.equals(params.get("unloadCounty"), "全部")) {
            params.put("unloadCounty", "");
        }
        params.put(AppConstants.clientRequestIdKey, lastKeyword);
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(ApiUrls.REC_DIR_SHIP_LINE_GOODS_LIST_URL);
        postFormBuilder.params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<ShipLineRecGoodsList>>(this) {
                    @Override
                    public void onResponse(CommonResponse<ShipLineRecGoodsList> response, int id) {
                        response.toString();
                        // 忽略过期请求的返回
                        if (!response.getReqSeq().equals(lastKeyword)) {
                            return;
                        }
                        ShipLineRecGoodsList data = response.getData();
                        if (data.isSuccess()) {
                            // Once this is false, requestData can load further pages and refreshes
                            // directly.
                            firstLoad = false;
                            // The server's sequence is stored for the next page request. Every
                            // query change resets it to null.
                            goodsFilter.setReqSeq(data.getReqSeq());
                            handleData(data.getRecDirShipLineGoodsDTOList());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    public final void bindShipLineDetail(ShipLineDetail detail) {
        // The name comes from goodsFilter rather than from detail, so the catalog fallback name
        // appears when the detail name is blank.
        tvLineName.setText(goodsFilter.getShippingLineName());
        tvStartCity.setText(detail.getStartPointCountyOrCityShort());
        tvEndCity.setText(detail.getEndPointCountyOrCityShort());
        tvShipName.setText(detail.getShipName());
        String lineType = detail.getLineType();
        // Only line type "1" shows the free date. It adds a tolerance such as "+3天" (+3 days) when
        // freeDays is 3, and hides the tolerance when freeDays is 0 or less. Other line types hide
        // both.
        if (lineType.equals("1")) {
            tvDate.setVisibility(View.VISIBLE);
            tvDate.setText(detail.getFreeTimeStr());
            if (Integer.parseInt(detail.getFreeDays()) > 0) {
                tvTolerance.setText("+" + detail.getFreeDays() + "天");
                tvTolerance.setVisibility(View.VISIBLE);
            } else {
                tvTolerance.setVisibility(View.GONE);
            }
        } else {
            tvDate.setVisibility(View.GONE);
            tvTolerance.setVisibility(View.GONE);
        }
        tvRemark.setText(detail.getRemark());
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_recommand_goods;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the goods detail screen that carries data is handled. Its "state"
        // value replaces the opened row's apply state; for example, "2" re-renders the row as
        // "已申请接单" ("order applied for") with the button disabled.
        if (resultCode == Activity.RESULT_OK && requestCode == requestCode3 && data != null) {
            String state = data.getStringExtra("state");
            ShipLineRecGoods item = adapter.getItem(clickedPosition);
            item.setApplyOrAcceptState(state);
            adapter.updateItem(item, clickedPosition);
        }
        // Other request codes and results still reach the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onFilterPass(GoodsFilter filter) {
        this.goodsFilter = filter;
        currentPage = 1;
        filter.setReqSeq(null);
        lastKeyword = String.valueOf(System.currentTimeMillis());
        isRefreshing = true;
        requestData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCBLXEvent(BaseEvent baseEvent) {
        // The fragment's filter callback carries the filter as JSON. It replaces goodsFilter, is
        // pushed back to the fragment, and reloads from page 1.
        if (EventType.Supply_Recmd_Goods_Ship_FilterCallback.equals(baseEvent.getType())) {
            String data = baseEvent.getData();
            goodsFilter = new Gson().fromJson(data, new TypeToken<GoodsFilter>() {
            }.getType());
            currentPage = 1;
            goodsFilter.setReqSeq(null);

            isRefreshing = true;
            filterFragment.updateFilter(goodsFilter);
            requestData();
        } else if (baseEvent.getType() == EventType.ShipLineEdit) {
            currentPage = 1;
            goodsFilter.setReqSeq(null);
            isRefreshing = true;
            requestCatalogs();
        }
    }

}
