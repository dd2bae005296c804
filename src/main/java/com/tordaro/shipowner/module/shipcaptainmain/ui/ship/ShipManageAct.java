/*
 * Shows the user's ship list with keyword search, paging, binding and deletion. Every list request
 * goes through loadShipList, which posts pageNo, pageSize and the keyword, tags the request with a
 * timestamp, and hands the reply's ship list to the base class's showData; replies older than the
 * latest tag are dropped. Rows are filled by the adapter from createAdapter, whose click handlers
 * open a detail page, confirm and call bindShip, or confirm and call deleteShip. A bind or delete
 * that the server reports as state "1" triggers refreshData, as does an AuthUpdateEvent.
 * seekKeyword and requestTag are shared between the search controls and the paged reloads.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipLink;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipLinkData;
import com.tordaro.shipowner.module.shipcaptainmain.other.listview.SwipeListView;
import com.tordaro.shipowner.module.shipcaptainmain.ui.base.BaseDeleteListActivity;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.widget.CustomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import event.AuthUpdateEvent;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import login.UserPrefs;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Rows are ShipLink items; the layout, adapter and request hook are supplied to
 * BaseDeleteListActivity through the overrides below.
 */
public class ShipManageAct extends BaseDeleteListActivity<ShipLink> {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;

    @BindView(R.id.imgvRight)
    ImageView imgvRight;

    @BindView(R.id.listView)
    SwipeListView listView;
    @BindView(R.id.errorLayout)
    EmptyLayout errorLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvRight)
    TextView tvRight;

    @BindView(R.id.mEtSeek)
    EditText mEtSeek;
    /**
     * Disabled while a list request is in flight and re-enabled when a reply or error arrives, so
     * a second search cannot start while one is pending.
     */
    @BindView(R.id.mButSeek)
    Button mButSeek;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    /**
     * Holds the trimmed search text from the last search. Paging reloads use it as the keyword.
     */
    public String seekKeyword = "";

    /**
     * 绑定船的方法
     *
     * @param id
     */
    public final void bindShip(String id) {
        // 1.构建参数
        HashMap<String, String> params = new HashMap<String, String>();
        // Called with ShipLink.getId() from the bind dialog in createAdapter, not with the ship id
        // used for the detail page.
        params.put("id", id);

        // 2.系统参数，必要的哦
        Map<String, String> finalParams = CommonParams.fillCommonParams(params);
        OkHttpUtils.post().url(ApiUrls.CHANGE_SHIP_INFO_URL).params(finalParams).build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(ShipManageAct.this) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int i) {
                        String res = response.toString();
                        if (!response.isError()) {
                            Commonbase data = response.getData();
                            // State "1" marks success and triggers refreshData; the server message
                            // is shown whatever the state, so a refused bind still reaches the
                            // user.
                            if (data.getState().equals("1")) {
                                //绑定成功重新加载
                                refreshData();
                            }
                            showToast(response.getData().getMessage());

                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }
                });
    }


    /**
     * 删除绑定关系
     *
     * @param shipId
     */
    public void deleteShip(String shipId) {
        // 1.构建参数
        HashMap<String, String> params = new HashMap<String, String>();
        // Receives the ShipLink id from showDeleteConfirm, so the request is sent only after the
        // user presses 确定.
        params.put("id", shipId);

        // 2.系统参数，必要的哦
        Map<String, String> finalParams = CommonParams.fillCommonParams(params);
        OkHttpUtils.post().url(ApiUrls.DELETE_SHIP_LINK_URL).params(finalParams).build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(ShipManageAct.this) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int i) {
                        String res = response.toString();
                        if (!response.isError()) {
                            Commonbase data = response.getData();
                            // Only state "1" refreshes the list; any non-error reply shows its
                            // message.
                            if ("1".equals(data.getState())) {
                                refreshData();
                            }
                            showToast(data.getMessage());
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {

                    }
                });
    }

    /**
     * 展示确认删除的对话框
     *
     * @param shipId
     */
    public final void showDeleteConfirm(String shipId) {
        // Cancelling only dismisses the dialog, so no request is sent; deleteShip runs only from
        // the positive button.
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle("温馨提示");
        builder.setMessage("您是否确定删除该船舶？");
        builder.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }

                });
        builder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The dialog is dismissed before the request starts; shipId is captured
                        // from the method argument.
                        deleteShip(shipId);
                    }
                });
        builder.create().show();
    }

    @Override
    public BaseListAdapter createAdapter() {
        // convert sets the row's state from the ShipLink each time it runs; the click handlers
        // read adapter.getItem(position) when clicked rather than using the item argument.
        return new BaseListAdapter<ShipLink>(R.layout.item_captain_driver_manage) {
            @Override
            public void convert(ItemViewHolder helper, ShipLink item, final int position) {
                helper.setText(R.id.tv_ship_name, item.getShipName());
                helper.setText(R.id.tv_ais, item.getMmsi());
                TextView tvBind = (TextView) helper.getView(R.id.tv_bind);
                TextView tvAuthState = (TextView) helper.getView(R.id.tv_auth_state);
                //auditStatus状态值，处于 待审核(0)、已审核(1)、初审驳回(2) 三种状态中的一种
                switch (item.getAuditStatus()) {
                    // Only audited rows (1) get an enabled primary-colored bind button; pending
                    // (0) and rejected (2) get a disabled gray one. Any other value leaves
                    // tvAuthState and tvBind as they were.
                    case "1":
                        //已审核
                        tvAuthState.setText("已审核");
                        tvBind.setBackground(getDrawable(R.drawable.shape_primary_color_5dp));
                        tvBind.setEnabled(true);
                        break;
                    case "0":
                        tvAuthState.setText("待审核");
                        tvBind.setBackground(getDrawable(R.drawable.shape_gray_color_5dp));
                        tvBind.setEnabled(false);
                        break;
                    case "2":
                        tvAuthState.setText("驳回");
                        tvBind.setBackground(getDrawable(R.drawable.shape_gray_color_5dp));
                        tvBind.setEnabled(false);
                        break;
                }
                // Only account type "1" sees binding controls: a bound ship (bindState "1") shows
                // ll_did_bind in place of the bind button. Other account types hide both.
                if (UserPrefs.getAccountType().equals("1")) {
                    if (item.getBindState().equals("1")) {
                        //已绑定
                        helper.getView(R.id.ll_did_bind).setVisibility(View.VISIBLE);
                        tvBind.setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.ll_did_bind).setVisibility(View.GONE);
                        tvBind.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvBind.setVisibility(View.GONE);
                    helper.getView(R.id.ll_did_bind).setVisibility(View.GONE);
                }

                /**
                 * 是否可收款，0-不可以，1-可以
                 */
                switch (item.getIsReceivable()) {
                    // Exactly one of the two payee labels is shown; any other isReceivable value
                    // leaves both as they were.
                    case "1":
                        helper.getView(R.id.tv_not_payee).setVisibility(View.GONE);
                        helper.getView(R.id.tv_can_payee).setVisibility(View.VISIBLE);
                        break;
                    case "0":
                        helper.getView(R.id.tv_not_payee).setVisibility(View.VISIBLE);
                        helper.getView(R.id.tv_can_payee).setVisibility(View.GONE);
                        break;
                }
                // Opens ShipInfoDetailActivity with the row's shipId, which differs from the
                // ShipLink id used for bind and delete.
                helper.getView(R.id.ll_driver_info).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        ShipLink item = adapter.getItem(position);
                        bundle.putString("shipId", item.getShipId());
                        NavigationUtils.startActivityWithBundle(hostContext, ShipInfoDetailActivity.class, bundle);
                    }
                });
                // The bind handler is attached only for account type "1", matching the visibility
                // rule above.
                if (UserPrefs.getAccountType().equals("1")) {
                    helper.getView(R.id.tv_bind).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ShipLink shipLink = adapter.getItem(position);
                            // Tapping bind on an already-bound row does nothing, so no dialog
                            // appears.
                            if ("1".equals(shipLink.getBindState())) {
                                return;
                            }
                            String shipName = shipLink.getShipName();
                            // The ShipLink id is captured final for the dialog callback and is
                            // what bindShip sends.
                            final String id = shipLink.getId();
                            String message = "确认切换\"" + shipName + "\"为承运船舶？";
                            final CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
                            builder.setMessage(message);

                            builder.setNegativeButton("取消",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }

                                    });
                            builder.setPositiveButton("确定",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            bindShip(id);
                                        }
                                    });
                            builder.create().show();
                        }
                    });
                }
                // showDeleteConfirm does not wait for an answer, so adapter.refresh() runs while
                // the dialog is still open; the row goes away only through refreshData after a
                // successful delete.
                Button btnDelete = (Button) helper.getView(R.id.btn_delete);
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ShipLink item = adapter.getItem(position);
                        //先展示dialog进行人工审核,如果confirm了，可以删除
                        showDeleteConfirm(item.getId());
                        adapter.refresh();
                    }
                });

            }
        };
    }

    @Override
    public Type getDataType() {
        return null;
    }

    @Override
    public void requestData2() {
        // Paging and pull-to-refresh load with the last search keyword, using the current pageNo.
        loadShipList(seekKeyword);
    }

    /**
     * Loads the page given by the current pageNo. Callers starting a new search reset pageNo to 1.
     */
    private void loadShipList(String value) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("keyWord", value);

        // 锁定正在搜索
        mButSeek.setEnabled(false);
        // 唯一标识请求
        requestTag = String.valueOf(System.currentTimeMillis());
        // requestTag is the millisecond clock as a string, sent as the client request id; the
        // reply's client request id is compared with it below.
        params.put(AppConstants.clientRequestIdKey, requestTag);
        OkHttpUtils.post().url(ApiUrls.SHIP_INFO_LIST_URL).params(CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<ShipLinkData>>(ShipManageAct.this) {
                    @Override
                    public void onResponse(CommonResponse<ShipLinkData> response, int i) {
                        String res = response.toString();
                        ShipLinkData data;
                        //数据返回>解锁
                        mButSeek.setEnabled(true);
                        // The search button was already unlocked above, before the error and
                        // staleness checks, so any reply re-enables search.
                        if (!response.isError()) {
                            // Tags are equal-length millisecond strings, so string order follows
                            // time. Example: if a search tagged ...100 replies after a later
                            // request set requestTag to ...250, compareTo is negative and the old
                            // reply is dropped; an equal tag passes.
                            if (response.getClientRequestId().compareTo(requestTag) < 0) {
                                return;
                            }
                            try {
                                data = response.getData();
                                // A null payload skips showData entirely.
                                if (data != null) {
                                    showData(data.getShipInfoList());
                                }
                            } catch (Exception e) {
                                // If reading the data throws, showData is still called, with null.
                                showData(null);
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A failed request only unlocks the search button; the list is left as it
                        // is.
                        if (mButSeek != null) {
                            mButSeek.setEnabled(true);
                        }
                    }

                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_driver_manage_list;
    }

    @Override
    public CharSequence getTitleText() {
        return "我的船舶";
    }

    @Override
    public void clickRightTextView(View view) {
        NavigationUtils.startActivity(hostContext, AddShipOwerActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
    }

    /**
     * Runs on the main thread when an AuthUpdateEvent is posted and reloads through refreshData;
     * it does not finish the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishAct(AuthUpdateEvent event) {
        refreshData();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        toolbarTitle.setText("船舶管理");
        tvRight.setText("新增船舶");
        tvRight.setVisibility(View.VISIBLE);
        // A new search resets pageNo here so loadShipList pages from 1.
        mButSeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                seekKeyword = mEtSeek.getText().toString().trim();
                // Both base-class fields are set before loadShipList, which reads pageNo when
                // building its parameters.
                isRefreshing = true;
                pageNo = 1;
                loadShipList(seekKeyword);
            }
        });
        mEtSeek.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Checking ACTION_DOWN runs the search once per Enter press rather than on both
                // the down and up events.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    seekKeyword = mEtSeek.getText().toString().trim();
                    isRefreshing = true;
                    pageNo = 1;
                    //去搜索
                    loadShipList(seekKeyword);
                }
                // Returning false leaves the key event unconsumed, so default handling of Enter
                // still happens.
                return false;
            }
        });

    }
}
