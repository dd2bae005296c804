/*
 * Runs the login screen: phone-and-password login with an optional image captcha, plus WeChat
 * login, and both are gated on an agreement checkbox. clickLogin validates the input and checks a
 * per-number captcha flag in UserPrefs. If the checkbox is unticked, it opens a LoginDialogBinder
 * dialog whose confirm button ticks the box and either reruns clickLogin or starts WeChat. On
 * success the screen opens MainActivity carrying h5Event, or in relogin mode it finishes and sets
 * AccountManagementActivity.accountChanged. initBeforeViews reads the extras and creates the first
 * captcha image before bindViews displays it.
 */
package com.tordaro.shipowner.module.user.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.MvpApp;
import com.tordaro.shipowner.app.UserApi;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.ActivityUtils;
import com.tordaro.shipowner.common.utils.AppInfoUtils;
import com.tordaro.shipowner.common.utils.CaptchaUtil;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.module.goods.entity.H5LauchEvent;
import com.tordaro.shipowner.module.main.ui.MainActivity;
import com.tordaro.shipowner.module.my.ui.AccountManagementActivity;
import com.tordaro.shipowner.module.user.entity.CheckAppUpdate;
import com.tordaro.shipowner.module.user.entity.User;
import com.mirovio.library.utils.QMUIViewHelper;
import com.mirovio.library.utils.assist.RegularExpression;
import com.mirovio.library.utils.system.AppUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.tencent.mmkv.MMKV;

import app.constants.AppConstants;

import crypto.PasswordEncryptor;

import wechat.AccountHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import login.UserPrefs;

import java.util.UUID;

import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {

    /**
     * Taken from the intent extras or from onNewIntent, and forwarded to MainActivity,
     * RegisterActivity or AssociateUserActivity. Its login flag is set to true only on success.
     */
    public H5LauchEvent h5Event;

    /**
     * Recomputed from UserPrefs for the current number on each username edit, on resume, and in
     * clickLogin.
     */
    public boolean needCaptcha = false;

    public final String TAG = LoginActivity.class.getSimpleName();

    /**
     * These two values match the dialog types passed to showLoginDialog, which
     * PositiveClickListener checks.
     */
    public final int typeAccountLogin = 1;

    public final int typeWxLogin = 2;

    /**
     * True only when the intent carries a true "relogin" extra. It decides between finishing and
     * opening MainActivity, and whether the back arrow stays visible.
     */
    public boolean isRelogin = false;
    /**
     * Kept current by the username watcher. resetLoginForm uses it as the key for the captcha
     * flag.
     */
    public String userName;
    public String password;
    public CheckAppUpdate appUpdate;
    /**
     * clickLogin compares the typed code with CaptchaUtil's getCode, not with this bitmap.
     */
    public Bitmap captchaBitmap;

    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(R.id.cb_regist)
    CheckBox cb_regist;

    @BindView(R.id.cv_head)
    ImageView cv_head;

    @BindView(R.id.et_login_code)
    EditText etLoginCode;

    @BindView(R.id.et_pwd)
    EditText etPwd;

    @BindView(R.id.et_username)
    EditText etUsername;

    @BindView(R.id.iv_login_code)
    ImageView iv_login_code;

    @BindView(R.id.ll_login_code)
    LinearLayout llLoginCode;

    @BindView(R.id.mIvBack)
    ImageView mIvBack;

    @BindView(R.id.tvVersionName)
    TextView tvVersionName;

    @BindView(R.id.tv_back_pwd)
    TextView tv_back_pwd;

    @BindView(R.id.tv_regist)
    TextView tv_regist;

    @BindView(R.id.tv_xieyi)
    TextView tv_xieyi;

    /**
     * NEW_TASK with CLEAR_TASK finishes every activity in the target task before cls starts.
     * Because NEW_TASK is set, context need not be an Activity.
     */
    public static void startClearTask(Context context, Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    // After a failed login the captcha becomes required for this number.
    public final void resetLoginForm() {
        // A new captcha image is drawn before the row is shown. The flag is keyed by the number
        // used in the failed attempt.
        refreshCaptcha();
        UserPrefs.setCaptchaRequired(this.userName, "1");
        this.llLoginCode.setVisibility(View.VISIBLE);
        this.etPwd.setText("");
        this.etLoginCode.setText("");
    }

    public void refreshCaptcha() {
        // Replaces the image shown. It is called when the user taps the image and after a failed
        // account login.
        this.captchaBitmap = CaptchaUtil.getInstance().createBitmap();
        this.iv_login_code.setImageBitmap(this.captchaBitmap);
    }

    public final void showLoginDialog(int type) {
        // type travels through LoginDialogBinder to PositiveClickListener and decides which login
        // resumes. The dialog width comes from the dp_300 dimension.
        CustomDialog.show(new LoginDialogBinder(this, R.layout.custom_dialogx_layout_private_profile, type)).setWidth((int) getResources().getDimension(R.dimen.dp_300)).setMaskColor(getResources().getColor(R.color.dialog_mask));
    }

    @Override
    public int getLayoutId() {
        // Sets the window to pan rather than resize when the keyboard opens, as a side effect of
        // supplying the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        return R.layout.activity_login;
    }

    @Override
    public CharSequence getTitleText() {
        return "";
    }

    /**
     * Checks run in order, and the first failure shows a toast and stops. For example, "123" fails
     * isTelephone, so the password is never read.
     */
    public void clickLogin() {
        this.userName = this.etUsername.getText().toString().trim();
        if (TextUtils.isEmpty(this.userName)) {
            showToast("请输入手机号码");
            return;
        }
        if (!RegularExpression.isTelephone(this.userName)) {
            showToast("手机号码不正确");
            return;
        }
        this.password = this.etPwd.getText().toString().trim();
        if (TextUtils.isEmpty(this.password)) {
            showToast("请输入密码");
            return;
        }
        // The captcha is compared case-insensitively and only when UserPrefs flags this number.
        // Otherwise any typed code is ignored, even if the row is visible.
        String captchaCode = CaptchaUtil.getInstance().getCode();
        String inputCode = this.etLoginCode.getText().toString().trim();
        this.needCaptcha = UserPrefs.needsCaptcha(this.userName);
        if (this.needCaptcha && !captchaCode.equalsIgnoreCase(inputCode)) {
            showToast("请输入正确的图形验证码");
            // On a mismatch only the typed code is cleared, and the image is not regenerated.
            this.etLoginCode.setText("");
        } else if (!this.cb_regist.isChecked()) {
            // Type 1 dialog: its confirm ticks the box and calls clickLogin again after 500 ms,
            // and that second call passes this check.
            showLoginDialog(1);
        } else {
            // The password was trimmed above, so leading and trailing spaces never reach the
            // encryptor.
            UserApi.loginByAccount(this.hostContext, this.userName, PasswordEncryptor.encrypt(this.password), new UserApi.LoginCallback() {
                @Override
                public void onLoginSuccess(User user) {
                    // In normal mode MainActivity starts with a bundle that is empty when there is
                    // no h5Event, and this activity is not finished here.
                    if (!LoginActivity.this.isRelogin) {
                        Bundle bundle = new Bundle();
                        if (LoginActivity.this.h5Event != null) {
                            LoginActivity.this.h5Event.setIsLogin(Boolean.TRUE);
                            bundle.putSerializable("h5Event", LoginActivity.this.h5Event);
                        }
                        ActivityUtils.startActivityWithBundle(LoginActivity.this.hostContext, MainActivity.class, bundle);
                        return;
                    }
                    LoginActivity.this.finish();
                    AccountManagementActivity.accountChanged = true;
                }

                @Override
                public void onLoginFailed(CommonResponse commonResponse) {
                    // A null response leaves the form untouched and shows nothing.
                    if (commonResponse == null) return;
                    LoginActivity.this.resetLoginForm();
                    LoginActivity.this.showToast(commonResponse.getMessage());
                }
            });
        }
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // Extras are read once here. onNewIntent later updates only h5Event, never isRelogin.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("relogin")) {
            this.isRelogin = getIntent().getExtras().getBoolean("relogin", false);
        }
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("h5Event")) {
            this.h5Event = (H5LauchEvent) getIntent().getExtras().getSerializable("h5Event");
        }
        // Stores a fresh random UUID in AppConstants.pendingTokenValue each time the activity is
        // created.
        AppConstants.pendingTokenValue = UUID.randomUUID().toString();
        // Created before bindViews so that the image can be set at bind time.
        this.captchaBitmap = CaptchaUtil.getInstance().createBitmap();
        this.appUpdate = new CheckAppUpdate(this.hostContext);
    }

    @OnClick({R.id.tv_info_record})
    public void go2AppFiling() {
        ActivityUtils.startWebViewPage(this.hostContext, "https://beian.miit.gov.cn", getString(com.mirovio.library.R.string.app_name), "");
    }

    @OnClick({R.id.tv_rule})
    public void go2RulePage() {
        ActivityUtils.startWebViewPage(this.hostContext, "https://app.example/index.html#/qualificationAndRule/4", "资质与规则", "");
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // The version code and the MMKV patch string are joined as text, not added. For example,
        // name 2.1, code 21 and stored patch "003" give "V2.1 (21003)". With no stored patch the
        // suffix is "000".
        this.tvVersionName.setText("V" + AppInfoUtils.getVersionName(this.hostContext) + " (" + (AppUtil.getVersionCode(MvpApp.getApplication()) + MMKV.defaultMMKV().decodeString(AppConstants.patchVersionKey, "000")) + ")");
        if (!this.isRelogin) {
            // In normal mode a CLOSE event with value 1 is posted and the back arrow is hidden.
            // Relogin keeps the back arrow so the user can return.
            EventBus.getDefault().post(new BaseEvent(EventType.CLOSE, 1));
            this.mIvBack.setVisibility(View.GONE);
        }
        this.mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginActivity.this.finish();
            }
        });
        // Enlarges the checkbox hit area by 100 on the sides, as QMUIViewHelper applies it.
        QMUIViewHelper.expendTouchArea(this.cb_regist, 100);
        // These five views are dispatched by id in onClick below.
        this.tv_back_pwd.setOnClickListener(this);
        this.tv_regist.setOnClickListener(this);
        this.btnLogin.setOnClickListener(this);
        this.iv_login_code.setOnClickListener(this);
        this.tv_xieyi.setOnClickListener(this);
        // Prefills the last used number and places the cursor at its end.
        if (!TextUtils.isEmpty(UserPrefs.getLastUsername())) {
            this.etUsername.setText(UserPrefs.getLastUsername());
            this.etUsername.setSelection(this.etUsername.getText().toString().length());
        }
        this.iv_login_code.setImageBitmap(this.captchaBitmap);
        this.etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // userName is updated even when the field is emptied. Captcha row visibility
                // changes only for non-empty text, so clearing the field leaves the row as it was.
                LoginActivity.this.userName = LoginActivity.this.etUsername.getText().toString().trim();
                if (TextUtils.isEmpty(charSequence)) {
                    return;
                }
                LoginActivity.this.needCaptcha = UserPrefs.needsCaptcha(LoginActivity.this.userName);
                if (LoginActivity.this.needCaptcha) {
                    LoginActivity.this.llLoginCode.setVisibility(View.VISIBLE);
                } else {
                    LoginActivity.this.llLoginCode.setVisibility(View.GONE);
                }
            }
        });
        // Starts the update check at bind time. Cancelling opens the app settings and shows the
        // storage permission message, and confirming does nothing here.
        this.appUpdate.checkUpdate(new CheckAppUpdate.UpdateCallback() {
            @Override
            public void onUpdateConfirmed(String saveToFileName) {
            }

            @Override
            public void onUpdateCancelled() {
                PermissionIntentUtils.openAppSettings(LoginActivity.this.hostContext);
                ToastUtils.showToastWithAppContext(LoginActivity.this.getResources().getString(R.string.permission_read_write));
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Any id not matched below falls through with no action after the base handling.
        int id = view.getId();
        if (R.id.btn_login == id) {
            clickLogin();
        } else if (R.id.tv_back_pwd == id) {
            ActivityUtils.startActivity(this, ResetPasswordActivity.class);
        } else if (R.id.tv_regist == id) {
            // Registration receives h5Event when present, so a web-launched flow continues after
            // signing up.
            Bundle bundle = new Bundle();
            if (this.h5Event != null) {
                bundle.putSerializable("h5Event", this.h5Event);
            }
            ActivityUtils.startActivityWithBundle(this, RegisterActivity.class, bundle);
        } else if (R.id.iv_login_code == id) {
            refreshCaptcha();
        } else if (R.id.tv_xieyi == id) {
            ActivityUtils.startWebViewPage(getContext(), "https://app.example/static/PrivacyPolicy.html", "《个人信息保护协议》", "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a present h5Event extra replaces the stored one. Otherwise the earlier value is
        // kept.
        if (intent.getExtras() != null && intent.getExtras().containsKey("h5Event")) {
            this.h5Event = (H5LauchEvent) intent.getExtras().getSerializable("h5Event");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluates the captcha row on return from another screen. An empty number leaves the
        // row unchanged.
        this.userName = this.etUsername.getText().toString().trim();
        if (TextUtils.isEmpty(this.userName)) {
            return;
        }
        this.needCaptcha = UserPrefs.needsCaptcha(this.userName);
        if (this.needCaptcha) {
            this.llLoginCode.setVisibility(View.VISIBLE);
        } else {
            this.llLoginCode.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.ll_weixin})
    public void onwxLoginClicked() {
        // Type 2 dialog: its confirm starts WeChat login immediately instead of waiting.
        if (this.cb_regist.isChecked()) {
            AccountHelper.loginByWeChat();
        } else {
            showLoginDialog(2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveWeinXinEvent(final BaseEvent baseEvent) {
        // Only WX_CODE events are handled, and their data is the WeChat code sent to loginByCode.
        // The handler runs on the main thread.
        if (baseEvent.type == EventType.WX_CODE) {
            UserApi.loginByCode(this, this.hostContext, baseEvent.data, new UserApi.LoginCallback() {
                @Override
                public void onLoginSuccess(User user) {
                    if (!LoginActivity.this.isRelogin) {
                        Bundle bundle = new Bundle();
                        if (LoginActivity.this.h5Event != null) {
                            LoginActivity.this.h5Event.setIsLogin(Boolean.TRUE);
                            bundle.putSerializable("h5Event", LoginActivity.this.h5Event);
                        }
                        ActivityUtils.startActivityWithBundle(LoginActivity.this.hostContext, MainActivity.class, bundle);
                        return;
                    }
                    LoginActivity.this.finish();
                    AccountManagementActivity.accountChanged = true;
                }

                @Override
                public void onLoginFailed(CommonResponse commonResponse) {
                    if (commonResponse == null) return;
                    // An unbound WeChat account forwards the code as "wxcode", with h5Event if
                    // present, to AssociateUserActivity. Any other failure code only shows its
                    // message.
                    if (commonResponse.getCode().equals("wx_unbind_acct")) {
                        Bundle bundle = new Bundle();
                        bundle.putString("wxcode", baseEvent.data);
                        if (LoginActivity.this.h5Event != null) {
                            bundle.putSerializable("h5Event", LoginActivity.this.h5Event);
                        }
                        ActivityUtils.startActivityWithBundle(LoginActivity.this.hostContext, AssociateUserActivity.class, bundle);
                        return;
                    }
                    LoginActivity.this.showToast(commonResponse.getMessage());
                }
            });
        }
    }

    @OnCheckedChanged({R.id.viewCheck})
    public void showHidenPwd(CompoundButton compoundButton, boolean isChecked) {
        // Checked shows the password as plain text, and unchecked masks it again.
        if (isChecked) {
            this.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            this.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
