/*
 * A bottom-docked keypad that collects a six-digit payment password, submits it for checking and
 * announces success. Each digit key calls appendDigit, which extends the password string and marks
 * one of six slots. The sixth digit triggers submitPassword, which sends the
 * PasswordEncryptor.encrypt result, and on success it posts a PwdEvent on the default EventBus and
 * dismisses the keypad. Delete removes the last digit and clears its slot, and cancel discards the
 * input and closes. Of the BaseView callbacks, the loading ones forward to the top activity,
 * hideKeyboard hides the soft keyboard and hasNetwork returns false; the rest do nothing.
 */
package com.tordaro.shipowner.module.bankcard.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import app.constants.ApiUrls;
import crypto.PasswordEncryptor;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.ActivityStackManager;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.ui.BaseView;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.module.bankcard.entity.PwdEvent;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class PayPwdDialog extends DialogFragment implements BaseView {
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.tv_5)
    TextView tv5;
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_8)
    TextView tv8;
    @BindView(R.id.tv_9)
    TextView tv9;
    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_pw1)
    TextView tvPw1;
    @BindView(R.id.tv_pw2)
    TextView tvPw2;
    @BindView(R.id.tv_pw3)
    TextView tvPw3;
    @BindView(R.id.tv_pw4)
    TextView tvPw4;
    @BindView(R.id.tv_pw5)
    TextView tvPw5;
    @BindView(R.id.tv_pw6)
    TextView tvPw6;
    public Unbinder unbinder;

    /**
     * Holds the digits typed so far, 0 to 6 characters. Its length decides which slot appendDigit
     * fills and which slot delete clears.
     */
    public String password = "";


    public String extraText1 = "";
    public String extraText2 = "";


    public void submitPassword(String password) {
        Map<String, String> params = new HashMap<String, String>();
        // Only the value returned by PasswordEncryptor.encrypt is sent, under payPassword.
        password = PasswordEncryptor.encrypt(password);
        params.put("payPassword", password);

        OkHttpUtils.post().url(ApiUrls.CHECK_PAY_PASSWORD_URL)
                .params(params)
                .build()
                .execute(new BaseCallback<CommonResponse<Object>>(this) {
                    @Override
                    public void onResponse(CommonResponse<Object> commonResponse, int i) {
                        if (commonResponse.isSuccess()) {
                            // Success is signalled only through this event, and subscribers such
                            // as BankCardManagerAct decide what follows.
                            EventBus.getDefault().post(new PwdEvent());
                            PayPwdDialog.this.dismiss();
                        } else {
                            // A failed check shows the server message but keeps all six digits, so
                            // further digits are ignored until delete removes some.
                            ToastUtils.show(PayPwdDialog.this.getActivity(), commonResponse.getMessage(), Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                    }
                });

    }

    public void appendDigit(String digit) {
        // The length before appending picks the slot. For example, "12" has length 2, so the new
        // digit marks tvPw3 and the password becomes three digits.
        int length = password.length();
        // A full password ignores further digits, so each six-digit entry triggers at most one
        // submission.
        if (length == 6) {
            return;
        }
        password += digit;
        switch (length) {
            case 0:
                tvPw1.setText("*");
                break;
            case 1:
                tvPw2.setText("*");
                break;
            case 2:
                tvPw3.setText("*");
                break;
            case 3:
                tvPw4.setText("*");
                break;
            case 4:
                tvPw5.setText("*");
                break;
            case 5:
                tvPw6.setText("*");
                break;
        }
        // the sixth digit completes the password
        if (length == 5) {
            submitPassword(password);
        }
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public void showToastById(int problemRes) {

    }

    @Override
    public void showLoading() {
        // Loading is shown on the topmost activity from ActivityStackManager, which must be a
        // BaseActivity or the cast throws.
        BaseActivity baseActivity = (BaseActivity) ActivityStackManager.getInstance().getTopActivity();
        baseActivity.showLoading();
    }

    @Override
    public void dismissLoading() {
        BaseActivity baseActivity = (BaseActivity) ActivityStackManager.getInstance().getTopActivity();
        baseActivity.dismissLoading();
    }

    @Override
    public void complete() {

    }

    @Override
    public boolean hasNetwork() {
        return false;
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void hideKeyboard() {
        //隐藏键盘
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title feature has to be dropped before any content is added. The window is then made
        // full width, content height and bottom-aligned, with zero padding and a plain
        // ColorDrawable background, so the keypad sits along the bottom edge without the default
        // frame.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        final Window win = getDialog().getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        final WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        win.setAttributes(lp);
        win.setBackgroundDrawable(new ColorDrawable());

        View view = inflater.inflate(R.layout.dialog_pay_pwd_layout, null);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.tv_0)
    public void ontv_0ViewClicked() {
        appendDigit("0");
    }

    @OnClick(R.id.tv_1)
    public void ontv_1ViewClicked() {
        appendDigit("1");
    }

    @OnClick(R.id.tv_2)
    public void ontv_2ViewClicked() {
        appendDigit("2");
    }

    @OnClick(R.id.tv_3)
    public void ontv_3ViewClicked() {
        appendDigit("3");
    }

    @OnClick(R.id.tv_4)
    public void ontv_4ViewClicked() {
        appendDigit("4");
    }

    @OnClick(R.id.tv_5)
    public void ontv_5ViewClicked() {
        appendDigit("5");
    }

    @OnClick(R.id.tv_6)
    public void ontv_6ViewClicked() {
        appendDigit("6");
    }

    @OnClick(R.id.tv_7)
    public void ontv_7ViewClicked() {
        appendDigit("7");
    }

    @OnClick(R.id.tv_8)
    public void ontv_8ViewClicked() {
        appendDigit("8");
    }

    @OnClick(R.id.tv_9)
    public void ontv_9ViewClicked() {
        appendDigit("9");
    }

    @OnClick(R.id.tv_cancel)
    public void ontv_cancelViewClicked() {
        // Cancel discards the typed digits before closing, but it leaves the slot views as they
        // are.
        password = "";
        dismiss();
    }

    @OnClick(R.id.tv_delete)
    public void ontv_deleteViewClicked() {
        // Clears the slot of the last digit, then drops that digit. For example, "123" clears
        // tvPw3 and leaves "12". At length 1 or 0 the password becomes empty, and at 0 no slot
        // changes.
        int length = password.length();
        if (length == 6) {
            tvPw6.setText("");
        }
        if (length == 5) {
            tvPw5.setText("");
        }
        if (length == 4) {
            tvPw4.setText("");
        }
        if (length == 3) {
            tvPw3.setText("");
        }
        if (length == 2) {
            tvPw2.setText("");
        }
        if (length == 1) {
            tvPw1.setText("");
        }
        if (length - 1 > 0) {
            password = password.substring(0, length - 1);
        } else {
            password = "";
        }
    }
}
