/*
 * Runs the screen for publishing a new empty-ship schedule or, when an EmptyShipDate extra is
 * passed in, editing an existing one. initBeforeViews reads the logged-in user and the optional
 * entity, and bindViews then builds the date picker and pre-fills every field from that entity.
 * Ports are stored as "city-area" strings. Each port row opens ChooseCityAct with its own request
 * code, and onActivityResult routes the picked city and area back into the matching list and tag
 * view. The week picker answers through an EventBus WeekEvent. Submitting checks the user's
 * authorization, validates the fields in order, and posts a form map to the server.
 */
package com.tordaro.shipowner.module.ship.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.module.address.ui.ChooseCityAct;
import com.tordaro.shipowner.module.main.entity.EmptyShipDate;
import com.tordaro.shipowner.module.main.entity.RefreshFindGoodsEvent;
import com.tordaro.shipowner.module.ship.entity.WeekEvent;
import com.tordaro.shipowner.module.user.entity.IdentityInfo;
import com.tordaro.shipowner.widget.LinesEditView;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.widget.CustomDialog;
import com.mirovio.library.widget.androidtagview.TagContainerLayout;
import com.mirovio.library.widget.androidtagview.TagView;
import com.suke.widget.SwitchButton;

import app.constants.ApiUrls;
import com.tordaro.shipowner.common.ui.AuthCallback;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.session.UserSession;
import com.tordaro.shipowner.module.ship.dialog.WeekPickerDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发布吉船期（发布/修改）
 */
public class AddEmptyShipAct extends BaseActivity {
    @BindView(R.id.tv_ship_name_tag)
    public TextView tvShipNameTag;
    @BindView(R.id.tv_ship_name)
    public TextView tvShipName;
    @BindView(R.id.rl_ship_name)
    public RelativeLayout rlShipName;
    @BindView(R.id.tv_time_tag)
    public TextView tvTimeTag;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.rl_time)
    public RelativeLayout rlTime;
    @BindView(R.id.tv_add_time)
    public TextView tvAddTime;
    @BindView(R.id.tv_empty_port)
    public TextView tvEmptyPort;
    @BindView(R.id.tv_empty_port_flag)
    public TextView tvEmptyPortFlag;
    @BindView(R.id.iv_empty_port_arrow)
    public ImageView ivEmptyPortArrow;
    @BindView(R.id.rl_empty_port)
    public RelativeLayout rlEmptyPort;
    @BindView(R.id.tv_gloab_port)
    public TextView tvGloabPort;
    @BindView(R.id.tv_gloab_port_flag)
    public TextView tvGloabPortFlag;
    @BindView(R.id.gloab_port_tag)
    public TagContainerLayout gloabPortTag;
    @BindView(R.id.rl_gloab_port)
    public RelativeLayout rlGloabPort;
    @BindView(R.id.tv_other_port)
    public TextView tvOtherPort;
    @BindView(R.id.tv_other_port_flag)
    public TextView tvOtherPortFlag;
    @BindView(R.id.iv_other_port_arrow)
    public ImageView ivOtherPortArrow;
    @BindView(R.id.other_port_tag)
    public TagContainerLayout otherPortTag;
    @BindView(R.id.rl_other_port)
    public RelativeLayout rlOtherPort;
    @BindView(R.id.sb_goods_push)
    public SwitchButton sb_goods_push;
    @BindView(R.id.et_lower_weight)
    public EditText etLowerWeight;
    @BindView(R.id.ll_lower_weight)
    public LinearLayout llLowerWeight;
    @BindView(R.id.et_remark)
    public LinesEditView etRemark;
    @BindView(R.id.btn_next)
    public Button btnNext;
    @BindView(R.id.et_gloab_address)
    public EditText etGloabAddress;
    @BindView(R.id.et_emtpy_address)
    public EditText etEmtpyAddress;
    /**
     * Built once in initTimePicker from bindViews, and shown only from the tv_time click. It is
     * null until bindViews has run.
     */
    private TimePickerView timePicker;
    /**
     * Taken from UserSession. If it is null, the ship name stays blank and submitEmptyShip stops
     * at its first check.
     */
    public IdentityInfo userInfo;
    //吉船期数据实体
    public EmptyShipDate emptyShipDate;
    // 周选择对话框返回的值
    public String freeDays;
    //吉船港
    public String freePort = "";

    /**
     * Area names shown as destination tags. Each is the part after the first '-' of the matching
     * entry in destinationPortIds.
     */
    public List<String> destinationPortNames = new ArrayList<>();
    /**
     * Area names restored for the other-port tags when editing.
     */
    public List<String> otherPortNames = new ArrayList<>();
    //目的港需要提交的时候用，也就是它的拼接格式： 城市-区域
    public List<String> destinationPortIds = new ArrayList<>();
    //途径港需要提交的时候用，也就是它的拼接格式： 城市-区域
    public List<String> otherPortIds = new ArrayList<>();
    /**
     * Becomes the edit title in initBeforeViews when an entity is passed in, and getTitleText
     * returns whatever is set at that point.
     */
    public String title = "发布吉船期";

    //1-初始化Picker
    private void initTimePicker() {
        //时间选择器
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Both sides are formatted as zero-padded yyyy-MM-dd, so string order equals
                // calendar order. Today compares as 0 and is accepted, and the time of day is
                // dropped before comparing.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String timeStr = df.format(date);
                String nowTimeStr = df.format(new Date());
                if (timeStr.compareTo(nowTimeStr) < 0) {
                    showToast("装货日期不能在" + nowTimeStr + "之前");
                    return;
                }
                ((TextView) v).setText(df.format(date));
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    // No live reaction while the wheels scroll; only the final selection above is
                    // handled.
                    @Override
                    public void onTimeSelectChanged(Date date) {

                    }
                })
                //只显示年月日
                .setType(new boolean[]{true, true, true, false, false, false})
                //设置label 显示的文字
                .setLabel("年", "月", "日", "", "", "")
                //是否为弹窗模式
                .isDialog(true)
                .build();
        // In dialog mode the picker wraps its content in a Dialog. The container is stretched to
        // full width and pinned to the bottom, and the window slides in from there. Both null
        // checks skip the restyling instead of crashing.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // bindViews reads userInfo and emptyShipDate, so they must be filled here first.
        userInfo = UserSession.getInstance(hostContext).getUserInfo();
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("emptyShipDate")) {
                // Edit mode starts only when the extra exists and deserializes to a non-null
                // entity; otherwise the screen stays in publish mode.
                emptyShipDate = (EmptyShipDate) getIntent().getExtras().getSerializable("emptyShipDate");
                if (emptyShipDate != null) {
                    title = "修改吉船期";
                }
            }
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        initTimePicker();
        if (userInfo != null) {
            tvShipName.setText(userInfo.getShipName());
        }
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        // The date always starts at today, even in edit mode, because the entity's own date isn't
        // loaded here.
        tvTime.setText(df.format(new Date()));
        if (emptyShipDate != null) {
            tvAddTime.setText(emptyShipDate.getFreeDays());
            // The field copy is refreshed by WeekEvent, but submitEmptyShip reads tvAddTime's text
            // instead.
            freeDays = emptyShipDate.getFreeDays();
            freePort = emptyShipDate.getFreePort();
            String destinationPort = emptyShipDate.getDestinationPort();
            if (!TextUtils.isEmpty(freePort) && !TextUtils.isEmpty(freePort)) {
                // For a stored value "CityA-AreaB", only "AreaB" is shown, while freePort keeps
                // the full string for submission. A value without '-' is kept but displays
                // nothing.
                String[] strs = freePort.split("-");
                if (strs != null && strs.length > 1) {
                    tvEmptyPort.setText(strs[1]);
                }
            }
            if (!TextUtils.isEmpty(destinationPort)) {
                tvGloabPort.setVisibility(View.GONE);
                // destinationPort is a comma-separated list of "city-area" entries. For example,
                // "A-X,B-Y" gives ids [A-X, B-Y] and tag names [X, Y].
                String[] array = destinationPort.split(",");
                if (array != null && array.length >= 1) {
                    for (String portid : array) {
                        destinationPortIds.add(portid);
                        String[] strs = portid.split("-");
                        if (strs != null && strs.length > 1) {
                            destinationPortNames.add(strs[1]);
                        }
                    }
                    int size = destinationPortNames.size();
                    gloabPortTag.setTags(destinationPortNames);
                }
            } else {
                tvGloabPort.setVisibility(View.VISIBLE);
            }
            //获取其他途径港
            String otherFreePort = emptyShipDate.getOtherFreePort();
            if (!TextUtils.isEmpty(otherFreePort)) {
                String[] others = otherFreePort.split(",");
                if (others != null && others.length >= 1) {
                    for (String portid : others) {
                        otherPortIds.add(portid);
                        String[] strs = portid.split("-");
                        if (strs != null && strs.length > 1) {
                            otherPortNames.add(strs[1]);
                        }
                    }
                }
                tvOtherPort.setVisibility(View.GONE);
                otherPortTag.setTags(otherPortNames);
            } else {
                tvOtherPort.setVisibility(View.VISIBLE);
            }
            // The remaining free-text fields are restored as-is from the entity.
            etRemark.setContentText(emptyShipDate.getFreeRemark());
            etLowerWeight.setText(emptyShipDate.getMinWeight());
            etGloabAddress.setText(emptyShipDate.getDestinationPortDetail());
            etEmtpyAddress.setText(emptyShipDate.getFreePortDetail());
        }
        gloabPortTag.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {

            }

            @Override
            public void onTagLongClick(final int position, String text) {
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {
                // The same index is dropped from the tag view and both lists, so later cross taps
                // still remove the id that matches the tapped tag.
                gloabPortTag.removeTag(position);
                destinationPortNames.remove(position);
                destinationPortIds.remove(position);
            }
        });
        otherPortTag.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, String text) {

            }

            @Override
            public void onTagLongClick(final int position, String text) {
            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }

            @Override
            public void onTagCrossClick(int position) {
                // Removes the tapped tag and the id at the same position. Only otherPortIds is
                // submitted.
                otherPortTag.removeTag(position);
                otherPortIds.remove(position);
            }
        });
    }

    @Override
    public CharSequence getTitleText() {
        return title;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_add_empty_ship;
    }

    //2-提交发布
    public void submitEmptyShip() {
        // The fields are validated in order, and the first empty one shows a toast and aborts. The
        // ship name, date, free port and at least one destination are required.
        String shipName = tvShipName.getText().toString();
        String freeTime = tvTime.getText().toString();
        // This local copy hides the freeDays field. The picked week text is always sent, even when
        // it is empty.
        String freeDays = tvAddTime.getText().toString();
        Map<String, String> params = new HashMap<>();
        if (TextUtils.isEmpty(shipName)) {
            showToast("请输入船舶名称");
            return;
        }
        if (TextUtils.isEmpty(freeTime)) {
            showToast("请选择吉船日期");
            return;
        }
        if (TextUtils.isEmpty(freePort)) {
            showToast("请选择吉船港");
            return;
        }
        // joinPorts returns "" for an empty list, so this check rejects a submission with no
        // destination tags.
        if (TextUtils.isEmpty(joinPorts(destinationPortIds))) {
            showToast("请选择目的港");
            return;
        }
        String gloabAddress = etGloabAddress.getText().toString();
        if (!TextUtils.isEmpty(gloabAddress)) {
            params.put("destinationPortDetail", etGloabAddress.getText().toString());
        }
        String freeProvice = etEmtpyAddress.getText().toString();
        if (!TextUtils.isEmpty(freeProvice)) {
            params.put("freePortDetail", etEmtpyAddress.getText().toString());
        }

        // isPush, freeTime, freeDays, freePort and destinationPort are always sent. The address
        // details, other ports, minimum weight and remark are added only when they are non-empty.
        params.put("isPush", sb_goods_push.isChecked() ? "1" : "0");
        params.put("freeTime", freeTime);
        params.put("freeDays", freeDays);
        params.put("freePort", freePort);
        params.put("destinationPort", joinPorts(destinationPortIds));
        if (otherPortIds != null && otherPortIds.size() > 0) {
            params.put("otherFreePort", joinPorts(otherPortIds));
        }
        String lowerWeight = etLowerWeight.getText().toString();
        if (!TextUtils.isEmpty(lowerWeight)) {
            params.put("minWeight", lowerWeight);
        }
        String contentText = etRemark.getContentText();
        if (!TextUtils.isEmpty(contentText)) {
            params.put("freeRemark", contentText);
        }

        // The form is posted as key/value params. A result code of "1" shows the server message,
        // posts RefreshFindGoodsEvent so subscribed screens reload, and closes this screen. Any
        // other code shows the message and keeps the form open for correction.
        OkHttpUtils.post().url(ApiUrls.ADD_EMPTY_SHIP).params(params).build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        if (!response.isError()) {
                            Commonbase commonbase = response.getData();
                            if ("1".equals(commonbase.getCode())) {
                                showToast(commonbase.getMessage());
                                EventBus.getDefault().post(new RefreshFindGoodsEvent());
                                finish();
                            } else {
                                showToast(commonbase.getMessage());
                            }
                        }
                    }

                    // A network failure gives no feedback from this screen, and the form stays as
                    // it was.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });

    }

    //3-拼接字符串
    public String joinPorts(List<String> portNames) {
        // Joins the entries with commas. For example, ["A-X", "B-Y"] builds "A-X,B-Y," and then
        // drops the trailing comma to give "A-X,B-Y". A null or empty list gives "".
        String str = "";
        if (portNames == null || portNames.isEmpty()) {
            return str;
        }
        for (String item : portNames) {
            str = str + item + ",";
        }
        if (!TextUtils.isEmpty(str)) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }

    //4-选择城市后回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelling the city picker leaves every port unchanged. The selection is rebuilt as
        // "city-area" from the selectCity and selectArea extras.
        if (resultCode == Activity.RESULT_OK) {
            String proviceName = data.getStringExtra("selectProvice");
            String cityName = data.getStringExtra("selectCity");
            String areaName = data.getStringExtra("selectArea");
            // Code 100 replaces the single free port. Codes 101 and 102 append to the destination
            // and other-port lists.
            if (requestCode == 100) {
                freePort = String.format("%1$s-%2$s", cityName, areaName);
                tvEmptyPort.setText(areaName);
            }
            if (requestCode == 101) {
                String iso = String.format("%1$s-%2$s", cityName, areaName);
                // Duplicates are detected on the full "city-area" string. The same area name under
                // two different cities is therefore added twice.
                if (!destinationPortIds.contains(iso)) {
                    destinationPortIds.add(iso);
                    destinationPortNames.add(areaName);
                    gloabPortTag.addTag(areaName);
                }
                // The placeholder is hidden even when the pick was a duplicate, because the list
                // already holds at least one tag.
                tvGloabPort.setVisibility(View.GONE);
            }
            if (requestCode == 102) {
                String iso = String.format("%1$s-%2$s", cityName, areaName);
                if (!otherPortIds.contains(iso)) {
                    otherPortIds.add(iso);
                    otherPortTag.addTag(areaName);
                }
                tvOtherPort.setVisibility(View.GONE);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The click binding lists raw resource ids, while the switch dispatches on R.id names. A
     * clicked id matching no case does nothing.
     */
    @OnClick({2131297176, 2131297484, 2131296978, 2131296983, 2131296995, 2131296353})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 发布吉船期
            case R.id.btn_next:
                // Submission runs only after checkUserAuth reports success. On failure, nothing
                // happens here.
                checkUserAuth(new AuthCallback() {
                    @Override
                    public void onSuccess() {
                        submitEmptyShip();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.rl_gloab_port:
                Intent globaIntent = new Intent();
                globaIntent.setClass(hostContext, ChooseCityAct.class);
                // The request codes 101, 100 and 102 decide which list onActivityResult fills, so
                // they must match the branches there.
                startActivityForResult(globaIntent, 101);
                break;
            case R.id.rl_empty_port:
                Intent intent = new Intent();
                intent.setClass(hostContext, ChooseCityAct.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.rl_other_port:
                Intent otherIntent = new Intent();
                otherIntent.setClass(hostContext, ChooseCityAct.class);
                startActivityForResult(otherIntent, 102);
                break;
            case R.id.tv_time:
                // Passing tvTime makes it the v received by onTimeSelect.
                timePicker.show(tvTime);
                break;
            case R.id.tv_add_time:
                // The chosen days don't come back as a return value. WeekPickerDialog's choice
                // arrives later as a WeekEvent handled by onWeekEvent.
                new WeekPickerDialog().show(getSupportFragmentManager(), "weekDialog");
                break;
        }
    }

    @OnClick(2131297305)
    public void onPushClicked() {
        // Only explains smart push in a dialog with a close button. It changes no state; the
        // switch value itself is read at submit time.
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("开启智能推送，平台会免费为您匹配一次合适的货源，并推送短信给货主！");
        builder.setNeutralButtonText("关闭", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.create().show();
    }

    /**
     * Delivered on the main thread, so the text view can be updated directly. It updates both the
     * freeDays field and the tvAddTime text that submitEmptyShip sends.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWeekEvent(WeekEvent event) {
        freeDays = event.getVal();
        tvAddTime.setText(freeDays);
    }

}
