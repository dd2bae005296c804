/*
 * Runs the screen where a user enters an AIS (MMSI) code and attaches one certificate photo, then
 * hands both back to the calling screen. Fields are prefilled from the shared AuthImageData
 * singleton. The code is checked locally by format and remotely for uniqueness, and the remote
 * answer is cached in mmsiCheckResult until the text or focus changes. The photo is picked after a
 * permission request, compressed, and uploaded, and the returned URLs are kept in fields. On next,
 * those values are written back to the singleton and to the SFYZEntity returned through setResult.
 */
package com.tordaro.shipowner.module.user.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.module.user.entity.SFYZEntity;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.utils.assist.RegularExpression;
import com.mirovio.library.widget.CustomDialog;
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
import com.tordaro.shipowner.common.ui.AuthCallback;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

public class AuthAISActivity extends BaseActivity {

    @BindView(R.id.et_mmsi)
    public EditText etMmsi;
    @BindView(R.id.iv_zm)
    public ImageView ivZm;
    @BindView(R.id.ll_zm)
    public LinearLayout llZm;
    @BindView(R.id.iv_fm)
    public ImageView ivFm;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.rl_root)
    public LinearLayout rlRoot;
    /**
     * Taken from the "data" intent extra; submitResult writes into it without a null check, so the
     * caller must pass it.
     */
    public SFYZEntity sfyzEntity;
    public String mmsiCode;
    public String currentImageType = "";
    public String mmsiFileUrl = "";  // 该值是用于传参的
    /**
     * Display URL of the uploaded photo, kept next to mmsiFileUrl; only the file URL goes into the
     * returned entity, while both go into the singleton.
     */
    public String imageUrl = "";
    public boolean readOnly = false;
    /**
     * Built in a field initializer with the activity itself, so it exists before any click can
     * request permissions.
     */
    public final RxPermissions permissions = new RxPermissions(this);
    /**
     * The same singleton is used by AuthAQPYZSActivity, so values saved here outlive this screen
     * and prefill it on the next visit.
     */
    public AuthImageData userInfo = AuthImageData.getInstance();
    public String draft = "";
    // "" = 未校验, "1" = 可用, "0" = 已被使用
    public String mmsiCheckResult = "";

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle b = getIntent().getExtras();
        if (b != null) {
            sfyzEntity = (SFYZEntity) b.getSerializable("data");
        }
        // Read-only mode applies when the session's auth state is "1", compared
        // case-insensitively; getUserInfo's result is dereferenced directly.
        if ("1".equalsIgnoreCase(UserSession.getUserInfo(hostContext).getAuthState())) {
            readOnly = true;
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // In read-only mode the next button is hidden and the field disabled, and the verify
        // listeners below are never attached.
        if (readOnly) {
            btnNext.setVisibility(View.GONE);
            etMmsi.setEnabled(false);
        }
        // MMSI的验证逻辑
        if (!readOnly) {
            etMmsi.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any edit invalidates the cached check, so the next press of next must verify
                    // again.
                    mmsiCheckResult = "";
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            etMmsi.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Losing focus starts a background check with no callback; its only effects
                    // are caching the result or showing the "already used" dialog.
                    if (!hasFocus) {
                        verifyMmsi(null);
                    } else {
                        mmsiCheckResult = "";
                    }
                }
            });
        }

        if (userInfo != null) {
            mmsiCode = userInfo.mmsi;
            mmsiFileUrl = userInfo.mmsiFile;
            imageUrl = userInfo.mmsiImageUrl;
            etMmsi.setText(mmsiCode);
            // A stored status of "1" locks the field even when the screen is not read-only.
            if ("1".equals(userInfo.mmsiStatus)) {
                etMmsi.setFocusable(false);
                etMmsi.setEnabled(false);
            }
            if (!TextUtils.isEmpty(userInfo.mmsiImageUrl)) {
                llZm.setVisibility(View.GONE);
                Glide.with(this).load(userInfo.mmsiImageUrl).into(ivZm);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_auth_ais;
    }

    @Override
    public CharSequence getTitleText() {
        return "AIS标识码";
    }

    /**
     * Does not look at mmsiCheckResult itself; onViewClicked only calls it after the code passed,
     * or on a verify success. It refuses to finish until a certificate file URL exists.
     */
    public void submitResult() {
        if (TextUtils.isEmpty(mmsiFileUrl)) {
            showToast("请上传AIS证书");
            return;
        }
        userInfo.mmsiFile = mmsiFileUrl;
        userInfo.mmsiImageUrl = imageUrl;

        // mmsiCode is the value read when next was pressed, not re-read from the field.
        sfyzEntity.mmsi = mmsiCode;
        sfyzEntity.mmsiFile = mmsiFileUrl;
        Intent intent = new Intent();
        intent.putExtra("data", sfyzEntity);
        setResult(RESULT_OK, intent);
        finish();
    }


    @OnClick({R.id.btn_next, R.id.iv_zm, R.id.ll_zm, R.id.iv_mmsi_info})
    public void onViewClicked(final View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                mmsiCode = AppUtils.getText(etMmsi);
                if (TextUtils.isEmpty(mmsiCode)) {
                    showToast("请输入AIS标识码");
                    return;
                }

                if (!RegularExpression.isMMsi(mmsiCode)) {
                    showToast("请输入合法AIS标识码");
                    return;
                }
                // Three cases: "" runs the remote check and submits only from onSuccess; "0" shows
                // the dialog and stops; "1" submits at once. For example, editing the field after
                // a "1" result resets it to "", so the next press goes back to the server.
                if (TextUtils.isEmpty(mmsiCheckResult)) {
                    verifyMmsi(new AuthCallback() {
                        @Override
                        public void onFail() {

                        }

                        @Override
                        public void onSuccess() {
                            submitResult();
                        }
                    });
                } else {
                    if ("0".equals(mmsiCheckResult)) {
                        CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
                        builder.setMessage("您输入的ASI标识码已经被使用,请重新输入");
                        builder.setNeutralButtonText("确定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                        return;
                    }
                    submitResult();
                }

                break;
            case R.id.iv_zm:
            case R.id.ll_zm:
                // Both the photo and its placeholder open the picker; the result arrives in
                // onPermissionResult.
                permissions.request("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA",
                        "android.permission.CAMERA").subscribe(b -> onPermissionResult(b));
                break;
            case R.id.iv_mmsi_info:
                NavigationUtils.start(hostContext, MmsiActivity.class);
                break;
        }
    }

    /**
     * Called from the RxPermissions subscription with the combined grant result; currentImageType
     * is set only when access was granted, and uploadImage checks it later.
     */
    private void onPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            currentImageType = "zm";
            if (readOnly) {
                // When read-only, the stored image is shown in a preview instead of opening the
                // picker; the list given to the helper is also stored under "IMAGE_INFO".
                ArrayList imageInfo = new ArrayList<>();
                ImageInfo img = new ImageInfo();
                img.setThumbnailUrl(userInfo.mmsiImageUrl);
                final Bundle bundle = AppUtils.buildImagePreviewBundle(img, userInfo.mmsiImageUrl, imageInfo, img);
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
     * Reads the field directly. Empty or badly formatted input only shows a toast and never calls
     * the callback; callback may be null when called on focus loss.
     */
    public void verifyMmsi(final AuthCallback callback) {
        final String value = etMmsi.getText().toString();
        if (!TextUtils.isEmpty(value)) {
            if (!RegularExpression.isMMsi(value)) {
                showToast("请输入合法AIS标识码");
            } else {
                HashMap<String, String> params = AppUtils.singleParamMap("mmsi", value);
                OkHttpUtils
                        .post()
                        .url(ApiUrls.REQCUEST_AUTH_AIS_VERIFY)
                        .params(params)
                        .build()
                        .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {

                            @Override
                            public void onResponse(CommonResponse<Commonbase> response, int id) {
                                response.toString();
                                // An error response leaves mmsiCheckResult as it was and invokes
                                // neither callback.
                                if (!response.isError()) {
                                    Commonbase result = response.getData();
                                    // The answer is applied only if the field still holds the
                                    // value that was sent; otherwise it is dropped, and the edit
                                    // has already reset the cache to "".
                                    if (result != null && value.equals(etMmsi.getText().toString())) {
                                        if ("1".equals(result.getState())) {
                                            mmsiCheckResult = "1";
                                            if (callback != null) {
                                                callback.onSuccess();
                                            }
                                        } else {
                                            // Any state other than "1", including null, counts as
                                            // already used.
                                            mmsiCheckResult = "0";
                                            if (callback != null) {
                                                callback.onFail();
                                            }
                                            CustomDialog.Builder builder = new CustomDialog.Builder(context);
                                            builder.setMessage("您输入的AIS标识码已经被使用,请重新输入");
                                            builder.setNeutralButtonText("确定", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            builder.create().show();
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onError(Call call, Exception e, int id) {
                                // On a network error the cache stays "", so the next press of next
                                // retries the check.
                                if (callback != null) {
                                    callback.onFail();
                                }
                            }
                        });
            }
        } else if (TextUtils.isEmpty(value)) {
            showToast("请输入AIS标识码");
        }
    }

    /**
     * A path that no longer exists is skipped silently. Otherwise the photo is recompressed at
     * quality 85 within 3200×3200 and sent as the multipart field "image".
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
                        if (!response.isError()) {
                            Upload upload = response.getData();
                            if (upload != null) {
                                // The URLs are stored only when this screen's "zm" type is
                                // current; the placeholder is hidden and the new image shown.
                                if ("zm".equals(currentImageType)) {
                                    llZm.setVisibility(View.GONE);
                                    mmsiFileUrl = upload.getImgFileUrl();
                                    imageUrl = upload.getImgUrl();
                                    Glide.with(context).load(upload.getImgUrl()).into(ivZm);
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
        // Only a successful return from the picker started with AppConstants.REQUEST_CODE is
        // handled, and only the first selected path is uploaded.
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
