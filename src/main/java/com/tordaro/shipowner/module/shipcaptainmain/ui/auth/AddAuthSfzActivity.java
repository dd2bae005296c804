/*
 * Collects a person's identity details for one ship and submits them: a name, an ID number, a head
 * photo and three ID card photos. initBeforeViews loads a draft SFYZEntity from MMKV under a key
 * built from the mmsi extra. onPause rewrites it to that same key every time, and showAuthInfo
 * redraws the screen from it. Each photo slot's click handler asks for image permission, sets
 * imgTag and opens the picker; the chosen file is uploaded, and uploadImage stores the returned
 * addresses in the fields chosen by that tag. The next button validates the draft and posts it,
 * and only a success state moves on to ShipManageAct.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.auth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.ui.SimpleCallback;
import com.tordaro.shipowner.common.utils.IdCardUtils;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.PictureUtils;
import com.tordaro.shipowner.module.shipcaptainmain.ui.ship.ShipManageAct;
import com.tordaro.shipowner.module.user.entity.SFYZEntity;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.mmkv.MMKV;

import app.constants.ApiUrls;

import de.hdodenhof.circleimageview.CircleImageView;

import event.AuthUpdateEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import com.hjq.permissions.OnPermissionCallback;

/**
 * description:认证
 */

public class AddAuthSfzActivity extends BaseActivity {
    /**
     * Tags naming the four photo slots; uploadImage's switch compares against exactly these
     * values, so a new slot needs both a constant here and a matching case there.
     */
    public static final String ZM_IMG_TAG = "zm_img_tag";
    public static final String FM_IMG_TAG = "fm_img_tag";
    public static final String SC_IMG_TAG = "sc_img_tag";
    public static final String HEAD_IMG_TAG = "head_img_tag";

    public @interface ImgType {
    }

    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_num)
    EditText etIDNum;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.iv_camera)
    ImageView ivCamera;
    @BindView(R.id.iv_head)
    CircleImageView ivHead;
    @BindView(R.id.ll_head)
    RelativeLayout llHead;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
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
    /**
     * Never null after initBeforeViews, which falls back to an empty entity; the text fields and
     * the uploads both write into it, and onPause persists it.
     */
    public SFYZEntity sfzEntity; //身份认证信息
    /**
     * Comes from the "mmsi" extra and is part of the storage key; with no extras it stays null,
     * and string concatenation makes the key "USER_AUTH_INFOnull".
     */
    public String mmsi; //船舶唯一标识
    /**
     * Set just before the picker opens and read when the upload starts, so each upload fills the
     * slot that was tapped for it.
     */
    @ImgType
    public String imgTag;//图片标识

    @Override
    public int getLayoutId() {
        return R.layout.act_auth_sfz;
    }

    @Override
    public CharSequence getTitleText() {
        return "身份认证";
    }

    @Override
    public void showLoading() {

    }

    /**
     * Restores the saved draft for this mmsi. A missing or empty stored string leaves sfzEntity
     * null, and the fallback below then gives a blank entity, so later code reads its fields
     * without null checks.
     */
    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mmsi = extras.getString("mmsi");
            String keyShipAuthC = "USER_AUTH_INFO" + mmsi;
            String userAUthInfo = MMKV.defaultMMKV().decodeString(keyShipAuthC);
            if (!TextUtils.isEmpty(userAUthInfo)) {
                Gson gson = new Gson();
                sfzEntity = gson.fromJson(userAUthInfo, SFYZEntity.class);
            }
        }
        if (null == sfzEntity) {
            sfzEntity = new SFYZEntity();
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        showAuthInfo();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and wires the @OnClick handlers through
        // AddAuthSfzActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void onPause() {
        // Copies the typed name and ID number into the draft before saving, because until
        // validation runs those two values exist only in the EditTexts. Photo addresses are
        // already in sfzEntity from uploadImage.
        sfzEntity.name = etName.getText().toString().trim();
        sfzEntity.idCardNo = etIDNum.getText().toString().trim();
        Gson gson = new Gson();
        String json = gson.toJson(sfzEntity);
        String keyShipAuthC = "USER_AUTH_INFO" + mmsi;
        MMKV.defaultMMKV().encode(keyShipAuthC, json);
        // Tells subscribers to UPDATEAUTHCAPAINSHIP that the stored draft has been rewritten; this
        // is posted on every pause.
        EventBus.getDefault().post(new BaseEvent(EventType.UPDATEAUTHCAPAINSHIP));
        super.onPause();
    }

    /**
     * Redraws from sfzEntity and runs again after each successful upload. For each photo with a
     * non-empty address it hides the placeholder (ivCamera for the head, llZm/llFm/llSc for the
     * card sides) and loads the image with Glide. An empty address leaves the view untouched, so
     * nothing is reset.
     */
    public void showAuthInfo() {
        etName.setText(sfzEntity.getName());
        if (!TextUtils.isEmpty(sfzEntity.getHeadUrl())) {
            ivCamera.setVisibility(View.GONE);
            ivHead.setVisibility(View.VISIBLE);
            Glide.with(this).load(sfzEntity.getHeadUrl()).into(ivHead);
        }
        etIDNum.setText(sfzEntity.getIdCardNo());
        if (!TextUtils.isEmpty(sfzEntity.getIdCardFontUrl())) {
            llZm.setVisibility(View.GONE);
            Glide.with(hostContext).load(sfzEntity.getIdCardFontUrl()).into(ivZm);
        }
        if (!TextUtils.isEmpty(sfzEntity.getIdCardBackUrl())) {
            llFm.setVisibility(View.GONE);
            Glide.with(hostContext).load(sfzEntity.getIdCardBackUrl()).into(ivFm);
        }
        if (!TextUtils.isEmpty(sfzEntity.getIdCardHandUrl())) {
            llSc.setVisibility(View.GONE);
            Glide.with(hostContext).load(sfzEntity.getIdCardHandUrl()).into(ivSc);
        }
    }

    /**
     * Checks run in a fixed order, and each failure shows one toast and stops. The order is: name
     * present, name length 2 to 16 inclusive (1 or 17 characters are rejected), head photo
     * uploaded, ID number and three card photos present, then the IdCardUtils format check. Only
     * after all of these pass is the toIdentityRequestMap map posted.
     */
    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入姓名");
            return;
        }
        if (name.length() < 2 || name.length() > 16) {
            showToast("姓名长度应大于2个小于16个字符长度");
            return;
        }
        sfzEntity.name = name;
        if (TextUtils.isEmpty(sfzEntity.headUrl)) {
            showToast("请上传头像");
            return;
        }
        // Stores the typed ID number in sfzEntity first. All four values must be
        // non-empty before the format check runs.
        sfzEntity.idCardNo = etIDNum.getText().toString().trim();
        if (TextUtils.isEmpty(sfzEntity.idCardNo) || TextUtils.isEmpty(sfzEntity.idCardFontUrl) ||
                TextUtils.isEmpty(sfzEntity.idCardBackUrl) || TextUtils.isEmpty(sfzEntity.idCardHandUrl)) {
            showToast("请输入正确的身份证号");
            return;
        }
        if (!IdCardUtils.isValidIdCard(sfzEntity.idCardNo)) {
            showToast("身份证号不正确");
            return;
        }
        OkHttpUtils.post().url(ApiUrls.INSERT_SHIP_LINK_URL).params(sfzEntity.toIdentityRequestMap()).build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        // An error response leaves the screen unchanged. Within a success, only
                        // state "1" fires AuthUpdateEvent, opens ShipManageAct and finishes; any
                        // other state only shows the server message.
                        if (!response.isError()) {
                            Commonbase data = response.getData();
                            if (data != null && "1".equals(data.state)) {
                                showToast(data.getMessage());
                                EventBus.getDefault().post(new AuthUpdateEvent());
                                NavigationUtils.startActivity(hostContext, ShipManageAct.class);
                                finish();
                            } else if (data != null) {
                                showToast(data.getMessage());
                            }
                        }
                    }
                });
    }

    /**
     * The placeholder layout and the image behind it both open the picker for the same slot, so
     * once the placeholder is hidden after upload, tapping the image replaces the photo.
     */
    @OnClick(R.id.ll_zm)
    public void onll_zmClicked() {
        pickImageWithPermission(new SimpleCallback() {
            @Override
            public void onComplete() {
                // Runs only after every image permission is granted and just before the picker
                // opens, so a denied or partial request leaves imgTag naming the previous slot.
                imgTag = ZM_IMG_TAG;
            }
        });
    }

    @OnClick(R.id.iv_zm)
    public void oniv_zmClicked() {
        pickImageWithPermission(new SimpleCallback() {
            @Override
            public void onComplete() {
                imgTag = ZM_IMG_TAG;
            }
        });
    }

    @OnClick(R.id.ll_fm)
    public void onll_fmClicked() {
        pickImageWithPermission(new SimpleCallback() {
            @Override
            public void onComplete() {
                imgTag = FM_IMG_TAG;
            }
        });
    }

    @OnClick(R.id.iv_fm)
    public void oniv_fmClicked() {
        pickImageWithPermission(new SimpleCallback() {
            @Override
            public void onComplete() {
                imgTag = FM_IMG_TAG;
            }
        });
    }

    @OnClick(R.id.ll_sc)
    public void onll_scClicked() {
        pickImageWithPermission(new SimpleCallback() {
            @Override
            public void onComplete() {
                imgTag = SC_IMG_TAG;
            }
        });
    }

    @OnClick(R.id.iv_sc)
    public void oniv_scClicked() {
        pickImageWithPermission(new SimpleCallback() {
            @Override
            public void onComplete() {
                imgTag = SC_IMG_TAG;
            }
        });
    }

    /**
     * The head photo has a single entry point, the ll_head layout; ivHead itself has no click
     * handler.
     */
    @OnClick({R.id.ll_head})
    public void onll_headClicked() {
        pickImageWithPermission(new SimpleCallback() {
            @Override
            public void onComplete() {
                imgTag = HEAD_IMG_TAG;
            }
        });
    }

    /**
     * Requests image permissions; on a full grant it runs callback and then opens a picker whose
     * first result goes to uploadImage. A partial grant (isAll false) returns with no toast and no
     * picker, while a denial shows the gallery permission tip.
     */
    public final void pickImageWithPermission(SimpleCallback callback) {
        // Needed because inside the anonymous listeners `this` is the listener, but selectPicture
        // takes the activity.
        AddAuthSfzActivity thisActivity = this;
        PermissionIntentUtils.requestImagePermission(hostContext, new OnPermissionCallback() {
            @Override
            public void onDenied(@NonNull List<String> permissionsDenied, boolean quick) {
                showToast(PermissionIntentUtils.getGalleryPermissionTip(hostContext));
            }

            @Override
            public void onGranted(@NonNull List<String> permissionsAllGranted, boolean isAll) {
                if (!isAll) {
                    return;
                }
                // Must run before selectPicture so that imgTag names the tapped slot by the time
                // uploadImage reads it.
                callback.onComplete();
                PictureUtils.selectPicture(thisActivity, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // An empty result does nothing; any items after the first are ignored.
                        if (!result.isEmpty()) {
                            LocalMedia localMedia = result.get(0);
                            uploadImage(localMedia.getRealPath());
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
     * 上传图片，成功后按图片标识保存地址
     */
    public void uploadImage(final String imgPath) {
        // Copied at the start so that a later tap changing imgTag while this upload is in flight
        // cannot send its result to another slot.
        final String tag = imgTag;
        PictureUtils.uploadImage(imgPath, new BaseCallback<CommonResponse<Upload>>(this) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(CommonResponse<Upload> response, int id) {
                // An error, or a null data body below, leaves sfzEntity and the screen unchanged.
                if (response.isError()) {
                    return;
                }
                Upload upload = response.getData();
                if (upload != null) {
                    String imgUrl = upload.getImgUrl();
                    String imgFileUrl = upload.getImgFileUrl();
                    // imgUrl goes into the address that showAuthInfo loads, and imgFileUrl into
                    // the matching Relative field. A tag that matches no case changes nothing, but
                    // the view still redraws.
                    switch (tag) {
                        case ZM_IMG_TAG:
                            sfzEntity.setIdCardFontUrl(imgUrl);
                            sfzEntity.setIdCardFontRelativeUrl(imgFileUrl);
                            break;
                        case FM_IMG_TAG:
                            sfzEntity.setIdCardBackUrl(imgUrl);
                            sfzEntity.setIdCardBackRelativeUrl(imgFileUrl);
                            break;
                        case SC_IMG_TAG:
                            sfzEntity.setIdCardHandUrl(imgUrl);
                            sfzEntity.setIdCardHandRelativeUrl(imgFileUrl);
                            break;
                        case HEAD_IMG_TAG:
                            sfzEntity.setHeadUrl(imgUrl);
                            sfzEntity.setHeadRelativeUrl(imgFileUrl);
                            break;
                    }
                    showAuthInfo();
                }
            }
        });
    }
}
