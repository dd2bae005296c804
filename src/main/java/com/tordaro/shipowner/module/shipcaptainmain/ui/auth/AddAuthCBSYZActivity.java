/*
 * Collects up to three photos of a ship ownership certificate, in the slots "zm", "fm" and "my",
 * and returns them inside an SFYZEntity. bindViews prefills each slot from the entity passed under
 * "data". A tap on a slot records it in pendingKind and requests permissions; the matching handler
 * opens a one-photo picker, and onActivityResult passes the chosen path to uploadImage.
 * uploadImage captures the slot when it is called and fills that slot's URL, path and image on
 * success. submit needs only the "zm" slot, creates the entity if none was passed, copies all six
 * values and finishes with RESULT_OK.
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

import com.tordaro.shipowner.common.utils.AppUtils;
import com.bumptech.glide.Glide;
import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.session.UserSession;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 添加所有权证
 */

public class AddAuthCBSYZActivity extends BaseActivity {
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
     * Entity from the "data" extra. It may be null, and submit then creates a fresh one.
     */
    public SFYZEntity entity;
    /**
     * One of "zm", "fm" or "my"; it tells uploadImage which slot the next picked photo belongs to.
     */
    public String pendingKind = "";
    /**
     * Each slot keeps two strings. submit copies the *Url value into entity.ownership* and the
     * *RelativePath value into entity.ownership*Relative.
     */
    public String zmUrl = "";
    public String zmRelativePath = "";
    public String fmUrl = "";
    public String fmRelativePath = "";
    public String myUrl = "";
    public String myRelativePath = "";
    public final RxPermissions permissions = new RxPermissions(this);

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // Runs before bindViews, so entity is available when the slots are prefilled.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            entity = (SFYZEntity) bundle.getSerializable("data");
        }
        UserSession.getInstance(hostContext).getType();
    }


    @Override
    public void bindViews() {
        super.bindViews();
        // Each slot is shown only when its relative-path value is non-empty, and that value is
        // what Glide loads. Slots with an empty value keep their prompt visible.
        if (entity != null) {
            zmRelativePath = entity.ownershipCoverRelative;
            zmUrl = entity.ownershipCover;
            fmRelativePath = entity.ownershipOneRelative;
            fmUrl = entity.ownershipOne;
            myRelativePath = entity.ownershipTwoRelative;
            myUrl = entity.ownershipTwo;
            if (!TextUtils.isEmpty(zmRelativePath)) {
                llZm.setVisibility(View.GONE);
                Glide.with(hostContext).load(zmRelativePath).into(ivZm);
            }
            if (!TextUtils.isEmpty(fmRelativePath)) {
                llFm.setVisibility(View.GONE);
                Glide.with(hostContext).load(fmRelativePath).into(ivFm);
            }
            if (!TextUtils.isEmpty(myRelativePath)) {
                llMy.setVisibility(View.GONE);
                Glide.with(hostContext).load(myRelativePath).into(ivMy);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_auth_cbsyz;
    }

    @Override
    public CharSequence getTitleText() {
        return "船舶所有权证";
    }

    @OnClick({R.id.tv_cbsyqzs, R.id.iv_zm, R.id.btn_next, R.id.ll_zm, R.id.ll_fm, R.id.iv_fm, R.id.ll_my, R.id.iv_my})
    public void onViewClicked(View view) {
        // Each container/image pair shares one branch; the three slot branches differ only in the
        // pendingKind they set and the handler they subscribe.
        switch (view.getId()) {
            case R.id.ll_zm:
            case R.id.iv_zm:
                // 正面
                pendingKind = "zm";
                // The three handlers open the same picker, so the slot is known only from
                // pendingKind when the result returns.
                permissions.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA", "android.permission.CAMERA")
                        .subscribe(granted -> onZmPermissionGranted(granted));
                break;
            case R.id.ll_fm:
            case R.id.iv_fm:
                // 背面
                pendingKind = "fm";
                permissions.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA", "android.permission.CAMERA")
                        .subscribe(granted -> onFmPermissionGranted(granted));
                break;
            case R.id.ll_my:
            case R.id.iv_my:
                pendingKind = "my";
                permissions.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA", "android.permission.CAMERA")
                        .subscribe(granted -> onMyPermissionGranted(granted));
                break;
            case R.id.btn_next:
                submit();
                break;
            case R.id.tv_cbsyqzs:
                // Opens SltActivity with flag "5"; nothing from it is read back here.
                Bundle bundle5 = AppUtils.bundleOf("flag", "5");
                NavigationUtils.startActivity(hostContext, SltActivity.class, bundle5);
                break;
        }
    }

    public void submit() {
        // Only the first slot is required. For example, with just "zm" uploaded, the other four
        // fields are returned as empty strings.
        if (TextUtils.isEmpty(zmUrl)) {
            showToast("请补全证件照片");
        } else {
            // Creating the entity here lets the screen return a result even when it was opened
            // without "data".
            if (entity == null) {
                entity = new SFYZEntity();
            }
            entity.ownershipCoverRelative = zmRelativePath;
            entity.ownershipOneRelative = fmRelativePath;
            entity.ownershipTwoRelative = myRelativePath;
            entity.ownershipCover = zmUrl;
            entity.ownershipOne = fmUrl;
            entity.ownershipTwo = myUrl;
            // The updated entity goes back to the caller under "data".
            Intent intent = new Intent();
            intent.putExtra("data", entity);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 上传图片
     */
    public void uploadImage(String path) {
        final File f = new File(path);
        // A missing file returns silently, with no upload and no message.
        if (!f.exists()) {
            return;
        }
        // Compressed at quality 85 to fit within 3200×3200 pixels before upload.
        File newFile = new CompressHelper.Builder(this)
                .setQuality(85).setMaxWidth(3200.0f).setMaxHeight(3200.0f).build()
                .compressToFile(f);
        // The slot is captured now. If the user taps another slot before the response arrives,
        // this upload still fills the slot it started for.
        final String kind = pendingKind;
        // Sent as multipart field "image". An error leaves every slot unchanged, because onError
        // is empty.
        OkHttpUtils.post().addFile("image", newFile.getName(), newFile)
                .url(ApiUrls.UPLOAD_IMAGE)
                .build().execute(new BaseCallback<CommonResponse<Upload>>(this) {
            @Override
            public void onError(Call arg0, Exception arg1, int arg2) {

            }

            @Override
            public void onResponse(CommonResponse<Upload> response, int id) {
                if (!response.isFailed()) {
                    Upload upload = response.getData();
                    if (upload != null) {
                        // 上传成功
                        if ("zm".equals(kind)) {
                            llZm.setVisibility(View.GONE);
                            zmUrl = upload.getImgFileUrl();
                            zmRelativePath = upload.getImgUrl();
                            Glide.with(hostContext).load(upload.getImgUrl()).into(ivZm);
                        }
                        if ("fm".equals(kind)) {
                            llFm.setVisibility(View.GONE);
                            fmUrl = upload.getImgFileUrl();
                            fmRelativePath = upload.getImgUrl();
                            Glide.with(hostContext).load(upload.getImgUrl()).into(ivFm);
                        }
                        if ("my".equals(kind)) {
                            llMy.setVisibility(View.GONE);
                            myUrl = upload.getImgFileUrl();
                            myRelativePath = upload.getImgUrl();
                            Glide.with(hostContext).load(upload.getImgUrl()).into(ivMy);
                        }
                    }

                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and a null intent are ignored without a message.
        if (resultCode == RESULT_OK && requestCode == AppConstants.REQUEST_CODE) {
            if (data != null) {
                ArrayList<String> files = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // Only the first selected path is uploaded; an empty selection shows a toast.
                if (files != null && files.size() != 0) {
                    String path = files.get(0);
                    uploadImage(path);
                } else {
                    showToast("请选择图片");
                }
            }
        }
    }

    /**
     * Used as the RxPermissions subscriber, so it gets one Boolean for all requested permissions;
     * the throws clause matches the consumer's signature.
     */
    private void onZmPermissionGranted(Boolean granted) throws Exception {
        if (granted) { // 申请成功
            AppUtils.createPhotoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    /**
     * Same as the "zm" handler; the slot was already chosen through pendingKind before the
     * request.
     */
    private void onFmPermissionGranted(Boolean granted) throws Exception {
        if (granted) { // 申请成功
            AppUtils.createPhotoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    /**
     * Same flow again for the "my" slot: the picker opens on grant, and a toast asks for
     * permissions on refusal.
     */
    private void onMyPermissionGranted(Boolean granted) throws Exception {
        if (granted) { // 申请成功
            AppUtils.createPhotoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
        } else {
            showToast("请先去设置里面授予权限");
        }
    }


}
