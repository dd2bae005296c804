/*
 * Shows a paged, searchable list of rows linked to a goods source, and returns the row the user
 * picks to the calling screen. The source id comes from the launching intent. Each search or
 * refresh clears the selection and calls loadDrivers, which posts the page, page size, a fixed
 * state, the source id and the keyword, then passes the parsed list to handleData. Each row has a
 * checkbox, and the checkboxes keep a single selection in selectedPosition and the three selected*
 * strings. Confirming, either by the button or by a date event, returns those strings through
 * setResult and finishes.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseListActivity;
import com.tordaro.shipowner.module.order.entity.ChoseDateEvent;
import com.tordaro.shipowner.module.shipcaptainmain.entity.AgentDriveBean;
import com.tordaro.shipowner.module.shipcaptainmain.ui.ship.ShipInfoAct;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import com.tordaro.shipowner.common.utils.AppUtils;
import adapter.BaseListAdapter;
import adapter.ItemViewHolder;
import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.utils.NavigationUtils;

import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** 确认司机列表*/
public class AgentConfirmShipAct extends BaseListActivity<AgentDriveBean.ListBean> {

    @BindView(R.id.btn_confirm)
    public Button btnConfirm;
    @BindView(R.id.et_seek)
    public EditText mEtSeek;
    @BindView(R.id.but_seek)
    public Button mButSeek;

    /**
     * The search term sent with every page request; it starts empty, so the first load sends an
     * empty keyword.
     */
    public String keyWord = "";
    /**
     * Read once in initBeforeViews; it stays null when the launching intent has no sourceId extra.
     */
    public String sourceId;
    public String choseDate = "";

    /**
     * -1 means no row is chosen. The three strings below follow it: they are filled when a row is
     * checked, and emptied when that row is unchecked or the list reloads.
     */
    private int selectedPosition = -1;
    private String selectedDriverId;
    private String selectedShipName;
    private String selectedRoleNum;


    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // Both getIntent() and its extras are checked, because an activity started without a
        // bundle has null extras.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("sourceId")) {
                sourceId = getIntent().getExtras().getString("sourceId");
            }
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void selectPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public BaseListAdapter createAdapter() {
        return new BaseListAdapter<AgentDriveBean.ListBean>(R.layout.item_confirm_driver) {
            @Override
            public void convert(ItemViewHolder holder, final AgentDriveBean.ListBean bean, final int position) {
                // For roleNum "1", a row shows the person's name and ship, and the ship type and
                // the two carry rows are visible. Any other roleNum shows the fleet name with its
                // captain, and those four views are gone. Both branches set the visibility
                // explicitly because a recycled row keeps its last state.
                if (bean.getRoleNum().equals("1")) {
                    holder.setText(R.id.tv_name, "姓名:");
                    holder.setText(R.id.tv_driver, bean.getName());
                    holder.setText(R.id.tv_ship_name, bean.getShipName());
                    holder.setText(R.id.tv_ship_no, bean.getMobile());
                    holder.setText(R.id.tv_ship_type, bean.getShipType());
                    holder.setText(R.id.tv_ajzz, bean.getReferenceCarryA());
                    holder.setText(R.id.tv_bjzz, bean.getReferenceCarryB());
                    holder.setViewVisibility(R.id.tv_typeship, View.VISIBLE);
                    holder.setViewVisibility(R.id.tv_ship_type, View.VISIBLE);
                    holder.setViewVisibility(R.id.ll_zzA, View.VISIBLE);
                    holder.setViewVisibility(R.id.ll_zzB, View.VISIBLE);
                } else {
                    holder.setText(R.id.tv_name, "船队名:");
                    holder.setText(R.id.tv_shipname, "姓名:");
                    holder.setText(R.id.tv_driver, bean.getCaptainName());
                    holder.setText(R.id.tv_ship_name, bean.getName());
                    holder.setText(R.id.tv_ship_no, bean.getMobile());
                    holder.setViewVisibility(R.id.tv_typeship, View.GONE);
                    holder.setViewVisibility(R.id.tv_ship_type, View.GONE);
                    holder.setViewVisibility(R.id.ll_zzA, View.GONE);
                    holder.setViewVisibility(R.id.ll_zzB, View.GONE);
                }

                //跳转司机界面
                LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_confirm_driver);
                // Tapping the row opens ShipInfoAct, passing this bean's driverId and roleNum in a
                // bundle.
                linearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("driverId", bean.getDriverId());
                        bundle.putString("roleNum", bean.getRoleNum());
                        NavigationUtils.startActivity(AgentConfirmShipAct.this.hostContext, ShipInfoAct.class, bundle);
                    }
                });

                CheckBox cbChoose = (CheckBox) holder.getView(R.id.cb_choose);
                // a recycled view still carries the listener of its previous position
                cbChoose.setOnCheckedChangeListener(null);
                // The checked state comes only from selectedPosition, so a row scrolled back into
                // view shows the right mark; with the listener detached above, this setChecked
                // fires no callback.
                if (getSelectedPosition() == position) {
                    cbChoose.setChecked(true);
                } else {
                    cbChoose.setChecked(false);
                }
                cbChoose.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // Checking a row records it and rebinds every row, which unchecks the old
                        // choice without side effects, because each rebind detaches the listener
                        // before setChecked. For example, with row 2 selected, checking row 5 sets
                        // selectedPosition to 5, and the refresh redraws row 2 unchecked without
                        // running its clear branch. The name returned is the ship name for roleNum
                        // "1" and the captain name otherwise.
                        if (isChecked) {
                            selectPosition(position);
                            AgentConfirmShipAct.this.adapter.refreshItems();
                            selectedDriverId = bean.getDriverId();
                            if (bean.getRoleNum().equals("1")) {
                                selectedShipName = bean.getShipName();
                            } else {
                                selectedShipName = bean.getCaptainName();
                            }
                            selectedRoleNum = bean.getRoleNum();
                        } else if (getSelectedPosition() == position) {
                            selectedPosition = -1;
                            selectedDriverId = "";
                            selectedShipName = "";
                            selectedRoleNum = "";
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

    public void loadDrivers(String searchKey) {
        HashMap<String, String> params = new HashMap<>();
        // pageNo and pageSize come from the base list's paging state; state is always sent as "2".
        params.put("pageNo", String.valueOf(currentPage));
        params.put("pageSize", String.valueOf(pageSize));
        params.put("state", "2");
        params.put("sourceId", sourceId);
        params.put("keyWord", searchKey);
        AppUtils.withParams(params, OkHttpUtils.post().url(ApiUrls.AGENT_SHIP_LIST)).execute(new BaseCallback<CommonResponse>(this) {
            @Override
            public void onResponse(CommonResponse response, int i) {
                String jsonStr = new Gson().toJson(response.getData());
                if (!response.isFailed()) {
                    // The data object is written to JSON and read back to turn it into an
                    // AgentDriveBean; a failed response or a null result leaves the list as it
                    // was.
                    AgentDriveBean entity = new Gson().fromJson(new Gson().toJson(response.getData()), AgentDriveBean.class);
                    if (entity != null) {
                        AgentConfirmShipAct.this.handleData(entity.getAgentLinkDriverInfoList());
                    }
                }
            }
            @Override
            public void onError(Call call, Exception e, int i) {
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        mEtSeek.setHint("请输入姓名或船名");
        mButSeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyWord = AppUtils.getText(mEtSeek);
                // Every search goes back to pageNo 1.
                isRefreshing = true;
                currentPage = 1;
                requestData();
            }
        });
        mEtSeek.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ENTER key-down runs the search, so one press does not search twice;
                // returning false lets the key event still reach the EditText.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    keyWord = mEtSeek.getText().toString().trim();
                    isRefreshing = true;
                    currentPage = 1;
                    requestData();
                }
                return false;
            }
        });
    }

    @Override
    public CharSequence getTitleText() {
        return "分配货源";
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_confirm_driver_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills the @BindView fields and wires btn_confirm to btnConfirm(). Views are
        // found through the window, so the layout must be in place by the time this runs.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_confirm)
    public void btnConfirm() {
        confirmSelection("1");
    }

    /**
     * 点击确认司机
     */
    public void confirmSelection(String dType) {
        // An empty selectedDriverId means nothing is selected; this covers both the initial null
        // and the reset empty string.
        if (TextUtils.isEmpty(selectedDriverId)) {
            showToast("请先选择船舶");
            return;
        }
        // Disabling the button before finishing stops a second tap on it from sending the result
        // again.
        btnConfirm.setClickable(false);
        Intent intent = new Intent();
        // The caller reads the choice from the RESULT_OK intent under the keys selectDri, shipName
        // and roleNum.
        intent.putExtra("selectDri", selectedDriverId);
        intent.putExtra("shipName", selectedShipName);
        intent.putExtra("roleNum", selectedRoleNum);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void requestData() {
        // Positions refer to the previous list, so the selection is cleared before each load.
        // Otherwise row 3 kept from an old search would point to a different entry in the new
        // results.
        selectedPosition = -1;
        selectedDriverId = "";
        selectedShipName = "";
        selectedRoleNum = "";
        loadDrivers(keyWord);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChoseDateEvent(ChoseDateEvent choseDateEvent) {
        // A date event also confirms the current choice, and goes through the same empty-selection
        // check as the button.
        choseDate = choseDateEvent.getDate();
        confirmSelection("1");
    }
}
