/*
 * Runs the identity-verification screen: the user enters a name and ID number, uploads a head
 * photo and three ID card photos, submits them, and can then go on to an e-sign real-name step.
 * initBeforeViews loads the stored user info and a per-user draft (an SFYZEntity saved as JSON in
 * MMKV), bindViews locks the inputs for verified users, and showAuthInfo draws the draft on
 * screen. Tapping a photo slot sets currentImgTag and then opens the picker, and uploadImage
 * writes the returned URLs into authEntity under that tag. onPause saves the draft back. btnNext
 * checks the fields, posts the draft, and hands off to refreshUserStatus, which either opens the
 * main screen or offers the e-sign dialog.
 */
package com.tordaro.shipowner.module.user.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringDef;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.UserApi;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.ui.SimpleCallback;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.PictureUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.module.main.ui.MainActivity;
import com.tordaro.shipowner.module.shipcaptainmain.entity.ShipRealData;
import com.tordaro.shipowner.module.shipcaptainmain.ui.auth.EditAuthSfzActivity;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.entity.SFYZEntity;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;
import com.mirovio.library.widget.CustomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;
import com.tencent.mmkv.MMKV;

import de.hdodenhof.circleimageview.CircleImageView;

import app.constants.ApiUrls;
import org.greenrobot.eventbus.EventBus;
import login.UserPrefs;
import app.data.DriverUserDb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * authEntity is the one draft object that the text fields, uploads, onPause and the submit request
 * all read and write, so every change to the form should go through it.
 */
public class AuthSfzActivity extends BaseActivity {

    /**
     * Each slot click handler sets this before the picker opens, and uploadImage reads it once
     * when an upload starts to pick which pair of URL fields to fill.
     */
    @ImgTag
    public String currentImgTag;
    /**
     * Passed when starting EditAuthSfzActivity and matched in onActivityResult, where it triggers
     * a reload of driverUserInfo.
     */
    public static final int REQUEST_CODE_EDIT_AUTH = 546;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.llFm)
    LinearLayout llFm;
    @BindView(R.id.ivFm)
    ImageView ivFm;
    @BindView(R.id.llSc)
    LinearLayout llSc;
    @BindView(R.id.ivSc)
    ImageView ivSc;
    @BindView(R.id.llZm)
    LinearLayout llZm;
    @BindView(R.id.ivZm)
    ImageView ivZm;
    @BindView(R.id.ivCamera)
    ImageView ivCamera;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.viewLine)
    View viewLine;
    @BindView(R.id.llHead)
    RelativeLayout llHead;
    @BindView(R.id.llName)
    LinearLayout llName;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.etIDNum)
    EditText etIDNum;
    @BindView(R.id.ivHead)
    CircleImageView ivHead;
    @BindView(R.id.rlRoot)
    LinearLayout rlRoot;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    /**
     * Loaded from DriverUserDb only when UserPrefs reports a login; clickRightTextView,
     * showAuthInfo and showContinueAuthDialog all read it.
     */
    public DriverUserInfo driverUserInfo = null;
    /**
     * True when the stored state is "0"; showAuthInfo then hides the remark instead of showing
     * rejection text.
     */
    public boolean isDraftStatus = false;
    /**
     * True when the stored state is "1"; it hides submit, locks both text fields, and turns the ID
     * photo taps into previews instead of uploads.
     */
    public boolean isAuthed = false;
    public SFYZEntity authEntity;
    /**
     * Copied from driverUserInfo in showAuthInfo; onActivityResult reads it so a verified user's
     * ID data is not overwritten.
     */
    public String authStatus = "";
    /**
     * 标记本地正在处理的照片类型标签
     */
    public static final String HEAD_IMG_TAG = "head_img_tag";//头像
    public static final String ZM_IMG_TAG = "zm_img_tag";//正面
    public static final String FM_IMG_TAG = "fm_img_tag";//反面
    public static final String SC_IMG_TAG = "sc_img_tag"; //手持

    @Override
    public void clickRightTextView(View v) {
        // While a review is pending ("1"), editing is refused with a toast and EditAuthSfzActivity
        // is not opened.
        if (driverUserInfo.getToReviewed().equals("1")) {//待审核
            showToast("资料正在审核");
            return;
        }
        Bundle bundle = new Bundle();
        // Passes the current ID number, name and review flag to the edit screen; its OK result
        // comes back under REQUEST_CODE_EDIT_AUTH.
        bundle.putString("identityCard", driverUserInfo.getIdCardNo());
        bundle.putString("name", driverUserInfo.getName());
        bundle.putString("toReviewed", driverUserInfo.getToReviewed());
        bundle.putString("router", "Router_Shipper");
        NavigationUtils.startActivityForResultWithBundle(this, EditAuthSfzActivity.class, bundle, REQUEST_CODE_EDIT_AUTH);
    }


    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // The value from getDriverName is treated here as an auth state: "1" means verified, "0"
        // means draft, and any other value leaves both flags false.
        String state = DriverUserDb.getInstance().getDriverName();
        if ("1".equalsIgnoreCase(state)) {
            isAuthed = true;
        }

        if (UserPrefs.isLogin()) {
            driverUserInfo = DriverUserDb.getInstance().loadDriverUserInfo();

            // The edit entry in the title bar appears only when isExpired is "1". Otherwise
            // tvRight keeps its layout visibility.
            if (driverUserInfo.getIsExpired().equals("1")) {
                //为 1 时显示修改入口
                tvRight.setText("修改");
                tvRight.setVisibility(View.VISIBLE);
            }

        }

        //添加草稿
        if ("0".equals(state)) {
            isDraftStatus = true;
        }



        // The key joins "USER_AUTH_INFO" and the user id, so each account keeps its own draft;
        // onPause writes to the same key.
        String userJsonStr = MMKV.defaultMMKV().decodeString("USER_AUTH_INFO" + UserPrefs.getUserId());
        if (!TextUtils.isEmpty(userJsonStr)) {
            authEntity = new Gson().fromJson(userJsonStr, SFYZEntity.class);
        }
        // Falls back to server data when there is no draft, or when the server says the user is
        // verified, so an approved user sees the approved values and not an old draft. Example: a
        // saved draft with auth state "2" is kept, so unsent edits survive a rejection.
        if (authEntity == null || driverUserInfo.getAuthState().equals("1")) {//认证通过后，保存新的身份证信息
            authEntity = new SFYZEntity(driverUserInfo);
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        if (isAuthed) {
            // Both setEnabled and setFocusable are turned off so a verified user cannot edit the
            // text fields or bring up the keyboard.
            btnNext.setVisibility(View.GONE);
            etName.setEnabled(false);
            etName.setFocusable(false);
            etIDNum.setEnabled(false);
            etIDNum.setFocusable(false);
        }


        // Runs after the inputs are locked, so the first render already reflects the verified
        // state.
        showAuthInfo();

    }

    /**
     * Draws authEntity onto the views; it is called from bindViews and again after each upload. It
     * only hides placeholders and loads images for non-empty URLs and never shows them again, so
     * calling it repeatedly is harmless.
     */
    public void showAuthInfo() {
        if (driverUserInfo != null) {
            if (!isDraftStatus) {//更新状态下处理
                // The remark row is handled only for states "2" and "0": a server remark wins;
                // without one, "2" shows a fixed rejection text and "0" hides the row. For any
                // other state, "1" included, tvRemark keeps whatever visibility it already has.
                if ("2".equals(driverUserInfo.getAuthState()) || "0".equals(driverUserInfo.getAuthState())) {
                    if (!TextUtils.isEmpty(driverUserInfo.getRemark())) {
                        tvRemark.setVisibility(View.VISIBLE);
                        tvRemark.setText(driverUserInfo.getRemark());
                    } else {
                        if ("2".equals(driverUserInfo.getAuthState())) {
                            tvRemark.setVisibility(View.VISIBLE);
                            tvRemark.setText("船东认证已驳回！");
                        } else {
                            tvRemark.setVisibility(View.GONE);
                        }
                    }
                }

            } else {
                tvRemark.setVisibility(View.GONE);
            }

            // Cached here for onActivityResult, which skips overwriting ID data when this is "1".
            authStatus = driverUserInfo.getAuthState();
            if ("1".equals(authStatus)) {
                etName.setFocusable(false);
                etName.setEnabled(false);
            }
            etName.setText(authEntity.getName());
            // One options object, with the camera icon as the error image, is shared by all four
            // image loads.
            BaseRequestOptions<RequestOptions> myOptions = new RequestOptions();
            myOptions.error(R.mipmap.camera_ic);
            // The camera placeholder is swapped for the round head view only once a head URL
            // exists; an empty URL leaves the placeholder showing.
            if (!TextUtils.isEmpty(authEntity.getHeadUrl())) {
                ivCamera.setVisibility(View.GONE);
                ivHead.setVisibility(View.VISIBLE);
                Glide.with(this).load(authEntity.getHeadUrl()).apply(myOptions).into(ivHead);
            }
            etIDNum.setText(authEntity.getIdCardNo());
            // Each ID slot hides its placeholder layout and loads the image only when its URL is
            // non-empty; the back (Fm) and hand-held (Sc) slots below follow the same rule.
            if (!TextUtils.isEmpty(authEntity.getIdCardFontUrl())) {
                llZm.setVisibility(View.GONE);
                Glide.with(hostContext).load(authEntity.getIdCardFontUrl()).apply(myOptions).into(ivZm);
            }
            if (!TextUtils.isEmpty(authEntity.getIdCardBackUrl())) {
                llFm.setVisibility(View.GONE);
                Glide.with(hostContext).load(authEntity.getIdCardBackUrl()).apply(myOptions).into(ivFm);
            }
            if (!TextUtils.isEmpty(authEntity.getIdCardHandUrl())) {
                llSc.setVisibility(View.GONE);
                Glide.with(hostContext).load(authEntity.getIdCardHandUrl()).apply(myOptions).into(ivSc);
            }

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.act_auth_sfz;
    }

    @Override
    public CharSequence getTitleText() {
        return "身份认证";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Writes the trimmed text fields into authEntity and saves the whole draft as JSON before
     * super.onPause. Photo URLs already live in authEntity, so they are saved along with the text.
     * The UPDATEAUTHUSER event is posted on every pause, not only when something changed.
     */
    @Override
    public void onPause() {
        //保存输入框数据
        authEntity.name = etName.getText().toString().trim();
        authEntity.idCardNo = etIDNum.getText().toString().trim();
        String authinfo = new Gson().toJson(authEntity);
        MMKV.defaultMMKV().encode("USER_AUTH_INFO" + UserPrefs.getUserId(), authinfo);
        EventBus.getDefault().post(new BaseEvent(EventType.UPDATEAUTHUSER));//更新提示
        super.onPause();
    }


    /**
     * Copies currentImgTag at call time, then uploads the file. On a successful response with
     * data, it stores both the full URL and the relative path in the matching fields and redraws.
     * Network errors and error responses change nothing and show nothing in this callback.
     */
    public void uploadImage(String sourcePath) {
        final String imgTag = currentImgTag;
        PictureUtils.uploadImage(sourcePath, new BaseCallback<CommonResponse<Upload>>(this) {

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(CommonResponse<Upload> commonResponse, int id) {


                if (commonResponse.isError()) {
                } else {
                    Upload upload = commonResponse.getData();
                    if (upload != null) {
                        String remoteUrl = upload.getImgUrl();
                        String remoteUrl1 = upload.getImgFileUrl();//图片相对路径
                        // The slot is chosen from currentImgTag when the upload starts, so
                        // tapping another slot before the upload finishes does not move the
                        // result.
                        switch (imgTag) {
                            case ZM_IMG_TAG:
                                authEntity.setIdCardFontUrl(remoteUrl);
                                authEntity.setIdCardFontRelativeUrl(remoteUrl1);//图片相对路径
                                break;
                            case FM_IMG_TAG:
                                authEntity.setIdCardBackUrl(remoteUrl);
                                authEntity.setIdCardBackRelativeUrl(remoteUrl1);//图片相对路径
                                break;
                            case SC_IMG_TAG:
                                authEntity.setIdCardHandUrl(remoteUrl);
                                authEntity.setIdCardHandRelativeUrl(remoteUrl1);//图片相对路径
                                break;
                            case HEAD_IMG_TAG:
                                authEntity.setHeadUrl(remoteUrl);
                                authEntity.setHeadRelativeUrl(remoteUrl1);//图片相对路径
                                break;
                        }
                        // 刷新认证信息显示
                        showAuthInfo();
                    }
                }

            }

        });

    }


    /**
     * Runs the action first, so currentImgTag is set and a verified user's preview opens before
     * anything else. The picker opens only for users who are not verified, so for them a tap only
     * previews. From the result, only the first item's real path is uploaded; an empty result or a
     * cancel does nothing.
     */
    private void pickImageWithAction(final SimpleCallback action) {
        action.onComplete();

        if (!isAuthed) {
            PictureUtils.selectImage(this, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> medias) {
                    if (!medias.isEmpty()) {
                        String path = medias.get(0).getRealPath();
                        uploadImage(path);
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }


    /**
     * Posts the driver id and a custom-scheme redirect address, merged with the shared request
     * parameters by CommonParams.fillCommonParams. A returned URL opens MyEsignActivity with it;
     * without a URL, the server message is shown as a toast.
     */
    private void requestEsign(String driverId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("driverId", driverId);
        params.put("redirectUrl", "shipowneresign://shipowner/realBack");
        PostFormBuilder form = OkHttpUtils.post().url(ApiUrls.REAL_NAME_AUTH_URL);
        Map<String, String> body = CommonParams.fillCommonParams(params);

        form.params(body).build().execute(new BaseCallback<CommonResponse<ShipRealData>>(this) {

            @Override
            public void onError(Call call, Exception e, int id) {
                e.toString();
            }

            @Override
            public void onResponse(CommonResponse<ShipRealData> commonResponse, int id) {
                commonResponse.toString();

                if (commonResponse.isError()) {
                } else {
                    ShipRealData shipRealData = commonResponse.getData();
                    if (shipRealData != null) {
                        String Url = shipRealData.getUrl();
                        if (!TextUtils.isEmpty(Url)) {
                            Intent it = new Intent(hostContext, MyEsignActivity.class);
                            it.putExtra("url", Url);
                            it.putExtra("view_file", false);
                            it.putExtra("flage", "1");
                            startActivity(it);
                        } else {
                            showToast(shipRealData.getMessage());
                        }

                    }
                }

            }

        });
    }


    /**
     * Called only after a submit succeeds. It fetches fresh user info: state "1" means verified,
     * so it opens MainActivity and closes this screen; any other state shows a success toast and
     * the continue dialog. onError3 does nothing, so the user stays on this screen.
     */
    public void refreshUserStatus() {
        UserApi.fetchDriverInfo(new UserApi.DriverInfoCallback() {
            @Override
            public void onSuccess(DriverUserInfo user) {
                if ("1".equals(user.getAuthState())) {
                    NavigationUtils.startActivity(hostContext, MainActivity.class);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("type", "1");
                    ToastUtils.showToastWithAppContext("提交成功");
                    showContinueAuthDialog();
                }
            }

            @Override
            public void onError3() {
            }
        });
    }

    /**
     * Checks run in a fixed order: name, head photo, ID number present, ID number valid, then all
     * three ID photos. The first failure shows one toast and stops the submit. Name length is
     * accepted from 2 to 16 characters: a 1-character name is rejected, 16 passes, 17 is rejected.
     */
    @OnClick(R.id.btnNext)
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

        // Name and ID number are written into authEntity as they pass their checks, so a later
        // onPause saves them even if the submit stops at a later check.
        authEntity.name = name;
        if (TextUtils.isEmpty(authEntity.headUrl)) {
            showToast("请上传头像");
            return;
        }

        authEntity.idCardNo = etIDNum.getText().toString().trim();
        if (TextUtils.isEmpty(authEntity.idCardNo)) {
            showToast("请输入身份证号");
            return;
        }
        if (!com.tordaro.shipowner.common.utils.IdCardUtils.isValidIdCard(authEntity.idCardNo)) {
            showToast("请输入正确的身份证号");
            return;
        }
        if (TextUtils.isEmpty(authEntity.idCardFontUrl) || TextUtils.isEmpty(authEntity.idCardBackUrl) ||
                TextUtils.isEmpty(authEntity.idCardHandUrl)) {
            showToast("请上传身份证照片");
            return;
        }

        // Sends authEntity.toRequestMap to the submit endpoint. Success means the returned
        // Commonbase has state "1"; any other state shows its message, and error responses do
        // nothing in this callback.
        PostFormBuilder form = OkHttpUtils.post().url(ApiUrls.SUBMIT_IDENTITY_INFO_URL);
        Map<String, String> requstBody = authEntity.toRequestMap();
        form.params(requstBody).build().execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(CommonResponse<Commonbase> commonResponse, int id) {
                commonResponse.toString();
                if (commonResponse.isError()) {

                } else {
                    Commonbase requestData = commonResponse.getData();
                    if (requestData != null) {
                        if ("1".equals(requestData.state)) {
                            refreshUserStatus();
                        } else {
                            showToast(requestData.getMessage());
                        }
                    }
                }
            }
        });

    }

    /**
     * The head slot has no preview branch, so for a verified user a tap only sets the tag, because
     * pickImageWithAction skips the picker.
     */
    @OnClick(R.id.llHead)
    public void onll_headClicked() {
        pickImageWithAction(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImgTag = HEAD_IMG_TAG;
            }
        });
    }

    /**
     * The placeholder layout and the loaded image of each ID side both have handlers with the same
     * body, so a slot reacts the same way whichever of the two is tapped.
     */
    @OnClick(R.id.llFm)
    public void onll_fmClicked() {
        pickImageWithAction(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImgTag = FM_IMG_TAG;
                if (isAuthed) {
                    Bundle bundle = new Bundle();
                    // The preview gets a one-item ImageInfo list, using the same URL for thumbnail
                    // and full image, passed under "IMAGE_INFO".
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    ImageInfo imageInfo2 = new ImageInfo();
                    imageInfo2.setThumbnailUrl(authEntity.getIdCardBackUrl());
                    imageInfo2.setBigImageUrl(authEntity.getIdCardBackUrl());
                    imageInfo.add(imageInfo2);
                    bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);
                    NavigationUtils.startActivityWithBundle(hostContext, ImagePreviewActivity.class, bundle);
                }
            }
        });
    }

    @OnClick(R.id.llSc)
    public void onll_scClicked() {
        pickImageWithAction(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImgTag = SC_IMG_TAG;
                if (isAuthed) {
                    Bundle bundle = new Bundle();
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    ImageInfo imageInfo2 = new ImageInfo();
                    imageInfo2.setThumbnailUrl(authEntity.getIdCardHandUrl());
                    imageInfo2.setBigImageUrl(authEntity.getIdCardHandUrl());
                    imageInfo.add(imageInfo2);
                    bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);
                    NavigationUtils.startActivityWithBundle(hostContext, ImagePreviewActivity.class, bundle);
                }
            }
        });
    }

    @OnClick(R.id.llZm)
    public void onll_zmClicked() {
        pickImageWithAction(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImgTag = ZM_IMG_TAG;
                if (isAuthed) {
                    Bundle bundle = new Bundle();
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    ImageInfo imageInfo2 = new ImageInfo();
                    imageInfo2.setThumbnailUrl(authEntity.getIdCardFontUrl());
                    imageInfo2.setBigImageUrl(authEntity.getIdCardFontUrl());
                    imageInfo.add(imageInfo2);
                    bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);
                    NavigationUtils.startActivityWithBundle(hostContext, ImagePreviewActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Same behaviour as onll_fmClicked, for taps on the back image once it has replaced the
     * placeholder.
     */
    @OnClick({R.id.ivFm})
    public void oniv_fmClicked() {
        pickImageWithAction(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImgTag = FM_IMG_TAG;
                if (isAuthed) {
                    Bundle bundle = new Bundle();
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    ImageInfo imageInfo2 = new ImageInfo();
                    imageInfo2.setThumbnailUrl(authEntity.getIdCardBackUrl());
                    imageInfo2.setBigImageUrl(authEntity.getIdCardBackUrl());
                    imageInfo.add(imageInfo2);
                    bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);
                    NavigationUtils.startActivityWithBundle(hostContext, ImagePreviewActivity.class, bundle);
                }
            }
        });
    }

    @OnClick(R.id.ivSc)
    public void oniv_scClicked() {
        pickImageWithAction(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImgTag = SC_IMG_TAG;
                if (isAuthed) {
                    Bundle bundle = new Bundle();
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    ImageInfo imageInfo2 = new ImageInfo();
                    imageInfo2.setThumbnailUrl(authEntity.getIdCardHandUrl());
                    imageInfo2.setBigImageUrl(authEntity.getIdCardHandUrl());
                    imageInfo.add(imageInfo2);
                    bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);
                    NavigationUtils.startActivityWithBundle(hostContext, ImagePreviewActivity.class, bundle);
                }
            }
        });
    }

    @OnClick(R.id.ivZm)
    public void oniv_zmClicked() {
        pickImageWithAction(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImgTag = ZM_IMG_TAG;
                if (isAuthed) {
                    Bundle bundle = new Bundle();
                    ArrayList<ImageInfo> imageInfo = new ArrayList<>();
                    ImageInfo imageInfo2 = new ImageInfo();
                    imageInfo2.setThumbnailUrl(authEntity.getIdCardFontUrl());
                    imageInfo2.setBigImageUrl(authEntity.getIdCardFontUrl());
                    imageInfo.add(imageInfo2);
                    bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);
                    NavigationUtils.startActivityWithBundle(hostContext, ImagePreviewActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled; a cancelled or failed result leaves authEntity and
        // driverUserInfo unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100: {
                    // For request code 100, the returned ID number and photo fields replace the
                    // draft's values unless the user is already verified.
                    if (!"1".equals(authStatus)) {
                        authEntity.idCardNo = data.getStringExtra("idCardNo");
                        authEntity.idCardFontUrl = data.getStringExtra("idCardFontUrl");
                        authEntity.idCardFontRelativeUrl = data.getStringExtra("idCardFontUrl");
                        authEntity.idCardBackUrl = data.getStringExtra("idCardBackUrl");
                        authEntity.idCardBackRelativeUrl = data.getStringExtra("idCardBackUrl");
                        authEntity.idCardHandUrl = data.getStringExtra("idCardHandUrl");
                        authEntity.idCardHandRelativeUrl = data.getStringExtra("idCardHandUrl");
                    }
                }
                break;
                case REQUEST_CODE_EDIT_AUTH: {

                    // Only driverUserInfo is reloaded from the local database; authEntity and the
                    // views keep their current values.
                    driverUserInfo = DriverUserDb.getInstance().loadDriverUserInfo();

                }
                break;

            }
        }
        // Called after the local handling so that the base class still receives every result.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shown after a submit that has not yet been verified. Cancel opens MainActivity and closes
     * this screen; confirm starts requestEsign with the driver id from driverUserInfo. Both
     * buttons dismiss the dialog before acting.
     */
    public final void showContinueAuthDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("提交成功，继续实名认证？");
        builder.setNegativeButton("取消", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                NavigationUtils.startActivity(hostContext, MainActivity.class);
                finish();
            }
        });
        builder.setPositiveButton("确定", new android.content.DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                requestEsign(driverUserInfo.getDriverId());
            }
        });
        builder.create().show();
    }

    /**
     * A compile-time StringDef that lets lint flag values assigned to currentImgTag other than the
     * four tags; it adds no runtime check.
     */
    @StringDef({HEAD_IMG_TAG, ZM_IMG_TAG, FM_IMG_TAG, SC_IMG_TAG})
    public @interface ImgTag {

    }
}
