/*
 * Shows one cargo source, loaded by sourceId, and lets the user act on it, cancel it or call its
 * contacts. initBeforeViews reads the launch extras into fields, bindViews starts the detail
 * request, and bindGoodSource fills the views once goodSource arrives. allotMode holds the screen
 * state: "1" is the plain detail and "2" the distribution preview. Preview is entered when
 * ConfirmShipAct returns under request code 100 and ModifyPriceDialog confirms a price. The back
 * key and the left toolbar action both leave preview. The call icon chains a permission request,
 * CallPermissionCallback, checkUserAuth and showCallDialog.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.goods;

import android.app.Activity;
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
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import login.UserPrefs;
import com.tordaro.shipowner.app.UserApi;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.AuthCallback;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.common.utils.LossTipUtils;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.StringUtils;
import com.tordaro.shipowner.module.address.ui.LocationMapAct;
import com.tordaro.shipowner.module.goods.entity.GoodSource;
import com.tordaro.shipowner.module.goods.others.CallDialog;
import com.tordaro.shipowner.module.goods.others.MonthlyDialog;
import com.tordaro.shipowner.module.main.entity.UpdateEvent;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipRealData;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.other.ModifyPriceDialog;
import com.tordaro.shipowner.module.user.ui.MyEsignActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.widget.CustomDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import app.constants.ApiUrls;
import app.constants.AppConstants;
import com.jakewharton.rxbinding4.view.RxView;
import org.greenrobot.eventbus.EventBus;
import login.UserPrefs;
import app.data.DriverUserDb;

import java.util.HashMap;

import kotlin.Unit;

import okhttp3.Call;

/**
 * 货源详情
 */

public class CaptainGoodsDetailAct extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.act_captain_goods_detail;
    }

    @Override
    public CharSequence getTitleText() {
        return "货源详情";
    }

    /**
     * Sent by the detail, ship-selection and distribution requests; read from the extras, so it is
     * null when that extra is absent.
     */
    public String sourceId;
    /**
     * "1" hides the whole button row; read from the extras, so it can become null, which the
     * null-safe "1".equals check tolerates.
     */
    public String allot = "";
    /**
     * Every mode check compares against "1", so any other value behaves as preview;
     * onActivityResult sets "2", and the back key, left action and continue dialog reset it.
     */
    public String allotMode = "1"; // 1-货源详情 2-分配预览
    @BindView(R.id.tv_start)
    TextView tvStart;

    @BindView(R.id.tv_end)
    TextView tvEnd;

    @BindView(R.id.view_line)
    View viewLine;

    @BindView(R.id.iv_start)
    ImageView ivStart;

    @BindView(R.id.iv_end)
    ImageView ivEnd;
    @BindView(6254)
    TextView mTvToolbar;
    @BindView(6494)
    TextView mTvLeft;
    @BindView(6611)
    TextView mTvRight;
    @BindView(R.id.tv_start_title)
    TextView tvStartTitle; // 装货地标题
    @BindView(R.id.tv_end_title)
    TextView tvEndTitle;

    @BindView(R.id.tv_mon)
    TextView tvMon; //  现结发货/月结发货

    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_drivername)
    TextView tvDrivername;
    @BindView(R.id.iv_dangerous)
    ImageView ivDangerous; // 是否危化品

    @BindView(R.id.tv_publish_type)
    TextView tvPublishType;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto; // 头像
    @BindView(R.id.et_goods)
    TextView etGoods;

    @BindView(R.id.et_load_time)
    TextView etLoadTime;

    @BindView(R.id.et_car_type)
    TextView etCarType;
    @BindView(R.id.tv_car_type_tag)
    TextView tvCarTypeTag; // 货船类型 or 运输船舶
    @BindView(R.id.tv_ship_name)
    TextView tvShipName;
    @BindView(R.id.tv_end_link)
    TextView tvEndLink; // 卸货地的联系人
    @BindView(R.id.tv_start_link)
    TextView tvStartLink;

    @BindView(R.id.iv_call)
    ImageView ivCall;

    @BindView(R.id.tv_remark)
    TextView tvRemark;

    @BindView(R.id.ll_top)
    RelativeLayout llTop;

    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;

    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Distribution record block, shown when the detail has a distribution date or a ship name.
     */
    @BindView(R.id.ll_allot_history)
    LinearLayout llAllotHistory;

    @BindView(R.id.btnAdd)
    Button btnAdd;
    @BindView(R.id.cv_2)
    CardView cv2;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_allot_time)
    TextView tvAllotTime;
    @BindView(R.id.btnCancel)
    Button btnCancel;
    /**
     * Preview block, made visible only when a price is confirmed, holding the agreed price and the
     * chosen ship or fleet.
     */
    @BindView(R.id.rl_allot_history)
    RelativeLayout mRlAllotHistory;
    @BindView(R.id.tv_agent_price)
    TextView mTvAgentPrice;
    @BindView(R.id.tv_agent_ship)
    TextView mTvAgentShip;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.rl_rule)
    RelativeLayout rlRule;
    @BindView(R.id.tv_agent_name_text)
    TextView mTvAgentNameText;

    /**
     * Entry channel from the extras, defaulting to empty; "1" hides the right toolbar action in
     * bindViews, and only "2" restores it on the back key.
     */
    public String source = "";
    /**
     * These two are passed on unchanged to CaptainConfirmShipAct when role type is "2".
     */
    public String state = "";
    public String receiveId = "";

    /**
     * Last detail returned by loadGoodSource; null until that request succeeds, so the address and
     * call handlers check it before use.
     */
    public GoodSource goodSource;
    /**
     * Price label from the extras; when non-empty it replaces the computed price text in
     * bindGoodSource and also becomes unit.
     */
    public String pricer = "";
    /**
     * Price suffix built in bindGoodSource, appended to the agreed price in the preview and handed
     * to ModifyPriceDialog; empty until the detail loads.
     */
    public String unit = "";
    /**
     * Handed to ModifyPriceDialog only when non-empty.
     */
    public String price = "";

    /**
     * The rush button requires this to equal "1"; a real-name reply with state "1" sets it to "1"
     * locally for the rest of this screen.
     */
    public String driverId;
    /**
     * Sent as identityId to the real-name request unless identityStatus is "1".
     */
    public String identityId;
    public String identityStatus;
    public String driverPhone;

    /**
     * Loaded synchronously from DriverUserDb; replaced by the refreshed info after a confirmed
     * real-name check.
     */
    public DriverUserInfo driverInfo;

    /**
     * Runs before bindViews, which needs sourceId and source from here. Keys missing from the
     * extras keep the field defaults, except sourceId and allot, which become null.
     */
    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                sourceId = getIntent().getExtras().getString("sourceId");
                allot = getIntent().getExtras().getString("allot");
                source = getIntent().getExtras().getString("source", "");
                // The containsKey checks keep a field's default when its key is absent; a key
                // present with a null value still overwrites it.
                if (getIntent().getExtras().containsKey("pricer")) {
                    pricer = getIntent().getExtras().getString("pricer");
                }

                // A label of "1" marks a saved item: the cancel button text, the cancel prompt and
                // cancelGoodSource then use collectId instead of waybillReceiveId. A null label is
                // normalised to empty.
                if (getIntent().getExtras().containsKey("sourceLabel")) {
                    sourceLabel = getIntent().getExtras().getString("sourceLabel");
                    if (sourceLabel == null)
                        sourceLabel = "";
                    else if (sourceLabel.equals("1")) {
                        btnCancel.setText("取消收藏");
                    }
                }

                if (getIntent().getExtras().containsKey("waybillReceiveId")) {
                    waybillReceiveId = getIntent().getExtras().getString("waybillReceiveId");
                }

                if (getIntent().getExtras().containsKey("collectId")) {
                    collectId = getIntent().getExtras().getString("collectId");
                }

                if (getIntent().getExtras().containsKey("state")) {
                    state = getIntent().getExtras().getString("state");
                }

                if (getIntent().getExtras().containsKey("receiveId")) {
                    receiveId = getIntent().getExtras().getString("receiveId");
                }
            }
        }

        // Allot "1" hides the whole button row; otherwise a share-channel extra hides only the
        // cancel button.
        if ("1".equals(allot)) {
            llBtn.setVisibility(View.GONE);
        } else {
            llBtn.setVisibility(View.VISIBLE);
            if (getIntent().getExtras().containsKey(AppConstants.shareChannelKey)) {
                btnCancel.setVisibility(View.GONE);
            }
        }
        // Role type "3" hides the cancel button whatever the checks above decided.
        if ("3".equals(UserPrefs.getRoleType())) {
            btnCancel.setVisibility(View.GONE);
        }

        // The four fields below keep these stored values for the life of the screen; only
        // checkRealNameStatus changes driverId.
        driverInfo = DriverUserDb.getInstance().loadDriverUserInfo();
        driverId = driverInfo.getRealNameState();
        identityId = driverInfo.getDriverIdentityId();
        identityStatus = driverInfo.getRoleNum();
        driverPhone = driverInfo.getBindingState();
    }

    /**
     * The detail request is asynchronous, so the fields fill in later; the toolbar and call
     * handlers set up below do not wait for it.
     */
    @Override
    public void bindViews() {
        super.bindViews();
        loadGoodSource();
        mTvToolbar.setText("货源详情");
        // The right toolbar action, which cancels taking the order, is hidden for source "1" and
        // for account type "2".
        if (source.equals("1")) {
            mTvRight.setVisibility(View.GONE);
        }
        if (UserPrefs.getAccountType(this).equals("2")) {
            mTvRight.setVisibility(View.GONE);
        }
        // This prompt always speaks of cancelling the order. The bottom cancel button instead
        // switches its prompt by sourceLabel. Both end in cancelGoodSource, which picks the id by
        // sourceLabel.
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
                builder.setMessage("是否确定取消接单？");
                builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        cancelGoodSource();
                    }
                });
                builder.create().show();
            }
        });
        // Mirrors the back key: in detail mode it closes the screen, in preview mode it returns to
        // detail mode. Unlike onKeyDown, it shows the right action whatever source is.
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allotMode.equals("1")) {
                    finish();
                } else {
                    allotMode = "1";
                    mRlAllotHistory.setVisibility(View.GONE);
                    btnAdd.setText("分配");
                    mTvToolbar.setText("货源详情");
                    mTvRight.setVisibility(View.VISIBLE);
                }
            }
        });
        bindCallClick();
    }

    /**
     * The prompt is chosen by the same sourceLabel test that cancelGoodSource uses, so the wording
     * matches the request that is sent.
     */
    private void showCancelDialog() {
        String cancelTip = "1".equals(sourceLabel) ? "请确认是否取消收藏该货源" : "请确认是否取消接单";
        CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
        builder.setMessage(cancelTip);
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                cancelGoodSource();
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.btnCancel)
    public void cancal() {
        showCancelDialog();
    }

    /**
     * sourceLabel "1" switches cancellation from an order to a saved item; collectId and
     * waybillReceiveId are the ids sent in each case and stay null when their extras are absent.
     */
    public String sourceLabel;
    public String waybillReceiveId;
    public String collectId;

    /**
     * Acts only after checkUserAuth reports success. Without a real-name state of "1" it offers
     * the real-name dialog. In detail mode it routes by role type: "2" goes to
     * CaptainConfirmShipAct, "3" to ConfirmShipAct awaiting request code 100, and other roles do
     * nothing. In preview mode it submits with isFirst "1", behind a MonthlyDialog confirmation
     * for monthly sources.
     */
    @OnClick(R.id.btnAdd)
    public void clickRushButton() {
        checkUserAuth(new AuthCallback() {
            @Override
            public void onSuccess() {
                if (!TextUtils.equals("1", driverId)) {
                    showRealNameDialog();
                } else {
                    if (allotMode.equals("1")) {
                        if ("2".equals(UserPrefs.getRoleType())) {
                            Bundle bundle = new Bundle();
                            bundle.putString("sourceId", sourceId);
                            bundle.putString("state", state);
                            bundle.putString("receiveId", receiveId);
                            NavigationUtils.startActivityWithBundle(hostContext, CaptainConfirmShipAct.class, bundle);
                        } else if ("3".equals(UserPrefs.getRoleType())) {
                            Intent intent = new Intent(hostContext, ConfirmShipAct.class);
                            intent.putExtra("sourceId", sourceId);
                            // Request code 100 is matched in onActivityResult, which opens the
                            // price dialog for the chosen ship.
                            startActivityForResult(intent, 100);
                        }
                    } else {
                        // Preview mode is reached only through the price dialog in
                        // onActivityResult, which has already set distributeDriverId and
                        // distributePrice.
                        if (goodSource.getIsMonthly().equals("1")) {
                            MonthlyDialog fragment = new MonthlyDialog();
                            fragment.setConfirmListener(new MonthlyDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    submitDistribute("1");
                                }
                            });
                            fragment.show(getSupportFragmentManager(), "MonthlyDialog");
                        } else {
                            submitDistribute("1");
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
     * Opens the map on the loading point with type "1"; the unloading handler below sends the
     * unloading point with type "3".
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
     * Confirming starts checkRealNameStatus. Closing leaves driverId unchanged, so the next rush
     * tap shows this dialog again.
     */
    private void showRealNameDialog() {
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
                checkRealNameStatus();
            }
        });
        builder.create().show();
    }

    /**
     * Replaces only driverInfo. driverId, identityId, identityStatus and driverPhone keep their
     * earlier values, and errors are ignored.
     */
    private void loadDriverInfo() {
        UserApi.fetchDriverInfo(new UserApi.DriverInfoCallback() {
            @Override
            public void onSuccess(DriverUserInfo driverUserInfo) {
                driverInfo = driverUserInfo; // 缓存司机信息
            }

            @Override
            public void onError3() {

            }
        });
    }

    /**
     * Asks the server for the user's real-name status. State "2" opens MyEsignActivity with the
     * short link and flow id, or shows a toast when the link is empty. State "1" marks driverId as
     * "1" and reloads driverInfo. Any other state shows the server message. Failed responses and
     * errors change nothing.
     */
    private void checkRealNameStatus() {
        HashMap<String, String> params = new HashMap<>();
        // identityId is included only while identityStatus is not "1".
        if (!TextUtils.equals("1", identityStatus)) {
            params.put("identityId", identityId);
        }
        params.put("redirectUrl", "shipowneresign://shipowner/realBack");
        OkHttpUtils.post().url(ApiUrls.REAL_NAME_AUTH_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<ShipRealData>>(this) {
                    @Override
                    public void onResponse(CommonResponse<ShipRealData> response, int id) {
                        String body = response.toString();
                        if (response.isFailed()) {
                            // 请求失败
                            return;
                        }

                        ShipRealData data = response.getData();
                        if (data == null) {
                            return;
                        }
                        if ("2".equals(data.getState())) {
                            // 待完成实名认证
                            String shortLink = data.getShortLink();
                            if (!TextUtils.isEmpty(shortLink)) {
                                Intent intent = new Intent(hostContext, MyEsignActivity.class);
                                intent.putExtra("url", shortLink);
                                intent.putExtra("flowId", data.getFlowId());
                                intent.putExtra("flage", "3");
                                startActivity(intent);
                            } else {
                                showToastWithDuration("获取实名认证连接失败，请联系客服", Toast.LENGTH_LONG);
                            }
                        } else if ("1".equals(data.getState())) {
                            showToastWithDuration("已实名认证！", Toast.LENGTH_LONG);
                            driverId = "1";
                            // Setting driverId locally lets the next rush tap pass the real-name
                            // check without another request.
                            loadDriverInfo();
                        } else {
                            showToastWithDuration(data.getMessage(), Toast.LENGTH_LONG);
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
        // Binds the annotated views and click handlers, including those with numeric ids, after
        // the base setup.
        ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 100 with RESULT_OK. It reads the chosen driver id, ship name
        // and role number, then opens a non-cancelable ModifyPriceDialog. Tapping the ship name in
        // that dialog closes it and reopens ship selection under the same code, so the cycle can
        // repeat.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // 输入金额
            final String selectDriverId = data.getExtras().getString("selectDri"); // 司机ID
            final String shipName = data.getExtras().getString("shipName"); // 船舶信息
            final String roleNum = data.getExtras().getString("roleNum");
            ModifyPriceDialog modifyPriceDialog = new ModifyPriceDialog();
            modifyPriceDialog.setListener(new ModifyPriceDialog.PriceConfirmListener() {
                @Override
                public void onPriceConfirm(String price) {
                    // A confirmed price switches to preview and stores the driver and price that
                    // every later submitDistribute call sends.
                    allotMode = "2";
                    distributeDriverId = selectDriverId;
                    distributePrice = price;
                    mRlAllotHistory.setVisibility(View.VISIBLE);
                    // The price is followed directly by unit with no separator, so a pricer label
                    // from the extras is shown whole after the typed price.
                    mTvAgentPrice.setText(price +unit);
                    mTvAgentShip.setText(shipName);
                    // roleNum "2" labels the chosen party as a fleet name; anything else labels it
                    // as a transport ship.
                    if (roleNum.equals("2")) {
                        mTvAgentNameText.setText("分配船队名");
                    } else {
                        mTvAgentNameText.setText("分配运输船舶");
                    }
                    btnAdd.setText("发布");
                    mTvToolbar.setText("分配预览");
                    mTvRight.setVisibility(View.GONE);
                }

                @Override
                public void onShipNameClick() {
                    modifyPriceDialog.dismiss();
                    Intent intent = new Intent(hostContext, ConfirmShipAct.class);
                    intent.putExtra("sourceId", sourceId);
                    startActivityForResult(intent, 100);
                }
            });
            // Only non-empty values are put into the dialog arguments, so the dialog gets no key
            // rather than an empty string.
            Bundle bundleShip = new Bundle();
            if (!TextUtils.isEmpty(shipName)) {
                bundleShip.putString("shipName", shipName.trim());
            }
            if (!TextUtils.isEmpty(unit)) {
                bundleShip.putString("unit", unit);
            }
            if (!TextUtils.isEmpty(price)) {
                bundleShip.putString("price", price);
            }
            if (!TextUtils.isEmpty(roleNum)) {
                bundleShip.putString("roleNum", roleNum);
            }
            modifyPriceDialog.setCancelable(false);
            modifyPriceDialog.setArguments(bundleShip);
            modifyPriceDialog.show(getSupportFragmentManager(), "dialog");

        }
    }

    /**
     * 回退按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In detail mode the back key closes the screen. In preview mode it returns to detail mode
        // and shows the right action again only for source "2". The method does not call super and
        // returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (allotMode.equals("1")) {
                finish();
            } else {
                allotMode = "1";
                mRlAllotHistory.setVisibility(View.GONE);
                btnAdd.setText("分配");
                mTvToolbar.setText("货源详情");
                if (source.equals("2")) {
                    mTvRight.setVisibility(View.VISIBLE);
                }
            }
        }
        return false;
    }

    /**
     * Both are set when a price is confirmed and reused unchanged by the isFirst "0" resubmission.
     */
    public String distributePrice;
    public String distributeDriverId;

    /**
     * 提交货源分配
     */
    public void submitDistribute(String isFirst) {
        // isFirst is "1" from the main button and "0" when the user continues after a state "3"
        // reply; the driver and price come from the preview fields.
        HashMap<String, String> params = new HashMap<>();
        params.put("sourceId", sourceId);// 货源id
        params.put("isFirst", isFirst);
        params.put("distributeDriverId", distributeDriverId);
        params.put("distributePrice", distributePrice);
        // 提交期间将发布按钮设置为不可点击
        btnAdd.setClickable(false);
        OkHttpUtils
                .post()
                .url(ApiUrls.TAKE_ORDER_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<GoodSource>>(this) {
                    @Override
                    public void onResponse(CommonResponse<GoodSource> response, int id) {
                        String body = response.toString();
                        btnAdd.setClickable(true);
                        if (response.isFailed()) {
                            // 请求失败
                            return;
                        }
                        GoodSource goodSource = response.getData();
                        // The batch test reads the screen's own detail, while state and surplus
                        // come from the reply. For batch sources, a state "1" or "2" reply with
                        // surplus above zero keeps the user here. Monthly sources then only show
                        // the message, and others offer another round through ship selection. For
                        // example, surplus "30" with state "1" offers to continue, while surplus
                        // "0" falls through and closes the screen.
                        if (CaptainGoodsDetailAct.this.goodSource.getIsTon().equals("1")) {
                            // 1 按批量发货
                            // 判断货源是否分发完 如果没有分发完 继续弹窗 如果分发完了 告诉用户成功
                            try {
                                Double surplusPrice = 0.0;
                                // An empty surplus string counts as zero; any exception in this
                                // block goes to the catch, which still offers another round.
                                if (!goodSource.getSurplusSize().isEmpty()) {
                                    surplusPrice = Double.valueOf(goodSource.getSurplusSize());
                                }
                                if (("1".equals(goodSource.getState()) || "2".equals(goodSource.getState())) && surplusPrice > 0) {
                                    // 月结货源不能继续分配
                                    if (CaptainGoodsDetailAct.this.goodSource.getIsMonthly().equals("1")) {
                                        showToastWithDuration(goodSource.getMessage(), Toast.LENGTH_LONG);
                                    } else {
                                        showDistributeDialog(goodSource.getMessage() + "\n还有剩余货源是否继续分配", "2");
                                    }
                                    return;
                                }
                            }catch (Exception e){
                                e.toString();
                                showDistributeDialog("还有剩余货源是否继续分配", "2");
                                return;
                            }
                        }
                        // States "1" and "2" show the message and close. State "3" asks whether to
                        // resubmit with isFirst "0". Any other state only shows the message and
                        // keeps preview mode.
                        if (null != goodSource && "1".equals(goodSource.getState())) {
                            showToast(goodSource.getMessage());
                            finish();
                        } else if (null != goodSource && "2".equals(goodSource.getState())) {
                            showToast(goodSource.getMessage());
                            finish();
                        } else if (null != goodSource && "3".equals(goodSource.getState())) {
                            showDistributeDialog(goodSource.getMessage(), "1");
                        } else if (null != goodSource) {
                            showToast(goodSource.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        btnAdd.setClickable(true);
                    }
                });
    }

    /**
     * @param step 1-继续提交分配 2-重新选择船舶
     */
    private void showDistributeDialog(String msg, String step) {
        // Step "1" resubmits the same driver and price with isFirst "0". Step "2" returns to
        // detail mode and reopens ship selection with request code 100. Giving up closes the
        // screen only for step "2".
        CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
        builder.setMessage(msg);
        builder.setNegativeButton("放弃", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (step.equals("2")) {
                    finish();
                }
            }
        });
        builder.setPositiveButton("继续分配", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (step.equals("1")) {
                    submitDistribute("0");
                } else {
                    allotMode = "1";
                    mRlAllotHistory.setVisibility(View.GONE);
                    btnAdd.setText("分配");
                    mTvToolbar.setText("货源详情");
                    Intent intent = new Intent(hostContext, ConfirmShipAct.class);
                    intent.putExtra("sourceId", sourceId);
                    startActivityForResult(intent, 100);
                    mTvRight.setVisibility(View.VISIBLE);
                }
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * 取消收藏或取消接单
     */
    public void cancelGoodSource() {
        // 构造数据
        HashMap<String, String> params = new HashMap<>();
        // Both cases post to the same endpoint; only the id key differs, chosen by sourceLabel as
        // in the cancel prompt.
        if ("1".equals(sourceLabel)) {
            // 取消收藏货源
            params.put("collectId", collectId);
        } else {
            params.put("receiveId", waybillReceiveId);
        }
        OkHttpUtils
                .post()
                .url(ApiUrls.UNCOLLECT_SOURCE_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        String body = response.toString();
                        if (response.isFailed()) {
                            // 请求失败
                            return;
                        }
                        Commonbase commonbase = response.getData();
                        // Only state "1" posts an UpdateEvent to the default EventBus and closes
                        // the screen; other states show the server message and stay.
                        if (commonbase != null
                                && "1".equals(commonbase.getState())) {
                            EventBus.getDefault().post(new UpdateEvent());
                            showToast(commonbase.getMessage());
                            finish();
                        } else if (commonbase != null) {
                            showToast(commonbase.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 绑定货源信息
     *
     * @param goodSource
     */

    public void bindGoodSource(GoodSource goodSource) {
        // Fills every detail view from one response; a null argument changes nothing. The price
        // text is built in steps: base price or pricer label, optional phone and prepay tags, then
        // the tax mark.
        if (null != goodSource) {
            if ("1".equals(goodSource.getIsMonthly())) {
                tvMon.setText("月结发货");
            } else {
                tvMon.setText("现结发货");
            }
            price = goodSource.getPrice(); // 单价 传递给修改运费弹窗
            tvDrivername.setText(goodSource.getMerchant());
            RequestOptions options = RequestOptions.placeholderOf(R.mipmap.my_photo)
                    .error(R.mipmap.my_photo);
            Glide.with(hostContext)
                    .load(goodSource.getMerchantUrl())
                    .apply(options)
                    .into(ivPhoto);
            tvStart.setText(goodSource.getStartCity());
            tvEnd.setText(goodSource.getEndCity());
            etLoadTime.setText(goodSource.getLoadingDateDisplay());

            // 是否危化品
            if ("1".equals(goodSource.getDangerous())) {
                ivDangerous.setVisibility(View.VISIBLE);
            } else {
                ivDangerous.setVisibility(View.GONE);
            }

            String d_price = goodSource.getPrice();
            String u_money = StringUtils.getCurrencyUnit(goodSource.getIsMonthly());// 货币单位

            // Batch sources show the remaining size, single ones the full size. For example, name
            // "Coal", surplus "30" and unit "t" give "Coal/剩余30t".
            if ("1".equals(goodSource.getIsTon())) {
                tvPublishType.setText("按批量发货");
                etGoods.setText(goodSource.getSourceName() + "/剩余" + goodSource.getSurplusSize() + goodSource.getUnitName());
            } else {
                tvPublishType.setText("按单次发货");
                etGoods.setText(goodSource.getSourceName() + "/" + goodSource.getSize() + goodSource.getUnitName());
            }

            // A non-empty pricer label replaces the computed price, with "电议" widened to "可接受电议".
            // It also becomes unit, so the phone-contact tag below is skipped.
            if (!pricer.isEmpty()) {
                pricer = pricer.replace("电议", "可接受电议");
                tvMoney.setText(pricer);
                unit = pricer;
            } else {
                // 运费类型为2时按船计价，否则按货物单位计价
                if ("2".equals(goodSource.getFreightType())) {
                    unit = u_money + "/船";
                } else {
                    unit = u_money + "/" + goodSource.getUnitName();
                }
                // Example: freight type "2" shows the price formatted by DecimalUtils, then the
                // currency unit and "/船". Any other type uses the goods unit name instead of "/船".
                tvMoney.setText(DecimalUtils.formatTwoDecimals(d_price) + unit);
                if ("1".equals(goodSource.getPhoneContact())) {
                    tvMoney.setText(tvMoney.getText().toString() + " 可接受电议");
                }
            }
            // The contains check keeps the prepay tag from appearing twice when the text already
            // holds it.
            if ("1".equals(goodSource.getIsPreparePay())) {
                String priceStr = tvMoney.getText().toString();
                if (!priceStr.contains("可预付")) {
                    priceStr = priceStr + " 可预付";
                }
                tvMoney.setText(priceStr);
            }
            etCarType.setText(goodSource.getShipTypeDeadWeight());
            tvStartAddress.setText(goodSource.getStartLoc());
            tvEndAddress.setText(goodSource.getEndLoc());
            String startLink = goodSource.getLoadContact() + "    " + goodSource.getLoadPhone();
            tvStartLink.setText(startLink);

            String endLink = goodSource.getUnloadContact() + "    " + goodSource.getUnloadPhone();
            tvEndLink.setText(endLink);
            tvRemark.setText(goodSource.getRemark());
            // 亏吨规则
            if (!TextUtils.isEmpty(goodSource.getToleratePrice())) {
                try {
                    if (Double.valueOf(goodSource.getToleratePrice()) > 0) {
                        String message = LossTipUtils.buildLossTipMessage(goodSource.toleratePercentage, goodSource.getSurplusSize(), goodSource.getUnitName(),
                                goodSource.getToleratePrice(), "0", goodSource.getIsMonthly());
                        tvRule.setText(message);
                    }
                } catch (Exception e) {
                }
            }
            // 分配记录
            if (TextUtils.isEmpty(goodSource.getDistributeDate())
                    && TextUtils.isEmpty(goodSource.getShipName())) {
                llAllotHistory.setVisibility(View.GONE);
            } else {
                llAllotHistory.setVisibility(View.VISIBLE);
                tvAllotTime.setText(goodSource.getDistributeDate());
                tvShipName.setText(goodSource.getShipName());
            }
            // 运费后面加上（含税）标识
            if (goodSource.getHasServer().equals("1")) {
                tvMoney.setText(tvMoney.getText().toString() + "(含税)");
            }
            // 有扣费规则才显示出来
            if ("1".equals(goodSource.getHasRule())) {
                rlRule.setVisibility(View.VISIBLE);
            } else {
                rlRule.setVisibility(View.GONE);
            }
        }
    }

    private void bindCallClick() {
        // Each click on the call icon starts a permission request; the flow continues in
        // CallPermissionCallback, then checkUserAuth, then showCallDialog.
        RxView.clicks(findViewById(R.id.iv_call)).subscribe(aVoid -> {
            requestCallPermission(aVoid);
        });
    }

    private void requestCallPermission(Unit event) throws Throwable {
        PermissionIntentUtils.requestCallPermission(hostContext, new CallPermissionCallback(this));
    }

    /**
     * Called from CallPermissionGrantAction once permission and authorisation pass. It does
     * nothing before the detail loads, and otherwise passes both the loading and unloading
     * contacts to CallDialog.
     */
    void showCallDialog() {
        if (goodSource == null) {
            return;
        }
        CallDialog fragment = new CallDialog();
        Bundle bundle = new Bundle();
        bundle.putString("loadName", goodSource.getLoadContact());
        bundle.putString("loadPhone", goodSource.getLoadPhone());
        bundle.putString("unloadName", goodSource.getUnloadContact());
        bundle.putString("unloadPhone", goodSource.getUnloadPhone());
        fragment.setArguments(bundle);
        fragment.show(getSupportFragmentManager(), "callDialog");
    }

    /**
     * 查看货源详情
     */
    public void loadGoodSource() {
        // 构造数据
        HashMap<String, String> params = new HashMap<>();
        // The reply replaces goodSource before binding, so later handlers read the latest detail.
        // Failed responses, null data and errors leave the previous value and views as they were.
        params.put("sourceId", sourceId);
        OkHttpUtils
                .post()
                .url(ApiUrls.GOODSOURCE_DETAIL_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<GoodSource>>(this) {
                    @Override
                    public void onResponse(CommonResponse<GoodSource> response, int id) {
                        String body = response.toString();
                        if (response.isFailed()) {
                            // 请求失败
                            return;
                        }
                        goodSource = response.getData();
                        if (null != goodSource) {
                            // 绑定货源信息
                            bindGoodSource(goodSource);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
}
