/*
 * Shows one goods source, loaded by the sourceId extra, and lets the user collect it, take the
 * order, open the load and unload locations, or call its contacts. initBeforeViews caches sourceId
 * and the auth statuses, bindViews starts the detail request, and its response fills goodSource
 * and every view through bindSourceDetail; each handler waits on goodSource. The order button runs
 * checkUserAuth, then either collectSource or submitRush, which may pass through a date dialog
 * (answered by ChoseDateEvent) or the real-name flow before submitSource posts the order. The call
 * icon goes through a runtime permission request, PermissionListener and CallPermissionAction back
 * to showCallDialog.
 */
package com.tordaro.shipowner.module.goods.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.UserApi;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.AuthCallback;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.common.utils.LossTipUtils;
import com.tordaro.shipowner.common.utils.MaskUtils;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.StringUtils;
import com.tordaro.shipowner.module.address.ui.LocationMapAct;
import com.tordaro.shipowner.module.goods.entity.GoodSource;
import com.tordaro.shipowner.module.goods.others.CallDialog;
import com.tordaro.shipowner.module.order.entity.ChoseDateEvent;
import com.tordaro.shipowner.module.order.other.ChooseDateDialog;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipRealData;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.ui.MyEsignActivity;
import com.tordaro.shipowner.module.user.ui.SuccessActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;
import com.mirovio.library.widget.CustomDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import com.jakewharton.rxbinding4.view.RxView;

import org.greenrobot.eventbus.Subscribe;

import app.constants.ApiUrls;

import login.UserPrefs;

import app.data.DriverUserDb;

import java.util.HashMap;

import kotlin.Unit;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 货源详情
 */
public class GoodsDetailAct extends BaseActivity {
    public static final String TAG = "GoodsDetailAct";
    /**
     * Id of the goods source from the launching intent's extras. It is sent as the sourceId
     * parameter of the detail, collect and take-order requests, and onNewIntent replaces it.
     */
    public String sourceId;

    @BindView(R.id.mTvBack)
    TextView mTvBack;
    @BindView(R.id.tvPrice)
    TextView tvPrice;
    @BindView(R.id.tvUnit)
    TextView tvUnit;
    @BindView(R.id.tvMon)
    TextView tvMon;
    @BindView(R.id.tvMethod)
    TextView tvMethod;
    @BindView(R.id.tvDrivername)
    TextView tvDrivername;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.tvStart)
    TextView tvStart;
    @BindView(R.id.ivStart)
    ImageView ivStart;
    @BindView(R.id.tvEnd)
    TextView tvEnd;
    @BindView(R.id.ivEnd)
    ImageView ivEnd;
    @BindView(R.id.et_load_time)
    TextView etLoadTime;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.iv_dangerous)
    ImageView ivDangerous;
    @BindView(R.id.tv_publish_type)
    TextView tvPublishType;
    @BindView(R.id.et_goods)
    TextView etGoods;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_car_type)
    TextView etCarType;
    @BindView(R.id.ll_jzx)
    LinearLayout llJzx;
    @BindView(R.id.tv_start_title)
    TextView tvStartTitle;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_start_link)
    TextView tvStartLink;
    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto;
    @BindView(R.id.tv_load_draft)
    TextView tvLoadDraft;
    @BindView(R.id.tv_end_title)
    TextView tvEndTitle;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_end_link)
    TextView tvEndLink;
    @BindView(R.id.tv_unload_draft)
    TextView tvUnloadDraft;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rl_remark)
    LinearLayout rlRemark;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.rl_rule)
    RelativeLayout rlRule;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_carType_tag)
    TextView tvCarTypeTag;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.cv2)
    CardView cv2;

    /**
     * Set by the response in loadSourceDetail and null until then; each click handler returns
     * early while it is null.
     */
    public GoodSource goodSource;
    /**
     * Locally stored driver profile read in initBeforeViews; loadUserInfo replaces it after
     * real-name auth reports the user as verified.
     */
    public DriverUserInfo userInfo;
    /**
     * A value of "1" lets submitRush skip the real-name check. It is read from the stored
     * profile's real-name state, and startRealNameAuth sets it to "1" when the server reports
     * status "1".
     */
    public String companyAuthStatus;
    /**
     * realNameStatus (read from the profile's role number) of "1" lets submitRush proceed;
     * identityId is sent with the real-name request only when realNameStatus is not "1".
     */
    public String realNameStatus, identityId;
    /**
     * Date picked in ChooseDateDialog. While empty, submitSource sends no loadDate; once set it is
     * kept and sent with every later take-order request from this screen.
     */
    public String loadDate = "";

    @Override
    public int getLayoutId() {
        return R.layout.act_goods_detail;
    }

    @Override
    public CharSequence getTitleText() {
        return "货源详情";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                sourceId = getIntent().getExtras().getString("sourceId");
            }
        }
        userInfo = DriverUserDb.getInstance().loadDriverUserInfo();
        if (userInfo != null) {
            companyAuthStatus = userInfo.getRealNameState();
            identityId = userInfo.getDriverIdentityId();
            realNameStatus = userInfo.getRoleNum();
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // The detail request is asynchronous, and goodSource stays null until it succeeds with
        // data. The click handlers and the call dialog do nothing until then.
        loadSourceDetail();

        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        bindCallClick();
    }

    private void requestCallPermission(Unit t) throws Throwable {
        // Runs on each click of the call icon; the Unit from RxView is unused. A grant goes to
        // PermissionListener.onGranted, which runs checkUserAuth and then showCallDialog through
        // CallPermissionAction; a denial shows the permission tip as a toast.
        PermissionIntentUtils.requestCallPermission(hostContext, new PermissionListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChoseDateEvent(ChoseDateEvent event) {
        loadDate = event.getDate();
        submitRush("1");
    }


    @OnClick(R.id.btn_add)
    public void clickRushButton() {
        // A receive state of "0", or a detail not loaded yet, makes the button do nothing. Any
        // other value goes on to the auth check and then either collects or takes the order.
        if (goodSource == null || "0".equals(goodSource.getReceiveState())) {
            return;
        }
        checkUserAuth(new AuthCallback() {
            @Override
            public void onSuccess() {
                // User type "2" collects the source instead of taking it. Other types take the
                // order, first asking for a date when autoUpdate is "1"; the submission then
                // resumes in onChoseDateEvent instead of here.
                if ("2".equals(UserPrefs.getUserType())) {
                    collectSource();
                } else {
                    if ("1".equals(goodSource.getAutoUpdate())) {
                        new ChooseDateDialog().show(getSupportFragmentManager(), "chooseDateDialog");
                        return;
                    }
                    submitRush("1");
                }
            }

            @Override
            public void onFail() {

            }
        });

    }

    public final void showCallDialog() {
        // Passes the load and unload contacts to CallDialog with the phone numbers unmasked,
        // unlike the text bindSourceDetail may show.
        if (goodSource == null) {
            return;
        }
        CallDialog dialog = new CallDialog();
        Bundle bundle = new Bundle();
        bundle.putString("loadName", goodSource.getLoadContact());
        bundle.putString("loadPhone", goodSource.getLoadPhone());
        bundle.putString("unloadName", goodSource.getUnloadContact());
        bundle.putString("unloadPhone", goodSource.getUnloadPhone());
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager(), "callDialog");
    }

    private void collectSource() {
        // Posts a collect request for sourceId. Response code "1" opens SuccessActivity with type
        // "8" and the server message, then closes this screen; any other code only toasts the
        // message, and a failed response or network error shows nothing.
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceId", sourceId);
        // Unclickable until the request returns, so repeated taps can't send duplicate requests;
        // onResponse and onError both make it clickable again.
        btnAdd.setClickable(false);
        PostFormBuilder builder = OkHttpUtils.post().url(ApiUrls.COLLECT_SOURCE_URL);
        builder.params(CommonParams.fillCommonParams(map))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        btnAdd.setClickable(true);
                        if (!response.isFailed()) {
                            Commonbase commonbase = response.getData();
                            if (commonbase != null && "1".equals(commonbase.getCode())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "8");
                                bundle.putString("info", commonbase.getMessage());
                                NavigationUtils.startActivityWithBundle(GoodsDetailAct.this.hostContext, SuccessActivity.class, bundle);
                                GoodsDetailAct.this.finish();
                            } else if (commonbase != null) {
                                showToast(commonbase.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        btnAdd.setClickable(true);
                    }
                });
    }

    /**
     * @param isFirst 是否为第一次接单，0表示放弃再接，1表示第一次接单
     */
    public final void submitSource(String isFirst) {
        // Posts the take-order request with sourceId, isFirst and, if one was picked, loadDate.
        // The order button is unclickable until the request returns, and it is made clickable
        // again before the result is examined and in onError.
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceId", sourceId);
        map.put("isFirst", isFirst);
        if (!TextUtils.isEmpty(loadDate)) {
            map.put("loadDate", loadDate);
        }
        btnAdd.setClickable(false);
        PostFormBuilder builder = OkHttpUtils.post().url(ApiUrls.TAKE_ORDER_URL);
        builder.params(CommonParams.fillCommonParams(map))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        btnAdd.setClickable(true);
                        if (!response.isFailed()) {
                            Commonbase commonbase = response.getData();
                            // Codes "1" and "2" both end on SuccessActivity, with types "2" and
                            // "3" respectively, and close this screen.
                            if (commonbase != null && "1".equals(commonbase.getCode())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "2");
                                bundle.putString("info", commonbase.getMessage());
                                NavigationUtils.startActivityWithBundle(GoodsDetailAct.this.hostContext, SuccessActivity.class, bundle);
                                GoodsDetailAct.this.finish();
                            }

                            else if (commonbase != null && "2".equals(commonbase.getCode())) {
                                Bundle bundle = new Bundle();
                                bundle.putString("type", "3");
                                bundle.putString("info", commonbase.getMessage());
                                NavigationUtils.startActivityWithBundle(GoodsDetailAct.this.hostContext, SuccessActivity.class, bundle);
                                GoodsDetailAct.this.finish();
                            }

                            else if (commonbase != null && "3".equals(commonbase.getCode())) {
                                // Code "3" asks the user to confirm. Giving up only closes the
                                // dialog; continuing resubmits with isFirst "0" through
                                // submitRush, so the auth checks run again first.
                                CustomDialog.Builder ibuilder = new CustomDialog.Builder(hostContext);
                                ibuilder.setMessage(commonbase.getMessage());
                                ibuilder.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                    }
                                });
                                ibuilder.setPositiveButton("继续接单", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        submitRush("0");
                                    }
                                });
                                ibuilder.create().show();
                            } else if (commonbase != null) {
                                showToast(commonbase.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        btnAdd.setClickable(true);
                    }
                });
    }

    public void bindSourceDetail(GoodSource goodSource) {
        // Fills every detail view from one GoodSource; a null argument leaves the views as they
        // were. It runs from the detail response and again each time onNewIntent reloads the
        // detail.
        if (goodSource != null) {
            if ("1".equals(goodSource.getIsMonthly())) {
                tvMon.setText("月结发货");
                tvMethod.setText("月结发货");
            } else {
                tvMon.setText("现结发货");
                tvMethod.setText("现结发货");

            }
            tvPrice.setText(DecimalUtils.formatTwoDecimals(goodSource.getPrice()));
            // Freight type "2" is priced per ship, so the unit reads "/船"; any other type uses the
            // unit name, for example unitName "吨" gives "/吨".
            if ("2".equals(goodSource.getFreightType())) {
                tvUnit.setText("/船");
            } else {
                tvUnit.setText("/" + goodSource.getUnitName());
            }
            tvDrivername.setText(goodSource.getMerchant());
            RequestOptions options = RequestOptions.placeholderOf(R.mipmap.my_photo).error(R.mipmap.my_photo);
            Glide.with(hostContext).load(goodSource.getMerchantUrl()).apply(options).into(ivPhoto);

            tvStart.setText(goodSource.getStartCity());
            tvEnd.setText(goodSource.getEndCity());
            etLoadTime.setText(goodSource.getLoadingDateDisplay());

            if ("1".equals(goodSource.getDangerous())) {
                ivDangerous.setVisibility(View.VISIBLE);
            } else {
                ivDangerous.setVisibility(View.GONE);
            }

            //批量发货
            if ("1".equals(goodSource.getIsTon())) {
                tvPublishType.setText("按批量发货");
                // A batch source shows the remaining quantity and a single one the full size; for
                // example sourceName "沙石", surplusSize 300 and unitName "吨" give "沙石/剩余300吨".
                etGoods.setText(goodSource.getSourceName() + "/" + "剩余" + goodSource.getSurplusSize() + goodSource.getUnitName());
            } else {//单次发货
                tvPublishType.setText("按单次发货");
                etGoods.setText(goodSource.getSourceName() + "/" + goodSource.getSize() + goodSource.getUnitName());
            }
            //价格单位
            String currencyUnit = StringUtils.getCurrencyUnit(goodSource.getIsMonthly());
            // tvMoney is built in steps. This line sets price, currency unit and unit; the
            // phone-negotiable, prepay and tax-included suffixes are then appended in that order,
            // each by reading back the current text, so setting this base line again later would
            // drop them.
            if ("2".equals(goodSource.getFreightType())) {
                tvMoney.setText(DecimalUtils.formatTwoDecimals(goodSource.getPrice()) + currencyUnit + "/船");
            } else {
                tvMoney.setText(DecimalUtils.formatTwoDecimals(goodSource.getPrice()) + currencyUnit + "/" + goodSource.getUnitName());
            }

            if ("1".equals(goodSource.getPhoneContact())) {//可接受电议
                tvMoney.setText(tvMoney.getText().toString() + "  可接受电议");
            }

            etCarType.setText(goodSource.getShipTypeDeadWeight());

            llJzx.setVisibility(View.GONE);
            tvStartAddress.setText(goodSource.getStartLoc());
            tvEndAddress.setText(goodSource.getEndLoc());
            // 是否显示联系人和联系人手机号  1真实  2隐藏
            if ("1".equals(DriverUserDb.getInstance().getDriverName())) {
                // The check reads DriverUserDb.getDriverName(). Any value other than "1", null
                // included, shows both phone numbers through MaskUtils.maskMiddle.
                tvStartLink.setText(goodSource.getLoadContact() + "  " + goodSource.getLoadPhone());
                tvEndLink.setText(goodSource.getUnloadContact() + "  " + goodSource.getUnloadPhone());
            } else {
                tvStartLink.setText(goodSource.getLoadContact() + "  " + MaskUtils.maskMiddle(goodSource.getLoadPhone()));
                tvEndLink.setText(goodSource.getUnloadContact() + "  " + MaskUtils.maskMiddle(goodSource.getUnloadPhone()));
            }

            tvLoadDraft.setText("吃水深度：" + goodSource.getLoadDraftText());
            tvUnloadDraft.setText("吃水深度：" + goodSource.getUnloadDraftText());

            tvRemark.setText(goodSource.getRemark());

            // 如果货源接单状态是 "已接单"，则不可点击接单，直接提示"已接单"
            if ("1".equals(goodSource.getReceiveState())) {
                // Only receive state "1" shows an active label (收藏货源 for user type "2", 立即接单
                // otherwise); every other state, null included, shows 已接单 with the status
                // background. clickRushButton applies its own receive-state check.
                btnAdd.setTextColor(getResources().getColor(R.color.white));
                if ("2".equals(UserPrefs.getUserType())) {
                    btnAdd.setText("收藏货源");
                } else {
                    btnAdd.setText("立即接单");
                }
                btnAdd.setBackgroundResource(R.drawable.shape_coloryellowish_5dp);
            } else {
                btnAdd.setTextColor(getResources().getColor(R.color.white));
                btnAdd.setText("已接单");
                btnAdd.setBackgroundResource(R.drawable.waybill_status_btn);
            }
            // The tip text is always set; rlRule's visibility, from hasRule "1", decides whether
            // it is seen.
            tvRule.setText(LossTipUtils.buildLossTipMessage(goodSource.toleratePercentage, goodSource.getSurplusSize(), goodSource.getUnitName(), goodSource.getToleratePrice(), "0", goodSource.getIsMonthly()));
            if ("1".equals(goodSource.getHasRule())) {
                rlRule.setVisibility(View.VISIBLE);
            } else {
                rlRule.setVisibility(View.GONE);
            }
            if ("1".equals(goodSource.getIsPreparePay())) {
                tvMoney.setText(tvMoney.getText().toString() + " 可预付");
            }

            if ("1".equals(goodSource.getHasRule())) {//1是有
                rlRule.setVisibility(View.VISIBLE);
            } else {
                rlRule.setVisibility(View.GONE);
            }
            // Any exception while appending the tax suffix is swallowed, leaving tvMoney with the
            // suffixes added so far.
            try {
                if (TextUtils.equals("1", goodSource.getHasServer())) {//如果是1 就显示
                    tvMoney.setText(tvMoney.getText().toString() + "(含税)");
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * @param isFirst 是否为第一次接单，0表示放弃再接，1表示第一次接单
     */
    public void submitRush(String isFirst) {
        // A companyAuthStatus of "1" submits at once; otherwise realNameStatus must be "1". For
        // example "0" with "1" submits, while "0" with "0" (or nulls) opens the real-name dialog
        // and nothing is submitted, so the user must tap again after verifying.
        if (!TextUtils.equals("1", companyAuthStatus)) {
            if (TextUtils.equals("1", realNameStatus)) {// 如果已经实名认证
                submitSource(isFirst);
            } else {// 未实名认证
                showRealNameDialog();
            }
        } else {
            submitSource(isFirst);
        }
    }

    public final void showRealNameDialog() {
        // Confirming starts startRealNameAuth; cancelling drops the pending submission.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("请完成实名认证");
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
                startRealNameAuth();
            }
        });
        builder.create().show();
    }

    public void loadSourceDetail() {
        // Posts the detail request for sourceId. A failed response or a network error changes
        // nothing. A successful one replaces goodSource even when its data is null, which makes
        // the handlers do nothing again while the views keep their earlier text.
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceId", sourceId);
        PostFormBuilder builder = OkHttpUtils.post().url(ApiUrls.GOODSOURCE_DETAIL_URL);
        builder.params(CommonParams.fillCommonParams(map))
                .build()
                .execute(new BaseCallback<CommonResponse<GoodSource>>(this) {
                    @Override
                    public void onResponse(CommonResponse<GoodSource> response, int id) {
                        response.toString();
                        if (!response.isFailed()) {
                            goodSource = response.getData();
                            if (goodSource != null) {
                                bindSourceDetail(goodSource);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    @OnClick(6060)
    public void clickStartAddress() {
        // Opens LocationMapAct with type "1", the load coordinates as strings and the start
        // location; nothing happens before the detail loads.
        if (goodSource == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", "1");
        bundle.putString("latitude", goodSource.getLoadLatitude());
        bundle.putString("longitude", goodSource.getLoadLongitude());
        bundle.putString("address", goodSource.getStartLoc());
        NavigationUtils.startActivityWithBundle(hostContext, LocationMapAct.class, bundle);
    }

    @OnClick(6022)
    public void clickEndAddress() {
        // Opens LocationMapAct with type "3", the unload coordinates as strings and the end
        // location; nothing happens before the detail loads.
        if (goodSource == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", "3");
        bundle.putString("latitude", goodSource.getUnloadLatitude());
        bundle.putString("longitude", goodSource.getUnloadLongitude());
        bundle.putString("address", goodSource.getEndLoc());
        NavigationUtils.startActivityWithBundle(hostContext, LocationMapAct.class, bundle);
    }


    private void loadUserInfo() {
        // Refreshes only the userInfo field; companyAuthStatus, realNameStatus and identityId keep
        // their cached values. Errors are ignored.
        UserApi.fetchDriverInfo(new UserApi.DriverInfoCallback() {
            @Override
            public void onSuccess(DriverUserInfo driverUserInfo) {
                GoodsDetailAct.this.userInfo = driverUserInfo;
            }

            @Override
            public void onError3() {

            }
        });
    }

    /**
     * 实名认证
     */
    public final void startRealNameAuth() {
        // Requests a real-name session with a redirect URI back into the app. Status "2" opens
        // MyEsignActivity with the short link and flowId, or toasts if the link is empty. Status
        // "1" means already verified: companyAuthStatus becomes "1", so later submitRush calls go
        // straight through, and the profile is reloaded. Other statuses toast the server message.
        HashMap<String, String> map = new HashMap<>();
        if (!TextUtils.equals("1", realNameStatus)) {  // 未实名认证
            map.put("identityId", identityId);
        }
        map.put("redirectUrl", "shipowneresign://shipowner/realBack");
        PostFormBuilder builder = OkHttpUtils.post().url(ApiUrls.REAL_NAME_AUTH_URL);
        builder.params(CommonParams.fillCommonParams(map))
                .build()
                .execute(new BaseCallback<CommonResponse<ShipRealData>>(this) {
                    @Override
                    public void onResponse(CommonResponse<ShipRealData> response, int id) {
                        if (!response.isFailed()) {
                            ShipRealData shipRealData = response.getData();
                            if (shipRealData != null) {
                                if ("2".equals(shipRealData.getStatus())) {
                                    String url = shipRealData.getShortLink();
                                    if (!TextUtils.isEmpty(url)) {
                                        Intent intent = new Intent(hostContext, MyEsignActivity.class);
                                        intent.putExtra("url", url);
                                        intent.putExtra("flowId", shipRealData.getFlowId());
                                        intent.putExtra("flage", "3");
                                        startActivity(intent);
                                    } else {
                                        showToastWithDuration("获取实名认证连接失败，请联系客服", 1);
                                    }
                                } else if ("1".equals(shipRealData.getStatus())) {
                                    showToastWithDuration("已实名认证！", 1);
                                    companyAuthStatus = "1";
                                    loadUserInfo();
                                } else
                                    showToastWithDuration(shipRealData.getMessage(), 1);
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views once
        // super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the one that created
        // the activity.
        setIntent(intent);
        // The detail is reloaded only when the new intent carries extras; otherwise the current
        // data stays.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                sourceId = getIntent().getExtras().getString("sourceId");
                loadSourceDetail();
            }
        }
    }

    private void bindCallClick() {
        // Uses findViewById instead of the bound ivCall field. Each click emits a Unit into
        // requestCallPermission, whose declared Throwable is allowed by the RxJava consumer the
        // lambda implements.
        RxView.clicks(findViewById(R.id.iv_call))
                .subscribe(t -> requestCallPermission(t));
    }
}
