/*
 * Collects a ship trade listing (rent wanted, purchase wanted, for rent, for sale), uploads up to
 * five pictures, and posts the form to the trade endpoint. The trade-type radio group sets
 * tradeType and decides which of ship age or build year is shown and required. The ship-type
 * dialog, date pickers and upload callbacks write into shared fields (freighterType,
 * freighterTypeName, imageList, imageAdapter), which submitPublish later reads. Pictures come back
 * through onActivityResult from the camera, gallery or crop screen and go to uploadImage. The
 * server's stored path for each picture ends up comma-joined in the post.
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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.tordaro.shipowner.module.user.entity.Upload;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.suke.widget.SwitchButton;
import com.tencent.mmkv.MMKV;

import app.constants.ApiUrls;

import com.jakewharton.rxbinding4.view.RxView;

import kotlin.Unit;

import okhttp3.Call;

import com.hjq.permissions.OnPermissionCallback;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 发布
 */
public class ShipTradePublishAct extends BaseActivity {

    /**
     * Label above the title field: set to 标题 for the two wanted types and 船名 for the rent and sale
     * types, and read again to build the missing-title toast.
     */
    @BindView(R.id.tv_shippub_title)
    TextView tv_shippub_title;

    /**
     * Section header whose text the trade-type listener switches to the matching 基本信息 wording.
     */
    @BindView(6667)
    TextView mTvTitleInfo;

    @BindView(R.id.et_shippub_title)
    EditText et_shippub_title;    // 标题   船名

    @BindView(R.id.et_shippub_type)
    EditText et_shippub_type;    // 船舶类型

    /**
     * When switched on, shows both the info and more layouts; when switched off, hides them and
     * empties the length, width, depth, model and power fields.
     */
    @BindView(R.id.sb_shippub_more)
    SwitchButton sb_shippub_more;    // 更多信息显示开关

    //------------------------------基本信息------------------------------
    @BindView(R.id.ll_shippub_type)
    LinearLayout ll_shippub_type;   // 船舶类型布局   为了点击选船型
    /**
     * Required tonnage, sent as dwcA; submit stops with a toast when it is empty.
     */
    @BindView(R.id.et_shippub_weia)
    EditText et_shippub_weia;    // 吨位
    /**
     * Optional second tonnage, sent as dwcB only when non-empty.
     */
    @BindView(R.id.et_shippub_weib)
    EditText et_shippub_weib;    // 吨位
    @BindView(R.id.ll_shippub_info)
    LinearLayout ll_shippub_info;   // 基本信息布局
    @BindView(R.id.et_shippub_price)
    EditText et_shippub_price;    // 估价
    /**
     * Holds only a four-digit year from buildDatePicker; submit appends "-01-01" before sending it
     * as buildedDate.
     */
    @BindView(R.id.et_shippub_builedate)
    EditText et_shippub_builedate;    // 建造日期
    @BindView(R.id.ll_shippub_buildate)
    LinearLayout ll_shippub_buildate;   // 建造日期布局
    /**
     * Filled by validDatePicker as yyyy-MM-dd and required for every trade type.
     */
    @BindView(R.id.et_shippub_date)
    EditText et_shippub_date;    // 有效期
    /**
     * Required only for trade types 0 and 1, where its layout is visible; sent as shipAgeRequire.
     */
    @BindView(R.id.et_shippub_chuanling)
    EditText et_shippub_chuanling;    // 船龄要求
    @BindView(R.id.ll_shippub_chuanling)
    LinearLayout ll_shippub_chuanling;   // 船龄布局
    //------------------------------基本信息------------------------------

    //------------------------------图片上传------------------------------
    @BindView(R.id.ll_shippub_upload)
    LinearLayout ll_shippub_upload;    // 上传布局

    /**
     * Shows the uploaded pictures; a tap on the last cell opens the picture chooser.
     */
    @BindView(R.id.gv_images)
    GridView gv_images;    // 九宫格图片
    //------------------------------图片上传------------------------------

    //------------------------------更多信息------------------------------
    @BindView(R.id.ll_shippub_more)
    LinearLayout ll_shippub_more;   // 更多信息布局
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
    /**
     * Its listener keeps tradeType and the visible layouts in step with the checked button.
     */
    @BindView(R.id.rg_shippub_type)
    RadioGroup rg_shippub_type;    // 交易类型


    /**
     * Replaced by a new instance after each successful upload; submitPublish reads picture paths
     * from whichever instance is current.
     */
    public ImageGridAdapter imageAdapter;

    public String pageTitle = "船舶交易发布";
    /**
     * Tag string of the ship-type radio chosen in the dialog; an empty value makes submit stop
     * with 填写船舶类型.
     */
    public String freighterType = "";      // 选择的船舶类型
    /**
     * Visible text of the chosen ship-type radio; the dialog's confirm button only accepts a
     * non-empty value and copies it into et_shippub_type.
     */
    public String freighterTypeName = "";      // 选择的船舶名称
    /**
     * Starts at the type-0 value, so a submit that never touches the radio group sends type 0 and
     * checks ship age.
     */
    public String tradeType = "pub_tradeing_freighter.trade_type.0";      // 交易类型 发布求租

    public String tempText = "";

    public String tempStatus = "";

    /**
     * Backing list for the grid adapter; each entry has local_uri and storagePaths keys, and its
     * size is what the five-picture limit counts.
     */
    public List<HashMap<String, Object>> imageList = new ArrayList<>();

    /**
     * Year-only picker, built in bindViews and shown from the build-date field.
     */
    public TimePickerView buildDatePicker;
    /**
     * Year-month-day picker, built in bindViews and shown from the validity field.
     */
    public TimePickerView validDatePicker;

    @Override
    public int getLayoutId() {
        return R.layout.act_shiptradepublish;
    }

    @Override
    public CharSequence getTitleText() {
        return pageTitle;
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();

    }

    /**
     * The pickers and adapter must be built here before any click handler can show or use them.
     */
    @Override
    public void bindViews() {
        super.bindViews();
        // Hides the right-hand text view the base screen supplies, since this form has no action
        // there.
        rightTextView.setVisibility(View.GONE);
        initTypeRadio();
        initImageGrid();
        initBuildDatePicker();    // 初始化建造日期控件
        initValidDatePicker();    // 初始化有效日期期控件
        initMoreSwitch();
        initRemarkWatcher();
        // Both the upload row and the add row lead to the same limited picture chooser through
        // RxView click streams.
        RxView.clicks(findViewById(R.id.rel_shippub_up)).subscribe(this::onUpClick);
        RxView.clicks(findViewById(R.id.rel_shippub_add)).subscribe(this::onAddClick);
    }

    /**
     * 初始化交易类型RadioGroup
     */
    private void initTypeRadio() {
        // Types 0 and 1 hide the build-date row and show ship age; types 2 and 3 do the reverse,
        // which matches the field that submitPublish requires for each type.
        rg_shippub_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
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


    /**
     * Publish button; all checking and posting happens in submitPublish.
     */
    @OnClick(R.id.btn_shippub_pub)
    public void onbtn_shippub_pubClicked(View view) {
        submitPublish();
    }



    @OnClick(R.id.et_shippub_date)
    public void onet_shippub_dateClicked(View view) {
        // Passing the field to show() makes the picker hand it back as v in onTimeSelect, which
        // writes the formatted date into it.
        validDatePicker.show(et_shippub_date);
    }


    @OnClick(R.id.et_shippub_builedate)
    public void onet_shippub_builedateClicked(View view) {
        // Same mechanism as the validity field: the build-date field is passed to show() and
        // receives the chosen year.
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
     * With four pictures the size is 4, so the chooser opens; with five it is 5, so only the toast
     * appears.
     */
    private void showImagePopupWithinLimit() {
        if (imageList.size() < 5) {
            showImagePopup();
        } else {
            showToast("限制五张内");
        }
    }

    /**
     * Signature fits the RxJava consumer used by RxView.clicks; the emitted Unit is ignored.
     */
    private void onUpClick(Unit unit) throws Throwable {
        showImagePopupWithinLimit();
    }

    private void onAddClick(Unit unit) throws Throwable {
        showImagePopupWithinLimit();
    }


    /**
     * 选择船型
     */
    private void showShipTypeDialog() {
        // Bottom-sheet dialog rebuilt on every open, so its radios start unchecked until the
        // preselection below runs.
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

        // Writes freighterType and freighterTypeName as soon as a radio changes, so cancel closes
        // the dialog without undoing the choice, while the visible field text only changes on
        // confirm.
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
        // Confirm only closes when a name has been picked; otherwise it shows 请选择船型 and stays
        // open.
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * 显示图片弹窗
     */
    private void showImagePopup() {
        // Camera, gallery and cancel choices in a full-width popup anchored to the bottom of the
        // decor view.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_popupwindow, null);
        TextView btn_camera = (TextView) view.findViewById(R.id.btn_camera);
        TextView btn_photo = (TextView) view.findViewById(R.id.btn_photo);
        TextView btn_cancel = (TextView) view.findViewById(R.id.btn_cancel);
        final PopupWindow window = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(getResources().getDrawable(
                android.R.color.transparent));
        // Together with the background drawable above, lets a touch outside the popup dismiss it,
        // which also runs the dimming restore below.
        window.setOutsideTouchable(true);

        View parent = getWindow().getDecorView();
        window.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Dims the activity window to half opacity while the popup is showing; onDismiss sets
        // alpha back to 1 on the same attributes object.
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        ShipTradePublishAct.this.getWindow().setAttributes(attributes);

        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                attributes.alpha = 1f;
                ShipTradePublishAct.this.getWindow().setAttributes(attributes);
            }
        });

        btn_camera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The camera only starts after permission is granted; on denial a toast with the
                // camera permission tip appears and the popup stays open.
                PermissionIntentUtils.requestCameraPermission(hostContext, new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean permanentlyDenied) {
                        showToast(PermissionIntentUtils.getCameraPermissionTip(hostContext));
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean overall) {
                        // A partial grant returns without starting the camera or closing the
                        // popup.
                        if (!overall) {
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
                // Same flow as the camera button, but for image-read permission and the gallery
                // picker under REQUEST_GALLERY.
                PermissionIntentUtils.requestImagePermission(hostContext, new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean permanentlyDenied) {
                        showToast(PermissionIntentUtils.getGalleryPermissionTip(hostContext));
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean overall) {
                        if (!overall) {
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

    /**
     * Every successful branch resolves a file path with FilePathUtils.getPath and passes it to
     * uploadImage; cancelled results and other request codes do nothing here before super is
     * called.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        switch (requestCode) {
            // 如果是直接从相册获取
            case REQUEST_GALLERY:
                if (resultCode == RESULT_OK) {
                    // The gallery branch reads the picked item's Uri from the result intent's
                    // data.
                    final String fileUri = FilePathUtils.getPath(this, resultIntent.getData());
                    uploadImage(fileUri);
                }
                break;
            //如果是调用相机拍照时
            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {
                    // The camera branch gets its file path from the default MMKV store under
                    // media.file.path; when that value is empty nothing is uploaded.
                    String path = MMKV.defaultMMKV().decodeString("media.file.path");
                    if (!TextUtils.isEmpty(path)) {
                        File file = new File(path);
                        Uri uri = Uri.fromFile(file);
                        final String fileUri = FilePathUtils.getPath(this, uri);
                        uploadImage(fileUri);
                    }
                }
                break;
            //如果是裁剪图片返回时
            case REQUEST_CROP:
                // The crop branch needs a data Uri and returns early when it is null, which also
                // skips the super call at the end.
                if (resultCode == RESULT_OK) {
                    Uri uriName = resultIntent.getData();
                    if (uriName == null) {
                        return;
                    }
                    final String fileUri = FilePathUtils.getPath(this, uriName);
                    uploadImage(fileUri);
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, resultIntent);
    }


    /**
     * 打开裁剪图片页面
     */
    public void startCrop(Uri uri) {
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, ClipImageActivity.class);
        intent.putExtra("type", "1");
        intent.setData(uri);
        /* 取得相片后返回本画面 */
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * 初始化建造日期控件
     */
    private void initBuildDatePicker() {
        // The chosen date is formatted as yyyy and written into the clicked field, so the field
        // only ever holds a year.
        buildDatePicker = new TimePickerBuilder(ShipTradePublishAct.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                DateFormat df = new SimpleDateFormat("yyyy");
                String tv = df.format(date);
                String year = df.format(new Date());
                ((TextView) v).setText(tv);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, false, false, false, false, false})
                .setLabel("年", "", "", "", "", "")
                .isDialog(true)
                .build();

        // The dialog exists because of isDialog(true); its container is stretched to full width at
        // the bottom and the window gets the library's slide animation.
        Dialog mDialog = buildDatePicker.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            buildDatePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                //修改动画样式
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                //改成Bottom,底部显示
                dialogWindow.setGravity(Gravity.BOTTOM);
            }

        }
    }

    /**
     * 初始化有效日期控件
     */
    public final void initValidDatePicker() {
        // Writes the chosen date into the clicked field as yyyy-MM-dd, which submitPublish sends
        // unchanged as termOfValidity.
        validDatePicker = new TimePickerBuilder(ShipTradePublishAct.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String tv = df.format(date);
                String time = df.format(new Date());
                ((TextView) v).setText(tv);
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                    }
                })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isDialog(true)
                .build();

        Dialog mDialog = validDatePicker.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            validDatePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                //修改动画样式
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);
                //改成Bottom,底部显示
                dialogWindow.setGravity(Gravity.BOTTOM);
            }

        }
    }

    /**
     * Checks run in order (title, ship type, tonnage A, ship age or build year, validity date) and
     * the first empty one shows a toast and returns before anything is sent.
     */
    public void submitPublish() {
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

        // 准备参数
        HashMap<String, String> paramsMap = new HashMap<>();
        // 标题判空
        if (TextUtils.isEmpty(title)) {
            // The toast reuses the label text, so it reads 填写标题 for the wanted types and 填写船名 for
            // the rent and sale types.
            showToast("填写" + tv_shippub_title.getText().toString().trim());
            return;
        }

        // 船舶类型判空
        if (TextUtils.isEmpty(freighterType)) {
            showToast("填写船舶类型");
            return;
        }

        // 吨位A判空
        if (TextUtils.isEmpty(wetA)) {
            showToast("填写吨位");
            return;
        }

        // 发布求租、求购需填船龄，发布出租、出售需选建造日期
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

        // 有效期判空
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

        // Repeats the type test used in validation, so exactly one of shipAgeRequire or
        // buildedDate is sent; a year of YYYY becomes YYYY-01-01.
        if (TextUtils.equals("pub_tradeing_freighter.trade_type.0", tradeType) || TextUtils.equals("pub_tradeing_freighter.trade_type.1", tradeType)) {
            paramsMap.put("shipAgeRequire", shipAge);
        } else {
            paramsMap.put("buildedDate", buildDate + "-01-01");
        }

        // Joins the storagePaths values of the adapter's list with commas: three pictures with
        // paths a, b and c give "a,b,c"; with no pictures the key is left out.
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

        // Required values are added last, after validation has ensured they are non-empty; isPlush
        // is always "1" from this screen.
        paramsMap.put("description", title);
        paramsMap.put("freighterType", freighterType);
        paramsMap.put("dwcA", wetA);
        paramsMap.put("termOfValidity", validDate);
        paramsMap.put("tradeType", tradeType);
        paramsMap.put("isPlush", "1");
        postTrade(ApiUrls.PUSH_TRADEING_FREIGHTER_URL, paramsMap);
    }

    /** Posts the form; the update screen adds the post id, and posts its stop here too. */
    public void postTrade(String url, HashMap<String, String> paramsMap) {
        // Common parameters are merged into the map by CommonParams.fillCommonParams before the
        // POST; the callback is tied to this activity and hostContext.
        OkHttpUtils
                .post()
                .url(url)
                .params(CommonParams.fillCommonParams(paramsMap))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int dt) {
                        response.toString();
                        // A failed response does nothing here; a success with state "1" shows the
                        // server message, calls onSaved, sets RESULT_OK and closes, while any
                        // other state only shows the message.
                        if (!response.isFailed()) {
                            Commonbase bean = response.getData();
                            if ("1".equals(bean.getState())) {
                                showToast(bean.getMessage());
                                // onSaved is called before setResult and finish, so an override
                                // still runs while the screen is open.
                                onSaved();
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                showToast(bean.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });

    }

    /** Runs when the server took the post, before the screen closes. */
    public void onSaved() {
    }

    /**
     * 备注限制为200字符
     */
    private void initRemarkWatcher() {
        // Checks length in onTextChanged: pasting 205 characters gives "more than 200", so the
        // text is cut to the first 200. The setText call triggers this method again, but 200 is
        // not over the limit, so it stops there.
        et_shippub_not.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String editable = s.toString();
                if (editable.length() > 200) {//字数控制在这里
                    et_shippub_not.setText(editable.substring(0, 200));
                    et_shippub_not.requestFocus();
                    // Moves the cursor to the end of the shortened text, since setText would
                    // otherwise leave it at the start.
                    et_shippub_not.setSelection(et_shippub_not.getText().length());
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

    }


    /**
     * The form starts with whatever visibility the layout file gives these sections; this listener
     * only reacts to later changes.
     */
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
                    // Clearing the five extra fields keeps hidden values out of the request,
                    // because submitPublish adds them whenever they are non-empty; fields inside
                    // the info layout are not cleared.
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
        // The adapter is built over the same imageList that later uploads add to.
        imageAdapter = new ImageGridAdapter(this, imageList);
        gv_images.setAdapter(imageAdapter);

        gv_images.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on the other cells (the picture thumbnails) are ignored here.
                if (position == parent.getCount() - 1) {    // + 图片
                    showImagePopupWithinLimit();
                }
            }
        });
    }


    /**
     * Request codes used to match camera, gallery and crop results in onActivityResult.
     */
    public static final int REQUEST_CAMERA = 100;
    public static final int REQUEST_GALLERY = 101;
    public static final int REQUEST_CROP = 102;
    public static final int REQUEST_EXTRA_1 = 103;
    public static final int REQUEST_EXTRA_2 = 104;


    /**
     * 拍照或图片上传
     */
    public void uploadImage(String filePath) {
        // On a successful response with data, appends a map holding the image URL under local_uri
        // and the file URL under storagePaths, then sets a new adapter over the same list so the
        // grid shows the new entry. Failures and null data add nothing.
        PictureUtils.uploadImage(filePath,
                new BaseCallback<CommonResponse<Upload>>(ShipTradePublishAct.this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<Upload> response, int dt) {
                        if (!response.isFailed()) {
                            Upload bean = response.getData();
                            if (bean != null) {
                                String img = bean.getImgUrl();
                                String imgUrl = bean.getImgFileUrl();
                                HashMap<String, Object> map = new HashMap<>();
                                map.put("local_uri", img);
                                map.put("storagePaths", imgUrl);
                                imageList.add(map);
                                // The storagePaths value added here is what submitPublish later
                                // comma-joins into the post.
                                imageAdapter = new ImageGridAdapter(ShipTradePublishAct.this, imageList);
                                gv_images.setAdapter(imageAdapter);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });

    }

}
