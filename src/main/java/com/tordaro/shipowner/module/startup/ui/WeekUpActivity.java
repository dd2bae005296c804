/*
 * Runs the launch screen used both on normal start and for VIEW intents carrying a link. A VIEW
 * intent's URI supplies sourceId and channel, which become an H5LauchEvent held in launchEvent.
 * Startup passes a consent gate: an agreed policy starts at once, otherwise PolicyDialog is shown
 * and a main-thread PolicyEvent of type 1 starts or type 0 closes. Starting initializes the
 * application's SDKs, then after two seconds opens MainActivity or LoginActivity with the event
 * passed under "h5Event", and separately uploads any saved crash text. A new VIEW intent on a
 * reused instance is parsed and gated again.
 */
package com.tordaro.shipowner.module.startup.ui;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.tordaro.shipowner.R;
import com.tordaro.shipowner.app.MvpApp;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.ActivityUtils;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.module.goods.entity.H5LauchEvent;
import com.tordaro.shipowner.module.goods.others.PolicyDialog;
import com.tordaro.shipowner.module.goods.others.PolicyEvent;
import com.tordaro.shipowner.module.main.ui.MainActivity;
import com.tordaro.shipowner.module.startup.bean.CrashBean;
import com.tordaro.shipowner.module.user.ui.LoginActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;

import androidx.annotation.Nullable;

import app.constants.ApiUrls;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import login.UserPrefs;

public class WeekUpActivity extends BaseActivity {

    public final String receiveTag = "ReceiveMainActivity";
    /**
     * Null until a VIEW intent with data is parsed. The delayed runnables read it when they fire,
     * so a value parsed within the two-second wait is the one passed on.
     */
    public H5LauchEvent launchEvent;

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void initBeforeViews() {
        super.initBeforeViews();
        Intent intent = getIntent();
        if (intent != null) {
            String action = intent.getAction();
            // Other actions leave launchEvent null, and the next screen then receives an empty
            // bundle.
            if ("android.intent.action.VIEW".equals(action)) {
                parseIntent(intent);
            }
        }
    }

    @Override
    public void bindViews() {
        super.bindViews();
        checkPolicyAndStart();
    }

    private void checkPolicyAndStart() {
        String agree = UserPrefs.getPolicyAgreed();
        // Only exactly "1" counts as agreed; a null or other value shows the dialog and waits for
        // policyEventBus.
        if (TextUtils.equals(agree, "1")) {
            startApp();
        } else {
            PolicyDialog dialog = new PolicyDialog();
            dialog.show(getSupportFragmentManager(), "policyDialog");
        }
    }

    private void startApp() {
        navigateToNext();
        uploadCrashInfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String action = intent.getAction();
        // Non-VIEW intents delivered here are ignored; a VIEW intent is parsed and gated again,
        // which posts another navigation and upload once agreed.
        if ("android.intent.action.VIEW".equals(action)) {
            parseIntent(intent);
            checkPolicyAndStart();
        }
    }

    /**
     * (通过 action 解析 url)
     */
    public final void parseIntent(Intent intent) {
        Uri uri = intent.getData();
        if (uri != null) {
            String sourceId = uri.getQueryParameter("sourceId");
            String channel = uri.getQueryParameter("channel");
            // A missing or empty sourceId closes the screen. For a query of
            // sourceId=42&channel=sms the event gets "42" and "sms"; a missing channel is null.
            if (TextUtils.isEmpty(sourceId)) {
                finish();
            }
            launchEvent = new H5LauchEvent(sourceId, channel);
        }
    }

    /**
     * 上传异常信息到服务端
     */
    public void uploadCrashInfo() {
        String exceptionInfo;
        //获取crash信息
        exceptionInfo = UserPrefs.getCrashInfo();
        //如果没有Crash信息，则不上传
        if (exceptionInfo.equals("")) {
            // Empty stored text means no crash is pending and nothing is posted.
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        PackageManager packageManager = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(
                    getPackageName(), PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // When the package lookup fails the map stays empty and only the fields from
        // fillCommonParams are sent.
        if (packageInfo != null) {
            String mobileType = Build.BRAND;// 手机厂商
            mobileType = mobileType + "  " + Build.MODEL;// 手机型号
            String systemVersion = Build.VERSION.RELEASE;// 系统版本号
            params.put("client", "android");
            params.put("equipmentModel", mobileType);
            params.put("account", UserPrefs.getAccount());
            // Crash time and version come from what was saved with the crash, not from the running
            // package.
            params.put("strCrashTime", UserPrefs.getCrashTime());
            params.put("systemVersion", systemVersion);
            params.put("version", UserPrefs.getVersion());
            params.put("project", "水运司机版");
            params.put("exceptionInfo", exceptionInfo);
        }
        OkHttpUtils.post()
                .url(ApiUrls.SAVE_CRASH_REPORT_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<CrashBean>>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Nothing is cleared on failure, so the crash is sent again on the next
                        // start.
                        e.toString();
                    }

                    @Override
                    public void onResponse(CommonResponse<CrashBean> response, int id) {
                        CrashBean crashBean = response.getData();
                        // Only state "1" clears the three saved fields, after which the empty
                        // check above skips uploads until a new crash is stored.
                        if (crashBean != null && "1".equals(crashBean.getState())) {
                            UserPrefs.setCrashInfo("");
                            UserPrefs.setVersion("");
                            UserPrefs.setCrashTime("");
                        }
                    }
                });
    }

    public void navigateToNext() {
        ((MvpApp) MvpApp.getApplication()).initSdks();
        String userName = UserPrefs.getAccount();
        // 是否登陆过
        if (!TextUtils.isEmpty(userName) && UserPrefs.isLogin()) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bundle extras = new Bundle();
                    if (launchEvent != null) {
                        // Only this route marks the event as logged in; the login route passes it
                        // unchanged.
                        launchEvent.setIsLogin(true);
                        extras.putSerializable("h5Event", launchEvent);
                    }
                    // With no event the extras bundle is empty but is still passed.
                    ActivityUtils.startActivityWithExtras(hostContext, MainActivity.class, extras);
                    finish();
                }
            }, 2000);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    if (launchEvent != null) {
                        bundle.putSerializable("h5Event", launchEvent);
                    }
                    ActivityUtils.startActivityWithExtras(WeekUpActivity.this, LoginActivity.class,bundle);
                    finish();
                }
            }, 2000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void policyEventBus(PolicyEvent policyEvent) {
        int type = policyEvent.getType();
        // Type 1 starts and type 0 closes; other values are ignored.
        if (type == 1) {
            startApp();
        } else if (type == 0) {
            finish();
        }
    }

}
