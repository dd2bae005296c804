/*
 * Shows the owner's first free ship from the empty-ship list service and lets the user find goods,
 * or add, edit or delete that ship. loadEmptyShips is the hub. It runs when the views are set up,
 * on pull-to-refresh, after a delete that reports code "1", on a RefreshFindGoodsEvent, and on an
 * activity result with request code 100 and RESULT_OK. Its callback stores the first list entry in
 * selectedShip and passes it to showShipInfo, or switches to the add-ship panel when nothing comes
 * back. The edit and delete clicks read selectedShip, so they act on whichever ship the last load
 * showed.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import app.constants.ApiUrls;
import com.tordaro.shipowner.common.ui.BaseFragment;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.module.goods.ui.FindGoodsListAct;
import com.tordaro.shipowner.module.main.entity.EmptyShipDate;
import com.tordaro.shipowner.module.main.entity.EmptyShipDateData;
import com.tordaro.shipowner.module.main.entity.RefreshFindGoodsEvent;
import com.tordaro.shipowner.module.ship.ui.AddEmptyShipAct;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.widget.androidtagview.TagContainerLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tordaro.shipowner.common.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：（找货详情）
 */

public class FindGoodSourceFragment extends BaseFragment {
    /**
     * The fields below are filled by FindGoodSourceFragment_ViewBinding and set back to null by
     * its unbind, so a callback that arrives later must check them before use, as loadEmptyShips
     * does for refreshLayout.
     */
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.ll_toobar)
    public RelativeLayout llToobar;
    @BindView(R.id.tv_ship_name)
    public TextView tvShipName;
    @BindView(R.id.tv_one_key_find)
    public TextView tvOneKeyFind;
    @BindView(R.id.tv_load_time)
    public TextView tvLoadTime;
    @BindView(R.id.tv_start)
    public TextView tvStart;
    @BindView(R.id.tv_time_flag)
    public TextView tvTimeFlag;
    @BindView(R.id.tv_issue_time)
    public TextView tvIssueTime;
    @BindView(R.id.ll_free)
    public LinearLayout llFree;
    @BindView(R.id.ll_free_add)
    public LinearLayout llFreeAdd;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.gloab_port_tag)
    public TagContainerLayout gloabPortTag;
    /**
     * First entry of the most recent list load that reached the display branch. It stays null
     * until such a load arrives. The edit and delete clicks act on this ship, and showShipInfo
     * draws its destination ports.
     */
    public EmptyShipDate selectedShip;

    /**
     * Reused buffer for port tag names; showShipInfo clears it before refilling it, so tags from
     * an earlier ship do not pile up.
     */
    public List<String> portNames = new ArrayList<>();


    /**
     * Paging values sent with every list request. Nothing here changes them, so each load asks for
     * page 1 with 10 items, and only the first item is displayed.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    @Override
    public void initViews(View view) {
        // Loads as soon as the views are bound, so the panels show the server's state rather than
        // the layout defaults.
        loadEmptyShips();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_goods;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 together with RESULT_OK triggers a reload; every result is still
        // passed on to the superclass.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            loadEmptyShips();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * All four ids arrive here through the debouncing listeners that the binding class installs.
     */
    @OnClick({R.id.tv_one_key_find, R.id.ll_free_add,R.id.iv_del,R.id.iv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_one_key_find:
                //一键找货
                NavigationUtils.start(getActivity(), FindGoodsListAct.class);
                break;
            case R.id.ll_free_add:
                //添加空闲船
                NavigationUtils.start(getActivity(), AddEmptyShipAct.class);
                break;
            case R.id.iv_edit://修改空闲船信息
                // Passes the ship currently shown, as a Serializable under "emptyShipDate", so
                // that AddEmptyShipAct receives it; if no load has set selectedShip yet, the extra
                // is null.
                Bundle bundle = new Bundle();
                bundle.putSerializable("emptyShipDate", selectedShip);
                NavigationUtils.startWithBundle(getActivity(), AddEmptyShipAct.class,bundle);
                break;
            case R.id.iv_del://删除 清除空闲船信息
                deleteShip();
                break;
        }
    }

    /**
     * Posts the shown ship's id to the delete endpoint, with further parameters merged in by
     * AppUtils.addParams. The reply is handled only when isSuccess() returns false. In that case
     * it toasts the message from the data body and reloads only when that body's code is the
     * string "1", so any other code leaves the screen unchanged. Network errors are ignored.
     */
    public void deleteShip() {
        HashMap<String, String> params = new HashMap<>();
        params.put("shipId", String.valueOf(selectedShip.getId()));
        AppUtils.addParams(params, OkHttpUtils.post().url(ApiUrls.DELETE_SHIP))
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        if (!response.isSuccess()) {
                            Commonbase datas = response.getData();
                            if (datas != null){
                                ToastUtils.show(getActivity(), datas.getMsg());
                            }
                            if (datas != null && "1".equals(datas.getCode())) {
                                loadEmptyShips();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * When this fragment is registered with EventBus, any RefreshFindGoodsEvent that is posted
     * reloads the ship on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshFindGoodsEvent event) {
        loadEmptyShips();
    }

    /**
     * Fills the ship panel from data. It reads the destination ports from selectedShip rather than
     * from data, so callers must assign selectedShip first, as loadEmptyShips does.
     */
    public void showShipInfo(EmptyShipDate data) {
        tvShipName.setText(data.getShipName());
        String laodDays = data.getFreeDays();
        // Joins the free time and the day count; for example, free time T with freeDays "3" shows
        // "T+3天".
        tvLoadTime.setText(data.getFreeTime() + "+" + laodDays + "天");
        String route = data.getFreePort();
        if (!TextUtils.isEmpty(route)) {
            // Only the second dash part is shown, so "A-B-C" gives B; a value without a '-' leaves
            // the previous text in place.
            String[] routes = route.split("-");
            if (routes != null && routes.length > 1) {
                tvStart.setText(routes[1]);
            }
        }
        String ports = selectedShip.getDestinationPort();
        // An empty port string keeps the old tags, because the list and the tags are cleared only
        // inside this branch.
        if (!TextUtils.isEmpty(ports)) {
            portNames.clear();
            gloabPortTag.removeAllTags();
            // Each comma-separated entry adds its second dash part, so "a-B,c-D" yields the tags B
            // and D; an entry with no dash is skipped.
            String[] stringPorts = ports.split(",");
            if (stringPorts != null && stringPorts.length >= 1) {
                for (int i = 0; i < stringPorts.length; i++) {
                    String[] portInfo = stringPorts[i].split("-");
                    if (portInfo != null && portInfo.length > 1) {
                        portNames.add(portInfo[1]);
                    }
                }
                gloabPortTag.setTags(portNames);
            }
        }
        // Every '-' becomes '/', so "a-b-c" is shown as "a/b/c".
        tvIssueTime.setText(data.getCreateTime().replace("-", "/"));
        // The listener is set again on each call and replaces the previous one; a pull waits 150
        // ms before it reloads.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadEmptyShips();
                    }
                }, 150);
            }
        });
        //不开启加载更多
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * Requests the empty-ship list and switches between the ship panel and the add-ship panel. The
     * refresh indicator is finished on both the response path and the error path, so a
     * pull-to-refresh does not keep spinning. The null check covers a reply that arrives after
     * unbind has cleared the view.
     */
    public void loadEmptyShips() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageNo));
        AppUtils.addParams(params, OkHttpUtils.post().url(ApiUrls.EMPTY_SHIP_LIST))
                .execute(new BaseCallback<CommonResponse<EmptyShipDateData>>(this) {
                    @Override
                    public void onResponse(CommonResponse<EmptyShipDateData> response, int id) {
                        if (null != refreshLayout){
                            refreshLayout.finishRefresh();//结束刷新
                            refreshLayout.finishLoadMore();//结束加载
                        }
                        if (response != null) {
                            // The panels change only when isSuccess() returns false; a null
                            // response or a true result leaves them as they are.
                            if (!response.isSuccess()) {
                                // An exception while reading or showing the data is logged, and
                                // the views keep their previous state.
                                try {
                                    EmptyShipDateData datas = response.getData();
                                    if (datas != null) {
                                        // A non-empty list shows only its first ship and makes it
                                        // selectedShip; an empty list, a missing list or null data
                                        // shows the add-ship panel instead.
                                        if (datas.getList() != null && datas.getList().size() > 0) { //有空闲船
                                            llFreeAdd.setVisibility(View.GONE);
                                            llFree.setVisibility(View.VISIBLE);
                                            selectedShip = datas.getList().get(0);
                                            showShipInfo(selectedShip);
                                        } else { //暂时没有空闲船，请及时更新
                                            llFreeAdd.setVisibility(View.VISIBLE);
                                            llFree.setVisibility(View.GONE);
                                        }
                                    } else {
                                        llFreeAdd.setVisibility(View.VISIBLE);
                                        llFree.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    //解析异常
                                    Log.e("FindGoodSourceFragment", "showShipInfo failed", e);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Only the refresh indicator is reset; the panels keep their current state
                        // and no message is shown.
                        if (null != refreshLayout){
                            refreshLayout.finishRefresh();//结束刷新
                            refreshLayout.finishLoadMore();//结束加载
                        }
                    }
                });
    }
}
