/*
 * Collects a ship's details for an authentication form, checks them and passes them on to the
 * identity step. initBeforeViews picks the working SFYZEntity and reads the session's auth state.
 * bindViews then sets the input filters, locks the form when read-only, starts an asynchronous
 * query for saved ship photo URLs and fills the form from the AuthImageData singleton. Each
 * certificate row opens a sub-screen for a result, and onActivityResult takes the entity the
 * sub-screen hands back. Ship type and cockpit choices from dialogs arrive as EventBus events on
 * the main thread, and submit checks the form before starting AuthSfzActivity.
 */
package com.tordaro.shipowner.module.user.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.module.user.entity.CBLXEvent;
import com.tordaro.shipowner.module.user.entity.IdentityInfo;
import com.tordaro.shipowner.module.user.entity.JSCWZEvent;
import com.tordaro.shipowner.module.user.entity.SFYZEntity;
import com.tordaro.shipowner.module.user.other.JSCWZDialog;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.suke.widget.SwitchButton;

import app.constants.ApiUrls;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.session.UserSession;
import com.tordaro.shipowner.common.utils.DecimalInputWatcher;
import com.tordaro.shipowner.common.utils.CharFilter;
import com.tordaro.shipowner.common.utils.DecimalInputFilter;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.auth.data.AuthImageData;
import com.tordaro.shipowner.module.user.other.CBLXDialog;

import org.greenrobot.eventbus.Subscribe;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 操作流程
 * 1、初始化数据时候，读取传入的数据和本地缓存的认证信息
 * 2、再用缓存的证件信息填充表单
 *
 */
public class AuthShipActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.rl_root)
    public LinearLayout rlRoot;
    @BindView(R.id.ll_car_no)
    public RelativeLayout llCarNo;
    @BindView(R.id.tv_ais)
    public TextView tvAis;
    @BindView(R.id.ll_mmsi)
    public RelativeLayout llMmsi;
    @BindView(R.id.et_jyr)
    public EditText etJyr;
    @BindView(R.id.et_cbmc)
    public EditText etCbmc;
    @BindView(R.id.ll_cblx)
    public RelativeLayout llCblx;
    @BindView(R.id.tv_cblx)
    public TextView tvCblx;
    @BindView(R.id.ll_cllx)
    public RelativeLayout llCllx;
    @BindView(R.id.ll_jsc)
    public LinearLayout llJsc;
    @BindView(R.id.tv_jsc)
    public TextView tvJsc;
    @BindView(R.id.ll_cc)
    public LinearLayout llCc;
    @BindView(R.id.et_cc)
    public EditText etCc;
    @BindView(R.id.ll_ck)
    public LinearLayout llCk;
    @BindView(R.id.et_ck)
    public EditText etCk;
    @BindView(R.id.ll_xs)
    public LinearLayout llXs;
    @BindView(R.id.et_xs)
    public EditText etXs;
    @BindView(R.id.ll_zzdw)
    public LinearLayout llZzdw;
    @BindView(R.id.et_zzdw)
    public EditText etZzdw;
    @BindView(R.id.et_cssd)
    public EditText etCssd;
    @BindView(R.id.et_a)
    public EditText etA;
    @BindView(R.id.et_b)
    public EditText etB;
    @BindView(R.id.ll_more_indo)
    public LinearLayout llMoreIndo;
    @BindView(R.id.tv_cbyyz)
    public TextView tvCbyyz;
    @BindView(R.id.ll_cbyyz)
    public LinearLayout llCbyyz;
    @BindView(R.id.tv_cqxy)
    public TextView tvCqxy;
    @BindView(R.id.tv_cbsyqz)
    public TextView tvCbsyqz;
    @BindView(R.id.ll_cbsyqz)
    public LinearLayout llCbsyqz;
    @BindView(R.id.tv_cjb)
    public TextView tvCjb;
    @BindView(R.id.ll_cjb)
    public RelativeLayout llCjb;
    @BindView(R.id.tv_gjzs)
    public TextView tvGjzs;
    @BindView(R.id.ll_gjzs)
    public LinearLayout llGjzs;
    @BindView(R.id.tv_crew)
    public TextView tvCrew;
    @BindView(R.id.sb_more_info)
    public SwitchButton sbMoreInfo;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.btn_commit)
    public Button btnCommit;

    /**
     * True only when the session auth state is exactly "0"; fillForm then hides the remark without
     * reading identityInfo.
     */
    public boolean isPending = false;
    // 认证是否通过，如果通过，则不可编辑
    public boolean isReadOnly = false;

    /**
     * The shared singleton whose cached values fillForm copies into the text fields and into
     * shipEntity; restoreShipType also writes the type code back into it.
     */
    public AuthImageData shipInfoCache = AuthImageData.getInstance();

    /**
     * Replaced as a whole by the launch extra, by applyTo and by every successful sub-screen
     * result, so a reference to the previous object stops tracking the form.
     */
    public SFYZEntity shipEntity = new SFYZEntity(); // 管理所有认证项的数据

    // 船舶照片的相对地址和完整地址
    public String identityBackUrl = "";
    /**
     * Filled from the identity query or from the CJB sub-screen result; submit refuses to continue
     * while it is empty. identityBackUrl takes the relative form and this field the full one.
     */
    public String identityFrontUrl = "";

    /**
     * Request codes for the sub-screens started in onViewClicked; onActivityResult switches on
     * them to choose which status label to update.
     */
    private static final int CBZL_REQUEST = 100;
    private static final int ZDAQPYZS_REQUEST = 101;
    private static final int CBSYQZ_REQUEST = 102;
    private static final int CJB_REQUEST = 103;
    private static final int GJZS_REQUEST = 104;
    private static final int CREW_LIST_REQUTET = 105;
    private static final int AIS_REQUEST = 106;

    /**
     * init Data
     */
    @Override
    public void initBeforeViews() {
        // Base setup runs first, before this activity replaces shipEntity.
        super.initBeforeViews();

        // A "data" extra from the launching intent replaces the default entity; a bundle without
        // that key yields null, which the check below replaces with a fresh entity.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            shipEntity = (SFYZEntity) bundle.getSerializable("data");
        }

        if (shipEntity == null) {
            shipEntity = new SFYZEntity();
        }
        // "1", compared ignoring case, makes the form read-only, and "0" marks it pending. Any
        // other value, null included, leaves both flags false.
        String authState = UserSession.getInstance(hostContext).getAuthState();
        if ("1".equalsIgnoreCase(authState)) {
            isReadOnly = true;
        }

        if ("0".equals(authState)) {
            isPending = true;
        }

        // With saved identity info, applyTo merges the cached singleton values into shipEntity and
        // returns the entity to use. restoreShipType then turns a stored type name into its code.
        if (UserSession.getInstance(hostContext).hasIdentityInfo()) {
            identityInfo = UserSession.getInstance(hostContext).getIdentityInfo();
            shipEntity = AuthImageData.getInstance().applyTo(shipEntity);
            restoreShipType();
        }
    }

    /**
     * 把保存的船舶类型名称转换为类型编码
     */
    private void restoreShipType() {
        // Maps a stored type name to its numeric code in both shipEntity and the singleton, and
        // shows the name; for example "散货船" becomes "5". Codes 7 and 11 are not used. Any other
        // value, including one that is already a code, clears shipEntity's type and the label but
        // leaves the singleton's type as it was. fillForm later copies that singleton value back
        // into shipEntity.
        String shipType = shipEntity.shipType;
        if (shipType == null) {
            return;
        }
        switch (shipType) {
            case "普通货船":
                shipEntity.shipType = "1";
                AuthImageData.getInstance().shipType = "1";
                tvCblx.setText("普通货船");

                break;
            case "集装箱船":
                shipEntity.shipType = "2";
                AuthImageData.getInstance().shipType = "2";
                tvCblx.setText("集装箱船");
                break;
            case "滚装船":
                shipEntity.shipType = "3";
                AuthImageData.getInstance().shipType = "3";
                tvCblx.setText("滚装船");
                break;
            case "载驳货船":
                shipEntity.shipType = "4";
                AuthImageData.getInstance().shipType = "4";
                tvCblx.setText("载驳货船");
                break;
            case "散货船":
                shipEntity.shipType = "5";
                AuthImageData.getInstance().shipType = "5";
                tvCblx.setText("散货船");
                break;
            case "兼用船":
                shipEntity.shipType = "6";
                AuthImageData.getInstance().shipType = "6";
                tvCblx.setText("兼用船");
                break;
            case "自卸船":
                shipEntity.shipType = "8";
                AuthImageData.getInstance().shipType = "8";
                tvCblx.setText("自卸船");
                break;
            case "多用途船":
                shipEntity.shipType = "9";
                AuthImageData.getInstance().shipType = "9";
                tvCblx.setText("多用途船");
                break;
            case "干货船":
                shipEntity.shipType = "10";
                AuthImageData.getInstance().shipType = "10";
                tvCblx.setText("干货船");
                break;
            case "密封罐船":
                shipEntity.shipType = "12";
                AuthImageData.getInstance().shipType = "12";
                tvCblx.setText("密封罐船");
                break;
            case "自卸砂船":
                shipEntity.shipType = "13";
                AuthImageData.getInstance().shipType = "13";
                tvCblx.setText("自卸砂船");
                break;
            case "集散两用船":
                shipEntity.shipType = "14";
                AuthImageData.getInstance().shipType = "14";
                tvCblx.setText("集散两用船");
                break;
            case "运散水泥船":
                shipEntity.shipType = "15";
                AuthImageData.getInstance().shipType = "15";
                tvCblx.setText("运散水泥船");
                break;
            default:
                shipEntity.shipType = "";
                tvCblx.setText("");
                break;
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.act_auth_ship;
    }

    @Override
    public CharSequence getTitleText() {
        return "船舶认证";
    }

    public void loadData() {
    }

    /**
     * init Views
     */
    @Override
    public void bindViews() {
        // The base class binds the views first; the listeners and filters below need the bound
        // fields.
        super.bindViews();

        // 展开或收起更多信息
        sbMoreInfo.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    llMoreIndo.setVisibility(View.VISIBLE);
                } else {
                    llMoreIndo.setVisibility(View.GONE);
                }
            }
        });

        // 长度和宽度
        etCc.addTextChangedListener(new DecimalInputWatcher(etCc));
        // Length, width and draft use text watchers that react after the text changes. Depth,
        // deadweight and the two reference loads use InputFilters, which act on each edit before
        // it is applied.
        etCk.addTextChangedListener(new DecimalInputWatcher(etCk));

        // 型深
        etXs.setFilters(new InputFilter[]{CharFilter.createPassThroughFilter(), new DecimalInputFilter()});
        // 载重吨位
        etZzdw.setFilters(new InputFilter[]{CharFilter.createPassThroughFilter(), new DecimalInputFilter()});
        // 设计吃水
        etCssd.addTextChangedListener(new DecimalInputWatcher(etCssd));
        etA.setFilters(new InputFilter[]{CharFilter.createPassThroughFilter(), new DecimalInputFilter()});
        etB.setFilters(new InputFilter[]{CharFilter.createPassThroughFilter(), new DecimalInputFilter()});

        // In read-only mode the submit button is hidden and the listed rows and fields are
        // disabled. The certificate and AIS rows are not in this list, so they still open their
        // sub-screens.
        if (isReadOnly) {
            btnCommit.setVisibility(View.GONE);
            llCarNo.setEnabled(false);
            llCblx.setEnabled(false);
            llCc.setEnabled(false);
            llCk.setEnabled(false);
            llCllx.setEnabled(false);
            llJsc.setEnabled(false);
            llXs.setEnabled(false);
            llZzdw.setEnabled(false);
            etCbmc.setEnabled(false);
            etCc.setEnabled(false);
            etCk.setEnabled(false);
            etCssd.setEnabled(false);
            etJyr.setEnabled(false);
            etXs.setEnabled(false);
            etZzdw.setEnabled(false);
            etA.setEnabled(false);
            etB.setEnabled(false);
        }

        // 获取新的数据
        loadIdentity();

        // 填充
        fillForm();

    }

    /**
     * 提交
     */
    public void submit() {

        // Checks run in a fixed order: AIS code, ship type, inspection photos, name, width against
        // length, reference load B against A, business certificate, then ship photo. The first
        // failure shows a toast and returns. Fields assigned before that point stay on shipEntity.
        String jyr = etJyr.getText().toString();
        shipEntity.worker = jyr;

        // aisCode comes from the cache in fillForm or from the AIS sub-screen result. It is copied
        // into mmsi only after the type and inspection checks pass.
        if (TextUtils.isEmpty(aisCode)) {
            showToast("请输入AIS标识码");
            return;
        } else {
            if (!shipEntity.hasShipType()) {
                showToast("请选择船舶类型");
                return;
            } else {
                if (!shipEntity.isShipInspectionComplete()) {
                    showToast("请补全船检簿照片");
                    return;
                } else {
                    shipEntity.mmsi = aisCode;
                }
            }
        }

        String cbmc = etCbmc.getText().toString();
        if (TextUtils.isEmpty(cbmc)) {
            showToast("请输入船舶名称");
            return;
        } else {
            shipEntity.shipName = cbmc;
        }

        String cc = etCc.getText().toString();
        String ck = etCk.getText().toString();
        // Length and width are stored before they are compared, so a rejected pair still stays on
        // the entity.
        shipEntity.shipLength = cc;
        shipEntity.shipWidth = ck;
        // The comparison runs only when both are filled in. For example, length "30" and width
        // "35" gives 35 > 30, which is rejected; equal values pass.
        if (!TextUtils.isEmpty(cc) && !TextUtils.isEmpty(ck)) {
            if (Double.valueOf(ck) > Double.valueOf(cc)) {
                showToast("船宽应小于或等于船长");
                return;
            }
        }

        String xs = etXs.getText().toString();
        shipEntity.typeDepth = xs;
        String zzdw = etZzdw.getText().toString();
        shipEntity.deadWeight = zzdw;
        String cssd = etCssd.getText().toString();
        if (TextUtils.isEmpty(cssd)) {
            cssd = "";
        }
        String ckA = etA.getText().toString();
        String ckB = etB.getText().toString();
        if (TextUtils.isEmpty(ckA)) {
            ckA = "";
        }
        // Load A is stored before the comparison, but load B only after it passes, so a rejected B
        // leaves the earlier referenceCarryB in place.
        shipEntity.referenceCarryA = ckA;
        if (TextUtils.isEmpty(ckB)) {
            ckB = "";
        }
        // B must be at least A. For example, A "100" and B "80" gives 80 < 100, which is rejected;
        // either value empty skips the check.
        if (!TextUtils.isEmpty(ckA) && !TextUtils.isEmpty(ckB)) {
            if (Double.valueOf(ckB) < Double.valueOf(ckA)) {
                showToast("B级参考载货量应大于或等于A级参考载货量");
                return;
            }
        }
        shipEntity.referenceCarryB = ckB;

        // Draft is assigned only after the load check, so an early return keeps the earlier draft
        // on the entity.
        shipEntity.draft = cssd;
        if (!shipEntity.isShipBusinessComplete()) {
            showToast("请补全船舶营运证照片");
            return;
        }
        // The ship photo URL is required. The entity and both URLs travel under the same keys the
        // sub-screens use, and AuthSfzActivity is started without a request code.
        if (!"".equals(identityFrontUrl) && identityFrontUrl != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("data", shipEntity);
            bundle.putString(AuthCJBActivity.SHIP_PHOTO_RELATIVE_KEY, identityBackUrl);
            bundle.putString(AuthCJBActivity.SHIP_PHOTO_KEY, identityFrontUrl);

            NavigationUtils.start(hostContext, AuthSfzActivity.class, bundle);
        } else {
            showToast("请补全船舶照片");
        }
    }

    /**
     * Set from the session in initBeforeViews; fillForm reads its auth state and remark.
     * loadIdentity does not touch it.
     */
    public IdentityInfo identityInfo = null;

    /**
     * 查询已经保存的身份证件的信息
     */
    public void loadIdentity() {
        // Posts to the identity endpoint without parameters. A successful response with data
        // overwrites both photo URLs. Errors and empty data leave the previous values.
        OkHttpUtils.post().url(ApiUrls.IDENTITY_INFO)
                .build().execute(new BaseCallback<CommonResponse<IdentityInfo>>(this) {
            @Override
            public void onResponse(CommonResponse<IdentityInfo> response, int id) {
                response.toString();
                if (!response.isError()) {
                    IdentityInfo entity = response.getData();
                    if (entity != null) {
                        identityFrontUrl = entity.getShipOnSiteUrl();
                        identityBackUrl = entity.getShipOnSiteUrlRelative();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Current AIS code checked by submit, taken from the cache in fillForm and from the AIS
     * sub-screen result.
     */
    public String aisCode = "";
    public String savedText = "";

    /**
     * 填充表格
     */
    public void fillForm() {
        String authState;
        // A pending state in the session, or no saved identity info, hides the remark without
        // reading identityInfo. Otherwise a rejected state ("2") shows the reviewer remark, or a
        // default rejection text when the remark is empty. State "0" in identityInfo shows the
        // remark only when one exists.
        if (isPending || identityInfo == null) {
            tvRemark.setVisibility(View.GONE);

        } else {
            authState = identityInfo.getAuthState();

            // 显示审核备注
            if ("2".equals(authState) || "0".equals(authState)) {
                if (!TextUtils.isEmpty(identityInfo.getRemark())) {
                    tvRemark.setVisibility(View.VISIBLE);
                    tvRemark.setText(identityInfo.getRemark());
                } else {
                    if ("2".equals(authState)) {
                        tvRemark.setVisibility(View.VISIBLE);
                        tvRemark.setText("船东认证已驳回！");
                    } else {
                        tvRemark.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Copies the cached values into the text fields. For the cockpit, the ship type and each
        // certificate group, it also copies the fields into shipEntity and marks that row as done.
        if (shipInfoCache != null) {
            //ais标识码
            aisCode = shipInfoCache.mmsi;
            // The label changes only for a non-empty code, but aisCode takes the cached value
            // either way.
            if (!(aisCode.isEmpty())) {
                tvAis.setText(aisCode);
            }
            etJyr.setText(shipInfoCache.worker);
            String name = shipInfoCache.shipName;
            etCbmc.setText(name);

            String chang = shipInfoCache.shipLength;
            String kuan = shipInfoCache.shipWidth;
            String xing = shipInfoCache.typeDepth;
            String zzdw = shipInfoCache.deadWeight;

            String cssd = shipInfoCache.draft;

            String srzza = shipInfoCache.referenceCarryA;
            String srzzb = shipInfoCache.referenceCarryB;

            etCc.setText(chang);
            etCk.setText(kuan);
            etXs.setText(xing);
            etZzdw.setText(zzdw);
            etCssd.setText(cssd);
            etA.setText(srzza);
            etB.setText(srzzb);
            //驾驶舱位置
            String jszwz = shipInfoCache.cockpitPosition;
            // Codes "1" and "2" map to the two cockpit labels. Any other code is still stored on
            // the entity but leaves the label unchanged.
            if (jszwz != null) {
                shipEntity.cockpitPosition = jszwz;
                switch (jszwz) {
                    case "1":
                        tvJsc.setText("前置");
                        break;
                    case "2":
                        tvJsc.setText("后置");
                        break;
                    default:
                        break;
                }
            }
            //船舶类型
            String sblx = shipInfoCache.shipType;
            // Reverses the mapping in restoreShipType; for example "10" shows "干货船". A code
            // without a case is stored but leaves the label as it was.
            if (sblx != null) {
                shipEntity.shipType = sblx;
                switch (sblx) {
                    case "1":
                        tvCblx.setText("普通货船");
                        break;
                    case "2":
                        tvCblx.setText("集装箱船");
                        break;
                    case "3":
                        tvCblx.setText("滚装船");
                        break;
                    case "4":
                        tvCblx.setText("载驳货船");
                        break;
                    case "5":
                        tvCblx.setText("散货船");
                        break;
                    case "6":
                        tvCblx.setText("兼用船");
                        break;
                    case "8":
                        tvCblx.setText("自卸船");
                        break;
                    case "9":
                        tvCblx.setText("多用途船");
                        break;
                    case "10":
                        tvCblx.setText("干货船");
                        break;
                    case "12":
                        tvCblx.setText("密封罐船");
                        break;
                    case "13":
                        tvCblx.setText("自卸砂船");
                        break;
                    case "14":
                        tvCblx.setText("集散两用船");
                        break;
                    case "15":
                        tvCblx.setText("运散水泥船");
                        break;
                    default:
                        break;
                }
            }

            //船舶营运证
            String cbyy = shipInfoCache.shipBusiness;
            // Each certificate group is gated on one field: here shipBusiness. When that field is
            // empty, none of the group's related fields are copied, even if some of them are
            // cached.
            if (!TextUtils.isEmpty(cbyy)) {
                shipEntity.shipBusiness = shipInfoCache.shipBusiness;
                shipEntity.shipBusinessBack = shipInfoCache.shipBusinessBack;
                shipEntity.shipBusinessCover = shipInfoCache.shipBusinessCover;
                tvCbyyz.setText("已认证");
            }

            //最低安全配员证书
            String aqpyzs = shipInfoCache.minSafe;
            if (!TextUtils.isEmpty(aqpyzs)) {
                shipEntity.minSafe = shipInfoCache.minSafe;
                tvCqxy.setText("已认证");
            }

            //船舶所有权证书
            String suoyouquan = shipInfoCache.ownershipCover;
            // This group is gated on the cover field rather than on the first page.
            if (!TextUtils.isEmpty(suoyouquan)) {
                shipEntity.ownershipOne = shipInfoCache.ownershipOne;
                shipEntity.ownershipTwo = shipInfoCache.ownershipTwo;
                shipEntity.ownershipCover = shipInfoCache.ownershipCover;
                tvCbsyqz.setText("已认证");
            }


            //船检簿
            String cjb = shipInfoCache.shipInspection;
            if (!TextUtils.isEmpty(cjb)) {
                shipEntity.shipInspection = shipInfoCache.shipInspection;
                shipEntity.shipInspectionCover = shipInfoCache.shipInspectionCover;
                shipEntity.shipInspectionBack = shipInfoCache.shipInspectionBack;
                tvCjb.setText("已认证");
            }

            //国籍证书
            String gjzs = shipInfoCache.nationalityCover;
            if (!TextUtils.isEmpty(gjzs)) {
                shipEntity.nationalityOne = shipInfoCache.nationalityOne;
                shipEntity.nationalityCover = shipInfoCache.nationalityCover;
                tvGjzs.setText("已认证");
            }

            //船员名单
            String crewlist = shipInfoCache.crewOne;
            // The crew group is gated on its first entry, and all three are copied together.
            if (!TextUtils.isEmpty(crewlist)) {
                shipEntity.crewOne = shipInfoCache.crewOne;
                shipEntity.crewTwo = shipInfoCache.crewTwo;
                shipEntity.crewThree = shipInfoCache.crewThree;
                tvCrew.setText("已认证");
            }

        }
    }

    // 处理activity回传过来的数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled. Any result with data replaces the whole entity with
        // the sub-screen's copy, which is why every launch passes the current entity.
        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                SFYZEntity entity = (SFYZEntity) data.getSerializableExtra("data");
                shipEntity = entity;
            }
            switch (requestCode) {
                case CBZL_REQUEST:
                    tvCbyyz.setText("已提交");
                    break;
                case ZDAQPYZS_REQUEST:
                    tvCqxy.setText("已提交");
                    break;
                case CBSYQZ_REQUEST:
                    tvCbsyqz.setText("已提交");
                    break;
                case CJB_REQUEST:
                    if (data != null) {
                        // Only the CJB sub-screen sends back the photo URLs, under the same keys
                        // they were sent with.
                        identityBackUrl = data.getStringExtra(AuthCJBActivity.SHIP_PHOTO_RELATIVE_KEY);
                        identityFrontUrl = data.getStringExtra(AuthCJBActivity.SHIP_PHOTO_KEY);
                    }
                    tvCjb.setText("已提交");
                    break;
                case GJZS_REQUEST:
                    tvGjzs.setText("已提交");
                    break;
                case CREW_LIST_REQUTET:
                    tvCrew.setText("已提交");
                    break;
                // The AIS code is read from the returned entity and mirrored into aisCode, which
                // submit checks.
                case AIS_REQUEST:
                    tvAis.setText(shipEntity.mmsi);
                    aisCode = shipEntity.mmsi;
                    break;
                default:
                    break;
            }
        }
        // The base class is called for every result, whatever the code or outcome.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 选择船舶类型后，把类型名称转换为类型编码
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCBLXEvent(CBLXEvent event) {
        // Uses the same name-to-code table as restoreShipType; for example "兼用船" becomes "6". An
        // unknown name leaves shipType unchanged, but the label still shows the text.
        String content = event.getVal();
        if ("散货船".equals(content)) {
            shipEntity.shipType = "5";
        } else if ("普通货船".equals(content)) {
            shipEntity.shipType = "1";
        } else if ("集装箱船".equals(content)) {
            shipEntity.shipType = "2";
        } else if ("滚装船".equals(content)) {
            shipEntity.shipType = "3";
        } else if ("载驳货船".equals(content)) {
            shipEntity.shipType = "4";
        } else if ("兼用船".equals(content)) {
            shipEntity.shipType = "6";
        } else if ("自卸船".equals(content)) {
            shipEntity.shipType = "8";
        } else if ("多用途船".equals(content)) {
            shipEntity.shipType = "9";
        } else if ("干货船".equals(content)) {
            shipEntity.shipType = "10";
        } else if ("密封罐船".equals(content)) {
            shipEntity.shipType = "12";
        } else if ("自卸砂船".equals(content)) {
            shipEntity.shipType = "13";
        } else if ("集散两用船".equals(content)) {
            shipEntity.shipType = "14";
        } else if ("运散水泥船".equals(content)) {
            shipEntity.shipType = "15";
        }

        tvCblx.setText(content);
    }


    /**
     * 选择驾驶舱位置后的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJSCWZEvent(JSCWZEvent event) {
        // The event carries the code, which is stored, and the text shown in the label.
        String code = event.getVal();
        String content = event.getUnit();
        shipEntity.cockpitPosition = code;
        tvJsc.setText(content);
    }

    @OnClick({R.id.ll_mmsi, R.id.ll_cbyyz, R.id.ll_cqxy, R.id.ll_cbsyqz, R.id.ll_cjb, R.id.ll_gjzs, R.id.ll_cblx, R.id.ll_crew, R.id.ll_jsc,
            R.id.btn_commit, R.id.ll_zdaqpyzs})
    public void onViewClicked(View view) {

        // The bundle is built on every click with the current entity and URLs. The dialog and
        // commit cases ignore it, because the dialogs report back through events.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", shipEntity);
        bundle.putString(AuthCJBActivity.SHIP_PHOTO_RELATIVE_KEY, identityBackUrl);
        bundle.putString(AuthCJBActivity.SHIP_PHOTO_KEY, identityFrontUrl);
        switch (view.getId()) {
            case R.id.ll_mmsi:
                NavigationUtils.startForResult(this, AuthAISActivity.class, bundle, AIS_REQUEST);
                break;
            case R.id.ll_cblx:
                CBLXDialog cblxDialog = new CBLXDialog();
                cblxDialog.show(getSupportFragmentManager(), "CBLXDialog");
                break;
            case R.id.ll_jsc:
                JSCWZDialog jscwzDialog = new JSCWZDialog();
                jscwzDialog.show(getSupportFragmentManager(), "JSCWZDialog");
                break;
            case R.id.ll_cbyyz:
                NavigationUtils.startForResult(this, AuthCBYYZActivity.class, bundle, CBZL_REQUEST);
                break;
            case R.id.ll_zdaqpyzs:
                NavigationUtils.startForResult(this, AuthAQPYZSActivity.class, bundle, ZDAQPYZS_REQUEST);
                break;
            case R.id.ll_cbsyqz:
                NavigationUtils.startForResult(this, AuthCBSYZActivity.class, bundle, CBSYQZ_REQUEST);
                break;
            case R.id.ll_cjb:
                NavigationUtils.startForResult(this, AuthCJBActivity.class, bundle, CJB_REQUEST);
                break;
            case R.id.ll_gjzs:
                NavigationUtils.startForResult(this, AuthGJZSActivity.class, bundle, GJZS_REQUEST);
                break;
            case R.id.ll_crew:
                NavigationUtils.startForResult(this, AuthCrewActivity.class, bundle, CREW_LIST_REQUTET);
                break;
            case R.id.btn_commit:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * These TextWatcher callbacks are empty. The fields in bindViews register DecimalInputWatcher
     * instances, not this activity.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
