/*
 * Shows a centered dialog where the user picks a ship, enters an intended price and an optional
 * short remark, then posts an application for one recommended source. The source arrives as a
 * serialized RecmSourceDetail under the "detail" argument. onCreateView reads it, builds the views
 * and fills them through bindDetailViews, and for drivers also fetches the bound ship. The ship
 * comes either from that fetch or from the host calling setShipSelection. On a successful submit
 * the dialog closes and reports the new state code to the listener.
 */
package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.DecimalDigitsFilter;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.module.main.entity.DriverBindInfo;
import com.tordaro.shipowner.module.seaway.entity.RecmSourceDetail;
import com.tordaro.shipowner.widget.LinesEditView;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;

import app.constants.ApiUrls;
import login.UserPrefs;

import java.util.HashMap;

import okhttp3.Call;

public class ShipLineApplyDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Context for toasts and network callbacks. It is set by the one-argument constructor or, when
     * still null, in onAttach.
     */
    public BaseActivity activity;
    public RecmSourceDetail detail;
    public ApplyListener listener;
    public TextView shipNameView;
    public EditText priceEdit;
    public TextView priceUnitView;
    public LinesEditView remarkEdit;
    public ImageView arrowView;

    /**
     * Null until a ship is chosen; confirm refuses to submit while it is empty.
     */
    public String shipId;
    public String intentionPrice;// 意向价格
    public String recommendId;
    public String title;
    public String sourceName;
    public TextView confirmView;

    /**
     * The public no-argument constructor lets the framework recreate the fragment; activity is
     * then filled in onAttach.
     */
    public ShipLineApplyDialog() {
    }

    public ShipLineApplyDialog(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (activity == null && context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    public void setListener(ApplyListener mListener) {
        listener = mListener;
    }

    /**
     * Writes to shipNameView, so call it only after onCreateView has created the views.
     */
    public void setShipSelection(String shipName, String shipId) {
        shipNameView.setText(shipName);
        this.shipId = shipId;
    }

    /**
     * Relies on getActivity(), so it works only while the fragment is attached, and it does
     * nothing before the price field exists.
     */
    public void hideKeyboard() {
        if (priceEdit != null) {
            InputMethodManager imm =
                    (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(priceEdit.getWindowToken(), 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel: {
                hideKeyboard();
                dismiss();
                return;
            }
            // Checks run in the order ship, price, remark. The first failure shows a toast and
            // stops without sending anything.
            case R.id.tv_confirm: {
                if (TextUtils.isEmpty(shipId)) {
                    ToastUtils.showShortToast(activity, "请选择船舶");
                    return;
                }
                intentionPrice = priceEdit.getText().toString().trim();
                if (TextUtils.isEmpty(intentionPrice)) {
                    ToastUtils.showShortToast(activity, "请输入价格");
                    return;
                }
                String remark = remarkEdit.getContentText().toString().trim();
                // The limit counts chars of the trimmed text: a 16-character remark is rejected
                // and 15 passes.
                if (remark.length() > 15) {
                    ToastUtils.showShortToast(activity, "留言不能超过15个字");
                    return;
                }
                // recommendId comes from the detail argument. CommonParams.fillCommonParams adds
                // the shared request fields before posting.
                HashMap<String, String> params = new HashMap<>();
                params.put("sgmRecommendId", recommendId);
                params.put("shipId", shipId);
                params.put("intentionPrice", intentionPrice);
                params.put("remark", remark);
                PostFormBuilder formBuilder = OkHttpUtils.post()
                        .url(ApiUrls.SEEK_GOOD_SOURCE_APPLY_URL)
                        .params(CommonParams.fillCommonParams(params));

                formBuilder.build().execute(new BaseCallback<CommonResponse<DriverBindInfo>>(activity) {
                    @Override
                    public void onResponse(CommonResponse<DriverBindInfo> response, int id) {
                        response.toString();
                        if (!response.hasError()) {
                            Commonbase status = response.getData();
                            // Only a successful status closes the dialog and notifies the
                            // listener. The server message is toasted in both cases, as long as
                            // the response itself has no error.
                            if (status.isSuccess()) {
                                ShipLineApplyDialog.this.hideKeyboard();
                                ShipLineApplyDialog.this.dismiss();
                                if (listener != null) {
                                    // Maps the state the dialog opened with to the state reported
                                    // back: "1" becomes "2" and "3" becomes "4". Any other state
                                    // notifies nothing.
                                    if (detail.getApplyOrAcceptState().equals("1")) {
                                        listener.onApplied(recommendId, "2");
                                    } else if (detail.getApplyOrAcceptState().equals("3")) {
                                        listener.onApplied(recommendId, "4");
                                    }
                                }
                            }
                            activity.showToast2(status.getMessage());
                        }
                    }

                    // Network failures are silent here and the dialog stays open.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
                break;
            }
        }
    }

    /**
     * Asks the server which ship the current driver is bound to. Only status "1" fills the ship
     * name and shipId; otherwise the user still has to pick one.
     */
    private void requestDriverBindInfo() {
        PostFormBuilder formBuilder = OkHttpUtils.post()
                .url(ApiUrls.DRIVER_BIND_SHIP_INFO_URL)
                .params(CommonParams.buildCommonParams());

        formBuilder.build().execute(new BaseCallback<CommonResponse<DriverBindInfo>>(activity) {
            @Override
            public void onResponse(CommonResponse<DriverBindInfo> response, int id) {
                response.toString();
                if (!response.hasError()) {
                    DriverBindInfo info = response.getData();
                    if (info != null) {
                        if ("1".equals(info.getStatus())) {
                            shipNameView.setText(info.getShipName());
                            shipId = info.getShipId();
                        }
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the dialog's content is set, which happens after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            detail = (RecmSourceDetail) bundle.getSerializable("detail");
            if (detail != null) {
                recommendId = detail.getSgmRecommendId();
            }
        }
        // Zero decor padding, wrap-content size and a transparent ColorDrawable drop the default
        // dialog frame, so the inflated layout defines the visible card.
        Window dialogWindow = this.getDialog().getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        dialogWindow.setBackgroundDrawable(new ColorDrawable());

        View view = inflater.inflate(R.layout.dialog_ship_line_apply_goods, null);
        shipNameView = view.findViewById(R.id.tv_ship_name);
        confirmView = view.findViewById(R.id.tv_confirm);
        arrowView = view.findViewById(R.id.iv_ship_name_arrow);
        priceEdit = view.findViewById(R.id.et_price);
        // setFilters replaces any filters declared in the layout, such as a maxLength, with just
        // this one.
        InputFilter[] filters = new InputFilter[]{new DecimalDigitsFilter(2)};
        priceEdit.setFilters(filters);
        priceUnitView = view.findViewById(R.id.tv_price_unit);
        remarkEdit = view.findViewById(R.id.et_remark);
        // The ship name doubles as the selector. Taps reach the host only when a listener is set
        // and UserPrefs.canSelectShip() allows it.
        view.findViewById(R.id.tv_ship_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((listener != null) && (UserPrefs.canSelectShip())) {
                    listener.onShipSelectClick();
                }
            }
        });
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        // bindDetailViews below writes sourceName into the ship name. A driver bind response with
        // status "1" then replaces both that name and shipId.
        if (UserPrefs.isDriver()) {
            requestDriverBindInfo();
        }
        bindDetailViews();
        return view;
    }

    /**
     * Needs detail to be set from the arguments. Drivers see no selector arrow.
     */
    private void bindDetailViews() {
        if (UserPrefs.isDriver()) {
            arrowView.setVisibility(View.GONE);
        }
        shipNameView.setText(sourceName);
        priceEdit.setText(detail.getPrice());
        String seatOrUnit;
        // Freight type "2" uses 船 (ship) as the unit; otherwise the detail's own unit is used. For
        // example, unit 吨 gives 元/吨, and an empty unit leaves just 元.
        if (detail.getFreightType().equals("2")) {
            seatOrUnit = "船";
        } else {
            seatOrUnit = detail.getUnit();
        }
        String priceText = (TextUtils.isEmpty(seatOrUnit)) ? "元" : "元/" + seatOrUnit;
        priceUnitView.setText(priceText);
        // The confirm label follows the same state codes checked after submit: "1" shows a
        // send-application label and "3" an accept-invitation label. Other states keep the
        // layout's text.
        if (detail.getApplyOrAcceptState().equals("1")) {
            confirmView.setText("发送接单申请");
        } else if (detail.getApplyOrAcceptState().equals("3")) {
            confirmView.setText("确认接受邀请");
        }
    }

    /**
     * Implemented by the host. onApplied receives the recommend id and the new state code, and
     * onShipSelectClick asks the host to offer a ship choice.
     */
    public interface ApplyListener {
        void onApplied(String recommendId, String des);

        void onShipSelectClick();
    }
}
