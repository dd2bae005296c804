/*
 * Paged list of goods trade posts for the logged-in user, built on BaseListFragment with
 * GoodsTradeAdapter rows. requestData posts the current page and page size with queryType "1" and
 * hands the page items to showData. Login and info-update events, each visibility after the first,
 * and a successful delete all call refresh. deleteGoods is the adapter's entry point for removing
 * a post.
 */
package com.tordaro.shipowner.module.my.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.tordaro.shipowner.common.utils.AppUtils;
import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.session.UserSession;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.adapter.BaseRecyclerAdapter;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.data.network.LoginEvent;
import com.tordaro.shipowner.common.ui.fragment.BaseListFragment;
import com.tordaro.shipowner.module.main.entity.GoodsTrdeData;
import com.tordaro.shipowner.module.my.entity.UpdateInfoEvent;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.ThreadMode;

public class GoodsTradeListFragment extends BaseListFragment {

    /**
     * This field is shared by every instance. newInstance sets it, and onDetach clears it only
     * when it still matches this fragment's activity, so a value set for another instance stays in
     * place.
     */
    public static Activity activity2;
    public String keyword = "";
    /**
     * Lets onSupportVisible skip the first visibility and refresh on each later one.
     */
    public boolean firstLoad = true;
    public boolean requested = false;//是否已经加载过了数据

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goodstrade_list;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The first call only clears firstLoad. From the second time the fragment becomes visible
        // onward, the list reloads.
        if (!firstLoad) {
            refresh();
        }
        firstLoad = false;
    }

    @Override
    public BaseRecyclerAdapter getListAdapter() {
        // Passes this fragment so the adapter can reach resources, navigation and deleteGoods.
        return new GoodsTradeAdapter(this, R.layout.item_goodstrade);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    public static GoodsTradeListFragment newInstance(Activity activity) {
        GoodsTradeListFragment fragment = new GoodsTradeListFragment();
        activity2 = activity;
        return fragment;
    }

    public static BaseRecyclerAdapter getAdapterField(GoodsTradeListFragment fragment) {
        // Gives the adapter's static click listener access to this fragment's adapter field.
        return fragment.adapter;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
    }

    @Override
    public void requestData() {
        // Marks that a load was attempted, even when the login check below stops it.
        if (!requested) {
            requested = true;
        }
        // Without a login, no request is sent and the list is left as it is.
        if (!UserSession.getInstance(getActivity()).isLogin()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // pageSize and page are the base list's paging fields, sent as strings.
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(page));
        params.put("queryType", "1");
        AppUtils.addParams(params,
                OkHttpUtils.post().url(ApiUrls.GOODS_TRADE_LIST)).execute(new BaseCallback<CommonResponse<GoodsTrdeData>>(this) {
            @Override
            public void onResponse(CommonResponse<GoodsTrdeData> response, int id) {
                response.toString();
                // An error response or null data adds nothing.
                if (!response.hasError()) {
                    GoodsTrdeData goodsTrdeData = response.getData();
                    // Only non-null data that has a page object reaches showData.
                    if (goodsTrdeData != null && goodsTrdeData.getPageDate() != null) {
                        showData(goodsTrdeData.getPageDate().getItems());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request is reported to the base list as a load error with code 0.
                onLoadError(0);
            }

            @Override
            public void onBefore(Request request, int id) {
                // Any loading view still showing is closed before the base callback's own
                // pre-request step.
                if (loadingView != null) {
                    loadingView.dismissLoading();
                }

                super.onBefore(request, id);
            }
        });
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
        // Clears the shared reference only if it points at this fragment's activity, so a newer
        // instance's activity survives.
        if (activity2 == getActivity()) {
            activity2 = null;
        }
        super.onDetach();
    }

    /**
     * Runs on the main thread and reloads the list after a login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfoEvent(UpdateInfoEvent event) {
        refresh();
    }

    /**
     * Deletes one trade post by id. State "1" shows the server message and refreshes the list
     * from the first page. Any other state only shows the message.
     */
    public void deleteGoods(String id) {
        Map<String, String> params = AppUtils.newParams("id",
                id);
        AppUtils.addParams(params,
                OkHttpUtils.post().url(ApiUrls.GOODS_TRADE_DELETE)).execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
            @Override
            public void onResponse(CommonResponse<Commonbase> response, int id) {
                response.toString();
                if (!response.hasError()) {
                    Commonbase commonbase = response.getData();
                    // A response without data shows no message and does not refresh.
                    if (commonbase == null) {
                        return;
                    }
                    if ("1".equals(commonbase.getState())) {
                        Toast.makeText(GoodsTradeListFragment.this.hostActivity, commonbase.getMessage(), Toast.LENGTH_SHORT).show();
                        refresh();
                    }else{
                        Toast.makeText(GoodsTradeListFragment.this.hostActivity, commonbase.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
            // A failed delete request shows nothing and keeps the list as it is.
            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }
}
