/*
 * Screen that requests a verification code for the user's mobile number and, once the code is
 * entered, checks it and cancels an order. initBeforeViews takes the request URLs and the order id
 * from the intent extras and asks for a code. bindViews shows the mobile number and makes a full
 * code in VerifyCodeView trigger verifyCode. A successful check with type "1" leads to
 * cancelOrder, whose success posts events, opens SuccessActivity and closes this screen. After
 * each successful send, the resend label counts down on the handler before it can be tapped again.
 */
package com.tordaro.shipowner.common.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.constants.ApiUrls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.main.entity.UpdateEvent;
import com.tordaro.shipowner.module.user.ui.SuccessActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import event.OrderCancelEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import login.UserPrefs;

import okhttp3.Call;

public class GetAndVerifyCodeAct extends BaseActivity {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;
    @BindView(R.id.tv_time)
    TextView tvTime;

    /**
     * Seconds shown on the resend label; startCountdown lowers it once per second and restores 60
     * when it reaches 1.
     */
    public int countdown = 60;
    public ArrayList<String> items = new ArrayList<>();
    /**
     * Filled only for type "1" in initBeforeViews; otherwise both URLs keep the empty default.
     */
    public String getCodeUrl = "";
    public String verifyCodeUrl = "";
    public String type = "";// 1 取消订单
    /**
     * Read from the extras only for type "1", and sent unchanged by cancelOrder.
     */
    public String orderId = "";
    public String extra = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    /**
     * The generated binding calls this from the resend label, which is clickable only while no
     * countdown runs.
     */
    @OnClick({R.id.tv_time})
    public void againGetCode() {
        sendCode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_point_code;
    }

    @Override
    public CharSequence getTitleText() {
        return "输入验证码";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // If the extras are missing or have no type, every default stays; a code is requested in
        // every case.
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("type")) {
                type = extras.getString("type", "");
                if ("1".equals(type)) {
                    getCodeUrl = ApiUrls.VERIFICATION_CODE_URL;
                    verifyCodeUrl = ApiUrls.VERIFY_CODE_URL;
                    orderId = extras.getString("orderId", "");
                }
            }
        }
        sendCode();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // sendCode later reads this text back as the number to send the code to.
        tvPhone.setText(UserPrefs.getMobile());
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                // Fires as soon as the fourth character is entered, with no separate submit step.
                verifyCode();
            }

            @Override
            public void onInputIncomplete() {
            }
        });
    }

    /**
     * Empty or null content stops with a prompt. Otherwise the code is posted with the common
     * parameters and the "cancelWaybill" code type. Only a successful answer with type "1" goes on
     * to cancelOrder, and a failed answer shows the server's message.
     */
    public void verifyCode() {
        final String code = verifyCodeView.getEditContent();
        if (TextUtils.isEmpty(code)) {
            showToast2("请输入验证码");
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("verificationCodeType", "cancelWaybill");

        OkHttpUtils.post()
                .url(verifyCodeUrl)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<Object>>(this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<Object> response, int id) {
                        if (response.isSuccess()) {
                            if ("1".equals(type)) {
                                cancelOrder();
                            } else if ("2".equals(type)) {

                            }
                        } else {
                            showToast2(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }

    public void sendCode() {
        // The number comes from the label filled in bindViews; an empty label only shows a prompt.
        String phone = tvPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast2("获取手机号失败");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("mobile", phone);
            params.put("verificationCodeType", "cancelWaybill");
            OkHttpUtils.post()
                    .url(getCodeUrl)
                    .params(CommonParams.fillCommonParams(params))
                    .build()
                    .execute(new BaseCallback<CommonResponse<Object>>(this, hostContext) {
                        @Override
                        public void onResponse(CommonResponse<Object> response, int id) {
                            response.toString();
                            if (response.isSuccess()) {
                                // The resend label is locked before the countdown starts, so it
                                // cannot be tapped while one runs; the server's message is shown
                                // whether or not the send succeeded.
                                tvTime.setEnabled(false);
                                tvTime.setClickable(false);
                                startCountdown();
                            }
                            showToast2(response.getMessage());
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }
                    });
        }
    }

    public void cancelOrder() {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderId", orderId);

        OkHttpUtils.post()
                .url(ApiUrls.CANCEL_ORDER_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        // Success needs both no error flag and a data state of "1". Any other
                        // state shows the data's message, and null data does nothing.
                        if (!response.hasError()) {
                            Commonbase data = response.getData();
                            if (data != null) {
                                if ("1".equals(data.getState())) {
                                    // On success this hides the base screen's right text view,
                                    // posts UpdateEvent, opens SuccessActivity with type "4" and
                                    // the returned message, posts OrderCancelEvent, and finishes
                                    // this screen.
                                    rightTextView.setVisibility(View.GONE);
                                    EventBus.getDefault().post(new UpdateEvent());
                                    Bundle bundle = new Bundle();
                                    bundle.putString("type", "4");
                                    bundle.putString("info", data.getMessage());
                                    NavigationUtils.startActivityWithBundle(hostContext, SuccessActivity.class, bundle);
                                    EventBus.getDefault().post(new OrderCancelEvent());
                                    GetAndVerifyCodeAct.this.finish();
                                } else {
                                    showToast2(data.getMessage());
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
     * 开始倒计时
     */
    public void startCountdown() {
        // Reschedules itself every 1000 ms on the handler. Starting from 60, the first call shows
        // 59 and the call at 58 s shows 1. The call at 59 s finds 1, resets to 60 and re-enables
        // the label, so resend unlocks 59 seconds after a successful send.
        if (countdown == 1) {
            countdown = 60;
            tvTime.setEnabled(true);
            tvTime.setClickable(true);
            tvTime.setText("重新发送");
        } else {
            countdown--;
            String time = countdown + "秒后重新发送";
            tvTime.setText(time);
            //定时器每隔1000毫秒再次唤醒定时器
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startCountdown();
                }
            }, 1000);
        }
    }
}
