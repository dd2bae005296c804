/*
 * Find-goods home screen for a ship owner. It fetches the owner's empty-ship listings and shows
 * the first one as a card, or an add prompt when there are none. loadShips is the single reload
 * path. The initial bind, pull-to-refresh, a successful delete, an activity result with code 100
 * and a RefreshFindGoodsEvent all funnel into it. Each successful load stores the first listing in
 * currentShip. The card rendering, delete and edit actions all read that field, so they depend on
 * a load having succeeded first.
 */
package com.tordaro.shipowner.module.main.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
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
import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class FindGoodSourceActivity extends BaseActivity {

    @BindView(R.id.toolbar_title)
    public TextView     toolbarTitle;
    @BindView(R.id.ll_toobar)
    public RelativeLayout  llToobar;
    @BindView(R.id.tv_ship_name)
    public TextView     tvShipName;
    @BindView(R.id.tv_one_key_find)
    public TextView     tvOneKeyFind;
    @BindView(R.id.tv_load_time)
    public TextView     tvLoadTime;
    @BindView(R.id.tv_start)
    public TextView     tvStart;
    @BindView(R.id.tv_time_flag)
    public TextView     tvTimeFlag;
    @BindView(R.id.tv_issue_time)
    public TextView     tvIssueTime;
    @BindView(R.id.ll_free)
    public LinearLayout llFree;
    @BindView(R.id.ll_free_add)
    public LinearLayout llFreeAdd;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout                         refreshLayout;

    @BindView(R.id.gloab_port_tag)
    public TagContainerLayout gloabPortTag;

    /**
     * Holds the first listing from the most recent non-empty load and stays null until then.
     * deleteShip and the edit button both read it.
     */
    public EmptyShipDate currentShip;

    /**
     * Reused tag source, cleared before each refill so the destination tags never pile up across
     * reloads.
     */
    public List<String> ports = new ArrayList<>();
    /**
     * Never changed in this class, so every request asks for page 1 with 10 rows.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find_goods;
    }

    @Override
    public CharSequence getTitleText() {
        return "找货";
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // This first listener reloads at once. showShip later replaces it with a delayed version.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                loadShips();
            }
        });
        loadShips();
    }

    /**
     * Requires a loaded currentShip, because getId is called on it without a null check. A delete
     * only triggers a reload when the server's result code is "1".
     */
    public void deleteShip() {
        final Map<String, String> params = new HashMap<>();
        params.put("shipId", String.valueOf(currentShip.getId()));
        AppUtils.applyParams(params, OkHttpUtils.post().url(ApiUrls.DELETE_EMPTY_SHIP))
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        if (!response.isError()) {
                            Commonbase result = response.getData();
                            // The server message is shown whenever a result body exists, even if
                            // its code is not "1".
                            if (result != null)
                                ToastUtils.show(FindGoodSourceActivity.this.hostContext, result.getMessage());
                            if (result != null) {
                                if ("1".equals(result.getCode())) {
                                    loadShips();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Fills the card, with free time shown as the time, "+", the free days and "天". For example, 3
     * free days with free time T gives "T+3天".
     */
    public void showShip(EmptyShipDate  emptyShip) {
        tvShipName.setText(emptyShip.getShipName());
        tvLoadTime.setText(emptyShip.getFreeTime()+"+"+emptyShip.getFreeDays()+"天");
        String startCode = emptyShip.getFreePort();
        // A free port such as "code-Name" shows "Name". A value with no dash leaves the previous
        // text in place.
        if (!TextUtils.isEmpty(startCode)) {
            String[] arr = startCode.split("-");
            if (arr != null && arr.length > 1) {
                tvStart.setText(arr[1]);
            }
        }


        // Destinations are read from currentShip rather than from the parameter. loadShips passes
        // currentShip itself, so the two are the same object on that path.
        String gportCodeStr = currentShip.getDestinationPort();
        if (!TextUtils.isEmpty(gportCodeStr)) {
            ports.clear();

            gloabPortTag.removeAllTags();

            // A list such as "a-X,b-Y" becomes the tags X and Y. Items without a dash are skipped,
            // and an empty destination string leaves the old tags showing.
            String[] arr = gportCodeStr.split(",");
            if (arr != null && arr.length >= 1) {
                for (String item : arr) {
                    String[] arr2 = item.split("-");
                    if (arr2 != null && arr2.length > 1) {
                        ports.add(arr2[1]);
                    }
                }
                gloabPortTag.setTags(ports);
            }
        }
        // Keeps the first 11 characters of the creation time. A shorter or null value throws here,
        // and loadShips' catch swallows that, leaving the card partly filled.
        String issueTime = emptyShip.getCreateTime().substring(0,11);
        tvIssueTime.setText(issueTime);

        // From now on a pull waits 150 ms on the layout's handler before reloading.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshlayout) {
                refreshlayout.getLayout().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        loadShips();
                    }
                }, 150);
            }

        });
        // Load-more is disabled because only one page is ever fetched.
        refreshLayout.setEnableLoadMore(false);

    }

    public void loadShips() {

        final Map<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNo", String.valueOf(pageNo));
        AppUtils.applyParams(params, OkHttpUtils.post().url(ApiUrls.EMPTY_SHIP_LIST))
                .execute(new BaseCallback<CommonResponse<EmptyShipDateData>>(this) {
                    @Override
                    public void onResponse(CommonResponse<EmptyShipDateData> response, int id) {

                        // The refresh and load-more spinners are stopped on every reply. The null
                        // check covers a reply that arrives after the views were unbound.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }

                        // On a null or error response the screen keeps whatever it showed before.
                        if (response != null && !response.isError()) {
                            try {
                                EmptyShipDateData data = response.getData();
                                if (data != null) {
                                    // A non-empty list shows the card for its first item. An empty
                                    // list or missing data switches to the add prompt, and
                                    // currentShip keeps its old value.
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        llFreeAdd.setVisibility(View.GONE);
                                        llFree.setVisibility(View.VISIBLE);
                                        currentShip = data.getList().get(0);
                                        showShip(currentShip);
                                    } else {
                                        llFreeAdd.setVisibility(View.VISIBLE);
                                        llFree.setVisibility(View.GONE);
                                    }
                                } else {
                                    llFreeAdd.setVisibility(View.VISIBLE);
                                    llFree.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {

                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Failed requests only stop the spinners and show no message.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                        }
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 with RESULT_OK reloads. Other results just pass on to the
        // superclass.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            loadShips();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reloads on the main thread whenever a RefreshFindGoodsEvent is delivered to this instance by
     * EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(RefreshFindGoodsEvent event) {
        loadShips();
    }

    @OnClick({R.id.tv_one_key_find, R.id.ll_free_add, R.id.iv_del, R.id.iv_edit})
    public void onViewClicked(View view) {
        // The bundle is filled only by the edit branch.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_one_key_find:

                NavigationUtils.start(this, FindGoodsListAct.class);
                break;
            case R.id.ll_free_add:
                // Opens the add screen with no extras, which is the create path as opposed to the
                // edit path below.
                NavigationUtils.start(this, AddEmptyShipAct.class);
                break;
            case R.id.iv_del: // 删除
                deleteShip();
                break;
            case R.id.iv_edit: // 编辑
                // Passes the current listing as a serializable extra. If no load has succeeded,
                // the value is null.
                bundle.putSerializable("emptyShipDate", currentShip);
                NavigationUtils.startWithExtras(this, AddEmptyShipAct.class, bundle);
                break;
            default:
                break;
        }
    }
}
