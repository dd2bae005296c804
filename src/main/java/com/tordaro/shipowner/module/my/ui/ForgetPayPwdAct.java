/*
 * First step of resetting the payment password, which checks the user's identity card number with
 * the server. Stored driver info is loaded in initBeforeViews and then used in bindViews to fill
 * in the name, so bindViews depends on that load having run first. Tapping next trims the entered
 * number and checks it with IdCardUtils. It then posts the number, plus the shared parameters from
 * CommonParams, to CHECK_ID_CARD_URL. On success it opens SettingPayPwdInputAct with
 * isYanzhengShenfen set to false and closes this screen.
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

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.IdCardUtils;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.builder.PostFormBuilder;

import java.util.HashMap;
import java.util.Map;

import app.constants.ApiUrls;
import app.data.DriverUserDb;
import okhttp3.Call;

/**
 * 忘记支付密码
 */
public class ForgetPayPwdAct extends BaseActivity {

    @BindView(R.id.tv_name_title)
    TextView tvNameTitle;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Null when DriverUserDb has no stored driver, and bindViews guards against that case.
     */
    public DriverUserInfo userInfo;
    /**
     * Overwritten on every tap of next with the trimmed contents of the ID field.
     */
    public String idCard;

    @Override
    public int getLayoutId() {
        return R.layout.act_forgot_pay_pwd;
    }

    @Override
    public CharSequence getTitleText() {
        return "忘记支付密码";
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        userInfo = DriverUserDb.getInstance().loadDriverUserInfo();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Without stored info, the name field keeps whatever the layout gives it.
        if (userInfo != null) {
            etName.setText(userInfo.getName());
        }
    }

    @OnClick(R.id.btn_next)
    public void onViewClicked() {
        // Trimming removes surrounding spaces, so a number pasted with padding can still pass the
        // checks below.
        idCard = etIdcard.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            showToast("请输入身份证号");
            return;
        }
        // Only a non-empty number accepted by IdCardUtils.isValid reaches the server; an empty or
        // rejected number gets a toast and no request is sent.
        if (!IdCardUtils.isValid(idCard)) {
            showToast("身份证号不正确");
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("idCardNo", idCard);

        PostFormBuilder postFormBuilder = OkHttpUtils.post().url(ApiUrls.CHECK_ID_CARD_URL);

        // The map passes through CommonParams.fillCommonParams before it is sent, so any shared
        // fields go with idCardNo.
        postFormBuilder.params(CommonParams.fillCommonParams(params)).build()
                .execute(new BaseCallback<CommonResponse<Object>>(ForgetPayPwdAct.this, hostContext) {
                    @Override
                    public void onResponse(CommonResponse<Object> response, int id) {
                        if (response.isSuccess()) {
                            Bundle bundle = new Bundle();
                            // The next screen receives isYanzhengShenfen as false, and that screen
                            // reads the flag.
                            bundle.putBoolean("isYanzhengShenfen", false);
                            NavigationUtils.startActivityWithBundle(hostContext, SettingPayPwdInputAct.class, bundle);
                            finish();
                        }
                        // The server message is shown on both outcomes; on success it is shown
                        // after finish, once the next screen has been started.
                        showToast(response.getMessage());
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }
                });
    }
}
