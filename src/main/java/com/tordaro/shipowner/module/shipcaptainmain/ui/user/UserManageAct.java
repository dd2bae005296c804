/*
 * Shows the crew identity accounts as a paged, searchable list with swipe-to-delete, and lets each
 * row be opened, deleted, confirmed, real-name verified or sent for agreement signing. loadList
 * posts the keyword and paging values together with a millisecond request tag. Responses older
 * than the newest tag are dropped, and the rest go to the inherited showData. Row taps send work
 * to the delete, real-name and signing requests. The signing and real-name requests get a link
 * from the server and open MyEsignActivity. When the server reports success, the list reloads
 * through refreshData or through loadList, reset to page 1 and marked as refreshing. The paging
 * state pageNo, isRefreshing and requestTag is shared with the superclass, so every reload path
 * sets it before calling loadList.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.UserApi;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipLink;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipLinkData;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipRealData;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipSignData;
import com.tordaro.shipowner.module.shipcaptainmain.other.UserConfirmDialog;
import com.tordaro.shipowner.module.shipcaptainmain.other.listview.SwipeListView;
import com.tordaro.shipowner.module.shipcaptainmain.ui.base.BaseDeleteListActivity;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.ui.MyEsignActivity;
import com.tordaro.shipowner.widget.empty.EmptyLayout;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;
import com.mirovio.library.widget.CustomDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Type;
import java.util.HashMap;

import adapter.BaseListAdapter;
import adapter.ItemViewHolder;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import event.AuthUpdateEvent;
import event.UserConfirmEvent;

import app.constants.ApiUrls;
import app.constants.AppConstants;

// 船员管理
public class UserManageAct extends BaseDeleteListActivity<ShipLink> {

    /**
     * Views are injected by ButterKnife.bind in onCreate, and they stay null until that call has
     * run.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.iv_left_title)
    ImageView imgvRight;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.errorLayout)
    EmptyLayout errorLayout;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_seek)
    EditText mEtSeek;
    @BindView(R.id.but_seek)
    Button mButSeek;
    @BindView(R.id.listView)
    SwipeListView listView;

    /**
     * Written only by the search button; the Enter key, requestData2 and the post-verification
     * reloads read the text field directly instead.
     */
    public String searchKeyword = "";
    /**
     * Starts as the locally stored user read in bindViews, where its registered type decides
     * whether the add and search controls appear; loadDriverInfo later replaces it with the server
     * copy.
     */
    public DriverUserInfo driverUserInfo;


    @Override
    public int getLayoutId() {
        return R.layout.act_driver_manage_list;
    }

    @Override
    public CharSequence getTitleText() {
        return "账号信息";
    }

    @Override
    public BaseListAdapter createAdapter() {
        // Rows are rebound onto reused views, so every bind must reset each property it may have
        // changed on an earlier row, such as the delete button's alpha and enabled flag below.
        return new BaseListAdapter<ShipLink>(R.layout.item_user_manage) {

            @Override
            public void convert(ItemViewHolder holder, ShipLink bean, int position) {

                holder.setText(R.id.tv_name, bean.getName());
                holder.setText(R.id.tv_idcard, bean.getIdentityCard());
                holder.setText(R.id.tv_mobile, bean.getMobile());
                TextView tvShipyear = (TextView) holder.getView(R.id.tv_status);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the
                // check-mark icon gets its intrinsic size here before the bound case uses it.
                Drawable more = getResources().getDrawable(R.mipmap.icon_gou);
                more.setBounds(0, 0, more.getMinimumWidth(), more.getMinimumHeight());
                Button btnDelete = (Button) holder.getView(R.id.btn_delete);
                // Re-enable the delete button on every bind, because a reused view may still be
                // hidden from an earlier bound ("2") row.
                btnDelete.setAlpha(1.0f);
                btnDelete.setEnabled(true);
                // identityState picks the row's label: "1" is pending review, "2" is bound and has
                // sub-states, "3" offers binding, and any other value shows "undefined". Only the
                // orange, enabled labels react to taps, because Android does not call onClick on a
                // disabled view.
                switch (bean.getIdentityState()) {
                    case "1":
                        //待审核
                        tvShipyear.setBackgroundResource(R.drawable.text_gray_5_bg);
                        holder.setText(R.id.tv_status, "待审核");
                        tvShipyear.setEnabled(false);
                        tvShipyear.setCompoundDrawables(null, null, null, null);
                        break;
                    case "2":
                        holder.setText(R.id.tv_status, "已绑定");
                        tvShipyear.setBackgroundResource(R.drawable.text_gray_5_bg);
                        tvShipyear.setCompoundDrawables(more, null, null, null);
                        tvShipyear.setEnabled(false);
                        btnDelete.setAlpha(0.0f);
                        btnDelete.setEnabled(false);

                        // A bound row whose real-name state is "1" is labelled by its signing
                        // state. "0", "3" and unknown values give an enabled orange label; for
                        // example "0" shows unsigned. "1" (signing) and "2" (signed) keep the
                        // disabled grey label set above.
                        if (TextUtils.equals("1", bean.getRealNameState())) {
                            if (TextUtils.equals("0", bean.getSignAgreementState())) {
                                tvShipyear.setEnabled(true);
                                tvShipyear.setBackgroundResource(R.drawable.text_ff7c00_3_bg);
                                holder.setText(R.id.tv_status, "未签署");
                            } else if (TextUtils.equals("1", bean.getSignAgreementState())) {
                                holder.setText(R.id.tv_status, "签署中");
                            } else if (TextUtils.equals("2", bean.getSignAgreementState())) {
                                holder.setText(R.id.tv_status, "已签署");
                            } else if (TextUtils.equals("3", bean.getSignAgreementState())) {
                                tvShipyear.setEnabled(true);
                                tvShipyear.setBackgroundResource(R.drawable.text_ff7c00_3_bg);
                                holder.setText(R.id.tv_status, "未实名注册");
                            } else {
                                holder.setText(R.id.tv_status, "未签署");
                                tvShipyear.setEnabled(true);
                                tvShipyear.setBackgroundResource(R.drawable.text_ff7c00_3_bg);
                            }
                        } else {
                            // Without completed real-name verification, "2" shows real-name not
                            // registered, and "0" or any other value shows not real-named. Every
                            // branch here enables the label, so tapping it starts real-name
                            // verification.
                            if (TextUtils.equals("0", bean.getRealNameState())) {
                                tvShipyear.setEnabled(true);
                                tvShipyear.setBackgroundResource(R.drawable.text_ff7c00_3_bg);
                                holder.setText(R.id.tv_status, "未实名");
                            } else if (TextUtils.equals("2", bean.getRealNameState())) {
                                tvShipyear.setEnabled(true);
                                tvShipyear.setBackgroundResource(R.drawable.text_ff7c00_3_bg);
                                holder.setText(R.id.tv_status, "未实名注册");
                            } else {
                                holder.setText(R.id.tv_status, "未实名");
                                tvShipyear.setEnabled(true);
                                tvShipyear.setBackgroundResource(R.drawable.text_ff7c00_3_bg);
                            }
                        }
                        break;
                    // A row waiting for confirmation shows an enabled orange "bind" label; tapping
                    // it opens UserConfirmDialog.
                    case "3":
                        tvShipyear.setBackgroundResource(R.drawable.text_ff7c00_3_bg);
                        holder.setText(R.id.tv_status, "绑定");
                        tvShipyear.setEnabled(true);
                        tvShipyear.setCompoundDrawables(null, null, null, null);
                        break;
                    default:
                        holder.setText(R.id.tv_status, "未定义");
                        break;
                }

                // Opening a row passes the identity id, card number, image URLs, name and review
                // flags in a Bundle to UserIDcardActivity. The item is looked up again by position
                // when the click happens.
                LinearLayout rlDriver = (LinearLayout) holder.getView(R.id.ll_driver);
                rlDriver.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ShipLink bean = adapter.getItem(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("identityId", bean.getIdentityId());
                        bundle.putString("identityCard", bean.getIdentityCard());
                        bundle.putString("identityPositiveAbsoluteUrl", bean.getIdentityPositiveAbsoluteUrl());
                        bundle.putString("identityBackAbsoluteUrl", bean.getIdentityBackAbsoluteUrl());
                        bundle.putString("identityAbsoluteUrl", bean.getIdentityAbsoluteUrl());
                        bundle.putString("name", bean.getName());
                        bundle.putString("isExpired", bean.getIsExpired());
                        bundle.putString("toReviewed", bean.getToReviewed());
                        NavigationUtils.startActivityWithBundle(hostContext,
                                UserIDcardActivity.class, bundle);
                    }
                });


                //删除
                btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //已绑定的账号不可删除
                        if (!"2".equals(bean.getIdentityState())) {
                            // The identity id is passed on as the delete token, and closeAllItems
                            // folds the swiped row back.
                            String token = adapter.getItem(position).getIdentityId();
                            showDeleteConfirm(token);
                            adapter.closeAllItems();
                        }
                    }
                });

                //点击已绑定的去实名认证或签署协议
                holder.getView(R.id.tv_status).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For a bound row whose real-name state is "1", any signing state other
                        // than "2" starts signing; "0" and "3" are the enabled cases. Any other
                        // real-name state starts real-name verification.
                        if (TextUtils.equals("2", bean.getIdentityState())) {//已绑定的可跳转
                            if (TextUtils.equals("1", bean.getRealNameState())) {  //根据签署状态来重新签署
                                if (!TextUtils.equals("2", bean.getSignAgreementState())) {//未签署
                                    startSignAgreement(bean.getIdentityId());
                                }
                            } else { //根据实名认证状态重新实名认证
                                startRealNameAuth(bean.getIdentityId());
                            }
                        }

                        //点击待确认的弹框确认
                        if (TextUtils.equals("3", bean.getIdentityState())) {
                            // The dialog receives the row's identity id. requestData in this class
                            // handles UserConfirmEvent by posting an identity id to the
                            // change-identity endpoint.
                            UserConfirmDialog dialog = new UserConfirmDialog(UserManageAct.this, adapter.getItem(position).getIdentityId());
                            dialog.show(getSupportFragmentManager(), "UserConfirmDialog");
                        }
                    }
                });
            }
        };
    }

    /**
     * Cancel only closes the dialog. Confirm closes it and sends the delete request, and the list
     * reloads only after the server reports success.
     */
    private void showDeleteConfirm(final String token) {

        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setTitle("温馨提示");
        builder.setMessage("您是否确定删除该账号？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                deleteAccount(token);
                adapter.closeAllItems();
            }
        });

        builder.create().show();
    }

    /**
     * 列表
     */
    private void loadList(String keyword) {
        // pageSize and pageNo come from the inherited paging state, so callers must set pageNo (1
        // for a fresh search) before calling. The keyword is sent as given and may be empty.
        HashMap<String, String> localParams = new HashMap<String, String>();
        localParams.put("pageSize", String.valueOf(pageSize));// 每页大小
        localParams.put("pageNo", String.valueOf(pageNo));
        localParams.put("keyWord", keyword);
        // The tag is the send time in milliseconds as a string and travels as the client request
        // id. It is later compared with the id carried back in the response.
        requestTag = String.valueOf(System.currentTimeMillis());
        localParams.put(AppConstants.clientRequestIdKey, requestTag);
        final PostFormBuilder builder = OkHttpUtils.post();
        builder.url(ApiUrls.DRIVER_IDENTITY_LIST_URL).params(CommonParams.fillCommonParams(localParams)).build()
                .execute(new BaseCallback<CommonResponse<ShipLinkData>>(this,
                        hostContext) {
                    @Override
                    public void onResponse(CommonResponse<ShipLinkData> response, int id) {
                        response.toString();
                        if (!response.isFailed()) {
                            // 忽略比当前请求更早发出的请求的结果
                            if (response.getClientRequestId().compareTo(requestTag) < 0) {
                                return;
                            }
                            // Null data shows nothing new. An exception while reading the list
                            // hands null to showData. Failed responses and transport errors leave
                            // the list as it was.
                            try {
                                ShipLinkData shipLinkData = response.getData();
                                if (shipLinkData != null) {
                                    showData(shipLinkData.getDriverIdentityList());
                                }
                            } catch (Exception e) {
                                showData(null);
                            }

                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.toString();
                    }
                });
    }

    @Override
    public Type getDataType() {
        return null;
    }

    /**
     * On success, the cached user is replaced by the server copy; on failure, the old value stays.
     * The visibility choice made in bindViews is not run again.
     */
    private void loadDriverInfo() {
        UserApi.fetchDriverInfo(new UserApi.DriverInfoCallback() {
            @Override
            public void onSuccess(DriverUserInfo info) {
                driverUserInfo = info;
            }

            @Override
            public void onError3() {

            }
        });
    }

    @Override
    public void requestData2() {
        // Reloads with the current trimmed text of the search box. Paging is left to whatever
        // pageNo and isRefreshing already hold.
        loadList(mEtSeek.getText().toString().trim());
    }

    @Override
    public void clickRightTextView(View view) {
        // The "add" text on the right of the toolbar opens the add-identity screen.
        NavigationUtils.startActivity(hostContext, AddUserIDcardActivity.class);
    }

    /**
     * 删除账号
     */
    public void deleteAccount(final String token) {
        // Posts the identity id to the delete endpoint. A state of "1" reloads the list. The
        // server's message is shown whenever the response is not marked failed, whether or not the
        // delete succeeded.
        HashMap<String, String> localParams = new HashMap<String, String>();
        localParams.put("identityId", token);
        final PostFormBuilder builder = OkHttpUtils.post();
        builder.url(ApiUrls.DELETE_DRIVER_IDENTITY_URL).params(CommonParams.fillCommonParams(localParams)).build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        if (!response.isFailed()) {
                            Commonbase commonbase = response.getData();
                            if ("1".equals(commonbase.getState())) {
                                refreshData();
                            }
                            showToastWithDuration(commonbase.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }


    @Override
    public void initBeforeViews() {
        super.initBeforeViews();

    }

    @Override
    public void bindViews() {
        super.bindViews();

        // Sets the title and shows the right-hand "add" action, then wires both ways of starting a
        // search.
        toolbarTitle.setText("账号信息");
        tvRight.setText("新增");
        tvRight.setVisibility(View.VISIBLE);
        mButSeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every search starts again from page 1.
                searchKeyword = mEtSeek.getText().toString().trim();
                // Marking the load as a refresh and resetting to page 1 makes the request ask for
                // the first page with the new keyword.
                isRefreshing = true;
                pageNo = 1;
                loadList(searchKeyword);
            }
        });

        mEtSeek.setHint("请输入姓名或身份证号");
        mEtSeek.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter triggers a search, so one key press sends one
                // request. Returning false in every case leaves the key event to the EditText's
                // normal handling.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    isRefreshing = true;
                    pageNo = 1;
                    loadList(mEtSeek.getText().toString().trim());
                    return false;
                }
                return false;
            }
        });

        // Read synchronously from the local store before the toolbar and search controls are
        // shown; only registered type "1" hides them.
        driverUserInfo = app.data.DriverUserDb.getInstance().loadDriverUserInfo();
        if (driverUserInfo.getRegisteredType().equals("1")) {
            //该注册类型隐藏新增和搜索
            tvRight.setVisibility(View.GONE);
            mEtSeek.setVisibility(View.GONE);
            mButSeek.setVisibility(View.GONE);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishAct(AuthUpdateEvent event) {
        // Runs on the main thread for every AuthUpdateEvent and reloads the list through the
        // inherited refreshData.
        this.refreshData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the @BindView fields declared above.
        ButterKnife.bind(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // A new intent for this running screen reloads the page held in pageNo as a refresh with
        // the current search text.
        isRefreshing = true;
        requestData2();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void requestData(UserConfirmEvent event) {
        // Posts the event's identity id to the change-identity endpoint. A state of "1" reloads
        // the list, and the server message is shown for any response not marked failed.
        HashMap<String, String> localParams = new HashMap<String, String>();
        localParams.put("identityId", event.getIdentityId());
        final PostFormBuilder builder = OkHttpUtils.post();
        builder.url(ApiUrls.CHANGE_IDENTITY_INFO_URL).params(CommonParams.fillCommonParams(localParams)).build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        if (!response.isFailed()) {
                            Commonbase commonbase = response.getData();
                            if ("1".equals(commonbase.getState())) {
                                refreshData();
                            }
                            showToastWithDuration(commonbase.getMessage(), 1);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });

    }

    /**
     * Left empty; row taps are handled by the listeners set up in createAdapter.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }


    /**
     * 船员签署连接
     */
    public final void startSignAgreement(String identityId) {
        // Sends the identity id along with the app's own redirect and scheme URI for the return
        // from signing. State "2" with a non-empty link opens MyEsignActivity with that link and
        // its flow id. State "3" means signing is already done: the list restarts at page 1 and
        // the user info is fetched again. Any other state shows the server's message, and null
        // data does nothing.
        HashMap<String, String> localParams = new HashMap<String, String>();
        localParams.put("identityId", identityId);
        localParams.put("redirectUrl", "shipowneresign://shipowner/signBack");
        localParams.put("appScheme", "shipowneresign://shipowner/signBack");
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(ApiUrls.SIGNATURE_LINK_URL).params(CommonParams.fillCommonParams(localParams)).build()
                .execute(new BaseCallback<CommonResponse<ShipSignData>>(
                        this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<ShipSignData> response, int id) {
                        response.toString();
                        if (!response.isFailed()) {
                            ShipSignData shipSignData = response.getData();
                            if (shipSignData != null) {
                                String singUrl = shipSignData.getSingUrl();
                                if ("2".equals(shipSignData.getState())) {
                                    if (!TextUtils.isEmpty(singUrl)) {
                                        Intent intent = new Intent(hostContext, MyEsignActivity.class);
                                        intent.putExtra("url", singUrl);
                                        intent.putExtra("flowId", shipSignData.getFlowId());
                                        intent.putExtra("flage", "2");
                                        intent.putExtra("view_file", false);
                                        startActivity(intent);
                                    } else {
                                        showToastWithDuration("获取协议认证连接失败，请联系客服", 1);
                                    }
                                } else if ("3".equals(shipSignData.getState())) {
                                    showToastWithDuration("已实名签署！", 1);
                                    isRefreshing = true;
                                    pageNo = 1;
                                    loadList(mEtSeek.getText().toString().trim());
                                    loadDriverInfo();
                                } else {
                                    showToastWithDuration(shipSignData.getMessage(), 1);
                                }
                            }


                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.toString();
                    }
                });
    }

    /**
     * 实名认证
     */
    public final void startRealNameAuth(String identityId) {
        // Works like startSignAgreement, but this endpoint uses different codes. State "2" means
        // verification is still needed and opens the returned short link with its flow id. State
        // "1" means it is done and reloads page 1 and the user info. Other states show the server
        // message.
        HashMap<String, String> localParams = new HashMap<String, String>();
        localParams.put("identityId", identityId);
        localParams.put("redirectUrl", "shipowneresign://shipowner/realBack");
        PostFormBuilder builder = OkHttpUtils.post();
        builder.url(ApiUrls.REAL_NAME_AUTH_URL).params(CommonParams.fillCommonParams(localParams)).build()
                .execute(new BaseCallback<CommonResponse<ShipRealData>>(this,
                        hostContext) {
                    @Override
                    public void onResponse(CommonResponse<ShipRealData> response, int id) {
                        response.toString();
                        if (!response.isFailed()) {
                            ShipRealData shipRealData = response.getData();
                            if (null != shipRealData) {
                                if ("2".equals(shipRealData.getState())) { //未实名认证
                                    String shortLink = shipRealData.getShortLink();
                                    if (!TextUtils.isEmpty(shortLink)) {
                                        Intent intent = new Intent(hostContext, MyEsignActivity.class);
                                        intent.putExtra("url", shortLink);
                                        intent.putExtra("flowId", shipRealData.getFlowId());
                                        intent.putExtra("view_file", false);
                                        intent.putExtra("flage", "2");
                                        startActivity(intent);
                                    } else {
                                        showToastWithDuration("获取实名认证连接失败，请联系客服", 1);
                                    }

                                } else if ("1".equals(shipRealData.getState())) {
                                    showToastWithDuration("已实名认证！", 1);
                                    isRefreshing = true;
                                    pageNo = 1;
                                    loadList(mEtSeek.getText().toString().trim());
                                    loadDriverInfo();
                                } else {
                                    showToastWithDuration(shipRealData.getMessage(), 1);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        e.toString();
                    }
                });
    }
}
