/*
 * Collects up to three certificate photos in the zm, fm and my slots and hands them back to the
 * launching screen inside an SFYZEntity. initBeforeViews receives the entity under the "data"
 * extra, and bindViews copies its six address fields into the activity and shows any photo already
 * present. A tap on a slot records the slot in currentPhotoType, asks for storage and camera
 * permission, then opens a single-photo picker. The picked file comes back through
 * onActivityResult, is compressed and uploaded, and the server reply fills the slot that
 * currentPhotoType names when the reply arrives. submitAuth writes the addresses back into the
 * entity and returns it with RESULT_OK.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.auth;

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

import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;
import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

public class AddAuthCBYYZActivity extends BaseActivity {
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
     * Holds the slot chosen by the last tap: "zm", "fm" or "my", or empty before any tap. The
     * upload callback reads this field when the reply arrives, not when the upload starts, so the
     * reply goes to whichever slot was tapped last.
     */
    public String currentPhotoType = "";
    /**
     * Each slot keeps two addresses from the upload reply. The plain field takes
     * Upload.getImgFileUrl, and the Relative field takes Upload.getImgUrl, which is the one loaded
     * into the image view. An empty string means the slot has no photo.
     */
    public String shipBusiness = "";
    public String shipBusinessRelative = "";
    public String shipBusinessBack = "";
    public String shipBusinessBackRelative = "";
    public String shipBusinessCover = "";
    public String shipBusinessCoverRelative = "";
    public final RxPermissions permissions = new RxPermissions(AddAuthCBYYZActivity.this);

    /**
     * Received from the caller and returned, updated, by submitAuth. It stays null when the
     * launching intent carried no extras or no "data" entry.
     */
    public SFYZEntity shipBusinessEntity;

    @Override
    public int getLayoutId() {
        return R.layout.act_auth_cbyyz;
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            // The "data" extra must be an SFYZEntity for this cast to succeed. A missing key
            // leaves the field null.
            shipBusinessEntity = (SFYZEntity) bundle.getSerializable("data");
        }
    }

    /**
     * 显示之前添加过的图片
     */
    @Override
    public void bindViews() {
        super.bindViews();
        // With no entity, every slot stays empty and every placeholder layout stays visible.
        if (null != shipBusinessEntity) {
            shipBusinessRelative = shipBusinessEntity.shipBusinessRelative;
            shipBusiness = shipBusinessEntity.shipBusiness;
            shipBusinessBackRelative = shipBusinessEntity.shipBusinessBackRelative;
            shipBusinessBack = shipBusinessEntity.shipBusinessBack;
            shipBusinessCoverRelative = shipBusinessEntity.shipBusinessCoverRelative;
            shipBusinessCover = shipBusinessEntity.shipBusinessCover;

            // A slot counts as filled when its Relative address is non-empty. In that case the
            // placeholder layout is hidden and Glide shows that address in the slot's image view.
            if (!TextUtils.isEmpty(shipBusinessRelative)) {
                llZm.setVisibility(View.GONE);
                Glide.with(hostContext).load(shipBusinessRelative).into(ivZm);
            }

            if (!TextUtils.isEmpty(shipBusinessBackRelative)) {
                llFm.setVisibility(View.GONE);
                Glide.with(hostContext).load(shipBusinessBackRelative).into(ivFm);
            }

            if (!TextUtils.isEmpty(shipBusinessCoverRelative)) {
                llMy.setVisibility(View.GONE);
                Glide.with(hostContext).load(shipBusinessCoverRelative).into(ivMy);
            }
        }
    }

    @Override
    public CharSequence getTitleText() {
        return "船舶营运证";
    }

    // 提交数据
    public void submitAuth() {
        // Only zm and fm are required, and the check uses their plain addresses rather than the
        // Relative ones. The my slot may be left empty; its empty addresses are still copied into
        // the entity.
        if (TextUtils.isEmpty(shipBusiness) || TextUtils.isEmpty(shipBusinessBack)) {
            showToast("请补全证件照片");
            return;
        }

        // Writes into the entity received under "data", so the caller must have passed one. The
        // same key carries the entity back in the result Intent.
        shipBusinessEntity.shipBusinessRelative = shipBusinessRelative;
        shipBusinessEntity.shipBusinessBackRelative = shipBusinessBackRelative;
        shipBusinessEntity.shipBusiness = shipBusiness;
        shipBusinessEntity.shipBusinessBack = shipBusinessBack;
        shipBusinessEntity.shipBusinessCoverRelative = shipBusinessCoverRelative;
        shipBusinessEntity.shipBusinessCover = shipBusinessCover;
        Intent intent = new Intent();
        intent.putExtra("data", shipBusinessEntity);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every slot opens the picker with the same request code, so this handler cannot tell the
        // slots apart and leaves that choice to currentPhotoType.
        if (resultCode == RESULT_OK && requestCode == AppConstants.REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // Only the first selected path is uploaded. An empty or missing list shows a
                // toast, and a null data Intent is ignored without any message.
                if (photos == null || photos.size() == 0) {
                    showToast("请选择图片");
                } else {
                    uploadPhoto(photos.get(0));
                }
            }
        }
    }

    @OnClick({R.id.iv_zm, R.id.ll_zm, R.id.iv_fm, R.id.ll_fm, R.id.iv_my, R.id.ll_my, R.id.tv_cbyyz, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_zm:
            case R.id.ll_zm:
                // 正面
                currentPhotoType = "zm";
                // RxPermissions emits one Boolean that is true only when every listed permission
                // is granted. The subscribed handler then opens the picker or shows a toast
                // pointing to the settings.
                permissions
                        .request("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.CAMERA",
                                "android.permission.CAMERA")
                        .subscribe(this::onZmPermissionResult);
                break;

            case R.id.iv_fm:
            case R.id.ll_fm:
                // 反面
                currentPhotoType = "fm";
                permissions
                        .request("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.CAMERA",
                                "android.permission.CAMERA")
                        .subscribe(this::onFmPermissionResult);
                break;
            case R.id.iv_my:
            case R.id.ll_my:
                // 封面
                currentPhotoType = "my";
                permissions
                        .request("android.permission.READ_EXTERNAL_STORAGE",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.CAMERA",
                                "android.permission.CAMERA")
                        .subscribe(this::onMyPermissionResult);
                break;

            // Opens SltActivity with flag "6" and leaves every photo slot unchanged.
            case R.id.tv_cbyyz:
                Bundle bundle = AppUtils.bundleOf("flag",
                        "6");
                NavigationUtils.start( hostContext, SltActivity.class, bundle);
                break;

            case R.id.btn_next:
                submitAuth();
                break;
            default:
                break;
        }
    }

    /**
     * The three permission handlers are identical. The slot was already recorded in
     * currentPhotoType before the request, so any of them would open the same picker.
     */
    private void onZmPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // 通过
            AppUtils.photoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    private void onFmPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // 通过
            AppUtils.photoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    private void onMyPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            // 通过
            AppUtils.photoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    public void uploadPhoto(String imgPath) {
        File file = new File(imgPath);
        // A path that no longer exists on disk is dropped without any message.
        if (!file.exists()) {
            return;
        }
        // Re-encodes the image at quality 85, scaled to fit within 3200 by 3200 pixels. The
        // compressed copy, not the original, is sent under the multipart field "image".
        File imgNewFile = new CompressHelper.Builder(this)
                .setQuality(85)
                .setMaxWidth(3200)
                .setMaxHeight(3200)
                .build()
                .compressToFile(file);
        OkHttpUtils.post().addFile("image",
                imgNewFile.getName(),
                imgNewFile).url(ApiUrls.UPLOAD_URL).build().execute(new BaseCallback<CommonResponse<Upload>>(AddAuthCBYYZActivity.this) {
            @Override
            public void onResponse(CommonResponse<Upload> response, int id) {
                // A failed response or null data leaves every slot as it was. On success, the slot
                // is chosen by the current value of currentPhotoType; an empty value fills
                // nothing.
                if (!response.isFailed()) {
                    Upload upload = response.getData();
                    if (null != upload) {
                        if ("zm".equals(currentPhotoType)) {
                            llZm.setVisibility(View.GONE);
                            shipBusiness = upload.getImgFileUrl();
                            shipBusinessRelative = upload.getImgUrl();
                            Glide.with(hostContext).load(upload.getImgUrl()).into(ivZm);
                        }
                        if ("fm".equals(currentPhotoType)) {
                            llFm.setVisibility(View.GONE);
                            shipBusinessBack = upload.getImgFileUrl();
                            shipBusinessBackRelative = upload.getImgUrl();
                            Glide.with(hostContext).load(upload.getImgUrl()).into(ivFm);
                        }
                        if ("my".equals(currentPhotoType)) {
                            llMy.setVisibility(View.GONE);
                            shipBusinessCover = upload.getImgFileUrl();
                            shipBusinessCoverRelative = upload.getImgUrl();
                            Glide.with(hostContext).load(upload.getImgUrl()).into(ivMy);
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
