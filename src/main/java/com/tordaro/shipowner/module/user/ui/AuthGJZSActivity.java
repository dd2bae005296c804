/*
 * Lets the user attach a front and a back certificate photo, uploads each one, and returns them
 * inside the SFYZEntity passed in under "data". It follows the same flow as the crew screen in
 * this package: permissions, then preview or picker, then upload, then submit. Only the front
 * photo is required here, and an extra tv_gjzs tap opens SltActivity. Each slot keeps a
 * getImgFileUrl value, which goes into the entity, and a getImgUrl value, which is displayed. The
 * field names of the two pairs are mirrored, so the front's "Path" field and the back's "Url"
 * field hold the submitted values. bindViews restores both slots from the shared AuthImageData,
 * and submitCert writes them back.
 */
package com.tordaro.shipowner.module.user.ui;

import android.Manifest;
import android.app.Activity;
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

public class AuthGJZSActivity extends BaseActivity {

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

    /**
     * Read from the "data" extra in initBeforeViews and returned by submitCert with its
     * nationality fields set.
     */
    public SFYZEntity entity;
    public String picType = "";
    /**
     * The front slot's getImgFileUrl value. It is the only value submitCert requires, and it is
     * sent as entity.nationalityCover.
     */
    public String frontCoverPath = "";

    /**
     * The front slot's display value, from getImgUrl. It is loaded into ivZm and the preview and
     * stored as certInfo.nationalityCoverUrl.
     */
    public String zmCoverUrl = "";
    /**
     * The back slot's getImgFileUrl value, sent as entity.nationalityOne; the naming is the
     * reverse of the front pair.
     */
    public String fmCoverUrl = "";
    /**
     * The back slot's display value, from getImgUrl. It is loaded into ivFm and the preview and
     * stored as certInfo.nationalityOneUrl.
     */
    public String fmCoverPath = "";

    public final RxPermissions permissionRequester = new RxPermissions(this);
    public boolean hasCertified = false;
    public AuthImageData certInfo = AuthImageData.getInstance();

    @Override
    public int getLayoutId() {
        return R.layout.act_auth_gjzs;
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle d = this.getIntent().getExtras();
        if (d != null) {
            entity = (SFYZEntity) d.getSerializable("data");
        }
        String access = UserSession.getInstance(this.hostContext).getAuthStatus();
        // Only a status equal to "1", ignoring case, marks the user certified; this hides the next
        // button and makes slot taps preview instead of pick.
        if ("1".equalsIgnoreCase(access)) {
            hasCertified = true;
        }

    }

    @Override
    public void bindViews() {
        super.bindViews();
        if (hasCertified) {
            btnNext.setVisibility(View.GONE);
        }
        if (this.certInfo != null) {
            // Each stored certInfo value goes back into the field that submitCert later writes to
            // the same certInfo member, so an unchanged screen round-trips its values as they are.
            frontCoverPath = this.certInfo.nationalityCover;
            zmCoverUrl = certInfo.nationalityCoverUrl;
            fmCoverUrl = certInfo.nationalityOne;
            fmCoverPath = certInfo.nationalityOneUrl;

            // The front placeholder is hidden only when the display value is non-empty, and the
            // back one only when nationalityOneUrl is non-empty.
            if (!TextUtils.isEmpty(zmCoverUrl)) {
                llZm.setVisibility(View.GONE);
                Glide.with(this.hostContext)
                        .load(this.certInfo.nationalityCoverUrl)
                        .into(ivZm);
            }
            if (!TextUtils.isEmpty(certInfo.nationalityOneUrl)) {
                llFm.setVisibility(View.GONE);
                Glide.with(this.hostContext)
                        .load(this.certInfo.nationalityOneUrl)
                        .into(ivFm);
            }
        }

    }


    //选择正面照照片
    private void pickZmImage(Boolean granted) throws Exception {
        // When certified, this previews the stored front display value. Otherwise it opens the
        // picker with AppConstants.REQUEST_CODE, and the result comes back through
        // onActivityResult to uploadCoverImage.
        if (granted) {
            if (hasCertified) {
                ArrayList imageInfoList = new ArrayList<>();
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(this.certInfo.nationalityCoverUrl);
                Bundle bundle = AppUtils.buildPreviewBundle(imageInfo, this.certInfo.nationalityCoverUrl, imageInfoList, imageInfo);
                bundle.putParcelableArrayList("IMAGE_INFO", imageInfoList);
                NavigationUtils.start(this.hostContext,
                        ImagePreviewActivity.class, bundle);
            } else {
                AppUtils.photoPicker(1,
                        true,
                        false,
                        false)
                        .start(this,
                                AppConstants.REQUEST_CODE);
            }
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    //选择背面照照片
    private void pickFmImage(Boolean granted) throws Exception {
        // Same flow as pickZmImage for the back slot, previewing nationalityOneUrl; picType "fm"
        // routes the picked photo here.
        if (granted) {
            if (hasCertified) {
                ArrayList imageInfoList = new ArrayList<>();
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(this.certInfo.nationalityOneUrl);
                Bundle bundle = AppUtils.buildPreviewBundle(imageInfo, this.certInfo.nationalityOneUrl, imageInfoList, imageInfo);
                bundle.putParcelableArrayList("IMAGE_INFO", imageInfoList);
                NavigationUtils.start(this.hostContext,
                        ImagePreviewActivity.class, bundle);
            } else {
                AppUtils.photoPicker(1,
                        true,
                        false,
                        false)
                        .start(this,
                                AppConstants.REQUEST_CODE);
            }
        } else {
            showToast("请先去设置里面授予权限");
        }
    }


    @Override
    public CharSequence getTitleText() {
        return "船舶国籍证书";
    }

    public void submitCert() {
        // Only the front value is checked. A missing back photo does not block submission, and
        // fmCoverUrl is copied as it stands.
        if (TextUtils.isEmpty(frontCoverPath)) {
            showToast("请补全证件照片");
            return;
        }
        certInfo.nationalityCover = frontCoverPath;
        certInfo.nationalityCoverUrl = zmCoverUrl;
        certInfo.nationalityOne = fmCoverUrl;
        certInfo.nationalityOneUrl = fmCoverPath;

        // Only the two getImgFileUrl values reach the entity; the display values stay in certInfo.
        entity.nationalityCover = certInfo.nationalityCover;
        entity.nationalityOne = certInfo.nationalityOne;

        Intent i = new Intent();
        i.putExtra("data", entity);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    /**
     * tv_gjzs is a click target with no bound field in this class. Tapping it opens SltActivity
     * with "flag" set to "4" and does not touch picType or the slots.
     */
    @OnClick({R.id.iv_zm, R.id.ll_zm, R.id.iv_fm, R.id.ll_fm, R.id.btn_next, R.id.tv_gjzs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_zm:
            case R.id.ll_zm:
                // picType is set before the permission request because the picker result carries
                // no slot information.
                picType = "zm";
                permissionRequester
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.CAMERA)
                        .subscribe(granted -> pickZmImage(granted));
                break;
            case R.id.iv_fm:
            case R.id.ll_fm:
                picType = "fm";
                permissionRequester
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.CAMERA)
                        .subscribe(granted -> pickFmImage(granted));
                break;
            case R.id.tv_gjzs:
                Bundle bundle = AppUtils.bundleOf("flag", "4");
                NavigationUtils.start(this.hostContext,
                        SltActivity.class, bundle);
                break;
            case R.id.btn_next:
                submitCert();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and null data return early and leave the slots
        // unchanged.
        if (resultCode != Activity.RESULT_OK || requestCode != AppConstants.REQUEST_CODE || data == null) {
            return;
        }
        // 拿到用户选择的图片路径List
        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
        if (photos == null || photos.size() == 0) {
            showToast("请选择图片");
            return;
        }
        // Only the first picked path is uploaded.
        String originPicPath = photos.get(0);
        // 将选择的图片进行上传
        uploadCoverImage(originPicPath);
    }

    public void uploadCoverImage(String path) {
        // A missing file ends the upload without a message.
        File originFile = new File(path);
        if (!originFile.exists()) {
            return;
        }
        // 压缩图片并保存到本地
        File compressedFile = new CompressHelper.Builder(this)
                .setQuality(85)
                .setMaxWidth(3200.0f)
                .setMaxHeight(3200.0f)
                .build()
                .compressToFile(originFile);
        final String type = picType;
        OkHttpUtils.post()
                .addFile("image", compressedFile.getName(), compressedFile)
                .url(ApiUrls.UPLOAD_IMAGE)
                .build()
                .execute(new BaseCallback<CommonResponse<Upload>>(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(CommonResponse<Upload> response, int id) {
                        // Nothing changes on a failed response or null data, so the slot keeps its
                        // old values.
                        if (!response.isFailed()) {
                            Upload uploadFile = response.getData();
                            if (uploadFile != null) {
                                // picType is read when the upload starts, so the result goes to
                                // the slot tapped for this upload.
                                if ("zm".equals(type)) {
                                    llZm.setVisibility(View.GONE);
                                    // For the front slot, the submitted value comes from
                                    // getImgFileUrl and the display value from getImgUrl, matching
                                    // how bindViews and submitCert pair them with certInfo.
                                    frontCoverPath = uploadFile.getImgFileUrl();
                                    zmCoverUrl = uploadFile.getImgUrl();
                                    Glide.with(AuthGJZSActivity.this.hostContext)
                                            .load(uploadFile.getImgUrl())
                                            .into(ivZm);
                                }
                                if ("fm".equals(type)) {
                                    llFm.setVisibility(View.GONE);
                                    fmCoverUrl = uploadFile.getImgFileUrl();
                                    fmCoverPath = uploadFile.getImgUrl();
                                    Glide.with(AuthGJZSActivity.this.hostContext)
                                            .load(uploadFile.getImgUrl())
                                            .into(ivFm);
                                }

                            }
                        }

                    }

                });
    }

}
