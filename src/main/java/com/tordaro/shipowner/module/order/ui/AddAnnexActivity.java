/*
 * Shows up to five attachment images for an order and, when not in view-only mode, lets the user
 * pick, upload and submit them. initBeforeViews reads the order id, the isLook flag and any
 * existing AnnexEntity from the extras. bindViews then fills each slot that already has a URL and,
 * in view-only mode, hides the empty ones. A tap on a slot goes through pickOrPreview, which
 * either previews the image or picks one and passes it to uploadImage. The submit button posts the
 * file values and, on state "1", posts RefreshEvent and closes.
 */
package com.tordaro.shipowner.module.order.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.ActivityUtils;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.PictureUtils;
import com.tordaro.shipowner.module.order.entity.AnnexEntity;
import com.tordaro.shipowner.module.order.other.RefreshEvent;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import app.constants.ApiUrls;

public class AddAnnexActivity extends BaseActivity {
    @BindView(R.id.iv_zm)
    ImageView ivZm;
    @BindView(R.id.ll_zm)
    LinearLayout llZm;
    @BindView(R.id.iv_fm)
    ImageView ivFm;
    @BindView(R.id.ll_fm)
    LinearLayout llFm;
    @BindView(R.id.iv_three)
    ImageView ivThree;
    @BindView(R.id.ll_three)
    LinearLayout llThree;
    @BindView(R.id.ll_yyzz)
    LinearLayout llYyzz;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    @BindView(R.id.iv_four)
    ImageView ivFour;
    @BindView(R.id.ll_four)
    LinearLayout llFour;
    @BindView(R.id.iv_five)
    ImageView ivFive;
    @BindView(R.id.ll_five)
    LinearLayout llFive;
    /**
     * zm, fm, three, four and five name the five slots. Each xxFile holds the upload's
     * getImgFileUrl value, which is sent on submit, and each xxUrl holds the display URL used for
     * loading and preview.
     */
    public String zmFile = "";
    public String zmUrl = "";
    public String fmFile = "";
    public String fmUrl = "";
    public String threeFile = "";
    public String threeUrl = "";
    /**
     * Slot the next upload belongs to; set in pickOrPreview and read when the upload starts.
     */
    public String currentType = "";
    /**
     * View-only is the default when the extra is absent. It hides the submit button and makes slot
     * taps open a preview instead of the picker.
     */
    public boolean isLook = true;

    @Override
    public int getLayoutId() {
        return R.layout.act_annex;
    }

    @Override
    public CharSequence getTitleText() {
        return "附件";
    }

    /**
     * Existing attachments, or null when none were passed. When null, bindViews leaves every slot
     * as the layout defines it.
     */
    public AnnexEntity annexEntity;

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Keeps the current empty orderId when the extra is missing.
            orderId = extras.getString("orderId", orderId);
            isLook = extras.getBoolean("isLook", true);
            annexEntity = (AnnexEntity) extras.getSerializable("annexEntity");
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        if (isLook) {
            btnNext.setVisibility(View.GONE);
        }
        if (annexEntity != null) {
            zmUrl = annexEntity.getFileOne();
            fmUrl = annexEntity.getFileTwo();
            threeUrl = annexEntity.getFileThree();
            fourUrl = annexEntity.getFileFour();
            fiveUrl = annexEntity.getFileFive();
            // A slot with a URL hides its placeholder layout and shows the image. Without a URL
            // the slot stays tappable in edit mode, but in view-only mode both its views are
            // hidden. For example, an entity with only fileOne and fileTwo set shows just the
            // first two slots in view-only mode.
            if (!TextUtils.isEmpty(zmUrl)) {
                llZm.setVisibility(View.GONE);
                Glide.with(hostContext).load(zmUrl).into(ivZm);
            } else {
                if (isLook) {
                    llZm.setVisibility(View.GONE);
                    ivZm.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(fmUrl)) {
                llFm.setVisibility(View.GONE);
                Glide.with(hostContext).load(fmUrl).into(ivFm);
            } else {
                if (isLook) {
                    llFm.setVisibility(View.GONE);
                    ivFm.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(threeUrl)) {
                llThree.setVisibility(View.GONE);
                Glide.with(hostContext).load(threeUrl).into(ivThree);
            } else {
                if (isLook) {
                    llThree.setVisibility(View.GONE);
                    ivThree.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(fourUrl)) {
                llFour.setVisibility(View.GONE);
                Glide.with(hostContext).load(fourUrl).into(ivFour);
            } else {
                if (isLook) {
                    llFour.setVisibility(View.GONE);
                    ivFour.setVisibility(View.GONE);
                }
            }
            if (!TextUtils.isEmpty(fiveUrl)) {
                llFive.setVisibility(View.GONE);
                Glide.with(hostContext).load(fiveUrl).into(ivFive);
            } else {
                if (isLook) {
                    llFive.setVisibility(View.GONE);
                    ivFive.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handlers to this activity's content view.
        ButterKnife.bind(this);
    }

    // 下一步
    @OnClick(R.id.btn_next)
    public void onbtn_nextClicked() {
        submitAnnex();
    }

    /**
     * For every slot, both the image and its placeholder layout call pickOrPreview with the same
     * slot name and URL, so either view can be tapped.
     */
    @OnClick(R.id.ll_five)
    public void onll_fiveClicked() {
        pickOrPreview("five", fiveUrl);
    }

    @OnClick(R.id.iv_five)
    public void oniv_fiveClicked() {
        pickOrPreview("five", fiveUrl);
    }

    @OnClick(R.id.ll_four)
    public void onll_fourClicked() {
        pickOrPreview("four", fourUrl);
    }

    @OnClick(R.id.iv_four)
    public void oniv_fourClicked() {
        pickOrPreview("four", fourUrl);
    }

    @OnClick(R.id.iv_zm)
    public void oniv_zmClicked() {
        pickOrPreview("zm", zmUrl);
    }

    @OnClick(R.id.ll_zm)
    public void onll_zmClicked() {
        pickOrPreview("zm", zmUrl);
    }

    @OnClick(R.id.iv_fm)
    public void oniv_fmClicked() {
        pickOrPreview("fm", fmUrl);
    }

    @OnClick(R.id.ll_fm)
    public void onll_fmClicked() {
        pickOrPreview("fm", fmUrl);
    }

    @OnClick(R.id.iv_three)
    public void oniv_threeClicked() {
        pickOrPreview("three", threeUrl);
    }

    @OnClick(R.id.ll_three)
    public void onll_threeClicked() {
        pickOrPreview("three", threeUrl);
    }

    /**
     * The same pair of values as the first three slots, for slots four and five.
     */
    public String fourFile = "";
    public String fiveFile = "";
    public String fourUrl = "";
    public String fiveUrl = "";

    /**
     * Sent as orderId on submit. It stays empty if no extra supplies it.
     */
    public String orderId = "";

    public void submitAnnex() {
        // At least one slot must have been uploaded. For example, a single upload into slot four
        // sends fileFour with its value and the other four file keys as empty strings.
        if (TextUtils.isEmpty(zmFile) && TextUtils.isEmpty(fmFile)
                && TextUtils.isEmpty(threeFile) && TextUtils.isEmpty(fourFile)
                && TextUtils.isEmpty(fiveFile)) {
            showToast("请上传至少一张照片");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("fileOne", zmFile);
        map.put("fileTwo", fmFile);
        map.put("fileThree", threeFile);
        map.put("fileFour", fourFile);
        map.put("fileFive", fiveFile);
        // The common parameters are merged into the map before the form post.
        OkHttpUtils.post().url(ApiUrls.UPDATE_ORDER_FILE_URL).params(CommonParams.fillCommonParams(map)).build().execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
            @Override
            public void onResponse(CommonResponse<Commonbase> response, int id) {
                response.toString();
                showToast(response.getData().getMessage());
                // Only state "1" notifies listeners and closes the screen. Any other state shows
                // the server message and leaves the screen open.
                if (response.getData().getState().equals("1")) {
                    EventBus.getDefault().post(new RefreshEvent());
                    finish();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }


    /**
     * Records the slot first, because uploadImage reads currentType rather than this
     * parameter.
     */
    public final void pickOrPreview(String type, String imgUrl) {
        currentType = type;
        // In view-only mode the preview receives a one-item list whose thumbnail and full-size URL
        // are both this slot's URL.
        if (isLook) {
            ArrayList<ImageInfo> mImageInfos = new ArrayList<>();
            ImageInfo imageInfo;
            imageInfo = new ImageInfo();
            imageInfo.setThumbnailUrl(imgUrl);
            imageInfo.setBigImageUrl(imgUrl);
            mImageInfos.add(imageInfo);
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("IMAGE_INFO", mImageInfos);
            ActivityUtils.startActivityWithBundle(hostContext, ImagePreviewActivity.class, bundle);
        } else {
            PictureUtils.selectPicture(this, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Only the first picked item is uploaded, by its real path. An empty result
                    // does nothing.
                    if (!result.isEmpty())
                        uploadImage(result.get(0).getRealPath());
                }

                @Override
                public void onCancel() {

                }
            });
        }

    }

    /**
     * Uploads a local file and, when the response succeeds with data, stores the returned file
     * value and display URL in the slot named by currentType and shows the image there.
     */
    public void uploadImage(String path) {
        // Read into a local so the callback uses this value even if a later tap in pickOrPreview
        // overwrites currentType.
        final String type = currentType;
        PictureUtils.uploadPicture(path, new BaseCallback<CommonResponse<Upload>>(this) {
            @Override
            public void onResponse(CommonResponse<Upload> response, int id) {
                // A failed response, or one with no data, leaves the slot unchanged.
                if (!response.isFailed()) {
                    Upload mBankCard = response.getData();
                    if (mBankCard == null)
                        return;
                    // The slot is the one currentType held when the upload started.
                    if ("zm".equals(type)) {
                        // Hiding the placeholder reveals the uploaded image. Uploading again to
                        // the same slot overwrites both of its values.
                        llZm.setVisibility(View.GONE);
                        zmFile = mBankCard.getImgFileUrl();
                        zmUrl = mBankCard.getImgUrl();
                        Glide.with(hostContext).load(mBankCard.getImgUrl()).into(ivZm);
                    }
                    if ("fm".equals(type)) {
                        llFm.setVisibility(View.GONE);
                        fmFile = mBankCard.getImgFileUrl();
                        fmUrl = mBankCard.getImgUrl();
                        Glide.with(hostContext).load(mBankCard.getImgUrl()).into(ivFm);
                    }
                    if ("three".equals(type)) {
                        llThree.setVisibility(View.GONE);
                        threeFile = mBankCard.getImgFileUrl();
                        threeUrl = mBankCard.getImgUrl();
                        Glide.with(hostContext).load(mBankCard.getImgUrl()).into(ivThree);
                    }
                    if ("four".equals(type)) {
                        llFour.setVisibility(View.GONE);
                        fourFile = mBankCard.getImgFileUrl();
                        fourUrl = mBankCard.getImgUrl();
                        Glide.with(hostContext).load(mBankCard.getImgUrl()).into(ivFour);
                    }
                    if ("five".equals(type)) {
                        llFive.setVisibility(View.GONE);
                        fiveFile = mBankCard.getImgFileUrl();
                        fiveUrl = mBankCard.getImgUrl();
                        Glide.with(hostContext).load(mBankCard.getImgUrl()).into(ivFive);
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }
}
