/*
 * Shows a bottom-anchored dialog that presents a proposed waybill change (a new rate or freight, a
 * new unload address and contact, and a new quantity) and confirms it when the accept button is
 * tapped. onCreateView reads these values and the OrderDetail from the arguments bundle and fills
 * the views. confirmWayBill then picks an endpoint from the order and a stored selection and posts
 * the order id with common parameters. On a state of "1", it posts a SignEvent on the default
 * EventBus and dismisses the dialog.
 */
package com.tordaro.shipowner.module.order.other;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import androidx.annotation.NonNull;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.AppConstants;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.StringUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.module.main.entity.OrderDetail;
import com.tordaro.shipowner.module.order.entity.SignEvent;
import com.tordaro.shipowner.module.order.ui.WayBillDetailAct;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import app.constants.ApiUrls;

/**
 * 运单变更确认对话框
 *
 */

public class ConfirmWayBillDialog extends DialogFragment {
    @BindView(R.id.btn_accept)
    Button btnConfirm;
    @BindView(R.id.rl_end_address)
    RelativeLayout rlEndAddress;
    @BindView(R.id.iv_end)
    ImageView ivEnd;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.tv_end_link)
    TextView tvEndLink;
    @BindView(R.id.tv_end_title)
    TextView tvEndTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_fee_tag)
    TextView tvFeeTag;
    @BindView(R.id.tv_fee_num)
    TextView tv_fee_num;
    //卸货地址信息
    public String unloadContact;   //联系人
    public String unloadPhone;//号码
    public String unloadAddress;
    public String freightFrozen;
    /**
     * When greater than zero, this takes precedence over otherNewFreight as the amount shown.
     */
    public String otherNewPrice;
    public String otherNewSize;
    public String otherNewFreight;
    public String orderId;

    // 运单详情
    public OrderDetail order;

    public Unbinder unbinder;

    /**
     * 确认签收
     */
    public void confirmWayBill() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", orderId);
        String url;
        // A distribute driver id of "0" always uses the freight price endpoint. Otherwise a stored
        // selection of "3" also uses it, and any other selection uses the distribute price
        // endpoint. order and its distribute driver id must be non-null here.
        if (order.getDistributeDriverId().equals("0")) {
            url = ApiUrls.CHANGE_FREIGHT_PRICE_URL;
        } else {
            // getStoredValue receives the activity, so the dialog must still be attached when the
            // button is tapped.
            String selections = AppConstants.getStoredValue(getActivity());
            if (selections.equals("3")) {
                url = ApiUrls.CHANGE_FREIGHT_PRICE_URL;
            } else {
                url = ApiUrls.CONFIRM_CHANGE_DISTRIBUTE_PRICE_URL;
            }
        }

        // The map holding orderId passes through CommonParams.fillCommonParams before posting. The
        // callback casts the hosting activity to WayBillDetailAct, so this dialog must be shown
        // from that activity, or the cast throws ClassCastException.
        OkHttpUtils.post().url(url)
                .params(CommonParams.fillCommonParams(map)).build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>((WayBillDetailAct) getActivity()) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        // Only a response with no error and non-null data gives feedback. The
                        // data's message is always toasted, but the event and dismissal happen
                        // only when its state is "1", ignoring case; any other state leaves the
                        // dialog open.
                        if (!response.hasError()) {
                            // 请求成功
                            Commonbase dl = response.getData();
                            if (dl != null) {
                                ToastUtils.showToastWithAppContext(dl.getMessage());
                                if ("1".equalsIgnoreCase(dl.getState())) {
                                    // SignEvent carries no data, so subscribers react to the event
                                    // type alone.
                                    org.greenrobot.eventbus.EventBus.getDefault().post(
                                            new SignEvent());
                                    ConfirmWayBillDialog.this.dismiss();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    /**
     * 隐藏输入法键盘
     */
    public void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @NonNull
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Bundle bundle = getArguments();
        // Without arguments every field stays null, and the code below reads otherNewPrice and
        // order directly, so the caller must supply a bundle with these keys.
        if (bundle != null) {
            unloadContact = bundle.getString("newUnloadContact");
            unloadPhone = bundle.getString("newUnloadPhone");
            unloadAddress = bundle.getString("newUnloadAddress");
            freightFrozen = bundle.getString("newFreightFrozen");
            otherNewPrice = bundle.getString("otherNewPrice");
            otherNewFreight = bundle.getString("otherNewFreight");
            otherNewSize = bundle.getString("otherNewSize");
            orderId = bundle.getString("orderId");
            order = (OrderDetail) bundle.getSerializable("order");
        }
        // Same window setup as the date dialog: no decor padding, full width, wrap-content height,
        // bottom gravity and a transparent background.
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable());
        View view = inflater.inflate(R.layout.confirm_waybill_dialog, null);
        unbinder = ButterKnife.bind(this, view);
        String unitMoney = "";
        String money = otherNewFreight;
        // The rate wins over the freight when it is positive: otherNewPrice 120 shows 120, while
        // otherNewPrice 0 falls back to otherNewFreight. Double.valueOf needs a numeric string
        // here.
        if (Double.valueOf(otherNewPrice) > 0) {
            money = otherNewPrice;
        }
        // Freight type "2" pairs the currency unit with a fixed suffix and one label; any other
        // type uses the order's own unit display and the other label.
        if (("2").equals(order.getFreightType())) {
            unitMoney = StringUtils.getCurrencyUnit(order.getIsMonthly()) + "/\u8239";
            tvFeeTag.setText("\u8fd0\u8d39");
        } else {
            unitMoney = StringUtils.getCurrencyUnit(order.getIsMonthly()) + "/" + order.getUnitDisplay();
            tvFeeTag.setText("\u8fd0\u4ef7");
        }
        // 运价/运费信息
        tvMoney.setText(String.format("%1$s%2$s", money, unitMoney));

        //目的地址信息
        if (!TextUtils.isEmpty(unloadAddress)) {
            tvEndAddress.setText(unloadAddress);
            // Contact and phone are joined by four spaces on a single line.
            tvEndLink.setText(unloadContact + "    " + unloadPhone);
        } else {
            // With no new address, fixed placeholder text is shown instead and the contact line is
            // hidden.
            tvEndAddress.setText("\u6682\u65e0\u53d8\u66f4");
            tvEndLink.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(otherNewSize)) {
            // The new quantity is followed by the order's unit display; an empty value shows the
            // same placeholder text as the address.
            tv_fee_num.setText(otherNewSize + order.getUnitDisplay());
        } else {
            tv_fee_num.setText("\u6682\u65e0\u53d8\u66f4");
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_accept)
    public void onViewClicked() {
        // Each tap sends a new request, and the dialog closes only when the response state is "1".
        confirmWayBill();
    }

}
