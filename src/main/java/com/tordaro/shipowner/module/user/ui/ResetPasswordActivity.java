/*
 * Resets the login password using an SMS code. clickCode validates the phone, posts it to request
 * a code, and on success disables btnCode and runs the same one-second countdown used at
 * registration. clickLogin validates the phone, the password rules and the code, then sends the
 * password encrypted with PasswordEncryptor and closes the screen on success. handleSendCodeResult
 * and handleResetResult perform the same toast and countdown steps based on isOk.
 */
package com.tordaro.shipowner.module.user.ui;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.utils.assist.RegularExpression;

import java.util.HashMap;

import app.constants.ApiUrls;
import crypto.PasswordEncryptor;
import okhttp3.Call;

public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.btn_code)
    TextView btnCode;
    /**
     * Unlike in RegisterActivity, clickCode does not reset this counter before a run. A new run
     * therefore starts from the value the previous run left, which is 60 after a completed run.
     */
    public int countdown = 60;

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_update)
    Button btnUpdate;


    @OnClick(R.id.btn_code)
    public void clickCode() {
        // The phone is read untrimmed and sent under the "mobile" key.
        String phone = etUsername.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        if (!RegularExpression.isTelephone(phone)) {
            showToast("手机号码格式错误");
            return;
        }
        if (!TextUtils.isEmpty(phone)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("mobile", phone);
            OkHttpUtils.post().
                    url(ApiUrls.RESET_LOGIN_PASSWORD_CODE_URL).
                    params(CommonParams.fillCommonParams(map)).
                    build().execute(new BaseCallback<CommonResponse<Object>>(this, this.hostContext) {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(CommonResponse<Object> response, int id) {
                    // The button is disabled before ticking starts, so no new request can be made
                    // until startCountdown restores it. The server message is toasted in both
                    // cases.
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

    /**
     * Performs the same tick as in RegisterActivity: decrement, show, and repeat after one second.
     * When the counter reaches 1, it resets to 60 and re-enables the button.
     */
    public void startCountdown() {
        if (countdown == 1) {
            countdown = 60;
            btnCode.setEnabled(true);
            btnCode.setClickable(true);
            btnCode.setText("获取验证码");
            return;
        }
        countdown--;
        String text = "已发送(" + countdown + "s)";
        btnCode.setText(text);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startCountdown();
            }
        }, 1000);
    }

    @Override
    public void clickLeftTextView(View view) {
        // Tapping the left title text simply closes the screen.
        finish();
    }

    @OnClick(R.id.btn_update)
    public void clickLogin() {
        // The checks run in a fixed order: phone present, phone format, password present, no
        // spaces, password rule, code present. The first one that fails toasts its message and
        // returns.
        String phone = etUsername.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        if (!RegularExpression.isTelephone(phone)) {
            showToast("手机号码格式错误");
            return;
        }
        String pwd = etPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }
        if (!RegularExpression.isIncludeSpace(pwd)) {
            showToast("输入的密码不能包含空格");
            return;
        }
        if (!RegularExpression.isPassword(pwd)) {
            showToast("密码必须是8-20个小写字母、大写字母、数字或符号，且小写字母、大写字母、数字和符号至少包含三种");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }

        // Unlike the phone and password, the code is trimmed before the empty check and before
        // sending.
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        // Only the encrypted form of the new password is sent.
        map.put("password", PasswordEncryptor.encrypt(pwd));
        map.put("code", code);
        OkHttpUtils.post().
                url(ApiUrls.RESET_PASSWORD_URL).
                params(CommonParams.fillCommonParams(map)).
                build().execute(new BaseCallback<CommonResponse<Object>>(this) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(CommonResponse<Object> response, int id) {
                // The screen closes only on success; on failure it stays open so the user can
                // correct the input. The message is toasted in both cases.
                if (response.isSuccess()) {
                    finish();
                }
                showToast(response.getMessage());
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }


    @Override
    public CharSequence getTitleText() {
        return "重置密码";
    }

    @Override
    public void bindViews() {
        // No input filter is added here, so spaces are caught only by the isIncludeSpace check in
        // clickLogin.
        super.bindViews();
    }


    @OnCheckedChanged(R.id.iv_pwd_show)
    public void showHidenPwd(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }


    public void handleSendCodeResult(CommonResponse response) {
        // Success here is decided by isOk, not isSuccess. Only a successful result disables the
        // button and starts the countdown; the message is toasted either way.
        if (response.isOk()) {
            btnCode.setEnabled(false);
            btnCode.setClickable(false);
            showToast(response.getMessage());
            startCountdown();
        } else {
            showToast(response.getMessage());
        }
    }

    /**
     * Both branches show the server message; nothing else changes.
     */
    public void handleResetResult(CommonResponse response) {
        if (response.isOk()) {
            showToast(response.getMessage());
        } else {
            showToast(response.getMessage());
        }
    }
}
