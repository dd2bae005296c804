/*
 * Collects an ID card number and three photos, in slots "zm", "fm" and "sc", and hands the number
 * and the uploaded file URLs back to the calling activity. bindViews pre-fills the form from the
 * shared AuthImageData singleton. Tapping a slot first asks for storage and camera permission,
 * then either opens a one-image picker or, for a verified account, previews the stored image.
 * onActivityResult passes the picked path to uploadImage, whose response fills that slot. submit
 * validates the form, writes the values back to the singleton and finishes with RESULT_OK.
 */
package com.tordaro.shipowner.module.user.ui;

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

import com.bumptech.glide.Glide;
import com.tordaro.shipowner.app.AppConstants;
import com.tordaro.shipowner.common.utils.AppUtils;
import com.tordaro.shipowner.R;
import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.session.UserSession;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.IdCardUtils;
import com.tordaro.shipowner.module.auth.data.AuthImageData;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.nanchen.compresshelper.CompressHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 身份证认证
 */
public class AuthIDcardActivity extends BaseActivity {

    @BindView(R.id.et_name)
    public EditText etName;
    @BindView(R.id.ll_name)
    public LinearLayout llName;
    @BindView(R.id.iv_zm)
    public ImageView ivZm;
    @BindView(R.id.ll_zm)
    public LinearLayout llZm;
    @BindView(R.id.iv_fm)
    public ImageView ivFm;
    @BindView(R.id.ll_fm)
    public LinearLayout llFm;
    @BindView(R.id.iv_sc)
    public ImageView ivSc;
    @BindView(R.id.ll_sc)
    public LinearLayout llSc;
    @BindView(R.id.ll_yyzz)
    public LinearLayout llYyzz;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.rl_root)
    public LinearLayout rlRoot;

    /**
     * Holds "zm", "fm" or "sc" for the slot whose picker was opened last. The upload reads it
     * when the upload starts, so a later tap does not redirect a pending result.
     */
    public String photoType = "";
    /**
     * Each slot keeps two strings from the upload response: the Url fields hold getImgFileUrl,
     * which submit requires and returns; the Preview fields hold getImgUrl, which is only
     * displayed and saved to authInfo.
     */
    public String idCardFrontUrl = "";
    public String idCardFrontPreview = "";
    public String idCardBackUrl = "";
    public String idCardBackPreview = "";
    public String idCardHandUrl = "";
    public String idCardHandPreview = "";
    /**
     * Set in initBeforeViews from the session. When true, slot taps preview instead of pick, and
     * bindViews hides the submit button.
     */
    public boolean isVerified = false;

    /**
     * One instance serves every tap; each click makes a fresh permission request through it.
     */
    public final RxPermissions rxPermissions = new RxPermissions(this);
    /**
     * A singleton, so values that submit writes remain after this activity finishes, and bindViews
     * reads them back the next time the screen opens.
     */
    public AuthImageData authInfo = AuthImageData.getInstance();
    public String idCardNo = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_idcard;
    }

    @Override
    public CharSequence getTitleText() {
        return "身份证";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // Only an auth state of "1" counts as verified, with case ignored. Calling
        // equalsIgnoreCase on the literal means a null state gives false instead of throwing.
        boolean authSuccess = "1".equalsIgnoreCase(UserSession.getInstance(hostContext).getAuthState());
        if (authSuccess) {
            isVerified = true;
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // A verified account cannot edit the number or submit again, but its photo slots stay
        // tappable for preview.
        if (isVerified) {
            btnNext.setVisibility(View.GONE);
            etName.setEnabled(false);
            etName.setFocusable(false);
        }
        if (authInfo != null) {
            // Copying every stored value into the local fields lets an unchanged slot pass
            // submit's checks without a new upload.
            idCardNo = authInfo.idCardNo;
            idCardFrontUrl = authInfo.idCardFrontUrl;
            idCardFrontPreview = authInfo.idCardFrontPreview;
            idCardBackUrl = authInfo.idCardBackUrl;
            idCardBackPreview = authInfo.idCardBackPreview;
            idCardHandUrl = authInfo.idCardHandUrl;
            idCardHandPreview = authInfo.idCardHandPreview;
            etName.setText(idCardNo);
            // An idCardStatus of "1" also locks the number field, even when the session is not
            // verified.
            if ("1".equals(authInfo.idCardStatus)) {
                etName.setFocusable(false);
                etName.setEnabled(false);
            }
            // A non-empty preview string hides the slot's placeholder layout and loads the image
            // into its ImageView; an empty one leaves the placeholder showing.
            if (!TextUtils.isEmpty(authInfo.idCardFrontPreview)) {
                llZm.setVisibility(View.GONE);
                Glide.with(this).load(authInfo.idCardFrontPreview).into(ivZm);
            }
            if (!TextUtils.isEmpty(authInfo.idCardBackPreview)) {
                llFm.setVisibility(View.GONE);
                Glide.with(this).load(authInfo.idCardBackPreview).into(ivFm);
            }
            if (!TextUtils.isEmpty(authInfo.idCardHandPreview)) {
                llSc.setVisibility(View.GONE);
                Glide.with(this).load(authInfo.idCardHandPreview).into(ivSc);
            }
        }
    }

    public void submit() {
        // The checks run in a fixed order and stop at the first failure with a single toast. For
        // example, a valid number with front and back uploaded but an empty idCardHandUrl shows
        // only the last photo toast.
        idCardNo = AppUtils.getText(etName);
        if (TextUtils.isEmpty(idCardNo)) {
            showToast("请输入身份证号码");
        } else if (!IdCardUtils.isValid(idCardNo)) {
            showToast("身份证号码不正确");
        } else if (TextUtils.isEmpty(idCardFrontUrl)) {
            showToast("请上传身份证正面照片");
        } else if (TextUtils.isEmpty(idCardBackUrl)) {
            showToast("请上传身份证反面照片");
        } else if (TextUtils.isEmpty(idCardHandUrl)) {
            showToast("请上传手持身份证照片");
        } else {
            // The shared authInfo is written only once every check has passed, so a failed submit
            // leaves the singleton unchanged.
            authInfo.idCardNo = (idCardNo);
            authInfo.idCardFrontUrl = (idCardFrontUrl);
            authInfo.idCardFrontPreview = (idCardFrontPreview);
            authInfo.idCardBackUrl = (idCardBackUrl);
            authInfo.idCardBackPreview = (idCardBackPreview);
            authInfo.idCardHandUrl = (idCardHandUrl);
            authInfo.idCardHandPreview = (idCardHandPreview);
            Intent intent = new Intent();
            // The result carries the number and the three file URLs but not the preview URLs. The
            // front URL goes under the key idCardFontUrl as spelled here, so the caller must read
            // that exact key.
            intent.putExtra("idCardNo", idCardNo);
            intent.putExtra("idCardFontUrl", idCardFrontUrl);
            intent.putExtra("idCardBackUrl", idCardBackUrl);
            intent.putExtra("idCardHandUrl", idCardHandUrl);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @OnClick({R.id.iv_zm, R.id.ll_zm, R.id.iv_fm, R.id.ll_fm, R.id.iv_sc, R.id.ll_sc, R.id.btn_next})
    public void onViewClicked(final View view) {
        // Every tap, including the submit button, first requests the permissions. RxPermissions
        // emits true only if all of them are granted; otherwise the only effect is a toast, so
        // neither picking nor submitting runs without them.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CAMERA).subscribe(aBoolean -> {
            if (aBoolean) {
                switch (view.getId()) {
                    case R.id.iv_zm:
                    case R.id.ll_zm:
                        // photoType is set before the picker opens so that the later upload knows
                        // which slot to fill; it is set in preview mode as well.
                        photoType = "zm";
                        // A verified account previews the stored preview URL in
                        // ImagePreviewActivity instead of picking a new image; the list goes into
                        // the bundle under IMAGE_INFO.
                        if (isVerified) {
                            ArrayList<ImageInfo> imageInfoList = new ArrayList<>(); // 预览图片集合
                            ImageInfo info = new ImageInfo();
                            info.setThumbnailUrl(authInfo.idCardFrontPreview);
                            Bundle bundle = AppUtils.previewBundle(info, authInfo.idCardFrontPreview, imageInfoList, info);
                            bundle.putParcelableArrayList("IMAGE_INFO", imageInfoList);

                            NavigationUtils.start(hostContext, ImagePreviewActivity.class, bundle);
                        } else {
                            // The picker's result comes back to onActivityResult under
                            // AppConstants.REQUEST_CODE.
                            AppUtils.photoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
                        }
                        break;
                    case R.id.iv_fm:
                    case R.id.ll_fm:
                        photoType = "fm";
                        if (isVerified) {
                            ArrayList<ImageInfo> imageInfoList = new ArrayList<>(); // 预览图片集合
                            ImageInfo info = new ImageInfo();
                            info.setThumbnailUrl(authInfo.idCardBackPreview);
                            Bundle bundle = AppUtils.previewBundle(info, authInfo.idCardBackPreview, imageInfoList, info);
                            bundle.putParcelableArrayList("IMAGE_INFO", imageInfoList);
                            NavigationUtils.start(hostContext, ImagePreviewActivity.class, bundle);
                        } else {
                            AppUtils.photoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
                        }
                        break;
                    case R.id.iv_sc:
                    case R.id.ll_sc:
                        photoType = "sc";
                        if (isVerified) {
                            ArrayList<ImageInfo> imageInfoList = new ArrayList<>(); // 预览图片集合
                            ImageInfo info = new ImageInfo();
                            info.setThumbnailUrl(authInfo.idCardHandPreview);
                            Bundle bundle = AppUtils.previewBundle(info, authInfo.idCardHandPreview, imageInfoList, info);
                            bundle.putParcelableArrayList("IMAGE_INFO", imageInfoList);

                            NavigationUtils.start(hostContext, ImagePreviewActivity.class, bundle);
                        } else {
                            AppUtils.photoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
                        }
                        break;
                    // The submit button shares this handler, so submit runs inside the permission
                    // callback.
                    case R.id.btn_next:
                        submit();
                        break;
                }
            } else {
                showToast("请先去设置里面授予权限");
            }
        });
    }

    public void uploadImage(String path) {
        // A path that no longer exists ends the method with no toast and no upload.
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        // Before upload the image is compressed to quality 85, with width and height each capped
        // at 3200.
        File compressedImage = new CompressHelper.Builder(this)
                .setQuality(85)
                .setMaxWidth(3200.0f)
                .setMaxHeight(3200.0f)
                .build()
                .compressToFile(file);
        // onResponse decides the slot from this copy taken at send time, not from the field's
        // value when the response arrives.
        final String uploadType = photoType;
        OkHttpUtils.post()
                .addFile("image", compressedImage.getName(), compressedImage)
                .url(ApiUrls.UPLOAD_IMAGE)
                .build()
                .execute(new BaseCallback<CommonResponse<Upload>>(this) {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(CommonResponse<Upload> response, int id) {
                        // Nothing changes unless the response did not fail and carries data. At
                        // most one branch then matches uploadType, storing the file URL for submit
                        // and the image URL for display.
                        if (!response.isFailed()) {
                            Upload upload = response.getData();
                            if (upload != null) {
                                if ("zm".equals(uploadType)) {
                                    llZm.setVisibility(View.GONE);
                                    idCardFrontUrl = upload.getImgFileUrl();
                                    idCardFrontPreview = upload.getImgUrl();
                                    Glide.with(hostContext).load(upload.getImgUrl()).into(ivZm);
                                }
                                if ("fm".equals(uploadType)) {
                                    llFm.setVisibility(View.GONE);
                                    idCardBackUrl = upload.getImgFileUrl();
                                    idCardBackPreview = upload.getImgUrl();
                                    Glide.with(hostContext).load(upload.getImgUrl()).into(ivFm);
                                }
                                if ("sc".equals(uploadType)) {
                                    llSc.setVisibility(View.GONE);
                                    idCardHandUrl = upload.getImgFileUrl();
                                    idCardHandPreview = upload.getImgUrl();
                                    Glide.with(hostContext).load(upload.getImgUrl()).into(ivSc);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK with the picker's request code and non-null data is handled; a
        // cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AppConstants.REQUEST_CODE:
                    if (data != null) {
                        ArrayList<String> selectedPicArray = data.getStringArrayListExtra("SELECTED_PHOTOS");
                        if (selectedPicArray == null || selectedPicArray.size() == 0) {
                            showToast("请选择图片");
                        } else {
                            // Only the first selected path is uploaded, which matches the picker
                            // being opened for one image.
                            uploadImage(selectedPicArray.get(0));
                        }
                    }
                    break;
            }
        }
    }
}
