/*
 * Lists the user's published ship trade offers in pages and lets the user delete them. loadData
 * posts the page size, page index, queryType "1" and a time-based client request id to the trading
 * page endpoint. It shows the page's list only if the reply's timestamp does not sort before that
 * id. ShipTradeAdapter binds the rows, and its long-press dialog calls deleteTrade, which posts
 * the id to the delete endpoint and reloads on status "1". The list also reloads on login and
 * update-info events, and each time the fragment becomes visible after the first.
 */
package com.tordaro.shipowner.module.my.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.data.network.LoginEvent;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.module.main.entity.ShipTrdeData;
import com.tordaro.shipowner.module.my.entity.UpdateInfoEvent;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import app.base.BaseListFragment;
import app.constants.ApiUrls;
import app.constants.AppConstants;
import adapter.BaseListAdapter;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.ThreadMode;

public class ShipTradeFragment extends BaseListFragment {
    /**
     * Static host activity shared by all instances; newInstance sets it, and onDetach clears it
     * only while it still matches this fragment's activity.
     */
    public static Activity activity;
    public String tradeType="";
    public boolean firstResume = true;
    public boolean loadingStarted = false;

    /**
     * Exposes the base class's adapter so that ItemClickListener can look up rows by position.
     */
    public BaseListAdapter getTradeAdapter(){
        return this.adapter;
    }

    /**
     * Each call overwrites the static activity for every instance.
     */
    public static ShipTradeFragment newInstance(Activity _activity) {
        ShipTradeFragment newFragment = new ShipTradeFragment();
        activity = _activity;
        return newFragment;
    }

    @Override
    public BaseListAdapter createAdapter() {
        return new ShipTradeAdapter(this, R.layout.item_shiptrade);
    }

    /**
     * 获取船舶交易列表
     */
    @Override
    public void loadData() {
        if (!loadingStarted) {
            loadingStarted = true;
        }

        Map<String, String> mParams = new HashMap<>();
        mParams.put("pageSize", String.valueOf(pageSize));
        mParams.put("pageNo", String.valueOf(pageIndex));
        mParams.put("queryType", "1");
        // title holds the id of the latest request. onResponse drops any reply whose timestamp
        // string sorts before it, so a slower reply to an earlier load cannot replace a newer
        // page.
        title = String.valueOf(System.currentTimeMillis());
        mParams.put(AppConstants.clientRequestIdKey, title);

        // 加入到请求队列中
        OkHttpUtils.post().url(ApiUrls.TRADEING_FREIGHTER_PAGE_URL)
                .params(CommonParams.fillCommonParams(mParams))
                .build()
                .execute(new BaseCallback<CommonResponse<ShipTrdeData>>(this, getHostActivity()) {

                    @Override
                    public void onBefore(Request request, int id) {
                        // Calls hideKeyboard on the loading view when one exists, then passes on
                        // to the base callback.
                        if (loadingView != null) {
                            loadingView.hideKeyboard();
                        }
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the code only stops the refresh indicator.
                        finishRefreshing();
                    }

                    @Override
                    public void onResponse(CommonResponse<ShipTrdeData> response, int id) {
                        String tmp = response.toString();
                        if (response.isSuccess()) {
                            try {
                                // Here the timestamp check is inside the try block, so a null
                                // timestamp also ends in showData(null).
                                if (response.getTimestamp().compareTo(title) < 0) {
                                    return;
                                }
                                ShipTrdeData shipTrdeData = response.getData();
                                if (shipTrdeData != null) {
                                    // If getPageDate() returns null, the exception is caught and
                                    // null is passed to showData.
                                    showData(shipTrdeData.getPageDate().getList());
                                }

                            } catch (Exception e) {
                                showData(null);
                            }
                        }
                    }
                });
    }

    /**
     * 删除发布的船舶交易信息
     */
    public void deleteTrade(String shipTradeId) {

        Map<String, String> mParams = new HashMap<>();
        mParams.put("id", shipTradeId);

        OkHttpUtils.post().url(ApiUrls.DELETE_TRADEING_FREIGHTER_URL)
                .params(CommonParams.fillCommonParams(mParams))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, getHostActivity()) {
                    // A failed delete request is ignored: no message is shown and the list is not
                    // reloaded.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        String tmp = response.toString();
                        if (response.isSuccess()) {
                            Commonbase data = response.getData();
                            // A successful reply without data does nothing.
                            if (data == null) {
                                return;
                            }
                            // Both outcomes show the server's message, but only status "1" also
                            // reloads the list.
                            if ("1".equals(data.getStatus())) {
                                ToastUtils.showToast(hostActivity, data.getMessage(), Toast.LENGTH_SHORT);
                                reloadData();
                            } else {
                                ToastUtils.showToast(hostActivity, data.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });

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
    public void onDetach() {
        // Clears the static reference only while it still points to this fragment's activity, so a
        // newer instance's activity is kept.
        if (activity == getActivity()) {
            activity = null;
        }
        super.onDetach();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // After login, stops any running refresh before reloading the list.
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
        // 首次显示时不重复加载，之后每次显示时刷新列表
        if (!firstResume) {
            reloadData();
        }
        firstResume = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateInfoEvent(UpdateInfoEvent updateInfoEvent) {
        // The event bus delivers this on the main thread, and any UpdateInfoEvent reloads the
        // list.
        reloadData();
    }

}
