/*
 * Collects an identity card number and three images, in slots "zm", "fm" and "sc", and returns
 * them to the caller. Values from an SFYZEntity in the "data" extra prefill the number field and
 * the previews. Every tap, the next button included, first asks for storage and camera permission
 * and only then acts. A slot tap records photoType and opens the picker, and the picked image is
 * compressed and uploaded to fill that slot. Pressing next checks the number and all three slots,
 * then returns the values as separate extras with RESULT_OK.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.auth;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.nanchen.compresshelper.CompressHelper;

import com.tordaro.shipowner.common.utils.AppUtils;
import com.bumptech.glide.Glide;
import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.utils.IdCardUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

public class AddAuthIDcardActivity extends BaseActivity {

    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.ll_name)
    public LinearLayout llName;
    @BindView(R.id.iv_zm)
    public ImageView ivZm;
    @BindView(R.id.iv_fm)
    public ImageView ivFm;
    @BindView(R.id.iv_sc)
    public ImageView ivSc;
    @BindView(R.id.ll_yyzz)
    public LinearLayout llYyzz;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.ll_zm)
    public LinearLayout llZm;
    @BindView(R.id.ll_fm)
    public LinearLayout llFm;
    @BindView(R.id.ll_sc)
    public LinearLayout llSc;
    @BindView(R.id.rl_root)
    public LinearLayout rlRoot;
    /**
     * Selects which slot the next upload fills. Each upload takes its value when it starts, so a
     * later pick for another slot does not redirect an earlier upload still in flight.
     */
    public String photoType = "";    // zm 正面   fm 反面  sc 手持
    /**
     * Each Url field holds the upload's getImgFileUrl value, and each RelativeUrl field holds its
     * getImgUrl value, which is the one loaded into the preview.
     */
    public String idCardFontUrl = "";
    public String idCardFontRelativeUrl = "";
    public String idCardBackUrl = "";
    public String idCardBackRelativeUrl = "";
    public String idCardHandUrl = "";
    public String idCardHandRelativeUrl = "";
    public boolean idCardFlag = false;
    public final RxPermissions rxPermissions = new RxPermissions(this);
    /**
     * initBeforeViews replaces this default with whatever the "data" extra holds, which may be
     * null; submitResult creates a new instance in that case.
     */
    public SFYZEntity entity = new SFYZEntity();
    /**
     * Holds the prefilled number until submitResult reloads it from etName before checking it.
     */
    public String idCardNo = "";

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle bundle = getIntent().getExtras();
        entity = (SFYZEntity) bundle.getSerializable("data");
    }

    @Override
    public void bindViews() {
        super.bindViews();
        if (entity != null) {
            idCardNo = entity.idCardNo;
            idCardFontRelativeUrl = entity.idCardFontRelativeUrl;
            idCardFontUrl = entity.idCardFontUrl;
            idCardBackRelativeUrl = entity.idCardBackRelativeUrl;
            idCardBackUrl = entity.idCardBackUrl;
            idCardHandRelativeUrl = entity.idCardHandRelativeUrl;
            idCardHandUrl = entity.idCardHandUrl;
            // The stored card number is put into etName, so the number saved earlier appears in
            // the field.
            etName.setText(idCardNo);
            // Each slot with a stored relative URL hides its placeholder and shows the saved
            // image; empty slots keep the placeholder.
            if (!TextUtils.isEmpty(idCardFontRelativeUrl)) {
                llZm.setVisibility(View.GONE);
                Glide.with(this).load(idCardFontRelativeUrl).into(ivZm);
            }
            if (!TextUtils.isEmpty(idCardBackRelativeUrl)) {
                llFm.setVisibility(View.GONE);
                Glide.with(this).load(idCardBackRelativeUrl).into(ivFm);
            }
            if (!TextUtils.isEmpty(idCardHandRelativeUrl)) {
                llSc.setVisibility(View.GONE);
                Glide.with(this).load(idCardHandRelativeUrl).into(ivSc);
            }
        }
    }

    @OnClick({R.id.iv_zm, R.id.ll_zm, R.id.iv_fm, R.id.ll_fm, R.id.iv_sc, R.id.ll_sc, R.id.btn_next})
    public void onViewClicked(final View view) {

        // The permission request runs for every bound view, btn_next included, so submitting waits
        // until storage and camera permission are granted. The view is captured so the result can
        // be dispatched by its id afterwards.
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.CAMERA)
                .subscribe(aBoolean -> onPhotoPermissionResult(view, aBoolean));
    }

    private void onPhotoPermissionResult(View view, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            switch (view.getId()) {
                case R.id.iv_zm:
                case R.id.ll_zm:
                    // photoType must be set before the picker starts, because onActivityResult
                    // receives only the file path and uploadImage reads this field to choose the
                    // slot.
                    photoType = "zm";
                    AppUtils.photoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
                    break;
                case R.id.iv_fm:
                case R.id.ll_fm:
                    photoType = "fm";
                    AppUtils.photoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
                    break;
                case R.id.iv_sc:
                case R.id.ll_sc:
                    photoType = "sc";
                    AppUtils.photoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
                    break;
                // Submission runs inside the granted branch, so a denied request shows the
                // permission toast instead of checking the form.
                case R.id.btn_next:
                    submitResult();
                    break;
            }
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
        // A missing file is dropped without a message and leaves every slot as it was.
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        // Compresses to quality 85 with each side capped at 3200 pixels; the compressed copy is
        // what gets posted as the "image" part.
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
                        // Only a non-error response carrying data is applied. The captured type
                        // selects one of the three slots, and any other value discards the result.
                        if (!response.isError()) {
                            Upload upload = response.getData();
                            if (upload != null) {
                                if ("zm".equals(type)) {
                                    llZm.setVisibility(View.GONE);
                                    idCardFontUrl = upload.getImgFileUrl();
                                    idCardFontRelativeUrl = upload.getImgUrl();
                                    Glide.with(AddAuthIDcardActivity.this.hostContext).load(upload.getImgUrl()).into(ivZm);
                                }
                                if ("fm".equals(type)) {
                                    llFm.setVisibility(View.GONE);
                                    idCardBackUrl = upload.getImgFileUrl();
                                    idCardBackRelativeUrl = upload.getImgUrl();
                                    Glide.with(AddAuthIDcardActivity.this.hostContext).load(upload.getImgUrl()).into(ivFm);
                                }
                                if ("sc".equals(type)) {
                                    llSc.setVisibility(View.GONE);
                                    idCardHandUrl = upload.getImgFileUrl();
                                    idCardHandRelativeUrl = upload.getImgUrl();
                                    Glide.with(AddAuthIDcardActivity.this.hostContext).load(upload.getImgUrl()).into(ivSc);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    public void submitResult() {
        // The checks run in a fixed order and stop at the first failure, showing one toast: an
        // empty number, a number rejected by IdCardUtils.isValid, then the zm, fm and sc slots,
        // each tested by its full URL.
        idCardNo = AppUtils.textOf(etName);
        if (TextUtils.isEmpty(idCardNo)) {
            showToast("请输入身份证号码");
            return;
        }
        if (!IdCardUtils.isValid(idCardNo)) {
            showToast("身份证号码不正确");
            return;
        }
        if (TextUtils.isEmpty(idCardFontUrl)) {
            showToast("请上传身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(idCardBackUrl)) {
            showToast("请上传身份证反面照片");
            return;
        }
        if (TextUtils.isEmpty(idCardHandUrl)) {
            showToast("请上传手持身份证照片");
            return;
        }
        // entity is null when the "data" extra held none, so a fresh one is made before the fields
        // are copied.
        if (entity == null) {
            entity = new SFYZEntity();
        }
        entity.idCardNo = idCardNo;
        entity.idCardFontRelativeUrl = idCardFontRelativeUrl;
        entity.idCardFontUrl = idCardFontUrl;
        entity.idCardBackRelativeUrl = idCardBackRelativeUrl;
        entity.idCardBackUrl = idCardBackUrl;
        entity.idCardHandRelativeUrl = idCardHandRelativeUrl;
        entity.idCardHandUrl = idCardHandUrl;
        // The result carries each value under its own extra key, and the updated entity is not put
        // in the intent, so the caller must read these seven keys.
        Intent intent = new Intent();
        intent.putExtra("idCardNo", idCardNo);
        intent.putExtra("idCardFontUrl", idCardFontUrl);
        intent.putExtra("idCardBackUrl", idCardBackUrl);
        intent.putExtra("idCardHandUrl", idCardHandUrl);
        intent.putExtra("idCardFontRelativeUrl", idCardFontRelativeUrl);
        intent.putExtra("idCardBackRelativeUrl", idCardBackRelativeUrl);
        intent.putExtra("idCardHandRelativeUrl", idCardHandRelativeUrl);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns here without uploading, and photoType keeps the last tapped
        // slot.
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

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_idcard;
    }

    @Override
    public CharSequence getTitleText() {
        return "身份证";
    }
}
