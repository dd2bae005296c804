/*
 * Shows a paged list of goods sources with a status of awaiting allocation, using
 * BaseListFragment's paging. loadData posts pageSize and pageIndex with a timestamp request id to
 * COLLECTED_SOURCE_LIST_URL. It passes the returned source list to showData and drops replies to
 * older requests. Each row shows route, price, amount and labels. Tapping a row opens
 * CaptainGoodsDetailAct. Its delete button asks for confirmation, then cancels the collection or
 * receipt and reloads the list on success. Login and update events also reload the list.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

import androidx.appcompat.widget.Toolbar;

import app.base.BaseListFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.data.network.LoginEvent;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.StringUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.main.entity.GoodSource;
import com.tordaro.shipowner.module.main.entity.GoodSourceData;
import com.tordaro.shipowner.module.main.entity.UpdateEvent;
import com.tordaro.shipowner.module.shipcaptainmain.ui.goods.CaptainAllotHistoryAct;
import com.tordaro.shipowner.module.shipcaptainmain.ui.goods.CaptainGoodsDetailAct;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;
import com.mirovio.library.widget.CustomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import app.data.DriverUserDb;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class AllotFragment extends BaseListFragment<GoodSource> {

    public DriverUserInfo currentUser;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    public Unbinder unbinder4;


    public static AllotFragment newInstance() {
        AllotFragment orderFragment = new AllotFragment();
        return orderFragment;
    }

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.img_v_right)
    ImageView imgvRight;

    /**
     * loadData sets this to true on its first call.
     */
    public boolean hasLoaded = false;

    @Override
    public void loadData() {

        if (!hasLoaded) {
            hasLoaded = true;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageIndex));
        // The current time in milliseconds is stored in title and sent as the client request id. A
        // later loadData overwrites title, which lets onResponse recognise replies to earlier
        // requests.
        title = String.valueOf(System.currentTimeMillis());
        params.put(AppConstants.clientRequestIdKey, title);
        PostFormBuilder loadRequestBuiler = OkHttpUtils.post().url(ApiUrls.COLLECTED_SOURCE_LIST_URL);
        loadRequestBuiler.params(CommonParams.fillCommonParams(params)).build().execute(new BaseCallback<CommonResponse<GoodSourceData>>(this, getHostActivity()) {

            @Override
            public void onResponse(CommonResponse<GoodSourceData> response, int id) {
                response.toString();
                // A failed response is ignored, and showData is not called.
                if (!response.isFailed()) {
                    try {
                        // The comparison is on strings, which matches numeric order only while
                        // both ids have the same number of digits. For example, a reply echoing
                        // "1000" while title is "2000" compares negative and is dropped.
                        if (response.getClientRequestId().compareTo(title) < 0) {
                            //不响应之前发送的请求数据
                            return;
                        }
                        GoodSourceData data = response.getData();
                        // If the reply has no payload, the list is left as it is.
                        if (data != null) {
                            Gson gson = new Gson();
                            String json = gson.toJson(data);
                            showData(data.getSourceList());

                        }
                    } catch (Exception e) {
                        showData(null);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error only the refresh spinner is stopped. The null check covers
                // the time after onDestroyView, when ButterKnife has cleared the bound fields.
                if (refreshLayout != null) refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * A label of "1" identifies the item by collectId. Any other label uses waybillReceiveId, sent
     * as receiveId. The list reloads only when the returned state is "1", but the server's message
     * is toasted in either case. Errors are ignored.
     */
    public void cancelGoodSource(final GoodSource item) {
        HashMap<String, String> params = new HashMap<>();
        if (item.getSourceLabel().equals("1")) {
            params.put("collectId", item.getCollectId());
        } else {
            params.put("receiveId", item.getWaybillReceiveId());
        }
        PostFormBuilder loadRequestBuiler = OkHttpUtils.post().url(ApiUrls.UNCOLLECT_SOURCE_URL);
        loadRequestBuiler.params(CommonParams.fillCommonParams(params)).build().execute(new BaseCallback<CommonResponse<Commonbase>>(this) {

            @Override
            public void onResponse(CommonResponse<Commonbase> response, int id) {
                response.toString();
                if (!response.isFailed()) {
                    Commonbase commonbase = response.getData();
                    if (commonbase != null) {
                        if ("1".equals(commonbase.getState())) {
                            reloadData();
                        }
                        ToastUtils.showShortToast(getActivity(), commonbase.getMessage());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * The prompt uses the same label test as cancelGoodSource, so the wording matches the request
     * that follows. Only the positive button sends the request, and it closes the dialog first.
     */
    public final void showCancelDialog(final GoodSource item) {
        String msg;
        if ("1".equals(item.getSourceLabel())) {
            msg = "请确认是否取消收藏该货源";
        } else {
            msg = "请确认是否取消接单";
        }
        final CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle("温馨提示");
        builder.setMessage(msg);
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
                cancelGoodSource(item);
            }
        });
        builder.create().show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_allot;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The binding happens after super has inflated the layout. The unbinder is kept so
        // onDestroyView can release the views.
        unbinder4 = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Once unbound, the view fields are null, which is why the error callback in loadData
        // checks refreshLayout before using it.
        unbinder4.unbind();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    /**
     * Delivered on the main thread because it touches the refresh views. It stops any running
     * refresh before reloading for the new login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        finishRefreshing();
        reloadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(UpdateEvent event) {
        reloadData();
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // The current user is read from DriverUserDb each time the views are initialised.
        currentUser = DriverUserDb.getInstance().loadDriverUserInfo();
        tvLeft.setVisibility(View.GONE);

        toolbarTitle.setText("分配");

        tvRight.setText("分配历史");

        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NavigationUtils.startActivity(getActivity(), CaptainAllotHistoryAct.class);
            }
        });
    }

    @Override
    public BaseListAdapter createAdapter() {
        // convert fills one row from a GoodSource and attaches click handlers that look up the
        // row's item by position.
        BaseListAdapter<GoodSource> baseListAdapter = new BaseListAdapter<GoodSource>(R.layout.item_goods_source_allot) {
            @Override
            public void convert(final ItemViewHolder holder, final GoodSource item, final int position) {
                holder.setText(R.id.tv_status, "待分配");
                holder.setText(R.id.tv_start, item.getStartCity());
                holder.setText(R.id.tv_end, item.getEndCity());
                holder.setText(R.id.mTv_remark, item.getRemark());
                String sourceName = item.getSourceName();
                if (sourceName == null) {
                    holder.setText(R.id.tv_sort, "");
                } else {
                    // Long names are shortened, e.g. a 10-character name keeps its first 8
                    // characters followed by "...".
                    if (sourceName.length() > 8) {
                        sourceName = sourceName.substring(0, 8) + "...";
                    }
                    holder.setText(R.id.tv_sort, sourceName);
                }

                holder.setText(R.id.tv_load_time, item.getDisplayDate());
                holder.setText(R.id.tv_loadAddress, item.getLoadAddress());
                holder.setText(R.id.tv_unloadAddress, item.getUnloadAddress());

                final TextView priceView = (TextView) holder.getView(R.id.tv_pricer);
                // The price is formatted to two decimals, followed by the unit chosen by the
                // monthly flag, "/" and the unit text. A phone-contact flag of "1" and then a
                // prepay flag of "1" each add a suffix, in that order.
                String pricerStr = DecimalUtils.formatTwoDecimals(item.getPrice()) + StringUtils.getCurrencyUnit(item.getIsMonthly()) + "/" + item.getUnitText();
                if ("1".equals(item.getPhoneContact())) {
                    pricerStr += "，电议";
                }
                if ("1".equals(item.getIsPreparePay())) {
                    pricerStr += "，可预付";
                }
                priceView.setText(pricerStr);

                holder.setText(R.id.tv_orderno, item.getSourceCode());
                holder.setText(R.id.tv_source_label, item.getSourceLabelText());

                // Monthly sources show the full amount and the monthly badge. Other sources show
                // the remaining amount with a prefix when isTon is "1", or the full amount
                // otherwise. The batch icon follows isTon alone.
                if ("1".equals(item.getIsMonthly())) {
                    holder.setText(R.id.tv_weight, item.getAmount());
                    holder.getView(R.id.tv_monthly_type).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_monthly_type).setVisibility(View.GONE);
                    if ("1".equals(item.getIsTon())) {
                        holder.setText(R.id.tv_weight, "余" + item.getSurplusAmout());
                    } else {
                        holder.setText(R.id.tv_weight, item.getAmount());
                    }

                }
                if ("1".equals(item.getIsTon())) {
                    holder.getView(R.id.iv_batch_type).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.iv_batch_type).setVisibility(View.GONE);
                }


                LinearLayout llgoods = (LinearLayout) holder.getView(R.id.ll_goods);
                llgoods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // The item is read from the adapter again at click time, so the detail
                        // screen gets the adapter's current item at that position. The price is
                        // taken from the row's own text view, so the detail screen receives the
                        // same formatted string. The result comes back to the host activity under
                        // request code 100.
                        GoodSource goodSource = AllotFragment.this.adapter.getItem(position);
                        bundle.putString("sourceId", goodSource.getSourceId());
                        bundle.putString("isAllot", "1");
                        bundle.putString("source", "1");
                        bundle.putString("pricer", priceView.getText().toString());
                        bundle.putString("state", goodSource.getWaybillReceiveState());
                        bundle.putString("receiveId", goodSource.getWaybillReceiveId());
                        bundle.putString("sourceLabel", goodSource.getSourceLabel());
                        bundle.putString("waybillReceiveId", goodSource.getWaybillReceiveId());
                        bundle.putString("collectId", goodSource.getCollectId());
                        NavigationUtils.startActivityForResultWithBundle(getActivity(), CaptainGoodsDetailAct.class,
                                bundle, 100);
                    }
                });

                Button button = (Button) holder.getView(R.id.btn_delete);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // After opening the confirmation dialog, every open swipe row is closed,
                        // so the delete button slides out of view while the user decides.
                        final GoodSource item1 = AllotFragment.this.adapter.getItem(position);
                        AllotFragment.this.showCancelDialog(item1);
                        AllotFragment.this.adapter.closeAllItems();
                    }
                });
            }
        };
        return baseListAdapter;
    }

}
