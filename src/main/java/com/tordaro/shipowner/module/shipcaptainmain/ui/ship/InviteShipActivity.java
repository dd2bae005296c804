/*
 * Runs the "新增船舶" screen, where the user adds a ship: it shows the ship name and AIS code passed
 * in the intent, asks whether the user owns the ship, takes up to three photos, and posts the
 * form. Choosing "否" in the owner popup shows the employment-proof section, and clickUpdate then
 * requires that proof. Each photo goes through selectImage, which records a key and opens the
 * picker, and then uploadImage, which copies that key and, on success, stores the returned file
 * URL in shipEmployeeProve, shipInspection or shipInspectionBack. clickUpdate reads those fields.
 * When the server answers with state "1", it posts AuthUpdateEvent and closes the screen.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.PictureUtils;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.tordaro.shipowner.module.user.ui.SltActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import app.constants.ApiUrls;

import com.jakewharton.rxbinding4.view.RxView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;

import okhttp3.Call;

import event.AuthUpdateEvent;

public class InviteShipActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.imgv_right)
    ImageView imgvRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * AIS标识码
     */
    @BindView(R.id.tv_ais)
    TextView tvAis;
    /**
     * 船舶所属人
     */
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.btn_update)
    Button btnUpdate;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.img_ship)
    ImageView imgShip;
    @BindView(R.id.ll_ship)
    LinearLayout llShip;
    @BindView(R.id.img_position_credential)
    ImageView imgPositionCredential;
    @BindView(R.id.ll_position_credential)
    LinearLayout llPositionCredential;
    @BindView(R.id.ll_ship_position_prove)
    LinearLayout llShipPositionProve;

    @BindView(R.id.img_ship2)
    ImageView imgShip2;
    @BindView(R.id.ll_ship2)
    LinearLayout llShip2;

    /**
     * Built once by initOwnerPopup during bindViews; clickOwnerRelationShipOption checks for null
     * so a tap before that does nothing.
     */
    public PopupWindow ownerPopup;

    /**
     * Holds "1" (owner) or "0" (not owner) and is set only by the popup's two options; it stays
     * null until one is picked, which clickUpdate rejects.
     */
    public String isOwnership;
    /**
     * These hold server file URLs written by uploadImage; each stays null until its upload
     * succeeds.
     */
    public String shipEmployeeProve;
    public String shipInspection;
    public String shipPhoto;
    public String shipInspectionBack;
    /**
     * Names the image view waiting for an upload: "img1", "img2" or "position_credential". It is
     * read when the upload starts, and each upload keeps its own copy.
     */
    public String pendingImageKey;


    @Override
    public int getLayoutId() {
        return R.layout.act_invite_ship;
    }

    @Override
    public CharSequence getTitleText() {
        return "新增船舶";
    }

    @OnClick(R.id.tv_owner)
    public void clickOwnerRelationShipOption() {
        if (ownerPopup != null) {
            // An x offset equal to the display width, for example 1080 px on a 1080-px-wide
            // screen, shifts the popup right of tvOwner's left edge.
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            ownerPopup.showAsDropDown(tvOwner, dm.widthPixels, 0);
        }
    }

    @OnClick(R.id.btn_update)
    public void clickUpdate() {
        String shipName = tvName.getText().toString();
        String ais = tvAis.getText().toString();

        // The checks run in order and the first one that fails shows its toast and stops, so only
        // one message appears per tap.
        if (TextUtils.isEmpty(shipName)) {
            showToast("请输入船名");
            return;
        }
        if (TextUtils.isEmpty(ais)) {
            showToast("请输入AIS标识码");
            return;
        }
        if (TextUtils.isEmpty(isOwnership)) {
            showToast("请选择是否船舶所有人");
            return;
        }
        // Proof of employment is required only for a non-owner ("0"); an owner may submit without
        // it.
        if (isOwnership.equals("0") && TextUtils.isEmpty(shipEmployeeProve)) {
            showToast("请上传船上任职证明");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("shipName", shipName);
        params.put("mmsi", ais);
        params.put("isOwership", isOwnership);
        params.put("shipEmployeeProve", shipEmployeeProve);
        // The two inspection photos are optional and are added to the form only after their
        // uploads have succeeded.
        if (!TextUtils.isEmpty(shipInspection)) {
            params.put("shipInspection", shipInspection);
        }
        if (!TextUtils.isEmpty(shipInspectionBack)) {
            params.put("shipInspectionBack", shipInspectionBack);
        }

        // The map passes through CommonParams.fillCommonParams before it is posted to
        // INVITE_SHIP_INFO_URL.
        OkHttpUtils.post().url(ApiUrls.INVITE_SHIP_INFO_URL).params(CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
            @Override
            public void onResponse(CommonResponse<Commonbase> response, int id) {
                response.toString();
                // When isError is true, nothing is shown. When data is present but state is not
                // "1", the server message is shown and the screen stays open for another try.
                if (!response.isError()) {
                    Commonbase mResult = response.getData();
                    if (mResult != null && "1".equals(mResult.getState())) {
                        showToast(mResult.getMessage());
                        // The event is posted before finish so that subscribers can refresh their
                        // auth or ship data.
                        EventBus.getDefault().post(new AuthUpdateEvent());
                        finish();
                    } else if (mResult != null) {
                        showToast(mResult.getMessage());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    @Override
    public void bindViews() {
        super.bindViews();

        // A missing extra gives null, which the TextView shows as empty text; clickUpdate's empty
        // checks then stop submission.
        tvName.setText(getIntent().getStringExtra("shipName"));
        tvAis.setText(getIntent().getStringExtra("ais"));
        initOwnerPopup();

        // Each tap opens SltActivity with flag "2" for this view or "3" for tv_zyxm, and the click
        // value is not used.
        RxView.clicks(findViewById(R.id.tv_nhcbshzs))
                .subscribe(unit -> openSltFlagTwo(unit));
        RxView.clicks(findViewById(R.id.tv_zyxm))
                .subscribe(unit -> openSltFlagThree(unit));
    }

    /**
     * Declared to throw Throwable so that it fits RxJava's Consumer as a method reference target
     * in subscribe.
     */
    private void openSltFlagTwo(Unit unit) throws Throwable {
        Bundle bundle;
        bundle = new Bundle();
        bundle.putString("flag", "2");
        NavigationUtils.startActivityWithBundle(hostContext,
                SltActivity.class, bundle);
    }

    private void openSltFlagThree(Unit unit) throws Throwable {
        Bundle bundle;
        bundle = new Bundle();
        bundle.putString("flag", "3");
        NavigationUtils.startActivityWithBundle(hostContext,
                SltActivity.class, bundle);
    }

    /**
     * 初始化PopupWindow
     */
    private void initOwnerPopup() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(hostContext).inflate(
                R.layout.layout_transport_pop, null);
        // 设置按钮的点击事件

        TextView trYes = (TextView) contentView.findViewById(R.id.tv_delete_source);
        // The popup layout's two text views are reused and relabelled as the yes and no options.
        trYes.setText("是");
        TextView trNo = (TextView) contentView.findViewById(R.id.tv_update_source);
        trNo.setText("否");

        trYes.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ownerPopup.dismiss();
                // An owner needs no employment proof, so the proof section is hidden; an earlier
                // uploaded proof URL is kept in shipEmployeeProve.
                isOwnership = "1";
                tvOwner.setText("是");
                llShipPositionProve.setVisibility(View.GONE);
            }
        });

        trNo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ownerPopup.dismiss();
                isOwnership = "0";
                tvOwner.setText("否");
                llShipPositionProve.setVisibility(View.VISIBLE);
            }
        });

        // The option listeners read ownerPopup only when clicked, and by then this assignment has
        // run.
        ownerPopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // 设置动画效果
        ownerPopup.setAnimationStyle(R.style.RightTopPopAnim);

        // Focusable, together with the transparent background and outside-touchable setting below,
        // lets a tap outside the popup close it.
        ownerPopup.setFocusable(true);

        // 设置一个透明的背景
        ownerPopup.setBackgroundDrawable(new ColorDrawable(0));
        // 设置点击窗口外边窗口消失

        ownerPopup.setOutsideTouchable(true);
    }

    @OnClick(R.id.img_ship)
    public void onimg_shipClicked() {
        // Each click handler passes the key that uploadImage matches to pick its target view and
        // field.
        selectImage("img1");
    }

    @OnClick(R.id.img_ship2)
    public void onimg_ship2Clicked() {
        selectImage("img2");
    }

    @OnClick(R.id.img_position_credential)
    public void onimg_position_credentialClicked() {
        selectImage("position_credential");
    }

    /**
     * Sets the key before the picker opens. Each upload keeps the key it started with, so a
     * second pick does not change where an earlier result lands.
     */
    public final void selectImage(String key) {
        // The key is stored before the picker opens, because uploadImage reads it only when the
        // picker returns.
        pendingImageKey = key;
        PictureUtils.selectImage(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // Only the first picked item is uploaded, and an empty result does nothing.
                if (!result.isEmpty()) {
                    uploadImage(result.get(0).getRealPath());
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    public void uploadImage(String filePath) {
        // The key is copied now, so a later selectImage call that changes pendingImageKey cannot
        // redirect this upload's result.
        final String imageKey = pendingImageKey;
        PictureUtils.uploadImage(filePath, new BaseCallback<CommonResponse<Upload>>(this) {
            @Override
            public void onResponse(CommonResponse<Upload> response, int id) {
                if (!response.isError()) {
                    Upload mResult = response.getData();
                    if (mResult != null) {
                        // getImgFileUrl is kept for the form, while getImgUrl is loaded for
                        // display. Hiding the placeholder layout leaves the loaded image showing.
                        // A key other than the three known keys is ignored.
                        if ("position_credential".equals(imageKey)) {
                            shipEmployeeProve = mResult.getImgFileUrl();
                            Glide.with(hostContext).load(mResult.getImgUrl()).into(imgPositionCredential);
                            llPositionCredential.setVisibility(View.GONE);
                        } else if ("img1".equals(imageKey)) {
                            shipInspection = mResult.getImgFileUrl();
                            Glide.with(hostContext).load(mResult.getImgUrl()).into(imgShip);
                            llShip.setVisibility(View.GONE);
                        } else if ("img2".equals(imageKey)) {
                            shipInspectionBack = mResult.getImgFileUrl();
                            Glide.with(hostContext).load(mResult.getImgUrl()).into(imgShip2);
                            llShip2.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int errorType) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This binds the annotated fields and click methods through InviteShipActivity_ViewBinding
        // after the base class has created the activity.
        ButterKnife.bind(this);
    }
}
