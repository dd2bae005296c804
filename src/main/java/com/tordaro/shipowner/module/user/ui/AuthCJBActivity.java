/*
 * Collects three photos for a ship's inspection record (the two sides of the inspection book and
 * an on-site ship photo) and returns them to the calling screen. initBeforeViews reads the
 * caller's extras and the account status, and bindViews restores images already held by the shared
 * AuthImageData. A slot tap requests permissions, then either previews the stored image or opens
 * the photo picker. The picked file returns through onActivityResult and is compressed and
 * uploaded, and the response fills the slot in pendingPhotoType. saveAndFinish writes everything
 * back and finishes with RESULT_OK only when all three photos exist.
 */
package com.tordaro.shipowner.module.user.ui;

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
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.nanchen.compresshelper.CompressHelper;

import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.session.UserSession;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.auth.data.AuthImageData;
import com.tordaro.shipowner.common.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

public class AuthCJBActivity extends BaseActivity {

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
    @BindView(R.id.llUpShipPhoto)
    public LinearLayout llUpShipPhoto;
    @BindView(R.id.ivShip)
    public ImageView ivShip;
    /**
     * Received under the "data" extra and returned under the same key; saveAndFinish writes into
     * it without a null check, so callers are expected to supply it.
     */
    public SFYZEntity shipEntity;
    /**
     * Which slot the next picked photo fills ("zm", "fm" or "ship"). It is set on each tap before
     * the permission request. The upload reads it when it starts, so a photo lands in the slot it
     * was picked for even if another slot is tapped meanwhile.
     */
    public String pendingPhotoType = "";
    /**
     * Each inspection slot keeps two strings from the upload response: the *Url field takes
     * getImgFileUrl and the *Path field takes getImgUrl, which is the one shown. The on-site pair
     * is the other way round: shipOnSiteUrl takes getImgUrl and is both shown and checked by
     * saveAndFinish.
     */
    public String shipInspectionUrl = "";
    public String shipInspectionPath = "";
    public String shipInspectionBackUrl = "";
    public String shipInspectionBackPath = "";
    public String shipOnSiteRelativeUrl = "";
    public String shipOnSiteUrl = "";
    /**
     * Used both to read the on-site photo from the starting Intent and to return it in the result
     * Intent, so the caller must use the same keys.
     */
    public static String SHIP_PHOTO_KEY = "bksu";
    public static String SHIP_PHOTO_RELATIVE_KEY = "bkrsu";
    public final RxPermissions rxPermissions = new RxPermissions(this);

    @Override
    public int getLayoutId() {
        return R.layout.act_auth_cjb;
    }

    @Override
    public CharSequence getTitleText() {
        return "船检簿";
    }

    /**
     * True when the account status is "1". It hides the next button, and every slot tap then opens
     * a preview of the stored image instead of the picker.
     */
    public boolean isReadOnly = false;
    /**
     * Shared holder read in bindViews and written only by saveAndFinish, so uploads made here are
     * discarded if the screen is left without saving.
     */
    public AuthImageData authInfo = AuthImageData.getInstance();

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // With no extras the fields keep their "" defaults, and the "" fallbacks on getString keep
        // missing keys from becoming null.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.shipEntity = (SFYZEntity) extras.getSerializable("data");
            this.shipOnSiteUrl = extras.getString(SHIP_PHOTO_KEY, "");
            this.shipOnSiteRelativeUrl = extras.getString(SHIP_PHOTO_RELATIVE_KEY, "");
        }
        final UserSession userSession = UserSession.getInstance(hostContext);
        String accountStatus = userSession.getAccountStatus();
        // Comparing from the constant side makes a null status simply false rather than throwing.
        Boolean businessFlag = "1".equalsIgnoreCase(accountStatus);
        if (businessFlag) this.isReadOnly = true;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        if (this.isReadOnly) this.btnNext.setVisibility(View.GONE);
        if (this.authInfo != null) {
            this.shipInspectionUrl = authInfo.shipInspectionUrl;
            this.shipInspectionPath = authInfo.shipInspectionPath;
            this.shipInspectionBackUrl = authInfo.shipInspectionBackUrl;
            this.shipInspectionBackPath = authInfo.shipInspectionBackPath;
            // Only slots with a stored image hide their placeholder and load it. Empty strings
            // leave the placeholder for a first upload. The on-site photo comes from the intent
            // extras, not from authInfo.
            if (!TextUtils.isEmpty(this.shipInspectionPath)) {
                llZm.setVisibility(View.GONE);
                Glide.with(hostContext).load(this.shipInspectionPath).into(ivZm);
            }
            if (!TextUtils.isEmpty(this.shipInspectionBackPath)) {
                llFm.setVisibility(View.GONE);
                Glide.with(hostContext).load(this.shipInspectionBackPath).into(ivFm);
            }
            if (!TextUtils.isEmpty(this.shipOnSiteUrl)) {
                llUpShipPhoto.setVisibility(View.GONE);
                Glide.with(hostContext).load(this.shipOnSiteUrl).into(ivShip);
            }
        }
    }

    @OnClick({R.id.iv_zm, R.id.ll_zm, R.id.iv_fm, R.id.ll_fm, R.id.tv_zyxm, R.id.tv_skzs, R.id.btn_next, R.id.llUpShipPhoto,R.id.ivShip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 选船舶检验簿（正面）
            case R.id.iv_zm:
            case R.id.ll_zm:
                // Set before the asynchronous permission request because the picker result arrives
                // later through onActivityResult, which has no other way to tell the slots apart.
                this.pendingPhotoType = "zm";
                // RxPermissions emits true only when every requested permission is granted; a
                // single refusal emits false and the handler shows a toast.
                rxPermissions.request(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA",
                        "android.permission.CAMERA").subscribe(b -> {
                    // Front slot: this handler previews shipInspectionPath, the image loaded into
                    // ivZm.
                    this.previewInspectionBackPhoto(b);
                });
                break;
            case R.id.ll_fm:
            case R.id.iv_fm:
                this.pendingPhotoType = "fm";
                rxPermissions.request(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA",
                        "android.permission.CAMERA").subscribe(b -> {
                    // Back slot: this handler previews shipInspectionBackPath, the image loaded
                    // into ivFm.
                    this.previewInspectionPhoto(b);
                });
                break;
            case R.id.btn_next:
                this.saveAndFinish();
                break;
            case R.id.llUpShipPhoto:
            case R.id.ivShip:
                this.pendingPhotoType = "ship";
                rxPermissions.request(
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA",
                        "android.permission.CAMERA").subscribe(b -> {
                    this.previewShipPhoto(b);
                });
                break;
            case R.id.tv_skzs:
                Bundle bundle = AppUtils.bundleOf("flag", "2");
                NavigationUtils.start(hostContext, SltActivity.class, bundle);
                break;
            case R.id.tv_zyxm:
                Bundle bundle_ = AppUtils.bundleOf("flag", "3");
                NavigationUtils.start(hostContext, SltActivity.class, bundle_);
                break;
        }
    }

    /**
     * When permission is granted, read-only mode opens ImagePreviewActivity on one stored image.
     * Otherwise the picker starts under AppConstants.REQUEST_CODE, and its result comes back to
     * onActivityResult.
     */
    private void previewInspectionBackPhoto(Boolean b) throws Exception {
        if (b) {
            if (this.isReadOnly) {
                ArrayList<ImageInfo> imageInfo = new ArrayList<ImageInfo>();
                ImageInfo imageInfo_ = new ImageInfo();
                imageInfo_.setThumbnailUrl(authInfo.shipInspectionPath);
                Bundle bundle = AppUtils.buildPreviewBundle(imageInfo_, this.authInfo.shipInspectionPath, imageInfo, imageInfo_);
                bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);
                NavigationUtils.start(hostContext, ImagePreviewActivity.class, bundle);
            } else {
                AppUtils.photoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
            }
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    private void previewInspectionPhoto(Boolean b) throws Exception {
        if (b) {
            if (this.isReadOnly) {
                ArrayList<ImageInfo> imageInfo = new ArrayList<ImageInfo>();
                ImageInfo imageInfo_ = new ImageInfo();
                imageInfo_.setThumbnailUrl(authInfo.shipInspectionBackPath);
                Bundle bundle = AppUtils.buildPreviewBundle(imageInfo_, this.authInfo.shipInspectionBackPath, imageInfo, imageInfo_);
                bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);
                NavigationUtils.start(hostContext, ImagePreviewActivity.class, bundle);
            } else {
                AppUtils.photoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
            }
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    /**
     * Same flow as the inspection handlers, with an early return on refusal; the preview shows
     * shipOnSiteUrl.
     */
    private void previewShipPhoto(Boolean aBoolean) throws Exception {
        if (!aBoolean) {
            showToast("请先去设置里面授予权限");
            return;
        }
        if (this.isReadOnly) {
            ArrayList<ImageInfo> imageInfo = new ArrayList<ImageInfo>();
            ImageInfo imageInfo_ = new ImageInfo();
            imageInfo_.setThumbnailUrl(shipOnSiteUrl);
            Bundle bundle = AppUtils.buildPreviewBundle(imageInfo_, this.shipOnSiteUrl, imageInfo, imageInfo_);
            bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);
            NavigationUtils.start(hostContext, ImagePreviewActivity.class, bundle);
        } else {
            AppUtils.photoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
        }
    }

    /**
     * All three values must be non-empty. If any is missing, a toast is shown and nothing is
     * written. authInfo is updated first and the entity is filled from it, so both carry identical
     * values in the result.
     */
    public void saveAndFinish() {
        if (!TextUtils.isEmpty(this.shipInspectionUrl) && !TextUtils.isEmpty(this.shipInspectionBackUrl) && !TextUtils.isEmpty(shipOnSiteUrl)) {
            this.authInfo.shipInspectionUrl = this.shipInspectionUrl;
            this.authInfo.shipInspectionPath = this.shipInspectionPath;
            this.authInfo.shipInspectionBackUrl = this.shipInspectionBackUrl;
            this.authInfo.shipInspectionBackPath = this.shipInspectionBackPath;
            this.authInfo.shipOnSiteUrl = this.shipOnSiteUrl;
            this.authInfo.shipOnSiteRelativeUrl = this.shipOnSiteRelativeUrl;

            // The entity receives the getImgFileUrl values for the inspection sides and the
            // getImgUrl value for the on-site photo.
            this.shipEntity.shipOnSiteUrl = this.authInfo.shipOnSiteUrl;
            this.shipEntity.shipOnSiteUrlRelative = this.authInfo.shipOnSiteRelativeUrl;
            this.shipEntity.shipInspection = this.authInfo.shipInspectionUrl;
            this.shipEntity.shipInspectionBack = this.authInfo.shipInspectionBackUrl;
            Intent intent = new Intent();
            intent.putExtra("data", this.shipEntity);
            // The on-site pair is also returned as separate extras, matching the keys read in
            // initBeforeViews.
            intent.putExtra(SHIP_PHOTO_RELATIVE_KEY, this.authInfo.shipOnSiteRelativeUrl);
            intent.putExtra(SHIP_PHOTO_KEY, this.authInfo.shipOnSiteUrl);
            this.setResult(RESULT_OK, intent);
            this.finish();
        } else {
            showToast("请补全证件照片");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three slots share one request code, so this filter passes every picker result and
        // uploadPhoto routes it. Null data is ignored silently, and only the first selected path
        // is used.
        if (resultCode == RESULT_OK && requestCode == AppConstants.REQUEST_CODE) {
            if (data != null) {
                ArrayList photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos != null && photos.size() != 0) {
                    String uri = (String) photos.get(0);
                    this.uploadPhoto(uri);
                } else {
                    showToast("请选择图片");
                }
            }
        }
    }

    /**
     * A path that does not exist returns without a message. Otherwise the file is compressed to
     * quality 85 within 3200 by 3200 and posted as the multipart field "image".
     */
    public void uploadPhoto(final String path) {

        File file = new File(path);
        if (!file.exists()) {
            return;
        }

        file = new CompressHelper.Builder(this)
                .setQuality(85)
                .setMaxWidth(3200.0f)
                .setMaxHeight(3200.0f)
                .build()
                .compressToFile(file);

        final String photoType = pendingPhotoType;
        OkHttpUtils.post().addFile("image", file.getName(), file).url(ApiUrls.UPLOAD_IMAGE_URL).build().execute(new BaseCallback<CommonResponse<Upload>>(this) {
            @Override
            public void onResponse(CommonResponse<Upload> response, int id) {
                // An error response, null data, or a type matching none of the three slots changes
                // nothing. For example, type "fm" hides llFm, sets shipInspectionBackUrl to
                // getImgFileUrl and shipInspectionBackPath to getImgUrl, then loads the latter
                // into ivFm.
                if (!response.isError()) {
                    Upload imageEntity = response.getData();
                    if (imageEntity != null) {
                        if ("zm".equals(photoType)) {
                            llZm.setVisibility(View.GONE);
                            shipInspectionUrl = imageEntity.getImgFileUrl();
                            shipInspectionPath = imageEntity.getImgUrl();
                            Glide.with(AuthCJBActivity.this.hostContext).load(imageEntity.getImgUrl()).into(ivZm);
                        }
                        if ("fm".equals(photoType)) {
                            llFm.setVisibility(View.GONE);
                            shipInspectionBackUrl = imageEntity.getImgFileUrl();
                            shipInspectionBackPath = imageEntity.getImgUrl();
                            Glide.with(AuthCJBActivity.this.hostContext).load(imageEntity.getImgUrl()).into(ivFm);
                        }
                        if ("ship".equals(photoType)) {
                            llUpShipPhoto.setVisibility(View.GONE);
                            // Stored in reverse order compared with the inspection slots, matching
                            // how bindViews and saveAndFinish read shipOnSiteUrl.
                            shipOnSiteRelativeUrl = imageEntity.getImgFileUrl();
                            shipOnSiteUrl = imageEntity.getImgUrl();
                            Glide.with(AuthCJBActivity.this.hostContext).load(shipOnSiteUrl).into(ivShip);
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
