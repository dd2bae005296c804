/*
 * Shows a paged, searchable list of service agents. Each row can be approved or rejected, opened
 * for details, or deleted after confirmation. A search stores the trimmed keyword in searchKeyword
 * and resets pageNo to 1, and requestData2 reuses that keyword, so later loads stay inside the
 * same search. Every list request is stamped with a time-based requestTag so that late replies to
 * older requests are dropped. Deleting an agent or changing its state first asks the server, and a
 * reply with state "1" calls refreshData to reload the list.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.shipcaptainmain.entity.AgebtListBean;
import com.tordaro.shipowner.module.shipcaptainmain.other.listview.SwipeListView;
import com.tordaro.shipowner.module.shipcaptainmain.ui.base.BaseDeleteListActivity;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.widget.CustomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Type;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import event.AuthUpdateEvent;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

public class AgentManageAct extends BaseDeleteListActivity<AgebtListBean.AgentListBean> {

    @BindView(R.id.error_layout)
    EmptyLayout errorLayout;
    @BindView(R.id.imgv_right)
    ImageView imgvRight;
    @BindView(R.id.listView)
    SwipeListView listView;
    @BindView(5177)
    Button mButSeek;
    @BindView(5378)
    EditText mEtSeek;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Holds the data of the last accepted list reply; each newer reply replaces it.
     */
    public AgebtListBean agentListBean = null;
    /**
     * The keyword of the most recent search, kept so reloads and paging repeat it; an empty value
     * sends an empty keyWord.
     */
    public String searchKeyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_driver_manage_list;
    }

    @Override
    public CharSequence getTitleText() {
        return "船东服务方管理";
    }

    /**
     * Row taps are handled by the listener that createAdapter sets on each row, so this override
     * does nothing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void clickRightTextView(View rightTextView) {

    }

    @Override
    public BaseListAdapter createAdapter() {
        return new BaseListAdapter<AgebtListBean.AgentListBean>(R.layout.item_agent_manage) {
            @Override
            public void convert(ItemViewHolder holder, final AgebtListBean.AgentListBean agent, final int position) {
                holder.setText(R.id.tv_agent, "船东服务方： " + agent.getCaptainName());
                holder.setText(R.id.tv_agent_name, "船东服务方姓名： " + agent.getName());
                holder.setText(R.id.tv_phone, "手机号： " + agent.getMobile());
                RelativeLayout llContent = (RelativeLayout) holder.getView(R.id.ll_driver);
                llContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rows still in state 1 open the approve/reject dialog for this agent's
                        // id. Any other state opens ShipAgentInfoAct with the whole agent
                        // serialized under the key "bean".
                        if (agent.getAgentState() == 1) {
                            showConfirmDialog2("" + agent.getId(), 2);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("bean", agent);
                            NavigationUtils.startActivityWithBundle(hostContext, ShipAgentInfoAct.class, bundle);
                        }

                    }
                });

                // State codes map to labels: 1 pending, 2 bound, 6 awaiting review. Any other code
                // shows "undefined", so a new server state displays that way until it is added
                // here.
                switch (agent.getAgentState()) {

                    case 1:
                        holder.setText(R.id.tv_status, "待处理");
                        break;
                    case 2:
                        holder.setText(R.id.tv_status, "已绑定");
                        break;
                    case 6:
                        holder.setText(R.id.tv_status, "待审核");
                        break;
                    default:
                        holder.setText(R.id.tv_status, "未定义");
                        break;
                }
                Button btDelete = (Button) holder.getView(R.id.btn_delete);
                btDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id is read from the adapter at the bound position rather than from
                        // agent, then passed to the delete confirmation dialog as type 1.
                        String deristId = adapter.getItem(position).getId() + "";
                        showConfirmDialog2(deristId, 1);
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
        // Requests with the last searched keyword, so reloads and paging use pageNo and keep the
        // current search.
        requestAgentList(searchKeyword);
    }

    /**
     * Posts a request for one page of 20 items and hands the returned agent list to showData;
     * pageNo, requestTag and showData belong to the base list class.
     */
    private void requestAgentList(String keyWord) {
        HashMap<String, String> params = new HashMap<>();
        // The current pageNo is requested for any keyword. A new search sets pageNo to 1 before
        // calling this.
        params.put("pageNum", String.valueOf(pageNo));
        params.put("pageSize", "20");
        params.put("keyWord", keyWord);
        // requestTag is set before sending, so a later request always replaces the tag that
        // callbacks of earlier requests compare against.
        requestTag = System.currentTimeMillis() + "";
        params.put(AppConstants.clientRequestIdKey, requestTag);
        OkHttpUtils.post().url(ApiUrls.AGENT_LIST_URL).params(
                CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<AgebtListBean>>(AgentManageAct.this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(CommonResponse<AgebtListBean> response, int id) {
                        response.toString();
                        if (!response.hasError()) {
                            // The tag echoed by the server is compared as a string. Millisecond
                            // values of equal length sort like numbers: for example, tag "1500"
                            // against requestTag "1900" is negative and returns early, while an
                            // equal tag passes.
                            String tag = response.getClientRequestId();
                            // Ignore responses to requests older than the latest one
                            if (tag.compareTo(requestTag) < 0) {
                                return;
                            }
                            // A reply without a list leaves the current rows unchanged. A null
                            // data object throws inside the try and ends up as showData(null).
                            try {
                                agentListBean = response.getData();
                                if (null != agentListBean.getAgentList()) {
                                    showData(agentListBean.getAgentList());
                                }
                            } catch (Exception e) {
                                showData(null);
                            }
                        }
                    }
                });
    }


    /**
     * Deletes one agent by id, sent under the key "derverId". As long as the response has no
     * error, the server message is shown, and the list also reloads when the state is "1".
     */
    public void deleteAgent(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("derverId", id);
        OkHttpUtils.post().url(ApiUrls.DELETE_AGENT_URL)
                .params(CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        if (!response.hasError()) {
                            Commonbase commonbase = response.getData();
                            if ("1".equals(commonbase.getState())) {
                                refreshData();
                            }
                            showToast(commonbase.getMessage());
                        }
                    }
                });
    }

    /**
     * Builds a confirmation dialog whose texts and button actions depend on type: 1 asks to
     * delete, 2 asks to approve or reject an application. For any other type the texts stay empty
     * and both buttons only dismiss.
     */
    public final void showConfirmDialog2(String agentId, int type) {

        String message = "";
        String negativeText = "";
        String positiveText = "";

        if (type == 1) {
            message = "您是否确定删除该船东服务方？";
            negativeText = "取消";
            positiveText = "确定";
        } else if (type == 2) {
            message = "是否同意船东服务方申请";
            negativeText = "不同意";
            positiveText = "同意";
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle("温馨提示");
        builder.setMessage(message);
        String finalNegativeText = negativeText;
        builder.setNegativeButton(finalNegativeText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // For type 2 the negative button rejects the application by sending state
                        // "2"; for type 1 it only closes the dialog.
                        if (type == 2) {
                            updateAgentState(agentId,"2");
                        }
                        dialog.dismiss();
                    }
                });

        String finalPositiveText = positiveText;
        builder.setPositiveButton(finalPositiveText,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The positive button deletes the agent for type 1 and approves it with
                        // state "1" for type 2.
                        if (type == 1) {
                            deleteAgent(agentId);
                        } else if (type == 2) {
                            updateAgentState(agentId,"1");
                        }
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * Sends the approve ("1") or reject ("2") decision for one agent. On a reply with state "1", a
     * fixed toast matching the decision is shown and the list reloads; otherwise the server
     * message is shown.
     */
    public void updateAgentState(String id, String state) {
        HashMap<String, String> params = new HashMap<>();
        params.put("agentId", id);
        params.put("state", state);
        OkHttpUtils.post().url(ApiUrls.AGENT_DRIVER_AUDIT_URL)
                .params(CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        if (!response.hasError()) {
                            Commonbase commonbase = response.getData();
                            if ("1".equals(commonbase.getState())) {
                                if (state.equals("1")){
                                    showToast("已提交确认船东服务方申请，请等待我司审核。");
                                }else {
                                    showToast("船东服务方申请已驳回");
                                }
                                refreshData();
                            } else {
                                showToast(commonbase.getMessage());
                            }
                        }
                    }
                });
    }

    @Override
    public void bindViews() {
        super.bindViews();
        mButSeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search input is trimmed. Every search resets pageNo to 1 here.
                searchKeyword = mEtSeek.getText().toString().trim();
                isRefreshing = true;
                pageNo = 1;
                requestAgentList(searchKeyword);
            }
        });

        mEtSeek.setHint("请输入船东服务方或船东服务方姓名");
        // Pressing Enter runs the same search as the button, handled on key down only, so one
        // press searches once; returning false lets the EditText handle the key as well.
        mEtSeek.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    isRefreshing = true;
                    searchKeyword = mEtSeek.getText().toString().trim();
                    pageNo = 1;
                    requestAgentList(searchKeyword);

                }
                return false;
            }
        });
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Unlike the add-ship screen, this screen stays open on an AuthUpdateEvent and reloads its
     * list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishAct(AuthUpdateEvent event) {
        //返回刷新数据
        refreshData();
    }
}
