/*
 * Lets a captain pick one ship for a goods source from a searchable, paged list and submit that
 * choice. sourceId, state and receiveId arrive in the intent extras. The rows' checkboxes record
 * the choice in selectedPosition and shipId. Search, reload and paging all go through requestData
 * and loadShips, and each reload clears the choice. The confirm button, or a ChoseDateEvent
 * carrying a load date, calls confirmShip. It posts to the distribution endpoint or the take-order
 * endpoint and reacts to the response state. For state "3" it asks the user before resubmitting.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.goods;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;
import app.constants.ApiUrls;
import app.constants.AppConstants;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.order.entity.ChoseDateEvent;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipLink;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipLinkData;
import com.tordaro.shipowner.module.shipcaptainmain.ui.ship.ShipInfoAct;
import com.tordaro.shipowner.module.user.ui.SuccessActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.widget.CustomDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CaptainConfirmShipAct extends BaseListActivity<ShipLink> {
    public String sourceId;
    public String shipId;

    /**
     * Selection state: selectedPosition -1 and an empty shipId both mean no ship is chosen, and
     * the two are set and cleared together.
     */
    public List<String> selectedIds = new ArrayList<>();
    public String loadDate = "";//发货时间
    public String keyWord = "";//搜索关键字
    public String state = "";
    public String receiveId = "";
    public int selectedPosition = -1;//被选中船舶的位置

    @Override
    public BaseListAdapter createAdapter() {
        return new BaseListAdapter<ShipLink>(R.layout.item_captain_confirm_driver) {
            @Override
            public void convert(ItemViewHolder holder, ShipLink item, final int position) {
                holder.setText(R.id.tv_ship_name, item.getShipName());
                holder.setText(R.id.tv_driver, item.getName());// 姓名
                holder.setText(R.id.tv_ais, item.getMmsi());//AIS
                holder.setText(R.id.tv_ship_no, item.getMobile());//电话

                //是否可接单  1:是; 0:否;
                if ("1".equals(item.getIsReceivable())) {
                    holder.getView(R.id.tv_can_payee).setVisibility(View.VISIBLE);
                    holder.getView(R.id.tv_not_payee).setVisibility(View.GONE);
                } else if ("0".equals(item.getIsReceivable())) {
                    holder.getView(R.id.tv_can_payee).setVisibility(View.GONE);
                    holder.getView(R.id.tv_not_payee).setVisibility(View.VISIBLE);
                }
                //是否正在运输   1:是; 0:否;
                if ("1".equals(item.getIsReceivedOrder())) {
                    holder.getView(R.id.tv_transporting).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.tv_transporting).setVisibility(View.GONE);
                }
                //选中
                CheckBox checkBox = (CheckBox) holder.getView(R.id.cb_choose);
                // The old listener is detached before the box is re-checked, so a recycled row
                // does not fire its previous listener with a stale position.
                checkBox.setOnCheckedChangeListener(null);
                if (getSelectedPosition() == position) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                //是否可选中
                if ("0".equals(item.getIsReceivable()) || "1".equals(item.getIsReceivedOrder())){
                    checkBox.setEnabled(false);
                } else {
                    checkBox.setEnabled(true);
                }
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // Recording the new position and then refreshing the adapter re-binds
                            // every row, which unticks the previously chosen box and keeps the
                            // choice to a single ship.
                            selectPosition(position);
                            //获取item
                            ShipLink item = adapter.getItem(position);
                            shipId = item.getShipId();
                            adapter.notifyDataChanged();
                        } else {
                            // Only unticking the currently chosen row clears the selection; any
                            // other untick leaves the current choice in place.
                            if (getSelectedPosition() == position) {
                                selectPosition(-1);
                                shipId = "";
                            }
                        }
                    }
                });
            }


        };
    }

    //获取选中船只的位置
    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public Type getEntityType() {
        return null;
    }

    @Override
    public void requestData() {
        // Positions from the old page no longer point at the same ships, so every reload starts
        // with nothing selected.
        selectedPosition = -1;
        shipId = "";
        // A reload keeps the last searched keyword.
        loadShips(keyWord);
    }

    //查询船只信息
    public void loadShips(String keyword) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(pageSize));
        // The request always asks for state "1", independent of the state field read from the
        // intent.
        params.put("state", "1");
        params.put("sourceId", sourceId);
        params.put("keyWord", keyword);

        // The search button stays disabled until this request answers or fails, so searches cannot
        // pile up.
        mButSeek.setEnabled(false);

        lastKeyword = String.valueOf(System.currentTimeMillis());
        params.put(AppConstants.clientRequestIdKey, lastKeyword);
        OkHttpUtils.post().url(ApiUrls.SHIP_INFO_LIST_URL)
                .params(CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<ShipLinkData>>(this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<ShipLinkData> response, int id) {
                        response.toString();
                        // Re-enabled before the failure and staleness checks so that every
                        // response restores the button.
                        mButSeek.setEnabled(true);
                        if (!response.isFailed()) {
                            // The id is compared as a string, which orders timestamps correctly
                            // while they have the same number of digits.
                            if (response.getClientRequestId().compareTo(lastKeyword) < 0) { //过期请求的响应不处理
                                return;
                            }
                            try {
                                ShipLinkData data = response.getData();
                                if (data != null) {
                                    handleData(data.getShipInfoList());
                                }

                            } catch (Exception e) {
                                handleData(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        mButSeek.setEnabled(true);
                    }

                });

    }

    //分配选中的船舶，isFirst：1 首次提交，0 确认提示后继续提交
    public void confirmShip(String isFirst) {
        // Submitting needs a chosen ship; without one the user only gets a toast.
        if (TextUtils.isEmpty(shipId)) {
            showToast("请先选择船舶");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("shipId", shipId);
        params.put("isFirst", isFirst);
        // The load date is sent only after a ChoseDateEvent has supplied one.
        if (!TextUtils.isEmpty(loadDate)) {
            params.put("loadDate", loadDate);
        }
        // The button stays unclickable until the response or error handler re-enables it, which
        // blocks double submission.
        btnConfirm.setClickable(false);
        // The && means receiveId is parsed only when state is "5". For example, state "5" with
        // receiveId "12" posts to the distribution endpoint with receiveId. Any other combination
        // posts the sourceId to the take-order endpoint.
        if (state.equals("5") && Integer.parseInt(receiveId) > 0) {
            //传值：receiveId
            params.put("receiveId", receiveId);
            OkHttpUtils.post().url(ApiUrls.DISTRIBUTION_SHIP_URL)
                    .params(CommonParams.fillCommonParams(params)).build()
                    .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {

                        @Override
                        public void onResponse(CommonResponse<Commonbase> response, int id) {
                            response.toString();
                            btnConfirm.setClickable(true);
                            if (!response.isFailed()) {
                                Commonbase data = response.getData();
                                // State "1" opens the success screen with type "2" and state "2"
                                // with type "3", and both close this screen. State "3" asks the
                                // user before continuing, and any other state just shows the
                                // server message.
                                if (data != null && "1".equals(data.getState())) {
                                    Bundle b = new Bundle();
                                    b.putString("type", "2");
                                    b.putString("info", data.getMessage());
                                    NavigationUtils.startActivityWithBundle(hostContext, SuccessActivity.class, b);
                                    finish();
                                } else if (data != null && "2".equals(data.getState())) {
                                    Bundle b = new Bundle();
                                    b.putString("type", "3");
                                    b.putString("info", data.getMessage());
                                    NavigationUtils.startActivityWithBundle(hostContext, SuccessActivity.class, b);
                                    finish();
                                } else if (data != null && "3".equals(data.getState())) {
                                    CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
                                    builder.setMessage(data.getMessage());
                                    builder.setNegativeButton(
                                            "放弃",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });

                                    builder.setPositiveButton("继续接单",
                                            new android.content.DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    // Continuing resubmits with "0" through the same
                                                    // branch, reusing the current shipId and loadDate.
                                                    confirmShip("0");
                                                }
                                            });
                                    builder.create().show();
                                } else if (data != null) {
                                    showToast(data.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            btnConfirm.setClickable(true);
                        }
                    });
        } else {
            // This branch mirrors the one above for a fresh take-order, including the dialog that
            // retries with "0".
            params.put("sourceId", sourceId);
            OkHttpUtils.post().url(ApiUrls.TAKE_ORDER_URL)
                    .params(CommonParams.fillCommonParams(params)).build()
                    .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {

                        @Override
                        public void onResponse(CommonResponse<Commonbase> response, int id) {
                            response.toString();
                            btnConfirm.setClickable(true);
                            if (!response.isFailed()) {
                                Commonbase data = response.getData();
                                if (data != null && "1".equals(data.getState())) {
                                    Bundle b = new Bundle();
                                    b.putString("type", "2");
                                    b.putString("info", data.getMessage());
                                    NavigationUtils.startActivityWithBundle(hostContext, SuccessActivity.class, b);
                                    finish();
                                } else if (data != null && "2".equals(data.getState())) {
                                    Bundle b = new Bundle();
                                    b.putString("type", "3");
                                    b.putString("info", data.getMessage());
                                    NavigationUtils.startActivityWithBundle(hostContext, SuccessActivity.class, b);
                                    finish();
                                } else if (data != null && "3".equals(data.getState())) {
                                    CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
                                    builder.setMessage(data.getMessage());
                                    builder.setNegativeButton(
                                            "放弃",
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });

                                    builder.setPositiveButton("继续接单",
                                            new android.content.DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    confirmShip("0");
                                                }
                                            });
                                    builder.create().show();
                                } else if (data != null) {
                                    showToast(data.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            btnConfirm.setClickable(true);
                        }
                    });
        }

    }

    //记录选中船只的位置
    public void selectPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public int getLayoutId() {

        return R.layout.act_confirm_driver_list;
    }

    @OnClick(R.id.btn_confirm)
    public void btnConfirm() {
        confirmShip("1");
    }

    @Override
    public CharSequence getTitleText() {

        return "分配船舶";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // Only keys that are present overwrite the defaults: a missing sourceId stays null, and a
        // missing state or receiveId stays empty, which sends confirmShip to the take-order
        // branch.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("sourceId")) {
                sourceId = getIntent().getExtras().getString("sourceId");
            }
            if (getIntent() != null && getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("state")) {
                    state = getIntent().getExtras().getString("state");
                }
                if (getIntent() != null && getIntent().getExtras() != null) {
                    if (getIntent().getExtras().containsKey("receiveId")) {
                        receiveId = getIntent().getExtras().getString("receiveId");
                    }
                }
            }
        }
    }

    @BindView(R.id.et_seek)
    EditText mEtSeek;
    @BindView(R.id.but_seek)
    Button mButSeek;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    public void bindViews() {
        super.bindViews();
        mButSeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //请求网络
                keyWord = mEtSeek.getText().toString().trim();
                // A search replaces the list from the first page with the trimmed keyword. Because
                // requestData reuses keyWord, later reloads repeat the same search.
                isRefreshing = true;
                // Every search goes back to page 1.
                currentPage = 1;
                requestData();
            }
        });
        mEtSeek.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Matching only ACTION_DOWN makes one Enter press trigger one search rather than
                // one each for the press and the release.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    keyWord = mEtSeek.getText().toString().trim();
                    isRefreshing = true;
                    currentPage = 1;
                    requestData();
                }
                // Returning false lets the text field still handle the key itself.
                return false;
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the confirm button's click to btnConfirm.
        ButterKnife.bind(this);
    }

    //选择发货时间后提交
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChoseDateEvent(ChoseDateEvent event) {
        // The chosen date is stored before submitting so that confirmShip includes it and any
        // retry with "0" reuses it.
        loadDate = event.getDate();
        confirmShip("1");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping a row opens that ship's details; it does not change the checkbox selection.
        Bundle b = new Bundle();
        ShipLink item = adapter.getItem(position);
        b.putString("shipId", item.getShipId());
        NavigationUtils.startActivityWithBundle(hostContext, ShipInfoAct.class, b);
    }
}
