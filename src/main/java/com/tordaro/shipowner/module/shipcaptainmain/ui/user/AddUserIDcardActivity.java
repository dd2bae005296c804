/*
 * Collects a name, ID card number and mobile number plus three ID photos, kept in slots keyed zm,
 * fm and sc, and posts them to the identity insert endpoint. Tapping a slot's image or its
 * placeholder layout asks for gallery permission, records the slot in imageType, opens the picker
 * and uploads the first picked file. The upload callback stores the returned URLs for that slot,
 * hides the placeholder and shows the photo. The submit button checks the text fields and all
 * three slot URLs before posting. On a success state it notifies EventBus subscribers with
 * AuthUpdateEvent and closes the screen.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.user;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.ui.SimpleCallback;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.IdCardUtils;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.PictureUtils;
import com.tordaro.shipowner.module.user.entity.SFYZEntity;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import app.constants.ApiUrls;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import com.hjq.permissions.OnPermissionCallback;

import event.AuthUpdateEvent;

public class AddUserIDcardActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.iv_zm)
    ImageView ivZm;
    @BindView(R.id.ll_zm)
    LinearLayout llZm;
    @BindView(R.id.iv_fm)
    ImageView ivFm;
    @BindView(R.id.ll_fm)
    LinearLayout llFm;
    @BindView(R.id.iv_sc)
    ImageView ivSc;
    @BindView(R.id.ll_sc)
    LinearLayout llSc;
    @BindView(R.id.ll_yyzz)
    LinearLayout llYyzz;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.ll_id)
    LinearLayout llId;
    /**
     * Names the photo slot ("zm", "fm" or "sc") that the next upload result is written into. It is
     * set before the gallery opens and read when the upload starts.
     */
    public String imageType = "";
    /**
     * Each slot keeps two URLs from the upload response. The *Url field takes getImgFileUrl() and
     * is what submitIdcard checks and sends. The *AbsoluteUrl field takes getImgUrl() and is used
     * here only to load the preview with Glide. An empty string means the slot has not been
     * uploaded yet.
     */
    public String identityPositiveUrl = "";
    public String identityPositiveAbsoluteUrl = "";
    public String identityBackUrl = "";
    public String identityBackAbsoluteUrl = "";
    public String identityUrl = "";
    public String identityAbsoluteUrl = "";
    public SFYZEntity sfyzEntity = new SFYZEntity();

    /**
     * Trimmed copies of the three text inputs. They are overwritten at the start of every
     * submitIdcard call, even one that then fails validation.
     */
    public String identityCard = "";
    public String name = "";
    public String mobile = "";



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    public void initBeforeViews() {
        super.initBeforeViews();

    }

    @Override
    public void bindViews() {
        super.bindViews();

    }


    @Override
    public CharSequence getTitleText() {
        return "新增";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_user_idcard;
    }


    @OnClick(R.id.btn_next)
    public void onbtn_nextClick() {
        submitIdcard();
    }

    /**
     * Each slot has two entry points, its image view and its placeholder layout, and both set the
     * same imageType value. Tapping iv_fm or ll_fm both fill the fm slot.
     */
    @OnClick(R.id.iv_fm)
    public void oniv_fmClick() {
        // The slot is assigned in onComplete. That runs only after permission is granted and just
        // before the picker opens. If permission is denied, imageType keeps whatever slot was
        // chosen earlier.
        checkPermissionAndPickImage(new SimpleCallback() {
            @Override
            public void onComplete() {
                imageType = "fm";
            }
        });
    }

    @OnClick(R.id.iv_sc)
    public void oniv_scClick() {
        checkPermissionAndPickImage(new SimpleCallback() {
            @Override
            public void onComplete() {
                imageType = "sc";
            }
        });
    }

    @OnClick(R.id.iv_zm)
    public void oniv_zmClick() {
        checkPermissionAndPickImage(new SimpleCallback() {
            @Override
            public void onComplete() {
                imageType = "zm";
            }
        });
    }

    @OnClick(R.id.ll_fm)
    public void onll_fmClick() {
        checkPermissionAndPickImage(new SimpleCallback() {
            @Override
            public void onComplete() {
                imageType = "fm";
            }
        });
    }

    @OnClick(R.id.ll_sc)
    public void onll_scClick() {
        checkPermissionAndPickImage(new SimpleCallback() {
            @Override
            public void onComplete() {
                imageType = "sc";
            }
        });
    }

    @OnClick(R.id.ll_zm)
    public void onll_zmClick() {
        checkPermissionAndPickImage(new SimpleCallback() {
            @Override
            public void onComplete() {
                imageType = "zm";
            }
        });
    }


    /**
     * Requests image permission, then opens the gallery picker and passes the first selected
     * file's real path to uploadImage. The callback runs before the picker is shown, so imageType
     * is already set when the result arrives.
     */
    private void checkPermissionAndPickImage(SimpleCallback callback) {
        PermissionIntentUtils.requestImagePermission(hostContext, new OnPermissionCallback() {
            @Override
            public void onDenied(@NonNull List<String> permissionsToRequest, boolean isFirstTime) {
                // On denial a gallery permission tip is toasted, and neither the callback nor the
                // picker runs.
                showToast(PermissionIntentUtils.getGalleryPermissionTip(hostContext));
            }

            @Override
            public void onGranted(@NonNull List<String> allGranted, boolean isFirstTime) {
                // Continues only when the second argument is true. When it is false, the callback
                // is skipped and no picker opens.
                if (!isFirstTime) {
                    return;
                }
                callback.onComplete();
                // 从相册中选取
                PictureUtils.selectPicture((Activity) AddUserIDcardActivity.this, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result list is ignored. When several items come back, only the
                        // first one is uploaded.
                        if (!result.isEmpty()) {
                            uploadImage(result.get(0).getRealPath());
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast. Name, ID number and
     * mobile must be non-empty, then IdCardUtils.isValid must accept the number, then each slot
     * URL must be set. For example, with all text filled and only zm and fm uploaded, the
     * identityUrl check fails and nothing is posted.
     */
    public void submitIdcard() {

        name = etName.getText().toString().trim();
        identityCard = etIdcard.getText().toString().trim();
        mobile = et_mobile.getText().toString().trim();


        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(identityCard)) {
            showToast("请输入身份证号");
            return;
        }

        if (TextUtils.isEmpty(mobile)) {
            showToast("请输入手机号");
            return;
        }

        if (!IdCardUtils.isValid(identityCard)) {
            showToast("身份证号不正确");
            return;
        }
        if (TextUtils.isEmpty(identityPositiveUrl)) {
            showToast("请上传身份证正面照片");
            return;
        }
        if (TextUtils.isEmpty(identityBackUrl)) {
            showToast("请上传身份证反面照片");
            return;
        }
        if (TextUtils.isEmpty(identityUrl)) {
            showToast("请上传手持身份证照片");
            return;
        }
        // Only the file URLs from getImgFileUrl are sent, and the absolute display URLs stay
        // local. fillCommonParams adds the shared request fields to this map before posting.
        HashMap<String, String> params = new HashMap<>();
        params.put("name", name);
        params.put("identityCard", identityCard);
        params.put("mobile", mobile);
        params.put("identityPositiveUrl", identityPositiveUrl);
        params.put("identityBackUrl", identityBackUrl);
        params.put("identityUrl", identityUrl);



        OkHttpUtils.post()
                .url(ApiUrls.INSERT_DRIVER_IDENTITY_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        // Only a non-failed response with non-null data is acted on. A state of
                        // "1" posts AuthUpdateEvent, shows the server message and finishes the
                        // activity. Any other state only shows the message, leaving the form
                        // filled so it can be submitted again.
                        if (!response.isFail()) {
                            Commonbase commonbase = response.getData();
                            if (commonbase != null) {
                                if ("1".equals(commonbase.state)) {

                                    EventBus.getDefault().post(new AuthUpdateEvent());
                                    showToast(commonbase.getMessage());
                                    finish();
                                } else {
                                    showToast(commonbase.getMessage());
                                }

                            }
                        }
                    }
                });
    }

    /**
     * Uploads the file at path and fills the slot named by imageType when the response returns.
     */
    public void uploadImage(String path) {
        // The slot is captured now rather than read in the callback, because another tap could
        // reassign imageType while this upload is in flight. The result still lands in the slot
        // chosen for this file.
        final String type = imageType;
        PictureUtils.uploadPicture(path, new BaseCallback<CommonResponse<Upload>>(this) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(CommonResponse<Upload> response, int id) {
                if (!response.isFail()) {
                    Upload upload = response.getData();
                    if (upload != null) {
                        // At most one branch matches. For "fm", llFm is hidden, identityBackUrl
                        // gets the file URL for submission, identityBackAbsoluteUrl gets the
                        // display URL, and Glide loads it into ivFm. An empty or unknown type
                        // drops the result. A second upload to the same slot overwrites both URLs.
                        if ("zm".equals(type)) {
                            llZm.setVisibility(View.GONE);
                            identityPositiveUrl = upload.getImgFileUrl();
                            identityPositiveAbsoluteUrl = upload.getImgUrl();
                            Glide.with(hostContext)
                                    .load(upload.getImgUrl())
                                    .into(ivZm);
                        }

                        if ("fm".equals(type)) {
                            llFm.setVisibility(View.GONE);
                            identityBackUrl = upload.getImgFileUrl();
                            identityBackAbsoluteUrl = upload.getImgUrl();
                            Glide.with(hostContext)
                                    .load(upload.getImgUrl())
                                    .into(ivFm);
                        }
                        if ("sc".equals(type)) {
                            llSc.setVisibility(View.GONE);
                            identityUrl = upload.getImgFileUrl();
                            identityAbsoluteUrl = upload.getImgUrl();
                            Glide.with(hostContext)
                                    .load(upload.getImgUrl())
                                    .into(ivSc);
                        }
                    }
                }
            }
        });
    }


}
