/*
 * Shows a saved ID record passed in through intent extras: the name, the number and up to three
 * photo URLs. Each photo is loaded into its image view with its placeholder hidden. Tapping a
 * loaded photo opens a preview, and the right toolbar text opens EditAuthSfzActivity unless an
 * edit is already under review. initBeforeViews reads the extras into fields that bindViews then
 * puts on screen, so it must run first.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.shipcaptainmain.ui.auth.EditAuthSfzActivity;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import java.util.ArrayList;

import image.ImageUrlUtils;

public class UserIDcardActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.imgv_right)
    ImageView imgvRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sfz)
    TextView tvSfz;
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
    public String identityCard;
    public String identityPositiveAbsoluteUrl;
    public String identityBackAbsoluteUrl;
    public String identityAbsoluteUrl;
    public String userName;
    public String isExpired;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // Every value comes from getIntent().getExtras(), so the launching screen must pass a
        // bundle. Keys it leaves out read as null.
        identityCard = getIntent().getExtras().getString("identityCard");
        identityPositiveAbsoluteUrl = getIntent().getExtras().getString("identityPositiveAbsoluteUrl");
        identityBackAbsoluteUrl = getIntent().getExtras().getString("identityBackAbsoluteUrl");
        identityAbsoluteUrl = getIntent().getExtras().getString("identityAbsoluteUrl");
        userName = getIntent().getExtras().getString("name");
        isExpired = getIntent().getExtras().getString("isExpired");
    }


    @Override
    public void bindViews() {
        super.bindViews();
        tvName.setText(userName);
        tvSfz.setText(identityCard);
        tvRight.setText("修改");
        // The edit action is made visible only when isExpired is "1". The isExpired extra must be
        // present because equals is called on it.
        if (isExpired.equals("1")) {
            tvRight.setVisibility(View.VISIBLE);
        }
        // A photo with an empty or null URL keeps its placeholder and its image view stays
        // unloaded. previewImage then ignores taps on it.
        if (!TextUtils.isEmpty(identityPositiveAbsoluteUrl)) {
            llZm.setVisibility(View.GONE);
            Glide.with(this).load(identityPositiveAbsoluteUrl).into(ivZm);
        }
        if (!TextUtils.isEmpty(identityBackAbsoluteUrl)) {
            llFm.setVisibility(View.GONE);
            Glide.with(this).load(identityBackAbsoluteUrl).into(ivFm);
        }
        if (!TextUtils.isEmpty(identityAbsoluteUrl)) {
            llSc.setVisibility(View.GONE);
            Glide.with(this).load(identityAbsoluteUrl).into(ivSc);
        }
    }


    @Override
    public CharSequence getTitleText() {
        return "身份证";
    }

    @Override
    public void clickRightTextView(View view) {
        // When toReviewed is "1", a pending-review toast is shown and no edit screen opens, so
        // this extra must also be present. Otherwise the number, name, identityId and toReviewed
        // are forwarded, with router set to Router_Captain.
        if (getIntent().getExtras().getString("toReviewed").equals("1")) {
            showToast("已提交修改资料，正在审核中");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("identityCard", identityCard);
        bundle.putString("name", userName);
        bundle.putString("identityId", getIntent().getExtras().getString("identityId"));
        bundle.putString("toReviewed", getIntent().getExtras().getString("toReviewed"));
        bundle.putString("router", "Router_Captain");
        NavigationUtils.startActivityWithBundle(hostContext, EditAuthSfzActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_idcard;
    }


    @OnClick(R.id.iv_zm)
    public void oniv_zmClicked() {
        previewImage(identityPositiveAbsoluteUrl);
    }

    @OnClick(R.id.iv_fm)
    public void oniv_fmClicked() {
        previewImage(identityBackAbsoluteUrl);
    }

    @OnClick(R.id.iv_sc)
    public void oniv_scClicked() {
        previewImage(identityAbsoluteUrl);
    }

    // 打开图片预览
    public final void previewImage(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }

        // Builds a one-item list whose thumbnail is the given URL and whose large image comes from
        // ImageUrlUtils.getBigImageUrl. The list is handed to ImagePreviewActivity under
        // IMAGE_INFO together with flag "0".
        ArrayList<ImageInfo> imageInfo = new ArrayList<>();
        ImageInfo image = new ImageInfo();
        image.setThumbnailUrl(imageUrl);
        image.setBigImageUrl(ImageUrlUtils.getBigImageUrl(imageUrl));
        imageInfo.add(image);

        Bundle bundle = new Bundle();

        bundle.putParcelableArrayList("IMAGE_INFO", imageInfo);


        bundle.putString("flag", "0");
        Intent intent = new Intent(UserIDcardActivity.this, ImagePreviewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }


}
