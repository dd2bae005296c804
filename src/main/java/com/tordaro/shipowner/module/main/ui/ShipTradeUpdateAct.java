package com.tordaro.shipowner.module.main.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.FilePathUtils;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.PictureUtils;
import com.tordaro.shipowner.module.main.entity.PubAttachmentsVO;
import com.tordaro.shipowner.module.main.entity.ShipDetailData;
import com.tordaro.shipowner.module.main.entity.ShipTrdeItem;
import com.tordaro.shipowner.module.main.other.ImageGridAdapter;
import com.tordaro.shipowner.module.my.entity.UpdateInfoEvent;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.suke.widget.SwitchButton;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import app.constants.ApiUrls;

/**
 * 我的船舶交易信息：查看、修改后重新提交、停止发布。
 * extras: "shipTrdeItem"（ShipTrdeItem，列表里点的那条），按其 id 加载详情填入表单。
 */
public class ShipTradeUpdateAct extends BaseActivity {

    @BindView(R.id.rg_shippub_type)
    RadioGroup rg_shippub_type;    // 交易类型
    @BindView(R.id.rb_shippub_type1)
    RadioButton rb_shippub_type1;    // 求租
    @BindView(R.id.rb_shippub_type2)
    RadioButton rb_shippub_type2;    // 求购
    @BindView(R.id.rb_shippub_type3)
    RadioButton rb_shippub_type3;    // 出租
    @BindView(R.id.rb_shippub_type4)
    RadioButton rb_shippub_type4;    // 出售

    @BindView(R.id.tv_shippub_state)
    TextView tv_shippub_state;    // 状态

    @BindView(R.id.tv_shippub_title)
    TextView tv_shippub_title;
    @BindView(R.id.et_shippub_title)
    EditText et_shippub_title;    // 标题   船名

    //------------------------------基本信息------------------------------
    @BindView(R.id.ll_shippub_type)
    LinearLayout ll_shippub_type;   // 船舶类型布局   为了点击选船型
    @BindView(R.id.iv_shippub_type)
    ImageView iv_shippub_type;
    @BindView(R.id.et_shippub_type)
    EditText et_shippub_type;    // 船舶类型
    @BindView(R.id.et_shippub_weia)
    EditText et_shippub_weia;    // 吨位
    @BindView(R.id.et_shippub_weib)
    EditText et_shippub_weib;    // 吨位
    @BindView(R.id.et_shippub_builedate)
    EditText et_shippub_builedate;    // 建造日期
    @BindView(R.id.et_shippub_price)
    EditText et_shippub_price;    // 估价
    @BindView(R.id.et_shippub_date)
    EditText et_shippub_date;    // 有效期
    //------------------------------基本信息------------------------------

    @BindView(R.id.sb_shippub_more)
    SwitchButton sb_shippub_more;    // 更多信息显示开关

    //------------------------------更多信息------------------------------
    @BindView(R.id.et_shippub_l)
    EditText et_shippub_l;    // l
    @BindView(R.id.et_shippub_w)
    EditText et_shippub_w;    // w
    @BindView(R.id.et_shippub_h)
    EditText et_shippub_h;    // h
    @BindView(R.id.et_shippub_no)
    EditText et_shippub_no;    // 型号
    @BindView(R.id.et_shippub_p)
    EditText et_shippub_p;    // 功率
    //------------------------------更多信息------------------------------

    @BindView(R.id.et_shippub_not)
    EditText et_shippub_not;   // 备注
    @BindView(R.id.gv_images)
    GridView gv_images;    // 九宫格图片
    @BindView(R.id.ll_shippub_more)
    LinearLayout ll_shippub_more;   // 更多信息布局
    @BindView(R.id.ll_shippub_info)
    LinearLayout ll_shippub_info;   // 基本信息布局
    @BindView(R.id.ll_shippub_upload)
    LinearLayout ll_shippub_upload;    // 上传布局
    @BindView(R.id.ll_shippub_buildate)
    LinearLayout ll_shippub_buildate;   // 建造日期布局
    @BindView(R.id.ll_shippub_chuanling)
    LinearLayout ll_shippub_chuanling;   // 船龄布局
    @BindView(R.id.et_shippub_chuanling)
    EditText et_shippub_chuanling;    // 船龄要求
    @BindView(R.id.iv_shippub_date)
    ImageView iv_shippub_date;
    @BindView(R.id.iv_shippub_builedate)
    ImageView iv_shippub_builedate;

    @BindView(R.id.ll_shippub_btnpub)
    LinearLayout ll_shippub_btnpub;
    @BindView(R.id.btn_shippub_stoppub)
    Button btn_shippub_stoppub;    // 停止发布
    @BindView(R.id.ll_shippub_pub)
    LinearLayout ll_shippub_pub;

    @BindView(R.id.tv_title_info)
    TextView mTvTitleInfo;

    public ImageGridAdapter imageAdapter;

    public String pageTitle = "船舶交易信息";
    public String freighterType = "";      // 选择的船舶类型
    public String freighterTypeName = "";      // 选择的船舶名称
    public String tradeType = "pub_tradeing_freighter.trade_type.0";      // 交易类型

    //传递过来的Item数据
    public ShipTrdeItem shipTradeItem;
    public ShipDetailData shipDetail;
    public String shipId = "";

    /**
     * Each entry has the keys "local_uri" (shown) and "storagePaths" (sent); at most five.
     */
    public List<HashMap<String, Object>> imageList = new ArrayList<>();

    public TimePickerView buildDatePicker;
    public TimePickerView validDatePicker;

    public static final int REQUEST_CAMERA = 100;
    public static final int REQUEST_GALLERY = 101;

    @Override
    public int getLayoutId() {
        return R.layout.act_shiptradeupdate;
    }

    @Override
    public CharSequence getTitleText() {
        return pageTitle;
    }

    /**
     * Reads the post from the extras and starts the detail request; the form is filled when the
     * reply arrives.
     */
    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("shipTrdeItem")) {
            shipTradeItem = (ShipTrdeItem) getIntent().getExtras().getSerializable("shipTrdeItem");
            if (shipTradeItem != null) {
                shipId = shipTradeItem.getId();
                loadShipDetail();
            }
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        rightTextView.setVisibility(View.GONE);
        initTypeRadio();
        initImageGrid();
        initBuildDatePicker();    // 初始化建造日期控件
        initValidDatePicker();    // 初始化有效日期期控件
        initMoreSwitch();
        initRemarkWatcher();
    }

    /**
     * 加载详情
     */
    private void loadShipDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", shipId);
        OkHttpUtils.post()
                .url(ApiUrls.TRADEING_FREIGHTER_DETAIL_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<ShipDetailData>>(this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<ShipDetailData> response, int id) {
                        if (!response.isError()) {
                            shipDetail = response.getData();
                            if (shipDetail != null) {
                                fillDetail();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Puts the post into the form. Checking the trade type radio runs its listener, which sets
     * tradeType and shows the ship-age or the build-date row; the stored attachments become grid
     * entries with the keys an upload gives, so a resubmit sends them again.
     */
    private void fillDetail() {
        String detailTradeType = shipDetail.getTradeType();
        if (TextUtils.equals("pub_tradeing_freighter.trade_type.0", detailTradeType)) {
            rb_shippub_type1.setChecked(true);
        } else if (TextUtils.equals("pub_tradeing_freighter.trade_type.1", detailTradeType)) {
            rb_shippub_type2.setChecked(true);
        } else if (TextUtils.equals("pub_tradeing_freighter.trade_type.2", detailTradeType)) {
            rb_shippub_type3.setChecked(true);
        } else if (TextUtils.equals("pub_tradeing_freighter.trade_type.3", detailTradeType)) {
            rb_shippub_type4.setChecked(true);
        }

        freighterType = shipDetail.getFreighterType();
        freighterTypeName = shipDetail.getFreighterTypeVal();

        // 建造日期只选年份，提交时再补 "-01-01"
        String buildedDate = shipDetail.getBuildedDate();
        if (!TextUtils.isEmpty(buildedDate) && buildedDate.length() > 4) {
            buildedDate = buildedDate.substring(0, 4);
        }

        tv_shippub_state.setText(shipDetail.getStateVal());
        et_shippub_title.setText(shipDetail.getDescription());
        et_shippub_type.setText(freighterTypeName);
        et_shippub_weia.setText(shipDetail.getDwcA());
        et_shippub_weib.setText(shipDetail.getDwcB());
        et_shippub_builedate.setText(buildedDate);
        et_shippub_price.setText(shipDetail.getQuotedPrice());
        et_shippub_date.setText(shipDetail.getTermOfValidity());
        et_shippub_chuanling.setText(shipDetail.getShipAgeRequire());
        et_shippub_l.setText(shipDetail.getFreighterLength());
        et_shippub_w.setText(shipDetail.getFreighterWidth());
        et_shippub_h.setText(shipDetail.getFreighterDepth());
        et_shippub_no.setText(shipDetail.getEngineModel());
        et_shippub_p.setText(shipDetail.getPower());
        et_shippub_not.setText(shipDetail.getRemark());

        imageList.clear();
        for (PubAttachmentsVO attachment : shipDetail.getPubAttachmentsVOs()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("local_uri", attachment.getStoragePathUrl());
            map.put("storagePaths", attachment.getStoragePath());
            imageList.add(map);
        }
        imageAdapter = new ImageGridAdapter(this, imageList);
        gv_images.setAdapter(imageAdapter);
    }

    /**
     * 初始化交易类型RadioGroup
     */
    private void initTypeRadio() {
        rg_shippub_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // 求租、求购填船龄；出租、出售选建造日期
                if (R.id.rb_shippub_type1 == checkedId) {
                    tradeType = "pub_tradeing_freighter.trade_type.0";
                    tv_shippub_title.setText("标题");
                    ll_shippub_buildate.setVisibility(View.GONE);
                    ll_shippub_chuanling.setVisibility(View.VISIBLE);
                    mTvTitleInfo.setText("求租基本信息");
                } else if (R.id.rb_shippub_type2 == checkedId) {
                    tradeType = "pub_tradeing_freighter.trade_type.1";
                    tv_shippub_title.setText("标题");
                    ll_shippub_buildate.setVisibility(View.GONE);
                    ll_shippub_chuanling.setVisibility(View.VISIBLE);
                    mTvTitleInfo.setText("求购基本信息");
                } else if (R.id.rb_shippub_type3 == checkedId) {
                    tradeType = "pub_tradeing_freighter.trade_type.2";
                    tv_shippub_title.setText("船名");
                    ll_shippub_buildate.setVisibility(View.VISIBLE);
                    ll_shippub_chuanling.setVisibility(View.GONE);
                    mTvTitleInfo.setText("出租基本信息");
                } else if (R.id.rb_shippub_type4 == checkedId) {
                    tradeType = "pub_tradeing_freighter.trade_type.3";
                    tv_shippub_title.setText("船名");
                    ll_shippub_buildate.setVisibility(View.VISIBLE);
                    ll_shippub_chuanling.setVisibility(View.GONE);
                    mTvTitleInfo.setText("出售基本信息");
                }
            }
        });
    }

    @OnClick(R.id.btn_shippub_pub)
    public void onbtn_shippub_pubClicked(View view) {
        submitUpdate();
    }

    @OnClick(R.id.btn_shippub_stoppub)
    public void onbtn_shippub_stoppubClicked(View view) {
        stopPublish();
    }

    @OnClick(R.id.btn_shippub_canclepub)
    public void onbtn_shippub_canclepubClicked(View view) {
        // 取消修改，直接返回
        finish();
    }

    @OnClick(R.id.et_shippub_date)
    public void onet_shippub_dateClicked(View view) {
        validDatePicker.show(et_shippub_date);
    }

    @OnClick(R.id.et_shippub_builedate)
    public void onet_shippub_builedateClicked(View view) {
        buildDatePicker.show(et_shippub_builedate);
    }

    @OnClick(R.id.ll_shippub_type)
    public void onll_shippub_typeClicked(View view) {
        showShipTypeDialog();
    }

    @OnClick(R.id.et_shippub_type)
    public void onet_shippub_typeClicked(View view) {
        showShipTypeDialog();
    }

    /**
     * 选择船型
     */
    private void showShipTypeDialog() {
        final Dialog dialog = new Dialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_shippub_type, null);
        RadioGroup shipTypeGroup = view.findViewById(R.id.rg_shippub_shiptype);

        RadioButton shipType1 = view.findViewById(R.id.rb_shippub_shiptype1);
        RadioButton shipType2 = view.findViewById(R.id.rb_shippub_shiptype2);
        RadioButton shipType3 = view.findViewById(R.id.rb_shippub_shiptype3);
        RadioButton shipType4 = view.findViewById(R.id.rb_shippub_shiptype4);
        RadioButton shipType5 = view.findViewById(R.id.rb_shippub_shiptype5);
        RadioButton shipType6 = view.findViewById(R.id.rb_shippub_shiptype6);

        RadioButton shipType8 = view.findViewById(R.id.rb_shippub_shiptype8);
        RadioButton shipType9 = view.findViewById(R.id.rb_shippub_shiptype9);
        RadioButton shipType10 = view.findViewById(R.id.rb_shippub_shiptype10);
        RadioButton shipType11 = view.findViewById(R.id.rb_shippub_shiptype11);

        // 根据船的类型进行选择
        if (TextUtils.equals(freighterType, shipType1.getTag().toString())) {
            shipType1.setChecked(true);
        } else if (TextUtils.equals(freighterType, shipType2.getTag().toString())) {
            shipType2.setChecked(true);
        } else if (TextUtils.equals(freighterType, shipType3.getTag().toString())) {
            shipType3.setChecked(true);
        } else if (TextUtils.equals(freighterType, shipType4.getTag().toString())) {
            shipType4.setChecked(true);
        } else if (TextUtils.equals(freighterType, shipType5.getTag().toString())) {
            shipType5.setChecked(true);
        } else if (TextUtils.equals(freighterType, shipType6.getTag().toString())) {
            shipType6.setChecked(true);
        } else if (TextUtils.equals(freighterType, shipType8.getTag().toString())) {
            shipType8.setChecked(true);
        } else if (TextUtils.equals(freighterType, shipType9.getTag().toString())) {
            shipType9.setChecked(true);
        } else if (TextUtils.equals(freighterType, shipType10.getTag().toString())) {
            shipType10.setChecked(true);
        } else if (TextUtils.equals(freighterType, shipType11.getTag().toString())) {
            shipType11.setChecked(true);
        }

        // Checking a button writes freighterType and freighterTypeName at once, even if the dialog
        // is later cancelled. Only the sure button copies the name into the type field.
        shipTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.rb_shippub_shiptype1 == checkedId) {
                    freighterType = shipType1.getTag().toString();
                    freighterTypeName = shipType1.getText().toString();
                } else if (R.id.rb_shippub_shiptype2 == checkedId) {
                    freighterType = shipType2.getTag().toString();
                    freighterTypeName = shipType2.getText().toString();
                } else if (R.id.rb_shippub_shiptype3 == checkedId) {
                    freighterType = shipType3.getTag().toString();
                    freighterTypeName = shipType3.getText().toString();
                } else if (R.id.rb_shippub_shiptype4 == checkedId) {
                    freighterType = shipType4.getTag().toString();
                    freighterTypeName = shipType4.getText().toString();
                } else if (R.id.rb_shippub_shiptype5 == checkedId) {
                    freighterType = shipType5.getTag().toString();
                    freighterTypeName = shipType5.getText().toString();
                } else if (R.id.rb_shippub_shiptype6 == checkedId) {
                    freighterType = shipType6.getTag().toString();
                    freighterTypeName = shipType6.getText().toString();
                } else if (R.id.rb_shippub_shiptype8 == checkedId) {
                    freighterType = shipType8.getTag().toString();
                    freighterTypeName = shipType8.getText().toString();
                } else if (R.id.rb_shippub_shiptype9 == checkedId) {
                    freighterType = shipType9.getTag().toString();
                    freighterTypeName = shipType9.getText().toString();
                } else if (R.id.rb_shippub_shiptype10 == checkedId) {
                    freighterType = shipType10.getTag().toString();
                    freighterTypeName = shipType10.getText().toString();
                } else if (R.id.rb_shippub_shiptype11 == checkedId) {
                    freighterType = shipType11.getTag().toString();
                    freighterTypeName = shipType11.getText().toString();
                }
            }
        });
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name means no type was ever picked, so the dialog stays open.
                if (!TextUtils.isEmpty(freighterTypeName)) {
                    et_shippub_type.setText(freighterTypeName);
                    if (null != dialog && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } else {
                    showToast("请选择船型");
                }
            }
        });

        // 底部弹窗动画设置
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.YkOptionsMenu);
        dialog.show();
    }

    /**
     * Same checks and fields as the publish screen, plus the post id, sent to the same save
     * endpoint.
     */
    public void submitUpdate() {
        String title = et_shippub_title.getText().toString().trim();
        String wetA = et_shippub_weia.getText().toString().trim();
        String wetB = et_shippub_weib.getText().toString().trim();
        String price = et_shippub_price.getText().toString().trim();
        String buildDate = et_shippub_builedate.getText().toString().trim();
        String validDate = et_shippub_date.getText().toString().trim();
        String shipAge = et_shippub_chuanling.getText().toString().trim();
        String shiplen = et_shippub_l.getText().toString().trim();
        String shipWidth = et_shippub_w.getText().toString().trim();
        String shipDep = et_shippub_h.getText().toString().trim();
        String engineNo = et_shippub_no.getText().toString().trim();
        String power = et_shippub_p.getText().toString().trim();
        String remark = et_shippub_not.getText().toString().trim();

        HashMap<String, String> paramsMap = new HashMap<>();
        if (TextUtils.isEmpty(title)) {
            showToast("填写" + tv_shippub_title.getText().toString().trim());
            return;
        }
        if (TextUtils.isEmpty(freighterType)) {
            showToast("填写船舶类型");
            return;
        }
        if (TextUtils.isEmpty(wetA)) {
            showToast("填写吨位");
            return;
        }
        // 求租、求购需填船龄，出租、出售需选建造日期
        if (TextUtils.equals("pub_tradeing_freighter.trade_type.0", tradeType) || TextUtils.equals("pub_tradeing_freighter.trade_type.1", tradeType)) {
            if (TextUtils.isEmpty(shipAge)) {
                showToast("请填写船龄");
                return;
            }
        } else {
            if (TextUtils.isEmpty(buildDate)) {
                showToast("请选择建造日期");
                return;
            }
        }
        if (TextUtils.isEmpty(validDate)) {
            showToast("请填写有效期");
            return;
        }

        // 选填参数只在非空时传
        if (!TextUtils.isEmpty(price)) {
            paramsMap.put("quotedPrice", price);
        }
        if (!TextUtils.isEmpty(wetB)) {
            paramsMap.put("dwcB", wetB);
        }
        if (!TextUtils.isEmpty(shiplen)) {
            paramsMap.put("freighterLength", shiplen);
        }
        if (!TextUtils.isEmpty(shipWidth)) {
            paramsMap.put("freighterWidth", shipWidth);
        }
        if (!TextUtils.isEmpty(shipDep)) {
            paramsMap.put("freighterDepth", shipDep);
        }
        if (!TextUtils.isEmpty(engineNo)) {
            paramsMap.put("engineModel", engineNo);
        }
        if (!TextUtils.isEmpty(power)) {
            paramsMap.put("power", power);
        }
        if (!TextUtils.isEmpty(remark)) {
            paramsMap.put("remark", remark);
        }

        if (TextUtils.equals("pub_tradeing_freighter.trade_type.0", tradeType) || TextUtils.equals("pub_tradeing_freighter.trade_type.1", tradeType)) {
            paramsMap.put("shipAgeRequire", shipAge);
        } else {
            paramsMap.put("buildedDate", buildDate + "-01-01");
        }

        List<HashMap<String, Object>> listData = imageAdapter.getDataList();
        String picPaths = "";
        if (listData != null && listData.size() > 0) {
            for (HashMap<String, Object> map : listData) {
                if (picPaths.length() > 0) {
                    picPaths = picPaths + "," + map.get("storagePaths");
                } else {
                    picPaths = picPaths + map.get("storagePaths");
                }
            }
        }
        if (picPaths.length() > 0) {
            paramsMap.put("storagePaths", picPaths);
        }

        paramsMap.put("id", shipId);
        paramsMap.put("description", title);
        paramsMap.put("freighterType", freighterType);
        paramsMap.put("dwcA", wetA);
        paramsMap.put("termOfValidity", validDate);
        paramsMap.put("tradeType", tradeType);
        paramsMap.put("isPlush", "1");

        OkHttpUtils.post()
                .url(ApiUrls.PUSH_TRADEING_FREIGHTER_URL)
                .params(CommonParams.fillCommonParams(paramsMap))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        if (!response.isError()) {
                            Commonbase bean = response.getData();
                            showToast(bean.getMessage());
                            if ("1".equals(bean.getState())) {
                                // 我的发布列表收到后刷新
                                EventBus.getDefault().post(new UpdateInfoEvent());
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 停止发布
     */
    public void stopPublish() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", shipId);
        OkHttpUtils.post()
                .url(ApiUrls.STOP_TRADEING_FREIGHTER_URL)
                .params(CommonParams.fillCommonParams(paramsMap))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        if (!response.isError()) {
                            Commonbase bean = response.getData();
                            showToast(bean.getMessage());
                            if ("1".equals(bean.getState())) {
                                EventBus.getDefault().post(new UpdateInfoEvent());
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 备注限制为200字符
     */
    private void initRemarkWatcher() {
        et_shippub_not.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = s.toString();
                if (editable.length() > 200) {
                    et_shippub_not.setText(editable.substring(0, 200));
                    et_shippub_not.requestFocus();
                    et_shippub_not.setSelection(et_shippub_not.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initMoreSwitch() {
        sb_shippub_more.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    ll_shippub_info.setVisibility(View.VISIBLE);
                    ll_shippub_more.setVisibility(View.VISIBLE);
                } else {
                    ll_shippub_info.setVisibility(View.GONE);
                    ll_shippub_more.setVisibility(View.GONE);
                    // 关闭时清空更多信息，隐藏的值不再提交
                    et_shippub_l.setText("");
                    et_shippub_h.setText("");
                    et_shippub_w.setText("");
                    et_shippub_no.setText("");
                    et_shippub_p.setText("");
                }
            }
        });
    }

    /**
     * 初始化图片GridView
     */
    private void initImageGrid() {
        imageAdapter = new ImageGridAdapter(this, imageList);
        gv_images.setAdapter(imageAdapter);

        gv_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == parent.getCount() - 1) {    // + 图片
                    if (imageList.size() < 5) {
                        showImagePopup();
                    } else {
                        showToast("限制五张内");
                    }
                }
            }
        });
    }

    /**
     * 显示图片弹窗
     */
    private void showImagePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);
        TextView btn_camera = (TextView) view.findViewById(R.id.btn_camera);
        TextView btn_photo = (TextView) view.findViewById(R.id.btn_photo);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        window.setOutsideTouchable(true);

        View parent = LayoutInflater.from(this).inflate(R.layout.fragment_my, null);
        window.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });

        btn_camera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PermissionIntentUtils.requestCameraPermission(hostContext, new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean permanentlyDenied) {
                        showToast(PermissionIntentUtils.getCameraPermissionTip(hostContext));
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        //调用相机程序
                        PermissionIntentUtils.startCameraForActivity((Activity) hostContext, REQUEST_CAMERA);
                        window.dismiss();
                    }
                });
            }
        });
        btn_photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                PermissionIntentUtils.requestImagePermission(hostContext, new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean permanentlyDenied) {
                        showToast(PermissionIntentUtils.getGalleryPermissionTip(hostContext));
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (!all) {
                            return;
                        }
                        PermissionIntentUtils.pickImageForActivity((Activity) hostContext, REQUEST_GALLERY);
                        window.dismiss();
                    }
                });
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        switch (requestCode) {
            // 如果是直接从相册获取
            case REQUEST_GALLERY:
                if (resultCode == RESULT_OK) {
                    uploadImage(FilePathUtils.getPath(this, resultIntent.getData()));
                }
                break;
            //如果是调用相机拍照时
            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {
                    // 拍照结果不带数据，照片路径存在 MMKV 里
                    String path = MMKV.defaultMMKV().decodeString(PermissionIntentUtils.MEDIA_FILE_PATH_KEY);
                    if (!TextUtils.isEmpty(path)) {
                        uploadImage(FilePathUtils.getPath(this, Uri.fromFile(new File(path))));
                    }
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, resultIntent);
    }

    /**
     * 拍照或图片上传
     */
    public void uploadImage(String filePath) {
        PictureUtils.uploadImage(filePath,
                new BaseCallback<CommonResponse<Upload>>(ShipTradeUpdateAct.this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<Upload> response, int id) {
                        if (!response.isError()) {
                            Upload bean = response.getData();
                            if (bean != null) {
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("local_uri", bean.getImgUrl());
                                map.put("storagePaths", bean.getImgFileUrl());
                                imageList.add(map);
                                imageAdapter = new ImageGridAdapter(ShipTradeUpdateAct.this, imageList);
                                gv_images.setAdapter(imageAdapter);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * 初始化建造日期控件（只选年份）
     */
    private void initBuildDatePicker() {
        buildDatePicker = new TimePickerBuilder(ShipTradeUpdateAct.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                DateFormat df = new SimpleDateFormat("yyyy");
                ((TextView) v).setText(df.format(date));
            }
        })
                .setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("年", "", "", "", "", "")
                .isDialog(true)
                .build();
        placeAtBottom(buildDatePicker);
    }

    /**
     * 初始化有效日期控件
     */
    private void initValidDatePicker() {
        validDatePicker = new TimePickerBuilder(ShipTradeUpdateAct.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                ((TextView) v).setText(df.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isDialog(true)
                .build();
        placeAtBottom(validDatePicker);
    }

    /**
     * Shows the picker dialog as a full-width sheet sliding in at the bottom.
     */
    private void placeAtBottom(TimePickerView picker) {
        Dialog mDialog = picker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            picker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }
}
