/*
 * Settings screen whose rows open other screens, check for an app update, or confirm logout or
 * account cancellation in a dialog. ButterKnife binds the fields and click handlers in onCreate,
 * and onResume shows or hides the user row by user type each time the screen returns. Both exit
 * paths read a static flag on AccountManagementActivity to decide whether to bring MainActivity
 * back. Logout posts to the server, and only a success response clears the login flag and token
 * and moves to the login screen.
 */
package com.tordaro.shipowner.module.my.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.constants.ApiUrls;
import app.constants.AppConstants;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.MvpApp;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.AppInfoUtils;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.PermissionIntentUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.module.main.ui.MainActivity;
import com.tordaro.shipowner.module.user.entity.CheckAppUpdate;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.ui.LoginActivity;
import com.tordaro.shipowner.module.user.ui.UpdatePwdActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.utils.system.AppUtil;
import com.mirovio.library.widget.CustomDialog;
import com.tencent.mmkv.MMKV;

import login.UserPrefs;

import org.greenrobot.eventbus.EventBus;

import app.data.DriverUserDb;

import okhttp3.Call;
import okhttp3.Request;

public class SettingActivity extends BaseActivity {

    /**
     * Created in initBeforeViews and reused by every tap on the version row, so it is null until
     * that method has run.
     */
    public CheckAppUpdate appUpdate;

    @BindView(R.id.ll_version)
    RelativeLayout llVersion;
    @BindView(R.id.tv_version_name)
    TextView tvVersionName;
    @BindView(R.id.ll_pwd)
    RelativeLayout llPwd;
    @BindView(R.id.ll_loginout)
    RelativeLayout llLoginout;
    @BindView(R.id.ll_user)
    RelativeLayout llUser;
    @BindView(R.id.rl_sms_push)
    RelativeLayout mRlSmsPush;
    @BindView(R.id.tv_xy)
    TextView tv_xy;
    @BindView(R.id.tv_zc)
    TextView tv_zc;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public CharSequence getTitleText() {
        return "设置";
    }

    /**
     * If the account changed, posts a CLOSE event and brings MainActivity forward with
     * FLAG_ACTIVITY_CLEAR_TOP, which removes the activities above it in the task. The flag is then
     * reset so a later exit only finishes. With no change, this screen only finishes.
     */
    @Override
    public void clickLeftTextView(View view) {
        super.clickLeftTextView(view);
        if (AccountManagementActivity.accountChanged) {
            EventBus.getDefault().post(new BaseEvent(EventType.CLOSE, 1));
            Intent intent = new Intent(SettingActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            AccountManagementActivity.accountChanged = false;
        } else {
            finish();
        }
    }

    /**
     * Same exit logic as the title-bar back button, applied to the system back key.
     */
    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        if (AccountManagementActivity.accountChanged) {
            EventBus.getDefault().post(new BaseEvent(EventType.CLOSE, 1));
            Intent intent = new Intent(SettingActivity.this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            AccountManagementActivity.accountChanged = false;
        } else {
            finish();
        }
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        // Built with the host context so the version row can start a check at any time after
        // setup.
        appUpdate = new CheckAppUpdate(hostContext, true);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        // Shown as the version code followed by the installed patch version
        String patchSize = MMKV.defaultMMKV().decodeString(AppConstants.patchVersionKey, "000");
        int withOutPatchSize = AppUtil.getVersionCode(MvpApp.getApplication());

        // The parts are joined as text, not added. Version code 42 with patch "003" gives "42003",
        // so the label reads like "V1.2.0 (42003)".
        String versionInfo = withOutPatchSize + "" + patchSize + "";
        tvVersionName.setText("V" + AppInfoUtils.getVersionName(hostContext) + " " + "(" + versionInfo + ")");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the row follows the current user type after the user returns
        // from other screens such as account switching.
        updateUserItemVisibility();
    }

    /**
     * Hides the row for user type "1" and shows it for any other value, including null, because
     * equals is called on the literal.
     */
    public final void updateUserItemVisibility() {
        if ("1".equals(UserPrefs.getUserType())) {
            llUser.setVisibility(View.GONE);
        } else {
            llUser.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.ll_pwd)
    public void onll_pwdClicked() {
        NavigationUtils.startActivity(hostContext, UpdatePwdActivity.class);
    }

    @OnClick(R.id.ll_privacy_setting)
    public void onll_privacy_settingClicked() {
        NavigationUtils.startActivity(hostContext, PrivacySettingAct.class);
    }

    @OnClick(R.id.ll_version)
    public void onll_versionClicked() {
        // The outcome arrives through the callback. On confirm, the returned file name is shown in
        // a toast. On cancel, the app settings page opens with a toast about read/write
        // permission.
        appUpdate.checkDownloadInfo(new CheckAppUpdate.UpdateCallback() {
            @Override
            public void onUpdateConfirmed(String saveToFileName) {
                showToast(saveToFileName);
            }

            @Override
            public void onUpdateCancelled() {
                PermissionIntentUtils.openAppSettings(hostContext);
                ToastUtils.showToastWithAppContext(SettingActivity.this.getResources().getString(R.string.permission_read_write));
            }
        });
    }

    @OnClick(R.id.rl_switch_account)
    public void onrl_switch_accountClicked() {
        NavigationUtils.startActivity(this, AccountManagementActivity.class);
    }

    @OnClick(R.id.rl_sms_push)
    public void onrl_sms_pushClicked() {
        NavigationUtils.startActivity(this, SmsPushListActivity.class);
    }

    @OnClick(R.id.ll_cancel)
    public void onll_cancelClicked() {
        // Confirming does not cancel the account here. It opens WithdrawMoneyPwdAct with
        // passwordType "4", and that screen handles the next step.
        CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
        builder.setMessage("注销后此账号将不能再进行登录使用，是否确认注销？");
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                dialog.dismiss();
                Intent intent = new Intent(SettingActivity.this, WithdrawMoneyPwdAct.class);
                Bundle bundle = new Bundle();
                bundle.putString("passwordType", "4");
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        builder.create().show();
    }

    @OnClick(R.id.ll_loginout)
    public void onll_loginoutClicked() {
        // Only the positive button reaches runLogout, which sends the request. The negative button
        // just closes the dialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(hostContext);
        builder.setMessage("确定退出登录");
        builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                runLogout(SettingActivity.this);
            }
        });
        builder.create().show();
    }

    @OnClick({R.id.ll_user})
    public void onll_userClicked() {
        // Chooses the next screen from the stored pay code state. "0" opens PayPwdAct with router
        // "SettingActivity". Any other value opens SignMonthCodeAct with passwordType "6" and
        // router "Router_Captain".
        Bundle bundle = new Bundle();
        DriverUserInfo userInfo = DriverUserDb.getInstance().loadDriverUserInfo();
        if ("0".equals(userInfo.getPayCodeState())) {
            bundle.putString("router", "SettingActivity");
            NavigationUtils.startActivityWithBundle(hostContext, PayPwdAct.class, bundle);
        } else {
            bundle.putString("passwordType", "6");
            bundle.putString("router", "Router_Captain");
            NavigationUtils.startActivityWithBundle(hostContext, SignMonthCodeAct.class, bundle);
        }

    }

    /**
     * Static entry point that the dialog listener uses to start the logout request on the given
     * activity.
     */
    public static void runLogout(SettingActivity activity) {
        activity.requestLogout();
    }

    /**
     * Called from the logout response after the server reports success, before the login flag and
     * token are cleared.
     */
    public static void onLogoutSuccess(SettingActivity activity) {
        activity.clearLoginState();
    }

    private void clearLoginState() {
    }


    /**
     * Posts only the common parameters to the logout endpoint, with a callback bound to this
     * activity.
     */
    public final void requestLogout() {
        OkHttpUtils
                .post()
                .url(ApiUrls.LOGOUT_URL)
                .params(CommonParams.buildCommonParams())
                .build()
                .execute(new BaseCallback<CommonResponse<Object>>(this) {
                    @Override
                    public void onBefore(Request request, int id) {
                        // loadingView may be null, so the keyboard is hidden only when it exists,
                        // before the base callback's own onBefore runs.
                        if (null != loadingView) {
                            loadingView.hideKeyboard();
                        }
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(CommonResponse<Object> response, int id) {
                        response.toString();
                        // A failed response changes nothing and the screen stays open. On success,
                        // the stored login state is cleared before the login screen opens and this
                        // screen finishes.
                        if (response.isSuccess()) {
                            onLogoutSuccess(SettingActivity.this);
                            UserPrefs.setLoggedIn(false);
                            UserPrefs.setToken("");
                            NavigationUtils.startActivity(hostContext, LoginActivity.class);
                            SettingActivity.this.finish();
                        }

                    }
                });
    }

    @OnClick(R.id.tv_xy)
    public void ontv_xyClicked() {

        // Opens the user service agreement in a web page screen, titled with the agreement name.
        NavigationUtils.startWebViewPage(getContext(), "https://app.example/static/userprotocol.html", "《示例平台用户服务协议》", "");

    }

    @OnClick(R.id.tv_zc)
    public void ontv_zcClicked() {

        // Opens the privacy policy in the same kind of web page screen.
        NavigationUtils.startWebViewPage(getContext(), "https://portal.example/static/PrivacyPolicy.html", "《隐私政策》", "");
    }

}
