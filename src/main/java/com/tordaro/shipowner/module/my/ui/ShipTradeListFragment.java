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
import com.tordaro.shipowner.module.main.entity.ShipTrdeData;
import com.tordaro.shipowner.module.my.entity.UpdateInfoEvent;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Request;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShipTradeListFragment extends BaseListFragment {

    /**
     * Stores the activity in a static field shared by every instance, so each call replaces the
     * value left by the previous one.
     */
    public static ShipTradeListFragment newInstance(Activity activity1) {
        ShipTradeListFragment fg = new ShipTradeListFragment();
        activity4 = activity1;
        return fg;
    }

    public static Activity activity4;
    public String type = "";

    public boolean firstLoad = true;
    /**
     * Becomes true on the first loadData2 call, even when the user is not logged in and no request
     * goes out.
     */
    public boolean hasRequested = false;

    @Override
    public BaseRecyclerAdapter getListAdapter() {
        return new ShipTradeAdapter(this, R.layout.item_shiptrade);
    }

    @Override
    public void initView(View fragmentRootView) {
        super.initView(fragmentRootView);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void requestData() {
        if (!hasRequested) {
            hasRequested = true;
        }

        if (!UserSession.getInstance(getActivity()).isLogin()) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(page));
        // queryType is always "1" here; pageNo and pageSize come from the inherited page and
        // pageSize fields.
        params.put("queryType", "1");
        AppUtils.buildRequest(params, OkHttpUtils.post().url(ApiUrls.SHIP_TRADE_LIST))
                .execute(new BaseCallback<CommonResponse<ShipTrdeData>>(ShipTradeListFragment.this) {
                    @Override
                    public void onBefore(Request request, int id) {
                        // The loading indicator is shown only when the view reference is set; the
                        // parent onBefore runs either way.
                        if (view != null) {
                            view.showLoading();
                        }
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(CommonResponse<ShipTrdeData> response, int id) {
                        response.toString();
                        if (!response.isError()) { //访问成功
                            ShipTrdeData data = response.getData();
                            if (data != null) {
                                // The list sits one level deeper here than in the other lists:
                                // response data, then its data, then the list. Only the outer
                                // object is null-checked.
                                appendData(data.getData().getList());
                            }
                        }
                    }
                });
    }

    @Override
    public void onShow() {
        super.onShow();
        // The first show skips the refresh; every later return to the fragment refreshes.
        if (!firstLoad) {
            refresh();
        }
        firstLoad = false;
    }

    /**
     * A login event and an info update event both refresh the list, on the main thread.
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

    // Gives the item listeners access to the list adapter.
    public static BaseRecyclerAdapter getAdapter(ShipTradeListFragment fragment) {
        return fragment.adapter;
    }


    /**
     * 删除商品
     */
    public void deleteItem(String id) {
        // Only the item id is sent; the state field of the returned object decides whether the
        // delete worked.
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
                            // State "1" means deleted: the server message is shown and the list is
                            // requested again through loadData2. Any other state only shows the
                            // message.
                            if("1".equals(bean.getState())){
                                Toast.makeText(ShipTradeListFragment.this.hostActivity, bean.getMessage(), Toast.LENGTH_SHORT).show();
                                requestData();
                            }else {
                                Toast.makeText(ShipTradeListFragment.this.hostActivity, bean.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }
}
