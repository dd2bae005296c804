/*
 * Requests an SMS verification code for setting a pay password, then checks the entered code
 * before moving to SettingPayPwdInputAct. bindViews fills the phone field from the stored mobile
 * number. A successful code request disables the code button and starts a once-a-second countdown
 * that re-enables it. A successful check passes on any "router" extra this screen received, then
 * finishes the screen.
 */
package com.tordaro.shipowner.module.my.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.constants.ApiUrls;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import login.UserPrefs;

import app.data.DriverUserDb;

import java.util.HashMap;

import okhttp3.Call;

public class SettingPayPwdAct extends BaseActivity {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_code)
    TextView btnCode;

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.btn_update)
    Button btnUpdate;


    public DriverUserInfo driverUserInfo;

    public String pendingPhone;
    /**
     * Seconds left on the resend countdown. It starts at 60 and goes back to 60 when the countdown
     * ends.
     */
    public int countdownSeconds = 60;
    /**
     * Each call lowers the counter and schedules itself again one second later through handler.
     * When the counter is 1, it resets to 60 and re-enables the button instead. From 60, the first
     * call shows 59s, the call at second 58 shows 1s, and the call at second 59 restores the
     * button.
     */
    public void startCountdown() {
        if (countdownSeconds == 1) {
            countdownSeconds = 60;
            btnCode.setEnabled(true);
            btnCode.setClickable(true);
            btnCode.setText("获取验证码");
        } else {
            countdownSeconds--;
            String text = "已发送(" + countdownSeconds + "s)";
            btnCode.setText(text);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startCountdown();
                }
            }, 1000);
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.act_setting_pay_pwd;
    }

    @Override
    public CharSequence getTitleText() {
        return "设置支付密码";
    }

    @OnClick(R.id.btn_code)
    public void clickCode() {
        String phone = etUsername.getText().toString();
        // An empty phone field only shows a toast, and no request is sent.
        if (!TextUtils.isEmpty(phone)) {
            String url = ApiUrls.VERIFICATION_CODE_URL;
            HashMap<String, String> params = new HashMap<>();
            params.put("mobile", phone);
            // The verify request in clickLogin sends this same code type.
            params.put("verificationCodeType", "payPasswordSet");
            OkHttpUtils
                    .post()
                    .url(url)
                    .params(CommonParams.fillCommonParams(params))
                    .build()
                    .execute(new BaseCallback<CommonResponse<Object>>(this, hostContext) {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(CommonResponse<Object> response, int id) {
                            response.toString();
                            // The button is disabled before the countdown so it cannot be tapped
                            // again while the countdown runs. The server message is shown whether
                            // or not the request succeeded.
                            if (response.isSuccess()) {
                                btnCode.setEnabled(false);
                                btnCode.setClickable(false);
                                startCountdown();
                            }
                            showToast(response.getMessage());
                        }
                    });
        } else {
            showToast("请输入手机号码");
        }
    }


    @OnClick(R.id.btn_update)
    public void clickLogin() {

        String code = etCode.getText().toString();
        // Only emptiness is checked locally. The request sends the code with the same type and,
        // unlike the code request, without the common parameters.
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        } else {
            String url = ApiUrls.VERIFY_CODE_URL;
            HashMap<String, String> params = new HashMap<>();
            params.put("code", code);
            params.put("verificationCodeType", "payPasswordSet");
            OkHttpUtils
                    .post()
                    .url(url)
                    .params(params)
                    .build()
                    .execute(new BaseCallback<CommonResponse<Object>>(this, hostContext) {

                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(CommonResponse<Object> response, int id) {
                            if (response.isSuccess()) {
                                showToast(response.getMessage());
                                Bundle bundle = new Bundle();
                                // Copies the router extra only when the starting intent carried
                                // one, so the same value reaches SettingPayPwdInputAct.
                                if (getIntent().getExtras()!=null&&getIntent().getExtras().containsKey("router")) {
                                    bundle.putString("router", getIntent().getExtras().getString("router"));
                                }
                                NavigationUtils.startActivityWithBundle(hostContext, SettingPayPwdInputAct.class, bundle);
                                finish();
                            } else {
                                showToast(response.getMessage());
                            }
                        }
                    });
        }

    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();

        driverUserInfo = DriverUserDb.getInstance().loadDriverUserInfo();
    }

    @Override
    public void bindViews() {
        super.bindViews();

        // Fills the phone field with the stored mobile number, which the user can still edit
        // before requesting a code.
        etUsername.setText(UserPrefs.getMobile());
    }
}
