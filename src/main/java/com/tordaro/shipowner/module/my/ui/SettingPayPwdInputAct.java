/*
 * Lets the user set a new numeric payment password by entering it twice, prove identity with the
 * current password before setting one, or only check the current password. Digits come from the
 * custom Keyboard, whose key clicks append, delete or confirm in the PayEditText. A full field
 * also fires onInputFinished, and both paths run the same branch on verifyIdentity and firstInput.
 * Intent extras read in initBeforeViews pick the mode. A successful check either returns RESULT_OK
 * or switches to set mode, and a matching second entry goes to savePayPassword, which on success
 * marks the locally stored user as having a payment password.
 */
package com.tordaro.shipowner.module.my.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.ui.AuthInfoActivity;
import com.tordaro.shipowner.widget.board.Keyboard;
import com.tordaro.shipowner.widget.board.PayEditText;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import app.constants.ApiUrls;
import crypto.PasswordEncryptor;
import app.data.DriverUserDb;

import java.util.HashMap;

import okhttp3.Call;

/**
 * Description : 设置支付密码
 */

public class SettingPayPwdInputAct extends BaseActivity {
    /**
     * Key labels in grid order: positions 0–8 are the digits 1–9, position 9 is backspace, 10 is 0
     * and 11 is the confirm key; onKeyClick depends on these exact positions.
     */
    public static final String[] keyboardKeys = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成"};
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.payEditText_pay)
    PayEditText PayEditText_pay;
    @BindView(R.id.tv_input_title)
    TextView tv_input_title;
    @BindView(R.id.keyboardView_pay)
    Keyboard keyboardView_pay;
    /**
     * True only while waiting for the first of the two entries; after that the screen stays in
     * confirm mode and compares each full entry with firstPassword.
     */
    public Boolean firstInput = true;
    /**
     * The entry the next one must match; every non-matching confirm entry overwrites it as well.
     */
    public String firstPassword = "";
    /**
     * When true, full entries are checked against the server as the current password instead of
     * being collected as a new one; cleared once that check succeeds outside checkMode.
     */
    public boolean verifyIdentity = false;  // 验证身份标志位
    /**
     * Only takes effect together with verifyIdentity: a successful check then finishes with
     * RESULT_OK instead of going on to password setting.
     */
    public boolean checkMode = false;       // 仅校验原支付密码（用于安全验证）

    public final void initKeyboard() {//输入键盘
        keyboardView_pay.setKeyboardKeys(keyboardKeys);
    }

    @Override
    public void bindViews() {
        super.bindViews();

        keyboardView_pay.setOnClickKeyboardListener(new Keyboard.KeyboardClickListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Given the key order, this covers positions 0–8 and 10; for example, position 10
                // appends "0".
                if (position < 11 && position != 9) {    //点击0~9按钮
                    PayEditText_pay.appendText(value);
                } else if (position == 9) {              //点击退格键
                    PayEditText_pay.deleteLast();
                } else if (position == 11) {
                    // The confirm key does nothing until the field is full. The branch below
                    // repeats the one in onInputFinished, so both paths must stay in step.
                    String inputValue = PayEditText_pay.getText();
                    if (inputValue.length() < PayEditText.PASSWORD_LENGTH) {
                        return;
                    }
                    // Example: with verifyIdentity false and firstInput true, entering 123456
                    // stores it, and 400 ms later the title changes and the field empties for the
                    // confirmation.
                    if (verifyIdentity) {
                        submitVerifyPassword(inputValue);
                    } else if (firstInput) {          //输入第一次密码
                        firstInput = false;
                        firstPassword = inputValue;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tv_input_title.setText("请再次确认密码");
                                PayEditText_pay.clear();
                            }
                        }, 400);
                    } else {                                  //输入第二次密码
                        // A mismatch does not restart from the first entry: the wrong value
                        // becomes the new firstPassword, so the user is asked to repeat that
                        // value.
                        if (!inputValue.equals(firstPassword)) {
                            showToast("确认密码输入错误，请重新输入！");
                            firstInput = false;
                            firstPassword = inputValue;
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    tv_input_title.setText("请再次确认密码");
                                    PayEditText_pay.clear();
                                }
                            }, 400);
                        } else {
                            //保存密码到后台服务器 提交验证
                            savePayPassword(firstPassword);
                        }
                    }
                }
            }
        });

        // Fires once the field is full, so typing the last digit moves the flow forward without
        // the confirm key.
        PayEditText_pay.setOnInputFinishedListener(new PayEditText.InputFinishedListener() {
            @Override
            public void onInputFinished(String value) {
                if (verifyIdentity) {
                    //输入完成,提交给后台校验
                    submitVerifyPassword(value);
                } else if (firstInput) {          //输入第一次密码
                    firstInput = false;
                    firstPassword = value;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tv_input_title.setText("请再次确认密码");
                            PayEditText_pay.clear();
                        }
                    }, 400);
                } else {
                    if (!value.equals(firstPassword)) {
                        showToast("确认密码输入错误，请重新输入！");
                        firstInput = false;
                        firstPassword = value;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                tv_input_title.setText("请再次确认密码");
                                PayEditText_pay.clear();
                            }
                        }, 400);
                    } else {
                        //保存密码到后台服务器 提交验证
                        savePayPassword(firstPassword);
                    }
                }
            }
        });
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // Both flags stay false when their extras are absent, which gives the plain enter-twice
        // flow.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("isCheck")) {
            checkMode = getIntent().getExtras().getBoolean("isCheck", false);
        }
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("isYanzhengShenfen")) {
            //是否是验证身份(验证身份原支付密码)
            verifyIdentity = getIntent().getExtras().getBoolean("isYanzhengShenfen", false);
        }
        // In verify mode the title asks for the original password; otherwise the layout's own
        // title text is kept.
        if (verifyIdentity) {
            tv_input_title.setText("请输入原支付密码，以验证身份");
        }
        initKeyboard();
    }

    @OnClick({R.id.tv_cancel})
    public void onViewClicked() {
        hideKeyboard();
        finish();
    }

    /**
     * 提交后台验证支付密码
     *
     * @param value 输入密码值
     */
    public void submitVerifyPassword(String value) {
        // The password is encrypted with PasswordEncryptor and sent as the payPassword form field.
        HashMap<String, String> paramMap = new HashMap<>();
        String encryPydata = PasswordEncryptor.encrypt(value);
        paramMap.put("payPassword", encryPydata);
        OkHttpUtils.post()
                .url(ApiUrls.CHECK_PAY_PASSWORD_URL)
                .params(paramMap)
                .build()
                .execute(new BaseCallback<CommonResponse<Object>>(this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<Object> response, int id) {
                        // On success, checkMode finishes with RESULT_OK; otherwise the screen
                        // switches to set mode with firstInput still true, so the next full entry
                        // becomes the first new password. On failure the typed field is left as it
                        // is and only the server message is shown.
                        if (response.isSuccess()) {
                            if (checkMode) {
                                // 仅校验：提示后直接关闭并返回成功
                                showToast(response.getMessage());
                                setResult(RESULT_OK);
                                finish();
                            } else {
                                verifyIdentity = false;
                                tv_input_title.setText("请输入支付密码");
                                PayEditText_pay.clear();
                            }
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
     * 提交后台保存支付密码
     *
     * @param firstPassword 保存密码
     */
    public void savePayPassword(String firstPassword) {
        HashMap<String, String> paramMap = new HashMap<>();
        String encryPydata = PasswordEncryptor.encrypt(firstPassword);
        paramMap.put("payPassword", encryPydata);
        OkHttpUtils.post()
                .url(ApiUrls.SET_PAY_PASSWORD_URL)
                .params(paramMap)
                .build()
                .execute(new BaseCallback<CommonResponse<Object>>(this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<Object> response, int id) {
                        //设置支付密码成功
                        if (response.isSuccess()) {
                            // Sets payCodeState to "1" on the stored DriverUserInfo, so later
                            // local reads show that a payment password exists without another
                            // request.
                            DriverUserInfo userInfo = DriverUserDb.getInstance().loadDriverUserInfo();
                            userInfo.setPayCodeState("1");
                            DriverUserDb.getInstance().saveDriverUserInfo(userInfo);
                            Bundle mBundle = getIntent().getExtras();
                            // The optional router extra picks a follow-up screen to open before
                            // this one finishes; any other value, or no extra, only finishes.
                            if (mBundle != null && getIntent().getExtras().containsKey("router")) {
                                String router = getIntent().getExtras().getString("router");
                                if (router.equals("SettingActivity")) {
                                    NavigationUtils.startActivity(hostContext, SettingActivity.class);
                                } else if (router.equals("AuthInfoActivity")) {
                                    NavigationUtils.startActivity(hostContext, AuthInfoActivity.class);
                                }
                            }
                            finish();
                        }
                        // Runs on success and on failure, so the server message is shown either
                        // way.
                        showToast(response.getMessage());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });
    }

    @Override
    public CharSequence getTitleText() {
        return "设置支付密码";
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_pay_pwd_step_one;
    }


}
