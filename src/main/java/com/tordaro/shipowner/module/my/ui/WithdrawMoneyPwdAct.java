/*
 * Screen that asks the user for a verification code and, once the server accepts it, carries out
 * one of several actions chosen by the passwordType extra: account write-off ("4"), showing the
 * full bank card number ("5"), authentication routing ("6"), or a withdrawal for any other value.
 * initBeforeViews copies the intent extras into fields that every later step branches on, and
 * bindViews sets the button label and creates the progress dialog. The code button requests a code
 * of the matching type and starts a one-second countdown. The submit button verifies the entered
 * code, then goes on to navigateAfterVerify or, for write-off, to requestLogout.
 */
package com.tordaro.shipowner.module.my.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.AccomplishActivity;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.bankcard.ui.BankCardManagerAct;
import com.tordaro.shipowner.module.shipcaptainmain.ui.user.UserManageAct;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.ui.AuthSfzActivity;
import com.tordaro.shipowner.module.user.ui.LoginActivity;
import com.tordaro.shipowner.widget.dialog.UserProgressDialog;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import app.constants.ApiUrls;

import org.greenrobot.eventbus.EventBus;

import login.UserPrefs;

import app.data.DriverUserDb;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class WithdrawMoneyPwdAct extends BaseActivity {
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
    /**
     * Created in bindViews and shown only while submitWithdraw's request is in flight; both
     * callbacks of that request cancel it.
     */
    public UserProgressDialog progressDialog5;

    /**
     * Withdrawal amount and target card id copied from the extras; they stay null when the caller
     * omits them and are sent as they are by submitWithdraw.
     */
    public String money;
    public String cardId;
    /**
     * Holds the value the next tick decrements; tickCountdown puts it back to 60 once it reaches
     * 1, so each code request shows 59 down to 1.
     */
    public int countdownSeconds = 60;// 获取验证码按钮的倒计时（秒）
    public String userNote = "";
    public String bankCode = "";
    /**
     * Defaults to an empty string so the equals checks never run on null when the extra is
     * missing, and a missing passwordType selects the withdrawal branch everywhere.
     */
    public String passwordType = "";
    /**
     * Read only for passwordType "6", where it picks the screen that follows a successful
     * verification.
     */
    public String router;
    public String tag = "";
    public String pendingCode;

    @Override
    public int getLayoutId() {
        return R.layout.act_setting_pay_pwd;
    }

    @Override
    public CharSequence getTitleText() {
        // Uses the same passwordType codes as the request branches below; any other value,
        // including the empty default, gets the withdrawal title.
        if (passwordType.equals("4")) {
            return "注销";
        } else if (passwordType.equals("5")) {
            return "查看完整卡号";
        } else if (passwordType.equals("6")) {
            return "验证";
        } else {
            return "提现验证";
        }
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        this.driverUserInfo = DriverUserDb.getInstance()
                .loadDriverUserInfo();
        // Each extra is copied only when its key exists, so the fields keep their defaults
        // otherwise; the bank code arrives under the key "BankCode" but is sent as the parameter
        // "bankCode".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("money")) {
                money = bundle.getString("money");
            }
            if (bundle.containsKey("cardId")) {
                cardId = bundle.getString("cardId");
            }
            if (bundle.containsKey("userNote")) {
                userNote = bundle.getString("userNote");
            }
            if (bundle.containsKey("passwordType")) {
                passwordType = bundle.getString("passwordType");
            }
            if (bundle.containsKey("router")) {
                router = bundle.getString("router");
            }
            if (bundle.containsKey("BankCode")) {
                bankCode = bundle.getString("BankCode");
            }
            if (bundle.containsKey("tag")) {
                tag = bundle.getString("tag");
            }
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Only write-off relabels the submit button; other modes keep the layout's text.
        if (passwordType.equals("4")) {
            btnUpdate.setText("确定注销");
        }
        etUsername.setText(UserPrefs.getUserName());
        progressDialog5 = new UserProgressDialog(this);
    }

    @OnClick(R.id.btn_code)
    public void clickCode() {
        final Map<String, String> params = new HashMap<>();
        // Each mode requests a code of its own type, and the same type string is sent again when
        // that code is verified.
        if (passwordType.equals("4")) {
            params.put("verificationCodeType", "userWriteOff");
        } else if (passwordType.equals("5")) {
            params.put("verificationCodeType", "viewCard");
        } else if (passwordType.equals("6")) {
            params.put("verificationCodeType", "authentication");
        } else {
            params.put("verificationCodeType", "withdrawal");
        }

        String url = ApiUrls.VERIFICATION_CODE_URL;

        OkHttpUtils
                .post()
                .url(url)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<Object>>(this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<Object> response, int id) {
                        response.toString();
                        // On success the button is disabled before the countdown starts, so no
                        // second request can be sent until tickCountdown enables it again; on
                        // failure the button stays usable.
                        if (response.isSuccess()) {
                            showToast(response.getMessage());
                            btnCode.setEnabled(false);
                            btnCode.setClickable(false);
                            tickCountdown();
                        } else {
                            showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    @OnClick(R.id.btn_update)
    public void clickLogin() {
        final String code = etCode.getText().toString();
        // An empty code is rejected locally, with no network call.
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // Write-off is verified in its own method because its success path logs the user out
        // instead of navigating.
        if (passwordType.equals("4")) {
            verifyWriteOffCode(code);
            return;
        }

        final Map<String, String> params = new HashMap<>();
        String url = ApiUrls.VERIFY_CODE_URL;
        if (passwordType.equals("5")) {
            params.put("verificationCodeType", "viewCard");
        } else if (passwordType.equals("6")) {
            params.put("verificationCodeType", "authentication");
        } else {
            params.put("verificationCodeType", "withdrawal");
        }
        params.put("code", code);
        OkHttpUtils
                .post()
                .url(url)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<Object>>(this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<Object> response, int id) {
                        // Failures show the server's message and leave the user on this screen to
                        // retry.
                        if (response.isSuccess()) {
                            navigateAfterVerify();
                        } else {
                            showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * For "5" it opens the card manager with is_show_all set, for "6" it opens the screen named by
     * router (no other router value does anything), and for anything else it submits the
     * withdrawal. This activity is not finished on the "5" and "6" paths.
     */
    public final void navigateAfterVerify() {
        if (passwordType.equals("5")) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_show_all", true);
            NavigationUtils.startActivityWithBundle(hostContext,
                    BankCardManagerAct.class, bundle);
        } else if (passwordType.equals("6")) {
            if ("Router_Captain".equals(router)) {
                NavigationUtils.startActivity(hostContext, UserManageAct.class);
            } else if ("Router_Shipper".equals(router)) {
                NavigationUtils.startActivity(hostContext, AuthSfzActivity.class);
            }
        } else {
            submitWithdraw();
        }
    }

    private void cleanupAfterLogout() {

    }

    /**
     * Checks a userWriteOff code against the same endpoint clickLogin uses; only a successful
     * result goes on to requestLogout.
     */
    public final void verifyWriteOffCode(String code) {
        final Map<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("verificationCodeType", "userWriteOff");
        OkHttpUtils
                .post()
                .url(ApiUrls.VERIFY_CODE_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<Object>>(this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<Object> response, int id) {
                        if (response.isSuccess()) {
                            requestLogout();
                        } else {
                            showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    /**
     * Success needs both a successful response and data whose state is "1". Then an event is
     * posted, this screen finishes and a completion screen opens with a title and hint. Any other
     * state shows the data's message, and a successful response with no data shows nothing.
     */
    public void submitWithdraw() {
        final Map<String, String> params = new HashMap<>();
        params.put("money", money);
        params.put("cardId", cardId);
        params.put("userNote", userNote);
        params.put("bankCode", bankCode);
        // Shown before the request; onResponse cancels it before its first check and onError
        // cancels it too, so it closes on every outcome.
        progressDialog5.show();
        OkHttpUtils
                .post()
                .url(ApiUrls.WITHDRAW_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {

                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        progressDialog5.cancel();
                        response.toString();
                        if (response.isSuccess()) {
                            Commonbase res = response.getData();
                            if (res != null && "1".equals(res.getState())) {
                                EventBus.getDefault().post("验证码提现成功");
                                finish();
                                // finish() only marks this activity to close, so its context can
                                // still start the completion screen.
                                Intent intent = new Intent(WithdrawMoneyPwdAct.this,
                                        AccomplishActivity.class);
                                intent.putExtra("title", "提现成功！");
                                intent.putExtra("hint", "请注意查看账户");
                                startActivity(intent);
                            } else if (res != null) {
                                showToast(res.getMessage());
                            }
                        } else {
                            showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (progressDialog5 != null) {
                            progressDialog5.cancel();
                        }
                    }
                });
    }

    /**
     * Updates the code button once a second by reposting itself on handler. Starting from 60, the
     * first call shows 59s and the 59th shows 1s; the 60th sees 1, restores the counter, the
     * button text and the enabled state, and ends the chain 59 seconds after it began.
     */
    public void tickCountdown() {
        // The check comes before the decrement, so 0s is never shown.
        if (countdownSeconds == 1) {
            countdownSeconds = 60;
            btnCode.setEnabled(true);
            btnCode.setClickable(true);
            btnCode.setText("获取验证码");
            return;
        }
        countdownSeconds--;
        String text = "已发送(" + countdownSeconds + "s)";
        btnCode.setText(text);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tickCountdown();
            }
        }, 1000);
    }

    /**
     * Called only after a verified write-off code, and sends just the common parameters with no
     * fields of its own.
     */
    public final void requestLogout() {
        OkHttpUtils
                .post()
                .url(ApiUrls.UPDATE_IS_ABLE_URL)
                .params(CommonParams.buildCommonParams())
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        Commonbase res = response.getData();
                        // A failed response returns here without any message.
                        if (response.isFailed()) {
                            return;
                        }

                        // On state "1" the login flag is cleared before LoginActivity starts, and
                        // this screen finishes so the back stack no longer holds it.
                        if (res != null && "1".equals(res.state)) {
                            cleanupAfterLogout();
                            UserPrefs.setLoggedIn(false);
                            NavigationUtils.startActivity(hostContext, LoginActivity.class);
                            finish();
                            showToastWithDuration("注销成功", Toast.LENGTH_SHORT);
                        } else if (res != null) {
                            showToast(res.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }
}
