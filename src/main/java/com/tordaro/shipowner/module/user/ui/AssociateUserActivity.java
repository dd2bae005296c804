/*
 * Lets a user link a mobile-number account to the WeChat authorization code passed in the
 * launching intent, and then log in with that code. The user enters a phone number and either an
 * SMS captcha or a login password; `validateMode` picks which one and only `toggleValidateType`
 * changes it. Text watchers call `refreshButtonState` on every edit, so the captcha-request and
 * bind controls stay enabled only while the fields they need are non-empty. `bindAction` posts the
 * number, the WeChat code and the chosen credential. On a success result, `retryBind` logs in with
 * the same WeChat code and opens `MainActivity`, forwarding any H5 launch event marked as logged
 * in. `codeAction` requests an SMS captcha and, on success, starts a one-second countdown that
 * later re-enables the request control.
 */
package com.tordaro.shipowner.module.user.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.UserApi;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.goods.entity.H5LauchEvent;
import com.tordaro.shipowner.module.main.ui.MainActivity;
import com.tordaro.shipowner.module.user.entity.User;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;
import com.mirovio.library.utils.assist.RegularExpression;

import app.constants.ApiUrls;
import crypto.PasswordEncryptor;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 关联账号
 */

public class AssociateUserActivity extends BaseActivity {
    public final String TAG = AssociateUserActivity.class.getSimpleName();
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tv_validate_type)
    TextView tvValidateType;
    @BindView(R.id.btn_bind)
    Button btnBind;

    /**
     * Mode constants compared against validateMode; 1 means SMS captcha and 2 means login
     * password, and the same digits are sent as verificationMode in bindAction.
     */
    public final int modeCode = 1;
    public final int modePassword = 2;
    public int validateMode = modeCode;
    public String wechatCode = ""; // 微信 code
    public H5LauchEvent h5LaunchEvent;

    @Override
    public int getLayoutId() {
        // Set while the layout is supplied, so the soft keyboard pans the window over the input
        // fields instead of resizing it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_associate_user;
    }

    @Override
    public CharSequence getTitleText() {
        return "";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle bundle = getIntent().getExtras();
        // Both extras are optional: wechatCode keeps its empty initial value when "wxcode" is
        // absent, and h5LaunchEvent stays null, which retryBind checks before forwarding it.
        if (bundle != null) {
            if (bundle.containsKey("wxcode")) {
                wechatCode = bundle.getString("wxcode");
            }
            if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("h5Event")) {
                h5LaunchEvent = (H5LauchEvent) getIntent().getExtras().getSerializable("h5Event");
            }
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // The watchers reference the bound EditText fields, so they can only be attached after
        // super.bindViews has filled those fields.
        initTextWatchers();
    }

    /**
     * 输入变化时刷新按钮状态
     */
    public final void initTextWatchers() {
        // 手机验证
        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each watcher reruns the full check over all inputs, so editing any one field
                // re-evaluates both buttons.
                refreshButtonState();
            }
        });
        // 验证码和密码的验证
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshButtonState();
            }
        });

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                refreshButtonState();
            }
        });
    }

    // 控制验证码按钮
    public int countdownSeconds = 60;

    /**
     * Each call decrements the counter and reschedules itself one second later. Starting from 60,
     * the first label shows 59s and the last shows 1s; the call after that sees 1, resets to 60
     * and restores the request control.
     */
    private void updateCountdown() {
        if (countdownSeconds == 1) {
            countdownSeconds = 60;
            tvCode.setEnabled(true);
            tvCode.setClickable(true);
            tvCode.setText("获取验证码");
        } else {
            countdownSeconds = countdownSeconds - 1;
            tvCode.setText("已发送(" + countdownSeconds + "s)");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateCountdown();
                }
            }, 1000);
        }
    }

    /**
     * 控制绑定按钮
     */
    public final void refreshButtonState() {
        // Only the input of the active mode is read, so a filled password box does not enable
        // binding while captcha mode is shown. For example, username "138..." with an empty
        // captcha in mode 1 leaves the bind button disabled.
        String username = etUsername.getText().toString().trim();
        boolean usernameEmpty = username.isEmpty();
        boolean pwdOrCodeEmpty;
        String pwdOrCode;
        if (modeCode == validateMode) {
            pwdOrCode = etCode.getText().toString().trim();
        } else {
            pwdOrCode = etPwd.getText().toString().trim();
        }
        pwdOrCodeEmpty = pwdOrCode.isEmpty();
        // The captcha control depends only on a non-empty username, while its clickability is
        // handled separately by codeAction and updateCountdown.
        tvCode.setEnabled(!usernameEmpty);
        btnBind.setEnabled(!usernameEmpty && !pwdOrCodeEmpty);
    }

    /**
     * 点击绑定
     */
    @OnClick(R.id.btn_bind)
    public void bindAction() {
        String username = etUsername.getText().toString().trim();
        // Button enabling checks only for non-empty input; the phone-number format is checked
        // here, at click time.
        if (!RegularExpression.isTelephone(username)) {
            showToast("请输入正确的手机号码！");

            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("wechatAuthorizationCode", wechatCode);
        params.put("mobile", username);
        if (modeCode == validateMode) {
            params.put("verificationMode", "1");
            params.put("captcha", etCode.getText().toString().trim());
        } else {
            params.put("verificationMode", "2");
            String pwd = etPwd.getText().toString().trim();
            // The password is passed through PasswordEncryptor before sending, while the captcha
            // is sent as typed (trimmed).
            params.put("passwd", PasswordEncryptor.encrypt(pwd));
        }
        // Disabled to block repeat submissions while the request runs. It becomes enabled again in
        // retryBind's failure callback, or on the next edit through refreshButtonState.
        btnBind.setEnabled(false);
        showLoading();
        UserApi.postFormData(params, new UserApi.ResultCallback<Object>() {
            @Override
            public void onSuccess(CommonResponse<Object> result) {
                // shouldFinish is tested before isSuccess, so a response satisfying both closes
                // this screen instead of logging in.
                if (result.shouldFinish()) {
                    dismissLoading();
                    showToast(result.getMessage());

                    finish();
                } else if (result.isSuccess()) {
                    // The loading indicator stays up here; retryBind dismisses it when the login
                    // completes either way.
                    retryBind();
                } else {
                    dismissLoading();
                    showToast(result.getMessage());
                }
            }

            @Override
            public void onError2() {

            }
        });
    }


    /**
     * 获取验证码
     */
    @OnClick(R.id.tv_code)
    public void codeAction() {
        String tel = etUsername.getText().toString().trim();
        if (!RegularExpression.isTelephone(tel)) {
            showToast("请输入正确的手机号码！");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", tel);
        PostFormBuilder builder = OkHttpUtils.post().url(ApiUrls.RELATE_ACCOUNT_CAPTCHA_URL);
        // The shared common parameters are merged into the map before it is attached to the
        // request.
        params = CommonParams.fillCommonParams(params);
        builder.params(params).build().execute(new BaseCallback<CommonResponse<Object>>(this, hostContext) {
            @Override
            public void onResponse(CommonResponse<Object> response, int id) {
                if (response.isSuccess()) {
                    // The control is made unclickable as well as disabled, so typing, which calls
                    // setEnabled, cannot restart a request mid-countdown; updateCountdown restores
                    // both when the countdown ends.
                    tvCode.setEnabled(false);
                    tvCode.setClickable(false);
                    updateCountdown();
                }
                // The server message is shown whether or not the request succeeded.
                showToast(response.getMessage());
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * 使用微信 code 登录
     */
    public final void retryBind() {
        // The WeChat code that was just linked is reused to log in, so no further credentials are
        // needed.
        UserApi.loginByCode(this, hostContext, wechatCode, new UserApi.LoginCallback() {
            @Override
            public void onLoginSuccess(User user) {
                dismissLoading();
                Bundle bundle = new Bundle();
                if (h5LaunchEvent != null) {
                    h5LaunchEvent.setIsLogin(true);
                    bundle.putSerializable("h5Event", h5LaunchEvent);
                }
                NavigationUtils.startActivityWithBundle(hostContext, MainActivity.class, bundle);
            }

            @Override
            public void onLoginFailed(CommonResponse response) {
                dismissLoading();
                // The failure callback may pass no response, so the toast is shown only when one
                // exists; the bind button is re-enabled in every case.
                if (response != null) showToast(response.getMessage());
                btnBind.setEnabled(true);
            }
        });
    }


    @OnCheckedChanged(R.id.iv_pwd_show)
    public void showHidenPwd(CompoundButton buttonView, boolean isChecked) {
        // 如果选中，显示密码
        if (isChecked) {
            // HideReturnsTransformationMethod shows the characters in plain text, and
            // PasswordTransformationMethod masks them again.
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.
                    getInstance());
        } else {
            // 否则隐藏密码
            etPwd.setTransformationMethod(PasswordTransformationMethod.
                    getInstance());
        }
    }

    @OnClick(R.id.tv_validate_type)
    public void toggleValidateType() {
        // Switching swaps which input panel is visible, and the label then names the other mode.
        // The button state is refreshed afterwards because a different field now decides it.
        if (modeCode == validateMode) {
            validateMode = modePassword;
            tvValidateType.setText("使用短信验证码验证");
            llPwd.setVisibility(View.VISIBLE);
            llCode.setVisibility(View.GONE);
        } else {
            validateMode = modeCode;
            tvValidateType.setText("使用登录密码验证");
            llPwd.setVisibility(View.GONE);
            llCode.setVisibility(View.VISIBLE);
        }
        refreshButtonState();
    }
}
