/*
 * Shows one ship's details for the signed-in driver. On every resume it posts shipId, type "ship"
 * and the stored driver's id to the detail endpoint. A non-error response with data is stored in
 * driverInfo and written into text fields and Glide-loaded images. The stored object then drives
 * the image taps, each opening a one-image preview, and the right-hand "修改" action, which opens
 * the credential update screen unless a review is pending. shipId comes from the launching
 * intent's extras, and mmsi is set during binding for the map button.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.shipcaptainmain.entity.DriverInfo;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;
import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.preview.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.constants.ApiUrls;

import app.baselist.ShipTypes;

import image.ImageUrlUtils;

import okhttp3.Call;

import app.data.DriverUserDb;

/**
 * 船舶信息详情
 *
 */

public class ShipInfoDetailActivity extends BaseActivity {

    /**
     * These fields are filled by ShipInfoDetailActivity_ViewBinding, which looks each id up as a
     * required view, so every id here must exist in act_detail_info_ship with a matching type.
     */
    @BindView(R.id.tv_receipt)
    TextView tvReceipt;
    @BindView(R.id.tv_cbmc)
    TextView tvCbmc;
    @BindView(R.id.tv_mmsi)
    TextView tvMmsi;
    @BindView(R.id.ais_iv_zm)
    ImageView aisivZm;
    @BindView(R.id.cjb_iv_zm)
    ImageView cjbivZm;
    @BindView(R.id.cjb_iv_fm)
    ImageView cjbivFm;
    @BindView(R.id.cjb_iv_my)
    ImageView cjbivMy;
    @BindView(R.id.cbyyz_iv_zm)
    ImageView cbyyzivZm;
    @BindView(R.id.cbyyz_iv_fm)
    ImageView cbyyzivFm;
    @BindView(R.id.cbsyqzs_iv_zm)
    ImageView cbsyqzsivZm;
    @BindView(R.id.gj_iv_zm)
    ImageView gjivZm;
    @BindView(R.id.gj_iv_fm)
    ImageView gjivFm;
    @BindView(R.id.tv_cc)
    TextView tvCc;
    @BindView(R.id.tv_ck)
    TextView tvCk;
    @BindView(R.id.tv_cssd)
    TextView tvCssd;
    @BindView(R.id.tv_cblx)
    TextView tvCblx;
    @BindView(R.id.tv_a)
    TextView tvA;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(R.id.tv_cbshz_expire)
    TextView tvCbshzExpire;
    @BindView(R.id.tv_cbyyz_expire)
    TextView tvCbyyzExpire;
    @BindView(R.id.tv_cbyyz_survey_no)
    TextView tvCbyyzSurveyNo;
    @BindView(R.id.tv_gjzs_expire)
    TextView tvGjzsExpire;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * Read from the launch extras in initBeforeViews; it stays null when the key is absent and is
     * still sent as a request parameter.
     */
    public String shipId;
    /**
     * Set only by bindShipInfo, so it is null until the first successful load, and onMap does
     * nothing before then.
     */
    public String mmsi;
    /**
     * Null until a load succeeds; the right-hand action and every image click handler check it
     * before using it.
     */
    public DriverInfo driverInfo;

    /**
     * Static setter that assigns the field on the given instance; the response callback uses it to
     * store the loaded object on the enclosing activity.
     */
    public static void setShipInfo(ShipInfoDetailActivity shipInfoDetailActivity, DriverInfo driverInfo) {
        shipInfoDetailActivity.driverInfo = driverInfo;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_detail_info_ship;
    }

    @Override
    public CharSequence getTitleText() {
        return "船舶信息";
    }

    @Override
    public void clickRightTextView(View view) {
        // Before any data has loaded the tap is ignored.
        if (driverInfo == null) {
            return;
        }
        // A toReviewed value of "1" shows a toast and blocks the edit screen; any other value
        // falls through to navigation.
        if (driverInfo.getToReviewed().equals("1")) {
            showToast("已提交修改资料，正在审核中");
            return;
        }
        // The update screen receives the ship id under "shipId" and the whole loaded DriverInfo,
        // as a Serializable, under "shipInfo".
        Bundle bundle = new Bundle();
        bundle.putString("shipId", shipId);
        bundle.putSerializable("shipInfo", driverInfo);
        NavigationUtils.startActivityWithBundle(hostContext, ShipCredentialUpdateActivity.class, bundle);
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle bundle = getIntent().getExtras();
        // Extras can be absent when the screen is started without a bundle, leaving shipId null.
        if (bundle != null) {
            if (bundle.containsKey("shipId")) {
                shipId = bundle.getString("shipId");
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Shows the right-hand text action whose taps go to clickRightTextView.
        tvRight.setText("修改");
        tvRight.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.btn_map)
    public void onMap() {
        // Guarded because mmsi is only known after bindShipInfo has run; the value is appended to
        // a ship-location page address opened in a web view.
        if (!TextUtils.isEmpty(mmsi)) {
            NavigationUtils.startWebViewPage(hostContext, "https://ship.fleet-tracker.example/index.html#/ship/locate/" + mmsi, "船舶当前位置", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means that returning from the update screen shows fresh data
        // without extra wiring.
        loadShipInfo();
    }

    /***
     *  into each page of the picture preview interface
     */
    private void openImagePreview(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        List<ImageInfo> imageInfo = new ArrayList<>();

        ImageInfo info = new ImageInfo();
        info.setThumbnailUrl(url);
        info.setBigImageUrl(ImageUrlUtils.getImageUrl(url));
        imageInfo.add(info);
        Bundle bundle = new Bundle();
        // The cast holds because the list was created as an ArrayList above.
        bundle.putParcelableArrayList("IMAGE_INFO", (ArrayList<ImageInfo>) imageInfo);
        bundle.putString("flag", "0");
        Intent intent = new Intent(this, ImagePreviewActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Each image handler passes the DriverInfo field shown in the tapped view, or null before data
     * has loaded, which openImagePreview ignores.
     */
    @OnClick(R.id.ais_iv_zm)
    public void onais_iv_zmClick() {
        openImagePreview(driverInfo == null ? null : driverInfo.getMmsiFile());
    }

    @OnClick(R.id.cjb_iv_zm)
    public void oncjb_iv_zmClick() {
        openImagePreview(driverInfo == null ? null : driverInfo.getShipInspection());
    }

    @OnClick(R.id.cjb_iv_fm)
    public void oncjb_iv_fmClick() {
        openImagePreview(driverInfo == null ? null : driverInfo.getShipInspectionBack());
    }

    @OnClick(R.id.cjb_iv_my)
    public void oncjb_iv_myClick() {
        openImagePreview(driverInfo == null ? null : driverInfo.getShipOnSiteUrl());
    }

    @OnClick(R.id.cbyyz_iv_zm)
    public void oncbyyz_iv_zmClick() {
        openImagePreview(driverInfo == null ? null : driverInfo.getShipBusiness());
    }

    @OnClick(R.id.cbyyz_iv_fm)
    public void oncbyyz_iv_fmClick() {
        openImagePreview(driverInfo == null ? null : driverInfo.getShipBusinessBack());
    }

    @OnClick(R.id.cbsyqzs_iv_zm)
    public void oncbsyqzs_iv_zmClick() {
        openImagePreview(driverInfo == null ? null : driverInfo.getOwnershipCover());
    }

    @OnClick(R.id.gj_iv_zm)
    public void ongj_iv_zmClick() {
        openImagePreview(driverInfo == null ? null : driverInfo.getNationalityCover());
    }

    @OnClick(R.id.gj_iv_fm)
    public void ongj_iv_fmClick() {
        openImagePreview(driverInfo == null ? null : driverInfo.getNationalityOne());
    }

    /**
     * Builds the form parameters, posts them, and on success stores and displays the result;
     * without a stored driver user no request is sent and the screen keeps what it shows.
     */
    public void loadShipInfo() {
        Map<String, String> param = new HashMap<>();

        param.put("shipId", shipId);
        param.put("type", "ship");
        DriverUserInfo driverUserInfo = DriverUserDb.getInstance().loadDriverUserInfo();
        if (driverUserInfo == null) {
            return;
        }
        param.put("driverId", driverUserInfo.getDriverId());
        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(ApiUrls.DRIVER_OR_SHIP_DETAIL_URL);
        postFormBuilder.params(param).build()
                .execute(new BaseCallback<CommonResponse<DriverInfo>>(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(CommonResponse<DriverInfo> response, int id) {
                        response.toString();
                        // Only a non-error response with data changes state; the object is stored
                        // before binding, so the click handlers use the same object that is on
                        // screen.
                        if (!response.isError()) {
                            DriverInfo driverInfo = response.getData();
                            if (driverInfo != null) {
                                ShipInfoDetailActivity.setShipInfo(ShipInfoDetailActivity.this, driverInfo);
                                bindShipInfo(driverInfo);
                            }
                        }

                    }
                });
    }

    /**
     * Writes one loaded record into the views. For example, a completed count of 5 shows as
     * "已完成5单".
     */
    public void bindShipInfo(DriverInfo shipInfo) {
        if (shipInfo == null) {
            return;
        }
        tvReceipt.setText("已完成" + shipInfo.getCompleteTotalCount() + "单");
        tvCbmc.setText(shipInfo.getShipName());
        // The ship type code is turned into its display name through ShipTypes.
        tvCblx.setText(ShipTypes.getShipTypeName(shipInfo.getShipType()));
        // Kept in the field as well as shown, because onMap reads it later.
        mmsi = shipInfo.getMmsi();
        tvMmsi.setText(mmsi);
        // Images are loaded only for non-empty urls, so a view keeps whatever it already shows
        // when a field is empty.
        if (!TextUtils.isEmpty(shipInfo.getMmsiFile())) {
            Glide.with(this).load(shipInfo.getMmsiFile()).into(aisivZm);
        }
        tvCc.setText(shipInfo.getShipLength());
        tvCk.setText(shipInfo.getShipWidth());
        tvCssd.setText(shipInfo.getDraft());
        tvA.setText(shipInfo.getReferenceCarryA());
        tvB.setText(shipInfo.getReferenceCarryB());
        tvCbshzExpire.setText(shipInfo.getShipInspectionExpireDate());
        if (!TextUtils.isEmpty(shipInfo.getShipInspection())) {
            Glide.with(hostContext).load(shipInfo.getShipInspection()).into(cjbivZm);
        }
        if (!TextUtils.isEmpty(shipInfo.getShipInspectionBack())) {
            Glide.with(hostContext).load(shipInfo.getShipInspectionBack()).into(cjbivFm);
        }
        if (!TextUtils.isEmpty(shipInfo.getShipOnSiteUrl())) {
            Glide.with(hostContext).load(shipInfo.getShipOnSiteUrl()).into(cjbivMy);
        }
        tvCbyyzExpire.setText(shipInfo.getShipBusinessNo());
        tvCbyyzSurveyNo.setText(shipInfo.getShipBusinessSurveyNo());
        if (!TextUtils.isEmpty(shipInfo.getShipBusiness())) {
            Glide.with(hostContext).load(shipInfo.getShipBusiness()).into(cbyyzivZm);
        }
        if (!TextUtils.isEmpty(shipInfo.getShipBusinessBack())) {
            Glide.with(hostContext).load(shipInfo.getShipBusinessBack()).into(cbyyzivFm);
        }
        if (!TextUtils.isEmpty(shipInfo.getOwnershipCover())) {
            Glide.with(hostContext).load(shipInfo.getOwnershipCover()).into(cbsyqzsivZm);
        }
        tvGjzsExpire.setText(shipInfo.getNationalityExprieEnd());
        if (!TextUtils.isEmpty(shipInfo.getNationalityCover())) {
            Glide.with(hostContext).load(shipInfo.getNationalityCover()).into(gjivZm);
        }
        if (!TextUtils.isEmpty(shipInfo.getNationalityOne())) {
            Glide.with(hostContext).load(shipInfo.getNationalityOne()).into(gjivFm);
        }
    }
}
