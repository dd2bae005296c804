/*
 * Asks for the payment password before a sensitive action. Once the server accepts it, the screen
 * either withdraws money or opens a follow-up screen chosen by the passwordType and router extras.
 * initBeforeViews copies the withdrawal details from the intent into fields. bindViews wires the
 * custom Keyboard, the PayEditText and the SMS-code row, which hands the same details to
 * WithdrawMoneyPwdAct instead. A full field or the confirm key calls submitVerifyPassword, whose
 * success leads to routeAfterVerify and, for withdrawals, to submitWithdraw, which posts a String
 * event that onTitleEvent matches on.
 */
package com.tordaro.shipowner.module.my.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.AccomplishActivity;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.bankcard.ui.BankCardManagerAct;
import com.tordaro.shipowner.module.shipcaptainmain.entity.SignCodeSerializableHasMap;
import com.tordaro.shipowner.module.shipcaptainmain.ui.user.UserManageAct;
import com.tordaro.shipowner.module.user.ui.AuthSfzActivity;
import com.tordaro.shipowner.widget.board.Keyboard;
import com.tordaro.shipowner.widget.board.PayEditText;
import com.tordaro.shipowner.widget.dialog.UserProgressDialog;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import app.constants.ApiUrls;
import crypto.PasswordEncryptor;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

/**
 * Description : 签约月结-验证码验证
 */

public class SignMonthCodeAct extends BaseActivity {

    /**
     * Same key order as the password setup screen: positions 0–8 are 1–9, 9 is backspace, 10 is 0
     * and 11 confirms.
     */
    public static final String[] keyboardKeys = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "<<", "0", "完成"};

    @BindView(R.id.sign_payEditText_pay)
    PayEditText sign_payEditText_pay;
    @BindView(R.id.sign_keyboardView_pay)
    Keyboard sign_keyboardView_pay;

    @BindView(R.id.ll_sms_code)
    LinearLayout mLlSmsCode;
    @BindView(R.id.tv_sms_code)
    TextView tvSmsCode;

    /**
     * Filled from intent extras in initBeforeViews; passwordType and bankCode stay "" when their
     * extras are absent, which selects the withdrawal path and later blocks submitWithdraw, while
     * routerType has no default and tag is never set here.
     */
    public String money, cardId, userNote = "", bankCode = "", passwordType = "", sundry = "", routerType;
    public ArrayList<String> itemList = new ArrayList<>();
    public boolean submitting = false;
    public int pendingCount = 0;
    public HashMap<String, String> paramMap = new HashMap<>();
    public SignCodeSerializableHasMap signCodeMap;
    public String tag = "";
    public UserProgressDialog progressDialog3;

    private void initKeyboard() {//输入键盘
        sign_keyboardView_pay.setKeyboardKeys(keyboardKeys);
    }


    @Override
    public void bindViews() {
        super.bindViews();

        // The dialog is created here, before any request can show it.
        progressDialog3 = new UserProgressDialog(SignMonthCodeAct.this);
        initKeyboard();
        // The SMS row forwards the withdrawal details to WithdrawMoneyPwdAct, writing bankCode
        // back under the BankCode key it was read from.
        mLlSmsCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("money", money);
                bundle.putString("cardId", cardId);
                bundle.putString("BankCode", bankCode);
                bundle.putString("userNote", userNote);
                bundle.putString("passwordType", passwordType);
                bundle.putString("router", routerType);
                bundle.putString("tag", tag);
                NavigationUtils.startActivityWithBundle(hostContext, WithdrawMoneyPwdAct.class, bundle);
            }
        });

        sign_keyboardView_pay.setOnClickKeyboardListener(new Keyboard.KeyboardClickListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Position 10 is the 0 key, so digits are every position below 11 except 9.
                if (position < 11 && position != 9) {    //点击0~9按钮
                    sign_payEditText_pay.appendText(value);
                } else if (position == 9) {              //点击退格键
                    sign_payEditText_pay.deleteLast();
                } else if (position == 11) {
                    // Unlike the full-field path, the confirm key submits whatever has been typed
                    // so far, even a partial entry; an empty one is stopped in
                    // submitVerifyPassword.
                    String inputValue = sign_payEditText_pay.getText();
                    //输入完成,提交给后台校验
                    submitVerifyPassword(inputValue);
                }
            }
        });

        sign_payEditText_pay.setOnInputFinishedListener(new PayEditText.InputFinishedListener() {
            @Override
            public void onInputFinished(String value) {
                //输入完成,提交给后台校验
                submitVerifyPassword(value);
            }
        });
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null && getIntent().getExtras() != null) {
            // Each field keeps its default when its key is missing; for example, without BankCode
            // the field stays "" and submitWithdraw refuses to send.
            if (getIntent().getExtras().containsKey("money")) {
                money = getIntent().getExtras().getString("money");
            }
            if (getIntent().getExtras().containsKey("cardId")) {
                cardId = getIntent().getExtras().getString("cardId");
            }
            if (getIntent().getExtras().containsKey("userNote")) {
                userNote = getIntent().getExtras().getString("userNote");
            }
            if (getIntent().getExtras().containsKey("BankCode")) {
                bankCode = getIntent().getExtras().getString("BankCode");
            }
            if (getIntent().getExtras().containsKey("passwordType")) {
                passwordType = getIntent().getExtras().getString("passwordType");
            }

            if (getIntent().getExtras().containsKey("router")) {
                routerType = getIntent().getExtras().getString("router");
            }
        }

    }


    /**
     * 验证支付密码成功后的路由处理
     */
    public final void routeAfterVerify() {
        // passwordType "5" opens the bank card list with full numbers shown, and "6" opens a
        // screen picked by routerType. Any other value, including the default "", runs the
        // withdrawal. With "6" and any other router value, nothing opens.
        if (passwordType.equals("5")) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_show_all", true);
            NavigationUtils.startActivityWithBundle(hostContext, BankCardManagerAct.class, bundle);
        } else if (passwordType.equals("6")) {
            if ("Router_Captain".equals(routerType)) {
                NavigationUtils.startActivity(hostContext, UserManageAct.class);
            } else if ("Router_Shipper".equals(routerType)) {
                NavigationUtils.startActivity(hostContext, AuthSfzActivity.class);
            }
        } else {
            // 提现：验证通过后调用提现接口
            submitWithdraw();
        }
    }

    /**
     * 提交后台验证支付密码
     *
     * @param value 输入密码值
     */
    public void submitVerifyPassword(String value) {
        // An empty entry only prompts and sends nothing, so the progress dialog is not shown for
        // it.
        if (TextUtils.isEmpty(value)) {
            showToast("请输入支付密码");
            return;
        }
        progressDialog3.show();
        HashMap<String, String> paramMap = new HashMap<>();
        String encryPydata = PasswordEncryptor.encrypt(value);
        paramMap.put("payPassword", encryPydata);
        // fillCommonParams adds the shared request fields alongside the encrypted password before
        // posting.
        OkHttpUtils.post()
                .url(ApiUrls.CHECK_PAY_PASSWORD_URL)
                .params(CommonParams.fillCommonParams(paramMap))
                .build()
                .execute(new BaseCallback<CommonResponse<Object>>(this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<Object> response, int id) {
                        // The dialog closes before branching; a rejected password empties the
                        // field for a retry, and the server message is shown in both cases.
                        progressDialog3.cancel();
                        if (response.isSuccess()) {
                            routeAfterVerify();
                        } else {
                            sign_payEditText_pay.clear();
                        }
                        showToast(response.getMessage());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (progressDialog3 != null) progressDialog3.cancel();
                    }
                });
    }

    /**
     * 调用提现接口
     */
    public void submitWithdraw() {
        HashMap<String, String> paramMap = new HashMap<>();
        // The bank check comes before the dialog is shown, so this early return leaves no dialog
        // open.
        if (TextUtils.isEmpty(bankCode)) {
            showToast("请选择要提现的业务银行");
            return;
        }
        paramMap.put("money", money);
        paramMap.put("cardId", cardId);
        paramMap.put("userNote", userNote);
        paramMap.put("bankCode", bankCode);

        progressDialog3.show();
        OkHttpUtils.post()
                .url(ApiUrls.WITHDRAW_URL)
                .params(CommonParams.fillCommonParams(paramMap))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        progressDialog3.cancel();
                        if (response.isSuccess()) {
                            Commonbase data = response.getData();
                            // Success needs both a successful response and data status "1"; a
                            // successful response with another status shows data's message, and
                            // null data shows nothing.
                            if (data != null && "1".equals(data.getStatus())) {
                                // onTitleEvent compares against this exact text, so the two
                                // strings must stay identical for the event to finish screens.
                                EventBus.getDefault().post("验证码提现成功");
                                finish();
                                Intent intent = new Intent(SignMonthCodeAct.this, AccomplishActivity.class);
                                intent.putExtra("title", "提现成功！");
                                intent.putExtra("hint", "请注意查看账户");
                                startActivity(intent);
                            } else if (data != null) {
                                showToast(data.getMessage());
                            }
                        } else {
                            showToast(response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (progressDialog3 != null) progressDialog3.cancel();
                    }
                });
    }

    @Override
    public CharSequence getTitleText() {
        // Besides returning the title, modes "5" and "6" relabel the SMS row; the withdrawal mode
        // keeps the layout's label.
        if (passwordType.equals("5")) {
            tvSmsCode.setText("短信验证码验证");
            return "查看完整卡号";
        }
        if (passwordType.equals("6")) {
            tvSmsCode.setText("短信验证码验证");
            return "验证";
        }
        return "提现验证";
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_sign_month_code;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTitleEvent(String title) {
        // Events are matched by their text, so any posted String equal to the withdrawal-success
        // text finishes this screen.
        if (title.equals("验证码提现成功")) {
            finish();
        }
    }

}
