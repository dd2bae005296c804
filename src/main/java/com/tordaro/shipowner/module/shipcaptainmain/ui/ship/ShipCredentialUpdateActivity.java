/*
 * Lets the user replace a ship's credential photos and send the changed image paths to the server.
 * The ship's DriverInfo arrives in the intent extras, its display URLs fill the image views, and
 * tapping a view previews that image full screen. Each picker button asks for gallery permission,
 * records its slot in imageTag, opens the picker and uploads the first chosen file. The upload
 * response writes both the display URL and the relative path into DriverInfo for that slot and
 * redraws the views. The commit button posts every non-empty relative path together with the ship
 * and driver ids.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.ui.SimpleCallback;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.PictureUtils;
import com.tordaro.shipowner.module.shipcaptainmain.entity.DriverInfo;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import okhttp3.Call;

import app.constants.ApiUrls;

import image.ImageUrlUtils;

/**
 * <p>Description  : 修改证件</p>
 */
public class ShipCredentialUpdateActivity extends BaseActivity {
    /**
     * Slot keys stored in imageTag by the picker buttons. uploadImage switches on them to pick
     * which pair of DriverInfo URL fields an upload overwrites, so each value must stay distinct
     * and match a case there.
     */
    public static final String ZYXM_IMG_TAG = "zyxm_img_tag";
    public static final String CB_IMG_TAG = "cb_img_tag";
    public static final String CBYYZ_IMG_TAG = "cbyyz_img_tag";
    public static final String CBYYZ_FM_IMG_TAG = "cbyyz_fm_img_tag";
    public static final String CBSYQ_IMG_TAG = "cbsyq_img_tag";
    public static final String GJ_IMG_TAG = "gj_img_tag";
    public static final String GJ_FM_IMG_TAG = "gj_fm_img_tag";
    public static final String ASI_IMG_TAG = "asi_img_tag";
    public static final String CBSHZ_IMG_TAG = "cbshz_img_tag";
    @BindView(R.id.tv_cbmc)
    TextView tvCbmc;
    @BindView(R.id.tv_mmsi)
    TextView tvMmsi;

    @BindView(R.id.ais_iv_zm)
    ImageView aisivZm;
    @BindView(R.id.cbsyqzs_iv_zm)
    ImageView cbsyqzsivZm;
    @BindView(R.id.cbyyz_iv_fm)
    ImageView cbyyzivFm;
    @BindView(R.id.cbyyz_iv_zm)
    ImageView cbyyzivZm;
    @BindView(R.id.cjb_iv_fm)
    ImageView cjbivFm;
    @BindView(R.id.cjb_iv_my)
    ImageView cjbivMy;
    @BindView(R.id.cjb_iv_zm)
    ImageView cjbivZm;
    @BindView(R.id.gj_iv_fm)
    ImageView gjivFm;
    @BindView(R.id.gj_iv_zm)
    ImageView gjivZm;
    /**
     * Read from the extras only alongside shipInfo, and sent unchanged as the shipId parameter on
     * commit.
     */
    public String shipId;
    /**
     * Shared state for the screen: display URLs drive the image views and previews, relative paths
     * are what commit sends, and uploads overwrite both in place.
     */
    public DriverInfo driverInfo;
    /**
     * Holds the slot chosen by the last picker button. It is read when the upload starts, and a
     * null value there would make the String switch throw.
     */
    @ImageTag
    public String imageTag;

    @Override
    public int getLayoutId() {
        return R.layout.act_update_credentail_ship;
    }

    @Override
    public CharSequence getTitleText() {
        return "船舶信息修改";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Both values are read only when the shipInfo key exists. Otherwise shipId and
            // driverInfo stay null and bindViews skips showDriverInfo.
            if (bundle.containsKey("shipInfo")) {
                shipId = bundle.getString("shipId");
                driverInfo = (DriverInfo) bundle.getSerializable("shipInfo");
            }
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        if (driverInfo != null) {
            showDriverInfo(driverInfo);
        }
        // Commit clicks arrive from RxView as a stream of Unit values. onCommitClicked drops the
        // value and calls submitShipInfo, and its throws Throwable clause matches the RxJava
        // consumer it is passed as.
        RxView.clicks(findViewById(R.id.btn_commit)).subscribe(this::onCommitClicked);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Each picker button differs only in the slot it records. The tag is set in the callback,
     * which runs after permission is fully granted and just before the picker opens.
     */
    @OnClick({R.id.but_cbsyq})
    public void onbut_cbsyqClicked() {
        pickImageWithPermission(new SimpleCallback() {
            @Override
            public void onComplete() {
                imageTag = CBSYQ_IMG_TAG;
            }
        });
    }

    @OnClick({R.id.but_cbyyz_zm})
    public void onbut_cbyyz_zmClicked() {
        pickImageWithPermission(new SimpleCallback() {
            @Override
            public void onComplete() {
                imageTag = CBYYZ_IMG_TAG;
            }
        });
    }

    @OnClick({R.id.but_cbyyz_fm})
    public void onbut_cbyyz_fmClicked() {
        pickImageWithPermission(new SimpleCallback() {
            @Override
            public void onComplete() {
                imageTag = CBYYZ_FM_IMG_TAG;
            }
        });
    }

    @OnClick({R.id.but_cbshz})
    public void onbut_cbshzClicked() {
        pickImageWithPermission(new SimpleCallback() {
            @Override
            public void onComplete() {
                imageTag = CBSHZ_IMG_TAG;
            }
        });
    }

    @OnClick({R.id.but_cb})
    public void onbut_cbClicked() {
        pickImageWithPermission(new SimpleCallback() {
            @Override
            public void onComplete() {
                imageTag = CB_IMG_TAG;
            }
        });
    }

    @OnClick({R.id.but_zyxm})
    public void onbut_zyxmClicked() {
        pickImageWithPermission(new SimpleCallback() {
            @Override
            public void onComplete() {
                imageTag = ZYXM_IMG_TAG;
            }
        });
    }

    @OnClick({R.id.but_ais_zm})
    public void onbut_ais_zmClicked() {
        pickImageWithPermission(new SimpleCallback() {
            @Override
            public void onComplete() {
                imageTag = ASI_IMG_TAG;
            }
        });
    }

    @OnClick({R.id.but_gj_zm})
    public void onbut_gj_zmClicked() {
        pickImageWithPermission(new SimpleCallback() {
            @Override
            public void onComplete() {
                imageTag = GJ_IMG_TAG;
            }
        });
    }

    @OnClick({R.id.but_gj_fm})
    public void onbut_gj_fmClicked() {
        pickImageWithPermission(new SimpleCallback() {
            @Override
            public void onComplete() {
                imageTag = GJ_FM_IMG_TAG;
            }
        });
    }

    /**
     * The preview handlers read driverInfo directly, so they rely on it having been loaded from
     * the extras; previewImage ignores an empty URL.
     */
    @OnClick({R.id.cjb_iv_zm})
    public void oncjb_iv_zmClick() {
        previewImage(driverInfo.getShipInspection());
    }

    @OnClick({R.id.cjb_iv_fm})
    public void oncjb_iv_fmClick() {
        previewImage(driverInfo.getShipInspectionBack());
    }

    @OnClick({R.id.cjb_iv_my})
    public void oncjb_iv_myClick() {
        previewImage(driverInfo.getShipOnSiteUrl());
    }

    @OnClick({R.id.cbyyz_iv_zm})
    public void oncbyyz_iv_zmClick() {
        previewImage(driverInfo.getShipBusiness());
    }

    @OnClick({R.id.cbyyz_iv_fm})
    public void oncbyyz_iv_fmClick() {
        previewImage(driverInfo.getShipBusinessBack());
    }

    @OnClick({R.id.cbsyqzs_iv_zm})
    public void oncbsyqzs_iv_zmClick() {
        previewImage(driverInfo.getOwnershipCover());
    }


    //ais_iv_zm  AIS证件编号
    @OnClick({R.id.ais_iv_zm})
    public void onais_iv_zmClick() {
        previewImage(driverInfo.getMmsiFile());
    }

    @OnClick({R.id.gj_iv_zm})
    public void ongj_iv_zmClick() {
        previewImage(driverInfo.getNationalityCover());
    }

    @OnClick({R.id.gj_iv_fm})
    public void ongj_iv_fmClick() {
        previewImage(driverInfo.getNationalityOne());
    }

    private void onCommitClicked(Unit unit) throws Throwable {
        submitShipInfo();
    }

    /**
     * The flow is: request image permission, then on a full grant record the slot through callback
     * and open the picker, whose first result is uploaded.
     */
    private void pickImageWithPermission(final SimpleCallback callback) {
        PermissionIntentUtils.requestImagePermission(hostContext, new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // A partial grant (all is false) returns silently: no slot is recorded and no
                // picker opens, so imageTag keeps its previous value.
                if (!all) {
                    return;
                }
                // The slot is recorded before the picker opens, so when the result reaches
                // uploadImage, imageTag already names this button's slot.
                callback.onComplete();
                PictureUtils.pickImage((Activity) ShipCredentialUpdateActivity.this, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first selected item's real path is uploaded; an empty result
                        // list does nothing.
                        if (!result.isEmpty()) {
                            uploadImage(result.get(0).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                // On denial the user sees only the gallery permission hint, and imageTag is left
                // unchanged.
                showToast(PermissionIntentUtils.getGalleryPermissionTip(hostContext));
            }
        });
    }

    /**
     * 提交
     */
    public void submitShipInfo() {
        // Only relative paths are sent, and each is added when non-empty, whether it came with the
        // extras or from an upload on this screen. Example: after one upload to the AIS slot on a
        // ship with no stored paths, params holds just mmsiFile before the ids are added.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(driverInfo.getMmsiFileRelative())) {
            params.put("mmsiFile", driverInfo.getMmsiFileRelative());
        }


        if (!TextUtils.isEmpty(driverInfo.getShipInspectionBackRelative())) {
            params.put("shipInspectionBack", driverInfo.getShipInspectionBackRelative());
        }
        if (!TextUtils.isEmpty(driverInfo.getShipBusinessRelative())) {
            params.put("shipBusiness", driverInfo.getShipBusinessRelative());
        }
        if (!TextUtils.isEmpty(driverInfo.getShipBusinessBackRelative())) {
            params.put("shipBusinessBack", driverInfo.getShipBusinessBackRelative());
        }

        if (!TextUtils.isEmpty(driverInfo.getOwnershipCoverRelative())) {
            params.put("ownershipCover", driverInfo.getOwnershipCoverRelative());
        }
        if (!TextUtils.isEmpty(driverInfo.getShipOnSiteUrlRelative())) {
            params.put("shipOnSiteUrl", driverInfo.getShipOnSiteUrlRelative());
        }
        if (!TextUtils.isEmpty(driverInfo.getShipInspectionRelative())) {
            params.put("shipInspection", driverInfo.getShipInspectionRelative());
        }
        if (!TextUtils.isEmpty(driverInfo.getNationalityCoverRelative())) {
            params.put("nationalityCover", driverInfo.getNationalityCoverRelative());
        }
        if (!TextUtils.isEmpty(driverInfo.getNationalityOneRelative())) {
            params.put("nationalityOne", driverInfo.getNationalityOneRelative());
        }
        // With no path to send, the screen closes without a request. The ids below are added only
        // after this check, so they never count as content.
        if (params.isEmpty()) {
            finish();
            return;
        }
        params.put("shipId", shipId);
        params.put("driverId", driverInfo.getId());
        // The map goes through CommonParams.fillCommonParams before posting. A request failure
        // reaches the empty onError, and the screen stays as it is.
        OkHttpUtils.post()
                .url(ApiUrls.UPDATE_SHIP_LINK_INFO_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        // On success the server message is toasted, and ShipManageAct is opened
                        // only when the state is the string "1". Any other state leaves the user
                        // on this screen.
                        if (response.isSuccess()) {
                            Commonbase ce = response.getData();
                            showToast(ce.getMsg());
                            if ("1".equals(ce.state)) {
                                NavigationUtils.startActivity(hostContext, ShipManageAct.class);
                            }
                        }
                    }
                });
    }


    /**
     * 展示用户资料
     *
     * @param mSDriverInfo mSDriverInfo
     */
    public void showDriverInfo(DriverInfo mSDriverInfo) {
        // Called again after each upload: it rewrites the name and MMSI text and reloads every
        // image whose display URL is non-empty.
        if (mSDriverInfo == null) {
            return;
        }
        tvCbmc.setText(mSDriverInfo.getShipName());
        tvMmsi.setText(mSDriverInfo.getMmsi());
        // An empty URL skips its view, leaving whatever it showed before, so a slot is never
        // cleared here.
        if (!TextUtils.isEmpty(mSDriverInfo.getMmsiFile())) {
            Glide.with(this).load(mSDriverInfo.getMmsiFile())
                    .into(aisivZm);
        }
        if (!TextUtils.isEmpty(mSDriverInfo.getShipInspection())) {
            Glide.with(hostContext).load(mSDriverInfo.getShipInspection())
                    .into(cjbivZm);
        }
        if (!TextUtils.isEmpty(mSDriverInfo.getShipInspectionBack())) {
            Glide.with(hostContext).load(mSDriverInfo.getShipInspectionBack())
                    .into(cjbivFm);
        }
        if (!TextUtils.isEmpty(mSDriverInfo.getShipOnSiteUrl())) {
            Glide.with(hostContext).load(mSDriverInfo.getShipOnSiteUrl())
                    .into(cjbivMy);
        }
        if (!TextUtils.isEmpty(mSDriverInfo.getShipBusiness())) {
            Glide.with(hostContext).load(mSDriverInfo.getShipBusiness())
                    .into(cbyyzivZm);
        }
        if (!TextUtils.isEmpty(mSDriverInfo.getShipBusinessBack())) {
            Glide.with(hostContext).load(mSDriverInfo.getShipBusinessBack())
                    .into(cbyyzivFm);
        }
        if (!TextUtils.isEmpty(mSDriverInfo.getOwnershipCover())) {
            Glide.with(hostContext).load(mSDriverInfo.getOwnershipCover())
                    .into(cbsyqzsivZm);
        }
        if (!TextUtils.isEmpty(mSDriverInfo.getNationalityCover())) {
            Glide.with(hostContext).load(mSDriverInfo.getNationalityCover())
                    .into(gjivZm);
        }
        if (!TextUtils.isEmpty(mSDriverInfo.getNationalityOne())) {
            Glide.with(hostContext).load(mSDriverInfo.getNationalityOne())
                    .into(gjivFm);
        }
    }

    //预览图片
    public final void previewImage(String imageUrl) {
        // Empty or null URLs open nothing.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        ImageInfo imageBean = new ImageInfo();
        // The given URL is set as the thumbnail and the URL derived by ImageUrlUtils.getThumbUrl
        // as the big image. The list holds just this one entry and is passed under IMAGE_INFO,
        // with flag set to "0".
        imageBean.setThumbnailUrl(imageUrl);
        imageBean.setBigImageUrl(ImageUrlUtils.getThumbUrl(imageUrl));
        imageInfo.add(imageBean);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);
        bundle.putString("flag", "0");
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    public void uploadImage(String filePath) {
        // The tag is copied when the upload starts, so a response is filed under the slot that was
        // current then, even if another button is pressed before it returns.
        final String tag = imageTag;
        PictureUtils.uploadFile(filePath, new BaseCallback<CommonResponse<Upload>>(this) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(CommonResponse<Upload> response, int id) {
                // A failed response or missing data changes nothing, and no message is shown here.
                if (response.isSuccess()) {
                    Upload upload = response.getData();
                    if (upload != null) {
                        String url = upload.getImgUrl();
                        String relativeUrl = upload.getImgFileUrl();
                        // The tag picks which URL pair is overwritten, with the display URL from
                        // getImgUrl and the relative path from getImgFileUrl. Example: CB_IMG_TAG
                        // fills the on-site URL pair and ZYXM_IMG_TAG fills the inspection back
                        // pair. An unknown tag hits default and leaves driverInfo unchanged.
                        switch (tag) {
                            case CB_IMG_TAG:
                                driverInfo.setShipOnSiteUrl(url);
                                driverInfo.setShipOnSiteUrlRelative(relativeUrl);
                                break;
                            case CBYYZ_IMG_TAG:
                                driverInfo.setShipBusiness(url);
                                driverInfo.setShipBusinessRelative(relativeUrl);
                                break;
                            case CBYYZ_FM_IMG_TAG:
                                driverInfo.setShipBusinessBack(url);
                                driverInfo.setShipBusinessBackRelative(relativeUrl);
                                break;
                            case ZYXM_IMG_TAG:
                                driverInfo.setShipInspectionBack(url);
                                driverInfo.setShipInspectionBackRelative(relativeUrl);
                                break;
                            case CBSHZ_IMG_TAG:
                                driverInfo.setShipInspection(url);
                                driverInfo.setShipInspectionRelative(relativeUrl);
                                break;
                            case CBSYQ_IMG_TAG:
                                driverInfo.setOwnershipCover(url);
                                driverInfo.setOwnershipCoverRelative(relativeUrl);
                                break;
                            case GJ_IMG_TAG:
                                driverInfo.setNationalityCover(url);
                                driverInfo.setNationalityCoverRelative(relativeUrl);
                                break;
                            case GJ_FM_IMG_TAG:
                                driverInfo.setNationalityOne(url);
                                driverInfo.setNationalityOneRelative(relativeUrl);
                                break;
                            case ASI_IMG_TAG://AIS证件编号
                                driverInfo.setMmsiFile(url);
                                driverInfo.setMmsiFileRelative(relativeUrl);
                                break;
                            default:
                                break;
                        }
                        // Redraws all views from driverInfo so the newly uploaded image appears in
                        // its slot.
                        showDriverInfo(driverInfo);
                    }
                }
            }
        });
    }

    /**
     * Declares no members and no retention or target, so it records no value; here it only marks
     * imageTag.
     */
    public @interface ImageTag {

    }
}
