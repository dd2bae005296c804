/*
 * Shows a paged, searchable list of drivers and ship owners linked to a source, lets the user tick
 * one row, and returns that row's driver id, ship or captain name and role number to the caller as
 * the activity result. requestData clears the current pick and, when the search text has changed,
 * restarts at page 1 before loadDrivers posts the query. The response is parsed into
 * AgentDriveBean and handed to handleData. The adapter's checkbox listeners and confirmSelection
 * share the selection fields, so a pick exists only while checkedPosition and selectedDriverId are
 * set. Confirming from the button or from a ChoseDateEvent ends the screen.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.goods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.order.entity.ChoseDateEvent;
import com.tordaro.shipowner.module.shipcaptainmain.entity.AgentDriveBean;
import com.tordaro.shipowner.module.shipcaptainmain.ui.ship.ShipCaptainInfoAct;
import com.tordaro.shipowner.module.shipcaptainmain.ui.ship.ShipOwerInfoAct;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class ConfirmShipAct
        extends BaseListActivity<AgentDriveBean.ListBean> {

    @BindView(R.id.but_seek)
    Button mButSeek;

    @BindView(R.id.et_seek)
    EditText mEtSeek;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Source id read from the launching intent's extras in initBeforeViews and sent with every
     * list request; stays null if the extra is absent.
     */
    public String sourceId;
    /**
     * Last date received through onChoseDateEvent.
     */
    public String choseDate = "";
    /**
     * Driver id of the ticked row; empty or null means nothing is picked, and confirmSelection
     * refuses to finish in that case.
     */
    public String selectedDriverId;
    public String shipName;
    public String roleNum;
    /**
     * Search text used by the last request; requestData compares the field's current trimmed text
     * against it to decide whether to restart at page 1.
     */
    public String keyword = "";
    /**
     * Adapter position of the ticked row, or -1 for none; convert checks every row against it, so
     * at most one box shows ticked.
     */
    public int checkedPosition = -1;

    @Override
    public BaseListAdapter createAdapter() {
        return new BaseListAdapter<AgentDriveBean.ListBean>(R.layout.item_confirm_driver) {


            @Override
            public void convert(final ItemViewHolder holder, final AgentDriveBean.ListBean item, final int position) {
                // Role "1" rows show the ship name and payee and transport badges; any other role
                // shows the captain team and name.
                CheckBox checkbox = (CheckBox) holder.getView(R.id.cb_choose);
                if (item.getRoleNum().equals("1")) {
                    holder.getView(R.id.ll_captain_info).setVisibility(View.GONE);
                    holder.getView(R.id.ll_driver_info).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_ship_name, item.getShipName());
                    holder.setText(R.id.tv_name, item.getName());
                    if ("1".equals(item.getIsReceivable())) {
                        holder.getView(R.id.tv_can_payee).setVisibility(View.VISIBLE);
                        holder.getView(R.id.tv_not_payee).setVisibility(View.GONE);
                    } else if ("0".equals(item.getIsReceivable())) {
                        holder.getView(R.id.tv_can_payee).setVisibility(View.GONE);
                        holder.getView(R.id.tv_not_payee).setVisibility(View.VISIBLE);
                    }
                    if ("1".equals(item.getIsReceivedOrder())) {
                        holder.getView(R.id.tv_transporting).setVisibility(View.VISIBLE);
                    } else {
                        holder.getView(R.id.tv_transporting).setVisibility(View.GONE);
                    }
                    // A role-1 row can't be picked when it is marked not receivable ("0") or
                    // already carrying an order ("1"); any other receivable value leaves it
                    // enabled unless the order flag is "1".
                    if ("0".equals(item.getIsReceivable()) || "1".equals(item.getIsReceivedOrder())) {
                        checkbox.setEnabled(false);
                    } else {
                        checkbox.setEnabled(true);
                    }
                } else {
                    // Rows of any role other than "1" are always selectable.
                    checkbox.setEnabled(true);
                    holder.getView(R.id.ll_captain_info).setVisibility(View.VISIBLE);
                    holder.getView(R.id.ll_driver_info).setVisibility(View.GONE);
                    holder.setText(R.id.tv_captain_team, item.getCaptainName());
                    holder.setText(R.id.tv_driver_name, item.getName());
                }

                // The listener is detached before setChecked so that restoring the state of a
                // recycled row does not fire the previous row's listener and change the selection.
                checkbox.setOnCheckedChangeListener(null);
                if (checkedPosition == position) {
                    checkbox.setChecked(true);
                } else {
                    checkbox.setChecked(false);
                }
                // Tapping the row body opens a detail screen by role: "2" opens the captain info
                // screen, "1" the owner info screen, and other roles do nothing.
                holder.getView(R.id.ll_confirm_driver).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("driverId", item.getDriverId());
                        bundle.putString("shipId", item.getShipId());
                        bundle.putString("roleNum", item.getRoleNum());
                        if (item.getRoleNum().equals("2")) {
                            NavigationUtils.startActivityWithBundle(hostContext, ShipCaptainInfoAct.class, bundle);
                        } else if (item.getRoleNum().equals("1")) {
                            NavigationUtils.startActivityWithBundle(hostContext, ShipOwerInfoAct.class, bundle);
                        }


                    }
                });

                checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Records the new position, then refreshes the list so convert rebinds
                            // every row and unticks the one ticked before, without firing its
                            // listener because of the detach above.
                            selectPosition(position);
                            adapter.notifyDataChanged();
                            selectedDriverId = item.getDriverId();
                            if (item.getRoleNum().equals("1")) {
                                shipName = item.getShipName();
                            } else {
                                // For rows not of role "1", the captain name is returned in place
                                // of a ship name.
                                shipName = item.getCaptainName();
                            }
                            roleNum = item.getRoleNum();
                        } else if (checkedPosition == position) {
                            checkedPosition = -1;
                            selectedDriverId = "";
                            shipName = "";
                            roleNum = "";
                        }
                    }
                });


            }
        };
    }

    @Override
    public Type getEntityType() {
        return null;
    }

    /**
     * Every call drops the current pick, whatever page is being loaded; the checkboxes show this
     * only after the next rebind.
     */
    @Override
    public void requestData() {
        // 重置选中状态
        checkedPosition = -1;
        selectedDriverId = "";
        shipName = "";
        roleNum = "";

        // 检查关键字变化
        if (!mEtSeek.getText().toString().trim().equals(keyword)) {
            // A changed search term restarts paging at page 1 in refresh mode before the new term
            // is stored; an unchanged term keeps the current page.
            currentPage = 1;
            isRefreshing = true;
            keyword = mEtSeek.getText().toString().trim();
        }
        loadDrivers(keyword);
    }


    public int getSelectedIndex() {
        return checkedPosition;
    }


    /**
     * Posts the page, page size, a fixed type "1", the source id and the keyword to the
     * driver-ship list endpoint, with common parameters added by CommonParams.
     */
    public void loadDrivers(String keyWord) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNum", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("type", "1");
        params.put("sourceId", sourceId);
        params.put("keyWord", keyWord);
        // The search button stays disabled until onResponse or onError runs, which blocks a second
        // search while one is in flight.
        mButSeek.setEnabled(false); // 禁用按钮

// 在发起请求时加入 clientRequestId
        lastKeyword = String.valueOf(System.currentTimeMillis());
        params.put(AppConstants.clientRequestIdKey, lastKeyword);
        PostFormBuilder builder = OkHttpUtils.post().url(ApiUrls.AGENT_DRIVER_SHIP_LIST_URL);
        builder.params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse>(this) {
                    @Override
                    public void onResponse(CommonResponse response, int tot) {
                        new Gson().toJson(response.getData());
                        mButSeek.setEnabled(true); // 恢复按钮
                        // A failed response leaves the list untouched. A successful one whose id
                        // sorts before the latest tag belongs to an earlier request and is
                        // dropped; for equal-length strings such as "1000" and "1500", string
                        // order matches numeric order, so the "1000" reply is ignored.
                        if (!response.isFailed()) {
                            // 校验响应的 requestId 是否早于本次请求
                            if (response.getClientRequestId().compareTo(lastKeyword) < 0) {
                                // 响应已过期，忽略
                                return;
                            }
                            try {
                                // The untyped data is serialized back to JSON and read as
                                // AgentDriveBean; a parse error passes null to handleData, while a
                                // null result skips handleData.
                                AgentDriveBean obj = new Gson().fromJson(new Gson().toJson(response.getData()), AgentDriveBean.class);
                                if (obj != null) {
                                    handleData(obj.getAgentLinkDriverInfoList());
                                }
                            } catch (Exception e) {
                                handleData(null);
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the button is re-enabled, but the list and paging
                        // state are left as they were.
                        mButSeek.setEnabled(true); // 恢复按钮
                    }
                });

    }

    /**
     * 确定选择
     */
    public void confirmSelection(String evenType) {


            // Without a ticked row the user gets a toast and the screen stays open.
            if (TextUtils.isEmpty(selectedDriverId)) {
                showToast("请先选择船舶");
                return;
            }
            // Making the button unclickable before finish stops a quick second tap from delivering
            // the result twice.
            btnConfirm.setClickable(false);
            Intent intent = new Intent();
            // The caller reads the pick from the extras "selectDri", "shipName" and "roleNum".
            intent.putExtra("selectDri", selectedDriverId);
            intent.putExtra("shipName", shipName);
            intent.putExtra("roleNum", roleNum);
            setResult(RESULT_OK, intent);
            finish();


    }

    /**
     * 选中位置
     */
    public void selectPosition(int position) {
        // Only stores the index; callers must refresh the adapter themselves for the checkboxes to
        // update.
        checkedPosition = position;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_confirm_driver_list;
    }


    @OnClick(R.id.btn_confirm)
    public void btnConfirm() {
        confirmSelection("1");
    }

    @Override
    public CharSequence getTitleText() {
        return "分配船舶";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the btn_confirm click handler to this activity's views
        // through ConfirmShipAct_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle.containsKey("sourceId")) {
                this.sourceId = getIntent().getExtras().getString("sourceId");
            }
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        mEtSeek.setHint("请输入姓名或船名");
        mButSeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The term is stored here before requestData runs, so requestData sees no change;
                // that is why this handler resets to page 1 and refresh mode on its own.
                keyword = mEtSeek.getText().toString().trim();// 查询按钮点击事件
                isRefreshing = true;
                // 查询时从第一页开始；requestData 清除选中状态
                currentPage = 1;
                requestData();
            }
        });

        // 回车键监听
        mEtSeek.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only to key down makes one Enter press trigger one search; the new term
                // is picked up by requestData's change check.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    isRefreshing = true;
                    currentPage = 1;
                    requestData();
                }
                // Returning false lets the EditText still handle the key.
                return false;
            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChoseDateEvent(ChoseDateEvent event) {
        // A chosen date finishes the screen the same way the confirm button does, including the
        // empty-selection check.
        choseDate = event.getDate();
        confirmSelection("1");
    }


}
