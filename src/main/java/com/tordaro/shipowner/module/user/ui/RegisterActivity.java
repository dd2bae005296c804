/*
 * Registers a ship-owner account by phone number. The user first requests an SMS verification
 * code, then submits a password, its confirmation, the code, and an optional ship name and invite
 * code. On success the activity logs in with the same phone and password and opens MainActivity.
 * The code request and registration share the phone, password and countdown fields. startCountdown
 * re-posts itself through the base class handler once per second to show the remaining seconds on
 * btnCode, and re-enables the button when the counter reaches 1.
 */
package com.tordaro.shipowner.module.user.ui;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.UserApi;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.encrypt.RSAManager;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.SpaceInputFilter;
import com.tordaro.shipowner.module.goods.entity.H5LauchEvent;
import com.tordaro.shipowner.module.main.ui.MainActivity;
import com.tordaro.shipowner.module.user.entity.User;
import com.tordaro.shipowner.module.user.other.DriverInfoHolder;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.utils.assist.RegularExpression;

import java.util.HashMap;
import java.util.UUID;

import app.constants.ApiUrls;
import app.constants.AppConstants;
import crypto.CryptoInit;
import crypto.PasswordEncryptor;
import okhttp3.Call;

/**
 * 注册
 *
 */
public class RegisterActivity extends BaseActivity{
    @BindView(R.id.et_regist_name)
    EditText etRegistName;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_recode_code)
    EditText etRecodeCode;
    @BindView(R.id.btn_code)
    TextView btnCode;
    /**
     * Seconds counter for the code button. startCountdown decrements it before drawing, so
     * starting from 60 the button shows 59s down to 1s, and the following tick restores the
     * button.
     */
    public int countdown = 60;

    @BindView(R.id.cb_regist)
    CheckBox cbRegist;

    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Set by clickCode and clickRegist; after a successful registration, clickRegist's values are
     * handed to loginAfterRegister.
     */
    public String phone;
    public String password;


    /**
     * Filled in initBeforeViews only when the launching intent carries an "unlogin" extra;
     * otherwise it stays null.
     */
    public String unloginSource;
    public final String logTag = RegisterActivity.class.getSimpleName();

    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;

    @OnClick(R.id.btn_code)
    public void clickCode() {
        // The phone is read untrimmed here, unlike clickRegist, so surrounding spaces make the
        // format check fail.
        phone = etUsername.getText().toString();
        if (!RegularExpression.isTelephone(phone)) {
            showToast("手机号码不正确");
            return;
        }
        if (!TextUtils.isEmpty(phone)) {
            HashMap<String, String> map = new HashMap<>();
            // The "auth" value is "a=<phone>&b=<fixed value>" encrypted by RSAManager. If
            // encryption throws, the exception is only printed and the unencrypted formatted
            // string is sent instead.
            String pwd = "a=%1$s&b=%2$s";
            CryptoInit.init();
            try {
                new StringBuilder().append("pwd:").append(password);
                pwd = String.format("a=%1$s&b=%2$s", phone, "20102011");
                RSAManager mgr = new RSAManager(RegisterActivity.this);
                pwd = mgr.encrypt(pwd.getBytes());
            } catch (Exception e) {
                e.printStackTrace();
            }
            map.put("auth", pwd);
            OkHttpUtils.post().
                    url(ApiUrls.REGISTRATION_CODE_URL).
                    params(CommonParams.fillCommonParams(map)).
                    build().execute(new BaseCallback<CommonResponse<Object>>(this, this.hostContext) {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(CommonResponse<Object> response, int id) {
                    response.toString();
                    if (response.isSuccess()) {
                        // The counter is reset and the button disabled before ticking starts, so
                        // the button cannot trigger another code request while the countdown runs.
                        // The server message is toasted whether or not the request succeeded.
                        countdown = 60;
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
     * Each call handles one tick. Unless the counter is 1, it decrements the counter, shows the
     * new value and schedules itself again after 1000 ms. When the counter is 1, it resets to 60,
     * re-enables the button and restores its label. Trace from 60: the first call shows 59s, the
     * 59th call shows 1s, and the 60th call restores the button.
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

    /**
     * The checks run in a fixed order: agreement box, phone, password, no spaces, password rule,
     * confirmation present, confirmation equal, code. The first check that fails toasts its
     * message and returns before any request is made.
     */
    @OnClick(R.id.btn_login)
    public void clickRegist() {
        //如果没有勾选,提示勾选已同意协议
        if (!cbRegist.isChecked()) {
            showToast("请勾选已同意协议");
            return;
        }
        phone = etUsername.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }
        if (!RegularExpression.isTelephone(phone)) {
            showToast("手机号码不正确");
            return;
        }
        password = etPwd.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        // The check is negated, so the no-spaces message appears whenever isIncludeSpace returns
        // false.
        if (!RegularExpression.isIncludeSpace(password)) {
            showToast("输入的密码不能包含空格");
            return;
        }
        if (!RegularExpression.isPassword(password)) {
            showToast("密码必须是8-20个小写字母、大写字母、数字或符号，且小写字母、大写字母、数字和符号至少包含三种");
            return;
        }
        if (TextUtils.isEmpty(etPwdAgain.getText().toString())) {
            showToast("请再次输入相同的密码");
            return;
        }
        if (!password.equals(etPwdAgain.getText().toString())) {
            showToast("请检查两次输入的密码是否一致");
            return;
        }
        String code = etCode.getText().toString();
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("caller", phone);
        map.put("password", password);
        map.put("validateCode", code);
        // sign encrypts the first two characters of the phone followed by the first two of the
        // password; for example, phone 13800001111 with password Ab12cd!x gives "13Ab".
        // substring(0, 2) throws StringIndexOutOfBoundsException if either string is shorter than
        // two characters, so it relies on the earlier checks having accepted both.
        map.put("sign", PasswordEncryptor.encrypt(phone.substring(0, 2) + password.substring(0, 2)));
        String shipName = etRegistName.getText().toString().trim();
        // The ship name and invite code are trimmed and sent only when non-empty, so the server
        // never receives them as empty values.
        if(!TextUtils.isEmpty(shipName)){
            map.put("registShipName",shipName);
        }
        String code2 = etRecodeCode.getText().toString().trim();
        if(!TextUtils.isEmpty(code2)){
            map.put("inviteCode",code2);
        }
        OkHttpUtils.post().
                url(ApiUrls.REGISTER_URL).
                params(CommonParams.fillCommonParams(map)).
                build().execute(new BaseCallback<CommonResponse<Object>>(this, this.hostContext) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(CommonResponse<Object> response, int id) {
                response.toString();
                if (response.isSuccess()) {
                    // The shared DriverInfoHolder instance is cleared before auto-login with the
                    // phone and password that were just validated.
                    DriverInfoHolder.getInstance().clear();
                    loginAfterRegister(phone, password);
                } else {
                    // For any failure except this exact wrong-code message, the counter is set to
                    // 1 and the code field is cleared. A running countdown then restores the
                    // button on its next tick. With the wrong-code message, the countdown and the
                    // typed code are kept so the user can correct the code.
                    if(!response.getMessage().equals("您输入验证码有误,请确认后重新提交")){
                        countdown = 1;
                        etCode.setText("");
                    }
                    showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * 注册成功后直接使用手机号密码登录
     */
    public void loginAfterRegister(String phone, String password) {
        // Login sends the password through PasswordEncryptor.encrypt. On success, any "h5Event"
        // extra from the launching intent is forwarded to MainActivity with isLogin set to true.
        // Without that extra an empty bundle is passed.
        UserApi.login(hostContext, phone, PasswordEncryptor.encrypt(password), new UserApi.LoginCallback() {
            @Override
            public void onLoginSuccess(User user) {

                Bundle bundle = new Bundle();
                if (getIntent().getExtras() != null) {
                    if (getIntent().getExtras().containsKey("h5Event")) {
                        H5LauchEvent event = (H5LauchEvent) getIntent().getExtras().getSerializable("h5Event");
                        event.setIsLogin(true);
                        bundle.putSerializable("h5Event", event);
                    }
                }
                NavigationUtils.startActivity(hostContext, MainActivity.class, bundle);
            }

            @Override
            public void onLoginFailed(CommonResponse response) {

            }
        });
    }


    /**
     * Checked shows the password in plain text; unchecked masks it again.
     */
    @OnCheckedChanged(R.id.iv_pwd_show)
    public void showHidenPwd(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Does the same for the confirmation field.
     */
    @OnCheckedChanged(R.id.iv_pwd_show_two)
    public void showHidenPwds(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            etPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("unlogin")) {
                // getString with a default returns "" when the stored value is null.
                unloginSource = bundle.getString("unlogin", "");
            }
        }

        // A new random UUID is stored in the global AppConstants.pendingTokenValue each time this
        // activity initializes, replacing any earlier value.
        AppConstants.pendingTokenValue = UUID.randomUUID().toString();
    }

    @Override
    public CharSequence getTitleText() {
        return "船东注册";
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // The space filter is set only on the first password field, not on the confirmation field.
        etPwd.setFilters(new InputFilter[]{new SpaceInputFilter()});
    }

    @OnClick(R.id.tv_xieyi)
    public void onClickXieYi() {
        // Each agreement link opens an in-app web page with the agreement title shown in the
        // header.
        NavigationUtils.startWebViewPage(hostContext, "https://ship.freight-platform.example/static/userprotocol.html", "《海帆用户服务协议》", "");
    }

    @OnClick(R.id.tv_xieyi2)
    public void onClickXieYi2() {
        NavigationUtils.startWebViewPage(hostContext, "https://ship.freight-platform.example/index.html#/deregulation", "《用户违规行为处理规则》", "");
    }

    @OnClick(R.id.tv_xieyi3)
    public void onClickXieYi3() {
        NavigationUtils.startWebViewPage(hostContext, "https://ship.freight-platform.example/index.html#/walletprotocol", "《电子钱包服务协议》", "");
    }

    @OnClick(R.id.tv_xieyi4)
    public void onClickXieYi4() {
        NavigationUtils.startWebViewPage(getContext(), "https://ship.freight-platform.example/static/PrivacyPolicy.html", "《个人信息保护协议》", "");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate. It runs RegisterActivity_ViewBinding, which fills
        // the @BindView fields and attaches the click and checked-change handlers.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
