/*
 * Lets the user attach up to three certificate photos to the slots zm, fm and my, upload each one
 * and return their server keys to the calling screen. initBeforeViews reads the passed entity and
 * the edit mode, and bindViews restores earlier picks from the shared AuthImageData instance. A
 * tap on a slot requests storage and camera permissions, then either previews the stored image
 * (edit mode) or opens a photo picker. The picked path returns through onActivityResult and is
 * compressed and uploaded, and the reply fills that slot's key and URL fields. submit copies those
 * fields into AuthImageData and the entity and returns them with RESULT_OK.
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

/**
 * 船舶所有权证界面
 */
public class AuthCBSYZActivity extends BaseActivity {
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
    // 当前选择上传的图片：zm、fm、my
    public String photoType = "";

    // 以下是上传成功后的服务器上保存的名字以及地址
    public String zmKey = "";
    public String zmUrl = "";
    public String fmKey = "";
    public String fmUrl = "";
    public String myKey = "";
    public String myUrl = "";
    /**
     * Shared by all three slot handlers; each request's result goes to the subscriber passed in
     * onViewClicked.
     */
    public final RxPermissions permissions = new RxPermissions(this);
    /**
     * True when the session status is "1". The screen is then read-only: the next button is
     * hidden, and tapping a slot previews its stored image instead of picking a new one.
     */
    public boolean editMode = false;
    /**
     * Process-wide holder of the six key and URL values. They are read in bindViews and written
     * only in submit, so uploads made without submitting are not kept there.
     */
    public AuthImageData certData = AuthImageData.getInstance();

    /**
     * Arrives under the "data" extra and goes back under the same key with its three ownership
     * fields filled.
     */
    public SFYZEntity sfyzEntity;


    @Override
    public int getLayoutId() {
        return R.layout.act_auth_cbsyz;
    }

    @Override
    public CharSequence getTitleText() {
        return "\u8239\u8236\u6240\u6709\u6743\u8bc1";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // The extras may be absent; sfyzEntity then stays null.
        Bundle bd = getIntent().getExtras();
        if (bd != null) {
            sfyzEntity = (SFYZEntity) bd.getSerializable("data");
        }
        // Calling equalsIgnoreCase on the literal tolerates a null status and gives false, leaving
        // editMode off.
        if ("1".equalsIgnoreCase(UserSession.getInstance(hostContext).getStatus())) {
            editMode = true;
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        if (editMode) {
            btnNext.setVisibility(View.GONE);
        }
        // All six stored values are copied, even empty ones, but only slots with a URL have their
        // placeholder hidden and the image loaded. For example, a stored fm URL with empty zm and
        // my shows just the fm photo.
        if (certData != null) {
            zmKey = certData.ownershipZmKey;
            zmUrl = certData.ownershipZmUrl;
            fmKey = certData.ownershipFmKey;
            fmUrl = certData.ownershipFmUrl;
            myKey = certData.ownershipMyKey;
            myUrl = certData.ownershipMyUrl;
            if (!TextUtils.isEmpty(zmUrl)) {
                llZm.setVisibility(View.GONE);
                Glide.with(hostContext).load(certData.ownershipZmUrl).into(ivZm);
            }
            if (!TextUtils.isEmpty(certData.ownershipFmUrl)) {
                llFm.setVisibility(View.GONE);
                Glide.with(hostContext).load(certData.ownershipFmUrl).into(ivFm);
            }
            if (!TextUtils.isEmpty(certData.ownershipMyUrl)) {
                llMy.setVisibility(View.GONE);
                Glide.with(hostContext).load(certData.ownershipMyUrl).into(ivMy);
            }
        }

    }

    /**
     * Only the zm key is required; fm and my may be empty and are passed on as they are. This step
     * expects sfyzEntity to have been supplied in the launch extras. Writing to certData first
     * means reopening this screen shows the same three images again.
     */
    public void submit() {
        String zm = zmKey;
        String fm = fmKey;
        String my = myKey;
        if (TextUtils.isEmpty(zm)) {
            showToast("\u8bf7\u8865\u5168\u8bc1\u4ef6\u7167\u7247");
            return;
        }
        certData.ownershipZmKey = zmKey;
        certData.ownershipZmUrl = zmUrl;
        certData.ownershipFmKey = fmKey;
        certData.ownershipFmUrl = fmUrl;
        certData.ownershipMyKey = myKey;
        certData.ownershipMyUrl = myUrl;
        sfyzEntity.ownershipCover = zm;
        sfyzEntity.ownershipOne = fm;
        sfyzEntity.ownershipTwo = my;
        Intent intent = new Intent();
        intent.putExtra("data", sfyzEntity);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 处理选择结果
        if ((RESULT_OK == resultCode) && (requestCode == AppConstants.REQUEST_CODE) && null != data) {
            ArrayList<String> selectPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (selectPhotos == null || selectPhotos.size() == 0) {
                showToast("\u8bf7\u9009\u62e9\u56fe\u7247");
                return;
            }
            String s = selectPhotos.get(0);
            uploadImage(s);
        }
    }

    /**
     * Receives the permission result. If granted in edit mode, it opens the image preview for the
     * stored zm URL. If granted otherwise, it opens the photo picker, whose result arrives in
     * onActivityResult. If denied, it shows a toast.
     */
    private void onZmPermission(Boolean pBoolean) throws Exception {
        if (pBoolean) {
            if (editMode) {
                ArrayList list = new ArrayList<>();
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(certData.ownershipZmUrl);
                Bundle bundle = AppUtils.createPreviewBundle(imageInfo, certData.ownershipZmUrl, list, imageInfo);
                bundle.putParcelableArrayList("IMAGE_INFO",
                        list);
                NavigationUtils.start(hostContext, ImagePreviewActivity.class, bundle);
            } else {
                AppUtils.photoPickerBuilder(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
            }
        } else {
            showToast("\u8bf7\u5148\u53bb\u8bbe\u7f6e\u91cc\u9762\u6388\u4e88\u6743\u9650");
        }
    }

    /**
     * Same flow as onZmPermission, but it previews the stored fm URL.
     */
    private void onFmPermission(Boolean pBoolean) throws Exception {
        if (pBoolean) {
            if (editMode) {
                ArrayList list = new ArrayList<>();
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(certData.ownershipFmUrl);
                Bundle bundle = AppUtils.createPreviewBundle(imageInfo, certData.ownershipFmUrl, list, imageInfo);
                bundle.putParcelableArrayList("IMAGE_INFO",
                        list);
                NavigationUtils.start(hostContext, ImagePreviewActivity.class, bundle);
            } else {
                AppUtils.photoPickerBuilder(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
            }
        } else {
            showToast("\u8bf7\u5148\u53bb\u8bbe\u7f6e\u91cc\u9762\u6388\u4e88\u6743\u9650");
        }
    }

    /**
     * Same flow as onZmPermission, but it previews the stored my URL.
     */
    private void onMyPermission(Boolean pBoolean) throws Exception {
        if (pBoolean) {
            if (editMode) {
                ArrayList list = new ArrayList<>();
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(certData.ownershipMyUrl);
                Bundle bundle = AppUtils.createPreviewBundle(imageInfo, certData.ownershipMyUrl, list, imageInfo);
                bundle.putParcelableArrayList("IMAGE_INFO",
                        list);
                NavigationUtils.start(hostContext, ImagePreviewActivity.class, bundle);
            } else {
                AppUtils.photoPickerBuilder(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
            }
        } else {
            showToast("\u8bf7\u5148\u53bb\u8bbe\u7f6e\u91cc\u9762\u6388\u4e88\u6743\u9650");
        }
    }

    @OnClick({R.id.ll_zm, R.id.iv_zm, R.id.ll_fm, R.id.iv_fm, R.id.btn_next, R.id.tv_cbsyqzs, R.id.ll_my, R.id.iv_my})
    public void onViewClicked(View view) {
        // An image and its placeholder layout share a case, so either one selects the slot.
        // photoType must be set before the permission request because the upload result is routed
        // by it; for example, tapping ll_fm makes a later upload fill fmKey and fmUrl.
        switch (view.getId()) {
            case R.id.iv_zm:
            case R.id.ll_zm:
                photoType = "zm";
                permissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CAMERA)
                        .subscribe(this::onZmPermission);
                break;

            case R.id.iv_fm:
            case R.id.ll_fm:
                photoType = "fm";
                permissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CAMERA)
                        .subscribe(this::onFmPermission);
                break;
            case R.id.iv_my:
            case R.id.ll_my:
                photoType = "my";
                permissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CAMERA)
                        .subscribe(this::onMyPermission);
                break;
            // Opens SltActivity with flag "5" and leaves this screen's state unchanged.
            case R.id.tv_cbsyqzs:
                Bundle bundle = AppUtils.createBundle("flag", "5");
                NavigationUtils.start(hostContext, SltActivity.class, bundle);
                break;
            case R.id.btn_next:
                submit();
                break;
        }
    }

    /**
     * Takes the path returned by the picker; if that file doesn't exist, it returns without any
     * notice.
     */
    public void uploadImage(String file) {
        File f = new File(file);
        if (!f.exists()) {
            return;
        }
        final String type = photoType;
        // Compresses at quality 85 to fit within 3200 by 3200 pixels. The compressed file, not the
        // original, is sent as the multipart field "image".
        File more = new CompressHelper.Builder(this)
                .setQuality(85).setMaxWidth(3200).setMaxHeight(3200).build().compressToFile(f);
        OkHttpUtils.post().addFile("image", more.getName(), more)
                .url(ApiUrls.UPLOAD_IMAGE)
                .build()
                .execute(new BaseCallback<CommonResponse<Upload>>(this) {
                    // Failures are ignored here, so the slot keeps its previous key and
                    // placeholder.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(CommonResponse<Upload> response, int id) {
                        // An error reply, or a reply without data, leaves every slot's fields
                        // unchanged.
                        if (!response.isError()) {
                            Upload upload = response.getData();
                            if (upload == null) {
                                return;
                            }

                            // photoType is read when the upload starts, so the result goes to
                            // the slot it was picked for.
                            if ("zm".equals(type)) {
                                llZm.setVisibility(View.GONE);
                                // The file URL becomes the key that submit passes on. The image
                                // URL is what Glide shows, and after submit it is what the
                                // edit-mode preview opens.
                                zmKey = upload.getImgFileUrl();
                                zmUrl = upload.getImgUrl();
                                Glide.with(context)
                                        .load(upload.getImgUrl())
                                        .into(ivZm);
                            }
                            if ("fm".equals(type)) {
                                llFm.setVisibility(View.GONE);

                                fmKey = upload.getImgFileUrl();
                                fmUrl = upload.getImgUrl();
                                Glide.with(context)
                                        .load(upload.getImgUrl())
                                        .into(ivFm);
                            }
                            if ("my".equals(type)) {
                                llMy.setVisibility(View.GONE);

                                myKey = upload.getImgFileUrl();
                                myUrl = upload.getImgUrl();
                                Glide.with(context)
                                        .load(upload.getImgUrl())
                                        .into(ivMy);
                            }

                        }
                    }
                });
    }
}
