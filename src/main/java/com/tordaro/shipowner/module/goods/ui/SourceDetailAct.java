/*
 * Shows one goods source fetched by its id and lets the user either take it as an order or
 * distribute it to a chosen driver or fleet. bindViews starts loadSourceDetail, whose data is
 * stored in goodSource and rendered by bindSourceData. The action handlers then read goodSource,
 * the intent extras copied in initBeforeViews and the locally cached driver profile. Distribution
 * is a loop: ConfirmShipAct returns a pick to onActivityResult under request code 100,
 * ModifyPriceDialog collects a price and switches pageMode to "2", and onAllotClick in that mode
 * posts distributeSource. Taking an order runs through checkUserAuth, an optional
 * ChooseDateDialog, handleSubmit and submitSource. The call icon chains a permission request,
 * PermissionCallbackHandler, CallDialogAction and openCallDialog.
 */
package com.tordaro.shipowner.module.goods.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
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
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.StringUtils;
import com.tordaro.shipowner.module.address.ui.LocationMapAct;
import com.tordaro.shipowner.module.goods.entity.GoodSource;
import com.tordaro.shipowner.module.goods.others.CallDialog;
import com.tordaro.shipowner.module.goods.others.MonthlyDialog;
import com.tordaro.shipowner.module.order.entity.ChoseDateEvent;
import com.tordaro.shipowner.module.order.other.ChooseDateDialog;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipRealData;
import com.tordaro.shipowner.module.shipcaptainmain.ui.goods.CaptainConfirmShipAct;
import com.tordaro.shipowner.module.shipcaptainmain.ui.goods.ConfirmShipAct;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.other.ModifyPriceDialog;
import com.tordaro.shipowner.module.user.ui.MyEsignActivity;
import com.tordaro.shipowner.module.user.ui.SuccessActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.widget.CustomDialog;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import de.hdodenhof.circleimageview.CircleImageView;

import com.jakewharton.rxbinding4.view.RxView;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import login.UserPrefs;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import app.data.DriverUserDb;

/**
 * @方法说明：货源分配
 */
public class SourceDetailAct extends BaseActivity {

    /**
     * View fields filled by ButterKnife.bind in onCreate; they are null before that call.
     */
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.et_load_time)
    TextView etLoadTime;
    @BindView(R.id.et_car_type)
    TextView etCarType;
    @BindView(R.id.et_goods)
    TextView etGoods;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_car_type_tag)
    TextView tvCarTypeTag;
    @BindView(R.id.tv_allot_time)
    TextView tvAllotTime;
    @BindView(R.id.tv_mon)
    TextView tvMon;
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.cv2)
    CardView cv2;
    @BindView(6622)
    TextView tvShipName;
    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto;
    @BindView(R.id.tv_drivername)
    TextView tvDrivername;
    @BindView(R.id.ll_allot_history)
    LinearLayout llAllotHistory;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.iv_start)
    ImageView ivStart;
    @BindView(R.id.iv_end)
    ImageView ivEnd;
    @BindView(R.id.ll_top)
    RelativeLayout llTop;
    @BindView(R.id.tv_endLink)
    TextView tvEndLink;
    @BindView(R.id.iv_danger)
    ImageView ivDangerous;
    @BindView(R.id.rl_allot_history)
    RelativeLayout mRlAllotHistory;
    @BindView(R.id.tv_start_title)
    TextView tvStartTitle;
    @BindView(R.id.tv_end_title)
    TextView tvEndTitle;

    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(6254)
    TextView mTvToolbar;
    @BindView(R.id.v_line)
    View viewLine;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.tv_startLink)
    TextView tvStartLink;
    @BindView(R.id.tv_publish_type)
    TextView tvPublishType;
    @BindView(6308)
    TextView mTvAgentNameText;
    @BindView(6312)
    TextView mTvAgentShip;
    @BindView(R.id.tv_allot_agent_price)
    TextView mTvAgentPrice;

    /**
     * Read from the intent in initBeforeViews and sent as sourceId by the detail, distribute and
     * take-order requests and by every launch of ConfirmShipAct or CaptainConfirmShipAct.
     */
    public String sourceId;
    /**
     * "1" hides the bottom button row in initBeforeViews; any other value, including null from a
     * missing extra, shows it.
     */
    public String allot = "";

    public String pageMode = "1";// 页面状态，1为货源详情，2为分配预览
    public DriverUserInfo driverUserInfo;
    public String realNameStatus;// 实名验证状态，1实名通过
    /**
     * Copied from the cached driver's getRoleNum. When it equals "1", requestEsignStatus leaves
     * out identityId and handleSubmit submits even without real-name status "1".
     */
    public String authStatus;
    public String identityId;
    public String userId;
    /**
     * Set together with distributePrice only by the price dialog's confirm in onActivityResult;
     * both stay null until then and are put into the distributeSource request as they are.
     */
    public String distributeDriverId;// 分配的司机ID
    public String distributePrice;// 分配价格
    public String source = "";// 货源来源
    /**
     * Null until loadSourceDetail returns data. openCallDialog, both address clicks, submitSource
     * and onChoseDateEvent return early while it is null.
     */
    public GoodSource goodSource;
    public String sourceLabel;
    public String waybillReceiveId;
    public String collectId;
    /**
     * state and receiveId are passed on to CaptainConfirmShipAct in onAllotClick; they stay empty
     * strings when the intent lacks their keys.
     */
    public String state = "";
    public String receiveId = "";
    /**
     * Optional price text from the intent. When it is non-empty, bindSourceData shows it instead
     * of the computed price and also stores it in unit.
     */
    public String pricer = "";
    /**
     * Built by bindSourceData and appended to the confirmed price in the preview row, and passed
     * to ModifyPriceDialog as its "unit" argument.
     */
    public String unit = "";// 单位
    /**
     * Set from the source's price in bindSourceData and handed to ModifyPriceDialog as its "price"
     * argument.
     */
    public String price = "";// 运费

    /**
     * Static pass-throughs to one activity instance's fields and private methods; each only reads,
     * writes or forwards. CallDialogAction reaches openCallDialog through showCallDialog.
     */
    public static String getRealNameStatus(SourceDetailAct act) {
        return act.realNameStatus;
    }

    public static void setDriverUserInfo(SourceDetailAct act, DriverUserInfo info) {
        act.driverUserInfo = info;
    }

    public static void setRealNameStatus(SourceDetailAct act, String status) {
        act.realNameStatus = status;
    }

    public static void promptRealName(SourceDetailAct act) {
        act.showRealNameTip();
    }

    public static void refreshDriverInfo(SourceDetailAct act) {
        act.loadDriverInfo();
    }

    public static void checkEsignStatus(SourceDetailAct act) {
        act.requestEsignStatus();
    }

    public static void showConfirmDialog(SourceDetailAct act, String text, String allot) {
        act.showAllotConfirm(text, allot);
    }

    public static void showCallDialog(SourceDetailAct act) {
        act.openCallDialog();
    }

    /**
     * Called for each click emitted by initCallClick; the Unit value is ignored, and a new
     * PermissionCallbackHandler carries this activity into the permission result.
     */
    private void requestCallPermission(Unit it) throws Throwable {
        PermissionIntentUtils.requestCallPermission(hostContext, new PermissionCallbackHandler(this));
    }

    /**
     * 实名认证
     */
    private void showRealNameTip() {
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
                // Confirming starts requestEsignStatus, which either opens the verification page
                // or reports the current status.
                checkEsignStatus(SourceDetailAct.this);
            }
        });
        builder.create().show();
    }

    /**
     * 加载司机信息
     */
    private void loadDriverInfo() {

        // Only driverUserInfo is replaced on success; realNameStatus and the other profile fields
        // copied in initBeforeViews are not re-read from it, and an error leaves everything
        // unchanged.
        UserApi.fetchDriverInfo(new UserApi.DriverInfoCallback() {
            @Override
            public void onSuccess(DriverUserInfo info) {
                setDriverUserInfo(SourceDetailAct.this, info);
            }

            @Override
            public void onError3() {

            }
        });
    }

    private void initCallClick() {
        // Looks the call icon up by id and turns every click into a call-permission request.
        RxView.clicks(findViewById(R.id.iv_call))
                .subscribe(SourceDetailAct.this::requestCallPermission);
    }

    /**
     * 获取实名认证请求数据，然后跳转到电子签页面
     */
    private void requestEsignStatus() {
        HashMap<String, String> map = new HashMap<>();
        // identityId is sent only when authStatus is not "1"; otherwise the request carries the
        // redirect URL plus whatever fillCommonParams adds.
        if (!TextUtils.equals("1", authStatus)) {
            map.put("identityId", identityId);
        }
        map.put("redirectUrl", "shipowneresign://shipowner/realBack");
        Map<String, String> params = CommonParams.fillCommonParams(map);

        OkHttpUtils.post()
                .url(ApiUrls.REAL_NAME_AUTH_URL)
                .params(params).build()
                .execute(new BaseCallback<CommonResponse<ShipRealData>>(this) {

                    @Override
                    public void onResponse(CommonResponse<ShipRealData> response, int id) {
                        response.toString();
                        // A failed response or missing data does nothing. Status "2" with a
                        // non-empty link opens MyEsignActivity, status "2" without a link toasts a
                        // failure, "1" marks this screen as verified and reloads the driver, and
                        // any other status toasts the server message.
                        if (!response.isFailed()) {
                            ShipRealData data = response.getData();
                            if (data == null) {
                                return;
                            }

                            if ("2".equals(data.getStatus())) {
                                String shortLink = data.getShortLink();
                                if (!TextUtils.isEmpty(shortLink)) {
                                    Intent intent = new Intent(hostContext, MyEsignActivity.class);
                                    intent.putExtra("url", shortLink);
                                    intent.putExtra("flowId", data.getFlowId());
                                    intent.putExtra("flage", "3");
                                    startActivity(intent);
                                } else {
                                    showToastWithDuration("获取实名认证连接失败，请联系客服", 1);
                                }

                            } else if ("1".equals(data.getStatus())) {
                                showToastWithDuration("已实名认证！", 1);
                                // Updating realNameStatus here lets the next onAllotClick or
                                // handleSubmit pass its real-name check without reopening the
                                // screen.
                                setRealNameStatus(SourceDetailAct.this, "1");
                                refreshDriverInfo(SourceDetailAct.this);
                            } else {
                                showToastWithDuration(data.getMessage(), 1);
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
     * 联系电话弹窗
     */
    private void openCallDialog() {
        // Does nothing until the detail has loaded; the dialog receives both load and unload
        // contacts as Bundle arguments.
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

    /**
     * The work runs in the AuthCallback's onSuccess handed to checkUserAuth, and onFail does
     * nothing. Without real-name status "1" it prompts for verification. In detail mode it opens a
     * picker for role "2" or "3", and other roles do nothing. In preview mode it sends the
     * distribution with isFirst "1", first asking through MonthlyDialog when the source is
     * monthly.
     */
    public void onAllotClick() {
        checkUserAuth(new AuthCallback() {
            @Override
            public void onSuccess() {
                if (!TextUtils.equals("1", realNameStatus)) {
                    promptRealName(SourceDetailAct.this);
                } else {
                    if (pageMode.equals("1")) {
                        if ("2".equals(UserPrefs.getRole())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("sourceId", sourceId);
                            bundle.putString("state", state);
                            bundle.putString("receiveId", receiveId);
                            // The role "2" path starts CaptainConfirmShipAct without asking for a
                            // result, so it never comes back through onActivityResult here.
                            NavigationUtils.startActivityWithBundle(hostContext, CaptainConfirmShipAct.class, bundle);
                        } else if ("3".equals(UserPrefs.getRole())) {
                            Intent intent = new Intent(hostContext, ConfirmShipAct.class);
                            intent.putExtra("sourceId", sourceId);
                            // Request code 100 sends the chosen driver back to onActivityResult,
                            // which opens the price dialog.
                            startActivityForResult(intent, 100);
                        }
                    } else {
                        if (goodSource != null && goodSource.getIsMonthly().equals("1")) {
                            MonthlyDialog dialog = new MonthlyDialog();
                            dialog.setConfirmListener(new MonthlyDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // Confirming the monthly notice sends the same first-try
                                    // distribution that non-monthly sources send straight away.
                                    distributeSource("1");
                                }
                            });
                            dialog.show(getSupportFragmentManager(), "MonthlyDialog");
                        } else {
                            distributeSource("1");
                        }

                    }
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Renders a loaded source and sets price and unit, which the price dialog and the preview read
     * later. A null item does nothing.
     */
    public void bindSourceData(GoodSource item) {
        if (item != null) {
            if ("1".equals(item.getIsMonthly())) {
                tvMon.setText("月结发货");
            } else {
                tvMon.setText("现结发货");
            }
            price = item.getPrice();
            tvDrivername.setText(item.getMerchant());
            RequestOptions options = RequestOptions.placeholderOf(R.mipmap.my_photo).error(R.mipmap.my_photo);
            Glide.with(hostContext).load(item.getMerchantUrl()).apply(options).into(ivPhoto);

            tvStart.setText(item.getStartCity());
            tvEnd.setText(item.getEndCity());
            etLoadTime.setText(item.getLoadingDateDisplay());

            if ("1".equals(item.getDangerous())) {
                ivDangerous.setVisibility(View.VISIBLE);
            } else {
                ivDangerous.setVisibility(View.GONE);
            }

            String goodsPrice = item.getPrice();

            String curU = StringUtils.getCurrencyUnit(item.getIsMonthly());

            // isTon "1" shows the remaining size and any other value shows the full size; for
            // example, name "Coal", surplus "300" and unit name "t" give "Coal/剩余300t".
            if ("1".equals(item.getIsTon())) {
                tvPublishType.setText("按批量发货");
                etGoods.setText(item.getSourceName() + "/剩余" + item.getSurplusSize() + item.getUnitName());
            } else {
                tvPublishType.setText("按单次发货");
                etGoods.setText(item.getSourceName() + "/" + item.getSize() + item.getUnitName());
            }
            // A non-empty pricer takes priority: its "电议" is rewritten to "可接受电议", and the
            // resulting text becomes both the money line and unit. Otherwise unit is the
            // getCurrencyUnit result followed by "/船" for freight type "2", or by "/" and the unit
            // name for any other type (for example "/t"). The money line is then the formatted
            // price followed by unit.
            if (pricer != null && pricer.isEmpty() == false) {
                pricer = pricer.replace("电议", "可接受电议");
                tvMoney.setText(pricer);
                unit = pricer;
            } else {
                if ("2".equals(item.getFreightType())) {
                    unit = curU + "/船";
                } else {
                    unit = curU + "/" + item.getUnitName();
                }
                tvMoney.setText(DecimalUtils.formatTwoDecimals(goodsPrice) + unit);

                // phoneContact "1" adds the negotiable note only on the computed-price path,
                // because pricer text carries its own.
                if ("1".equals(item.getPhoneContact())) {
                    tvMoney.setText(tvMoney.getText().toString() + " 可接受电议");
                }
            }

            // The prepay note is added at most once; the contains check stops a second "可预付" when
            // the current money text already has it.
            if ("1".equals(item.getIsPreparePay())) {
                String money = tvMoney.getText().toString();
                if (money.contains("可预付") == false) {
                    money = money + " 可预付";
                }

                tvMoney.setText(money);
            }


            etCarType.setText(item.getShipType());
            tvStartAddress.setText(item.getStartLoc());
            tvEndAddress.setText(item.getEndLoc());
            tvStartLink.setText(item.getLoadContact() + "    " + item.getLoadPhone());
            tvEndLink.setText(item.getUnloadContact() + "    " + item.getUnloadPhone());
            tvRemark.setText(item.getRemark());
            // The history row is hidden only when both the distribute date and the ship name are
            // empty; either one present shows it.
            if (TextUtils.isEmpty(item.getDistributeDate()) && TextUtils.isEmpty(item.getShipName())) {
                llAllotHistory.setVisibility(View.GONE);
            } else {
                llAllotHistory.setVisibility(View.VISIBLE);
                tvAllotTime.setText(item.getDistributeDate());
                tvShipName.setText(item.getShipName());
            }

            // The tax mark is appended last, so it follows any phone and prepay notes.
            if (item.getHasServer().equals("1")) {
                tvMoney.setText(tvMoney.getText().toString() + "(含税)");
            }
        }
    }

    /**
     * Posts the chosen driver and price to the take-order URL. isFirst is "1" on the first try and
     * "0" after the user accepts a status "3" warning in showAllotConfirm. btnAdd stays
     * unclickable until either the response or the error callback re-enables it.
     */
    public void distributeSource(String isFirst) {
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceId", sourceId);
        map.put("isFirst", isFirst);
        map.put("distributeDriverId", distributeDriverId);
        map.put("distributePrice", distributePrice);
        btnAdd.setClickable(false);
        OkHttpUtils.post()
                .url(ApiUrls.TAKE_ORDER_URL).params(CommonParams.fillCommonParams(map))
                .build().execute(new BaseCallback<CommonResponse<GoodSource>>(this) {

            @Override
            public void onResponse(CommonResponse<GoodSource> response, int id) {
                response.toString();
                btnAdd.setClickable(true);
                if (!response.isFailed()) {
                    GoodSource source = response.getData();
                    if (!UserPrefs.isLoggedIn()) {
                        if (goodSource.getIsTon().equals("1")) {
                            double leave = 0;
                            try {
                                // leave stays 0 for a null or empty surplus, so those cases fall
                                // through to the status checks below. An unparsable surplus throws
                                // into the catch, which still offers to continue distributing.
                                if (source.getSurplusSize() != null && source.getSurplusSize().isEmpty() == false) {
                                    leave = Double.valueOf(source.getSurplusSize());
                                }

                                // For example, status "2" with surplus "40": monthly sources open
                                // SuccessActivity with type "11" and close this screen, while the
                                // others ask again with allot "2", whose cancel closes the screen
                                // and whose confirm restarts ship selection.
                                if (("1".equals(source.getStatus()) || "2".equals(source.getStatus())) && leave > 0) {
                                    if (goodSource.getIsMonthly().equals("1")) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("type", "11");
                                        bundle.putString("info", source.getMessage());
                                        NavigationUtils.startActivityWithBundle(hostContext, SuccessActivity.class, bundle);
                                        finish();
                                    } else {
                                        showConfirmDialog(SourceDetailAct.this, source.getMessage() + "\n还有剩余货源是否继续分配", "2");
                                    }
                                    return;
                                }
                            } catch (Exception e) {
                                e.toString();
                                showConfirmDialog(SourceDetailAct.this, "还有剩余货源是否继续分配", "2");
                                return;
                            }
                        }
                    }

                    // Statuses "1" and "2" toast and close the screen. Status "3" asks again with
                    // allot "1", so confirming resends with isFirst "0". Any other status only
                    // toasts.
                    if (source != null && "1".equals(source.getStatus())) {
                        showToast(source.getMessage());
                        finish();
                    } else if (source != null && "2".equals(source.getStatus())) {
                        showToast(source.getMessage());
                        finish();

                    } else if (source != null && "3".equals(source.getStatus())) {
                        showConfirmDialog(SourceDetailAct.this, source.getMessage(), "1");
                    } else if (source != null) {
                        showToast(source.getMessage());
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
     * 加载数据
     */
    public void loadSourceDetail() {
        // goodSource keeps its old value when the response failed. On success it is replaced even
        // by null, and binding runs only for non-null data; errors are ignored.
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceId", sourceId);
        OkHttpUtils.post()
                .url(ApiUrls.GOODSOURCE_DETAIL_URL).params(CommonParams.fillCommonParams(map))
                .build().execute(new BaseCallback<CommonResponse<GoodSource>>(this) {
            @Override
            public void onResponse(CommonResponse<GoodSource> response, int id) {
                response.toString();
                if (!response.isFailed()) {
                    goodSource = response.getData();
                    if (goodSource != null) {
                        bindSourceData(goodSource);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    /**
     * 分配确认
     */
    public final void showAllotConfirm(String text, String allot) {
        // With allot "1", confirming resends the distribution with isFirst "0". With any other
        // value, confirming drops back to detail mode and reopens ConfirmShipAct. Cancel also
        // closes the screen, but only for allot "2".
        CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
        builder.setMessage(text);
        builder.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (allot.equals("2")) {
                    finish();
                }
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (allot.equals("1")) {
                    distributeSource("0");
                } else {
                    // Resets the preview UI the same way the back handlers do, then starts a new
                    // ship pick under code 100.
                    pageMode = "1";
                    mRlAllotHistory.setVisibility(View.GONE);
                    btnAdd.setText("分配");
                    mTvToolbar.setText("货源详情");
                    Intent intent = new Intent(hostContext, ConfirmShipAct.class);
                    intent.putExtra("sourceId", sourceId);
                    startActivityForResult(intent, 100);
                }

                dialog.dismiss();
            }
        });

        builder.create().show();
    }


    /**
     * Takes the order, sending type as isFirst. It returns early before the detail loads, and
     * btnAdd is disabled until the response or error arrives.
     */
    public final void submitSource(String type) {
        if (goodSource == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("sourceId", sourceId);
        map.put("isFirst", type);
        if (goodSource.getAutoUpdate().equals("1")) {
            // loadDate is sent only for auto-update sources and only when a loading date is set,
            // for example after onChoseDateEvent stored one.
            if (TextUtils.isEmpty(goodSource.getLoadingDate()) == false) {
                map.put("loadDate", goodSource.getLoadingDate());
            }
        }

        btnAdd.setClickable(false);
        OkHttpUtils.post()
                .url(ApiUrls.TAKE_ORDER_URL).params(CommonParams.fillCommonParams(map))
                .build().execute(new BaseCallback<CommonResponse<Commonbase>>(this) {

            @Override
            public void onResponse(CommonResponse<Commonbase> response, int id) {
                response.toString();
                btnAdd.setClickable(true);
                if (!response.isFailed()) {
                    Commonbase commonbase = response.getData();
                    // Status "1" opens SuccessActivity with type "2", status "2" with type "3",
                    // and status "3" asks the user. Continuing from that dialog calls
                    // submitSource("0").
                    if (commonbase != null && "1".equals(commonbase.getStatus())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "2");
                        bundle.putString("info", commonbase.getMessage());
                        NavigationUtils.startActivityWithBundle(
                                hostContext, SuccessActivity.class, bundle);
                        finish();
                    } else if (commonbase != null && "2".equals(commonbase.getStatus())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("type", "3");
                        bundle.putString("info", commonbase.getMessage());
                        NavigationUtils.startActivityWithBundle(
                                hostContext, SuccessActivity.class, bundle);
                        finish();
                    } else if (commonbase != null && "3".equals(commonbase.getStatus())) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
                        builder.setMessage(commonbase.getMessage());
                        builder.setNegativeButton("放弃", new DialogInterface
                                .OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                        builder.setPositiveButton("继续接单", new DialogInterface
                                .OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                submitSource("0");
                            }
                        });

                        builder.create().show();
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
     * Submits when realNameStatus is "1", or failing that when authStatus is "1"; the real-name
     * prompt appears only when both differ from "1".
     */
    public void handleSubmit(String type) {

        if (!TextUtils.equals("1", realNameStatus)) {
            if (TextUtils.equals("1", authStatus)) {
                submitSource(type);
            } else {
                showRealNameTip();
            }
        } else {
            submitSource(type);
        }
    }

    //点击接单
    public void onSubmitClick() {
        checkUserAuth(new AuthCallback() {
            @Override
            public void onSuccess() {
                // Auto-update sources open ChooseDateDialog instead of submitting here;
                // onChoseDateEvent is the path that then submits with a chosen date.
                if (goodSource != null && "1".equals(goodSource.getAutoUpdate())) {
                    new ChooseDateDialog().show(getSupportFragmentManager(), "chooseDateDialog");
                } else {
                    handleSubmit("1");
                }

            }

            @Override
            public void onFail() {
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_sources_detail;
    }

    @Override
    public CharSequence getTitleText() {

        return "货源详情";
    }


    /**
     * Opens the map at the unload point with type "3"; the unload coordinates and end address come
     * from the loaded source.
     */
    @OnClick(6022)
    public void clickEndAddress() {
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

    /**
     * Same as the end-address click, but with type "1" and the load coordinates and start address.
     */
    @OnClick(6060)
    public void clickStartAddress() {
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

    /**
     * sourceId, allot and source are read whenever extras exist, while the other extras are read
     * only when their key is present, so their field defaults survive otherwise.
     */
    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        if (getIntent() != null && getIntent().getExtras() != null) {
            this.sourceId = getIntent().getExtras().getString("sourceId");
            this.allot = getIntent().getExtras().getString("allot");
            this.source = getIntent().getExtras().getString("source");
            if (getIntent().getExtras().containsKey("pricer")) {
                this.pricer = getIntent().getExtras().getString("pricer");
            }

            if (getIntent().getExtras().containsKey("sourceLabel")) {
                this.sourceLabel = getIntent().getExtras().getString("sourceLabel");
            }

            if (getIntent().getExtras().containsKey("waybillReceiveId")) {
                this.waybillReceiveId = getIntent().getExtras().getString("waybillReceiveId");
            }

            if (getIntent().getExtras().containsKey("collectId")) {
                this.collectId = getIntent().getExtras().getString("collectId");
            }

            if (getIntent().getExtras().containsKey("state")) {
                this.state = getIntent().getExtras().getString("state");
            }

            if (getIntent().getExtras().containsKey("receiveId")) {
                this.receiveId = getIntent().getExtras().getString("receiveId");
            }
        }

        // allot "1" hides the whole button row; otherwise a share-channel key in the extras hides
        // only the cancel button.
        if ("1".equals(allot)) {
            llBtn.setVisibility(View.GONE);

        } else {
            llBtn.setVisibility(View.VISIBLE);

            if (getIntent().getExtras().containsKey(AppConstants.shareChannelKey)) {
                btnCancel.setVisibility(View.GONE);
            }


        }

        // realNameStatus, identityId, authStatus and userId come from the locally stored profile,
        // not the network; authStatus is read from getRoleNum and userId from getBindingState.
        driverUserInfo = DriverUserDb.getInstance().loadDriverUserInfo();
        realNameStatus = driverUserInfo.getRealNameState();
        identityId = driverUserInfo.getDriverIdentityId();
        authStatus = driverUserInfo.getRoleNum();
        userId = driverUserInfo.getBindingState();
    }

    @Override
    public void bindViews() {
        // The detail request starts first; the toolbar back text is then wired to the same detail
        // and preview logic as the hardware back key.
        super.bindViews();
        loadSourceDetail();
        mTvToolbar.setText("货源详情");
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In preview mode, back returns to detail mode instead of closing;
                // distributeDriverId and distributePrice keep their values.
                if (pageMode.equals("1")) {
                    finish();
                } else {
                    pageMode = "1";
                    mRlAllotHistory.setVisibility(View.GONE);
                    btnAdd.setText("分配");
                    mTvToolbar.setText("货源详情");
                }
            }
        });

        initCallClick();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK is handled; the picker's selectDri, shipName and roleNum
        // feed ModifyPriceDialog and its listener.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            final String selectDri = data.getExtras().getString("selectDri");
            final String shipName = data.getExtras().getString("shipName");
            final String roleNum = data.getExtras().getString("roleNum");

            final ModifyPriceDialog dialog = new ModifyPriceDialog();

            dialog.setListener(new ModifyPriceDialog.PriceConfirmListener() {
                @Override
                public void onPriceConfirm(String price) {
                    // Confirming a price enters preview mode: the driver and price are stored for
                    // distributeSource, the price row shows the price followed by unit (for
                    // example "80" plus unit), and the button text changes to 发布.
                    pageMode = "2";
                    distributeDriverId = selectDri;
                    distributePrice = price;
                    mRlAllotHistory.setVisibility(View.VISIBLE);
                    mTvAgentPrice.setText(price + unit);
                    mTvAgentShip.setText(shipName);
                    // roleNum "2" labels the row as a fleet name; any other value labels it as a
                    // transport ship.
                    if (roleNum.equals("2")) {
                        mTvAgentNameText.setText("分配船队名");
                    } else {
                        mTvAgentNameText.setText("分配运输船舶");
                    }

                    btnCancel.setVisibility(View.GONE);
                    btnAdd.setText("发布");
                    mTvToolbar.setText("分配预览");
                }

                @Override
                public void onShipNameClick() {
                    dialog.dismiss();
                    Intent intent = new Intent(hostContext, ConfirmShipAct.class);
                    intent.putExtra("sourceId", sourceId);
                    startActivityForResult(intent, 100);
                }
            });
            Bundle bundle = new Bundle();
            // Only non-empty values are put into the arguments, so the dialog sees a missing key
            // rather than an empty string; the ship name is trimmed.
            if (!TextUtils.isEmpty(shipName)) {
                bundle.putString("shipName", shipName.trim());
            }
            if (!TextUtils.isEmpty(unit)) {
                bundle.putString("unit", unit);
            }

            if (!TextUtils.isEmpty(price)) {
                bundle.putString("price", price);
            }
            if (!TextUtils.isEmpty(roleNum)) {
                bundle.putString("roleNum", roleNum);
            }

            // Not cancelable, so back and outside touches do not close the dialog; only its own
            // actions do.
            dialog.setCancelable(false);
            dialog.setArguments(bundle);
            dialog.show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * Delivered on the main thread. It is ignored before the detail loads or when isLoggedIn is
     * false; otherwise the chosen date replaces the source's loading date, so submitSource sends
     * it as loadDate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChoseDateEvent(ChoseDateEvent event) {
        if (goodSource == null || !UserPrefs.isLoggedIn()) {
            return;
        }
        goodSource.setLoadingDate(event.getDate());
        handleSubmit("1");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick methods to this activity's views after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Mirrors the toolbar back handler for the hardware back key: it closes in detail mode and
        // leaves preview mode otherwise. Other keys do nothing here.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
            if (pageMode.equals("1")) {
                finish();
            } else {
                pageMode = "1";
                mRlAllotHistory.setVisibility(View.GONE);
                btnAdd.setText("分配");
                mTvToolbar.setText("货源详情");
            }
        }
        return false;
    }
}
