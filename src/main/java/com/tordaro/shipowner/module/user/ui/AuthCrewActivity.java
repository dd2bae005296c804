/*
 * Lets the user attach three crew-certificate photos, uploads each one, and hands them back to the
 * calling screen inside the SFYZEntity it passed in. initBeforeViews reads that entity and the
 * session's auth status, then bindViews fills the three slots from the AuthImageData returned by
 * getInstance(). A tap on a slot records picType and requests permissions. If the user is already
 * certified it previews the stored image; otherwise it opens the photo picker, whose result
 * reaches uploadCrewImage through onActivityResult. The upload callback stores the server values
 * in the slot fields, and submitCrew copies them into certInfo and the entity before finishing
 * with RESULT_OK.
 */
package com.tordaro.shipowner.module.user.ui;

import android.Manifest;
import android.app.Activity;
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

import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.session.UserSession;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.auth.data.AuthImageData;
import com.tordaro.shipowner.common.utils.AppUtils;
import com.bumptech.glide.Glide;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;

import okhttp3.Call;

/**
 * Screen state lives in public fields rather than views, so the upload callback, bindViews and
 * submitCrew all read and write the same slot values.
 */
public class AuthCrewActivity extends BaseActivity {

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
     * Read from the "data" extra in initBeforeViews and returned with its crew fields set by
     * submitCrew; it stays null when the activity was started without extras.
     */
    public SFYZEntity crewEntity;
    /**
     * Names the slot the current pick belongs to: "zm", "fm" or "three". All pickers share request
     * code 233, so this field is the only link from a result back to its slot. It is read when the
     * upload starts.
     */
    public String picType = "";

    /**
     * Each slot keeps two upload values. The *Url field takes getImgFileUrl() and is what
     * submitCrew checks and puts in the entity. The *Path field takes getImgUrl() and is what
     * Glide and the preview load. An empty string means the slot has no photo yet.
     */
    public String zmCoverUrl = "";
    public String zmCoverPath = "";
    public String fmCoverUrl = "";
    public String fmCoverPath = "";
    public String threeCertUrl = "";
    public String threeCertPath = "";

    /**
     * Bound to this activity at construction and shared by all three slot taps.
     */
    public final RxPermissions permissionRequester = new RxPermissions(this);
    /**
     * Set only when the session's auth status equals "1", ignoring case. It turns slot taps from
     * picking into previewing and hides the next button in bindViews.
     */
    public boolean hasCertified = false;
    /**
     * Supplies the stored values in bindViews and receives the slot values in submitCrew, so the
     * next time this screen opens it starts with the last submitted photos.
     */
    public AuthImageData certInfo = AuthImageData.getInstance();

    @Override
    public int getLayoutId() {
        return R.layout.act_auth_crew;
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle d = this.getIntent().getExtras();
        if (d != null) {
            crewEntity = (SFYZEntity) d.getSerializable("data");
        }
        // Any status other than "1", including null, leaves hasCertified false, so the screen
        // stays editable.
        String access = UserSession.getInstance(this.hostContext).getAuthStatus();
        if ("1".equalsIgnoreCase(access)) {
            hasCertified = true;
        }

    }

    @Override
    public void bindViews() {
        super.bindViews();
        // btn_next is the only route to submitCrew in this class, so hiding it means a certified
        // user can view photos but never return a result from here.
        if (hasCertified) {
            btnNext.setVisibility(View.GONE);
        }
        // The stored values are copied into the slot fields first, so submitCrew passes its check
        // without a fresh upload. A slot's placeholder is hidden and its image loaded only when
        // that slot's URL is non-empty; for example, an empty mownload leaves llFm visible and
        // ivFm unloaded.
        if (this.certInfo != null) {
            zmCoverUrl = certInfo.nownload;
            zmCoverPath = certInfo.nownloadPath;
            fmCoverUrl = certInfo.mownload;
            fmCoverPath = certInfo.mownloadPath;
            threeCertUrl = certInfo.bownload;
            threeCertPath = certInfo.bownloadPath;
            if (!TextUtils.isEmpty(zmCoverUrl)) {
                llZm.setVisibility(View.GONE);
                Glide.with(this.hostContext)
                        .load(this.certInfo.nownloadPath)
                        .into(ivZm);
            }
            if (!TextUtils.isEmpty(certInfo.mownload)) {
                llFm.setVisibility(View.GONE);
                Glide.with(this.hostContext)
                        .load(this.certInfo.mownloadPath)
                        .into(ivFm);
            }
            if (!TextUtils.isEmpty(certInfo.bownload)) {
                llThree.setVisibility(View.GONE);
                Glide.with(this.hostContext)
                        .load(this.certInfo.bownloadPath)
                        .into(ivThree);
            }
        }

    }


    //选择正面照照片
    private void pickZmImage(Boolean granted) throws Exception {
        // granted is the single combined answer for all requested permissions. When certified,
        // this opens ImagePreviewActivity on nownloadPath through a bundle from
        // AppUtils.buildPreviewBundle. Otherwise it starts the picker with
        // AppConstants.REQUEST_CODE, which is the code onActivityResult accepts.
        if (granted) {
            if (hasCertified) {
                ArrayList imageInfoList = new ArrayList<>();
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(this.certInfo.nownloadPath);
                Bundle bundle = AppUtils.buildPreviewBundle(imageInfo, this.certInfo.nownloadPath, imageInfoList, imageInfo);
                bundle.putParcelableArrayList("IMAGE_INFO", imageInfoList);
                NavigationUtils.start(this.hostContext,
                        ImagePreviewActivity.class, bundle);
            } else {
                AppUtils.photoPicker(1,
                        true,
                        false,
                        false)
                        .start(this,
                                AppConstants.REQUEST_CODE);
            }
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    //选择背面照照片
    private void pickFmImage(Boolean granted) throws Exception {
        // Same flow as pickZmImage, but it previews mownloadPath; which slot a picked photo fills
        // is decided only by picType.
        if (granted) {
            if (hasCertified) {
                ArrayList imageInfoList = new ArrayList<>();
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(this.certInfo.mownloadPath);
                Bundle bundle = AppUtils.buildPreviewBundle(imageInfo, this.certInfo.mownloadPath, imageInfoList, imageInfo);
                bundle.putParcelableArrayList("IMAGE_INFO", imageInfoList);
                NavigationUtils.start(this.hostContext,
                        ImagePreviewActivity.class, bundle);
            } else {
                AppUtils.photoPicker(1,
                        true,
                        false,
                        false)
                        .start(this,
                                AppConstants.REQUEST_CODE);
            }
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    //选择船员证照照片
    private void pickThreeImage(Boolean granted) throws Exception {
        // Same flow as pickZmImage, but it previews bownloadPath; picType "three" routes the
        // upload result to ivThree.
        if (granted) {
            if (hasCertified) {
                ArrayList imageInfoList = new ArrayList<>();
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.setThumbnailUrl(this.certInfo.bownloadPath);
                Bundle bundle = AppUtils.buildPreviewBundle(imageInfo, this.certInfo.bownloadPath, imageInfoList, imageInfo);
                bundle.putParcelableArrayList("IMAGE_INFO", imageInfoList);
                NavigationUtils.start(this.hostContext,
                        ImagePreviewActivity.class, bundle);
            } else {
                AppUtils.photoPicker(1,
                        true,
                        false,
                        false)
                        .start(this,
                                AppConstants.REQUEST_CODE);
            }
        } else {
            showToast("请先去设置里面授予权限");
        }
    }

    @Override
    public CharSequence getTitleText() {
        return "船员证书";
    }

    public void submitCrew() {
        // All three URL fields must be non-empty. With one slot missing, the method shows a toast
        // and returns before anything is written, so certInfo and the entity stay as they were.
        if (TextUtils.isEmpty(zmCoverUrl) || TextUtils.isEmpty(fmCoverUrl) || TextUtils.isEmpty(threeCertUrl)) {
            showToast("请补船员照片");
            return;
        }
        // Writing the slot values back into certInfo is what lets bindViews restore these photos
        // the next time the screen opens.
        certInfo.nownloadPath = zmCoverPath;
        certInfo.nownload = zmCoverUrl;
        certInfo.mownload = fmCoverUrl;
        certInfo.mownloadPath = fmCoverPath;
        certInfo.bownload = threeCertUrl;
        certInfo.bownloadPath = threeCertPath;

        // Only the getImgFileUrl values go into the entity; the display paths stay in certInfo
        // alone.
        crewEntity.crewOne = certInfo.nownload;
        crewEntity.crewTwo = certInfo.mownload;
        crewEntity.crewThree = certInfo.bownload;

        // The entity goes back under the same "data" key it arrived with, for the caller's
        // onActivityResult.
        Intent i = new Intent();
        i.putExtra("data", crewEntity);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    @OnClick({R.id.iv_zm, R.id.ll_zm, R.id.iv_fm, R.id.ll_fm, R.id.iv_three, R.id.ll_three, R.id.btn_next})
    public void onViewClicked(View view) {
        // A slot's image and its placeholder layout share one case, so tapping either starts the
        // same pick. picType is set before the permission request because the picker result later
        // arrives without any slot information.
        switch (view.getId()) {
            case R.id.iv_zm:
            case R.id.ll_zm:
                picType = "zm";
                // The subscriber gets one boolean that is true only when every listed permission
                // is granted, and passes it to the slot's pick method.
                permissionRequester
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.CAMERA)
                        .subscribe(granted -> pickZmImage(granted));
                break;
            case R.id.iv_fm:
            case R.id.ll_fm:
                picType = "fm";
                permissionRequester
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.CAMERA)
                        .subscribe(granted -> pickFmImage(granted));
                break;
            case R.id.iv_three:
            case R.id.ll_three:
                picType = "three";
                permissionRequester
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA,
                                Manifest.permission.CAMERA)
                        .subscribe(granted -> pickThreeImage(granted));
                break;
            case R.id.btn_next:
                submitCrew();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from this activity's picker with non-null data goes on, so a cancelled
        // pick leaves the slot unchanged.
        if (resultCode != Activity.RESULT_OK || requestCode != AppConstants.REQUEST_CODE || data == null) {
            return;
        }
        // 拿到用户选择的图片路径List
        ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
        if (photos == null || photos.size() == 0) {
            showToast("请选择图片");
            return;
        }
        // Only the first selected path is uploaded, even if the list holds more than one.
        String originPicPath = photos.get(0);
        // 将选择的图片进行上传
        uploadCrewImage(originPicPath);
    }

    public void uploadCrewImage(String path) {
        // A path that no longer points to an existing file ends the upload silently, and the slot
        // keeps its previous value.
        File originFile = new File(path);
        if (!originFile.exists()) {
            return;
        }
        // 压缩图片并保存到本地
        File compressedFile = new CompressHelper.Builder(this)
                .setQuality(85)
                .setMaxWidth(3200.0f)
                .setMaxHeight(3200.0f)
                .build()
                .compressToFile(originFile);
        // Copying picType into a final local means a tap on another slot while this request is in
        // flight cannot redirect this result.
        final String type = picType;
        OkHttpUtils.post()
                .addFile("image", compressedFile.getName(), compressedFile)
                .url(ApiUrls.UPLOAD_IMAGE)
                .build()
                .execute(new BaseCallback<CommonResponse<Upload>>(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(CommonResponse<Upload> response, int id) {
                        // A failed response or null data changes nothing. On success, exactly one
                        // branch matches type; for example, "fm" hides llFm, stores both values in
                        // the fm fields and loads getImgUrl() into ivFm.
                        if (!response.isFailed()) {
                            Upload uploadFile = response.getData();
                            if (uploadFile != null) {
                                if ("zm".equals(type)) {
                                    llZm.setVisibility(View.GONE);
                                    zmCoverUrl = uploadFile.getImgFileUrl();
                                    zmCoverPath = uploadFile.getImgUrl();
                                    Glide.with(AuthCrewActivity.this.hostContext)
                                            .load(uploadFile.getImgUrl())
                                            .into(ivZm);
                                }
                                if ("fm".equals(type)) {
                                    llFm.setVisibility(View.GONE);
                                    fmCoverUrl = uploadFile.getImgFileUrl();
                                    fmCoverPath = uploadFile.getImgUrl();
                                    Glide.with(AuthCrewActivity.this.hostContext)
                                            .load(uploadFile.getImgUrl())
                                            .into(ivFm);

                                }
                                if ("three".equals(type)) {
                                    llThree.setVisibility(View.GONE);
                                    threeCertUrl = uploadFile.getImgFileUrl();
                                    threeCertPath = uploadFile.getImgUrl();
                                    Glide.with(AuthCrewActivity.this.hostContext)
                                            .load(uploadFile.getImgUrl())
                                            .into(ivThree);

                                }
                            }
                        }

                    }

                });
    }

}
