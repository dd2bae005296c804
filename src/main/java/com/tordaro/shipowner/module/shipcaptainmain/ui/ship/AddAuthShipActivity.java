/*
 * Builds a new ship record from a stored draft, document photo uploads and typed fields, then
 * submits it. One SFYZEntity, shipEntity, holds all of it. initBeforeViews loads it from an MMKV
 * draft keyed by user id plus the "ais" extra, fillViewsFromEntity shows it, collectFormInput
 * copies typed text back into it, and onPause saves it again. A photo goes from a click handler to
 * checkPermissionThenPick, which sets the tag and opens the gallery; uploadImage then stores the
 * returned URLs in the fields that tag picks and redraws the form. Ship type and the JSCWZEvent
 * value arrive through EventBus, and submitShip validates the entity and posts it.
 */
package com.tordaro.shipowner.module.shipcaptainmain.ui.ship;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.ui.SimpleCallback;
import com.tordaro.shipowner.common.utils.DecimalInputWatcher;
import com.tordaro.shipowner.common.utils.CharFilter;
import com.tordaro.shipowner.common.utils.DecimalInputFilter;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.PictureUtils;
import com.tordaro.shipowner.module.user.entity.JSCWZEvent;
import com.tordaro.shipowner.module.user.entity.SFYZEntity;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.tordaro.shipowner.module.user.other.WheelPickerDialog;
import com.tordaro.shipowner.module.user.ui.MmsiActivity;
import com.tordaro.shipowner.module.user.ui.SltActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.suke.widget.SwitchButton;
import com.tencent.mmkv.MMKV;

import com.jakewharton.rxbinding4.view.RxView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.baselist.ShipTypes;

import app.constants.ApiUrls;
import app.constants.SortOptionCodes;

import com.hjq.permissions.OnPermissionCallback;

import event.AuthUpdateEvent;

import login.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

public class AddAuthShipActivity extends BaseActivity implements TextWatcher {

    /**
     * Each of the nine tags names one photo slot. uploadImage switches on the tag to choose which
     * pair of entity fields, a full URL and a relative URL, receives the upload result. Two click
     * handlers, one on the slot's placeholder layout and one on its image view, set the same tag.
     */
    public static final String TAG_CBSHZ_IMG = "cbshz_img_tag";
    public static final String TAG_ZYXM_IMG = "zyxm_img_tag";
    public static final String TAG_CB_IMG = "cb_img_tag";
    public static final String TAG_CBYYZ_IMG = "cbyyz_img_tag";
    public static final String TAG_NSFY_IMG = "nsfy_img_tag";
    public static final String TAG_CBSYQ_IMG = "cbsyq_img_tag";
    public static final String TAG_GJ_IMG = "gj_img_tag";
    public static final String TAG_GJ_FM_IMG = "gj_fm_img_tag";
    public static final String TAG_ASI_IMG = "asi_img_tag";

    /**
     * Marks currentImageTag for readers as holding one of the tag constants above; it declares no
     * elements.
     */
    public @interface ImageTag {
    }

    @BindView(R.id.cbsyqzs_iv_zm)
    ImageView cbsyqzsivZm;
    @BindView(R.id.gj_iv_zm)
    ImageView gjivZm;
    @BindView(R.id.gj_iv_fm)
    ImageView gjivFm;
    @BindView(R.id.cbyyz_ll_zm)
    LinearLayout cbyyzllZm;
    /**
     * 点击：上传图片（船舶营运证正面）
     */
    @BindView(R.id.cbyyz_iv_zm)
    ImageView cbyyzivZm;
    @BindView(R.id.cbyyz_ll_fm)
    LinearLayout cbyyzllFm;
    /**
     * 点击：上传图片（船舶营运证反面）
     */
    @BindView(R.id.cbyyz_iv_fm)
    ImageView cbyyzivFm;
    @BindView(R.id.gj_ll_zm)
    LinearLayout gjllZm;
    @BindView(R.id.cbsyqzs_ll_zm)
    LinearLayout cbsyqzsllZm;
    @BindView(R.id.gj_ll_fm)
    LinearLayout gjllFm;
    /**
     * Shows the ship type label. shipEntity.shipType holds the value from
     * SortOptionCodes.codeToLabelNine, and fillViewsFromEntity turns it back into a label with
     * ShipTypes.getShipTypeName.
     */
    @BindView(R.id.tv_cblx)
    TextView tvCblx;
    /**
     * Filled from shipEntity.mmsi, which initBeforeViews takes from the "ais" extra, then disabled
     * and made unfocusable, so it cannot be edited on this screen.
     */
    @BindView(R.id.et_mmsi)
    EditText etMmsi;
    /**
     * Like etMmsi, shows the "shipName" extra and is locked by fillViewsFromEntity.
     */
    @BindView(R.id.et_cbmc)
    EditText etCbmc;
    @BindView(R.id.ll_cblx)
    RelativeLayout llCblx;
    @BindView(R.id.ais_iv_zm)
    ImageView aisivZm;
    @BindView(R.id.ais_ll_zm)
    LinearLayout aisllZm;
    @BindView(R.id.cjb_ll_fm)
    LinearLayout cjbllFm;
    @BindView(R.id.cjb_ll_my)
    LinearLayout cjbllMy;
    @BindView(R.id.cjb_ll_zm)
    LinearLayout cjbllZm;
    @BindView(R.id.cjb_iv_zm)
    ImageView cjbivZm;
    @BindView(R.id.cjb_iv_fm)
    ImageView cjbivFm;
    @BindView(R.id.cjb_iv_my)
    ImageView cjbivMy;
    /**
     * 点击：输入字符（船长）
     */
    @BindView(R.id.et_cc)
    EditText etCc;
    /**
     * 点击：输入字符（船宽）
     */
    @BindView(R.id.et_ck)
    EditText etCk;
    /**
     * 点击：输入字符（船深吃水）
     */
    @BindView(R.id.et_cssd)
    EditText etCssd;
    /**
     * 点击：输入字符（A）
     */
    @BindView(R.id.et_A)
    EditText etA;
    /**
     * 点击：输入字符（B）
     */
    @BindView(R.id.et_B)
    EditText etB;
    /**
     * 点击：提交
     */
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.ll_cc)
    LinearLayout llCc;
    @BindView(R.id.ll_ck)
    LinearLayout llCk;
    /**
     * collectFormInput copies its checked state into shipEntity and fillViewsFromEntity restores
     * it; the listener set in bindViews shows or hides llMoreIndo to match.
     */
    @BindView(R.id.sb_more_info)
    SwitchButton sbMoreInfo;
    @BindView(R.id.ll_more_indo)
    LinearLayout llMoreIndo;
    @BindView(R.id.rl_root)
    LinearLayout rlRoot;
    @BindView(R.id.ll_cllx)
    RelativeLayout llCllx;


    /**
     * Read from the "ais" intent extra. It is both the suffix of the draft key and the MMSI
     * written into shipEntity.
     */
    public String aisCode;
    /**
     * The one model that the form, upload replies, EventBus handlers, draft storage and the submit
     * request all read and write. initBeforeViews leaves it non-null, and most methods here use it
     * without a null check.
     */
    public SFYZEntity shipEntity;
    public String shipName;
    // 当前待上传图片对应的证件标记
    @ImageTag
    public String currentImageTag;

    @Override
    public int getLayoutId() {
        return R.layout.act_auth_ship;
    }

    @Override
    public CharSequence getTitleText() {
        return "新增船舶";
    }

    /**
     * The draft key is the user id followed directly by aisCode; for example, id "42" and ais
     * "413000001" give "42413000001", and onPause writes to the same key. If nothing is stored, or
     * Gson yields null, a fresh entity is used.
     */
    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        aisCode = getIntent().getStringExtra("ais");
        shipName = getIntent().getStringExtra("shipName");
        String key = UserPrefs.getUserId() + aisCode;
        String json = MMKV.defaultMMKV().decodeString(key);
        if (!TextUtils.isEmpty(json)) {
            shipEntity = new Gson().fromJson(json, SFYZEntity.class);
        }
        if (shipEntity == null) {
            shipEntity = new SFYZEntity();
        }
        // Name and MMSI are overwritten from the extras on every start, so draft values for these
        // two fields never survive.
        shipEntity.setShipName(shipName);
        shipEntity.setMmsi(aisCode);
    }

    @Override
    public void showLoading() {
    }

    /**
     * The length, width and draft fields get decimal watchers, while etA and etB get a filter
     * array instead. Each click source is wired next, and the entity is drawn last, after the
     * watchers and filters exist, so restored values pass through them just as typed input does.
     */
    @Override
    public void bindViews() {
        super.bindViews();
        // 开关切换
        sbMoreInfo.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton s, boolean is) {
                // 勾选了更多信息
                if (is) {
                    llMoreIndo.setVisibility(View.VISIBLE);
                } else {
                    // 没有勾选更多信息
                    llMoreIndo.setVisibility(View.GONE);
                }
            }
        });
        etCc.addTextChangedListener(new DecimalInputWatcher(etCc));
        etCk.addTextChangedListener(new DecimalInputWatcher(etCk));
        etCssd.addTextChangedListener(new DecimalInputWatcher(etCssd));
        // setFilters replaces any filters the layout set on this field, so these two are its whole
        // set; the same holds for etB below.
        etA.setFilters(new InputFilter[]{CharFilter.createPassThroughFilter(), new DecimalInputFilter()});
        etB.setFilters(new InputFilter[]{CharFilter.createPassThroughFilter(), new DecimalInputFilter()});

        // RxView.clicks emits a Unit per tap, which is why these handlers take a Unit and declare
        // Throwable to fit the Rx consumer type. The photo slots themselves are wired by @OnClick
        // further down, not here.
        RxView.clicks(findViewById(R.id.ll_cblx)).subscribe(it -> showShipTypeDialog(it));
        RxView.clicks(findViewById(R.id.iv_mmsi_info)).subscribe(it -> openMmsiActivity(it));
        RxView.clicks(findViewById(R.id.tv_nhcbshzs)).subscribe(it -> pickCbshzImage(it));
        RxView.clicks(findViewById(R.id.tv_zyxm)).subscribe(it -> pickZyxmImage(it));
        RxView.clicks(findViewById(R.id.tv_cbyyz)).subscribe(it -> pickCbyyzImage(it));
        RxView.clicks(findViewById(R.id.tv_cbns)).subscribe(it -> pickCbNsImage(it));
        RxView.clicks(findViewById(R.id.tv_cbsyqzs)).subscribe(it -> pickCbsyqzsImage(it));
        RxView.clicks(findViewById(R.id.tv_cbzp)).subscribe(it -> pickCbzpImage(it));
        RxView.clicks(findViewById(R.id.tv_gjzs)).subscribe(it -> pickGjZmImage(it));
        RxView.clicks(findViewById(R.id.tv_cbgj)).subscribe(it -> pickCbgjImage(it));
        RxView.clicks(findViewById(R.id.tv_cbgj_fm)).subscribe(it -> pickBackOfNationality(it));
        RxView.clicks(findViewById(R.id.btn_commit)).subscribe(it -> onCommitClicked(it));
        fillViewsFromEntity();
    }

    /**
     * The choice does not come back from show(). The dialog is built with
     * EventType.AddAuthShipType, which is the type onCBLXEvent matches, and "CBLXDialog" is the
     * fragment tag.
     */
    private void showShipTypeDialog(Unit unit) throws Throwable {
        WheelPickerDialog wheelPickerDialog = new WheelPickerDialog(SortOptionCodes.labelListEight(),
                EventType.AddAuthShipType, "请选择船舶类型");
        wheelPickerDialog.show(getSupportFragmentManager(), "CBLXDialog");
    }

    private void openMmsiActivity(Unit unit) throws Throwable {
        // Opens MmsiActivity with no extras and reads nothing back.
        NavigationUtils.startActivity(hostContext, MmsiActivity.class);
    }

    public final void pickCbshzImage(Unit unit) throws Throwable {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "2");
        NavigationUtils.startActivityWithExtras(hostContext, SltActivity.class, bundle);
    }

    public final void pickZyxmImage(Unit unit) throws Throwable {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "3");
        NavigationUtils.startActivityWithExtras(hostContext, SltActivity.class, bundle);
    }

    public final void pickCbyyzImage(Unit unit) throws Throwable {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "6");
        NavigationUtils.startActivityWithExtras(hostContext, SltActivity.class, bundle);
    }

    public final void pickCbNsImage(Unit unit) throws Throwable {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "6");
        NavigationUtils.startActivityWithExtras(hostContext, SltActivity.class, bundle);
    }

    public final void pickCbsyqzsImage(Unit unit) throws Throwable {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "5");
        NavigationUtils.startActivityWithExtras(hostContext, SltActivity.class, bundle);
    }

    public final void pickCbzpImage(Unit unit) throws Throwable {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "8");
        NavigationUtils.startActivityWithExtras(hostContext, SltActivity.class, bundle);
    }

    public final void pickGjZmImage(Unit unit) throws Throwable {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "4");
        NavigationUtils.startActivityWithExtras(hostContext, SltActivity.class, bundle);
    }

    public final void pickCbgjImage(Unit unit) throws Throwable {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "9");
        NavigationUtils.startActivityWithExtras(hostContext, SltActivity.class, bundle);
    }

    public final void pickBackOfNationality(Unit unit) throws Throwable {
        Bundle bundle = new Bundle();
        bundle.putString("flag", "10");
        NavigationUtils.startActivityWithExtras(hostContext, SltActivity.class, bundle);
    }

    public final void onCommitClicked(Unit unit) throws Throwable {
        submitShip();
    }

    /**
     * Permission comes first. A denial shows the gallery tip as a toast, and only after a full
     * grant does the callback run and the gallery open. The host is cast to Activity for
     * PictureUtils.openGallery.
     */
    private void checkPermissionThenPick(SimpleCallback callback) {
        final AddAuthShipActivity host = this;
        PermissionIntentUtils.requestImagePermission(hostContext, new OnPermissionCallback() {
            @Override
            public void onDenied(@NonNull List<String> deniedList, boolean isNeverAsk) {
                showToast(PermissionIntentUtils.getGalleryPermissionTip(hostContext));
            }

            @Override
            public void onGranted(@NonNull List<String> grantedList, boolean allGranted) {
                // A partial grant returns here with no toast and no gallery, and the callback is
                // not run, so the tag stays as it was.
                if (!allGranted) {
                    return;
                }
                // Must run before the gallery opens, because uploadImage reads currentImageTag
                // when the upload starts.
                callback.onComplete();
                PictureUtils.openGallery((Activity) host, new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first selected item's real path is uploaded; an empty result or
                        // a cancel leaves the entity and the views unchanged.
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
     * Typed text is copied into shipEntity first, so the checks see what is on screen. The checks
     * run in a fixed order, and the first failure shows its toast and stops; the request is sent
     * only when all of them pass.
     */
    public void submitShip() {
        collectFormInput();
        if (!shipEntity.hasShipType()) {
            showToast("请选择船舶类型");
            return;
        }
        if (TextUtils.isEmpty(shipEntity.getMmsiFile())) {
            showToast("请上传AIS证书");
            return;
        }
        if (!shipEntity.isShipInspectionComplete()) {
            showToast("请上传船检簿照片");
            return;
        }
        if (!shipEntity.isShipBusinessComplete()) {
            showToast("请上传船舶营运证照片");
            return;
        }
        if (!shipEntity.hasNationalityCover()) {
            showToast("请上传船舶国籍证书正面");
            return;
        }
        // Applies only when both values are filled. For example, width "12.5" and length "10" give
        // 12.5 > 10, so the toast shows; equal values pass.
        if (!TextUtils.isEmpty(shipEntity.shipLength)
                && !TextUtils.isEmpty(shipEntity.shipWidth)
                && Double.valueOf(shipEntity.shipWidth) > Double.valueOf(shipEntity.shipLength)) {
            showToast("船宽应小于或等于船长");
            return;
        }
        // Likewise applies only when both are filled. A "1000" and B "800" give 800 < 1000 and
        // stop the submit, while B equal to A passes.
        if (!TextUtils.isEmpty(shipEntity.referenceCarryA)
                && !TextUtils.isEmpty(shipEntity.referenceCarryB)
                && Double.valueOf(shipEntity.referenceCarryB) < Double.valueOf(shipEntity.referenceCarryA)) {
            showToast("B级参考载货量应大于或等于A级参考载货量");
            return;
        }
        // Posts the map from toIdentityRequestMap. Only a non-failed response whose data has state
        // "1" counts as success: it shows a toast, posts AuthUpdateEvent on the default bus, opens
        // ShipManageAct and finishes. Any other state shows the server message and keeps the
        // screen open. A failed response or null data shows nothing from this method.
        OkHttpUtils.post().url(ApiUrls.INSERT_SHIP_LINK_URL).params(shipEntity.toIdentityRequestMap()).build().execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(CommonResponse<Commonbase> commonbaseCommonResponse, int i) {
                commonbaseCommonResponse.toString();
                if (!commonbaseCommonResponse.isFailed()) {
                    Commonbase details = commonbaseCommonResponse.getData();
                    if (details != null) {
                        if ("1".equals(details.state)) {
                            AddAuthShipActivity.this.showToast(details.getMessage());
                            EventBus.getDefault().post(new AuthUpdateEvent());
                            NavigationUtils.startActivity(AddAuthShipActivity.this.hostContext, ShipManageAct.class);
                            AddAuthShipActivity.this.finish();
                        } else {
                            AddAuthShipActivity.this.showToast(details.getMessage());
                        }
                    }
                }
            }
        });
    }

    /**
     * Called by submitShip and onPause. Length and width are trimmed and go through setters, and
     * draft is trimmed and assigned directly. A and B are stored exactly as typed, without
     * trimming.
     */
    public final void collectFormInput() {
        shipEntity.setShipLength(etCc.getText().toString().trim());
        shipEntity.setShipWidth(etCk.getText().toString().trim());
        shipEntity.setMoreInfo(sbMoreInfo.isChecked());
        String draft = etCssd.getText().toString().trim();
        shipEntity.draft = TextUtils.isEmpty(draft) ? "" : draft;
        String refA = etA.getText().toString();
        shipEntity.referenceCarryA = TextUtils.isEmpty(refA) ? "" : refA;
        String refB = etB.getText().toString();
        shipEntity.referenceCarryB = TextUtils.isEmpty(refB) ? "" : refB;
    }

    /**
     * Every posted BaseEvent arrives here on the main thread, so the type check keeps events from
     * other pickers out. The chosen label is shown as is, while shipType stores its
     * SortOptionCodes.codeToLabelNine value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCBLXEvent(BaseEvent event) {
        if (EventType.AddAuthShipType.equals(event.getType())) {
            String value = event.getValue();
            shipEntity.shipType = SortOptionCodes.codeToLabelNine(value);
            tvCblx.setText(value);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJSCWZEvent(JSCWZEvent event) {
        // Stores the value in cockpitPosition without updating any view.
        shipEntity.cockpitPosition = event.getVal();
    }

    /**
     * Runs on every pause, so switching away keeps the draft. Text is collected first so the saved
     * JSON holds the latest input. The key matches initBeforeViews, giving one draft per user and
     * ship, and super.onPause runs last.
     */
    @Override
    public void onPause() {
        collectFormInput();
        String json = new Gson().toJson(shipEntity);
        String key = UserPrefs.getUserId() + aisCode;
        MMKV.defaultMMKV().encode(key, json);
        super.onPause();
    }

    /**
     * Called at the end of bindViews and after each upload reply. For each of the nine slots, a
     * non-empty URL hides the placeholder and loads the image with Glide. An empty URL changes
     * nothing, so once a slot is shown filled it stays that way on screen.
     */
    public void fillViewsFromEntity() {
        if (shipEntity != null) {
            etCbmc.setText(shipEntity.shipName);
            etCbmc.setEnabled(false);
            etCbmc.setFocusable(false);
            tvCblx.setText(ShipTypes.getShipTypeName(shipEntity.shipType));
            etMmsi.setText(shipEntity.mmsi);
            etMmsi.setEnabled(false);
            etMmsi.setFocusable(false);
            if (!TextUtils.isEmpty(shipEntity.mmsiFile)) {
                aisllZm.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(this).load(shipEntity.mmsiFile).into(aisivZm);
            }
            if (!TextUtils.isEmpty(shipEntity.shipInspection)) {
                cjbllZm.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(hostContext).load(shipEntity.shipInspection).into(cjbivZm);
            }
            if (!TextUtils.isEmpty(shipEntity.shipInspectionBack)) {
                cjbllFm.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(hostContext).load(shipEntity.shipInspectionBack).into(cjbivFm);
            }
            if (!TextUtils.isEmpty(shipEntity.shipOnSiteUrl)) {
                cjbllMy.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(hostContext).load(shipEntity.shipOnSiteUrl).into(cjbivMy);
            }
            if (!TextUtils.isEmpty(shipEntity.shipBusiness)) {
                cbyyzllZm.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(hostContext).load(shipEntity.shipBusiness).into(cbyyzivZm);
            }
            if (!TextUtils.isEmpty(shipEntity.shipBusinessBack)) {
                cbyyzllFm.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(hostContext).load(shipEntity.shipBusinessBack).into(cbyyzivFm);
            }
            if (!TextUtils.isEmpty(shipEntity.ownershipCover)) {
                cbsyqzsllZm.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(hostContext).load(shipEntity.ownershipCover).into(cbsyqzsivZm);
            }
            if (!TextUtils.isEmpty(shipEntity.nationalityCover)) {
                gjllZm.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(hostContext).load(shipEntity.nationalityCover).into(gjivZm);
            }
            if (!TextUtils.isEmpty(shipEntity.nationalityOne)) {
                gjllFm.setVisibility(View.GONE);
                com.bumptech.glide.Glide.with(hostContext).load(shipEntity.nationalityOne).into(gjivFm);
            }
            // The panel's visibility is set here directly as well as through the switch, so it
            // matches the restored flag.
            sbMoreInfo.setChecked(shipEntity.isMoreInfo());
            if (shipEntity.isMoreInfo()) {
                llMoreIndo.setVisibility(View.VISIBLE);
            } else {
                llMoreIndo.setVisibility(View.GONE);
            }
            // The five text fields are rewritten with the entity's values, which means the input
            // as of the last collectFormInput call.
            etCc.setText(shipEntity.shipLength);
            etCk.setText(shipEntity.shipWidth);
            etCssd.setText(shipEntity.draft);
            etA.setText(shipEntity.referenceCarryA);
            etB.setText(shipEntity.referenceCarryB);
        }
    }

    /**
     * Sends the file at path through PictureUtils.uploadImage. On a non-failed reply with data,
     * the tag picks a pair of setters; for example, TAG_GJ_IMG writes imgUrl to nationalityCover
     * and imgFileUrl to its relative field, and fillViewsFromEntity then shows that image in
     * gjivZm. A failed reply or null data changes nothing.
     */
    public void uploadImage(String path) {
        final String tag = currentImageTag;
        PictureUtils.uploadImage(path, new BaseCallback<CommonResponse<Upload>>(this) {
            @Override
            public void onError(Call call, Exception e, int i) {
            }

            @Override
            public void onResponse(CommonResponse<Upload> resp, int id) {
                if (!resp.isFailed()) {
                    Upload upload = resp.getData();
                    if (upload != null) {
                        String imgUrl = upload.getImgUrl();
                        String imgFileUrl = upload.getImgFileUrl();
                        // The tag is read when the upload starts, so another pick before this
                        // reply arrives does not move the image.
                        switch (tag) {
                            // TAG_CBYYZ_IMG and TAG_NSFY_IMG fill the two sides shown in cbyyzivZm
                            // and cbyyzivFm. TAG_CBSHZ_IMG, TAG_ZYXM_IMG and TAG_CB_IMG fill the
                            // three cjb image views.
                            case TAG_CBYYZ_IMG:
                                shipEntity.setShipBusiness(imgUrl);
                                shipEntity.setShipBusinessRelative(imgFileUrl);
                                break;
                            case TAG_NSFY_IMG:
                                shipEntity.setShipBusinessBack(imgUrl);
                                shipEntity.setShipBusinessBackRelative(imgFileUrl);
                                break;
                            case TAG_CBSYQ_IMG:
                                shipEntity.setOwnershipCover(imgUrl);
                                shipEntity.setOwnershipCoverRelative(imgFileUrl);
                                break;
                            case TAG_CBSHZ_IMG:
                                shipEntity.setShipInspection(imgUrl);
                                shipEntity.setShipInspectionRelative(imgFileUrl);
                                break;
                            case TAG_ZYXM_IMG:
                                shipEntity.setShipInspectionBack(imgUrl);
                                shipEntity.setShipInspectionBackRelative(imgFileUrl);
                                break;
                            case TAG_CB_IMG:
                                shipEntity.setShipOnSiteUrl(imgUrl);
                                shipEntity.setShipOnSiteUrlRelative(imgFileUrl);
                                break;
                            case TAG_ASI_IMG:
                                shipEntity.setMmsiFile(imgUrl);
                                shipEntity.setMmsiFileRelative(imgFileUrl);
                                break;
                            case TAG_GJ_IMG:
                                shipEntity.setNationalityCover(imgUrl);
                                shipEntity.setNationalityCoverRelative(imgFileUrl);
                                break;
                            case TAG_GJ_FM_IMG:
                                shipEntity.setNationalityOne(imgUrl);
                                shipEntity.setNationalityOneRelative(imgFileUrl);
                                break;
                        }
                        // Redraws every slot, not just the one uploaded, and also rewrites the
                        // text fields from shipEntity.
                        fillViewsFromEntity();
                    }
                }
            }
        });
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Tapping the AIS image picks a new photo for the slot stored in mmsiFile, the one submitShip
     * requires before anything else but ship type. onais_ll_zmClicked sets the same tag from the
     * placeholder.
     */
    @OnClick(R.id.ais_iv_zm)
    public void onais_iv_zmClicked(View view) {
        checkPermissionThenPick(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImageTag = TAG_ASI_IMG;
            }
        });
    }

    /**
     * Placeholder for the back of the cjb pair: the upload lands in shipInspectionBack and shows
     * in cjbivFm.
     */
    @OnClick(R.id.cjb_ll_fm)
    public void oncjb_ll_fmClicked(View view) {
        checkPermissionThenPick(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImageTag = TAG_ZYXM_IMG;
            }
        });
    }

    /**
     * Placeholder for the third cjb slot: the upload lands in shipOnSiteUrl and shows in cjbivMy.
     */
    @OnClick(R.id.cjb_ll_my)
    public void oncjb_ll_myClicked(View view) {
        checkPermissionThenPick(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImageTag = TAG_CB_IMG;
            }
        });
    }

    /**
     * Placeholder for the cjb front: the upload lands in shipInspection and shows in cjbivZm.
     */
    @OnClick(R.id.cjb_ll_zm)
    public void oncjb_ll_zmClicked(View view) {
        checkPermissionThenPick(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImageTag = TAG_CBSHZ_IMG;
            }
        });
    }

    /**
     * Placeholder for the slot stored in ownershipCover and shown in cbsyqzsivZm.
     */
    @OnClick(R.id.cbsyqzs_ll_zm)
    public void oncbsyqzs_ll_zmClicked(View view) {
        checkPermissionThenPick(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImageTag = TAG_CBSYQ_IMG;
            }
        });
    }

    /**
     * Placeholder for the slot stored in shipBusinessBack and shown in cbyyzivFm.
     */
    @OnClick(R.id.cbyyz_ll_fm)
    public void oncbyyz_ll_fmClicked(View view) {
        checkPermissionThenPick(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImageTag = TAG_NSFY_IMG;
            }
        });
    }

    /**
     * Placeholder for the slot stored in shipBusiness and shown in cbyyzivZm.
     */
    @OnClick(R.id.cbyyz_ll_zm)
    public void oncbyyz_ll_zmClicked(View view) {
        checkPermissionThenPick(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImageTag = TAG_CBYYZ_IMG;
            }
        });
    }

    /**
     * Same slot and tag as onais_iv_zmClicked, reached from the placeholder layout.
     */
    @OnClick(R.id.ais_ll_zm)
    public void onais_ll_zmClicked(View view) {
        checkPermissionThenPick(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImageTag = TAG_ASI_IMG;
            }
        });
    }


    /**
     * Image-view twin of oncbsyqzs_ll_zmClicked, so tapping a shown image replaces it.
     */
    @OnClick(R.id.cbsyqzs_iv_zm)
    public void oncbsyqzs_iv_zmClicked(View view) {
        checkPermissionThenPick(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImageTag = TAG_CBSYQ_IMG;
            }
        });
    }

    /**
     * Placeholder for the slot stored in nationalityOne and shown in gjivFm.
     */
    @OnClick(R.id.gj_ll_fm)
    public void ongj_ll_fmClicked(View view) {
        checkPermissionThenPick(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImageTag = TAG_GJ_FM_IMG;
            }
        });
    }

    /**
     * Placeholder for the slot stored in nationalityCover and shown in gjivZm.
     */
    @OnClick(R.id.gj_ll_zm)
    public void ongj_ll_zmClicked(View view) {
        checkPermissionThenPick(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImageTag = TAG_GJ_IMG;
            }
        });
    }

    /**
     * Image-view twin of ongj_ll_fmClicked.
     */
    @OnClick(R.id.gj_iv_fm)
    public void ongj_iv_fmClicked(View view){
        checkPermissionThenPick(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImageTag = TAG_GJ_FM_IMG;
            }
        });
    }

    /**
     * Image-view twin of ongj_ll_zmClicked.
     */
    @OnClick(R.id.gj_iv_zm)
    public void ongj_iv_zmClicked(View view){
        checkPermissionThenPick(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImageTag = TAG_GJ_IMG;
            }
        });
    }

    /**
     * Image-view twin of oncjb_ll_zmClicked.
     */
    @OnClick(R.id.cjb_iv_zm)
    public void oncjb_iv_zmClicked(View view) {
        checkPermissionThenPick(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImageTag = TAG_CBSHZ_IMG;
            }
        });
    }

    /**
     * Image-view twin of oncbyyz_ll_fmClicked.
     */
    @OnClick(R.id.cbyyz_iv_fm)
    public void oncbyyz_iv_fmClicked(View view) {
        checkPermissionThenPick(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImageTag = TAG_NSFY_IMG;
            }
        });
    }

    /**
     * Image-view twin of oncbyyz_ll_zmClicked.
     */
    @OnClick(R.id.cbyyz_iv_zm)
    public void oncbyyz_iv_zmClicked(View view) {
        checkPermissionThenPick(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImageTag = TAG_CBYYZ_IMG;
            }
        });
    }

    /**
     * Image-view twin of oncjb_ll_fmClicked.
     */
    @OnClick(R.id.cjb_iv_fm)
    public void oncjb_iv_fmClicked(View view) {
        checkPermissionThenPick(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImageTag = TAG_ZYXM_IMG;
            }
        });
    }

    /**
     * Image-view twin of oncjb_ll_myClicked. As in every handler here, the tag is set only after a
     * full permission grant, just before the gallery opens.
     */
    @OnClick(R.id.cjb_iv_my)
    public void oncjb_iv_myClicked(View view) {
        checkPermissionThenPick(new SimpleCallback() {
            @Override
            public void onComplete() {
                currentImageTag = TAG_CB_IMG;
            }
        });
    }
}
