/*
 * Shows the agent's linked ship owners and fleet captains as a searchable, paged list with
 * swipe-to-delete, loaded by POST from the agent driver list endpoint. A search, started by the
 * button or the Enter key, stores the trimmed keyword, resets to page 1 and calls
 * requestDriverList. requestData2 reuses the stored keyword. Each request stamps a timestamp id
 * into requestTag, and replies carrying an older id are dropped. Tapping a row opens a detail
 * screen chosen by roleNum. A delete goes through a confirm dialog, then deleteDriver, then a
 * refresh on success. An AuthUpdateEvent also refreshes the list.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.shipcaptainmain.entity.AgentDriveBean;
import com.tordaro.shipowner.module.shipcaptainmain.other.listview.SwipeListView;
import com.tordaro.shipowner.module.shipcaptainmain.ui.base.BaseDeleteListActivity;
import com.tordaro.shipowner.module.user.other.NewAgencyDialog;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;
import com.mirovio.library.widget.CustomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import event.AuthUpdateEvent;
import app.baselist.ShipTypes;
import adapter.BaseListAdapter;
import adapter.ItemViewHolder;
import app.constants.ApiUrls;
import app.constants.AppConstants;

/**
 * 代理司机的船队长列表和列表里面的船队长信息
 */


public class ShipAgentAct extends BaseDeleteListActivity<AgentDriveBean.ListBean> {

    @BindView(6253)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.imgv_right)
    ImageView imgvRight;
    @BindView(R.id.listView)
    SwipeListView listView;
    @BindView(R.id.errorLayout)
    EmptyLayout errorLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.et_seek)
    EditText mEtSeek;

    @BindView(R.id.but_seek)
    Button mButSeek;
    public String keyword = "";

    /**
     * Builds the row binder for item_driver_manage. On every convert call, each row's texts,
     * status and both click listeners are set afresh.
     */
    @Override
    public BaseListAdapter<AgentDriveBean.ListBean> createAdapter() {
        return new BaseListAdapter<AgentDriveBean.ListBean>(R.layout.item_driver_manage) {
            @Override
            public void convert(ItemViewHolder holder, final AgentDriveBean.ListBean agentDriveBean, final int position
            ) {

                // A role "1" row is a ship owner, showing name, ship name, mobile, ship type and
                // the two reference carry values. Any other role is shown as a fleet, with the
                // captain name and team name, and the ship type and carry rows hidden.
                if (agentDriveBean.getRoleNum().equals("1")) {
                    holder.setText(R.id.tv_name, "姓名:");
                    holder.setText(R.id.tv_driver, agentDriveBean.getName());
                    holder.setText(R.id.tv_ship_name, agentDriveBean.getShipName());
                    holder.setText(R.id.tv_ship_no, agentDriveBean.getMobile());

                    // An empty or null ship type name shows as empty text.
                    holder.setText(R.id.tv_ship_type, TextUtils.isEmpty(ShipTypes.getShipTypeName(agentDriveBean.getShipType())) ? "" :
                            ShipTypes.getShipTypeName(agentDriveBean.getShipType()));

                    holder.setText(R.id.tv_ajzz, agentDriveBean.getReferenceCarryA());
                    holder.setText(R.id.tv_bjzz, agentDriveBean.getReferenceCarryB());

                    // Both branches set all four visibilities, so a row view is correct whichever
                    // role it showed before.
                    holder.setViewVisibility(R.id.tv_typeship, View.VISIBLE);
                    holder.setViewVisibility(R.id.tv_ship_type, View.VISIBLE);
                    holder.setViewVisibility(R.id.ll_zzA, View.VISIBLE);
                    holder.setViewVisibility(R.id.ll_zzB, View.VISIBLE);

                } else {
                    holder.setText(R.id.tv_name, "船队名:");
                    holder.setText(R.id.tv_shipname, "姓名:");
                    holder.setText(R.id.tv_driver, agentDriveBean.getCaptainName());
                    holder.setText(R.id.tv_ship_name, agentDriveBean.getName());
                    holder.setText(R.id.tv_ship_no, agentDriveBean.getMobile());

                    holder.setViewVisibility(R.id.tv_typeship, View.GONE);
                    holder.setViewVisibility(R.id.tv_ship_type, View.GONE);
                    holder.setViewVisibility(R.id.ll_zzA, View.GONE);
                    holder.setViewVisibility(R.id.ll_zzB, View.GONE);
                }
                // Example: link state "6" shows the same pending-review text as "1", and "2" shows
                // bound. Any other code shows the undefined text.
                switch (agentDriveBean.getLinkState()) {
                    case "1":
                    case "6":
                        holder.setText(R.id.tv_status, "待审核");
                        break;
                    case "2":
                        holder.setText(R.id.tv_status, "已绑定");
                        break;
                    default:
                        holder.setText(R.id.tv_status, "未定义");
                        break;
                }

                LinearLayout ll = (LinearLayout) holder.getView(R.id.ll_driver);
                ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The item is fetched from the adapter at click time, using the position
                        // bound in convert. The driverId and shipId keys are the ones
                        // ShipCaptainInfoAct reads.
                        AgentDriveBean.ListBean bean = ShipAgentAct.this.adapter.getItem(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("driverId", bean.getDriverId());
                        bundle.putString("shipId", bean.getShipId());
                        bundle.putString("roleNum", bean.getRoleNum());
                        // Role "2" opens the captain detail and role "1" the owner detail. Any
                        // other role does nothing on tap.
                        if (bean.getRoleNum().equals("2")) {
                            NavigationUtils.startActivityWithBundle(hostContext, ShipCaptainInfoAct.class, bundle);
                        } else if (bean.getRoleNum().equals("1")) {
                            NavigationUtils.startActivityWithBundle(hostContext, ShipOwerInfoAct.class, bundle);
                        }

                    }
                });

                Button button = (Button) holder.getView(R.id.btn_delete);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AgentDriveBean.ListBean bean = ShipAgentAct.this.adapter.getItem(position);
                        String id = bean.getDriverId();
                        // The role is passed so the dialog can word its question for a ship or for
                        // a captain.
                        showDeleteConfirmDialog(id, bean.getRoleNum());



                        // The swipe state is reset as soon as the dialog opens, before the user
                        // confirms or cancels.
                        ShipAgentAct.this.adapter.resetDeleteState();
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
    public int getLayoutId() {
        return R.layout.act_driver_manage_list;
    }

    @Override
    public CharSequence getTitleText() {
        return "船东管理";
    }

    @Override
    public void requestData2() {
        // Refresh and paging request with the last searched keyword.
        requestDriverList(keyword);
    }

    /**
     * Posts one page of the list for the given keyword, with type always "2". pageNo and pageSize
     * come from the base list class, and the map passes through CommonParams.fillCommonParams
     * before it is sent.
     */
    private void requestDriverList(String keyWord) {

        // 使用时间戳作为 request id
        HashMap<String, String> params = new HashMap<>();
        params.put("pageSize", String.valueOf(pageSize));
        params.put("pageNum", String.valueOf(pageNo));
        params.put("type", "2");
        //搜索
        params.put("keyWord", keyWord);

        // The search button stays disabled until a reply or an error arrives, so a second search
        // cannot start while one is pending. Both callbacks re-enable it, even when a reply is
        // later dropped as stale.
        mButSeek.setEnabled(false);
        // requestTag holds the id of the newest request, and the same value is sent as the client
        // request id.
        requestTag = String.valueOf(System.currentTimeMillis());
        params.put(AppConstants.clientRequestIdKey, requestTag);
        PostFormBuilder builder = OkHttpUtils.post().url(ApiUrls.AGENT_DRIVER_SHIP_LIST_URL).params(CommonParams.fillCommonParams(params));
        builder.build()
                .execute(new BaseCallback<CommonResponse<AgentDriveBean>>(
                        this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<AgentDriveBean> response, int id) {
                        mButSeek.setEnabled(true);
                        response.toString();
                        if (!response.isError()) {
                            // The server echoes the id back. A reply whose id sorts below
                            // requestTag belongs to an earlier request and is discarded. For
                            // example, "1000" compared against a newer "1200" gives a negative
                            // result. Ids of equal length compare the same way their numbers do.
                            if (response.getClientRequestId().compareTo(requestTag) < 0) {
                                return;
                            }
                            try {
                                // The data is serialised back to JSON and parsed as
                                // AgentDriveBean, so showData receives a typed list.
                                AgentDriveBean bean = new Gson().fromJson(new Gson().toJson(response.getData()), AgentDriveBean.class);
                                // A null bean leaves the list as it was.
                                if (bean != null) {
                                    showData(bean.getAgentLinkDriverInfoList());

                                }
                            } catch (Exception e) {
                                // Any parsing failure hands a null list to showData instead
                                // of propagating.
                                showData(null);
                            }

                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.toString();
                        mButSeek.setEnabled(true);

                    }
                });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity to its inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * 收到事件后重新请求服务器数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishAct(AuthUpdateEvent aue) {
        refreshData();
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();

    }

    @Override
    public void bindViews() {
        super.bindViews();
        toolbarTitle.setText("船东管理");
        tvRight.setText("服务申请");
        tvRight.setVisibility(View.VISIBLE);
        // The hint tells the user that the keyword matches either a person's name or a ship name.
        mEtSeek.setHint("请输入姓名或船名");

        mButSeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is stored in keyword, so later refresh and paging calls through
                // requestData2 keep the same filter.
                keyword = mEtSeek.getText().toString().trim();
                isRefreshing = true;
                // Every search resets to the first page.
                pageNo = 1;
                requestDriverList(keyword);
            }
        });


        mEtSeek.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down of Enter starts a search, so one press sends one request
                // rather than two.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                    //监听到return按键，需要进行的操作
                    isRefreshing = true;
                    keyword = mEtSeek.getText().toString().trim();
                    pageNo = 1;
                    requestDriverList(keyword);

                }
                //返回false, 不消费该按键事件
                return false;
            }


        });
    }

    /**
     * list的item的删除按钮方法
     *
     * @param ship_id 船东或船队长的driverId
     */
    public void deleteDriver(final String ship_id) {
        // Only driverId is posted; the row to delete is identified by that id alone.
        HashMap<String, String> params = new HashMap<>();
        params.put("driverId", ship_id);
        PostFormBuilder builder = OkHttpUtils.post().url(ApiUrls.DELETE_AGENT_DRIVER_URL).params(CommonParams.fillCommonParams(params));
        builder.build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(
                        this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        if (!response.isError()) {
                            Commonbase commonbase = response.getData();
                            // State "1" means the delete succeeded, and the list is reloaded. The
                            // server message is toasted either way, provided the response itself
                            // was not an error.
                            if ("1".equals(commonbase.getState())) {
                                //删除成功后刷新页面

                                refreshData();

                            }
                            showToast(commonbase.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    public final void showDeleteConfirmDialog(final String ship_id, String num) {
        // Role "1" asks about deleting a ship, and any other role asks about deleting a fleet
        // captain. This local holds the message text, not a role.
        String roleNum=num.equals("1")?"您是否确定删除该船舶？":"您是否确定删除该船队长？";
        final CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle("温馨提示");
        builder.setMessage(roleNum);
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
                        // The dialog closes before the delete request is sent. Cancel only closes
                        // it.
                        dialog.dismiss();
                        // 删除该条记录
                        deleteDriver(ship_id);

                    }
                });
        builder.create().show();
    }

    @Override
    public void clickRightTextView(View v) {
        // The type picked in the dialog is passed to AddShipActivity under the key "opentype".
        NewAgencyDialog dialog = new NewAgencyDialog();
        dialog.setListener(new NewAgencyDialog.AgencySelectedListener() {
            @Override
            public void onSelected(String type) {
                Bundle bundle = new Bundle();
                bundle.putString("opentype", type);
                NavigationUtils.startActivityWithBundle(hostContext, AddShipActivity.class, bundle);
            }
        });
        dialog.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }
}
