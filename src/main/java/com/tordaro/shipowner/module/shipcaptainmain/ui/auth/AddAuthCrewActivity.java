/*
 * Lets the user supply three crew certificate photos, one per slot (zm, fm, three), and returns
 * them to the caller. A tap on a slot records the slot in photoKind and asks for storage and
 * camera permissions. It then opens a photo picker, or, when the session's auth state is already
 * done, only previews the stored image. The picked file comes back through onActivityResult, is
 * compressed and uploaded, and the server's two addresses fill that slot. submitCrew() requires
 * all three slots, copies them into AuthImageData, which also seeds the slots when the screen
 * opens, and returns the SFYZEntity from the extras with the crew URLs set.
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

import com.bumptech.glide.Glide;
import com.tordaro.shipowner.R;
import app.constants.ApiUrls;
import com.tordaro.shipowner.app.AppConstants;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.session.UserSession;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.auth.data.AuthImageData;
import com.tordaro.shipowner.module.user.entity.SFYZEntity;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.nanchen.compresshelper.CompressHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.tordaro.shipowner.common.utils.AppUtils;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * 船员证书
 *
 */

public class AddAuthCrewActivity extends BaseActivity {

    /**
     * Each slot has an ImageView and a LinearLayout, and both open the same slot. The layout is
     * hidden once the slot holds an image.
     */
    @BindView(R.id.iv_zm)
    public ImageView ivZm;
    @BindView(R.id.ll_zm)
    public LinearLayout llZm;
    @BindView(R.id.iv_fm)
    public ImageView ivFm;
    @BindView(R.id.ll_fm)
    public LinearLayout llFm;
    @BindView(R.id.iv_three)
    public ImageView ivThree;
    @BindView(R.id.ll_three)
    public LinearLayout llThree;
    @BindView(R.id.ll_yyzz)
    public LinearLayout llYyzz;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.rl_root)
    public LinearLayout rlRoot;

    /**
     * This is read when the upload starts, not when the response arrives. Its value at that
     * moment decides which slot the result fills.
     */
    public String photoKind = ""; // 当前选择的照片：zm、fm、three

    /**
     * For each slot, the Url comes from Upload.getImgFileUrl() and is what submitCrew() checks and
     * sends. The Path comes from getImgUrl() and is what Glide displays and the preview opens. An
     * empty Url means the slot has no upload yet.
     */
    public String zmCrewUrl = "";
    public String zmCrewPath = "";
    public String fmCrewUrl = "";
    public String fmCrewPath = "";
    public String threeCrewUrl = "";
    public String threeCrewPath = "";

    /**
     * Read from the extras under "data". It stays null when no extras were passed, and the result
     * then carries null under "data".
     */
    public SFYZEntity sfyzEntity;

    public final RxPermissions permissions = new RxPermissions(this);
    /**
     * True when the session's auth state is "1". The next button is then hidden, and slot taps
     * preview instead of pick.
     */
    public boolean authDone = false;
    /**
     * Instance from AuthImageData.getInstance(). bindViews() seeds the slots from it and
     * submitCrew() writes them back, while uploads change only this activity's fields.
     */
    public AuthImageData authPhotos = AuthImageData.getInstance();

    @Override
    public int getLayoutId() {
        return R.layout.act_auth_crew;
    }

    @Override
    public CharSequence getTitleText() {
        return "船员证书";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle bd = getIntent().getExtras();
        // Without extras, sfyzEntity stays null.
        if (bd != null) {
            sfyzEntity = (SFYZEntity) bd.getSerializable("data");
        }
        // The literal comes first, so a null auth state compares false instead of throwing.
        if ("1".equalsIgnoreCase(UserSession.getInstance(hostContext).getAuthState())) {
            authDone = true;
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        if (authDone) {
            btnNext.setVisibility(View.GONE);
        }
        // Restores slots saved by an earlier submitCrew(). A slot counts as filled by its Url, but
        // the image shown is loaded from its Path.
        if (authPhotos != null) {
            zmCrewUrl = authPhotos.zmCrewUrl;
            zmCrewPath = authPhotos.zmCrewPath;
            fmCrewUrl = authPhotos.fmCrewUrl;
            fmCrewPath = authPhotos.fmCrewPath;
            threeCrewUrl = authPhotos.threeCrewUrl;
            threeCrewPath = authPhotos.threeCrewPath;
            if (!TextUtils.isEmpty(zmCrewUrl)) {
                llZm.setVisibility(View.GONE);
                Glide.with(hostContext).load(authPhotos.zmCrewPath).into(ivZm);
            }
            if (!TextUtils.isEmpty(authPhotos.fmCrewUrl)) {
                llFm.setVisibility(View.GONE);
                Glide.with(hostContext).load(authPhotos.fmCrewPath).into(ivFm);
            }
            if (!TextUtils.isEmpty(authPhotos.threeCrewUrl)) {
                llThree.setVisibility(View.GONE);
                Glide.with(hostContext).load(authPhotos.threeCrewPath).into(ivThree);
            }
        }

    }

    public void submitCrew() {
        // All three Urls must be non-empty. For example, with zm and fm uploaded but three still
        // empty, the toast shows and neither authPhotos nor the result is touched.
        if (TextUtils.isEmpty(zmCrewUrl) || TextUtils.isEmpty(fmCrewUrl) || TextUtils.isEmpty(threeCrewUrl)) {
            showToast("请补船员照片");
            return;
        }

        // Saved back to the shared store only after the check passes, so an incomplete set never
        // overwrites earlier values.
        authPhotos.zmCrewPath = zmCrewPath;
        authPhotos.zmCrewUrl = zmCrewUrl;
        authPhotos.fmCrewUrl = fmCrewUrl;
        authPhotos.fmCrewPath = fmCrewPath;
        authPhotos.threeCrewUrl = threeCrewUrl;
        authPhotos.threeCrewPath = threeCrewPath;

        // crewOne, crewTwo and crewThree take the zm, fm and three Urls. With no entity, the
        // result still returns RESULT_OK, but with null data.
        if (sfyzEntity != null) {
            sfyzEntity.crewOne = authPhotos.zmCrewUrl;
            sfyzEntity.crewTwo = authPhotos.fmCrewUrl;
            sfyzEntity.crewThree = authPhotos.threeCrewUrl;
        }

        Intent intent = new Intent();
        intent.putExtra("data", sfyzEntity);
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker started with AppConstants.REQUEST_CODE is handled. The slot is not
        // passed back, so uploadCrewImage() relies on photoKind still holding the value set at the
        // tap.
        if (resultCode == RESULT_OK && requestCode == AppConstants.REQUEST_CODE && null != data) { // 选中的图片
            ArrayList<String> selectPhotos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (null == selectPhotos || selectPhotos.size() == 0) {
                showToast("请选择图片");
                return;
            }
            // Only the first selected path is uploaded.
            uploadCrewImage(selectPhotos.get(0));
        }
    }


    /**
     * A slot's ll and iv views share a case, so either one starts the same flow. photoKind is set
     * before the permission request, so it is already in place when the picker result returns.
     */
    @OnClick({R.id.iv_zm, R.id.ll_zm, R.id.iv_fm, R.id.ll_fm, R.id.btn_next, R.id.ll_three, R.id.iv_three})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zm:
            case R.id.iv_zm:
                photoKind = "zm";
                permissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CAMERA)
                        .subscribe(this::requestZmImage);
                break;
            case R.id.ll_fm:
            case R.id.iv_fm:
                photoKind = "fm";
                permissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CAMERA)
                        .subscribe(this::requestFmImage);
                break;
            case R.id.ll_three:
            case R.id.iv_three:
                photoKind="three";
                permissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CAMERA)
                        .subscribe(this::requestThreeImage);
                break;
            case R.id.btn_next:
                submitCrew();
                break;
            default:
                break;
        }
    }

    /**
     * Callback for the zm permission request. Without permission it shows a toast. With it, a
     * finished auth opens a read-only preview of zmCrewPath, and otherwise the picker opens and
     * its result lands in onActivityResult.
     */
    private void requestZmImage(Boolean granted) throws Exception {
        if (granted) {
            if (authDone) {
                ArrayList<ImageInfo> imageData = new ArrayList<>();
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(authPhotos.zmCrewPath);
                // imageData is passed to buildPreviewBundle and then put under "IMAGE_INFO", so
                // whatever that call adds to it is what the preview screen receives.
                Bundle bundle = AppUtils.buildPreviewBundle(info, authPhotos.zmCrewPath, imageData, info);
                bundle.putParcelableArrayList("IMAGE_INFO", imageData);

                NavigationUtils.start(hostContext, ImagePreviewActivity.class, bundle);
            } else {
                AppUtils.photoPicker(1, true, false, false)
                        .start(AddAuthCrewActivity.this, AppConstants.REQUEST_CODE);
            }
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    /**
     * Same flow as requestZmImage, but the preview shows fmCrewPath.
     */
    private void requestFmImage(Boolean granted) throws Exception {
        if (granted) {
            if (authDone) {
                ArrayList<ImageInfo> imageData = new ArrayList<>();
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(authPhotos.fmCrewPath);
                Bundle bundle = AppUtils.buildPreviewBundle(info, authPhotos.fmCrewPath, imageData, info);
                bundle.putParcelableArrayList("IMAGE_INFO", imageData);
                NavigationUtils.start(hostContext, ImagePreviewActivity.class, bundle);
            } else {
                AppUtils.photoPicker(1, true, false, false)
                        .start(AddAuthCrewActivity.this, AppConstants.REQUEST_CODE);
            }
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    /**
     * Same flow as requestZmImage, but the preview shows threeCrewPath.
     */
    private void requestThreeImage(Boolean granted) throws Exception {
        if (granted) {
            if (authDone) {
                ArrayList<ImageInfo> imageData = new ArrayList<>();
                ImageInfo info = new ImageInfo();
                info.setThumbnailUrl(authPhotos.threeCrewPath);
                Bundle bundle = AppUtils.buildPreviewBundle(info, authPhotos.threeCrewPath, imageData, info);
                bundle.putParcelableArrayList("IMAGE_INFO", imageData);
                NavigationUtils.start(hostContext, ImagePreviewActivity.class, bundle);
            } else {
                AppUtils.photoPicker(1, true, false, false)
                        .start(AddAuthCrewActivity.this, AppConstants.REQUEST_CODE);
            }
        } else {
            showToast("请先去设置里面授予权限");
        }
    }


    /**
     * Compresses the chosen file, posts it as the multipart part "image" to ApiUrls.UPLOAD_IMAGE
     * and, on success, fills the slot named by kind. A path with no file returns silently, and an
     * error response or null data leaves every slot as it was.
     */
    public void uploadCrewImage(String path) {
        // Held in a final local so that the anonymous callback below can read it.
        final String kind = photoKind;
        File imgFile = new File(path);
        if (!imgFile.exists()) {
            return;
        }

        // Quality 85 and a 3200 by 3200 limit are passed to CompressHelper. The compressed copy,
        // not the original, is what gets uploaded.
        File file = new CompressHelper.Builder(this)
                .setQuality(85)
                .setMaxWidth(3200)
                .setMaxHeight(3200)
                .build().compressToFile(imgFile);
        OkHttpUtils.post()
                .addFile("image", file.getName(), file)
                .url(ApiUrls.UPLOAD_IMAGE)
                .build()
                .execute(new BaseCallback<CommonResponse<Upload>>(this) {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(CommonResponse<Upload> response, int id) {
                        if (!response.isError()) {
                            Upload upload = response.getData();
                            if (upload != null) {
                                // Only the branch matching kind runs, since kind holds a single
                                // value.
                                if ("zm".equals(kind)) {
                                    llZm.setVisibility(View.GONE);
                                    zmCrewUrl = upload.getImgFileUrl();
                                    zmCrewPath = upload.getImgUrl();
                                    Glide.with(AddAuthCrewActivity.this.hostContext)
                                            .load(upload.getImgUrl())
                                            .into(ivZm);
                                }
                                // Example: with kind "fm", fmCrewUrl takes getImgFileUrl(),
                                // fmCrewPath takes getImgUrl(), llFm is hidden and ivFm loads the
                                // new image, while the zm and three slots stay as they were.
                                if ("fm".equals(kind)) {
                                    llFm.setVisibility(View.GONE);
                                    fmCrewUrl = upload.getImgFileUrl();
                                    fmCrewPath= upload.getImgUrl();
                                    Glide.with(AddAuthCrewActivity.this.hostContext)
                                            .load(upload.getImgUrl())
                                            .into(ivFm);
                                }
                                if ("three".equals(kind)) {
                                    llThree.setVisibility(View.GONE);
                                    threeCrewUrl = upload.getImgFileUrl();
                                    threeCrewPath= upload.getImgUrl();
                                    Glide.with(AddAuthCrewActivity.this.hostContext)
                                            .load(upload.getImgUrl())
                                            .into(ivThree);
                                }
                            }
                        }
                    }
                });
    }

}
