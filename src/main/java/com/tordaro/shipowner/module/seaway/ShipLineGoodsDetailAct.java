/*
 * Shows one recommended cargo source and lets a ship owner apply for it or accept it.
 * initBeforeViews reads the source id from the launch extras, and bindViews then POSTs for the
 * detail. A successful reply is stored in sourceDetail and rendered by bindDetail, which also sets
 * the action button from the apply/accept state. The button opens ShipLineApplyDialog with that
 * detail. The dialog can open CaptainShipsMgeAct, whose picked ship comes back through
 * onActivityResult. After an apply, the result is broadcast on EventBus and returned to the
 * caller, and the screen closes. The service-centre row dials the contact number from the same
 * sourceDetail.
 */
package com.tordaro.shipowner.module.seaway;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.module.seaway.entity.RecmSourceDetail;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.utils.assist.StringUtil;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import app.dialog.ShipLineApplyDialog;

import java.util.HashMap;
import java.util.List;

import app.model.ServiceCenterManager;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

import com.hjq.permissions.OnPermissionCallback;

public class ShipLineGoodsDetailAct extends BaseActivity {
    @BindView(R.id.tv_left)
    TextView mTvBack;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_mon)
    TextView tvMon;
    @BindView(R.id.et_goods)
    TextView etGoods;
    @BindView(R.id.et_load_time)
    TextView etLoadTime;
    @BindView(R.id.et_car_type)
    TextView etCarType;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * Holds the last successful detail reply. It stays null until loading succeeds, and the dialog
     * and call button read it.
     */
    public RecmSourceDetail sourceDetail;
    public ShipLineApplyDialog shipSelectDialog;
    public String sourceId;
    public ServiceCenterManager loadLineInfo;
    public DriverUserInfo driverUserInfo;

    /**
     * Request code that marks the CaptainShipsMgeAct result in onActivityResult.
     */
    public final int requestCode4 = 100;
    public String pendingText = "";
    /**
     * Set from the launch extras under AppConstants.fromActivityKey. It stays false when there are
     * no extras.
     */
    public boolean isFromSource = false;

    @Override
    public int getLayoutId() {
        return R.layout.act_ship_line_goods_detail;
    }

    @Override
    public CharSequence getTitleText() {
        return "货源详情";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // Without extras, sourceId stays null and is still sent as the request parameter.
        if (getIntent() != null && getIntent().getExtras() != null) {
            // The id arrives under the key sgmSourceId but is sent to the server as
            // sgmRecommendId.
            sourceId = getIntent().getExtras().getString("sgmSourceId");
            isFromSource = getIntent().getExtras().getBoolean(AppConstants.fromActivityKey);
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        loadDetail();
    }

    public void loadDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("sgmRecommendId", sourceId);
        OkHttpUtils.post()
                .url(ApiUrls.SGM_RECOMMEND_GOOD_DETAILS_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<RecmSourceDetail>>(this) {

                    @Override
                    public void onResponse(CommonResponse<RecmSourceDetail> response, int id) {
                        response.toString();
                        // The detail is shown only when the transport reports no error and the
                        // payload's own success flag is set. In any other case the views keep
                        // their layout values.
                        if (!response.hasError()) {
                            sourceDetail = response.getData();
                            if (sourceDetail.isSuccess()) {
                                bindDetail(sourceDetail);
                            }
                        }
                    }

                    // Nothing is done on failure, so the screen keeps its layout defaults and the
                    // button stays as laid out.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    public void bindDetail(RecmSourceDetail sourceDetail) {
        // City and county are joined with no separator.
        tvStart.setText(sourceDetail.getLoadCity() + sourceDetail.getLoadCounty());
        tvEnd.setText(sourceDetail.getUnloadCity() + sourceDetail.getUnloadCounty());
        // A null flag leaves tvMon untouched. "1" selects the monthly-settlement label, and any
        // other value selects the pay-on-delivery label.
        if (sourceDetail.getIsMonthly() != null) {
            if ("1".equals(sourceDetail.getIsMonthly())) {
                tvMon.setText("月结发货");
            } else {
                tvMon.setText("现结发货");
            }
        }
        String loadTime = sourceDetail.getLoadDate();
        // toleranceDays must parse as an integer. For example, "3" appends " + 3天" to the load
        // date, while "0" leaves the date alone.
        if (Integer.valueOf(sourceDetail.getToleranceDays()) > 0) {
            loadTime += " + " + sourceDetail.getToleranceDays() + "天";
        }
        etLoadTime.setText(loadTime);
        String goods = sourceDetail.getSourceName();
        // A numeric size above zero is appended with its unit, so name "Coal", size "20", unit "t"
        // gives "Coal/20t". A size of zero or below is dropped. A non-numeric size is appended
        // as-is, with no unit.
        if (!TextUtils.isEmpty(sourceDetail.getSize())) {
            if (StringUtil.isNum(sourceDetail.getSize())) {
                if (Float.parseFloat(sourceDetail.getSize()) > 0) {
                    goods += "/" + sourceDetail.getSize() + sourceDetail.getUnit();
                }
            } else {
                goods += "/" + sourceDetail.getSize();
            }
        }
        etGoods.setText(goods);
        String carType = sourceDetail.getShipType();
        // The && chain checks that each bound is non-empty before parsing it. The range is added
        // only when both bounds are above zero, so "1000" and "3000" append " 1000~3000吨".
        if (!TextUtils.isEmpty(sourceDetail.getDeadWeightStart()) && Float.parseFloat(sourceDetail.getDeadWeightStart()) > 0 && !TextUtils.isEmpty(sourceDetail.getDeadWeightEnd()) && Float.parseFloat(sourceDetail.getDeadWeightEnd()) > 0) {
            carType += " " + sourceDetail.getDeadWeightStart() + "~" + sourceDetail.getDeadWeightEnd() + "吨";
        }
        etCarType.setText(carType);
        tvStartAddress.setText(sourceDetail.getLoadDetailAddress());
        tvEndAddress.setText(sourceDetail.getUnloadDetailAddress());
        // States 1 (apply) and 3 (accept invitation) leave the button enabled. States 2 and 4 show
        // the done label and disable it. Any other value leaves the button as it was.
        switch (Integer.valueOf(sourceDetail.getApplyOrAcceptState())) {
            case 1:
                setActionButton("申请接单", true);
                break;
            case 2:
                setActionButton("已申请接单", false);
                break;
            case 3:
                setActionButton("接受邀请", true);
                break;
            case 4:
                setActionButton("已接受邀请", false);
                break;
        }
    }

    /**
     * Sets the enabled flag and the label together so the two cannot disagree.
     */
    public final void setActionButton(String text, boolean bEnable) {
        btnAdd.setEnabled(bEnable);
        btnAdd.setText(text);
    }

    /**
     * Builds a new dialog on each tap and passes the current sourceDetail in its arguments; that
     * value is null if the detail has not loaded.
     */
    @OnClick(R.id.btn_add)
    public void clickRushButton() {
        // Captured because, inside the listener, this refers to the anonymous listener rather than
        // the activity.
        final ShipLineGoodsDetailAct activity = this;
        shipSelectDialog = new ShipLineApplyDialog(this);
        shipSelectDialog.setListener(new ShipLineApplyDialog.ApplyListener() {
            @Override
            public void onApplied(String sgmRecommendId, String state) {
                // Other screens learn of the apply through EventBus, and the caller gets the same
                // id and state as the activity result.
                BaseEvent baseEvent = new BaseEvent(EventType.Source_Send_Apply);
                HashMap<String, String> event = new HashMap<String, String>();
                event.put("sgmRecommendId", sgmRecommendId);
                event.put("state", state);
                baseEvent.setData(event);
                EventBus.getDefault().post(baseEvent);

                Intent intent = new Intent();
                intent.putExtra("sgmRecommendId", sgmRecommendId);
                intent.putExtra("state", state);
                setResult(RESULT_OK, intent);
                // The activity finishes 500 ms later rather than at once.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
            }

            @Override
            public void onShipSelectClick() {
                // The picked ship comes back in onActivityResult under requestCode4.
                NavigationUtils.startActivityForResult(activity, CaptainShipsMgeAct.class, requestCode4);
            }
        });
        Bundle bundle = new Bundle();
        bundle.putSerializable("detail", sourceDetail);
        // The dialog cannot be dismissed by back or an outside tap. The tag "dialog" is what
        // onActivityResult uses to find it again.
        shipSelectDialog.setCancelable(false);
        shipSelectDialog.setArguments(bundle);
        shipSelectDialog.show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through
        // ShipLineGoodsDetailAct_ViewBinding, so mTvBack is non-null only after this call.
        ButterKnife.bind(this);
        mTvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The ship picked in CaptainShipsMgeAct goes back into the open apply dialog
        if (resultCode == RESULT_OK && requestCode == requestCode4 && data != null) {
            String selectShipId = data.getStringExtra("shipId");
            String selectShipName = data.getStringExtra("shipName");
            // After the activity is recreated, the field is null while the dialog fragment still
            // exists, so the dialog is recovered by its tag.
            if (shipSelectDialog == null) {
                shipSelectDialog = (ShipLineApplyDialog) getSupportFragmentManager().findFragmentByTag("dialog");
            }
            // The ship is passed on only when both extras are present and a dialog was found.
            if (selectShipName != null && selectShipId != null && shipSelectDialog != null) {
                shipSelectDialog.setShipSelection(selectShipName, selectShipId);
            }
        }
        // super still receives every result, including the one handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick(R.id.rl_service_center)
    public void onrl_service_centerClicked() {
        PermissionIntentUtils.requestCallPermission(hostContext, new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissionsGranted, boolean isAllGranted) {
                // Dials only when every requested permission was granted and the detail has
                // loaded, because the number comes from sourceDetail.
                if (!isAllGranted || sourceDetail == null) return;
                PermissionIntentUtils.showCallDialog(hostContext, sourceDetail.getContactNumber());
            }

            @Override
            public void onDenied(@NonNull List<String> permissionDeniedForever, boolean isAllDeniedForever) {
                // On denial no call is attempted; only the permission tip is shown.
                ToastUtils.showToastWithAppContext(PermissionIntentUtils.getCallPermissionTip(hostContext));
            }
        });
    }

}
