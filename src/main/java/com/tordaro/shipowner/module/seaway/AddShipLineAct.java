/*
 * Lets a user create or edit a ship route (航线): the form fills the EditShipLine held in shipLine,
 * and updateViews redraws every widget from it after each change. bindViews builds a date picker
 * and a three-column province/city/county picker, fetches suggested line-name tags, and, for a
 * driver creating a new line, fetches the ship bound to that driver. A captain instead picks a
 * ship on CaptainShipsMgeAct, and the choice comes back through onActivityResult. Both address
 * fields share one options picker, so pickerTarget must be set before it opens to say which end
 * the choice writes to. On submit the line is validated, flattened to form parameters through Gson
 * and posted; on success an EventBus event is sent and the screen closes.
 */
package com.tordaro.shipowner.module.seaway;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.db.model.Region;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.main.entity.DriverBindInfo;
import com.tordaro.shipowner.module.seaway.entity.EditShipLine;
import com.tordaro.shipowner.widget.LinesEditView;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.GetBuilder;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;
import com.mirovio.library.utils.QMUIDisplayHelper;
import com.mirovio.library.utils.view.ViewUtil;

import app.constants.ApiUrls;

import dialog.DialogClickListener;

import org.greenrobot.eventbus.EventBus;

import app.data.RegionManager;

import login.UserPrefs;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Call;

/**
 * Keeps one shipLine in memory and sends it to the server only from onCommitClicked; most other
 * handlers change shipLine and then call updateViews.
 */
public class AddShipLineAct extends BaseActivity {


    @BindView(R.id.iv_ship_name_arrow)
    ImageView ivShipNameArrow;
    @BindView(R.id.tv_ship_name)
    TextView tvShipName;
    @BindView(R.id.et_line_name)
    EditText etLineName;
    @BindView(R.id.btn_add)
    Button btnAdd;

    //所有省数据
    public List<Region> regions;

    //所有省下面的市数据
    public List<List<Region>> cities = new ArrayList<>();
    //所有省下面所有市下面的区县数据
    public List<List<List<Region>>> districts = new ArrayList<>();

    /**
     * Intent extra key under which the caller passes a serialized EditShipLine; initBeforeViews
     * reads it whenever the intent has extras and switches to edit mode.
     */
    public static final String SHIPLINE_KEY = "SHIPLINE_KEY";

    /**
     * Values for pickerTarget: typeStart sends picker results to the start point fields, and every
     * other value, including typeEnd and the initial -1, sends them to the end point fields.
     */
    public final int typeStart = 0;
    public final int typeEnd = 1;
    @BindView(R.id.tv_addr_start)
    TextView tvAddrStart;
    @BindView(R.id.tv_addr_end)
    TextView tvAddrEnd;
    @BindView(R.id.et_remark)
    LinesEditView etRemark;
    @BindView(R.id.bt_jcq)
    ImageView btJcq;
    @BindView(R.id.bt_fre_line)
    ImageView btFreLine;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.rl_time)
    RelativeLayout rlTime;

    @BindView(R.id.tv_flag1)
    TextView tvFlag1;
    @BindView(R.id.tv_flag2)
    TextView tvFlag2;
    @BindView(R.id.tv_flag3)
    TextView tvFlag3;
    @BindView(R.id.tv_flag4)
    TextView tvFlag4;
    @BindView(R.id.view_line_name_separator)
    View viewLineNameSeparator;

    /**
     * Request code for the ship selection screen started in onShipNameClicked; it is a
     * compile-time constant, so onActivityResult can use it as a switch label.
     */
    public final int requestCode2 = 100;

    @Override
    public int getLayoutId() {
        return R.layout.act_create_seaway;
    }

    @Override
    public CharSequence getTitleText() {
        return "航线";
    }

    /**
     * Set once in initBeforeViews; it decides which EventBus event a successful submit posts, and
     * only in create mode does a driver fetch the bound ship.
     */
    public Boolean isEdit = false;
    public TimePickerView timePicker;
    public OptionsPickerView<String> optionsPicker;
    public EditShipLine shipLine;
    public List<String> flags = new ArrayList<>();
    /**
     * False until the first updateViews. That first pass only loads the stored remark into
     * etRemark; later passes first copy the editor's text back into shipLine, so redrawing does
     * not discard what the user typed.
     */
    private boolean remarkShown = false;

    /**
     * Chooses create or edit mode: when the intent carries extras, the existing line is read from
     * SHIPLINE_KEY and the button is relabelled for confirming a change; otherwise an empty
     * EditShipLine starts the form.
     */
    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        if (getIntent() != null && getIntent().getExtras() != null) {
            shipLine = (EditShipLine) getIntent().getExtras().getSerializable(SHIPLINE_KEY);
            isEdit = true;
            btnAdd.setText("确认修改");
        } else {
            shipLine = new EditShipLine();
        }
    }

    /**
     * Order matters: both pickers are built before updateViews and before any address tap, because
     * computeSelectedIndices reads the regions, cities and districts lists that initOptionsPicker
     * fills.
     */
    @Override
    public void bindViews() {
        super.bindViews();
        initTimePicker();
        initOptionsPicker();
        loadShipLineTags();
        updateViews();
        // A driver creating a line cannot choose a ship, so the bound ship is fetched from the
        // server and the ship name arrow is hidden.
        if (!isEdit && UserPrefs.isDriver()) {
            requestDriverBindInfo();
            ivShipNameArrow.setVisibility(View.GONE);
        }

        // Keeps shipLine's line name in step with typing; it is added after the first updateViews,
        // and later setText calls from updateViews or tag taps fire it again with the same text.
        etLineName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shipLine.setLineName(etLineName.getText().toString());
            }
        });
    }

    /**
     * Handles the ship chosen on CaptainShipsMgeAct; name and id are stored only when both extras
     * are present, but the form is redrawn whenever result data arrives.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case requestCode2:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String shipId = data.getStringExtra("shipId");
                        String shipName = data.getStringExtra("shipName");
                        if (shipName != null && shipId != null) {
                            shipLine.setShipName(shipName);
                            shipLine.setShipId(shipId);
                        }
                        updateViews();
                    }
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Decrements shipLine's free days and stops silently at 0, so the count never goes negative.
     */
    @OnClick(5151)
    public void onMinusToleranceClicked() {
        if (shipLine.getFreeDays() == 0) {
            return;
        }
        shipLine.setFreeDays(shipLine.getFreeDays() - 1);
        updateViews();
    }

    /**
     * Increments free days up to 5; at 5 a toast reports the limit and the value is left
     * unchanged, so the range stays 0 to 5.
     */
    @OnClick(5128)
    public void onAddToleranceClicked() {
        if (shipLine.getFreeDays() == 5) {
            showToast("最大为5天");
            return;
        }
        shipLine.setFreeDays(shipLine.getFreeDays() + 1);
        updateViews();
    }

    /**
     * Marks the start point as the picker target before opening, so the select callback and the
     * clear button write the start fields; the wheels are preset from the current start address.
     */
    @OnClick(5624)
    public void onAddrStartClicked(View view) {
        pickerTarget = typeStart;
        if (optionsPicker != null) {
            int[] selectedIndices = computeSelectedIndices();
            optionsPicker.setSelectOptions(selectedIndices[0], selectedIndices[1], selectedIndices[2]);
            optionsPicker.show();
        }
    }

    /**
     * Same as onAddrStartClicked, but the destination fields become the target.
     */
    @OnClick(5623)
    public void onAddrEndClicked(View view) {
        pickerTarget = typeEnd;
        if (optionsPicker != null) {
            int[] selectedIndices = computeSelectedIndices();
            optionsPicker.setSelectOptions(selectedIndices[0], selectedIndices[1], selectedIndices[2]);
            optionsPicker.show();
        }
    }

    /**
     * Passes tvTime to the picker, which hands it back to onTimeSelect as the view that receives
     * the chosen date text.
     */
    @OnClick(value = R.id.tv_time)
    public void onTimeClicked() {
        timePicker.show(tvTime);
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: a captain must have
     * a ship, start and end each need a city or a county, and line type "1" needs a free date.
     * Only then are the remark captured and the request sent.
     */
    @OnClick(value = R.id.btn_add)
    public void onCommitClicked() {

        if (UserPrefs.isCaptain() && shipLine.getShipId().isEmpty()) {
            showToast("请选择船舶");
            return;
        }

        // A point counts as chosen if either its county or its city is non-empty, because
        // onOptionsSelect leaves the county empty when a city has no district.
        if (shipLine.getStartPointCounty().isEmpty() && shipLine.getStartPointCity().isEmpty()) {
            showToast("请选择始发地");
            return;
        }

        if (shipLine.getEndPointCounty().isEmpty() && shipLine.getEndPointCity().isEmpty()) {
            showToast("请选择目的地");
            return;
        }
        if (shipLine.getLineType().equals("1") && shipLine.getFreeTime().isEmpty()) {
            showToast("请选择吉船期日期");
            return;
        }

        // The remark editor is copied into shipLine only here and in updateViews, so it is read
        // again to send the latest text.
        shipLine.setRemark(etRemark.getContentText().toString());

        // A county of 全部 (all) is sent as an empty county. This runs after validation, so such a
        // point has already passed the check above through its city.
        if (Objects.equals(shipLine.getStartPointCounty(), "全部")) {
            shipLine.setStartPointCounty("");
        }
        if (Objects.equals(shipLine.getEndPointCounty(), "全部")) {
            shipLine.setEndPointCounty("");
        }
        // A Gson round trip flattens shipLine into a String map: each serialized field becomes a
        // form parameter named by its JSON key, so renaming a field in EditShipLine changes what
        // the server receives.
        Type type = new TypeToken<HashMap<String, String>>() {
        }.getType();
        Gson gson = new Gson();
        String json = gson.toJson(shipLine);
        HashMap<String, String> param = gson.fromJson(json, type);


        PostFormBuilder builder = OkHttpUtils.post()
                .url(ApiUrls.ADD_OR_UPDATE_SHIP_LINE_URL);
        builder.params(CommonParams.fillCommonParams(param))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        if (response.hasError()) {
                            return;
                        }
                        Commonbase result = response.getData();
                        // On success, ShipLineEdit or ShipLineCreated is posted depending on the
                        // mode, and the screen finishes. The server's message is shown either way,
                        // so a failure shows its reason and leaves the form open to try again.
                        if (result.isSuccess()) {
                            if (isEdit) {
                                BaseEvent event = new BaseEvent(EventType.ShipLineEdit);
                                EventBus.getDefault().post(event);
                            } else {
                                BaseEvent event = new BaseEvent(EventType.ShipLineCreated);
                                EventBus.getDefault().post(event);
                            }

                            AddShipLineAct.this.finish();
                        }
                        showToast(result.getMessage());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Fetches the ship bound to the current driver. Status "1" fills shipLine with that ship and
     * redraws the form; missing data or any other status shows a retry dialog whose confirm button
     * closes the screen, since a driver cannot pick a ship here.
     */
    public final void requestDriverBindInfo() {

        PostFormBuilder builder = OkHttpUtils.post()
                .url(ApiUrls.DRIVER_BIND_SHIP_INFO_URL);

        builder.params(CommonParams.buildCommonParams())
                .build()
                .execute(new BaseCallback<CommonResponse<DriverBindInfo>>(this) {

                    @Override
                    public void onResponse(CommonResponse<DriverBindInfo> response, int id) {
                        response.toString();
                        if (response.hasError()) {
                            return;
                        }
                        DriverBindInfo info = response.getData();
                        if (info != null && "1".equals(info.getStatus())) {
                            // success
                            shipLine.setShipName(info.getShipName());
                            shipLine.setShipId(info.getShipId());
                            updateViews();
                            return;
                        }
                        showDialogWithCallback(getString(R.string.service_error_retry), R.string.confirm, new DialogClickListener() {
                            @Override
                            public void onConfirm(DialogInterface dialog, int which) {
                                AddShipLineAct.this.finish();
                            }

                            @Override
                            public void onCancel(DialogInterface dialog, int which) {

                            }
                        });
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Only captains open the ship list; for anyone else the tap does nothing.
     */
    @OnClick(value = R.id.tv_ship_name)
    public void onShipNameClicked() {

        if (!UserPrefs.isCaptain()) return;
        NavigationUtils.startActivityForResult(this, CaptainShipsMgeAct.class, requestCode2);
    }

    /**
     * Line type "1" needs a free date, so the date row is shown; onFreLineClicked sets type "2"
     * and hides the row. updateViews then syncs the radio images with the type.
     */
    @OnClick(6032)
    public void onJcqClicked() {
        shipLine.setLineType("1");
        rlTime.setVisibility(View.VISIBLE);
        updateViews();
    }

    @OnClick(6026)
    public void onFreLineClicked() {
        shipLine.setLineType("2");
        rlTime.setVisibility(View.GONE);
        updateViews();
    }

    /**
     * Builds a year-month-day picker shown as a dialog anchored to the bottom of the screen, using
     * the library's slide animation.
     */
    private void initTimePicker() {
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Both dates are formatted as zero-padded yyyy-MM-dd, so plain string comparison
                // orders them by date. Today compares equal and is accepted; only earlier days are
                // rejected with a toast, and freeTime is left unchanged.
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String selectTime = simpleDateFormat.format(date);
                String time = simpleDateFormat.format(new Date());
                if (selectTime.compareTo(time) < 0) {
                    showToast("装货日期不能在" + time + "之前");
                    return;
                }
                shipLine.setFreeTime(selectTime);
                ((TextView) v).setText(simpleDateFormat.format(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isDialog(true) //以对话框形式显示
                .build();
        // The dialog container gets full width, zero side margins and BOTTOM gravity, and the
        // window is moved to the bottom as well, so the picker sits along the lower edge of the
        // screen.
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
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    /**
     * Which address the shared options picker is editing; the address tap handlers must set it
     * before the picker is shown.
     */
    public int pickerTarget = -1;

    /**
     * Finds wheel positions for the address being edited, so the picker opens on it. Names are
     * matched against the parallel regions, cities and districts lists; the search stops at the
     * first level that fails and keeps 0 for that level and the levels below. Example: a province
     * found at index 3 with an unknown city gives {3, 0, 0}.
     */
    private int[] computeSelectedIndices() {
        int[] selectedIndices = new int[3];
        selectedIndices[0] = 0;
        selectedIndices[1] = 0;
        selectedIndices[2] = 0;

        String province = "";
        String city = "";
        String county = "";
        // End point values are read first and are replaced by start values when pickerTarget is
        // typeStart.
        if (shipLine != null) {
            province = shipLine.getEndPointProvince();
            city = shipLine.getEndPointCity();
            county = shipLine.getEndPointCounty();
        }
        if (pickerTarget == typeStart) {
            province = shipLine.getStartPointProvince();
            city = shipLine.getStartPointCity();
            county = shipLine.getStartPointCounty();
        }
        // With no province stored, the picker opens on a fixed default province, city and county
        // instead of the first entries.
        if (TextUtils.isEmpty(province)) {
            province = "广东省";
            city = "广州市";
            county = "黄埔区";
        }
        //省
        for (int i = 0; i < regions.size(); i++) {
            if (regions.get(i).getName().equals(province)) {
                selectedIndices[0] = i;
                //市
                for (int j = 0; j < cities.get(i).size(); j++) {
                    if (cities.get(i).get(j).getName().equals(city)) {
                        selectedIndices[1] = j;
                        //区县
                        for (int k = 0; k < districts.get(i).get(j).size(); k++) {
                            // County matching uses startsWith rather than equals, so a stored
                            // county that is a prefix of a listed name matches it; an empty county
                            // matches the first district and gives index 0.
                            if (districts.get(i).get(j).get(k).getName().startsWith(county)) {
                                selectedIndices[2] = k;
                                return selectedIndices;
                            }
                        }
                        return selectedIndices;
                    }
                }
                return selectedIndices;
            }
        }
        return selectedIndices;
    }

    //省、市、区县列表分别为一一对应的关系

    private void initOptionsPicker() {

        // Built only once: cities and districts are appended to, so a second run would add
        // duplicate rows and break their index alignment with regions.
        if (optionsPicker != null) return;
        //选项选择器
        //所有省
        List<String> provinces = new ArrayList<>();

        List<String> provinceCodes = new ArrayList<>();
        // Three parallel structures are built: for province i, cities.get(i) holds its cities and
        // districts.get(i).get(j) holds the districts of city j. Name lists of the same shape feed
        // the picker wheels.
        regions = RegionManager.getInstance(hostContext).loadAllRegions();
        for (Region region : regions) {
            provinces.add(region.getName());
            provinceCodes.add(region.getCode());
        }


        //所有省下面的市
        List<List<String>> citieNameList = new ArrayList<>();
        //所有省下面所有市下面的区县列表
        List<List<List<String>>> districtsNameList = new ArrayList<>();

        for (String provinceCode : provinceCodes) {
            final List<Region> cityList = RegionManager.getInstance(hostContext).getChildrenByCode(provinceCode);
            List<String> temp1 = new ArrayList<>();
            List<List<Region>> temp2 = new ArrayList<>();
            List<List<String>> temp3 = new ArrayList<>();
            cities.add(cityList);
            for (Region region : cityList) {
                temp1.add(region.getName());
                List<Region> dis = RegionManager.getInstance(hostContext).getDistricts(provinceCode, region.getCode(), true);
                temp2.add(dis);
                List<String> temp4 = new ArrayList<>();
                for (Region d : dis) {
                    temp4.add(d.getName());
                }
                temp3.add(temp4);
            }
            citieNameList.add(temp1);
            districtsNameList.add(temp3);
            districts.add(temp2);
        }

        // Screens taller than 700dp get larger text: the real height in pixels is converted to dp,
        // so a screen of 800dp gets size 20 and one of 640dp gets 17.
        int[] screen = QMUIDisplayHelper.getRealScreenSize(hostContext);
        //为了适配大屏手机如pad等，屏幕高度大于700dp时加大字体
        int fontSize = (ViewUtil.px2dip(hostContext, screen[1]) > 700) ? 20 : 17;
        // Writes the picked names into the start or end fields, chosen by pickerTarget.
        optionsPicker = new OptionsPickerBuilder(hostContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String province = "";
                String city = "";
                String district = "";
                province = regions.get(options1).getName();
                // If the province has no city at options2, the city is set to the province name
                // and the county stays empty; if the city has no district at options3, only the
                // county stays empty.
                if (cities.get(options1).size() > options2) {
                    city = cities.get(options1).get(options2).getName();
                    if (districts.get(options1).get(options2).size() > options3) {
                        district = districts.get(options1).get(options2).get(options3).getName();
                    }
                } else {
                    city = province;
                }
                if (pickerTarget == typeStart) {
                    shipLine.setStartPointProvince(province);
                    shipLine.setStartPointCity(city);
                    shipLine.setStartPointCounty(district);
                } else {
                    shipLine.setEndPointProvince(province);
                    shipLine.setEndPointCity(city);
                    shipLine.setEndPointCounty(district);
                }
                updateViews();

            }
        }).setItemVisibleCount(9)
                .setContentTextSize(fontSize)
                .setLineSpacingMultiplier(3f)
                .setBgColor(getResources().getColor(R.color.white))
                        //三列均不循环
                .setCyclic(false, false, false)
                .isRestoreItem(true)
                .setLayoutRes(R.layout.custom_options_picker_layout, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        View ivCancel = v.findViewById(R.id.iv_cancel);
                        View finish = v.findViewById(R.id.tv_finish);
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPicker.dismiss();
                            }
                        });
                        finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker call onOptionsSelect with the
                                // current wheel positions before the dialog closes; the cancel
                                // button only dismisses it and leaves shipLine unchanged.
                                optionsPicker.returnData();
                                optionsPicker.dismiss();
                            }
                        });
                        v.findViewById(R.id.tv_clear).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clear wipes the address being edited, chosen by pickerTarget,
                                // then closes the picker and redraws the form.
                                if (pickerTarget == typeStart) {
                                    shipLine.clearStartPoint();
                                } else {
                                    shipLine.clearEndPoint();
                                }
                                optionsPicker.dismiss();
                                updateViews();
                            }
                        });
                    }
                })
                .build();
        // The three name lists follow the same province/city/district nesting as regions, cities
        // and districts, so wheel indices map directly onto those Region lists.
        optionsPicker.setPicker(provinces, citieNameList, districtsNameList);
    }

    /**
     * Redraws every field from shipLine. It is called after each change, so shipLine stays the one
     * source for what is shown.
     */
    private void updateViews() {
        // A null line type, or any value other than "1" or "2", leaves the radio images and the
        // date row as they are.
        if (shipLine.getLineType() != null) {
            if (shipLine.getLineType().equals("1")) {
                btJcq.setImageDrawable(getDrawable(R.drawable.ic_radio_sel));
                btFreLine.setImageDrawable(getDrawable(R.drawable.ic_radio_unsel));
                rlTime.setVisibility(View.VISIBLE);
            } else if (shipLine.getLineType().equals("2")) {
                btJcq.setImageDrawable(getDrawable(R.drawable.ic_radio_unsel));
                btFreLine.setImageDrawable(getDrawable(R.drawable.ic_radio_sel));
                rlTime.setVisibility(View.GONE);
            }

        }

        // Setting the name text also fires the TextWatcher once it is registered, which writes the
        // same name back into shipLine.
        etLineName.setText(shipLine.getLineName());


        if (UserPrefs.isDriver()) {
            ivShipNameArrow.setVisibility(View.GONE);
        } else {
            ivShipNameArrow.setVisibility(View.VISIBLE);
        }
        tvShipName.setText(shipLine.getShipName());

        tvAddrStart.setText(shipLine.getStartDistrict());
        tvAddrEnd.setText(shipLine.getEndDistrict());
        tvTime.setText(shipLine.getFreeTime());
        tvAddTime.setText(String.valueOf(shipLine.getFreeDays()));
        if (remarkShown) {
            shipLine.setRemark(etRemark.getContentText().toString());
        }
        etRemark.setContentText(shipLine.getRemark());
        remarkShown = true;

    }

    /**
     * Requests suggested line names. A successful reply with a list replaces flags and shows the
     * tags; any other reply keeps the previous tags.
     */
    public final void loadShipLineTags() {
        GetBuilder builder = OkHttpUtils.get()
                .url(ApiUrls.SGM_LINE_NAME_TAG_URL);
        builder.params(CommonParams.buildCommonParams())
                .build()
                .execute(new BaseCallback<CommonResponse<ShipLineTag>>(this) {

                    @Override
                    public void onResponse(CommonResponse<ShipLineTag> response, int id) {
                        ShipLineTag tag = response.getData();
                        if (tag != null && tag.isSuccess() && tag.getData() != null) {
                            flags.clear();
                            flags.addAll(tag.getData());
                            showFlags();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * Shows up to four tags in tvFlag1 to tvFlag4, in list order; tags past the fourth are not
     * shown. The separator next to the name field appears only when at least one tag exists.
     */
    public final void showFlags() {
        if (flags.size() > 0) {
            tvFlag1.setText(flags.get(0));
            tvFlag1.setVisibility(View.VISIBLE);
            viewLineNameSeparator.setVisibility(View.VISIBLE);
        } else {
            viewLineNameSeparator.setVisibility(View.GONE);
        }
        if (flags.size() > 1) {
            tvFlag2.setText(flags.get(1));
            tvFlag2.setVisibility(View.VISIBLE);
        }
        if (flags.size() > 2) {
            tvFlag3.setText(flags.get(2));
            tvFlag3.setVisibility(View.VISIBLE);
        }
        if (flags.size() > 3) {
            tvFlag4.setText(flags.get(3));
            tvFlag4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A tag tap puts its text into the name field and into shipLine; the index matches the order
     * used by showFlags, so tag view n is made visible only when flags has at least n entries.
     */
    @OnClick(value = R.id.tv_flag1)
    public void onFlag1Clicked() {
        etLineName.setText(flags.get(0));
        shipLine.setLineName(flags.get(0));
    }

    @OnClick(value = R.id.tv_flag2)
    public void onFlag2Clicked() {
        etLineName.setText(flags.get(1));
        shipLine.setLineName(flags.get(1));
    }

    @OnClick(value = R.id.tv_flag3)
    public void onFlag3Clicked() {
        etLineName.setText(flags.get(2));
        shipLine.setLineName(flags.get(2));
    }

    @OnClick(value = R.id.tv_flag4)
    public void onFlag4Clicked() {
        etLineName.setText(flags.get(3));
        shipLine.setLineName(flags.get(3));
    }

    /**
     * Reply body for the tag request: the Commonbase status plus the list of tag strings that
     * loadShipLineTags reads.
     */
    public class ShipLineTag extends Commonbase {
        private List<String> data;

        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }
    }
}
