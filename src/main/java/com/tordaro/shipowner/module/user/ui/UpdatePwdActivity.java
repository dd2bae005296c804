/*
 * Password change screen: clickUpdate checks the three input fields in a fixed order and stops
 * with a toast at the first one that fails. It then sends the old and new passwords, each passed
 * through PasswordEncryptor.encrypt, in one POST to ApiUrls.UPDATE_PASSWORD_URL along with the
 * common request parameters. A reply whose data state is "1" stores the encrypted new password in
 * MvpApp.userDatabase and closes the screen. Three checkbox handlers switch each field between
 * masked and plain text. The fields and handlers are wired up by UpdatePwdActivity_ViewBinding.
 */
package com.tordaro.shipowner.module.user.ui;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.MvpApp;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.Commonbase;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.utils.assist.RegularExpression;

import app.constants.ApiUrls;

import crypto.PasswordEncryptor;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class UpdatePwdActivity extends BaseActivity {
    /**
     * These view fields are assigned by UpdatePwdActivity_ViewBinding and set back to null by its
     * unbind, so they are only usable between binding and unbinding.
     */
    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_confirm_pwd)
    EditText etConfirmPwd;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.btn_update)
    Button btnUpdate;

    @Override
    public int getLayoutId() {
        return R.layout.act_update_pwd;
    }

    @Override
    public CharSequence getTitleText() {
        return "修改密码";
    }

    /**
     * The checks run in this order: old password not empty, new password not empty, the space
     * check, the format check, confirmation not empty, confirmation matches. Only the first
     * failure is reported.
     */
    @OnClick(R.id.btn_update)
    public void clickUpdate() {
        String oldPwd = etOldPwd.getText().toString();
        if (TextUtils.isEmpty(oldPwd)) {
            showToast("请输入旧密码");
            return;
        }
        String newpwd = etNewPwd.getText().toString();
        if (TextUtils.isEmpty(newpwd)) {
            showToast("请输入新密码");
            return;
        }
        // The password is rejected when RegularExpression.isIncludeSpace returns false.
        if (!RegularExpression.isIncludeSpace(newpwd)) {
            showToast("输入的密码不能包含空格");
            return;
        }
        // Any password that RegularExpression.isPassword rejects gets the long message describing
        // the allowed length and character mix.
        if (!RegularExpression.isPassword(newpwd)) {
            showToast("密码必须是8-20个小写字母、大写字母、数字或符号，且小写字母、大写字母、数字和符号至少包含三种");
            return;
        }
        // Only the confirmation is trimmed, so the match compares the untrimmed new password with
        // the trimmed confirmation. For example, new "Abcd1234" and confirm "Abcd1234 " are
        // treated as equal.
        String confirpwd = etConfirmPwd.getText().toString().trim();
        if (TextUtils.isEmpty(confirpwd)) {
            showToast("请输入确认密码");
            return;
        }
        if (!newpwd.equals(confirpwd)) {
            showToast("新密码跟确认密码不一致");
            return;
        }
        // From here on, newpwd holds the encrypted form. That encrypted value is both sent and
        // later saved locally.
        newpwd = PasswordEncryptor.encrypt(newpwd);
        Map<String, String> parmas = new HashMap<>();
        parmas.put("password", PasswordEncryptor.encrypt(oldPwd));
        parmas.put("newPassword", newpwd);
        // The anonymous callback needs an effectively final copy, because newpwd is reassigned
        // above.
        final String finalNewpwd = newpwd;
        OkHttpUtils.post()
                .url(ApiUrls.UPDATE_PASSWORD_URL)
                .params(CommonParams.fillCommonParams(parmas))
                .build()
                .execute(new BaseCallback<CommonResponse<Commonbase>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Commonbase> response, int id) {
                        response.toString();
                        // The password counts as changed only when the response did not fail and
                        // its data state is "1". Any other state shows the server's message. A
                        // failed response or null data shows nothing here.
                        if (!response.isFailed()) {
                            Commonbase basebean = response.getData();
                            if (basebean != null && "1".equals(basebean.getState())) {
                                showToast("修改密码成功");
                                MvpApp.userDatabase.updatePassword(finalNewpwd);
                                finish();
                            } else if (basebean != null)
                                showToast(basebean.getMessage());
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }
                });

    }

    @Override
    public void bindViews() {
        super.bindViews();

    }

    /**
     * When the old-password toggle is checked, the field shows plain text. When unchecked, it
     * masks the text again.
     */
    @OnCheckedChanged(R.id.iv_pwd_show)
    public void showHidenPwd(CompoundButton cb, boolean show) {
        if (show) {
            etOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Same toggle behaviour for the confirmation field.
     */
    @OnCheckedChanged(R.id.iv_pwd_show_s)
    public void showHidenPwds(CompoundButton cb, boolean show) {
        if (show) {
            etConfirmPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etConfirmPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * Same toggle behaviour for the new-password field.
     */
    @OnCheckedChanged(R.id.iv_pwd_show_two)
    public void showHidenPwdt(CompoundButton cb, boolean show) {
        if (show) {
            etNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            etNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
