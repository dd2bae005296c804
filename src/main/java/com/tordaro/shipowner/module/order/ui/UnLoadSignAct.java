/*
 * Runs an unloading check-in screen for an order. The user uploads up to five weighbridge photos,
 * then submits the order id, the uploaded file URLs and, if one was obtained, a one-shot device
 * location to the unloading sign-in endpoint. bindViews sets up the photo grid and, except for
 * user type "2", requests location permission and starts the AMap client, whose listener fills
 * longitude and latitude. Each picked photo is uploaded first. Its display URL goes to imagePaths
 * for the grid and its file URL to uploadedUrls for submission. Pressing sign joins uploadedUrls,
 * or prompts when there are none, and a reply state of "1" opens the success screen and closes
 * this one.
 */
package com.tordaro.shipowner.module.order.ui;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.PictureUtils;
import com.tordaro.shipowner.module.order.other.PhotoGridAdapter;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.tordaro.shipowner.module.user.ui.SuccessActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;
import com.mirovio.library.widget.CustomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import permission.ui.PermissionRequestHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import image.ImageUrlUtils;

import okhttp3.Call;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import login.UserPrefs;

import app.constants.ApiUrls;

public class UnLoadSignAct extends BaseActivity {
    @BindView(R.id.btn_sign)
    Button btnSign;
    @BindView(R.id.iv_zm)
    ImageView ivZm;
    @BindView(R.id.ll_zm)
    RelativeLayout llZm;
    @BindView(R.id.gv_images)
    GridView gv_images;
    private PhotoGridAdapter imageAdapter;

    /**
     * Read from the intent extras in initBeforeViews, and stays null when the activity is launched
     * without extras.
     */
    public String orderId;
    /**
     * Coordinates stay empty strings until a successful fix arrives, and are submitted that way
     * otherwise, for example for user type "2", where location is never started.
     */
    public String longitude = "";
    public String latitude = "";
    /**
     * Two parallel lists filled together in uploadImage: imagePaths feeds the grid and
     * uploadedUrls feeds submission, so the same index refers to the same photo in both.
     */
    private List<String> imagePaths = new ArrayList<>();
    private List<String> uploadedUrls = new ArrayList<>();

    // 声明locationClient对象
    private AMapLocationClient locationClient = null;
    // 声明locationOption对象
    public AMapLocationClientOption locationOption = null;

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // Does nothing when the client was never created, as when permission was refused, location
        // services were off or the user type is "2".
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    /**
     * 初始化定位参数配置
     *
     */
    private AMapLocationClientOption createLocationOption() {
        // Builds a single-fix option: setOnceLocation(true) makes the client report one result and
        // stop, with a 30000 ms (30 s) network timeout, address lookup and cached results allowed.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否优先返回GPS定位结果
        mOption.setGpsFirst(false);
        //设置网络请求超时时间
        mOption.setHttpTimeOut(30000);
        //设置定位间隔,单位毫秒
        mOption.setInterval(2000);
        //设置是否返回地址信息
        mOption.setNeedAddress(true);
        //设置是否只定位一次
        mOption.setOnceLocation(true);
        // The protocol setter below is static, so it applies to every AMapLocationClientOption in
        // the process, not only to mOption.
        mOption.setOnceLocationLatest(false);
        //设置定位请求协议为HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //设置是否使用传感器
        mOption.setSensorEnable(false);
        //设置是否开启wifi扫描
        mOption.setWifiScan(true);
        //设置是否开启定位缓存机制
        mOption.setLocationCacheEnable(true);
        return mOption;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_unload_sign;
    }

    @Override
    public CharSequence getTitleText() {
        return "卸货签到";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // Both checks guard against a launch without extras, in which case orderId keeps its null
        // default.
        if (getIntent() != null && getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getString("orderId");
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // The grid is set up before the early return, so user type "2" can still upload photos,
        // only without location.
        initImageGrid();
        if (("2").equals(UserPrefs.getUserType())) {
            return;
        }
        // When system location services are off, no permission is requested and location is not
        // started here; the dialog only offers to open the location settings.
        if (PermissionIntentUtils.isLocationEnabled(hostContext)) {
            XXPermissions.with(hostContext)
                    .permission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .interceptor(new PermissionRequestHandler())
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(@NonNull List<String> deniedPermissions, boolean doNotAskAgain) {
                            PermissionIntentUtils.openAppSettings(hostContext);
                            showToast(PermissionIntentUtils.getLocationPermissionTip(hostContext));
                        }

                        @Override
                        public void onGranted(@NonNull List<String> grantedPermissions, boolean allGranted) {
                            // A partial grant, for example coarse location only, skips location
                            // entirely and leaves the coordinates empty.
                            if (!allGranted) {
                                return;
                            }
                            // setupLocation must run first because it creates locationClient. Any
                            // exception from it is only printed, and sign-in then goes ahead
                            // without coordinates.
                            try {
                                setupLocation();
                                locationClient.startLocation();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("新增地址需要开启Gps定位服务")
                    .setPositiveButton("开启", (dialog1, which) -> onGpsDialogConfirm(dialog1, which))
                    .setNegativeButton("取消", (dialog12, which) -> onGpsDialogCancel(dialog12, which))
                    .create();
            dialog.show();
            // AlertDialog hands out its buttons only after show(), so the colors are applied
            // afterwards.
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(0xFF00A3FF);
            //通过dialog获取控件
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(0xFFFF004F);
        }

    }

    private void initImageGrid() {
        imageAdapter = new PhotoGridAdapter(UnLoadSignAct.this, imagePaths);
        gv_images.setAdapter(imageAdapter);
        gv_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //添加按钮被点击
                if (position == parent.getCount() - 1) {
                    openPickerWithinLimit();
                } else {
                    // Any other cell opens a full-screen preview of all photos, starting at the
                    // tapped one. Thumbnails use the stored path, and large images use the full
                    // URL from ImageUrlUtils.
                    List<String> photos = imageAdapter.getPhotos();
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    for (String path : photos) {
                        ImageInfo info = new ImageInfo();
                        info.setThumbnailUrl(path);
                        String url = ImageUrlUtils.getFullUrl(path);
                        info.setBigImageUrl(url);
                        imageInfo.add(info);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);
                    bundle.putString("flag","0");
                    Intent intent = new Intent(UnLoadSignAct.this, ImagePreviewActivity.class);
                    intent.putExtras(bundle);
                    intent.putExtra("CURRENT_ITEM", position);
                    startActivity(intent);
                }
            }
        });
    }

    private void setupLocation() throws Exception {
        // The AMap privacy consent calls are made before the client is constructed. Exceptions
        // from this method are caught by the caller in onGranted.
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
        AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
        locationClient = new AMapLocationClient(getApplicationContext());
        locationOption = createLocationOption();
        // 设置定位参数
        locationClient.setLocationOption(locationOption);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
    }

    // 定位监听
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Only an error code of zero counts as a fix. A null or failed result keeps the
            // earlier coordinates, which are empty by default.
            if (null != location) {
                if (location.getErrorCode() == 0) {
                    longitude = String.valueOf(location.getLongitude());
                    latitude = String.valueOf(location.getLatitude());
                } else {
                    if (("2".equals(UserPrefs.getUserType()))) {

                    } else {

                    }
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location client when the screen is destroyed.
        destroyLocation();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void onGpsDialogConfirm(DialogInterface dialog, int which) {
        PermissionIntentUtils.openLocationSettings(hostContext);
    }

    private static void onGpsDialogCancel(DialogInterface dialog, int which) {

    }

    private void openPicker() {
        // Only the first selected item is uploaded, so each pick adds at most one photo.
        PictureUtils.selectImage(UnLoadSignAct.this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                if (!result.isEmpty()) {
                    uploadImage(result.get(0).getRealPath());
                }
            }

            //选择图片取消
            @Override
            public void onCancel() {

            }
        });
    }

    @OnClick(R.id.btn_sign)
    public void onbtn_signClicked(View v) {
        // Joins the uploaded file URLs with commas: [a, b, c] gives "a,b,c", and an empty list
        // gives "", which shows the upload prompt instead of submitting directly.
        String urls = "";
        if (uploadedUrls != null) {
            for (int i = 0; i < uploadedUrls.size(); i++) {
                if (i == uploadedUrls.size() - 1) {
                    urls = urls + uploadedUrls.get(i);
                } else {
                    urls = urls + uploadedUrls.get(i) + ",";
                }
            }
        }
        if (!urls.isEmpty()) {
            submitSign(urls);
        } else {
            showUploadTipDialog();
        }
    }

    private void openPickerWithinLimit() {
        // Picking is allowed while fewer than five photos exist: with 4 the picker opens, and with
        // 5 a toast is shown instead.
        if (imagePaths.size() < 5) {
            openPicker();
        } else {
            Toast.makeText(getApplicationContext(), "限制五张内", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_zm)
    public void oniv_zmClicked(View v) {
        // The image and its surrounding layout both go through the same five-photo check.
        openPickerWithinLimit();
    }


    @OnClick(R.id.ll_zm)
    public void onll_zmClicked(View v) {
        openPickerWithinLimit();
    }

    private void showUploadTipDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(getContext());
        builder.setMessage("亲爱的船东朋友，为了不影响货主签收\n以及您及时收到运费，请尽可能上传磅单签到");
        // Reached only when no file URL has been uploaded. "立即上传" opens the picker, and "继续签到"
        // submits with an empty weightUrl.
        builder.setNegativeButton("立即上传", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                openPicker();
                dialog.dismiss();
            }
        });
        builder.setPositiveButton("继续签到", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                submitSign("");
            }
        });
        builder.create().show();
    }

    /**
     * 签到
     */
    public void submitSign(String zbImgUrl) {
        HashMap<String, String> map = new HashMap<>();
        // The button stays disabled while the request is pending, which blocks repeat submissions.
        // It is re-enabled in both onResponse and onError.
        btnSign.setClickable(false);
        map.put("orderId", orderId);
        map.put("weightUrl", zbImgUrl);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        PostFormBuilder builder = OkHttpUtils.post().url(ApiUrls.SIGN_IN_UNLOADING_URL);
        // The four sign-in values pass through CommonParams.fillCommonParams before being posted
        // as form parameters.
        builder.params(CommonParams.fillCommonParams(map)).build().execute(new BaseCallback<CommonResponse<Commonbase>>(this) {


            @Override
            public void onResponse(CommonResponse<Commonbase> response, int id) {
                response.toString();
                btnSign.setClickable(true);
                if (!response.isFailed()) {
                    Commonbase data = response.getData();
                    if (data != null) {
                        String code = data.getState();
                        // State "1" means success: the success screen opens with type "7" and the
                        // server message, and this activity finishes. Other states only toast the
                        // message. A failed response or null data does nothing beyond re-enabling
                        // the button.
                        if ("1".equals(code)) {
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "7");
                            bundle.putString("info", data.getMessage());
                            NavigationUtils.startActivityWithBundle(hostContext,
                                    SuccessActivity.class, bundle);
                            UnLoadSignAct.this.finish();
                        } else {
                            showToast(data.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                btnSign.setClickable(true);

            }
        });
    }

    public void uploadImage(String url) {
        PictureUtils.uploadImage(url, new BaseCallback<CommonResponse<Upload>>(UnLoadSignAct.this) {
            @Override
            public void onResponse(CommonResponse<Upload> response, int id) {
                if (!response.isFailed()) {
                    Upload upload = response.getData();
                    if (upload != null) {
                        // Both lists grow together to keep their indexes aligned, and the adapter
                        // is rebuilt over imagePaths so the new photo appears.
                        imagePaths.add(upload.getImgUrl());
                        uploadedUrls.add(upload.getImgFileUrl());
                        imageAdapter = new PhotoGridAdapter(UnLoadSignAct.this, imagePaths);
                        gv_images.setAdapter(imageAdapter);
                        // The delete listener removes the same index from uploadedUrls, which
                        // keeps the submitted list in step with the grid.
                        imageAdapter.setListener(new PhotoGridAdapter.OnItemDeleteListener() {
                            @Override
                            public void onItemRemoved(int poistion) {
                                uploadedUrls.remove(poistion);
                            }
                        });
                    }
                }
            }

            // Upload errors are ignored, so the photo is not added to either list.
            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }
}
