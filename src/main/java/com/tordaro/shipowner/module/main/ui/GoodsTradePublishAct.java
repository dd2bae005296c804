/*
 * Collects a material trade listing (supply or purchase) from a form and posts it to the server,
 * with photos uploaded one at a time beforehand. bindViews fills the contact fields from the
 * stored user, then builds the image grid, the date picker and the remark limit, and wires the two
 * add-image areas. Each camera, gallery or crop result becomes a file path for uploadImage, which
 * appends the returned URLs to imageList and rebinds the grid. tradeType and priceUnit are set by
 * two bottom dialogs. submitPublish reads them, checks the required fields in order, maps the
 * choices to server codes and passes the map to postTrade.
 */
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.FilePathUtils;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.PictureUtils;
import com.tordaro.shipowner.module.main.other.ImageGridAdapter;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.entity.Upload;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.tencent.mmkv.MMKV;

import com.jakewharton.rxbinding4.view.RxView;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

import okhttp3.Call;

import com.hjq.permissions.OnPermissionCallback;

import app.constants.ApiUrls;

import app.data.DriverUserDb;

/**
 * 物资交易发布
 */

public class GoodsTradePublishAct extends BaseActivity {

    @BindView(R.id.gv_images)
    GridView gv_images;// 图片gridview
    /**
     * Rebuilt in uploadImage after each successful upload; submitPublish reads the image entries
     * from this adapter, not from imageList directly.
     */
    public ImageGridAdapter pictureAdapter;

    @BindView(R.id.tv_goodspub_type)
    TextView tv_goodspub_type;

    @BindView(R.id.et_goodspub_site)
    EditText et_goodspub_site;
    @BindView(R.id.tv_goodspub_site)
    TextView tv_goodspub_site;

    @BindView(R.id.et_goodspub_time)
    EditText et_goodspub_time;

    @BindView(R.id.et_goodspub_name)
    EditText et_goodspub_name;

    @BindView(R.id.et_goodspub_sku)
    EditText et_goodspub_sku;

    @BindView(R.id.et_goodspub_price)
    EditText et_goodspub_price;
    @BindView(R.id.tv_goodspub_price)
    TextView tv_goodspub_price;

    @BindView(R.id.ll_goodspub_type)
    LinearLayout ll_goodspub_type;

    @BindView(R.id.et_goodspub_not)
    EditText et_goodspub_not;

    /**
     * Declared as a TextView but read as the contact name in submitPublish; bindViews makes it
     * focusable only when no stored name exists.
     */
    @BindView(R.id.et_goodspub_con)
    TextView et_goodspub_con;

    /**
     * Set once in bindViews from the stored phone and not read back when posting.
     */
    @BindView(R.id.tv_goodspub_phone)
    TextView tv_goodspub_phone;

    @BindView(R.id.ll_goodspub_upload)
    LinearLayout ll_goodspub_upload;

    /**
     * Built by initTimePicker during bindViews; clickMapAddress dereferences it, so the date field
     * relies on bindViews having run first.
     */
    public TimePickerView timePicker;

    /**
     * Request codes that onActivityResult switches on to tell camera, gallery and crop results
     * apart.
     */
    public static final int REQUEST_CAMERA = 100;
    public static final int REQUEST_GALLERY = 101;
    public static final int REQUEST_CROP = 102;
    public static final int REQUEST_CODE_3 = 103;
    public static final int REQUEST_CODE_4 = 104;

    /**
     * Returned by getTitleText as the screen title.
     */
    public String pageTitle = "物资交易发布";

    /**
     * Holds '供应' or '采购'; in this class only showTypeDialog changes it, and submitPublish sends it
     * as tradeType '0' or '1'.
     */
    public String tradeType = "供应";

    /**
     * One of '元/吨', '元/件' or '元/方', set by showPriceDialog and sent as unit material_price_unit.1,
     * .2 or .3.
     */
    public String priceUnit = "元/吨";


    /**
     * Filled in bindViews from the stored user and prefs; an empty contactName leaves the contact
     * field focusable so it can be entered by hand.
     */
    public String contactName = "";
    public String contactPhone = "";

    //图片地址
    public List<HashMap<String, Object>> imageList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.act_goodstradepublish;
    }

    @Override
    public CharSequence getTitleText() {
        return pageTitle;
    }

    @OnClick(R.id.et_goodspub_time)
    public void clickMapAddress() {
        // Shows the picker for the date field; onTimeSelect then writes the chosen date into that
        // same view.
        timePicker.show(et_goodspub_time);
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();

    }

    /**
     * Caps the remark at 200 characters after any edit, including a paste that overshoots the
     * limit.
     */
    private void initRemarkWatcher() {
        et_goodspub_not.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String content = s.toString();
                // Example: a paste that makes the text 250 characters long is cut to the first
                // 200. The setText call fires this listener again with 200 characters, which is
                // not over the limit, so the loop stops there.
                if (content.length() > 200) {
                    content = content.substring(0, 200);
                    et_goodspub_not.setText(content);
                    et_goodspub_not.requestFocus();
                    // Puts the cursor after the last kept character so typing continues at the
                    // end.
                    et_goodspub_not.setSelection(et_goodspub_not.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initImageGrid() {
        // The adapter wraps imageList itself, so entries added by uploadImage are the ones it
        // shows.
        pictureAdapter = new ImageGridAdapter(this, imageList);
        gv_images.setAdapter(pictureAdapter);

        gv_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only the last cell reacts, and it opens the picker subject to the five-image
                // check; taps on earlier cells are ignored here.
                if (position == parent.getCount() - 1) {
                    showImagePopupWithinLimit();
                }
            }


        });
    }

    /**
     * Bottom popup offering camera, gallery or cancel. It dims the activity window while open, and
     * every way of closing it (a button or an outside touch) runs the dismiss listener that
     * restores full opacity.
     */
    private void showImagePopup() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);
        TextView btn_camera = (TextView) view.findViewById(R.id.btn_camera);
        TextView btn_photo = (TextView) view.findViewById(R.id.btn_photo);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        final PopupWindow currwindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        currwindow.setBackgroundDrawable(getResources().getDrawable(android.R.color.transparent));
        currwindow.setOutsideTouchable(true);

        //在rootlayout 底部位置显示popupWindow
        View rootview = getWindow().getDecorView();
        currwindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);

        //设置背景透明度
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // The same params object is kept and reused in onDismiss to set alpha back to 1.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        //popupwindow关闭监听
        currwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });
        /**
         * 拍照
         */
        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionIntentUtils.requestCameraPermission(hostContext, new OnPermissionCallback
                        () {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        showToast(PermissionIntentUtils.getCameraPermissionTip(hostContext));
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // The camera opens only when every requested permission was granted. The
                        // popup closes only on that path, so after a partial grant or a denial it
                        // stays open and only the tip toast is shown.
                        if (all) {
                            PermissionIntentUtils.startCameraForActivity((Activity) hostContext, REQUEST_CAMERA);

                            currwindow.dismiss();
                        }
                    }
                });

            }
        });
        /**
         * 从相册中选取
         */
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
                            // Same pattern as the camera button: the gallery opens and the popup
                            // closes only when all image permissions are granted, and the pick
                            // comes back as REQUEST_GALLERY.
                            PermissionIntentUtils.pickImageForActivity((Activity) hostContext, REQUEST_GALLERY);

                            currwindow.dismiss();
                        }
                    }
                });

            }
        });
        /**
         * 取消
         */
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currwindow.dismiss();
            }
        });
    }

    /**
     * 图片裁剪
     */
    public void startCrop(Uri mimgUri) {
        // A null Uri returns without starting the crop screen.
        if (mimgUri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(GoodsTradePublishAct.this, ClipImageActivity.class);
        // Sends type '1' and the image Uri to ClipImageActivity; its result returns as
        // REQUEST_CROP, and onActivityResult uploads the Uri found in its data.
        intent.putExtra("type", "1");
        intent.setData(mimgUri);
        int requestCode = REQUEST_CROP;
        startActivityForResult(intent, requestCode);
    }

    public final void initTimePicker() {
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The pattern gives zero-padded year-month-day text, which is written into the
                // view the picker was shown for, that is the date field.
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String selectedTime = dateFormat.format(date);
                String currentTime = dateFormat.format(new Date());
                ((TextView) v).setText(dateFormat.format(date));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isDialog(true)
                .build();

        // In dialog mode the picker has a Dialog. Its content container is made full width at the
        // bottom with no side margins, and the window slides in from the bottom.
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

    @Override
    public void bindViews() {
        super.bindViews();
        // The title bar's right text is hidden on this screen.
        rightTextView.setVisibility(View.GONE);
        tv_goodspub_type.setText(tradeType);
        tv_goodspub_price.setText(priceUnit);

        DriverUserInfo mUser = DriverUserDb.getInstance().loadDriverUserInfo();
        // Haul mode '2' takes the captain name as the contact; any other value, including none,
        // takes the user's own name.
        String haulMode = login.UserPrefs.getHaulMode();
        if ("2".equals(haulMode)) {
            contactName = mUser.getCaptainName();
        } else {
            contactName = mUser.getName();
        }
        contactPhone = login.UserPrefs.getPhone();
        // With no stored name the contact field is focusable so one can be typed. With a name it
        // is filled in and made non-focusable, so the stored name is what gets posted.
        if (TextUtils.isEmpty(contactName)) {
            et_goodspub_con.setFocusable(true);
            et_goodspub_con.setFocusableInTouchMode(true);
        } else {
            et_goodspub_con.setFocusable(false);
            et_goodspub_con.setFocusableInTouchMode(false);
            et_goodspub_con.setText(contactName);
        }

        tv_goodspub_phone.setText(contactPhone);

        // These run after the views are bound: the grid needs gv_images, and clickMapAddress needs
        // timePicker.
        initImageGrid();
        initTimePicker();
        initRemarkWatcher();

        GoodsTradePublishAct act = this;
        // The upload area and the add area both go through the same five-image check; each click
        // arrives as a Unit event and is forwarded to the handlers below.
        RxView.clicks(findViewById(R.id.rel_goodspub_up)).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                act.onUploadClick(unit);
            }
        });
        RxView.clicks(findViewById(R.id.rel_goodspub_add)).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                act.onAddClick(unit);
            }
        });
    }

    /** At most five entries may be in imageList before the picker stops opening. */
    private void showImagePopupWithinLimit() {
        // Example: with four images the popup opens, and one more successful upload makes five;
        // with five, only the limit toast appears.
        if (imageList.size() < 5) {
            showImagePopup();
        } else {
            showToast("限制五张内");
        }
    }

    public final void onUploadClick(Unit unit) throws Throwable {
        //点击上传图片
        showImagePopupWithinLimit();
    }

    public final void onAddClick(Unit unit) throws Throwable {
        //点击添加图片
        showImagePopupWithinLimit();
    }

    /**
     * The publish button runs validation and posting through submitPublish.
     */
    @OnClick(R.id.btn_goodspub_pub)
    public void onbtn_goodspub_pubClicked(View view) {
        submitPublish();
    }

    public void submitPublish() {

        // Every input is trimmed, so an entry of only spaces counts as empty.
        String site = et_goodspub_site.getText().toString().trim();
        String time = et_goodspub_time.getText().toString().trim();
        String name = et_goodspub_name.getText().toString().trim();
        String sku = et_goodspub_sku.getText().toString().trim();
        String price = et_goodspub_price.getText().toString().trim();
        String not = et_goodspub_not.getText().toString().trim();
        String con = et_goodspub_con.getText().toString().trim();

        HashMap<String, String> params = new HashMap<>();

        // Checks run in this order and stop at the first empty field, so one toast names one
        // missing item. The site toast text follows the current tradeType, and the remark is not
        // required.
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

            // The remark is optional and left out of the request when blank.
            if (!TextUtils.isEmpty(not)) {
                params.put("remark", not);
            }

            if (TextUtils.equals("供应", tradeType)) {
                params.put("tradeType", "0");
            } else if (TextUtils.equals("采购", tradeType)) {
                params.put("tradeType", "1");
            }


            // Each display unit maps to a server code; for example '元/件' is sent as unit
            // material_price_unit.2.
            if (TextUtils.equals("元/吨", priceUnit)) {
                params.put("unit", "material_price_unit.1");
            } else if (TextUtils.equals("元/件", priceUnit)) {
                params.put("unit", "material_price_unit.2");
            } else if (TextUtils.equals("元/方", priceUnit)) {
                params.put("unit", "material_price_unit.3");
            }

            String strImagePaths = "";
            // Joins the storagePaths value of each uploaded image with commas; for example,
            // entries 'a' and 'b' give 'a,b'. With no images the storagePaths key is not sent at
            // all.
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

            // These fields are sent on every valid submit; isPlush is fixed at '1', and the
            // contact name goes as creator.
            params.put("locale", site);
            params.put("termOfValidity", time);
            params.put("materialName", name);
            params.put("description", sku);
            params.put("price", price);
            params.put("isPlush", "1");
            params.put("creator", con);
            postTrade(ApiUrls.PUSH_TRADEING_MATERIAL_URL, params);
        }
    }

    /** Posts the form; the update screen adds the post id, and posts its stop here too. */
    public void postTrade(String url, HashMap<String, String> params) {
            // CommonParams merges the common parameters into the map before the POST is built.
            OkHttpUtils.post()
                    .url(url)
                    .params(CommonParams.fillCommonParams(params))
                    .build()
                    .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(CommonResponse<Commonbase> response, int id) {
                            response.toString();
                            // Success needs a non-error response and data code '1'. Then the
                            // message is shown, onSaved runs, RESULT_OK is set for the caller and
                            // the screen closes. Any other code only shows the server message and
                            // keeps the form open.
                            if (!response.isError()) {
                                Commonbase base = response.getData();
                                if ("1".equals(base.getCode())) {
                                    showToast(base.getMessage());
                                    onSaved();
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    showToast(base.getMessage());
                                }
                            }
                        }
                    });

    }

    /** Runs when the server took the post, before the screen closes. */
    public void onSaved() {
    }

    @OnClick(R.id.ll_goodspub_type)
    public void onll_goodspub_typeClicked(View view) {
        showTypeDialog();
    }


    /**
     * tradeType, the site label and the site hint change as soon as a radio is checked. The sure
     * button then copies tradeType into the header, and the cancel button only closes the dialog.
     */
    public final void showTypeDialog() {
        final Dialog typeDialog = new Dialog(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_goodspub_type, null);

        RadioGroup rg_goodspub_type = mView.findViewById(R.id.rg_goodspub_type);
        RadioButton rb_goodspub_type1 = mView.findViewById(R.id.rb_goodspub_type1);
        RadioButton rb_goodspub_type2 = mView.findViewById(R.id.rb_goodspub_type2);

        // Pre-checks the radio that matches the current tradeType before the listener is attached,
        // so this does not rewrite the site label.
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
        // Clearing the decor padding and the background lets the MATCH_PARENT width reach the
        // screen edges; the dialog sits at the bottom with the YkOptionsMenu animation.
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

    @OnClick(R.id.tv_goodspub_price)
    public void ontv_goodspub_priceClicked(View view) {
        showPriceDialog();
    }

    /**
     * Same structure as showTypeDialog but for the price unit; the price layout reuses the radio
     * ids rb_goodspub_type1 to 3 for the three units.
     */
    public final void showPriceDialog() {
        final Dialog priceDialog = new Dialog(this);
        View mView = LayoutInflater.from(this).inflate(R.layout.dialog_goodspub_price, null);

        RadioGroup rg_goodspub_price = mView.findViewById(R.id.rg_goodspub_price);
        RadioButton rb_goodspub_type1 = mView.findViewById(R.id.rb_goodspub_type1);
        RadioButton rb_goodspub_type2 = mView.findViewById(R.id.rb_goodspub_type2);
        RadioButton rb_goodspub_type3 = mView.findViewById(R.id.rb_goodspub_type3);

        // The pre-check runs before the listener is attached, so it leaves priceUnit as it was.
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
                // priceUnit changes on each radio change; only the sure button shows it in
                // tv_goodspub_price.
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
        // Nothing is added on error. A non-error response with data appends a map holding the
        // image URL under local_uri and the file URL under storagePaths, and submitPublish later
        // joins the storagePaths values.
        PictureUtils.uploadImage(imagePath, new BaseCallback<CommonResponse<Upload>>(this, hostContext) {

            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(CommonResponse<Upload> response, int id) {
                if (!response.isError()) {
                    Upload upload = response.getData();
                    if (upload != null) {
                        String imgUrl = upload.getImgUrl();
                        String imgFileUrl = upload.getImgFileUrl();
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("local_uri", imgUrl);
                        map.put("storagePaths", imgFileUrl);
                        imageList.add(map);
                        // A new adapter over the same imageList is set so the grid shows the added
                        // image.
                        pictureAdapter = new ImageGridAdapter(GoodsTradePublishAct.this, imageList);
                        gv_images.setAdapter(pictureAdapter);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Each picker result is turned into a file path and uploaded; a result code other than
        // RESULT_OK uploads nothing.
        switch (requestCode) {
            case REQUEST_CAMERA://拍照
                if (resultCode == RESULT_OK) {
                    // The camera result is not read from the Intent. The photo's path is read from
                    // the default MMKV store under media.file.path, and an empty value skips the
                    // upload.
                    String imagePath = MMKV.defaultMMKV().decodeString("media.file.path");
                    String path;
                    if (!TextUtils.isEmpty(imagePath)) {
                        File cameraFile = new File(imagePath);
                        path = FilePathUtils.getPath(this, Uri.fromFile(cameraFile));
                        uploadImage(path);
                    }
                }
                break;
            case REQUEST_GALLERY: //相册
                if (resultCode == RESULT_OK) {
                    // The gallery result's data Uri is resolved to a file path by FilePathUtils
                    // before the upload.
                    String path = FilePathUtils.getPath(GoodsTradePublishAct.this, data.getData());
                    uploadImage(path);
                }
                break;
            case REQUEST_CROP: //结束图像裁剪功能
                if (resultCode == RESULT_OK) {
                    Uri imageUri;
                    imageUri = data.getData();
                    // A crop result with no Uri returns at once, before the super call at the end.
                    if (imageUri == null) {
                        return;
                    }
                    String path = FilePathUtils.getPath(GoodsTradePublishAct.this, imageUri);

                    //图片上传
                    uploadImage(path);
                }
                break;
            default:
                break;
        }
        // Every case except an empty crop result reaches this call after its own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
