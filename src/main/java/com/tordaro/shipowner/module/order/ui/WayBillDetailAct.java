/*
 * Shows one waybill and drives the actions allowed on it. loadOrderDetail posts the order id from
 * the launching intent and caches the returned OrderDetail in orderDetail. bindOrderDetail then
 * fans it out to bind methods that set texts, visibility and colors from the order state, the
 * cancel flags, the distribution id, AppConstants.getStoredValue and the UserPrefs user type.
 * RefreshEvent, SignEvent and onResume with needReload set all trigger reloads, and each reload
 * rebuilds the popup menu and may reopen the change and cancel dialogs. Click handlers read the
 * cached orderDetail, and the call icon goes through RealNameCallback and CallPermissionConfirm
 * before showCallDialog.
 */
package com.tordaro.shipowner.module.order.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.AppConstants;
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
import com.tordaro.shipowner.module.goods.others.CallDialog;
import com.tordaro.shipowner.module.main.entity.CotractkInfo;
import com.tordaro.shipowner.module.main.entity.OrderDetail;
import com.tordaro.shipowner.module.main.entity.UpdateEvent;
import com.tordaro.shipowner.module.main.ui.UpdateTransportAct;
import com.tordaro.shipowner.module.order.entity.AnnexEntity;
import com.tordaro.shipowner.module.order.entity.SignEvent;
import com.tordaro.shipowner.module.order.other.ConfirmWayBillDialog;
import com.tordaro.shipowner.module.order.other.RefreshEvent;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipRealData;
import com.tordaro.shipowner.module.shipcaptainmain.ui.ship.ShipInfoAct;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.ui.MyEsignActivity;
import com.tordaro.shipowner.module.user.ui.SuccessActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.widget.CustomDialog;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;

import de.hdodenhof.circleimageview.CircleImageView;

import app.constants.ApiUrls;

import login.UserPrefs;

import app.data.DriverUserDb;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 运单详情
 */

public class WayBillDetailAct extends BaseActivity {

    /**
     * Fields annotated with BindView are filled by ButterKnife.bind in onCreate and are null
     * before that call.
     */
    @BindView(R.id.tv_rule)
    TextView tvRule;
    /**
     * The measured-load, unload, loss and pay rows are only ever made visible, by bindFreightInfo
     * for states after "4". No code here hides them again, so they keep the layout's visibility
     * until then.
     */
    @BindView(R.id.rl_trueLoad)
    RelativeLayout rlTrueLoad;
    @BindView(R.id.rl_trueUnLoad)
    RelativeLayout rlTrueUnLoad;
    @BindView(R.id.rl_lossAmount)
    RelativeLayout rlLossAmount;
    @BindView(R.id.rl_mer_pay_freight)
    RelativeLayout rlMerchantPayFreight;
    @BindView(R.id.rl_driver_pay_freight_tax)
    RelativeLayout rlDriverPayFreight;
    @BindView(R.id.rl_driver_pay_freight_no_tax)
    RelativeLayout rlDriverPayFreightNoTax;
    @BindView(R.id.tv_trueLoad)
    TextView tvTrueLoad;
    @BindView(R.id.tv_trueUnLoad)
    TextView tvTrueUnLoad;
    @BindView(R.id.tv_lossAmount)
    TextView tvLossAmount;
    @BindView(R.id.tv_mer_pay_freight)
    TextView tvMerchantPayFreight;
    @BindView(R.id.tv_driver_pay_freight_tax)
    TextView tvDriverPayFreight;
    @BindView(R.id.tv_driver_pay_freight_no_tax)
    TextView tvDriverPayFreightNoTax;
    @BindView(R.id.tv_publish_type)
    TextView tvPublishType;
    /**
     * Shown when getDangerous is "1" and hidden otherwise.
     */
    @BindView(R.id.iv_dangerous)
    ImageView ivDangerous;
    @BindView(R.id.rl_shipName)
    RelativeLayout rlShipName;
    /**
     * Shown for insurance states "1", "4" and "5" and hidden for any other value.
     */
    @BindView(R.id.iv_sosial)
    ImageView ivSosial;

    /**
     * A close event closes this page. Refresh and sign events reload it instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadEvent(BaseEvent event) {
        // Only the CLOSE type is acted on and any other BaseEvent type is ignored. ThreadMode.MAIN
        // delivers the event on the UI thread, where finish may be called.
        if (EventType.CLOSE.equals(event.getType())) finish();
    }

    /**
     * EventBus picks this overload by the RefreshEvent parameter type and starts a fresh detail
     * request, which rebinds every view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadEvent(RefreshEvent event) {
        loadOrderDetail();
    }

    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_mon)
    TextView tvMon;
    @BindView(R.id.et_goods)
    TextView etGoods;
    @BindView(R.id.et_loadTime)
    TextView etLoadTime;
    @BindView(R.id.et_carType)
    TextView etCarType;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_add_oil)
    TextView tvAddOil;

    /**
     * The label reads 查看单据 or 上传单据, and both views hide when the order has no oil fee (see
     * bindFreightInfo).
     */
    @BindView(R.id.tv_upload_oil_receipt)
    TextView tvUploadOilReceipt;
    @BindView(R.id.tv_upload_oil_arrow)
    TextView tvUploadOilArrow;

    @BindView(R.id.rl_ht)
    RelativeLayout rlHt;
    /**
     * Visible only for distributed orders whose source model is "3"; its click opens the
     * electronic transport contract page.
     */
    @BindView(R.id.rl_syht)
    RelativeLayout mRlSyht;
    @BindView(R.id.rl_fj)
    RelativeLayout rlFj;

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.ll_bottom)
    RelativeLayout llBottom;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * Filled in bindAgentFee with the driver's received prepay followed by a fixed 元, and colored
     * in bindFreightInfo.
     */
    @BindView(R.id.tv_published)
    TextView tvPrepay;
    @BindView(R.id.tv_shipName)
    TextView tvShipName;

    @BindView(R.id.tv_remark)
    TextView tvRemark;

    @BindView(R.id.rl_agent_driver_pay_freight_tax)
    RelativeLayout rlAgentDriverPayFreight;

    @BindView(R.id.rl_agent_driver_pay_freight_no_tax)
    RelativeLayout rlAgentDriverPayFreightNoTax;

    @BindView(R.id.tv_agent_driver_pay_freight_tax)
    TextView tvAgentDriverPayFreight;

    @BindView(R.id.tv_agent_driver_pay_freight_no_tax)
    TextView tvAgentDriverPayFreightNoTax;

    @BindView(R.id.tv_startLink)
    TextView tvStartLink;
    @BindView(R.id.tv_endLink)
    TextView tvEndLink;

    @BindView(R.id.mRl_payAgencyFee)
    RelativeLayout mRlPayAgencyFee;

    @BindView(R.id.mTv_payAgencyFee)
    TextView mTvPayAgencyFee;

    @BindView(R.id.viewLine)
    View viewLine;

    //订单状态(高亮)
    @BindView(R.id.tv_waybillProcess)
    TextView tvWaybillProcess;
    /**
     * Hidden when the distributed-driver cancel flag is "1". This is a separate view from the
     * rightTextView that the title-button logic drives.
     */
    @BindView(R.id.tv_mRight)
    TextView mTvRight;
    //代理运费
    @BindView(R.id.mRl_agent_money)
    RelativeLayout mRlAgentMoney;
    //代理运费
    @BindView(R.id.mTv_agent_money)
    TextView mTvAgentMoney;
    //代理运费title
    @BindView(R.id.mTv_agent_fee_title)
    TextView mTvAgentFeeTitle;
    //代理运费
    @BindView(R.id.mRl_agentFee)
    RelativeLayout mRlAgentFee;
    /**
     * Shows the distributed freight before signing, and paid distributed freight plus prepay after
     * signing.
     */
    @BindView(R.id.mTv_agentFee)
    TextView mTvAgentFee;
    @BindView(R.id.tv_merchant)
    TextView tvMerchant;
    @BindView(R.id.cv1)
    CardView cv1;
    //终点部分
    @BindView(R.id.tv_endTitle)
    TextView tvEndTitle;
    @BindView(R.id.tv_endAddress)
    TextView tvEndAddress;
    @BindView(R.id.ivEnd)
    ImageView ivEnd;
    //起点部分
    @BindView(R.id.tv_startTitle)
    TextView tvStartTitle;
    @BindView(R.id.tv_startAddress)
    TextView tvStartAddress;
    @BindView(R.id.ivStart)
    ImageView ivStart;
    /**
     * Made visible only for the completed state "5". Its click opens the detail table page chosen
     * by user type.
     */
    @BindView(R.id.rl_xx)
    RelativeLayout rlxxb;
    @BindView(R.id.cv2)
    CardView cv2;
    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto;
    @BindView(R.id.tv_process)
    TextView tvProcess;
    @BindView(R.id.tv_trackNumber_title)
    TextView tvTrackNumberTitle;
    @BindView(R.id.tv_trackNumber)
    TextView tvTrackNumber;
    /**
     * Clicks on this icon are handled through RxView in bindCallClicks, not through an OnClick
     * method.
     */
    @BindView(R.id.iv_call)
    ImageView ivCall;
    @BindView(R.id.rl_top)
    RelativeLayout llTop;
    @BindView(R.id.rl_remark)
    LinearLayout rlRemark;
    /**
     * Tapping the oil row runs clickAddOilFee, which opens either the receipt upload page or the
     * receipt preview.
     */
    @BindView(R.id.rl_addoil)
    RelativeLayout rlAddOil;

    /**
     * Replaced as a whole on each successful detail response. Click handlers that check for null
     * return early before the first response arrives.
     */
    public OrderDetail orderDetail;   //接收到的运单（货源单、运单）详情
    /**
     * Taken from the "orderId" intent extra and sent unchanged in the detail, contract and cancel
     * requests. It is also appended to the web page paths opened from here.
     */
    public String orderId;

    /**
     * Rebuilt by setupPopupWindow on every bind. It stays null before the first successful load,
     * and clickRightTextView then shows no menu.
     */
    public PopupWindow popupWindow;     //Pop实例

    /**
     * Set true only when the rating page is opened for an unrated completed order. onResume
     * consumes it once.
     */
    public boolean needReload = false;
    /**
     * Read from the "isHistory" extra. Together with user type "2" it turns the title button into
     * attachment upload and shows the attachment row.
     */
    public boolean isHistory = false;

    /**
     * 获取布局resId
     *
     * @return 布局resId
     */
    @Override
    public int getLayoutId() {
        return R.layout.act_waybill_detail;
    }

    /**
     * 标题
     */
    @Override
    public CharSequence getTitleText() {
        return "运单详情";
    }

    /**
     * 接收上个Activity传过来的参数
     */
    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // A missing intent or missing extras leave orderId null, and that null is still put into
        // the request map as the orderId value.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                orderId = getIntent().getExtras().getString("orderId");
                if (getIntent().getExtras().containsKey("isHistory"))
                    isHistory = getIntent().getBooleanExtra("isHistory", false);
            }

        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Starts the first detail request. The views are filled later, in bindOrderDetail, when
        // the response arrives.
        loadOrderDetail();
        // The call icon is wired here, through RxView, rather than through a ButterKnife OnClick
        // handler.
        bindCallClicks();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the BindView fields and OnClick handlers to the views of this activity once the
        // superclass has run its onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a visit to the rating page sets needReload, so returning from other pages does not
        // refetch. The flag is cleared whether or not a reload ran.
        if (needReload)
            loadOrderDetail();
        needReload = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignEvent(SignEvent event) {
        // A sign step changes the order state, so the whole detail is fetched again and rebound.
        loadOrderDetail();
    }

    /**
     * 查看运单详情
     */
    public void loadOrderDetail() {
        // The map holds only orderId; CommonParams.fillCommonParams adds the shared request fields
        // before posting.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        OkHttpUtils
                .post()
                .url(ApiUrls.ORDER_DETAIL_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<OrderDetail>>(this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<OrderDetail> response, int id) {
                        response.toString();
                        // On a business error, orderDetail keeps its previous value and the screen
                        // is not rebound. Transport errors reaching onError are ignored in the
                        // same way.
                        if (!response.isError()) {
                            orderDetail = response.getData();
                            bindOrderDetail();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 主方法，绑定运单详情到界面上
     */
    public void bindOrderDetail() {
        // Guards against a successful response without data, because every bind method below
        // dereferences orderDetail.
        if (orderDetail == null)
            return;

        // Order matters where a view is touched twice. bindFreightInfo colors tvPrepay and
        // mTvPayAgencyFee before bindAgentFee sets their text. updateConfirmButton alone styles
        // btnConfirm, after the state label is set. setupPopupWindow runs last, so the menu
        // reflects the new state.
        bindRightButton();
        bindProcessStatus();
        bindTitles();
        bindFreightInfo();
        bindAgentFee();
        bindAddressLinks();
        bindContractViews();
        bindRemark();
        updateConfirmButton();
        setupPopupWindow();
    }

    /**
     * 绑定标题栏右侧按钮
     */
    public final void bindRightButton() {
        String orderStatus = orderDetail.getOrderState();
        // Java binds && tighter than ||. So for stored values other than "2", "更多" appears when
        // the state is "1", or when the state is "2" and the stored value is "3".
        if (!AppConstants.getStoredValue(this).equals("2")) {
            if ("1".equals(orderStatus) || "2".equals(orderStatus) && AppConstants.getStoredValue(this).equals("3")) {
                rightTextView.setVisibility(View.VISIBLE);
                rightTextView.setText("更多");
            }
        } else if (AppConstants.getStoredValue(this).equals("2")) {
            rightTextView.setText("取消运单");
            if ("1".equals(orderStatus)) {
                rightTextView.setVisibility(View.VISIBLE);
            } else if ("6".equals(orderStatus) && "1".equals(orderDetail.getMerCancelState())) {
                rightTextView.setVisibility(View.VISIBLE);
            }
        }
        // getDistributeDriverCancelState is dereferenced directly and must be non-null. A "1"
        // hides mTvRight.
        if (orderDetail.getDistributeDriverCancelState().equals("1")) {
            mTvRight.setVisibility(View.GONE);
        }
        // Checked last, so that on history pages for user type "2" the attachment-upload label
        // overrides any text set above. clickRightTextView routes the tap with the same test.
        if (isHistory && "2".equals(UserPrefs.getUserType())) {
            rightTextView.setVisibility(View.VISIBLE);
            rightTextView.setText("上传附件");
        }
    }

    public final void bindRemark() {
        tvRemark.setText(orderDetail.getRemark());
    }

    /**
     * 绑定进度状态
     */
    public final void bindProcessStatus() {
        // Shows the waybill code. The merchant avatar is loaded by Glide with my_photo as both the
        // placeholder and the error image, so a null or failing URL still shows the default
        // picture.
        tvTrackNumber.setText(orderDetail.getCode());
        //头像
        RequestOptions requestOptions = RequestOptions.placeholderOf(R.mipmap.my_photo)
                .error(R.mipmap.my_photo);
        Glide.with(hostContext).load(orderDetail.getMerchantUrl()).apply(requestOptions).into(ivPhoto);
        //订单状态
        String orderStatus = orderDetail.getOrderState();
        // Maps the state codes "1" to "8" to labels. Any other code leaves tvProcess as the layout
        // or the previous bind left it.
        if ("1".equals(orderStatus)) {
            tvProcess.setText("待装货");
        } else if ("2".equals(orderStatus)) {
            tvProcess.setText("运输中");
        } else if ("3".equals(orderStatus)) {
            tvProcess.setText("已卸货");
        } else if ("4".equals(orderStatus)) {
            tvProcess.setText("已签收");
        } else if ("5".equals(orderStatus)) {
            tvProcess.setText("已完成");
            // Only the completed state reveals the detail-table row, and nothing in this file
            // hides it again.
            rlxxb.setVisibility(View.VISIBLE);
        } else if ("6".equals(orderStatus)) {
            // In state "6" the merchant check runs second, so when both cancel flags are "1" the
            // label ends as 企业已取消.
            if ("1".equals(orderDetail.getDriverCancelState())) {
                tvProcess.setText("船东已取消");
            }
            if ("1".equals(orderDetail.getMerCancelState())) {
                tvProcess.setText("企业已取消");
            }
        } else if ("7".equals(orderStatus)) {
            tvProcess.setText("已取消");
        } else if ("8".equals(orderStatus)) {
            tvProcess.setText("待企业结算");
        }
        // A distributed-driver cancel overrides whatever state label was chosen above.
        if (orderDetail.getDistributeDriverCancelState().equals("1")) {
            tvProcess.setText("船东已取消");
        }
        //业务员运单变更提示
        //区别代理船东和服务方
        if (orderDetail.getDistributeDriverId().equals("0")) {    //不是代理状态
            //待装货和运输中才可以变更
            if ("1".equals(orderStatus) || "2".equals(orderStatus)) {
                //企业
                if ("1".equalsIgnoreCase(orderDetail.getIsChangeUnload())) {      //有变更
                    // For an undistributed order in state "1" or "2" with isChangeUnload "1", the
                    // label turns into a change notice. ConfirmWayBillDialog then opens with the
                    // new unload contact, phone, address, frozen freight, price, freight and size.
                    // Because this runs on every bind, each reload reopens the dialog while the
                    // flag stays "1".
                    tvWaybillProcess.setText("");
                    tvProcess.setText("企业已变更运单信息");
                    tvProcess.setTextColor(getResources().getColor(R.color.colorPrimary));      //字体变橙色

                    ConfirmWayBillDialog confirmWayBill = new ConfirmWayBillDialog();
                    Bundle args2 = new Bundle();
                    args2.putString("newUnloadContact", orderDetail.getNewUnloadContact());
                    args2.putString("newUnloadPhone", orderDetail.getNewUnloadPhone());
                    args2.putString("newUnloadAddress", orderDetail.getNewUnloadAddress());
                    args2.putString("newFreightFrozen", orderDetail.getNewFreightFrozen());
                    //变更的货源单价
                    args2.putString("otherNewPrice", orderDetail.getOtherNewPrice());
                    //变更运费
                    args2.putString("otherNewFreight", orderDetail.getOtherNewFreight());
                    //变更数量
                    args2.putString("otherNewSize", orderDetail.getOtherNewSize());
                    args2.putString("orderId", orderDetail.getOrderId());
                    args2.putSerializable("order", orderDetail);
                    confirmWayBill.setArguments(args2);
                    confirmWayBill.show(getSupportFragmentManager(),
                            "confirmWayBillDialog");
                } else {
                    // With no pending change, tvWaybillProcess becomes the entry that
                    // onprocessClicked turns into the tracking page.
                    tvWaybillProcess.setText("运单进度");
                    //没有变更，在这里点击进入是运单追踪
                }
            } else {
                //在这里点击进入是运单进度
                tvWaybillProcess.setText("运单进度");
            }
        } else {
            // Covers a distributed order in state "1" or "2" with a change from the distributing
            // side. The dialog takes getOtherDistributeNewPrice instead of getOtherNewPrice, the
            // progress link text is cleared, and the label is highlighted.
            if (("1".equals(orderStatus) || "2".equals(orderStatus)) && "1".equalsIgnoreCase(orderDetail.getOtherDistributeIsChange())) {

                tvWaybillProcess.setText("");
                tvProcess.setTextColor(getResources().getColor(R.color.colorPrimary));      //字体变橙色

                ConfirmWayBillDialog confirmWayBill = new ConfirmWayBillDialog();

                Bundle args2 = new Bundle();
                args2.putString("newUnloadContact", orderDetail.getNewUnloadContact());
                args2.putString("newUnloadPhone", orderDetail.getNewUnloadPhone());
                args2.putString("newUnloadAddress", orderDetail.getNewUnloadAddress());
                args2.putString("newFreightFrozen", orderDetail.getNewFreightFrozen());
                //变更的货源单价
                args2.putString("otherNewPrice", orderDetail.getOtherDistributeNewPrice());
                //变更运费
                args2.putString("otherNewFreight", orderDetail.getOtherNewFreight());
                //变更数量
                args2.putString("otherNewSize", orderDetail.getOtherNewSize());
                args2.putString("orderId", orderDetail.getOrderId());
                args2.putSerializable("order", orderDetail);
                confirmWayBill.setArguments(args2);
                //服务方
                if (AppConstants.getStoredValue(this).equals("3")) {
                    tvProcess.setText("已发起变更");
                } else {
                    tvProcess.setText("船东服务方已变更运单信息");
                    confirmWayBill.show(getSupportFragmentManager(),
                            "confirmWayBillDialog");
                }
            } else {
                // Covers a distributed order without that flag. For stored "3", a merchant change
                // (isChangeUnload "1") is handled like the undistributed case. Other stored values
                // leave tvWaybillProcess as the layout or the last bind left it.
                if ("1".equals(orderStatus) || "2".equals(orderStatus)) {
                    //如果服务方
                    if (AppConstants.getStoredValue(this).equals("3")) {
                        //企业
                        if ("1".equalsIgnoreCase(orderDetail.getIsChangeUnload())) {      //有变更
                            tvWaybillProcess.setText("");
                            tvProcess.setText("企业已变更运单信息");
                            tvProcess.setTextColor(getResources().getColor(R.color.colorPrimary));      //字体变橙色

                            ConfirmWayBillDialog confirmWayBill = new ConfirmWayBillDialog();
                            Bundle args2 = new Bundle();
                            args2.putString("newUnloadContact", orderDetail.getNewUnloadContact());
                            args2.putString("newUnloadPhone", orderDetail.getNewUnloadPhone());
                            args2.putString("newUnloadAddress", orderDetail.getNewUnloadAddress());
                            args2.putString("newFreightFrozen", orderDetail.getNewFreightFrozen());
                            //变更的货源单价
                            args2.putString("otherNewPrice", orderDetail.getOtherNewPrice());
                            //变更运费
                            args2.putString("otherNewFreight", orderDetail.getOtherNewFreight());
                            //变更数量
                            args2.putString("otherNewSize", orderDetail.getOtherNewSize());
                            args2.putString("orderId", orderDetail.getOrderId());
                            args2.putSerializable("order", orderDetail);
                            confirmWayBill.setArguments(args2);
                            confirmWayBill.show(getSupportFragmentManager(),
                                    "confirmWayBillDialog");
                        } else {
                            tvWaybillProcess.setText("运单进度");
                            //没有变更，在这里点击进入是运单追踪
                        }
                    }
                } else {
                    //服务方在这里点击进入是运单进度
                    if (AppConstants.getStoredValue(this).equals("3")) {
                        tvWaybillProcess.setText("运单进度");
                    }
                }
            }
        }
    }

    /**
     * 绑定起始地、终点的标题
     */
    public final void bindTitles() {
        // getStartCity and getEndCity are dereferenced directly, so both city names must be
        // non-null.
        tvMerchant.setText(orderDetail.getMerchant());
        //终点
        String endname = orderDetail.getEndCity();
        // Names longer than five characters wrap after the fifth. The rest is kept whole if it has
        // at most five characters, otherwise it is cut to four plus "...". For example,
        // ABCDEFGHIJKL becomes ABCDE, a newline and FGHI..., while a ten-character name keeps all
        // ten characters over two lines.
        if (endname.length() > 5) {
            StringBuffer sps = new StringBuffer();
            sps.append(endname.substring(0, 5));
            sps.append("\n");
            String endname1 = endname.substring(5);
            if (endname1.length() > 5) {
                sps.append(endname1.substring(0, 4) + "...");
            } else {
                sps.append(endname1);
            }
            endname = sps.toString();
        }
        tvEnd.setText(endname);
        //起点
        String startname = orderDetail.getStartCity();
        if (startname.length() > 5) {
            StringBuffer sps = new StringBuffer();
            sps.append(startname.substring(0, 5));
            sps.append("\n");
            String startname1 = startname.substring(5);
            if (startname1.length() > 5) {
                sps.append(startname1.substring(0, 4) + "...");
            } else {
                sps.append(startname1);
            }
            startname = sps.toString();
        }
        tvStart.setText(startname);
    }

    /**
     * 绑定起点、终点下的地址和联系人/联系电话
     */
    public final void bindAddressLinks() {
        // Contact and phone are joined with four spaces. Through string concatenation, a null part
        // appears as the text null.
        tvStartAddress.setText(orderDetail.getStartLoc());
        tvEndAddress.setText(orderDetail.getEndLoc());
        tvStartLink.setText(orderDetail.getLoadContact() + "    " + orderDetail.getLoadPhone());
        tvEndLink.setText(orderDetail.getUnloadContact() + "    " + orderDetail.getUnloadPhone());
    }


    public final void bindFreightInfo() {
        String isTons = orderDetail.getIsTon();
        String second = "";
        // Three cases build the cancel prompt. First: merchant cancel "1" on an undistributed
        // order, or on a distributed order seen with stored "3". Second: a driver cancel seen by a
        // stored value other than "3", which still needs merchant cancel "1". Third: a
        // distributed-driver cancel on a state-"1" order seen with stored "3". If the second
        // branch matches but merchant cancel isn't "1", the third is never tried.
        if ((orderDetail.getDistributeDriverId().equals("0") && orderDetail.getMerCancelState().equals("1"))
                || (orderDetail.getMerCancelState().equals("1") && !orderDetail.getDistributeDriverId().equals("0") && AppConstants.getStoredValue(this).equals("3"))) {
            //没代理，或服务方且已代理，并且被企业取消
            if ("1".equals(orderDetail.getMerCancelState())) {
                second = "运单已被企业取消，是否确定取消运单？";
            }
        } else if (orderDetail.getDriverCancelState().equals("1") && !AppConstants.getStoredValue(this).equals("3")) {
            //老板
            if ("1".equals(orderDetail.getMerCancelState())) {
                second = "运单已被船东服务方取消，是否确定取消运单？";
            }
        } else if (orderDetail.getDistributeDriverCancelState().equals("1") && AppConstants.getStoredValue(this).equals("3") && orderDetail.getOrderState().equals("1")) {
            //服务方
            second = "运单已被船东取消，是否确定取消运单？";
        }

        // A non-empty prompt opens a dialog whose confirm button calls cancelWayBill. It appears
        // again on every reload while the flags still match.
        if (!second.equals("")) {
            showConfirmDialog(second);
        }

        // isMonthly "1" selects the monthly label; any other value, null included, selects the
        // cash label.
        if ("1".equals(orderDetail.getIsMonthly())) {
            tvMon.setText("月结发货");
        } else {
            tvMon.setText("现结发货");
        }
        //发货类型
        if ("1".equals(orderDetail.getIsTon())) {
            tvPublishType.setText("按批量发货");
        } else {
            tvPublishType.setText("按单次发货");
        }
        //危险品
        if ("1".equals(orderDetail.getDangerous())) {
            ivDangerous.setVisibility(View.VISIBLE);
        } else {
            ivDangerous.setVisibility(View.GONE);
        }
        String orderStatus = orderDetail.getOrderState();
        String isMon = orderDetail.getIsMonthly();   //是否是月结发货
        // companyUnit comes from StringUtils based on the monthly flag and is appended to every
        // money text that follows.
        String companyUnit = StringUtils.getCurrencyUnit(isMon);

        //按批量发货，并且待装货，运费待定
        if ("1".equals(isTons) && "1".equals(orderStatus)) {
            tvPublishType.setText("按批量发货");
            etGoods.setText(orderDetail.getSourceType());
            tvMoney.setText("运费待定");
        } else {
            //运费保留两位小数
            if (!AppConstants.getStoredValue(this).equals("3") && !orderDetail.getDistributeDriverId().equals("0")) {
                //老板
                if (orderDetail.getOrderState().equals("8")) {
                    tvMoney.setText(DecimalUtils.formatTwoDecimals(orderDetail.getPayDistributeFreight()) + companyUnit);
                } else {
                    tvMoney.setText(DecimalUtils.formatTwoDecimals(orderDetail.getDistributeFreight()) + companyUnit);
                }

            } else {
                //服务方
                tvMoney.setText(DecimalUtils.formatTwoDecimals(orderDetail.getFreight()) + companyUnit);
            }
            // The goods line is type, a slash, amount, then unit display. For example, sand, 300
            // and 吨 give sand/300吨.
            etGoods.setText(orderDetail.getSourceType() + "/" + orderDetail.getAmount() + orderDetail.getUnitDisplay());
        }

        String hasServer = orderDetail.getHasServer();
        // Unit price: freightType "2" is priced per ship ("/船"), and any other value per unit
        // display. Distributed orders seen by stored values other than "3" show distributePrice.
        // Otherwise per-ship shows the whole freight and per-unit shows price.
        if (!orderDetail.getDistributeDriverId().equals("0") && !AppConstants.getStoredValue(this).equals("3")) {
            //分单
            //老板
            if ("2".equals(orderDetail.getFreightType())) {
                tvPrice.setText(orderDetail.getDistributePrice() + companyUnit + "/" + "船");
            } else {
                tvPrice.setText(orderDetail.getDistributePrice() + companyUnit + "/" + orderDetail.getUnitDisplay());
            }
        } else {

            if ("2".equals(orderDetail.getFreightType())) {
                tvPrice.setText(orderDetail.getFreight() + companyUnit + "/" + "船");
            } else {
                tvPrice.setText(orderDetail.getPrice() + companyUnit + "/" + orderDetail.getUnitDisplay());
            }
        }

        // hasServer "1" appends (含税) to whichever price text was just set, so a text P becomes
        // P(含税).
        if (TextUtils.equals("1", hasServer)) {
            tvPrice.setText(tvPrice.getText().toString() + "(含税)");
        }

        // This compares state codes as strings. The single-character codes "5" to "8" compare
        // greater than "4" and "1" to "4" do not, so weights and pay rows appear only from the
        // completed state onward.
        final boolean isAfterSign = orderStatus.compareTo("4") > 0;   //是否签收
        // The oil cost is shown raw with the currency unit. hasOilFee parses the same string, so a
        // non-numeric value throws NumberFormatException.
        tvAddOil.setText(orderDetail.getOilCost() + companyUnit);

        // With an oil fee, any receipt image switches the label to 查看单据 and hides the arrow;
        // otherwise the label reads 上传单据. Without a fee, both the label and the arrow hide, and
        // clickAddOilFee ignores taps.
        if (hasOilFee()) {
            if (getAnnexImages().size() > 0) {
                tvUploadOilReceipt.setText("查看单据");
                tvUploadOilArrow.setVisibility(View.GONE);
            } else {
                tvUploadOilReceipt.setText("上传单据");
            }
        } else {
            tvUploadOilReceipt.setVisibility(View.GONE);
            tvUploadOilArrow.setVisibility(View.GONE);
        }
        //显示计量重量
        if (isAfterSign) {
            rlTrueLoad.setVisibility(View.VISIBLE);
            tvTrueLoad.setText(orderDetail.getTrueLoad() + orderDetail.getUnitDisplay());

            rlTrueUnLoad.setVisibility(View.VISIBLE);
            tvTrueUnLoad.setText(orderDetail.getTrueUnLoad() + orderDetail.getUnitDisplay());

            rlLossAmount.setVisibility(View.VISIBLE);
            tvLossAmount.setText(orderDetail.getLossAmount() + companyUnit);

            rlMerchantPayFreight.setVisibility(View.VISIBLE);
            //服务方
            if (AppConstants.getStoredValue(this).equals("3")) {
                tvMerchantPayFreight.setText(DecimalUtils.add(orderDetail.getDriverPayFreightAndOilNoTax(), orderDetail.getAgentDriverPayFreightNoTax()).toString() + companyUnit);

                rlAgentDriverPayFreight.setVisibility(View.VISIBLE);
                tvAgentDriverPayFreight.setText(orderDetail.getAgentDriverPayFreight() + companyUnit);

                rlAgentDriverPayFreightNoTax.setVisibility(View.VISIBLE);
                tvAgentDriverPayFreightNoTax.setText(orderDetail.getAgentDriverPayFreightNoTax() + companyUnit);
            } else {
                //老板
                tvMerchantPayFreight.setText(orderDetail.getDriverPayFreightAndOilNoTax() + companyUnit);

                rlDriverPayFreight.setVisibility(View.VISIBLE);
                tvDriverPayFreight.setText(orderDetail.getDriverPayFreight() + companyUnit);

                rlDriverPayFreightNoTax.setVisibility(View.VISIBLE);
                tvDriverPayFreightNoTax.setText(orderDetail.getDriverPayFreightNoTax() + companyUnit);
            }
        }
        // The duration text and the ship type with deadweight both come preformatted from
        // OrderDetail.
        etLoadTime.setText(orderDetail.getDurationText());
        etCarType.setText(orderDetail.getShipTypeAndDeadWeight());

        // The highlight color goes to different texts by stage. After signing it marks the no-tax
        // received amount for the viewer's role, plus prepay for values other than "3". Before
        // signing it marks prepay and, for stored "3", the agency fee.
        if (isAfterSign) {
            if (AppConstants.getStoredValue(this).equals("3")) {
                tvAgentDriverPayFreightNoTax.setTextColor(0XFFFF7E00);
            } else {
                tvDriverPayFreightNoTax.setTextColor(0XFFFF7E00);
                tvPrepay.setTextColor(0XFFFF7E00);
            }
        } else {
            tvPrepay.setTextColor(0XFFFF7E00);
            if (AppConstants.getStoredValue(this).equals("3")) {
                mTvPayAgencyFee.setTextColor(0XFFFF7E00);
            }
        }
    }

    public final void bindContractViews() {
        final String orderStatus = orderDetail.getOrderState();
        //分单
        if (!orderDetail.getDistributeDriverId().equals("0") && orderDetail.getSourceModel().equals("3")) {
            mRlSyht.setVisibility(View.VISIBLE);
        } else {
            mRlSyht.setVisibility(View.GONE);

        }

        // The main contract row hides only for a batch order in state "1" whose source model is
        // not "3"; every other case shows it.
        if ("1".equals(orderDetail.getIsTon()) && "1".equals(orderStatus)) {
            if (orderDetail.getSourceModel().equals("3")) {
                rlHt.setVisibility(View.VISIBLE);
            } else {
                rlHt.setVisibility(View.GONE);
            }
        } else {
            rlHt.setVisibility(View.VISIBLE);
        }
        //老板
        if ("1".equals(UserPrefs.getUserType())) {
            rlFj.setVisibility(View.GONE);
        } else {
            //服务方查看个人
            if ("2".equals(AppConstants.getStoredValue(this)) && isHistory) {
                rlFj.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void bindAgentFee() {
        final String orderStatus = orderDetail.getOrderState();
        String isMon = orderDetail.getIsMonthly();   //是否是月结发货
        String companyUnit = StringUtils.getCurrencyUnit(isMon);

        // Uses the same string comparison as bindFreightInfo, so states "5" to "8" count as
        // signed.
        final boolean isAfterSign = orderStatus.compareTo("4") > 0;   //是否签收
        //是否代理
        //服务方
        if (!orderDetail.getDistributeDriverId().equals("0") && AppConstants.getStoredValue(this).equals("3")) {
            mRlAgentFee.setVisibility(View.VISIBLE);
            mRlAgentMoney.setVisibility(View.VISIBLE);
            if ("2".equals(orderDetail.getFreightType())) {
                mTvAgentMoney.setText(orderDetail.getDistributePrice() + companyUnit + "/" + "船");
            } else {
                mTvAgentMoney.setText(orderDetail.getDistributePrice() + companyUnit + "/" + orderDetail.getUnitDisplay());
            }
            // After signing, the agent-fee title changes to 船东实收运费. Before signing, the pay-agency
            // row is shown instead.
            if (isAfterSign) {
                mTvAgentFeeTitle.setText("船东实收运费");
            } else {
                mRlPayAgencyFee.setVisibility(View.VISIBLE);

            }

            // The agency fee is freight minus distributed freight in BigDecimal, so 1000.00 minus
            // 850.50 gives 149.50. It is computed before the signed check, so both strings must
            // parse as decimals in every state or BigDecimal throws.
            String payAgentFee = subtractMoney(orderDetail.getFreight(), orderDetail.getDistributeFreight());


            // After signing, the server's payAgencyFee is shown. The agent fee becomes paid
            // distributed freight plus prepay, so 700 and 150 give 850.
            if (isAfterSign) {
                mTvPayAgencyFee.setText(DecimalUtils.formatTwoDecimals(orderDetail.getPayAgencyFee()) + companyUnit);
                String payAgentFee2 = DecimalUtils.add(orderDetail.getPayDistributeFreight(), orderDetail.getPreparePay()).toString();
                mTvAgentFee.setText(payAgentFee2 + companyUnit);
            } else {
                mTvPayAgencyFee.setText(DecimalUtils.formatTwoDecimals(payAgentFee) + companyUnit);
                mTvAgentFee.setText(DecimalUtils.formatTwoDecimals(orderDetail.getDistributeFreight()) + companyUnit);
            }
            //货源按批量
            if ("1".equals(orderDetail.getIsTon()) && "1".equals(orderDetail.getOrderState())) {
                mTvPayAgencyFee.setText("运费待定");
                mTvAgentFee.setText("运费待定");
            }
        } else {
            mRlAgentFee.setVisibility(View.GONE);
            mRlAgentMoney.setVisibility(View.GONE);
            mRlPayAgencyFee.setVisibility(View.GONE);

        }
        // Prepay always ends in a fixed 元, unlike the other amounts, which use companyUnit.
        tvPrepay.setText(orderDetail.getDriverPreparePayReceive() + "元");
        //老板
        if ("1".equals(UserPrefs.getUserType())) {
            rlShipName.setVisibility(View.GONE);
        } else {
            rlShipName.setVisibility(View.VISIBLE);
            tvShipName.setText(orderDetail.getShipName());
        }
        //保险状态
        if ("1".equals(orderDetail.getInsuranceState()) || "4".equals(orderDetail.getInsuranceState()) || "5".equals(orderDetail.getInsuranceState())) {
            ivSosial.setVisibility(View.VISIBLE);
        } else {
            ivSosial.setVisibility(View.GONE);
        }

        // The loss tip is built only when toleratePrice parses to a positive number. A parse
        // failure or an exception from the builder is swallowed, and tvRule keeps its previous
        // text. toleratePercentage is read as a field, not through a getter.
        if (!TextUtils.isEmpty(orderDetail.getToleratePrice())) {

            try {
                if (Double.valueOf(orderDetail.getToleratePrice()) > 0) {
                    tvRule.setText(LossTipUtils.buildLossTipMessage(
                            orderDetail.toleratePercentage, orderDetail.getAmount(),
                            orderDetail.getUnitDisplay(),
                            orderDetail.getToleratePrice(), orderStatus, orderDetail.getIsMonthly()));
                }
            } catch (Exception e) {

            }
        }
    }

    public final void updateConfirmButton() {
        String orderStatus = orderDetail.getOrderState();
        // The bottom button follows the state. "1" and "2" enable the sign steps that
        // onViewClicked handles. "3", "4" and "7" disable it with a status label and the status
        // background. "5" offers rating, and "8" hides the button.
        if ("1".equals(orderStatus)) {
            btnConfirm.setEnabled(true);
            btnConfirm.setClickable(true);
            btnConfirm.setText("装货签到");
        } else if ("2".equals(orderStatus)) {
            btnConfirm.setEnabled(true);
            btnConfirm.setClickable(true);
            btnConfirm.setText("卸货签到");
            btnConfirm.setBackgroundResource(R.drawable.shape_coloryellowish_5dp);
        } else if ("3".equals(orderStatus)) {
            btnConfirm.setEnabled(false);
            btnConfirm.setClickable(false);
            btnConfirm.setText("已卸货");
            btnConfirm.setTextColor(getResources().getColor(R.color.white));
            btnConfirm.setBackgroundResource(R.drawable.waybill_status_btn);
        } else if ("4".equals(orderStatus)) {
            btnConfirm.setEnabled(false);
            btnConfirm.setClickable(false);
            btnConfirm.setText("已签收");
            btnConfirm.setTextColor(getResources().getColor(R.color.white));
            btnConfirm.setBackgroundResource(R.drawable.waybill_status_btn);
        } else if ("5".equals(orderStatus)) {

            // In a completed order, driverHasComment "0" offers rating, except on history pages,
            // where UserPrefs.isOwner hides the button. Any other value labels the button as rated
            // but keeps it clickable, and onViewClicked still opens the rating page.
            if ("0".equalsIgnoreCase(orderDetail.getDriverHasComment())) {
                btnConfirm.setEnabled(true);
                btnConfirm.setClickable(true);
                btnConfirm.setText("评价货主");
                if (isHistory) {
                    if (UserPrefs.isOwner()) {
                        btnConfirm.setVisibility(View.GONE);
                    }
                }
            } else {
                btnConfirm.setEnabled(true);
                btnConfirm.setClickable(true);
                btnConfirm.setText("已评价货主");

            }
        } else if ("6".equals(orderStatus)) {
            // As in bindProcessStatus, the merchant cancel check comes second and wins when both
            // flags are "1".
            if ("1".equals(orderDetail.getDriverCancelState())) {
                btnConfirm.setEnabled(false);
                btnConfirm.setClickable(false);
                btnConfirm.setText("船东已取消");
                btnConfirm.setTextColor(getResources().getColor(R.color.white));
                btnConfirm.setBackgroundResource(R.drawable.waybill_status_btn);
            }
            if ("1".equals(orderDetail.getMerCancelState())) {
                btnConfirm.setEnabled(false);
                btnConfirm.setClickable(false);
                btnConfirm.setText("企业已取消");
                btnConfirm.setTextColor(getResources().getColor(R.color.white));
                btnConfirm.setBackgroundResource(R.drawable.waybill_status_btn);
            }
        } else if ("7".equals(orderStatus)) {
            btnConfirm.setEnabled(false);
            btnConfirm.setClickable(false);
            btnConfirm.setText("已取消");
            btnConfirm.setTextColor(getResources().getColor(R.color.white));
            btnConfirm.setBackgroundResource(R.drawable.waybill_status_btn);
        } else if ("8".equals(orderStatus)) {
            btnConfirm.setVisibility(View.GONE);
        }
        //分单
        if (orderDetail.getDistributeDriverCancelState().equals("1")) {
            btnConfirm.setEnabled(false);
            btnConfirm.setClickable(false);
            btnConfirm.setText("船东已取消");
            btnConfirm.setTextColor(getResources().getColor(R.color.white));
            btnConfirm.setBackgroundResource(R.drawable.waybill_status_btn);
        }
    }

    public final void showConfirmDialog(String tips) {
        // Shared dialog for the cancel prompts, built anew on each call on hostContext. The
        // negative button only dismisses it; the positive button dismisses it and then calls
        // cancelWayBill.
        CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
        builder.setMessage(tips);
        builder.setNegativeButton("\u5173\u95ED", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("\u786E\u5B9A", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                cancelWayBill();
            }
        });
        builder.create().show();
    }

    /**
     * 两个金额相减
     */
    private String subtractMoney(String money1, String money2) {
        // BigDecimal keeps exact decimal digits, so "0.3" minus "0.1" gives "0.2" with no binary
        // rounding. A null or non-numeric argument throws.
        BigDecimal money1Dec = new BigDecimal(money1);
        BigDecimal money2Dec = new BigDecimal(money2);
        return money1Dec.subtract(money2Dec).toString();
    }

    private void showRealNameTip() {
        // Shown by onViewClicked when the stored real-name state isn't "1". Confirming it starts
        // checkRealNameAuth.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("请完成实名认证");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                checkRealNameAuth();
            }
        });
        builder.create().show();
    }

    private void loadUserInfo() {
        // Called from checkRealNameAuth when the server reports status "1".
        UserApi.fetchDriverInfo(new UserApi.DriverInfoCallback() {
            @Override
            public void onSuccess(DriverUserInfo info) {
            }

            @Override
            public void onError3() {

            }
        });
    }


    private void requestCallPermission(Unit unit) throws Throwable {
        // The RxView emission value is not used. Each click starts a call-permission request, and
        // the result arrives in a RealNameCallback that holds this activity.
        PermissionIntentUtils.requestCallPermission(hostContext, new RealNameCallback(this));
    }

    /**
     * 申请拨打电话权限*
     */
    private void bindCallClicks() {
        // findViewById resolves the same view as ivCall, and each click emission goes to
        // requestCallPermission.
        com.jakewharton.rxbinding4.view.RxView.clicks(findViewById(R.id.iv_call)).subscribe(unit -> requestCallPermission(unit));
    }


    private void checkRealNameAuth() {
        Map<String, String> params = new HashMap<>();
        DriverUserInfo driverUserInfo = DriverUserDb.getInstance().loadDriverUserInfo();
        // identityId is sent only when the locally stored driver's role number isn't "1". The
        // redirect value is a fixed address for coming back from signing. The locally stored
        // driver info must be non-null.
        if (!TextUtils.equals("1", driverUserInfo.getRoleNum())) {
            params.put("identityId", driverUserInfo.getDriverIdentityId());
        }
        params.put("redirectUrl", "shipowneresign://shipowner/realBack");
        OkHttpUtils.post().url(ApiUrls.REAL_NAME_AUTH_URL)
                .params(CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<ShipRealData>>(this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<ShipRealData> response, int id) {
                        response.toString();
                        if (!response.isError()) {
                            ShipRealData data = response.getData();
                            if (data != null) {
                                // Status "2" opens MyEsignActivity with the short link, the flow
                                // id and flage "3"; an empty link shows a customer-service toast
                                // instead. Status "1" shows an already-verified toast and requests
                                // user info again. Any other status shows the server message.
                                if ("2".equals(data.getStatus())) {
                                    String url = data.getShortLink();
                                    if (!TextUtils.isEmpty(url)) {
                                        Intent intent = new Intent(hostContext, MyEsignActivity.class);
                                        intent.putExtra("url", url);
                                        intent.putExtra("flowId", data.getFlowId());
                                        //用于判断是哪个界面
                                        intent.putExtra("flage", "3");
                                        startActivity(intent);
                                    } else {
                                        showToastWithDuration("获取实名认证连接失败，请联系客服", 1);
                                    }
                                } else if ("1".equals(data.getStatus())) {
                                    showToastWithDuration("已实名认证！", 1);
                                    //刷新用户信息
                                    loadUserInfo();
                                } else {
                                    showToastWithDuration(data.getMessage(), 1);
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
     * 显示打电话提示弹窗*
     */
    void showCallDialog() {
        // Passes the load and unload contacts and phones to CallDialog. It is reached only after a
        // full permission grant and a successful checkUserAuth, so orderDetail must already be
        // loaded.
        CallDialog callDialog = new CallDialog();
        Bundle bundle = new Bundle();
        bundle.putString("loadName", orderDetail.getLoadContact());
        bundle.putString("loadPhone", orderDetail.getLoadPhone());
        bundle.putString("unloadName", orderDetail.getUnloadContact());
        bundle.putString("unloadPhone", orderDetail.getUnloadPhone());
        callDialog.setArguments(bundle);
        callDialog.show(getSupportFragmentManager(), "callDialog");
    }

    /**
     * 打开合同
     */
    public void openContract() {
        // Asks the server for the contract of orderId. A null or empty contractPath shows 合同生成中;
        // otherwise the path is opened with ACTION_VIEW, and the system picks the handling app.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        OkHttpUtils
                .post()
                .url(ApiUrls.WAYBILL_CONTRACT_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<CotractkInfo>>(this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<CotractkInfo> response, int id) {
                        response.toString();

                        if (!response.isError()) {
                            CotractkInfo cotractkInfo = response.getData();
                            if (cotractkInfo != null) {
                                if (cotractkInfo.getContractPath() == null || TextUtils.isEmpty(cotractkInfo.getContractPath())) {
                                    showToast("合同生成中···");
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(cotractkInfo.getContractPath()));
                                    startActivity(intent);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    @OnClick(R.id.rl_addoil)
    public void clickAddOilFee() {
        // No oil fee means there is nothing to upload or view, so the tap is ignored.
        if (!hasOilFee())
            return;

        List<ImageInfo> images = getAnnexImages();

        // With no receipts yet, the upload page opens for this order. Otherwise the images open in
        // the preview with type "4" and page "1". getAnnexImages returns an ArrayList, so the raw
        // cast for putParcelableArrayList holds.
        if (images.size() == 0) {
            Bundle args = new Bundle();
            args.putString("orderId", orderId);
            NavigationUtils.startActivityWithBundle(hostContext, UploadOilReceiptAct.class, args);
        } else {
            Bundle args = new Bundle();
            args.putParcelableArrayList("IMAGE_INFO", (ArrayList) images);
            args.putString("type", "4");
            args.putString("page", "1");
            NavigationUtils.startActivityWithBundle
                    (hostContext, ImagePreviewActivity.class, args);

        }
    }

    @OnClick(R.id.rl_end)
    public void clickEndAddress() {
        if (orderDetail == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Type "3" marks the unload point for LocationMapAct, while clickStartAddress sends "1"
        // for the load point. Coordinates are passed on as strings.
        bundle.putString("type", "3");
        bundle.putString("latitude", orderDetail.getUnloadLatitude());
        bundle.putString("longitude", orderDetail.getUnloadLongitude());
        bundle.putString("address", orderDetail.getEndLoc());
        NavigationUtils.startActivityWithBundle(hostContext, LocationMapAct.class, bundle);
    }

    public final boolean hasOilFee() {
        // Parses getOilCost on each call. Zero or a negative value means no fee, and "12.5" counts
        // as a fee.
        return Double.valueOf(orderDetail.getOilCost()) > 0;
    }

    /**
     * 油费单据图片
     */
    public final List<ImageInfo> getAnnexImages() {
        // Receipt URLs are comma-separated, and each one becomes an ImageInfo used as both
        // thumbnail and full image. For example, "a,b" gives two entries.
        List<ImageInfo> imageInfoList = new ArrayList<>();

        // The back-office receipt list takes priority.
        if (!TextUtils.isEmpty(orderDetail.getOilBillBackstage())) {
            for (String imgUrl : orderDetail.getOilBillBackstage().split(",")) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(imgUrl);
                info.setBigImageUrl(imgUrl);
                imageInfoList.add(info);
            }
        }


        // The driver-uploaded list is used only when the back-office list produced no images, so
        // the two lists are never merged.
        if (imageInfoList.size() == 0 && !TextUtils.isEmpty(orderDetail.getOilBill())) {
            for (String imgUrl : orderDetail.getOilBill().split(",")) {
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(imgUrl);
                info.setBigImageUrl(imgUrl);
                imageInfoList.add(info);
            }
        }

        return imageInfoList;
    }

    @OnClick(R.id.rl_ht)
    public void clickHt() {
        // This row fetches the contract link from the server instead of using getContractUrl.
        openContract();
    }

    @OnClick(R.id.rl_xx)
    public void clickOrderContractInfoDetail() {
        String url;

        // User type "3" opens the distribution variant of the detail table, and any other type
        // opens the ship variant. Both append orderId to the page path.
        if (UserPrefs.getUserType().equals("3")) {
            url = "https://app.freight.example/#/order/OrderDetailTableDistribute/" + orderId;
        } else {
            url = "https://app.freight.example/#/order/OrderDetailTableShip/" + orderId;
        }

        NavigationUtils.startWebViewPage(hostContext, url, "运单详细信息表", "");
    }

    /**
     * 查看附件
     */
    @OnClick(R.id.rl_fj)
    public void clickFJ() {
        if (orderDetail == null) {
            return;
        }
        // Opens the attachment page read-only (isLook true), with the five file fields packed into
        // an AnnexEntity. clickRightTextView opens the same page for editing.
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        args.putBoolean("isLook", true);
        AnnexEntity annexEntity = new AnnexEntity(orderDetail.getFileOne(), orderDetail.getFileTwo(), orderDetail.getFileThree(), orderDetail.getFileFour(), orderDetail.getFileFive());
        args.putSerializable("annexEntity", annexEntity);
        NavigationUtils.startActivityWithBundle(this, AddAnnexActivity.class, args);
    }

    /**
     * 显示订单合同和承运补充条款用这个
     */
    public final String getContractUrl() {
        final String isMon = orderDetail.getIsMonthly();
        // Monthly orders get the monthly contract page and every other order the standard page.
        // clickSyht chooses between the same two pages with the same test.
        if ("1".equals(isMon)) {
            return "https://app.freight.example/index.html#/order/m-contract/" + orderId;
        }

        return "https://app.freight.example/index.html#/order/contract/" + orderId;

    }


    public final String getSignExtraUrl() {

        // Returns empty text, which onViewClicked still passes as url2 to the sign pages.
        return "";
    }

    @Override
    public void clickRightTextView(View v) {
        //服务方查看个人
        if (isHistory && "2".equals(UserPrefs.getUserType())) {
            Bundle args = new Bundle();
            args.putString("orderId", orderId);
            args.putBoolean("isLook", false);
            AnnexEntity annexEntity = new AnnexEntity(orderDetail.getFileOne(), orderDetail.getFileTwo(), orderDetail.getFileThree(), orderDetail.getFileFour(), orderDetail.getFileFive());
            args.putSerializable("annexEntity", annexEntity);
            NavigationUtils.startActivityWithBundle(this, AddAnnexActivity.class, args);
        } else {
            if (!AppConstants.getStoredValue(this).equals("2")) {
                if (popupWindow != null) {
                    // showAsDropDown anchors the menu just under the tapped title view, with no
                    // offset.
                    popupWindow.showAsDropDown(v, 0, 0);
                }
            } else {
                showCancelConfirm();
            }
        }
    }

    @OnClick(R.id.rl_start)
    public void clickStartAddress() {
        if (orderDetail == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Type "1" marks the load point, sent with the load coordinates and the start address.
        bundle.putString("type", "1");
        bundle.putString("latitude", orderDetail.getLoadLatitude());
        bundle.putString("longitude", orderDetail.getLoadLongitude());
        bundle.putString("address", orderDetail.getStartLoc());
        NavigationUtils.startActivityWithBundle(hostContext, LocationMapAct.class, bundle);
    }

    /**
     * 电子运输合同
     */
    @OnClick(R.id.rl_syht)
    public void clickSyht() {
        if (orderDetail == null) {
            return;
        }
        // Opens the electronic transport contract in an in-app web view, using the monthly page
        // when isMonthly is "1".
        if ("1".equals(orderDetail.getIsMonthly())) {
            NavigationUtils.startWebViewPage(hostContext, "https://app.freight.example/index.html#/order/m-contract/" + orderId,
                    "电子运输合同", "");
        } else {
            NavigationUtils.startWebViewPage(hostContext, "https://app.freight.example/index.html#/order/contract/" + orderId,
                    "电子运输合同", "");
        }
    }


    private void setupPopupWindow() {
        // Rebuilt on every bindOrderDetail, replacing the previous PopupWindow. The cancel entry
        // shows only in state "1", and the edit entry only for stored "3".
        View contentView = LayoutInflater.from(hostContext).inflate(R.layout.layout_transport_pop, null);
        TextView tvDelete = contentView.findViewById(R.id.tv_delete_source);
        TextView tvUpdate = contentView.findViewById(R.id.tv_update_source);
        if (orderDetail.getOrderState().equals("1")) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }
        if (!AppConstants.getStoredValue(this).equals("3")) {
            tvUpdate.setVisibility(View.GONE);
        }
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel entry first dismisses the menu, then asks again before calling
                // cancelWayBill.
                popupWindow.dismiss();
                CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
                builder.setMessage("是否确定取消运单？");
                builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        cancelWayBill();
                    }
                });
                builder.create().show();
            }
        });
        // WRAP_CONTENT sizes the menu to its layout. Being focusable, with a transparent
        // background and outside touch, lets a tap outside close it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.RightTopPopAnim);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);

        // The edit entry passes the current values to UpdateTransportAct, adding each one only
        // when it is non-empty. Price is the whole freight for per-ship type "2" and the unit
        // price otherwise. It is left out entirely when freight is empty, even for per-unit
        // orders.
        tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                args.putString("orderId", orderDetail.getOrderId());
                if (!TextUtils.isEmpty(orderDetail.getSourceType())) {
                    args.putString("goodsType", orderDetail.getSourceType());
                }
                if (!TextUtils.isEmpty(orderDetail.getUnitDisplay())) {
                    args.putString("unit", orderDetail.getUnitDisplay());
                }
                if (!TextUtils.isEmpty(orderDetail.getFreight())) {
                    if ("2".equals(orderDetail.getFreightType())) {
                        args.putString("price", orderDetail.getFreight());
                    } else {
                        args.putString("price", orderDetail.getPrice());
                    }
                }
                if (!TextUtils.isEmpty(orderDetail.getIsMonthly())) {
                    args.putString("monthly", orderDetail.getIsMonthly());
                }
                NavigationUtils.startActivityWithBundle(hostContext, UpdateTransportAct.class, args);
            }
        });
    }

    public void cancelWayBill() {
        Map<String, String> params = new HashMap<>();
        // The map is posted as built, holding only orderId.
        params.put("orderId", orderId);
        OkHttpUtils
                .post()
                .url(ApiUrls.CANCEL_ORDER_URL)
                .params(params)
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        if (!response.isError()) {
                            Commonbase base = response.getData();
                            // Success needs data code "1". The title button then hides, an
                            // UpdateEvent is posted on EventBus, SuccessActivity opens with type
                            // "4" and the server message, and this page finishes. Any other code
                            // shows the server message, and transport errors are ignored.
                            if (base != null && "1".equals(base.getCode())) {
                                rightTextView.setVisibility(View.GONE);
                                EventBus.getDefault().post(new UpdateEvent());
                                Bundle args = new Bundle();
                                args.putString("type", "4");
                                args.putString("info", base.getMessage());
                                NavigationUtils.startActivityWithBundle(hostContext, SuccessActivity.class, args);
                                finish();
                            } else if (base != null) {
                                showToast(base.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    @OnClick(R.id.rl_shipName)
    public void goShipInfo() {
        if (orderDetail == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // Opens ship info for this order's shipId.
        bundle.putString("shipId", orderDetail.getShipId());
        NavigationUtils.startActivityWithBundle(hostContext, ShipInfoAct.class, bundle);
    }

    /**
     * 底部操作按钮
     */
    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        if (orderDetail == null) {
            return;
        }
        // args is captured by the auth callbacks below, so the order id and contract links are
        // fixed at the moment of the tap.
        final String orderStatus = orderDetail.getOrderState();
        Bundle args = new Bundle();
        args.putString("orderId", orderDetail.getOrderId());
        args.putString("url1", getContractUrl());
        args.putString("url2", getSignExtraUrl());

        // State "1": once checkUserAuth succeeds, a driver whose stored real-name state isn't "1"
        // gets the real-name prompt. Otherwise batch orders go to weight input with the amount
        // under the key "amonut", and other orders go straight to LoadSignAct. Auth failure does
        // nothing.
        if ("1".equals(orderStatus)) {
            checkUserAuth(new AuthCallback() {
                @Override
                public void onSuccess() {

                    DriverUserInfo driverUserInfo = DriverUserDb.getInstance().loadDriverUserInfo();
                    String realNameState = driverUserInfo.getRealNameState();
                    if (!TextUtils.equals("1", realNameState)) {
                        showRealNameTip();
                    } else {
                        if ("1".equals(orderDetail.getIsTon())) {
                            args.putString("amonut", orderDetail.getAmount());
                            NavigationUtils.startActivityWithBundle(hostContext,
                                    InputLoadWeightAct.class, args);
                        } else {
                            NavigationUtils.startActivityWithBundle(hostContext,
                                    LoadSignAct.class, args);
                        }
                    }

                }

                @Override
                public void onFail() {

                }
            });

        } else if ("2".equals(orderStatus)) {
            // State "2" needs only checkUserAuth before the unload sign page opens.
            checkUserAuth(new AuthCallback() {
                @Override
                public void onSuccess() {
                    NavigationUtils.startActivityWithBundle(hostContext,
                            UnLoadSignAct.class, args);
                }

                @Override
                public void onFail() {

                }
            });
        } else if ("5".equals(orderStatus)) {
            // State "5" always opens the rating page. needReload is set only for an unrated order,
            // so the return refetches and the button can switch to 已评价货主; other states do nothing
            // on tap.
            if ("0".equalsIgnoreCase(orderDetail.getDriverHasComment())) {
                needReload = true;
            }
            NavigationUtils.startWebViewPage(hostContext, "https://app.freight.example/index.html#/order/ratingmer/" + orderDetail.getOrderId(), "评价货主", "");
        }
    }

    /**
     * 运单进度
     */
    @OnClick(R.id.tv_waybillProcess)
    public void onprocessClicked() {
        if (orderDetail == null) {
            return;
        }
        final String orderStatus = orderDetail.getOrderState();
        // In states "1" and "2", a merchant change (isChangeUnload "1") takes priority over
        // tracking. On undistributed orders the dialog shows only to stored values other than "3",
        // so stored "3" gets no response. On distributed orders stored "3" gets the dialog and
        // others go to WaybillTrackAct.
        if ("1".equals(orderStatus) || "2".equals(orderStatus)) {
            if ("1".equalsIgnoreCase(orderDetail.getIsChangeUnload())) {

                ConfirmWayBillDialog confirmWayBill = new ConfirmWayBillDialog();
                Bundle args2 = new Bundle();
                args2.putString("newUnloadContact", orderDetail.getNewUnloadContact());
                args2.putString("newUnloadPhone", orderDetail.getNewUnloadPhone());
                args2.putString("newUnloadAddress", orderDetail.getNewUnloadAddress());
                args2.putString("newFreightFrozen", orderDetail.getNewFreightFrozen());
                //变更的货源单价
                args2.putString("otherNewPrice", orderDetail.getOtherNewPrice());
                //变更运费
                args2.putString("otherNewFreight", orderDetail.getOtherNewFreight());
                //变更数量
                args2.putString("otherNewSize", orderDetail.getOtherNewSize());
                args2.putString("orderId", orderDetail.getOrderId());
                args2.putSerializable("order", orderDetail);
                confirmWayBill.setArguments(args2);
                if (orderDetail.getDistributeDriverId().equals("0")) {
                    if (!AppConstants.getStoredValue(this).equals("3")) {
                        confirmWayBill.show(getSupportFragmentManager(),
                                "confirmWayBillDialog");
                    }
                } else if (AppConstants.getStoredValue(this).equals("3")) {
                    confirmWayBill.show(getSupportFragmentManager(),
                            "confirmWayBillDialog");
                } else {
                    Bundle args = new Bundle();
                    args.putSerializable("order", orderDetail);
                    NavigationUtils.startActivityWithBundle(hostContext,
                            WaybillTrackAct.class, args);
                }
            } else if ("1".equalsIgnoreCase(orderDetail.getOtherDistributeIsChange())
                    && !AppConstants.getStoredValue(this).equals("3")) {
                //服务方已变更
                ConfirmWayBillDialog confirmWayBill = new ConfirmWayBillDialog();
                // A change from the distributing side, seen by a stored value other than "3",
                // opens the dialog with getOtherDistributeNewPrice as the price.
                Bundle args2 = new Bundle();
                args2.putString("newUnloadContact", orderDetail.getNewUnloadContact());
                args2.putString("newUnloadPhone", orderDetail.getNewUnloadPhone());
                args2.putString("newUnloadAddress", orderDetail.getNewUnloadAddress());
                args2.putString("newFreightFrozen", orderDetail.getNewFreightFrozen());
                //变更的货源单价
                args2.putString("otherNewPrice", orderDetail.getOtherDistributeNewPrice());
                //变更运费
                args2.putString("otherNewFreight", orderDetail.getOtherNewFreight());
                //变更数量
                args2.putString("otherNewSize", orderDetail.getOtherNewSize());
                args2.putString("orderId", orderDetail.getOrderId());
                args2.putSerializable("order", orderDetail);
                confirmWayBill.setArguments(args2);
                confirmWayBill.show(getSupportFragmentManager(),
                        "confirmWayBillDialog");
            } else {
                //没有变更，进入运单进度
                Bundle args = new Bundle();
                // With no pending change, and for any state other than "1" or "2", WaybillTrackAct
                // opens with the whole OrderDetail serialized into the extras.
                args.putSerializable("order", orderDetail);
                NavigationUtils.startActivityWithBundle(hostContext,
                        WaybillTrackAct.class, args);
            }
        } else {
            //运单进度
            Bundle args = new Bundle();
            args.putSerializable("order", orderDetail);
            NavigationUtils.startActivityWithBundle(hostContext,
                    WaybillTrackAct.class, args);
        }
    }

    public final void showCancelConfirm() {
        String tips = "";
        final String orderStatus = orderDetail.getOrderState();
        // State "1" asks plainly, and state "6" with merchant cancel "1" notes that the merchant
        // already cancelled. Every other case leaves tips empty and shows nothing, matching when
        // bindRightButton made the button visible for stored "2".
        if ("1".equals(orderStatus)) {
            tips = "是否确定取消运单？";
        } else if ("6".equals(orderStatus)) {
            if ("1".equals(orderDetail.getMerCancelState())) {
                tips = "运单已被企业取消，是否确定取消运单？";
            }
        }

        if (!tips.equals("")) {
            showConfirmDialog(tips);
        }
    }
}
