/*
 * Collects up to three photos for the slots "zm", "fm" and "my", uploads each one, and returns the
 * "zm" and "fm" upload ids inside the SFYZEntity passed in under "data". initBeforeViews reads
 * that entity and sets readOnly from the session's auth state. bindViews then refills the slots
 * from the AuthImageData singleton. A slot tap records currentImageType and requests permissions.
 * The result then opens a preview (read-only) or the photo picker, and the picked file flows
 * through onActivityResult into uploadImage, whose callback fills that slot's id and url. submit
 * checks the required ids, writes all six values back to AuthImageData and finishes with
 * RESULT_OK.
 */
package com.tordaro.shipowner.module.user.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tordaro.shipowner.app.AppConstants;
import com.tordaro.shipowner.common.utils.AppUtils;
import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.session.UserSession;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.auth.data.AuthImageData;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.module.user.entity.SFYZEntity;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.nanchen.compresshelper.CompressHelper;

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

public class AuthCBYYZActivity extends BaseActivity {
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
    @BindView(R.id.iv_my)
    public ImageView ivMy;
    @BindView(R.id.ll_my)
    public LinearLayout llMy;

    /**
     * Names the slot ("zm", "fm" or "my") that the next upload fills. It is read when the upload
     * starts, so tapping another slot in between does not move that result.
     */
    public String currentImageType = "";
    /**
     * Each slot has an id, taken from the upload's getImgFileUrl, and a url, taken from getImgUrl.
     * The id goes into the result entity. The url is only displayed and kept in AuthImageData. An
     * empty string means the slot is unfilled.
     */
    public String zmPhotoId = "";
    public String zmPhotoUrl = "";
    public String fmPhotoId = "";
    public String fmPhotoUrl = "";
    public String myPhotoId = "";
    public String myPhotoUrl = "";
    /**
     * Stays null when the starting intent has no extras, and submit dereferences it without a
     * check.
     */
    public SFYZEntity sfyzEntity;
    public final RxPermissions rxPermissions = new RxPermissions(this);
    /**
     * Set once, in initBeforeViews. It hides the next button and turns every slot tap into a
     * preview of the stored url instead of a new pick.
     */
    public boolean readOnly = false;
    /**
     * The instance from AuthImageData.getInstance(). bindViews reads it and submit is the only
     * place that writes it, so a later opening of this screen shows what was last submitted.
     */
    public AuthImageData authData = AuthImageData.getInstance();

    @Override
    public CharSequence getTitleText() {
        return "船舶营运证";
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_auth_cbyyz;
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle exgras = getIntent().getExtras();
        if (exgras != null) {
            this.sfyzEntity = (SFYZEntity) exgras.getSerializable("data");
        }
        // Calling equalsIgnoreCase on the literal means a null auth state gives false and leaves
        // the screen editable.
        if ("1".equalsIgnoreCase(UserSession.getInstance(hostContext).getAuthState())) {
            this.readOnly = true;
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        if (readOnly) {
            btnNext.setVisibility(View.GONE);
        }
        // Both ids and urls are copied, so a slot filled on an earlier submit passes submit's
        // check without a new upload.
        if (authData != null) {
            this.zmPhotoId = authData.zmPhotoId;
            this.zmPhotoUrl = authData.zmPhotoUrl;
            this.fmPhotoId = authData.fmPhotoId;
            this.fmPhotoUrl = authData.fmPhotoUrl;
            this.myPhotoId = authData.myPhotoId;
            this.myPhotoUrl = authData.myPhotoUrl;
            // The check is on the url, not the id. A slot with a stored id but an empty url keeps
            // its empty-slot layout visible yet still counts as filled.
            if (!TextUtils.isEmpty(this.zmPhotoUrl)) {
                llZm.setVisibility(View.GONE);
                Glide.with(hostContext).load(authData.zmPhotoUrl)
                        .into(ivZm);
            }
            if (!TextUtils.isEmpty(this.fmPhotoUrl)) {
                llFm.setVisibility(View.GONE);
                Glide.with(hostContext).load(authData.fmPhotoUrl)
                        .into(ivFm);
            }
            if (!TextUtils.isEmpty(this.myPhotoUrl)) {
                llMy.setVisibility(View.GONE);
                Glide.with(hostContext).load(authData.myPhotoUrl)
                        .into(ivMy);
            }
        }
    }


    /**
     * The ImageView and the LinearLayout of each slot share one case, so tapping either starts the
     * same flow. currentImageType is set before the permission request so the later picker result
     * reaches the right slot.
     */
    @OnClick({R.id.iv_my, R.id.ll_my, R.id.iv_zm, R.id.ll_zm, R.id.tv_cbyyz, R.id.iv_fm, R.id.ll_fm, R.id.btn_next})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_next:
                submit();
                break;
            case R.id.iv_fm:
            case R.id.ll_fm:
                currentImageType = "fm";
                // RxPermissions emits a single Boolean that is true only when every listed
                // permission is granted. One denial therefore sends the callback to the toast
                // branch.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.CAMERA)
                        .subscribe(this::onFmPermissionResult);
                break;
            case R.id.iv_zm:
            case R.id.ll_zm:
                currentImageType = "zm";
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.CAMERA)
                        .subscribe(this::onZmPermissionResult);
                break;
            // Opens SltActivity with flag "6". It needs no permission and ignores readOnly.
            case R.id.tv_cbyyz:
                Bundle bundle = AppUtils.bundleOf("flag", "6");
                NavigationUtils.start(hostContext, SltActivity.class, bundle);
                break;
            case R.id.iv_my:
            case R.id.ll_my:
                currentImageType = "my";
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.CAMERA)
                        .subscribe(this::onMyPermissionResult);
                break;
        }
    }

    /**
     * Handles the "zm" slot once permissions are settled. Read-only mode previews authData's
     * stored url. Otherwise the picker opens with AppConstants.REQUEST_CODE, the same code the
     * other two slots use, so onActivityResult relies on currentImageType to tell them apart.
     */
    private void onZmPermissionResult(Boolean granted) {
        if (granted) {
            if (readOnly) {
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(authData.zmPhotoUrl);
                // The preview shows authData's url, not this screen's zmPhotoUrl. In read-only
                // mode the two are the same, because bindViews copied one into the other and no
                // upload can happen.
                Bundle bundle = AppUtils.buildPreviewBundle(info, authData.zmPhotoUrl, imageInfo, info);
                bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);
                NavigationUtils.start(hostContext, ImagePreviewActivity.class, bundle);
            } else {
                AppUtils.buildPhotoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
            }
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    /**
     * Same flow as onZmPermissionResult, using the "fm" url for the preview.
     */
    private void onFmPermissionResult(Boolean granted) {
        if (granted) {
            if (readOnly) {
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(authData.fmPhotoUrl);
                Bundle bundle = AppUtils.buildPreviewBundle(info, authData.fmPhotoUrl, imageInfo, info);
                bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);
                NavigationUtils.start(hostContext, ImagePreviewActivity.class, bundle);
            } else {
                AppUtils.buildPhotoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
            }
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    /**
     * Same flow as onZmPermissionResult, using the "my" url for the preview.
     */
    private void onMyPermissionResult(Boolean granted) {
        if (granted) {
            if (readOnly) {
                ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(authData.myPhotoUrl);
                Bundle bundle = AppUtils.buildPreviewBundle(info, authData.myPhotoUrl, imageInfo, info);
                bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);
                NavigationUtils.start(hostContext, ImagePreviewActivity.class, bundle);
            } else {
                AppUtils.buildPhotoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
            }
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    /**
     * 提交
     */
    public void submit() {
        // Only "zm" and "fm" are required. For example, with zmPhotoId set and fmPhotoId empty,
        // the toast shows and the screen stays open with nothing written.
        if (TextUtils.isEmpty(zmPhotoId)
                || TextUtils.isEmpty(fmPhotoId)) {
            showToast("请补全证件照片");
            return;
        }
        // Written before the result is set, so reopening the screen reloads these photos through
        // bindViews even if the caller discards the result.
        authData.zmPhotoId = zmPhotoId;
        authData.zmPhotoUrl = this.zmPhotoUrl;
        authData.fmPhotoId = fmPhotoId;
        authData.fmPhotoUrl = this.fmPhotoUrl;
        // The "my" slot is saved to authData but never copied into sfyzEntity.
        authData.myPhotoId = myPhotoId;
        authData.myPhotoUrl = myPhotoUrl;
        // The entity that came in under "data" is returned under the same key, with only these two
        // fields changed.
        sfyzEntity.shipBusiness = zmPhotoId;
        sfyzEntity.shipBusinessBack = fmPhotoId;
        Intent intent = new Intent();
        intent.putExtra("data", sfyzEntity);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result for another request code is ignored, so the slot keeps
        // its previous values.
        if (resultCode == RESULT_OK && requestCode == AppConstants.REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> selectedPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (selectedPhotos == null || selectedPhotos.size() == 0) {
                    showToast("请选择图片");
                } else {
                    // Only the first selected path is uploaded; any others are dropped.
                    uploadImage(selectedPhotos.get(0));
                }
            }
        }
    }

    /**
     * 上传图片
     */
    public void uploadImage(String photoPath) {
        File originalFile = new File(photoPath);
        // A path whose file is missing returns silently, and no request is sent.
        if (!originalFile.exists()) {
            return;
        }
        // Uploads a compressed copy, at quality 85 with each side bounded to 3200, instead of the
        // original file.
        File actualImageFile = new CompressHelper.Builder(this)
                .setQuality(85)
                .setMaxWidth(3200.0F)
                .setMaxHeight(3200.0F)
                .build()
                .compressToFile(originalFile);

        // Sent as the multipart field "image". The result is applied to whichever slot
        // currentImageType names when the upload starts.
        final String imageType = currentImageType;
        OkHttpUtils.post()
                .addFile("image", actualImageFile.getName(), actualImageFile)
                .url(ApiUrls.UPLOAD_IMAGE)
                .build()
                .execute(new BaseCallback<CommonResponse<Upload>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Upload> response, int id) {
                        // A failed response or null data changes nothing. At most one of the three
                        // branches matches imageType, so only that slot's id, url, layout and
                        // image are updated.
                        if (!response.isFailed()) {
                            Upload upload = response.getData();
                            if (upload != null) {
                                if ("zm".equals(imageType)) {
                                    llZm.setVisibility(View.GONE);
                                    zmPhotoId = upload.getImgFileUrl();
                                    zmPhotoUrl = upload.getImgUrl();
                                    Glide.with(AuthCBYYZActivity.this.hostContext).load(upload.getImgUrl())
                                            .into(ivZm);
                                }
                                if ("fm".equals(imageType)) {
                                    llFm.setVisibility(View.GONE);
                                    fmPhotoId = upload.getImgFileUrl();
                                    fmPhotoUrl = upload.getImgUrl();
                                    Glide.with(AuthCBYYZActivity.this.hostContext).load(upload.getImgUrl())
                                            .into(ivFm);
                                }
                                if ("my".equals(imageType)) {
                                    llMy.setVisibility(View.GONE);
                                    myPhotoId = upload.getImgFileUrl();
                                    myPhotoUrl = upload.getImgUrl();
                                    Glide.with(AuthCBYYZActivity.this.hostContext).load(upload.getImgUrl())
                                            .into(ivMy);
                                }
                            }

                        }
                    }

                    // On a network error the slot keeps whatever id and url it had before.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }
}
