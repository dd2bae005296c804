/*
 * Lets the user attach one certificate photo, shows it, and hands it back to the calling screen.
 * initBeforeViews reads the SFYZEntity passed under "data" and turns on readOnly when the session
 * type is "1". bindViews then prefills the image from the shared AuthImageData holder. Tapping the
 * photo first asks for storage and camera permissions, then either previews the current image
 * (read-only) or opens a one-photo picker. onActivityResult passes the chosen path to uploadImage,
 * which compresses and posts the file and keeps the returned path and URL; submit copies these
 * into AuthImageData and the entity and finishes with RESULT_OK.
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
 * 添加认证（最低安全配员证书）
 */

public class AddAuthAQPYZSActivity extends BaseActivity {
    /**
     * Takes taps to pick or preview the photo, and shows the image Glide loads.
     */
    @BindView(R.id.iv_cqxyzp)
    public ImageView ivCqxyzp;
    /**
     * Hidden as soon as an image URL is known, whether it comes from AuthImageData or from a
     * finished upload.
     */
    @BindView(R.id.ll_cqxyzp)
    public LinearLayout llCqxyzp;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.rl_root)
    public LinearLayout rlRoot;
    /**
     * Entity from the "data" extra; submit sets its minSafe and sends it back in the result. It
     * stays null when the intent has no extras.
     */
    public SFYZEntity entity;
    /**
     * Set to "cqxyzp" before the picker opens; uploadImage applies a server response only while it
     * still holds that value.
     */
    public String pendingKind = "";
    /**
     * Path returned by the upload (getImgFileUrl); submit refuses to finish while it is empty.
     */
    public String imageRelativePath = "";
    /**
     * Display URL (getImgUrl) that Glide loads and the read-only preview shows.
     */
    public String imageUrl = "";
    /**
     * Created with the activity itself, so it is ready before the first click handler runs.
     */
    public final RxPermissions permissions = new RxPermissions(this);
    /**
     * True when the session type equals "1", ignoring case; it hides the submit button and makes a
     * photo tap open a preview instead of the picker.
     */
    public boolean readOnly = false;
    /**
     * Shared holder for the last submitted certificate image, so reopening this screen shows the
     * same photo again.
     */
    public AuthImageData userInfo = AuthImageData.getInstance();

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // Runs before bindViews, so entity and readOnly are already set when the views are filled.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            entity = (SFYZEntity) bundle.getSerializable("data");
        }
        // The literal comes first, so a null session type yields false instead of throwing.
        if ("1".equalsIgnoreCase(UserSession.getInstance(hostContext).getType())) {
            readOnly = true;
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        if (readOnly) {
            btnNext.setVisibility(View.GONE);
        }
        if (userInfo != null) {
            // Both values are copied even if the URL is empty, but the image is loaded and the
            // prompt hidden only when the URL is non-empty.
            imageRelativePath = userInfo.minSafeRelativePath;
            imageUrl = userInfo.minSafeUrl;
            if (!TextUtils.isEmpty(imageUrl)) {
                // 有图片地址
                llCqxyzp.setVisibility(View.GONE);
                Glide.with(hostContext).load(userInfo.minSafeUrl).into(ivCqxyzp);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_auth_cqxy;
    }

    @Override
    public CharSequence getTitleText() {
        return "最低安全配员证书";
    }

    @OnClick({R.id.iv_cqxyzp, R.id.btn_next, R.id.ll_cqxyzp, R.id.tv_zdaqpyzs})
    public void onViewClicked(View view) {
        // The container and the image share one branch, so a tap on either starts the same flow.
        switch (view.getId()) {
            case R.id.ll_cqxyzp:
            case R.id.iv_cqxyzp:
                pendingKind = "cqxyzp";
                // RxPermissions emits a single Boolean, true only when every requested permission
                // is granted; the branches below run asynchronously after the system dialog.
                permissions.request("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.CAMERA", "android.permission.CAMERA")
                        .subscribe(granted -> {
                            if (granted) { // 申请成功
                                {
                                    if (readOnly) {
                                        // 只读时预览已有图片
                                        ArrayList<ImageInfo> imageInfoList = new ArrayList<>();
                                        ImageInfo item = new ImageInfo();
                                        // Read-only preview uses this screen's certificate URL.
                                        item.setThumbnailUrl(imageUrl);
                                        // The item serves as both the thumbnail source and the
                                        // current image; the list is then stored under
                                        // "IMAGE_INFO" for the preview screen.
                                        Bundle bundle = AppUtils.buildPreviewBundle(item, imageUrl, imageInfoList, item);
                                        bundle.putParcelableArrayList("IMAGE_INFO", imageInfoList);
                                        NavigationUtils.startActivity(hostContext, ImagePreviewActivity.class, bundle);
                                    } else {
                                        // The picker's result comes back through onActivityResult
                                        // under AppConstants.REQUEST_CODE.
                                        AppUtils.createPhotoPicker(1, true, false, false).start(this, AppConstants.REQUEST_CODE);
                                    }
                                }
                            } else {
                                showToast("请先去设置里面授予权限");
                            }
                        });
                break;
            case R.id.btn_next:
                submit();
                break;
            case R.id.tv_zdaqpyzs:
                // Opens SltActivity with flag "1"; nothing from it is read back here.
                Bundle bundle5 = AppUtils.bundleOf("flag", "1");
                NavigationUtils.startActivity(hostContext, SltActivity.class, bundle5);
                break;
        }
    }

    public void submit() {
        // Validation checks the relative path, not the URL, so an image that was only prefilled
        // still counts if its path was stored.
        if (TextUtils.isEmpty(imageRelativePath)) {
            showToast("请补全证件照片");
        } else {
            // The shared holder is updated first, then the entity. This requires entity to have
            // been supplied under "data".
            userInfo.minSafeRelativePath = imageRelativePath;
            userInfo.minSafeUrl = imageUrl;
            entity.minSafe = imageRelativePath;
            // The caller gets the updated entity back under the same "data" key it sent.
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
        // A path that no longer exists returns silently, with no toast.
        if (!f.exists()) {
            return;
        }
        // Compressed at quality 85 to fit within 3200×3200, so, for example, a 4000-pixel-wide
        // photo is scaled down before upload.
        File newFile = new CompressHelper.Builder(this)
                .setQuality(85).setMaxWidth(3200.0f).setMaxHeight(3200.0f).build()
                .compressToFile(f);
        // Sent as a multipart field named "image". An error callback does nothing, so the previous
        // image and path stay in place.
        OkHttpUtils.post().addFile("image", newFile.getName(), newFile)
                .url(ApiUrls.UPLOAD_IMAGE)
                .build().execute(new BaseCallback<CommonResponse<Upload>>(this) {
            @Override
            public void onError(Call arg0, Exception arg1, int arg2) {

            }

            @Override
            public void onResponse(CommonResponse<Upload> response, int id) {
                // Fields change only when the response is not failed and carries data. pendingKind
                // is read at response time, not when the upload started.
                if (!response.isFailed()) {
                    Upload upload = response.getData();
                    if (upload != null) {
                        // 上传成功
                        if ("cqxyzp".equals(pendingKind)) {
                            llCqxyzp.setVisibility(View.GONE);
                            imageRelativePath = upload.getImgFileUrl();
                            imageUrl = upload.getImgUrl();
                            Glide.with(hostContext).load(upload.getImgUrl()).into(ivCqxyzp);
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
                // Only the first selected path is uploaded; an empty selection shows a toast
                // instead.
                if (files != null && files.size() != 0) {
                    String path = files.get(0);
                    uploadImage(path);
                } else {
                    showToast("请选择图片");
                }
            }
        }
    }
}
