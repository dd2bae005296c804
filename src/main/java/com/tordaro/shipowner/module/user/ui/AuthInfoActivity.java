/*
 * Shows the user's real-name and agreement-signing status, and lets the user start either flow
 * from one row. showAuthStatus copies status, role and identity values from a DriverUserInfo into
 * the activity's fields and sets the tv_smrz label. That record comes from the local user store at
 * first and from the server after each fetch. Tapping ll_smrz posts the real-name or the signing
 * request, chosen by realNameStatus, and a reply state of "2" opens MyEsignActivity with the
 * returned URL. onResume and onNewIntent re-fetch the user info, so the label follows server
 * state.
 */
package com.tordaro.shipowner.module.user.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.UserApi;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.module.my.ui.PayPwdAct;
import com.tordaro.shipowner.module.my.ui.SignMonthCodeAct;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipRealData;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipSignData;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.util.HashMap;

import okhttp3.Call;

import app.constants.ApiUrls;
import app.data.DriverUserDb;

public class AuthInfoActivity extends BaseActivity {
    @BindView(R.id.ll_smrz)
    RelativeLayout ll_smrz;
    @BindView(R.id.tv_smrz)
    TextView tv_smrz;


    /**
     * Cached user record: showAuthStatus reads DriverUserDb only while this is null, and each
     * successful fetchUserInfo replaces it.
     */
    public DriverUserInfo userInfo;

    public final static String TAG = "AuthInfoActivity";


    /**
     * Redirect targets sent with the two requests; the signing request also sends
     * ML_RED_SIGNREQUEST as appScheme.
     */
    private final String ML_RED_REALREQUEST  = "shipowneresign://shipowner/realBack";//实名认证回跳地址
    private final String ML_RED_SIGNREQUEST  = "shipowneresign://shipowner/signBack";//签约回跳地址

    /**
     * Copied from userInfo by showAuthStatus; the click handler and both requests read these
     * fields, not userInfo, and the request callbacks may overwrite the two statuses before the
     * next fetch arrives.
     */
    public String realNameStatus ;
    public String signStatus ;
    public String ownerId;
    public String identityId;
    public String userType;
    public String esignUrl;


    @Override
    public int getLayoutId() {
        return R.layout.act_auth_info;
    }

    @Override
    public CharSequence getTitleText() {
        return "认证信息";
    }

    /**
     * Fills the label from whatever record is held or stored locally, before any server fetch has
     * returned.
     */
    @Override
    public void bindViews() {
        super.bindViews();
        showAuthStatus();
    }

    @OnClick(R.id.ll_sfz)
    public void onll_sfzClicked(View view) {
        Bundle bundle = new Bundle();
        // "0".equals is null-safe: a stored pay-code state of "0" opens PayPwdAct with router
        // "AuthInfoActivity", while any other value, null included, opens SignMonthCodeAct with
        // passwordType "6".
        if ("0".equals(DriverUserDb.getInstance().loadDriverUserInfo().getPayCodeState())) {
            bundle.putString("router", "AuthInfoActivity");
            NavigationUtils.startActivityWithBundle(hostContext, PayPwdAct.class, bundle);
        } else {
            bundle.putString("passwordType", "6");
            bundle.putString("router", "Router_Shipper");
            NavigationUtils.startActivityWithBundle(hostContext, SignMonthCodeAct.class, bundle);
        }
    }

    /**
     * 实名或者协议签署
     */

    @OnClick(R.id.ll_smrz)
    public void onll_smrzClicked(View view) {
        // Example: realNameStatus "1" with signStatus "1" calls requestSignContract; with
        // signStatus "2" the tap does nothing; realNameStatus "0" or null calls
        // requestRealNameAuth.
        if (TextUtils.equals("1", realNameStatus)) {
            //已实名才能签署协议
            if (!TextUtils.equals("2", signStatus))
                requestSignContract();
        } else {
            requestRealNameAuth();
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Refreshes the fields and label from the server whenever the activity receives a new
        // intent.
        fetchUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after bindViews, so the label moves from
        // local to server data.
        fetchUserInfo();
    }

    private void requestRealNameAuth() {
        HashMap<String, String> params = new HashMap<String, String>();

        // identityId is sent only when userType is not "1"; the redirect URL is always sent.
        if (!TextUtils.equals("1", userType)) {
            params.put("identityId", identityId);
        }
        params.put("redirectUrl", ML_RED_REALREQUEST);
        OkHttpUtils
                .post()
                .url(ApiUrls.REAL_NAME_AUTH_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<ShipRealData>>(this) {
                    @Override
                    public void onResponse(CommonResponse<ShipRealData> response, int id) {
                        response.toString();
                        if (!response.isFailed()) {
                            ShipRealData split = response.getData();
                            if (split != null) {
                                String state = split.getState();
                                // Reply state "2" with a non-empty url opens MyEsignActivity with
                                // url, flowId and flage "1", state "1" marks the user as verified,
                                // and any other state shows the server message; a failed response
                                // or null data does nothing.
                                if ("2".equals(state)) {
                                    esignUrl = split.getUrl();
                                    if (!TextUtils.isEmpty(esignUrl)) {
                                        Intent intent = new Intent(hostContext, MyEsignActivity.class);
                                        intent.putExtra("url", esignUrl);
                                        intent.putExtra("flowId", split.getFlowId());
                                        intent.putExtra("flage", "1");
                                        startActivity(intent);
                                    } else {
                                        ToastUtils.showToastWithAppContext("获取实名认证连接失败，请联系客服");
                                    }
                                } else if ("1".equals(state)) {
                                    ToastUtils.showToastWithAppContext("已实名认证！");
                                    // Set at once so a tap made before the fetch returns already
                                    // goes to the signing flow.
                                    realNameStatus = "1";
                                    fetchUserInfo();
                                } else {
                                    ToastUtils.showToastWithAppContext(split.getMessage());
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

    private void requestSignContract() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Same parameter rule as the real-name request, but posted to SIGNATURE_LINK_URL.
        if (!TextUtils.equals("1", userType)) {
            params.put("identityId", identityId);
        }
        params.put("redirectUrl", ML_RED_SIGNREQUEST);
        params.put("appScheme", ML_RED_SIGNREQUEST);
        OkHttpUtils
                .post()
                .url(ApiUrls.SIGNATURE_LINK_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<ShipSignData>>(this) {
                    @Override
                    public void onResponse(CommonResponse<ShipSignData> response, int id) {
                        response.toString();
                        if (!response.isFailed()) {
                            ShipSignData split = response.getData();
                            if (split != null) {
                                // This local shadows the esignUrl field, so the field keeps only
                                // the real-name link; the signing link comes from getSingUrl.
                                String esignUrl = split.getSingUrl();
                                String state = split.getState();
                                // State "2" opens MyEsignActivity with view_file false; state "3"
                                // sets signStatus to "2", which the click handler treats as
                                // finished, then refetches.
                                if ("2".equals(state)) {
                                    if (!TextUtils.isEmpty(esignUrl)) {
                                        Intent intent = new Intent(hostContext, MyEsignActivity.class);
                                        intent.putExtra("url", esignUrl);
                                        intent.putExtra("flage", "1");
                                        intent.putExtra("flowId", split.getFlowId());
                                        intent.putExtra("view_file", false);
                                        startActivity(intent);
                                    } else {
                                        ToastUtils.showToastWithAppContext("获取协议认证连接失败，请联系客服");
                                    }
                                } else if ("3".equals(state)) {
                                    ToastUtils.showToastWithAppContext("已实名签署！");
                                    signStatus = "2";
                                    fetchUserInfo();
                                } else {
                                    ToastUtils.showToastWithAppContext(split.getMessage());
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
     * 显示实名和签协议的按钮文字
     */
    private void showAuthStatus() {
        // Falls back to the local store only while no record is held; a record is never
        // null-checked after loading.
        if (userInfo == null) {
            userInfo = DriverUserDb.getInstance().loadDriverUserInfo();
        }
        realNameStatus = userInfo.getRealNameState();
        signStatus = userInfo.getSignAgreementState();
        ownerId = userInfo.getDriverId();
        identityId = userInfo.getDriverIdentityId();
        userType = userInfo.getRoleNum();
        // Label choice: realNameStatus "1" picks the text by signStatus ("0", "1", "2", "3", with
        // other values sharing the "0" text); realNameStatus "2" has its own text, and "0", null
        // and any other value share one text.
        if (TextUtils.equals("1", realNameStatus)) {
            tv_smrz.setText("已通过");
            if (TextUtils.equals("0", signStatus)) {
                tv_smrz.setText("未签署");
            } else if (TextUtils.equals("1", signStatus)) {
                tv_smrz.setText("签署中");
            } else if (TextUtils.equals("2", signStatus)) {
                tv_smrz.setText("已签署");
            } else if (TextUtils.equals("3", signStatus)) {
                tv_smrz.setText("未实名注册");
            } else {
                tv_smrz.setText("未签署");
            }
        } else if (TextUtils.equals("0", realNameStatus)) {
            tv_smrz.setText("未实名");
        } else if (TextUtils.equals("2", realNameStatus)) {
            tv_smrz.setText("未实名注册");
        } else {
            tv_smrz.setText("未实名");
        }
    }

    private void fetchUserInfo() {
        // On success the new record replaces userInfo and the fields and label are redrawn; on
        // error nothing changes.
        UserApi.fetchDriverInfo(new UserApi.DriverInfoCallback() {
            @Override
            public void onSuccess(DriverUserInfo data) {
                userInfo = data;
                showAuthStatus();
            }

            @Override
            public void onError3() {

            }
        });
    }
}
