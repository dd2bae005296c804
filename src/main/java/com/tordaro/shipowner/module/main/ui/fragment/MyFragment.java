package com.tordaro.shipowner.module.main.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.OrderAmountCache;
import com.tordaro.shipowner.app.UserApi;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.LoginEvent;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.ui.BaseFragment;
import com.tordaro.shipowner.common.ui.AuthCallback;
import com.tordaro.shipowner.common.utils.PictureUtils;
import com.tordaro.shipowner.common.utils.DecimalUtils;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.FilePathUtils;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.goods.ui.DealGoodsListAct;
import com.tordaro.shipowner.module.main.entity.UploadLogoEvent;
import com.tordaro.shipowner.module.main.other.ShareDialog;
import com.tordaro.shipowner.module.main.ui.ClipImageActivity;
import com.tordaro.shipowner.module.main.ui.MainActivity;
import com.tordaro.shipowner.module.main.ui.WechatStatusAct;
import com.tordaro.shipowner.module.my.entity.Info;
import com.tordaro.shipowner.module.my.entity.SettlementBankBean;
import com.tordaro.shipowner.module.my.entity.UpdateInfoEvent;
import com.tordaro.shipowner.module.my.ui.FeedBackAct;
import com.tordaro.shipowner.module.my.ui.MessageAct;
import com.tordaro.shipowner.module.my.ui.MyCoinAct;
import com.tordaro.shipowner.module.my.ui.MyWalletAct;
import com.tordaro.shipowner.module.my.ui.SettingActivity;
import com.tordaro.shipowner.module.my.ui.TradesAct;
import com.tordaro.shipowner.module.order.ui.WaitPayWayBillAct;
import com.tordaro.shipowner.module.shipcaptainmain.ui.ship.AgentManageAct;
import com.tordaro.shipowner.module.shipcaptainmain.ui.ship.ShipAgentAct;
import com.tordaro.shipowner.module.shipcaptainmain.ui.ship.ShipManageAct;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.other.DriverInfoHolder;
import com.tordaro.shipowner.module.user.ui.AuthInfoActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.nanchen.compresshelper.CompressHelper;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mmkv.MMKV;

import de.hdodenhof.circleimageview.CircleImageView;

import app.constants.AppConstants;
import app.constants.ApiUrls;
import app.data.DriverUserDb;
import login.UserPrefs;
import app.model.ServiceCenterManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.hjq.permissions.OnPermissionCallback;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * The "my" page: shows the cached profile, wallet balance and unread counts, and runs the avatar
 * flow (camera or gallery, crop, upload, save). ButterKnife nulls the bound fields in
 * onDestroyView, so network callbacks null-check refreshLayout before using it.
 */
public class MyFragment extends BaseFragment {
    /** 从相机拍照 */
    public static final int REQUEST_CAMERA = 100;
    /** 从相册选取 */
    public static final int REQUEST_GALLERY = 101;
    /** 图片剪切 */
    public static final int REQUEST_CROP = 102;
    public static final int REQUEST_CODE_103 = 103;
    public static final int REQUEST_CODE_104 = 104;

    @BindView(R.id.rl_link)
    RelativeLayout rlLink;
    @BindView(R.id.tv_carnum)
    TextView tvCarnum;
    @BindView(R.id.tv_red)
    TextView tvRed;
    @BindView(R.id.iv_photo)
    CircleImageView ivPhoto;
    @BindView(R.id.rl_recommend)
    RelativeLayout rlRecommend;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_auth)
    TextView tvAuth;
    @BindView(R.id.tv_total_income)
    TextView tvTotalIncome;
    @BindView(R.id.tv_total_order)
    TextView tvTotalOrder;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.rl_trade)
    RelativeLayout rl_trade;
    @BindView(R.id.rl_wallet)
    RelativeLayout rlWallet;
    @BindView(R.id.rl_pay_fee)
    RelativeLayout rlPayFee;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.rl_deal)
    RelativeLayout rlDeal;
    @BindView(R.id.my_content)
    RelativeLayout myContent;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_help)
    TextView tvHelp;
    @BindView(R.id.rl_help)
    RelativeLayout rlHelp;
    /**
     * 消息
     */
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    /**
     * 设置
     */
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.iv_wallet)
    ImageView ivWallet;
    @BindView(R.id.iv_fee)
    ImageView ivFee;
    @BindView(R.id.iv_deal)
    ImageView ivDeal;

    /**
     * 用户中心
     */
    @BindView(R.id.rl_user_center)
    RelativeLayout rlUserCenter;
    @BindView(R.id.tv_data_manager)
    TextView tvDataManager;
    @BindView(R.id.tv_recommend)
    TextView tvRecommend;
    @BindView(R.id.rl_agent)
    RelativeLayout mRlAgent;
    public Unbinder unbinder;


    public ServiceCenterManager serviceCenterHelper;

    @BindView(R.id.tv_unread_service)
    TextView tvUnreadService;


    @BindView(R.id.tv_wallet)
    TextView tvWallet;
    @BindView(R.id.tv_fee)
    TextView tvFee;
    @BindView(R.id.tv_share)
    TextView tvShare;

    @BindView(R.id.tv_ship_manage)
    TextView tvShipManage;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_deal)
    TextView tvDeal;
    @BindView(R.id.tv_wechat_nick)
    TextView tvWechatNick;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    /**
     * Pull-to-refresh waits 150 ms and then starts three reloads: the profile, the wallet balance,
     * and an UpdateInfoEvent that reaches upInfoState and so re-fetches the unread count.
     */
    @Override
    public void initViews(View view) {
        // 下拉刷新时重新拉取数据
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Here refreshLayout is the listener parameter, which shadows the field of the
                // same name.
                refreshLayout.getLayout().postDelayed(() -> {
                    lazyLoad();
                    refreshWalletBalance(MyFragment.this);
                    EventBus.getDefault().post(new UpdateInfoEvent());
                }, 150);
            }
        });
        refreshLayout.setEnableLoadMore(false);
        // Binds any profile already held in OrderAmountCache right away, so the page is filled
        // before the first network reply.
        refreshOnResume();

    }

    public boolean isRefreshEnabled() {
        return true;
    }

    /**
     * Only the wallet balance is fetched here; the profile comes from lazyLoad.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        loadWalletBalance();
    }

    /**
     * Fetches the profile and stores it in OrderAmountCache. Success and error both make the same
     * null-checked call on refreshLayout, because the reply can arrive after the view was unbound.
     */
    @Override
    public void lazyLoad() {
        UserApi.fetchDriverInfo(new UserApi.DriverInfoCallback() {

            @Override
            public void onSuccess(DriverUserInfo userInfo) {
                if (refreshLayout != null) refreshLayout.finishRefresh();
                // 数据保存内存
                OrderAmountCache.getInstance().driverUserInfo = userInfo;
                if (refreshLayout != null) bindUserInfo();
            }

            @Override
            public void onError3() {
                if (refreshLayout != null) refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Precondition: OrderAmountCache holds a non-null profile whose getWechatInfo() is also
     * non-null; both are dereferenced without checks. lazyLoad sets the profile just before
     * calling, and refreshOnResume checks it first.
     */
    public void bindUserInfo() {
        // User type "3" hides the agent row and renames the ship management entry, and "1" shows
        // the agent row. "2" or any other value leaves the row as the layout or an earlier call
        // left it. The renamed title is not set back here.
        String userType = UserPrefs.getUserType();
        if (!"2".equals(userType)) {
            if ("3".equals(userType)) {
                mRlAgent.setVisibility(View.GONE);
                tvShipManage.setText("船东管理");
            } else if ("1".equals(userType)) {
                mRlAgent.setVisibility(View.VISIBLE);
            }
        }
        DriverUserInfo driverUserInfo = OrderAmountCache.getInstance().driverUserInfo;

        tvCoin.setText(driverUserInfo.getCurrencyWalletBalance());
        tvName.setText(driverUserInfo.getName());
        if (!TextUtils.isEmpty(driverUserInfo.getCarNo())) {
            tvCarnum.setText(driverUserInfo.getCarNo());
        } else {
            tvCarnum.setVisibility(View.GONE);
        }
        // A null auth state leaves tvAuth with its current text. "1" selects the member label and
        // any other value the certification label.
        if (driverUserInfo.getAuthState() != null) {
            if (driverUserInfo.getAuthState().equals("1")) {
                tvAuth.setText("会员信息");
            } else {
                tvAuth.setText("认证信息");
            }
        }

        // Only the exact strings "0" and "0.0" are shown as "0". Any other value, including
        // "0.00", is shown through string concatenation, so null appears as "null".
        if ("0".equals(driverUserInfo.getTotalIncome()) || "0.0".equals(driverUserInfo.getTotalIncome())) {
            tvTotalIncome.setText("0");
        } else {
            tvTotalIncome.setText("" + driverUserInfo.getTotalIncome());
        }
        if ("0".equals(driverUserInfo.getCompleteTotalCount()) || "0.0".equals(driverUserInfo.getCompleteTotalCount())) {
            tvTotalOrder.setText("0");
        } else {
            tvTotalOrder.setText("" + driverUserInfo.getCompleteTotalCount());
        }

        // Zero is written as "0.00元", while the wallet balance writes zero as "0元". Other values
        // go through DecimalUtils.formatTwoDecimals with the 元 suffix.
        if ("0".equals(driverUserInfo.getForecastFreight()) || "0.0".equals(driverUserInfo.getForecastFreight())) {
            tvFee.setText("0.00元");
        } else {
            tvFee.setText(DecimalUtils.formatTwoDecimals(driverUserInfo.getForecastFreight()) + "元");
        }
        RequestOptions optionsIcon = RequestOptions
                .placeholderOf(R.mipmap.my_photo)
                .error(R.mipmap.my_photo);
        Glide.with(getActivity()).load(driverUserInfo.getHeadUrl()).apply(optionsIcon).into(ivPhoto);
        // An empty or null nickname shows the unbound label.
        if (TextUtils.isEmpty(driverUserInfo.getWechatInfo().getNickname())) {
            tvWechatNick.setText("未绑定");
        } else {
            tvWechatNick.setText(driverUserInfo.getWechatInfo().getNickname());
        }

    }

    /**
     * Requests the combined balance with includeCreditWallet=true plus the common parameters. A
     * failed response leaves tvMoney untouched.
     */
    public final void loadWalletBalance() {
        HashMap<String, String> params = new HashMap<>();
        params.put("includeCreditWallet", String.valueOf(true));
        OkHttpUtils
                .post()
                .url(ApiUrls.USER_ALL_BALANCE_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<SettlementBankBean>>(this, getHostActivity()) {
                    @Override
                    public void onResponse(CommonResponse<SettlementBankBean> response, int id) {


                        response.toString();

                        if (!response.isFailed()) {
                            SettlementBankBean bankBean = response.getData();

                            // The amount is shown only when allSuccess is exactly true. A null
                            // bean, or allSuccess null or false, leaves just the unit "元".
                            if (bankBean != null && bankBean.getAllSuccess() != null && bankBean.getAllSuccess() == true) {
                                String totalAvailableBalance = bankBean.getTotalAvailableBalance();
                                // null, "0", "0.0" and "0.00" all show as "0元".
                                if (totalAvailableBalance == null || "0".equals(totalAvailableBalance) || "0.0".equals(totalAvailableBalance) || "0.00".equals(totalAvailableBalance)) {
                                    tvMoney.setText("0元");
                                } else {
                                    tvMoney.setText(DecimalUtils.formatTwoDecimals(totalAvailableBalance) + "元");
                                }
                            } else {
                                tvMoney.setText("元");
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (refreshLayout != null) refreshLayout.finishRefresh();

                    }
                });
    }

    /**
     * Static bridge used by the pull-to-refresh listener.
     */
    public static void refreshWalletBalance(MyFragment fragment) {
        fragment.loadWalletBalance();
    }

    public static void refreshUnreadBadge(MyFragment fragment) {
        fragment.updateUnreadBadge();
    }

    /**
     * Gives callers outside the class access to the private setBadgeView.
     */
    public static void applyBadgeView(MyFragment fragment, TextView textView, int unread) {
        fragment.setBadgeView(textView, unread);
    }

    /**
     * Fetches the unread info count, and only status "1" changes anything. The count is written to
     * MMKV first because updateUnreadBadge reads it back from there. The bottom bar is then reset
     * when the host is MainActivity. getData() is assumed non-null whenever the response has not
     * failed.
     */
    public void fetchAuthState() {
        HashMap<String, String> params = new HashMap<>();


        OkHttpUtils
                .post().url(ApiUrls.UNLOOKED_INFO_COUNT_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<Info>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Info> response, int id) {
                        response.toString();
                        if (!response.isFailed()) {
                            Info infoType = response.getData();
                            if ("1".equals(infoType.getStatus())) {
                                MMKV.defaultMMKV().encode(AppConstants.infoCountKey, infoType.getCount());
                                refreshUnreadBadge(MyFragment.this);

                                BaseActivity baseActivity = getHostActivity();
                                if (baseActivity instanceof MainActivity) {
                                    ((MainActivity) baseActivity).resetBottomBar();
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (refreshLayout != null) refreshLayout.finishRefresh();

                    }

                });
    }


    @Override
    public void showLoading() {

    }

    /**
     * Runs after onCreateView, so getView() is available to bindClickEvents. serviceCenterHelper
     * exists only from here on, and the service center click depends on it.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindClickEvents();
        serviceCenterHelper = new ServiceCenterManager(getHostActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Released in onDestroyView; after that the bound fields are null.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Runs on every click of rl_link and ignores the Unit from the click stream.
     * PhonePermissionCallback opens the call dialog once the permission is granted.
     */
    public final void onLinkPermissionResult(Unit unit) throws Throwable {
        PermissionIntentUtils.requestCallPermission(getHostActivity(), new PhonePermissionCallback(this));
    }

    /**
     * Runs on every click of iv_photo and ignores the Unit from the click stream.
     */
    public final void onPhotoPermissionResult(Unit unit) throws Throwable {
        showAvatarPopup();
    }

    public final void bindClickEvents() {
        RxView.clicks(this.getView().findViewById(R.id.rl_link)).subscribe(required -> onLinkPermissionResult(required));
        RxView.clicks(this.getView().findViewById(R.id.iv_photo)).subscribe(required -> onPhotoPermissionResult(required));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // This branch ignores data. It reads the photo path back from MMKV under
            // "media.file.path", and an empty path does nothing.
            case REQUEST_CAMERA: {
                if (resultCode == Activity.RESULT_OK) {
                    String photoPath = MMKV.defaultMMKV().decodeString("media.file.path");
                    if (!TextUtils.isEmpty(photoPath)) {
                        File imageFile = new File(photoPath);
                        Uri photoUri = android.net.Uri.fromFile(imageFile);
                        startImageCrop(photoUri);
                    }
                }
                break;
            }
            case REQUEST_GALLERY: {
                if (resultCode == Activity.RESULT_OK) {
                    // data is assumed non-null on RESULT_OK. A null Uri is ignored by
                    // startImageCrop.
                    Uri pickedImage = data.getData();
                    startImageCrop(pickedImage);
                }
                break;
            }

            case REQUEST_CROP: {
                if (resultCode == Activity.RESULT_OK) {
                    Uri croppedImage = data.getData();
                    // Returning here skips the super.onActivityResult call below.
                    if (croppedImage == null) return;
                    String imagePath = FilePathUtils.getPathFromUri(getActivity(), croppedImage);
                    uploadAvatar(imagePath);
                }
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Opens ClipImageActivity with the image as intent data and type "1". Its result comes back as
     * REQUEST_CROP, and a null Uri does nothing.
     */
    public void startImageCrop(Uri pictureUrl) {
        if (pictureUrl == null) return;
        Intent cropIntent = new Intent();
        cropIntent.setClass(getActivity(), ClipImageActivity.class);
        cropIntent.putExtra("type", "1");
        cropIntent.setData(pictureUrl);
        startActivityForResult(cropIntent, REQUEST_CROP);
    }

    /**
     * 显示选择相机或图片弹窗
     */
    public final void showAvatarPopup() {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popupwindow, null);
        TextView btn_camera = (TextView) view.findViewById(R.id.btn_camera);
        TextView btn_photo = (TextView) view.findViewById(R.id.btn_photo);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setOutsideTouchable(true);
        window.showAtLocation(LayoutInflater.from(getActivity()).inflate(R.layout.fragment_my, null), Gravity.BOTTOM, 0, 0);
        // Dims the activity to half opacity while the popup shows. The dismiss listener restores
        // alpha 1 on the same attributes object, so every exit must go through dismiss: cancel, an
        // outside touch, or a granted permission.
        final WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();//拿到当前的LayoutParams
        attributes.alpha = 0.5F;
        getActivity().getWindow().setAttributes(attributes);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                attributes.alpha = 1;
                getActivity().getWindow().setAttributes(attributes);
            }
        });

        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionIntentUtils.requestCameraPermission(getContext(), new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        ToastUtils.showToastWithAppContext(PermissionIntentUtils.getCameraPermissionTip(getContext()));
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // A partial grant returns with the popup still open. A denial only shows a
                        // tip and also leaves it open.
                        if (!all) return;
                        // The result arrives in onActivityResult as REQUEST_CAMERA.
                        PermissionIntentUtils.startCameraForFragment(MyFragment.this, REQUEST_CAMERA);
                        window.dismiss();
                    }
                });
            }
        });
        btn_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionIntentUtils.requestImagePermission(getHostActivity(), new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        ToastUtils.showToastWithAppContext(PermissionIntentUtils.getGalleryPermissionTip(getHostActivity()));
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (!all) return;
                        // The picked image arrives in onActivityResult as REQUEST_GALLERY.
                        PermissionIntentUtils.pickImageForFragment(MyFragment.this, REQUEST_GALLERY);
                        window.dismiss();
                    }
                });
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });


    }


    /**
     * Stores the uploaded file's URL as the profile image. Unlike the other requests, no common
     * parameters are added. On status "1", lazyLoad reloads the profile, and bindUserInfo then
     * loads the saved headUrl into ivPhoto.
     */
    public void saveAvatarUrl(String url) {
        HashMap<String, String> map = new HashMap<>();
        map.put("imgUrl", url);
        OkHttpUtils
                .post()
                .params(map)
                .url(ApiUrls.UPLOAD_IMG_URL)
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, getHostActivity()) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        if (!response.isFailed()) {
                            Commonbase upload = response.getData();
                            if (upload != null) {

                                String status = upload.getStatus();
                                if ("1".equalsIgnoreCase(status)) {
                                    lazyLoad();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (refreshLayout != null) refreshLayout.finishRefresh();
                    }

                });

    }

    //图片上传
    public void uploadAvatar(String ImagePath) {
        // On success, imgUrl is shown at once as a preview. 1000 ms later imgFileUrl, a different
        // field, is sent to saveAvatarUrl.
        PictureUtils.uploadFile(ImagePath, new BaseCallback<CommonResponse<com.tordaro.shipowner.module.user.entity.Upload>>(this, getHostActivity()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (refreshLayout != null) refreshLayout.finishRefresh();

            }



            @Override
            public void onResponse(CommonResponse<com.tordaro.shipowner.module.user.entity.Upload> response, int id) {
                if (!response.isFailed()) {
                    com.tordaro.shipowner.module.user.entity.Upload upload = response.getData();
                    if (upload != null) {

                        RequestOptions optionsIcon = RequestOptions
                                .placeholderOf(R.mipmap.my_photo)
                                .error(R.mipmap.my_photo);
                        String originImgUrl = upload.getImgUrl();
                        Glide.with(getActivity()).load(upload.getImgUrl()).apply(optionsIcon).into(ivPhoto);

                        String targetImageUrl = upload.getImgFileUrl();
                        String imageUrl = upload.getImgFileUrl();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //更新头像
                                saveAvatarUrl(imageUrl);

                            }
                        }, 1000);

                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After super; from here the bound fields are null, which is why the network callbacks
        // check refreshLayout.
        unbinder.unbind();
    }

    @OnClick(R.id.ll_setting)
    public void onLlSettingClicked() {
        NavigationUtils.startActivity(getActivity(), SettingActivity.class);
    }

    @OnClick(R.id.rl_message)
    public void onrl_messageClicked() {
        NavigationUtils.startActivity(getActivity(), MessageAct.class);
    }

    @OnClick(R.id.rl_trade)
    public void onrl_tradeClicked() {
        NavigationUtils.startActivity(getActivity(), TradesAct.class);
    }


    @OnClick(R.id.rl_wallet)
    public void onrl_walletClicked() {
        // The wallet opens only after checkAuth reports success; failure does nothing here.
        checkAuth(new AuthCallback() {
            @Override
            public void onSuccess() {
                NavigationUtils.startActivity(getActivity(), MyWalletAct.class);
            }

            @Override
            public void onFail() {
            }
        });

    }

    @OnClick(R.id.rl_agent)
    public void onrl_agentClicked() {
        NavigationUtils.startActivity(getActivity(), AgentManageAct.class);
    }

    @OnClick(R.id.rl_ship_manage)
    public void onrl_ship_manageClicked() {
        // userType.equals throws if getUserType returns null, unlike the null-tolerant checks in
        // bindUserInfo. Type "3" opens ShipAgentAct and every other type opens ShipManageAct.
        String userType = UserPrefs.getUserType();
        if (userType.equals("3")) {
            NavigationUtils.startActivity(getActivity(), ShipAgentAct.class);
        } else {
            NavigationUtils.startActivity(getActivity(), ShipManageAct.class);
        }
    }

    @OnClick(R.id.rl_coin)
    public void onrl_coinClicked() {
        Bundle bundle = new Bundle();
        NavigationUtils.startActivityWithBundle(getActivity(), MyCoinAct.class, bundle);
    }

    @OnClick(R.id.rl_pay_fee)
    public void onrl_pay_feetClicked() {
        // Same checkAuth gate as the wallet row.
        checkAuth(new AuthCallback() {
            @Override
            public void onSuccess() {
                NavigationUtils.startActivity(getActivity(), WaitPayWayBillAct.class);
            }

            @Override
            public void onFail() {
            }
        });


    }

    @OnClick(R.id.rl_service_center)
    public void onrl_service_centerClicked() {
        // serviceCenterHelper is created in onActivityCreated.
        serviceCenterHelper.handleServiceCenterClick();
    }

    @OnClick(R.id.rl_deal)
    public void onrl_dealClicked() {
        NavigationUtils.startActivity(getActivity(), DealGoodsListAct.class);
    }

    @OnClick(R.id.rl_help)
    public void onrl_helpClicked() {
        NavigationUtils.startActivity(getActivity(), FeedBackAct.class);
    }

    @OnClick(R.id.rl_recommend)
    public void onrl_recommendClicked() {
        ShareDialog dialogFragment = new ShareDialog();
        dialogFragment.show(getChildFragmentManager(), "shareDialog");

    }

    @OnClick(R.id.wechat_account)
    public void onWechatAccountClicked() {
        NavigationUtils.startActivity(getActivity(), WechatStatusAct.class);
    }

    @OnClick(R.id.wechat_guide)
    public void onWechatGuideClicked() {
        NavigationUtils.startWebViewPage(getHostActivity(), "https://mp.weixin.qq.com/s/fo4MiwXWdoP9VBXfMvJq0w", "操作指引", "");
    }

    public boolean dataLoaded = false;

    /**
     * Adds FLAG_DIM_BEHIND to the window, enables lazy loading, and rebinds a cached profile if
     * one exists. Called from initViews and after login.
     */
    public final void refreshOnResume() {
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        isLazyLoadEnabled = true;
        if (OrderAmountCache.getInstance().driverUserInfo != null) {
            bindUserInfo();
        }
        if (!dataLoaded) {
            dataLoaded = true;
        }
    }

    /**
     * EventBus 事件接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent event) {
        // Only ServiceCenterUnRead is handled. event.data must be a decimal integer string;
        // anything else, null included, throws here, unlike updateUnreadBadge, which falls back to
        // 0.
        if (event.type == EventType.ServiceCenterUnRead) {
            int unread = Integer.valueOf(event.data);
            setBadgeView(tvUnreadService, unread);
        }

    }

    /**
     * The parameter tvRed shadows the field, and callers pass either the field tvRed or
     * tvUnreadService. 0 hides the badge, 1 to 99 show the number, and above 99 shows "99+" (150
     * shows "99+"). Below 10, negatives included, it uses the fixed dp_14 size. From 10 up it
     * wraps its content with side padding. The layout is updated even when the badge is hidden.
     */
    private void setBadgeView(TextView tvRed, int unread) {
        if (unread == 0) {
            tvRed.setVisibility(View.GONE);
        } else if (unread > 99) {
            tvRed.setVisibility(View.VISIBLE);
            tvRed.setText("99+");
        } else {
            tvRed.setVisibility(View.VISIBLE);
            tvRed.setText(String.valueOf(unread));
        }

        // layout and params are the same LayoutParams instance, so the margin and the size both
        // land on it before setLayoutParams. The cast requires the badge's parent to be a
        // RelativeLayout.
        RelativeLayout.LayoutParams layout = (RelativeLayout.LayoutParams) tvRed.getLayoutParams();
        ViewGroup.LayoutParams params = tvRed.getLayoutParams();

        if (unread < 10) {
            layout.setMarginStart((int) getResources().getDimension(R.dimen.dp_13));
            params.width = (int) getResources().getDimension(R.dimen.dp_14);
            params.height = (int) getResources().getDimension(R.dimen.dp_14);

            tvRed.setBackground(getResources().getDrawable(R.drawable.red_tv_bottom));
            int paddTop = (int) getResources().getDimension(R.dimen.dp_m_2);
            tvRed.setPadding(0, paddTop, 0, 0);
        } else {
            layout.setMarginStart((int) getResources().getDimension(R.dimen.dp_14));
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;

            tvRed.setBackground(getResources().getDrawable(R.drawable.red_bottom));
            int padd = (int) getResources().getDimension(R.dimen.dp_4);
            int paddTop = (int) getResources().getDimension(R.dimen.dp_1);
            tvRed.setPadding(padd, 0, padd, paddTop);
        }
        tvRed.setLayoutParams(params);
    }

    /**
     * Shows the count that fetchAuthState stored. A missing key gives "0", and an unparseable
     * value gives 0. getActivity() is dereferenced, so this must run only while the fragment is
     * attached.
     */
    public final void updateUnreadBadge() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int unread;
                try {
                    unread = Integer.valueOf(MMKV.defaultMMKV().decodeString(AppConstants.infoCountKey, "0"));
                } catch (Exception e) {
                    // ignore
                    unread = 0;
                }
                setBadgeView(tvRed, unread);
            }
        });
    }

    /**
     * After login, reloads the profile and the balance and rebinds whatever is cached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        lazyLoad();
        loadWalletBalance();
        refreshOnResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadLogoEvent(UploadLogoEvent event) {
        String photoPath = event.getPath();
        File imageFile = new File(photoPath);
        // A path that does not exist on disk is ignored.
        if (!imageFile.exists()) {
            return;
        }
        String compressFilePath = CompressHelper.getDefault(getActivity()).compressToFile(imageFile).getAbsolutePath();
    }

    /**
     * The server returns a path, which is appended to a fixed base URL before loading into
     * ivPhoto. Failure shows a toast instead.
     */
    public void onLogoUploadResult(CommonResponse<String> httpResponse) {
        if (httpResponse.isSuccess()) {
            String imageUrl = httpResponse.getData();
            RequestOptions optionsIcon = RequestOptions
                    .placeholderOf(R.mipmap.my_photo)
                    .error(R.mipmap.my_photo);
            Glide.with(MyFragment.this).load("https://app.example/driapp" + imageUrl)
                    .apply(optionsIcon).into(ivPhoto);

        } else {
            ToastUtils.showToast(getActivity(), "更改logo失败！", Toast.LENGTH_LONG);
        }
    }


    /**
     * Also posted by the pull-to-refresh listener; re-fetches the unread count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upInfoState(UpdateInfoEvent event) {
        fetchAuthState();
    }

    @OnClick(R.id.tv_auth)
    public void ontv_authClicked() {
        // Only roleNum "1" reacts to this click. After checkAuth succeeds, the profile stored in
        // DriverUserDb is copied into DriverInfoHolder before AuthInfoActivity opens. A null from
        // the database leaves the holder as it was.
        DriverUserInfo driverUserInfo = OrderAmountCache.getInstance().driverUserInfo;
        if (driverUserInfo != null && TextUtils.equals("1", driverUserInfo.getRoleNum())) {
            checkAuth(new AuthCallback() {
                @Override
                public void onSuccess() {
                    DriverUserInfo info = DriverUserDb.getInstance().loadDriverUserInfo();
                    if (info != null) {
                        DriverInfoHolder.getInstance().setDriverUserInfo(info);
                    }
                    NavigationUtils.startActivity(getActivity(), AuthInfoActivity.class);
                }

                @Override
                public void onFail() {
                }
            });
        }
    }


}
