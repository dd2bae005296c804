/*
 * Lets the user attach two certificate images, slot "zm" and slot "fm", and hands them back to the
 * calling screen. It reads an SFYZEntity from the "data" extra and shows any images that entity
 * already holds. A tap on a slot records that slot, asks for storage and camera permission, and
 * opens the picker; the picked file is compressed and uploaded. The upload response fills that
 * slot's URL pair and preview. Pressing next writes both pairs into the same entity and returns it
 * with RESULT_OK.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.auth;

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
import com.tordaro.shipowner.module.user.ui.SltActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.nanchen.compresshelper.CompressHelper;

import com.tordaro.shipowner.common.utils.AppUtils;
import com.bumptech.glide.Glide;
import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

public class AddAuthGJZSActivity extends BaseActivity {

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
     * Records which slot the next upload fills. It is set before the picker opens and captured
     * when the upload starts, so each response fills the slot its image was picked for.
     */
    public String photoType = "";    // zm 正面   fm 反面
    /**
     * coverUrl and oneUrl hold the upload's getImgFileUrl value, while the matching RelativeUrl
     * fields hold getImgUrl, which is the value Glide loads for the preview.
     */
    public String coverUrl = "";
    public String coverRelativeUrl = "";
    public String oneUrl = "";
    public String oneRelativeUrl = "";
    /**
     * Built with the activity itself at field initialisation, so it is ready before any click
     * handler calls request.
     */
    public final RxPermissions rxPermissions = new RxPermissions(this);
    /**
     * Stays null when the activity is started without extras, and bindViews then leaves all four
     * URLs empty.
     */
    public SFYZEntity entity;

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            entity = (SFYZEntity) bundle.getSerializable("data");
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        if (entity != null) {
            coverRelativeUrl = entity.nationalityCoverRelative;
            coverUrl = entity.nationalityCover;
            oneRelativeUrl = entity.nationalityOneRelative;
            oneUrl = entity.nationalityOne;
            // A non-empty relative URL means the slot was filled before, so the placeholder layout
            // is hidden and the saved image is shown in its place; an empty one leaves the
            // placeholder visible.
            if (!TextUtils.isEmpty(coverRelativeUrl)) {
                llZm.setVisibility(View.GONE);
                Glide.with(hostContext).load(coverRelativeUrl).into(ivZm);
            }
            if (!TextUtils.isEmpty(oneRelativeUrl)) {
                llFm.setVisibility(View.GONE);
                Glide.with(hostContext).load(oneRelativeUrl).into(ivFm);
            }
        }
    }

    @OnClick({R.id.iv_zm, R.id.ll_zm, R.id.iv_fm, R.id.ll_fm, R.id.btn_next,R.id.tv_gjzs})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_zm:
            case R.id.ll_zm:
                // photoType is set before the permission prompt because the picker result later
                // reaches onActivityResult with no slot information of its own; uploadImage reads
                // this field to know which slot to fill.
                photoType = "zm";
                // RxPermissions emits one Boolean, which is true only when every listed permission
                // is granted.
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.CAMERA)
                        .subscribe(this::onZmPermissionResult);
                break;
            case R.id.iv_fm:
            case R.id.ll_fm:
                photoType = "fm";
                rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.CAMERA)
                        .subscribe(this::onFmPermissionResult);
                break;
            case R.id.btn_next:
                submitResult();
                break;
            case R.id.tv_gjzs:
                // Opens SltActivity with flag "4"; this branch leaves photoType and the uploaded
                // URLs untouched.
                Bundle bundle = AppUtils.bundleOf("flag", "4");
                NavigationUtils.start(hostContext, SltActivity.class, bundle);
                break;
        }

    }

    /**
     * Both permission handlers open the same picker with AppConstants.REQUEST_CODE, because the
     * slot was already chosen through photoType in onViewClicked. A refusal shows a toast asking
     * the user to grant the permission in settings.
     */
    private void onFmPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            AppUtils.photoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    private void onZmPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            AppUtils.photoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    /**
     * 压缩后上传图片
     *
     * @param path 图片路径
     */
    public void uploadImage(String path) {
        // A path that no longer exists is dropped silently, with no toast and no change to any
        // slot.
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        // Compresses at quality 85 and caps each side at 3200 pixels; the multipart body carries
        // this compressed copy, not the picked file.
        File fileNew = new CompressHelper.Builder(this)
                .setQuality(85)
                .setMaxWidth(3200f)
                .setMaxHeight(3200f)
                .build()
                .compressToFile(file);
        final String type = photoType;
        String url = ApiUrls.UPLOAD_IMAGE;
        OkHttpUtils
                .post()
                .addFile("image", fileNew.getName(), fileNew)
                .url(url)
                .build()
                .execute(new BaseCallback<CommonResponse<Upload>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Upload> response, int id) {
                        // Only a non-error response with data changes state. A type matching
                        // neither branch, for example an empty photoType, means the result is
                        // discarded.
                        if (!response.isError()) {
                            Upload upload = response.getData();
                            if (upload != null) {
                                if ("zm".equals(type)) {
                                    llZm.setVisibility(View.GONE);
                                    coverUrl = upload.getImgFileUrl();
                                    coverRelativeUrl = upload.getImgUrl();
                                    Glide.with(AddAuthGJZSActivity.this.hostContext).load(upload.getImgUrl()).into(ivZm);
                                }
                                if ("fm".equals(type)) {
                                    llFm.setVisibility(View.GONE);
                                    oneUrl = upload.getImgFileUrl();
                                    oneRelativeUrl = upload.getImgUrl();
                                    Glide.with(AddAuthGJZSActivity.this.hostContext).load(upload.getImgUrl()).into(ivFm);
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
        // A cancelled picker ends here, and photoType keeps the last tapped slot.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case AppConstants.REQUEST_CODE:
                if (data == null) {
                    return;
                }
                // Only the first selected path is uploaded; a missing or empty list shows a toast
                // instead.
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos == null || photos.size() == 0) {
                    showToast("请选择图片");
                    return;
                }
                uploadImage(photos.get(0));
                break;
        }
    }

    public void submitResult() {
        // Only coverUrl is checked here, and the "fm" pair is copied as it stands, whether empty
        // or not.
        if (TextUtils.isEmpty(coverUrl)) {
            showToast("请补全证件照片");
            return;
        }
        // The URLs are written back into the entity read in initBeforeViews, so the caller gets
        // that object's other fields as they arrived, alongside the updated certificate URLs.
        entity.nationalityCoverRelative = coverRelativeUrl;
        entity.nationalityOneRelative = oneRelativeUrl;
        entity.nationalityOne = oneUrl;
        entity.nationalityCover = coverUrl;
        Intent intent = new Intent();
        intent.putExtra("data", entity);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_auth_gjzs;
    }

    @Override
    public CharSequence getTitleText() {
        return "船舶国籍证书";
    }
}
