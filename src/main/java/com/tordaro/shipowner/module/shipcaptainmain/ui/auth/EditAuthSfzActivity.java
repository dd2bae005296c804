/*
 * Collects the photos for an identity card record and submits them. Name and card values arrive as
 * intent extras, are copied into sfyzEntity and are shown on screen. Tapping an image asks for
 * gallery permission, records which slot was tapped in imageTag, opens the gallery and uploads the
 * chosen file. The returned URLs are stored in the matching sfyzEntity fields before the screen is
 * redrawn. The next button posts the relative URLs, then either opens UserManageAct or marks the
 * stored driver info for review and finishes, depending on router.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.auth;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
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
import com.tordaro.shipowner.module.shipcaptainmain.ui.user.UserManageAct;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.entity.SFYZEntity;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import app.constants.ApiUrls;

import com.hjq.permissions.OnPermissionCallback;

import app.data.DriverUserDb;

public class EditAuthSfzActivity extends BaseActivity {

    //选择图片的标记，用此标记哪一个按钮选择的图片
    public @interface ImageTag {
    }

    /**
     * These are the values the switch in uploadImage compares against. The three image click
     * handlers set ZM, FM and SC; no shown handler sets HEAD_IMG_TAG.
     */
    public static final String HEAD_IMG_TAG = "head_img_tag";//头像
    public static final String ZM_IMG_TAG = "zm_img_tag";
    public static final String FM_IMG_TAG = "fm_img_tag";
    public static final String SC_IMG_TAG = "sc_img_tag";

    /**
     * Written by a click handler's onComplete just before the gallery opens, and read only when
     * the upload response arrives. It alone decides which sfyzEntity slot receives the URLs, so
     * the most recent tap wins.
     */
    @ImageTag
    public String imageTag;

    public String userName;
    public String identityId;
    public String identityCard;
    /**
     * After a successful submit it is compared with "Router_Captain" and "Router_Shipper" to
     * choose what happens next.
     */
    public String router;
    /**
     * Holds both what refreshView shows and what onViewClicked sends. It is created with the
     * activity, so initBeforeViews can fill it even when no extras arrived.
     */
    public SFYZEntity sfyzEntity = new SFYZEntity();

    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id_num)
    TextView tvIDNum;
    @BindView(R.id.iv_zm)
    ImageView ivZm;
    @BindView(R.id.iv_fm)
    ImageView ivFm;
    @BindView(R.id.iv_sc)
    ImageView ivSc;
    @BindView(R.id.btn_next)
    Button butNext;

    public static SFYZEntity getSfyzEntity(EditAuthSfzActivity activity) {
        return activity.sfyzEntity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_auth_sfz_edit;
    }

    @Override
    public CharSequence getTitleText() {
        return "身份证";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            userName = bundle.getString("name");
            identityId = bundle.getString("identityId");
            identityCard = bundle.getString("identityCard");
            router = bundle.getString("router");

        }
        // This runs even without a bundle, in which case the name and card number are set to null.
        sfyzEntity.setName(userName);
        sfyzEntity.setIdCardNo(identityCard);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // refreshView writes into the bound TextViews and ImageViews, so it is called here rather
        // than while reading the extras.
        refreshView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This fills the @BindView fields and wires the @OnClick handlers through
        // EditAuthSfzActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Both text fields are always rewritten. Each image is loaded only when its display URL is
     * non-empty, so an empty URL leaves whatever that ImageView already shows.
     */
    public void refreshView() {
        tvName.setText(sfyzEntity.getName());
        tvIDNum.setText(sfyzEntity.getIdCardNo());
        if (!TextUtils.isEmpty(sfyzEntity.getIdCardFontUrl())) {
            Glide.with(hostContext).load(sfyzEntity.getIdCardFontUrl()).into(ivZm);
        }
        if (!TextUtils.isEmpty(sfyzEntity.getIdCardBackUrl())) {
            Glide.with(hostContext).load(sfyzEntity.getIdCardBackUrl()).into(ivFm);
        }
        if (!TextUtils.isEmpty(sfyzEntity.getIdCardHandUrl())) {
            Glide.with(hostContext).load(sfyzEntity.getIdCardHandUrl()).into(ivSc);
        }
    }

    public final void requestPickImage(final SimpleCallback callback) {
        final EditAuthSfzActivity self = this;
        PermissionIntentUtils.requestImagePermission(hostContext, new OnPermissionCallback() {
            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                showToast(PermissionIntentUtils.getGalleryPermissionTip(hostContext));
            }

            @Override
            public void onGranted(@NonNull List<String> permissions, boolean isAll) {
                // With only part of the permissions granted, nothing happens: no tag is set and
                // the gallery stays closed.
                if (!isAll) {
                    return;
                }
                // This must run before openGallery so that imageTag already names the tapped slot
                // when the upload callback reads it.
                callback.onComplete();
                PictureUtils.openGallery((Activity) self, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // A cancelled or empty pick uploads nothing. Otherwise only the first
                        // item's real file path is uploaded.
                        if (!result.isEmpty()) {
                            uploadImage(result.get(0).getRealPath());
                        }
                    }
                });
            }
        });
    }

    public void uploadImage(String filePath) {
        // Both the error and the response callbacks dismiss this loading indicator.
        showLoading();
        PictureUtils.uploadImage(filePath,
                new BaseCallback<CommonResponse<Upload>>(this) {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        EditAuthSfzActivity.this.dismissLoading();
                    }

                    @Override
                    public void onResponse(CommonResponse<Upload> response, int id) {
                        EditAuthSfzActivity.this.dismissLoading();
                        // A failed response or missing data changes nothing, and the screen is not
                        // redrawn.
                        if (!response.isFailed()) {
                            Upload upload = response.getData();
                            if (upload != null) {
                                String imgUrl = upload.getImgUrl();
                                String imgFileUrl = upload.getImgFileUrl();
                                // Each slot stores two URLs. For example, with ZM_IMG_TAG, imgUrl
                                // becomes the front display URL that refreshView loads, and
                                // imgFileUrl becomes the front relative URL that onViewClicked
                                // sends as "identityPositiveUrl". A tag matching no case sets
                                // nothing, but the view is still refreshed.
                                switch (imageTag) {
                                    case ZM_IMG_TAG:
                                        getSfyzEntity(EditAuthSfzActivity.this).setIdCardFontUrl(imgUrl);
                                        getSfyzEntity(EditAuthSfzActivity.this).setIdCardFontRelativeUrl(imgFileUrl);
                                        break;
                                    case FM_IMG_TAG:
                                        getSfyzEntity(EditAuthSfzActivity.this).setIdCardBackUrl(imgUrl);
                                        getSfyzEntity(EditAuthSfzActivity.this).setIdCardBackRelativeUrl(imgFileUrl);
                                        break;
                                    case SC_IMG_TAG:
                                        getSfyzEntity(EditAuthSfzActivity.this).setIdCardHandUrl(imgUrl);
                                        getSfyzEntity(EditAuthSfzActivity.this).setIdCardHandRelativeUrl(imgFileUrl);
                                        break;
                                    case HEAD_IMG_TAG:
                                        getSfyzEntity(EditAuthSfzActivity.this).setHeadUrl(imgUrl);
                                        getSfyzEntity(EditAuthSfzActivity.this).setHeadRelativeUrl(imgFileUrl);
                                        break;
                                }
                                refreshView();
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // This sends the relative URLs, not the display URLs. A slot never uploaded contributes
        // its current value from sfyzEntity.
        final HashMap<String, String> map = new HashMap<>();
        map.put("identityPositiveUrl", sfyzEntity.getIdCardFontRelativeUrl());
        map.put("identityBackUrl", sfyzEntity.getIdCardBackRelativeUrl());
        map.put("identityUrl", sfyzEntity.getIdCardHandRelativeUrl());
        if (map.isEmpty()) {
            finish();
            return;
        } else {
            // The driver identity id is included only when the extras supplied a non-empty one.
            if (!TextUtils.isEmpty(identityId)) {
                map.put("driverIdentityId", identityId);
            }
            OkHttpUtils.post().url(ApiUrls.UPDATE_DRIVER_IDENTITY_URL).params(CommonParams.fillCommonParams(map)).build().execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                @Override
                public void onError(Call call, Exception e, int i) {
                }

                @Override
                public void onResponse(CommonResponse<Commonbase> response, int id) {
                    response.toString();
                    if (!response.isFailed()) {
                        Commonbase commonbase = response.getData();
                        // The operation counts as done only when state is "1"; the server message
                        // is toasted in both branches.
                        if (commonbase != null && "1".equals(commonbase.state)) {
                            EditAuthSfzActivity.this.showToast(commonbase.getMessage());
                            // For a captain, UserManageAct opens and this activity stays in the
                            // back stack. For a shipper, the stored driver info is marked "1" for
                            // review and saved, then RESULT_OK goes back to the caller. Any other
                            // router value only shows the toast.
                            if (EditAuthSfzActivity.this.router.equals("Router_Captain")) {
                                NavigationUtils.startActivity(EditAuthSfzActivity.this.hostContext, UserManageAct.class);
                            } else if (EditAuthSfzActivity.this.router.equals("Router_Shipper")) {
                                DriverUserInfo loadDriverUserInfo = DriverUserDb.getInstance().loadDriverUserInfo();
                                loadDriverUserInfo.setToReviewed("1");
                                DriverUserDb.getInstance().saveDriverUserInfo(loadDriverUserInfo);
                                EditAuthSfzActivity.this.setResult(Activity.RESULT_OK);
                                EditAuthSfzActivity.this.finish();
                            }
                        } else if (commonbase != null) {
                            EditAuthSfzActivity.this.showToast(commonbase.getMessage());
                        }
                    }
                }
            });
        }
    }

    /**
     * The three image handlers differ only in the tag they set once permission is fully granted.
     */
    @OnClick(R.id.iv_zm)
    public void oniv_zmClicked() {
        requestPickImage(new SimpleCallback() {
            @Override
            public void onComplete() {
                imageTag = ZM_IMG_TAG;
            }
        });
    }

    @OnClick(R.id.iv_fm)
    public void oniv_fmClicked() {
        requestPickImage(new SimpleCallback() {
            @Override
            public void onComplete() {
                imageTag = FM_IMG_TAG;
            }
        });
    }

    @OnClick(R.id.iv_sc)
    public void oniv_scClicked() {
        requestPickImage(new SimpleCallback() {
            @Override
            public void onComplete() {
                imageTag = SC_IMG_TAG;
            }
        });
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }
}
