/*
 * Runs the load sign-in step of an order. It takes a one-shot device location, lets the user
 * attach up to five weighbridge photos, and posts both to the sign-in endpoint along with the
 * order details from the launching intent. Photos go through pickImage, uploadWeightImage and the
 * grid adapter, which keep display URLs in imageUrls and server file references in uploadIds at
 * matching indexes. Location starts from bindViews only when location services are on and every
 * requested permission is granted; otherwise longitude and latitude stay empty strings and are
 * sent that way. The sign button joins uploadIds and calls submitSign, or warns first when no
 * photo was uploaded.
 */
package com.tordaro.shipowner.module.order.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.ActivityUtils;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.PictureUtils;
import com.tordaro.shipowner.module.order.other.PhotoGridAdapter;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.tordaro.shipowner.module.user.ui.SuccessActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.widget.CustomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import image.ImageUrlUtils;

import okhttp3.Call;

import com.hjq.permissions.OnPermissionCallback;

import app.constants.ApiUrls;

import login.UserPrefs;

public class LoadSignAct extends BaseActivity {

    @BindView(R.id.iv_zm)
    ImageView ivZm;
    @BindView(R.id.ll_zm)
    LinearLayout llZm;
    @BindView(R.id.btn_sign)
    Button btnSign;
    @BindView(R.id.gv_images)
    GridView gv_images;
    @BindView(R.id.tv_ysxy)
    TextView tv_ysxy;
    @BindView(R.id.tv_sfxy)
    TextView tv_sfxy;
    @BindView(R.id.cb_regist)
    CheckBox cb_regist;

    /**
     * Order data copied from the intent extras in initBeforeViews; each stays null when absent,
     * and containerCard, sealCard and size are only sent when non-empty.
     */
    public String orderId;
    public String containerCard;
    public String sealCard;
    public String size;
    /**
     * These start as empty strings, so a sign-in without a location fix still sends both keys with
     * empty values.
     */
    public String longitude = "";
    public String latitude = "";
    /**
     * 电子运输协议
     */
    public String electronicContractUrl;//电子运输协议的URL
    /**
     * 货物运输三方协议
     */
    public String cargoContractUrl;//货物运输三方协议

    /**
     * Parallel lists: imageUrls feeds the grid, and uploadIds holds the file references joined
     * into the weightUrl parameter; each successful upload appends one entry to each list.
     */
    public List<String> imageUrls = new ArrayList<>();
    public List<String> uploadIds = new ArrayList<>();
    public PhotoGridAdapter imageAdapter;

    /**
     * 定位回调监听
     */
    public AMapLocationListener locationListener=new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Only a result with error code 0 updates the coordinates; otherwise the earlier
            // values are kept.
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    longitude = String.valueOf(aMapLocation.getLongitude());
                    latitude = String.valueOf(aMapLocation.getLatitude());
                } else {
                    // 定位失败时只读取用户类型，结果未使用
                    "2".equals(UserPrefs.getUserType());
                }
            }
        }
    };
    public String address="";

    /**
     * 声明AMapLocationClient类对象，定位发起端
     */
    public AMapLocationClient locationClient = null;
    /**
     * 声明AMapLocationClientOption对象，定位参数
     */
    public AMapLocationClientOption locationOption = null;




    @Override
    public int getLayoutId() {
        return R.layout.act_load_sign;
    }

    @Override
    public CharSequence getTitleText() {
        return "装货签到";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        if (getIntent() != null && getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getString("orderId");
            containerCard = getIntent().getExtras().getString("containerCard");
            sealCard = getIntent().getExtras().getString("sealCard");
            size = getIntent().getExtras().getString("size");
            // Extras url1 and url2 are the two agreement URLs set by InputLoadWeightAct.
            electronicContractUrl = getIntent().getExtras().getString("url1");
            cargoContractUrl = getIntent().getExtras().getString("url2");
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Views are set up before location is requested, so the grid and agreement links work even
        // if location never starts.
        setupViews();
        // 申请定位功能，并定位
        if(!PermissionIntentUtils.isLocationEnabled(hostContext)){
            // With location services off, the user is only offered the system settings; this path
            // starts no permission request and no location, so the coordinates stay empty.
            AlertDialog dialog = new AlertDialog.Builder(this).setTitle("提示").setMessage("新增地址需要开启Gps定位服务")
                    .setPositiveButton("开启", (dialogInterface, which) -> PermissionIntentUtils.openLocationSettings(hostContext))
                    .setNegativeButton("取消", (dialogInterface, which) -> {
                    })
                    .create();
            dialog.show();
            // The buttons are fetched after show(), because an AlertDialog creates them only then.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(0xFF00A3FF);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(0xFFFF004F);
        }else {
            PermissionIntentUtils.requestLocationPermission(hostContext, new OnPermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> granted, boolean all) {
                    // A partial grant returns without locating, leaving the coordinates empty.
                    if (!all) {
                        return;
                    }

                    // startLocation2 must build the client before startLocation runs; any
                    // exception from either is printed and the coordinates stay empty.
                    try {
                        startLocation2();
                        //定位启动
                        locationClient.startLocation();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onDenied(@NonNull List<String> denied, boolean permanentlyDenied) {
                }
            });
        }
    }

    private void setupViews() {
        // The transport contract link is only made visible when a URL was passed; the three-party
        // agreement link keeps its layout visibility.
        if (!TextUtils.isEmpty(electronicContractUrl)) {
            tv_ysxy.setVisibility(View.VISIBLE);
        }
        tv_ysxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startWebViewPage(hostContext, electronicContractUrl, "电子运输合同", "");

            }
        });
        tv_sfxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startWebViewPage(hostContext, cargoContractUrl, "货物运输三方协议", "");
            }
        });
        imageAdapter = new PhotoGridAdapter(this, imageUrls);
        gv_images.setAdapter(imageAdapter);
        gv_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The last grid position is treated as the add cell and opens the picker; any
                // other position previews all photos, starting at the tapped one.
                if (position == parent.getCount()  - 1) {
                    pickImageWithinLimit();
                } else {
                    List<String> photos = imageAdapter.getPhotos();
                    List<ImageInfo> imageInfo = new ArrayList<>();
                    for (String photo : photos) {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(photo);
                        // The thumbnail uses the stored URL as is, and the full-size view uses its
                        // form from ImageUrlUtils.formatUrl.
                        info.setBigImageUrl(ImageUrlUtils.formatUrl(photo));
                        imageInfo.add(info);
                    }
                    Bundle bundle = new Bundle();
                    // The cast holds because imageInfo was created as an ArrayList.
                    bundle.putParcelableArrayList("IMAGE_INFO", (ArrayList<? extends Parcelable>) imageInfo);
                    bundle.putString("flag", "0");
                    Intent intent = new Intent(LoadSignAct.this, ImagePreviewActivity.class);
                    intent.putExtras(bundle);
                    intent.putExtra("CURRENT_ITEM", position);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client when the screen is destroyed; stopLocation does nothing if
        // the client was never created.
        stopLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.btn_sign)
    public void onbtn_signClicked(View view) {
        // Joins uploadIds with commas and no trailing separator: for example, [a, b, c] gives
        // "a,b,c", and an empty list gives an empty string.
        String s = "";
        if (uploadIds != null) {
            for (int i = 0; i < uploadIds.size(); i++) {
                if (i == (uploadIds.size()- 1)) {
                    s = s + uploadIds.get(i);
                } else {
                    s = s + uploadIds.get(i) + ",";
                }
            }
        }
        // Without any uploaded photo, the user is warned first and can still choose to sign in
        // with an empty weightUrl.
        if (!s.isEmpty()) {
            submitSign(s);
        } else {
            showSignWarning();
        }
    }

    private void pickImageWithinLimit() {
        // This counts displayed images, so with five already shown the picker is not opened.
        if (imageUrls.size() < 5) {
            pickImage();
        } else {
            showToast("限制五张内");
        }
    }

    @OnClick(R.id.iv_zm)
    public void oniv_zmClicked(View view) {
        pickImageWithinLimit();
    }

    @OnClick(R.id.ll_zm)
    public void onll_zmClicked(View view) {
        pickImageWithinLimit();
    }

    /**
     * 停止定位
     */
    public final void stopLocation(){
        // The fields are nulled after destroying the client, so a later call is a no-op and
        // startLocation2 must build a new client.
        if (locationClient != null) {
            // 销毁定位客户端，同时销毁本地定位服务。
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 配置定位SDK参数
     */
    public final AMapLocationClientOption createLocationOption() {
        // A fresh option is built for each client; it asks for a single high-accuracy fix with
        // reverse-geocoded address data.
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度
        option.setGpsFirst(false);//不使用gps优先
        option.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        option.setInterval(2000);//设置定位间隔为2秒
        option.setNeedAddress(true);//返回逆地理地址信息
        option.setOnceLocation(true);//单次定位
        option.setOnceLocationLatest(false);//不等待wifi刷新
        // This is a static setter, so the protocol applies to every location client rather than
        // only to this option.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//网络请求使用HTTP协议
        option.setSensorEnable(false);//不使用传感器
        option.setWifiScan(true); //开启wifi扫描
        option.setLocationCacheEnable(true); //使用缓存定位
        return option;
    }

    /**
     * 初始化定位客户端
     * */
    public final void startLocation2() throws Exception {
        // Privacy display and consent are recorded before the client is constructed, because the
        // location SDK checks them at construction; the constructor may throw, hence the throws
        // clause.
        AMapLocationClient.updatePrivacyAgree(this.getApplicationContext(), true);      // 声明已同意
        AMapLocationClient.updatePrivacyShow(this.getApplicationContext(), true, true);  // 声明已展示

        locationClient = new AMapLocationClient(this.getApplicationContext());
        locationOption = createLocationOption();

        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位结果监听
        locationClient.setLocationListener(locationListener);
    }

    /** 显示装货签名警告弹窗 */
    private void showSignWarning() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessage("亲爱的船东朋友，为了不影响货主签收\n" + "以及您及时收到运费，请尽可能上传磅单签到");
        // The negative button is the upload option, and the positive one signs in with an empty
        // picture string.
        builder.setNegativeButton("立即上传", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                pickImage();
                dialogInterface.dismiss();
            }
        });

        builder.setPositiveButton("继续签到", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // The dialog is dismissed before submitSign runs, which may still stop at the
                // agreement checkbox.
                submitSign("");
            }
        });
        builder.create().show();
    }
    /** 选择图片上传 */
    public final void pickImage() {
        PictureUtils.selectImage(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(java.util.ArrayList<com.luck.picture.lib.entity.LocalMedia> result) {
                // Only the first selected item is uploaded; an empty result does nothing.
                if (!result.isEmpty()) {
                    LocalMedia localMedia = result.get(0);
                    uploadWeightImage(localMedia.getRealPath());
                }
            }

            @Override
            public void onCancel() {
            }
        });

    }


    /** 提交签收请求 */
    public void submitSign(String picStr) {
        // The agreement checkbox is tested before the button is disabled, so a rejected attempt
        // leaves the button usable.
        if (!cb_regist.isChecked()) {
            showToast("请阅读相关电子运输协议");
            return;

        }
        HashMap<String, String> gpsParams = new HashMap<>();

        // Blocks repeat taps while the request is in flight; both onResponse and onError make the
        // button clickable again.
        btnSign.setClickable(false);

        gpsParams.put("orderId", orderId);
        // picStr is the comma-joined uploadIds, or an empty string when the user chose to sign in
        // without photos.
        gpsParams.put("weightUrl", picStr);
        gpsParams.put("longitude", longitude);
        gpsParams.put("latitude", latitude);
        // Optional values are omitted rather than sent empty; when launched from
        // InputLoadWeightAct, only size is supplied among them.
        if (!TextUtils.isEmpty(containerCard)) {
            gpsParams.put("containerCard", containerCard);
        }
        if (!TextUtils.isEmpty(sealCard)) {
            gpsParams.put("sealCard", sealCard);
        }
        if (!TextUtils.isEmpty(size)) {
            gpsParams.put("size", size);
        }

        OkHttpUtils
                .post()
                .url(ApiUrls.SIGN_IN_LOADING_URL)
                .params(CommonParams.fillCommonParams(gpsParams))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        btnSign.setClickable(true);
                        // There are three outcomes. State "1" opens the success page with type "6"
                        // and the server message and closes this screen. Any other state shows the
                        // server message, and a failed response shows its own message. A
                        // successful response with no data shows nothing.
                        if (response.isSuccess()) {
                            Commonbase commonbase = response.getData();
                            if (commonbase != null) {
                                if ("1".equals(commonbase.getState())) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "6");
                                    bundle.putString("info", commonbase.getMessage());
                                    ActivityUtils.startActivityWithBundle(hostContext, SuccessActivity.class, bundle);
                                    // finish removes this screen, so back navigation from the
                                    // success page does not return to it.
                                    finish();
                                } else {
                                    showToast(commonbase.getMessage());
                                }
                            }
                        } else {
                            showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        btnSign.setClickable(true);
                    }
                });
    }
    /** 上传装货凭证图片 */
    public void uploadWeightImage(String imageUrl) {
        //以下网络操作进行图片上传
        PictureUtils.uploadImage(imageUrl ,
                new BaseCallback<CommonResponse<Upload>>(LoadSignAct.this) {
                    @Override
                    public void onResponse(CommonResponse<Upload> response, int id) {
                        // Failed uploads and responses without data add nothing and show nothing
                        // here.
                        if (!response.isFailed()) {
                            Upload upload = response.getData();
                            if (upload != null) {
                                // Both lists grow together, so index i in the grid matches index i
                                // in uploadIds.
                                imageUrls.add(upload.getImgUrl());
                                uploadIds.add(upload.getImgFileUrl());
                                // A new adapter is built on each upload to show the grown list,
                                // and only adapters built here get the delete listener.
                                imageAdapter = new PhotoGridAdapter(LoadSignAct.this, imageUrls);
                                gv_images.setAdapter(imageAdapter);
                                imageAdapter.setListener(new PhotoGridAdapter.OnItemDeleteListener() {
                                    @Override
                                    public void onItemRemoved(int index) {
                                        // Removes the file reference at the deleted grid index so
                                        // the joined weightUrl leaves that photo out.
                                        uploadIds.remove(index);
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }
}
