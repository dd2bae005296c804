/*
 * Collects an AIS code and a certificate image for an SFYZEntity and returns the updated entity to
 * the caller as the activity result. Tapping the image asks for storage and camera permissions,
 * opens a photo picker, and then compresses and uploads the chosen file. The upload callback
 * stores the returned URLs in mmsiFilePath, aisUrl and the entity. Pressing btn_next validates the
 * typed code and requires a non-empty mmsiFilePath before returning with RESULT_OK.
 * currentImageType must be "zm" before the picker opens, because the upload callback applies its
 * result only for that type.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.auth;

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
import com.tordaro.shipowner.module.user.ui.MmsiActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.utils.assist.RegularExpression;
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

public class AddAuthAISActivity extends BaseActivity {
    /**
     * Set by onCameraPermission and read in the upload callback. It stays empty until permissions
     * are granted.
     */
    public String currentImageType = "";
    /**
     * mmsiFilePath is what submitAis writes to entity.mmsiFile, and aisUrl is the displayable
     * image URL. A null entity.mmsiFile makes mmsiFilePath null, which TextUtils.isEmpty treats as
     * empty.
     */
    public String mmsi, mmsiFilePath = "", aisUrl = "";
    public SFYZEntity entity;
    /**
     * Created during field initialization, bound to this activity.
     */
    public final RxPermissions rxPermissions = new RxPermissions(this);
    public String pendingText = "";
    /**
     * aisCode is filled only when the caller passes an "ais" extra.
     */
    public String aisCode, pendingCode = "";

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


    @Override
    public int getLayoutId() {
        return R.layout.act_auth_ais;
    }

    @Override
    public CharSequence getTitleText() {
        return "AIS标识码";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // The caller's extras carry the entity under "data". Without extras, entity stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            entity = (SFYZEntity) bundle.getSerializable("data");
            // A preset code locks the input: the field is disabled, unfocusable and filled with
            // that code, so btn_next later validates this value.
            if (bundle.containsKey("ais")){
                aisCode = bundle.getString("ais");
                etMmsi.setEnabled(false);
                etMmsi.setFocusable(false);
                etMmsi.setText(aisCode);
            }
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        if (entity != null) {
            mmsi = entity.mmsi;
            // Both paths start from the stored file path, so an already uploaded certificate
            // passes the submitAis check without a new upload.
            aisUrl = mmsiFilePath = entity.mmsiFile;
        }
        // A saved image URL hides the placeholder row and loads the picture into ivZm.
        if (entity != null && !TextUtils.isEmpty(entity.aisUrl)) {
            llZm.setVisibility(View.GONE);
            Glide.with(this).load(entity.aisUrl).into(ivZm);
        }
    }

    public void submitAis() {
        if (TextUtils.isEmpty(mmsiFilePath)) {
            showToast("请上传AIS证书");
            return;
        }
        // Writes the validated code and file path back into the entity, then returns that entity
        // under "data" with RESULT_OK and closes.
        entity.mmsi = mmsi;
        entity.mmsiFile = mmsiFilePath;

        Intent intent = new Intent();
        intent.putExtra("data", entity);
        setResult(RESULT_OK, intent);
        finish();
    }

    public void uploadImage(String path) {
        File file = new File(path);
        // A missing file ends the upload quietly, without a toast.
        if (!file.exists()) {
            return;
        }
        // Re-encodes at quality 85 with width and height capped at 3200, and uploads the resulting
        // file instead of the picked one.
        File newFile = new CompressHelper.Builder(this)
                .setQuality(85)
                .setMaxWidth(3200)
                .setMaxHeight(3200)
                .build()
                .compressToFile(file);
        OkHttpUtils.post()
                .addFile("image", newFile.getName(), newFile)
                .url(ApiUrls.UPLOAD_IMAGE)
                .build()
                .execute(new BaseCallback<CommonResponse<Upload>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Upload> response, int id) {
                        // Only a successful response that carries data changes state. Otherwise
                        // the previous image and paths stay as they were.
                        if (!response.isFailed()) {
                            Upload upload = response.getData();
                            if (upload != null) {
                                if ("zm".equals(currentImageType)) {
                                    llZm.setVisibility(View.GONE);
                                    // getImgFileUrl becomes the path submitted with the entity,
                                    // while getImgUrl is displayed and stored as entity.aisUrl.
                                    mmsiFilePath = upload.getImgFileUrl();
                                    aisUrl = upload.getImgUrl();
                                    entity.aisUrl = aisUrl;
                                    Glide.with(hostContext).load(upload.getImgUrl()).into(ivZm);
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
        // Ignores results from other requests, cancelled picks and results without data.
        if (resultCode != RESULT_OK || requestCode != AppConstants.REQUEST_CODE || data == null) {
            return;
        }
        ArrayList<String> list = data.getStringArrayListExtra("SELECTED_PHOTOS");
        if (list == null || list.size() == 0) {
            showToast("请选择图片");
            return;
        }
        // Only the first selected photo is uploaded.
        String path = list.get(0);
        uploadImage(path);
    }

    private void onCameraPermission(Boolean granted) throws Exception {
        // RxPermissions emits true only when every requested permission is granted. The type is
        // set before the picker starts so that the upload callback accepts the result.
        if (granted) {
            currentImageType = "zm";
            AppUtils.buildPhotoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    @OnClick({R.id.iv_zm, R.id.ll_zm, R.id.btn_next, R.id.iv_mmsi_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_zm:
            case R.id.ll_zm:
                // The grant result goes to onCameraPermission, which opens the picker.
                rxPermissions.request("android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA",
                        "android.permission.CAMERA")
                        .subscribe(this::onCameraPermission);
                break;
            case R.id.btn_next:
                // The code is read again on each press, so edits made after a failed check are
                // picked up.
                mmsi = AppUtils.getText(etMmsi);
                if (TextUtils.isEmpty(mmsi)) {
                    showToast("请输入AIS标识码");
                    return;
                }
                // Only a code that passes RegularExpression.isMMsi reaches submitAis, which still
                // requires an uploaded image.
                if (!RegularExpression.isMMsi(mmsi)) {
                    showToast("请输入合法AIS标识码");
                    return;
                }
                submitAis();
                break;
            case R.id.iv_mmsi_info:
                NavigationUtils.start(hostContext, MmsiActivity.class);
                break;
            default:
        }
    }
}
