/*
 * Collects a zm photo, an fm photo and one on-site ship photo, and returns them to the launching
 * screen both inside an SFYZEntity and as two separate string extras. initBeforeViews reads the
 * entity and the two on-site strings from the intent, and bindViews shows any photo already
 * present. Each slot tap stores the slot name, requests storage and camera permission and opens a
 * one-photo picker. onActivityResult uploads the first pick, and the reply fills the slot captured
 * when the upload began. submitAuth requires all three photos before it writes the addresses back
 * and finishes with RESULT_OK.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.AppConstants;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.module.user.entity.SFYZEntity;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.tordaro.shipowner.module.user.ui.SltActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.nanchen.compresshelper.CompressHelper;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

public class AddAuthCJBActivity extends BaseActivity {
    @BindView(R.id.iv_zm)
    public ImageView ivZm;
    @BindView(R.id.ll_zm)
    public LinearLayout llZm;
    @BindView(R.id.iv_fm)
    public ImageView ivFm;
    @BindView(R.id.ll_fm)
    public LinearLayout llFm;
    @BindView(R.id.ll_yyzz)
    public LinearLayout llYyzz;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.rl_root)
    public LinearLayout rlRoot;
    @BindView(R.id.ivShip)
    public ImageView ivShip;
    @BindView(R.id.llUpShipPhoto)
    public LinearLayout llUpShipPhoto;

    /**
     * "zm" front, "fm" back, "ship" on-site photo. All pickers share request code 233, so this
     * field, read when the upload starts, decides which slot is filled.
     */
    public String currentPhotoType = "";
    public final RxPermissions permissions = new RxPermissions(AddAuthCJBActivity.this);
    /**
     * Received under "data" and returned by submitAuth. It stays null when the intent had no
     * extras or no such key.
     */
    public SFYZEntity shipInspectionEntity;
    /**
     * The plain inspection fields take Upload.getImgFileUrl. The Relative fields take getImgUrl,
     * which is the address shown in the image view.
     */
    public String shipInspection = "";
    public String shipInspectionRelative = "";

    public String shipInspectionBack = "";
    public String shipInspectionBackRelative = "";
    /**
     * For the on-site pair the mapping is the other way round. shipOnSiteUrl takes getImgUrl and
     * is the value displayed and checked, while shipOnSiteUrlRelative takes getImgFileUrl.
     */
    public String shipOnSiteUrlRelative = "";
    public String shipOnSiteUrl = "";
    // 现场照片地址的传递键
    public static String KEY_SHIP_ONSITE_RELATIVE = "bksu";
    // 现场照片相对地址的传递键
    public static String KEY_SHIP_ONSITE_URL = "bkrsu";

    @Override
    public int getLayoutId() {
        return R.layout.act_auth_cjb;
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            shipInspectionEntity = (SFYZEntity) bundle.getSerializable("data");

            // Missing strings default to empty, so an on-site slot with no earlier photo reads as
            // unfilled. The on-site photo comes from these extras, not from the entity.
            shipOnSiteUrl = bundle.getString(KEY_SHIP_ONSITE_RELATIVE, "");
            shipOnSiteUrlRelative = bundle.getString(KEY_SHIP_ONSITE_URL, "");
        }
    }

    /**
     * 显示之前添加过的图片
     */
    @Override
    public void bindViews() {
        super.bindViews();
        // The on-site photo is shown only when an entity was passed, even though its address comes
        // from the separate extras.
        if (null != shipInspectionEntity) {
            shipInspectionRelative = shipInspectionEntity.shipInspectionRelative;
            shipInspection = shipInspectionEntity.shipInspection;
            shipInspectionBackRelative = shipInspectionEntity.shipInspectionBackRelative;
            shipInspectionBack = shipInspectionEntity.shipInspectionBack;

            if (!TextUtils.isEmpty(shipInspectionRelative)) {
                llZm.setVisibility(View.GONE);
                Glide.with(hostContext).load(shipInspectionRelative).into(ivZm);
            }

            if (!TextUtils.isEmpty(shipInspectionBackRelative)) {
                llFm.setVisibility(View.GONE);
                Glide.with(hostContext).load(shipInspectionBackRelative).into(ivFm);
            }

            // The on-site slot counts as filled by shipOnSiteUrl, the address that is loaded into
            // ivShip.
            if (!TextUtils.isEmpty(shipOnSiteUrl)) {
                llUpShipPhoto.setVisibility(View.GONE);
                Glide.with(hostContext).load(shipOnSiteUrl).into(ivShip);
            }
        }
    }

    @Override
    public CharSequence getTitleText() {
        return "船检簿";
    }

    // 提交数据
    public void submitAuth() {
        // All three photos are required. The zm and fm checks use the plain addresses, and the
        // on-site check uses shipOnSiteUrl.
        if (TextUtils.isEmpty(shipInspection) || TextUtils.isEmpty(shipInspectionBack) || TextUtils.isEmpty(shipOnSiteUrl)) {
            showToast("请补全证件照片");
            return;
        }

        // Writes into the entity passed under "data", so the caller must have supplied one.
        shipInspectionEntity.shipInspectionRelative = shipInspectionRelative;
        shipInspectionEntity.shipInspectionBackRelative = shipInspectionBackRelative;
        shipInspectionEntity.shipInspection = shipInspection;
        shipInspectionEntity.shipInspectionBack = shipInspectionBack;
        shipInspectionEntity.shipOnSiteUrl = shipOnSiteUrl;
        shipInspectionEntity.shipOnSiteUrlRelative = shipOnSiteUrlRelative;
        Intent intent = new Intent();
        intent.putExtra("data", shipInspectionEntity);
        // The on-site addresses also go out as separate extras under the keys initBeforeViews
        // reads. Passing this result back in as a new launch therefore restores the on-site photo.
        intent.putExtra(KEY_SHIP_ONSITE_URL, shipOnSiteUrlRelative);
        intent.putExtra(KEY_SHIP_ONSITE_RELATIVE, shipOnSiteUrl);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every slot uses the same request code, so the slot is decided later from
        // currentPhotoType. A null data Intent is ignored, and only the first selected path is
        // uploaded.
        if (resultCode == RESULT_OK && requestCode == AppConstants.REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos == null || photos.size() == 0) {
                    showToast("请选择图片");
                } else {
                    uploadPhoto(photos.get(0));
                }
            }
        }
    }

    @OnClick({R.id.iv_zm, R.id.ll_zm, R.id.iv_fm, R.id.ll_fm, R.id.btn_next, R.id.tv_skzs, R.id.tv_zyxm, R.id.llUpShipPhoto})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // tv_skzs and tv_zyxm open SltActivity with flags "2" and "3" and leave the photo
            // slots unchanged.
            case R.id.tv_skzs:
                Bundle bundle4 = AppUtils.bundleOf("flag",
                        "2");
                NavigationUtils.start(hostContext, SltActivity.class, bundle4);
                break;
            case R.id.tv_zyxm:
                Bundle bundle = AppUtils.bundleOf("flag",
                        "3");
                NavigationUtils.start(hostContext, SltActivity.class, bundle);
                break;
            case R.id.iv_zm:
            case R.id.ll_zm:
                // 正面
                currentPhotoType = "zm";
                // RxPermissions emits one Boolean that is true only when every listed permission
                // is granted. The handler then opens the picker or shows a toast pointing to the
                // settings.
                permissions
                        .request("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.CAMERA",
                                "android.permission.CAMERA")
                        .subscribe(this::onZmPermissionResult);
                break;

            case R.id.iv_fm:
            case R.id.ll_fm:
                // 反面
                currentPhotoType = "fm";
                permissions
                        .request("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.CAMERA",
                                "android.permission.CAMERA")
                        .subscribe(this::onFmPermissionResult);
                break;
            // Only llUpShipPhoto starts the on-site pick, because ivShip is not in the click list.
            case R.id.llUpShipPhoto:
                currentPhotoType = "ship";
                permissions
                        .request("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.CAMERA",
                                "android.permission.CAMERA")
                        .subscribe(this::onShipPermissionResult);
                break;
            case R.id.btn_next:
                submitAuth();
                break;
            default:
                break;
        }
    }

    /**
     * The three permission handlers are identical. The slot was already recorded in
     * currentPhotoType before the permission request.
     */
    private void onZmPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // 通过
            AppUtils.photoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    private void onFmPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // 通过
            AppUtils.photoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    private void onShipPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // 通过
            AppUtils.photoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    public void uploadPhoto(String imgPath) {
        File file = new File(imgPath);
        // A path that no longer exists on disk is dropped without any message.
        if (!file.exists()) {
            return;
        }
        // Re-encodes the image at quality 85, scaled to fit within 3200 by 3200 pixels. The
        // compressed copy is what gets sent under the multipart field "image".
        File imgNewFile = new CompressHelper.Builder(this)
                .setQuality(85)
                .setMaxWidth(3200)
                .setMaxHeight(3200)
                .build()
                .compressToFile(file);
        // The final local keeps the slot fixed for this request. For example, picking a photo for
        // zm and then tapping fm before the reply arrives still fills zm.
        final String photoType = currentPhotoType;
        OkHttpUtils.post().addFile("image",
                imgNewFile.getName(),
                imgNewFile).url(ApiUrls.UPLOAD_URL).build().execute(new BaseCallback<CommonResponse<Upload>>(AddAuthCJBActivity.this) {
            @Override
            public void onResponse(CommonResponse<Upload> response, int id) {
                // A failed response or null data leaves all slots unchanged.
                if (!response.isFailed()) {
                    Upload upload = response.getData();
                    if (null != upload) {
                        if ("zm".equals(photoType)) {
                            llZm.setVisibility(View.GONE);
                            shipInspection = upload.getImgFileUrl();
                            shipInspectionRelative = upload.getImgUrl();
                            Glide.with(hostContext).load(upload.getImgUrl()).into(ivZm);
                        }
                        if ("fm".equals(photoType)) {
                            llFm.setVisibility(View.GONE);
                            shipInspectionBack = upload.getImgFileUrl();
                            shipInspectionBackRelative = upload.getImgUrl();
                            Glide.with(hostContext).load(upload.getImgUrl()).into(ivFm);
                        }
                        // On success the placeholder is hidden, and the getImgUrl address is both
                        // shown and stored in shipOnSiteUrl, the field that submitAuth requires.
                        if ("ship".equals(photoType)) {
                            llUpShipPhoto.setVisibility(View.GONE);
                            shipOnSiteUrlRelative = upload.getImgFileUrl();
                            shipOnSiteUrl = upload.getImgUrl();
                            Glide.with(hostContext).load(upload.getImgUrl()).into(ivShip);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }
}
