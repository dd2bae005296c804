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
import com.tordaro.shipowner.module.main.entity.GoodsDetailData;
import com.tordaro.shipowner.module.main.entity.GoodsTrdeItem;
import com.tordaro.shipowner.module.main.entity.PubAttachmentsVO;
import com.tordaro.shipowner.module.main.other.ImageGridAdapter;
import com.tordaro.shipowner.module.my.entity.UpdateInfoEvent;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.mirovio.library.net.okhttp.OkHttpUtils;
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
 * 我的物资交易信息：查看、修改后重新提交、停止发布。
 * extras: "goodsTrdeItem"（GoodsTrdeItem，列表里点的那条），按其 id 加载详情填入表单。
 */
public class GoodsTradeUpdateAct extends BaseActivity {

    @BindView(R.id.et_goodspub_site)
    EditText et_goodspub_site;

    @BindView(R.id.et_goodspub_time)
    EditText et_goodspub_time;

    @BindView(R.id.et_goodspub_name)
    EditText et_goodspub_name;

    @BindView(R.id.ll_goodspub_type)
    LinearLayout ll_goodspub_type;

    @BindView(R.id.tv_goodspub_type)
    TextView tv_goodspub_type;

    @BindView(R.id.iv_goodspub_type)
    ImageView iv_goodspub_type;

    @BindView(R.id.et_goodspub_sku)
    EditText et_goodspub_sku;

    @BindView(R.id.et_goodspub_price)
    EditText et_goodspub_price;

    @BindView(R.id.tv_goodspub_price)
    TextView tv_goodspub_price;

    @BindView(R.id.iv_goodspub_price)
    ImageView iv_goodspub_price;

    @BindView(R.id.tv_goodspub_con)
    TextView tv_goodspub_con;

    @BindView(R.id.tv_goodspub_phone)
    TextView tv_goodspub_phone;

    @BindView(R.id.et_goodspub_not)
    EditText et_goodspub_not;

    @BindView(R.id.gv_images)
    GridView gv_images;// 图片gridview

    @BindView(R.id.ll_goodspub_upload)
    LinearLayout ll_goodspub_upload;

    @BindView(R.id.tv_goodspub_site)
    TextView tv_goodspub_site;

    @BindView(R.id.btn_goodspub_pub)
    Button btn_goodspub_pub;

    @BindView(R.id.tv_goodspub_state)
    TextView tv_goodspub_state;

    @BindView(R.id.ll_goodspub_btnpub)
    LinearLayout ll_goodspub_btnpub;

    @BindView(R.id.btn_goodspub_stoppub)
    Button btn_goodspub_stoppub;

    @BindView(R.id.ll_goodspub_pub)
    LinearLayout ll_goodspub_pub;

    public ImageGridAdapter pictureAdapter;

    public TimePickerView timePicker;

    public static final int REQUEST_CAMERA = 100;
    public static final int REQUEST_GALLERY = 101;

    public String pageTitle = "物资交易信息";

    public String tradeType = "供应";

    public String priceUnit = "元/吨";

    //传递过来的Item数据
    public GoodsTrdeItem tradeItem;
    public GoodsDetailData detailData;
    public String goodsId = "";

    //图片地址
    public List<HashMap<String, Object>> imageList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_goodstradeupdate;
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
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("goodsTrdeItem")) {
            tradeItem = (GoodsTrdeItem) getIntent().getExtras().getSerializable("goodsTrdeItem");
            if (tradeItem != null) {
                goodsId = tradeItem.getId();
                loadDetail();
            }
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        rightTextView.setVisibility(View.GONE);
        tv_goodspub_type.setText(tradeType);
        tv_goodspub_price.setText(priceUnit);

        initImageGrid();
        initTimePicker();
        initRemarkWatcher();
    }

    /**
     * 加载详情
     */
    public final void loadDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsId);
        OkHttpUtils.post()
                .url(ApiUrls.TRADEING_MATERIAL_DETAIL_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<GoodsDetailData>>(this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<GoodsDetailData> response, int id) {
                        if (!response.isError()) {
                            detailData = response.getData();
                            if (detailData != null) {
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
     * Puts the post into the form. The trade type code "0"/"1" and the unit label become the
     * values the two choice dialogs work on; the stored attachments become grid entries with the
     * same keys an upload gives, so a resubmit sends them again.
     */
    public final void fillDetail() {
        if (TextUtils.equals("0", detailData.getTradeType())) {
            tradeType = "供应";
            tv_goodspub_site.setText("供应地点");
            et_goodspub_site.setHint("填写供应地点");
        } else if (TextUtils.equals("1", detailData.getTradeType())) {
            tradeType = "采购";
            tv_goodspub_site.setText("送货地点");
            et_goodspub_site.setHint("填写送货地点");
        }
        tv_goodspub_type.setText(tradeType);

        if (!TextUtils.isEmpty(detailData.getUnitVal())) {
            priceUnit = detailData.getUnitVal();
        }
        tv_goodspub_price.setText(priceUnit);

        et_goodspub_site.setText(detailData.getLocale());
        et_goodspub_time.setText(detailData.getTermOfValidity());
        et_goodspub_name.setText(detailData.getMaterialName());
        et_goodspub_sku.setText(detailData.getDescription());
        et_goodspub_price.setText(detailData.getOriginalPrice());
        et_goodspub_not.setText(detailData.getRemark());
        tv_goodspub_con.setText(detailData.getCreator());
        tv_goodspub_phone.setText(detailData.getTelephone());
        tv_goodspub_state.setText(detailData.getStateVal());

        imageList.clear();
        for (PubAttachmentsVO attachment : detailData.getPubAttachmentsVOs()) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("local_uri", attachment.getStoragePathUrl());
            map.put("storagePaths", attachment.getStoragePath());
            imageList.add(map);
        }
        pictureAdapter = new ImageGridAdapter(this, imageList);
        gv_images.setAdapter(pictureAdapter);
    }

    @OnClick(R.id.et_goodspub_time)
    public void clickMapAddress() {
        timePicker.show(et_goodspub_time);
    }

    @OnClick(R.id.ll_goodspub_type)
    public void onll_goodspub_typeClicked(View view) {
        showTypeDialog();
    }

    @OnClick(R.id.tv_goodspub_price)
    public void ontv_goodspub_priceClicked(View view) {
        showPriceDialog();
    }

    @OnClick(R.id.btn_goodspub_pub)
    public void onbtn_goodspub_pubClicked(View view) {
        submitUpdate();
    }

    @OnClick(R.id.btn_goodspub_stoppub)
    public void onbtn_goodspub_stoppubClicked(View view) {
        stopPublish();
    }

    @OnClick(R.id.btn_goodspub_canclepub)
    public void onbtn_goodspub_canclepubClicked(View view) {
        // 取消修改，直接返回
        finish();
    }

    /**
     * Same checks and fields as the publish screen, plus the post id, sent to the same save
     * endpoint.
     */
    public void submitUpdate() {
        String site = et_goodspub_site.getText().toString().trim();
        String time = et_goodspub_time.getText().toString().trim();
        String name = et_goodspub_name.getText().toString().trim();
        String sku = et_goodspub_sku.getText().toString().trim();
        String price = et_goodspub_price.getText().toString().trim();
        String not = et_goodspub_not.getText().toString().trim();
        String con = tv_goodspub_con.getText().toString().trim();

        HashMap<String, String> params = new HashMap<>();

        if (TextUtils.isEmpty(site)) {
            if (TextUtils.equals("供应", tradeType)) {
                showToast("填写供应地点");
            } else if (TextUtils.equals("采购", tradeType)) {
                showToast("填写送货地点");
            }
        } else if (TextUtils.isEmpty(time)) {
            showToast("填写有效期");
        } else if (TextUtils.isEmpty(name)) {
            showToast("填写物质名称");
        } else if (TextUtils.isEmpty(sku)) {
            showToast("填写规格");
        } else if (TextUtils.isEmpty(price)) {
            showToast("输入金额");
        } else if (TextUtils.isEmpty(con)) {
            showToast("填写联系人");
        } else {

            if (!TextUtils.isEmpty(not)) {
                params.put("remark", not);
            }

            if (TextUtils.equals("供应", tradeType)) {
                params.put("tradeType", "0");
            } else if (TextUtils.equals("采购", tradeType)) {
                params.put("tradeType", "1");
            }

            if (TextUtils.equals("元/吨", priceUnit)) {
                params.put("unit", "material_price_unit.1");
            } else if (TextUtils.equals("元/件", priceUnit)) {
                params.put("unit", "material_price_unit.2");
            } else if (TextUtils.equals("元/方", priceUnit)) {
                params.put("unit", "material_price_unit.3");
            }

            String strImagePaths = "";
            List<HashMap<String, Object>> imgs = pictureAdapter.getItems();
            if (imgs != null && imgs.size() > 0) {
                for (HashMap<String, Object> imgString : imgs) {
                    if (strImagePaths.length() > 0) {
                        strImagePaths += "," + imgString.get("storagePaths");
                    } else {
                        strImagePaths += imgString.get("storagePaths");
                    }
                }
            }

            if (strImagePaths.length() > 0) {
                params.put("storagePaths", strImagePaths);
            }

            params.put("id", goodsId);
            params.put("locale", site);
            params.put("termOfValidity", time);
            params.put("materialName", name);
            params.put("description", sku);
            params.put("price", price);
            params.put("isPlush", "1");
            params.put("creator", con);
            OkHttpUtils.post()
                    .url(ApiUrls.PUSH_TRADEING_MATERIAL_URL)
                    .params(CommonParams.fillCommonParams(params))
                    .build()
                    .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(CommonResponse<Commonbase> response, int id) {
                            if (!response.isError()) {
                                Commonbase base = response.getData();
                                showToast(base.getMessage());
                                if ("1".equals(base.getState())) {
                                    // 我的发布列表收到后刷新
                                    EventBus.getDefault().post(new UpdateInfoEvent());
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * 停止发布
     */
    public void stopPublish() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsId);
        OkHttpUtils.post()
                .url(ApiUrls.STOP_TRADEING_MATERIAL_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        if (!response.isError()) {
                            Commonbase base = response.getData();
                            showToast(base.getMessage());
                            if ("1".equals(base.getState())) {
                                EventBus.getDefault().post(new UpdateInfoEvent());
                                setResult(RESULT_OK);
                                finish();
                            }
                        }
                    }
                });
    }

    private void initRemarkWatcher() {
        et_goodspub_not.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // 备注限制为200字符
                if (content.length() > 200) {
                    content = content.substring(0, 200);
                    et_goodspub_not.setText(content);
                    et_goodspub_not.requestFocus();
                    et_goodspub_not.setSelection(et_goodspub_not.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initImageGrid() {
        pictureAdapter = new ImageGridAdapter(this, imageList);
        gv_images.setAdapter(pictureAdapter);

        gv_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 最后一格为添加图片
                if (position == parent.getCount() - 1) {
                    if (imageList.size() < 5) {
                        showImagePopup();
                    } else {
                        showToast("限制五张内");
                    }
                }
            }
        });
    }

    private void showImagePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);
        TextView btn_camera = (TextView) view.findViewById(R.id.btn_camera);
        TextView btn_photo = (TextView) view.findViewById(R.id.btn_photo);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        final PopupWindow currwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        currwindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        currwindow.setOutsideTouchable(true);

        //在rootlayout 底部位置显示popupWindow
        View rootview = LayoutInflater.from(this).inflate(R.layout.fragment_my, null);
        currwindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

        //设置背景透明度
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        currwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        // 拍照
        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionIntentUtils.requestCameraPermission(hostContext, new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        showToast(PermissionIntentUtils.getCameraPermissionTip(hostContext));
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (all) {
                            PermissionIntentUtils.startCameraForActivity((Activity) hostContext, REQUEST_CAMERA);
                            currwindow.dismiss();
                        }
                    }
                });
            }
        });
        // 从相册中选取
        btn_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionIntentUtils.requestImagePermission(hostContext, new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        showToast(PermissionIntentUtils.getGalleryPermissionTip(hostContext));
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (all) {
                            PermissionIntentUtils.pickImageForActivity((Activity) hostContext, REQUEST_GALLERY);
                            currwindow.dismiss();
                        }
                    }
                });
            }
        });
        // 取消
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currwindow.dismiss();
            }
        });
    }

    /**
     * Date-only picker shown as a bottom dialog; the chosen day is written into the clicked field.
     */
    public final void initTimePicker() {
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                ((TextView) v).setText(dateFormat.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isDialog(true)
                .build();

        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
            }
        }
    }

    public final void showTypeDialog() {
        final Dialog typeDialog = new Dialog(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_goodspub_type, null);

        RadioGroup rg_goodspub_type = mView.findViewById(R.id.rg_goodspub_type);
        RadioButton rb_goodspub_type1 = mView.findViewById(R.id.rb_goodspub_type1);
        RadioButton rb_goodspub_type2 = mView.findViewById(R.id.rb_goodspub_type2);

        if (TextUtils.equals(tradeType, "供应")) {
            rb_goodspub_type1.setChecked(true);
        } else if (TextUtils.equals(tradeType, "采购")) {
            rb_goodspub_type2.setChecked(true);
        }

        rg_goodspub_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.rb_goodspub_type1 == checkedId) {
                    tradeType = "供应";
                    tv_goodspub_site.setText("供应地点");
                    et_goodspub_site.setHint("填写供应地点");
                } else if (R.id.rb_goodspub_type2 == checkedId) {
                    tradeType = "采购";
                    tv_goodspub_site.setText("送货地点");
                    et_goodspub_site.setHint("填写送货地点");
                }
            }
        });

        mView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != typeDialog && typeDialog.isShowing()) {
                    typeDialog.dismiss();
                }
            }
        });

        mView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_goodspub_type.setText(tradeType);
                if (null != typeDialog && typeDialog.isShowing()) {
                    typeDialog.dismiss();
                }
            }
        });

        typeDialog.setContentView(mView);
        Window dialogWindow = typeDialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);

        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.YkOptionsMenu);
        typeDialog.show();
    }

    public final void showPriceDialog() {
        final Dialog priceDialog = new Dialog(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_goodspub_price, null);

        RadioGroup rg_goodspub_price = mView.findViewById(R.id.rg_goodspub_price);
        RadioButton rb_goodspub_type1 = mView.findViewById(R.id.rb_goodspub_type1);
        RadioButton rb_goodspub_type2 = mView.findViewById(R.id.rb_goodspub_type2);
        RadioButton rb_goodspub_type3 = mView.findViewById(R.id.rb_goodspub_type3);

        if (TextUtils.equals(priceUnit, "元/吨")) {
            rb_goodspub_type1.setChecked(true);
        } else if (TextUtils.equals(priceUnit, "元/件")) {
            rb_goodspub_type2.setChecked(true);
        } else if (TextUtils.equals(priceUnit, "元/方")) {
            rb_goodspub_type3.setChecked(true);
        }

        rg_goodspub_price.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (R.id.rb_goodspub_type1 == checkedId) {
                    priceUnit = "元/吨";
                } else if (R.id.rb_goodspub_type2 == checkedId) {
                    priceUnit = "元/件";
                } else if (R.id.rb_goodspub_type3 == checkedId) {
                    priceUnit = "元/方";
                }
            }
        });

        mView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != priceDialog && priceDialog.isShowing()) {
                    priceDialog.dismiss();
                }
            }
        });

        mView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_goodspub_price.setText(priceUnit);
                if (null != priceDialog && priceDialog.isShowing()) {
                    priceDialog.dismiss();
                }
            }
        });

        priceDialog.setContentView(mView);
        Window dialogWindow = priceDialog.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);

        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.YkOptionsMenu);
        priceDialog.show();
    }

    /**
     * 图片上传
     */
    public void uploadImage(String imagePath) {
        PictureUtils.uploadImage(imagePath, new BaseCallback<CommonResponse<Upload>>(this, hostContext) {

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(CommonResponse<Upload> response, int id) {
                if (!response.isError()) {
                    Upload upload = response.getData();
                    if (upload != null) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("local_uri", upload.getImgUrl());
                        map.put("storagePaths", upload.getImgFileUrl());
                        imageList.add(map);
                        pictureAdapter = new ImageGridAdapter(GoodsTradeUpdateAct.this, imageList);
                        gv_images.setAdapter(pictureAdapter);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        switch (requestCode) {
            case REQUEST_CAMERA://拍照
                if (resultCode == RESULT_OK) {
                    // 拍照结果不带数据，照片路径存在 MMKV 里
                    String imagePath = MMKV.defaultMMKV().decodeString(PermissionIntentUtils.MEDIA_FILE_PATH_KEY);
                    if (!TextUtils.isEmpty(imagePath)) {
                        uploadImage(FilePathUtils.getPath(this, Uri.fromFile(new File(imagePath))));
                    }
                }
                break;
            case REQUEST_GALLERY: //相册
                if (resultCode == RESULT_OK) {
                    uploadImage(FilePathUtils.getPath(this, data.getData()));
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
