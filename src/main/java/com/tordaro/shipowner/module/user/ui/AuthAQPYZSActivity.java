/*
 * Runs the screen where a user attaches one photo of a certificate titled for minimum safe manning
 * and hands its file URL back to the caller. Stored URLs from the shared AuthImageData singleton
 * prefill the preview. Tapping the photo requests permissions and then either previews the stored
 * image (read-only) or opens a one-photo picker. The picked file is compressed and uploaded, and
 * the returned URLs are kept. On next, they are written to the singleton and to the SFYZEntity's
 * minSafe field, which is returned through setResult.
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

import com.tordaro.shipowner.common.utils.AppUtils;
import com.bumptech.glide.Glide;
import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.session.UserSession;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.auth.data.AuthImageData;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

public class AuthAQPYZSActivity extends BaseActivity {

    @BindView(R.id.iv_cqxyzp)
    public ImageView ivCqxyzp;
    @BindView(R.id.ll_cqxyzp)
    public LinearLayout llCqxyzp;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.rl_root)
    public LinearLayout rlRoot;
    /**
     * Set to "cqxyzp" on every photo tap, before permissions are asked; uploadImage applies a
     * response only while it holds that value.
     */
    public String currentImageType = "";
    public String certificateFileUrl = "";  // 该值是用于传参的
    public String imageUrl = "";
    /**
     * From the "data" intent extra; submitResult writes into it without a null check, so the
     * caller must supply it.
     */
    public SFYZEntity entity;
    public final RxPermissions permissions = new RxPermissions(this);
    public boolean readOnly = false;
    /**
     * Same singleton as AuthAISActivity, so its minSafe values persist across screens and visits.
     */
    public AuthImageData userInfo = AuthImageData.getInstance();

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        final Bundle b = getIntent().getExtras();
        if (b != null) {
            entity = (SFYZEntity) b.getSerializable("data");
        }
        // Read-only when the session's auth state is "1", ignoring case.
        if ("1".equalsIgnoreCase(UserSession.getUserInfo(hostContext).getAuthState())) {
            readOnly = true;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_auth_cqxy;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Read-only mode only hides the next button; tapping the photo still works and leads to a
        // preview.
        if (readOnly) {
            btnNext.setVisibility(View.GONE);
        }
        if (userInfo != null) {
            certificateFileUrl = userInfo.minSafeFile;
            imageUrl = userInfo.minSafeImageUrl;
            // A stored image hides the placeholder and is loaded into the photo view.
            if (!TextUtils.isEmpty(userInfo.minSafeImageUrl)) {
                llCqxyzp.setVisibility(View.GONE);
                Glide.with(hostContext).load(userInfo.minSafeImageUrl).into(ivCqxyzp);
            }
        }
    }

    @Override
    public CharSequence getTitleText() {
        return "最低安全配员证书";
    }

    /**
     * Requires an uploaded file URL; without one it shows a toast and stays open.
     */
    public void submitResult() {
        if (TextUtils.isEmpty(certificateFileUrl)) {
            showToast("请补全证件照片");
            return;
        }
        userInfo.minSafeFile = certificateFileUrl;
        userInfo.minSafeImageUrl = imageUrl;
        // 将返回的数据设置到主页面
        entity.minSafe = certificateFileUrl;
        Intent intent = new Intent();
        intent.putExtra("data", entity);
        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick({R.id.iv_cqxyzp, R.id.ll_cqxyzp, R.id.btn_next, R.id.tv_zdaqpyzs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_zdaqpyzs:
                // Opens SltActivity with the extra "flag" set to "1".
                final Bundle bundle = AppUtils.singleExtraBundle("flag", "1");
                NavigationUtils.startWithExtras(hostContext, SltActivity.class, bundle);
                break;
            case R.id.iv_cqxyzp:
            case R.id.ll_cqxyzp:
                currentImageType = "cqxyzp";
                permissions.request("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA",
                        "android.permission.CAMERA").subscribe(b -> onPermissionResult(b));
                break;
            // Unlike the AIS screen, there is no remote check before submitting.
            case R.id.btn_next:
                submitResult();
                break;
        }
    }

    private void onPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            if (readOnly) {
                ArrayList imageInfo = new ArrayList<>();
                ImageInfo img = new ImageInfo();
                // The preview reads minSafePreviewUrl, while bindViews displays minSafeImageUrl.
                img.setThumbnailUrl(userInfo.minSafePreviewUrl);
                final Bundle bundle = AppUtils.buildImagePreviewBundle(img, userInfo.minSafePreviewUrl, imageInfo, img);
                bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);
                NavigationUtils.startWithExtras(hostContext, ImagePreviewActivity.class, bundle);
            } else {
                // 最多选择1张，1张也显示拍照图标
                AppUtils.photoPickerBuilder(1, true, false, false)
                        .start(this, AppConstants.REQUEST_CODE);
            }
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    /**
     * A missing file is skipped silently. Otherwise the photo is recompressed at quality 85 within
     * 3200×3200 and posted as the multipart field "image".
     */
    public void uploadImage(String photo) {
        File photoFile = new File(photo);
        if (!photoFile.exists()) {
            return;
        }
        File pictureFile = new CompressHelper.Builder(this)
                .setQuality(85)
                .setMaxWidth(3200)
                .setMaxHeight(3200)
                .build()
                .compressToFile(photoFile);
        OkHttpUtils.post()
                .addFile("image", pictureFile.getName(), pictureFile)
                .url(ApiUrls.REQUEST_UPLOADFILE_URL)
                .build()
                .execute(new BaseCallback<CommonResponse<Upload>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Upload> response, int id) {
                        // Error responses and a null payload leave the stored URLs untouched, so
                        // submitResult keeps refusing until an upload succeeds.
                        if (!response.isError()) {
                            Upload upload = response.getData();
                            if (upload != null) {
                                if ("cqxyzp".equals(currentImageType)) {
                                    llCqxyzp.setVisibility(View.GONE);
                                    certificateFileUrl = upload.getImgFileUrl();
                                    imageUrl = upload.getImgUrl();
                                    Glide.with(context).load(upload.getImgUrl()).into(ivCqxyzp);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful picker result for REQUEST_CODE; an empty selection shows a
        // toast, and only the first path is uploaded.
        if (resultCode == RESULT_OK && requestCode == AppConstants.REQUEST_CODE && data != null) {
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos == null || photos.size() == 0) {
                showToast("请选择图片");
                return;
            }
            String photo = photos.get(0);
            uploadImage(photo);
        }
    }

}
