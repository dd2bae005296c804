/*
 * Runs the splash screen that gates startup on policy consent. If the stored agreement is "1" it
 * starts at once; otherwise it shows PolicyDialog and waits for a PolicyEvent on the main thread,
 * where type 1 starts and type 0 closes. Starting calls navigateToNext, which sets up the
 * application's SDKs and regions and, two seconds later, opens MainActivity for a logged-in
 * account or LoginActivity otherwise, finishing the splash. It then posts any crash text saved in
 * UserPrefs and clears the saved crash fields once the server answers with state "1".
 */
package com.tordaro.shipowner.module.startup.ui;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import com.tordaro.shipowner.module.goods.others.PolicyDialog;
import com.tordaro.shipowner.module.goods.others.PolicyEvent;
import com.tordaro.shipowner.module.main.ui.MainActivity;
import com.tordaro.shipowner.module.startup.bean.CrashBean;
import com.tordaro.shipowner.module.user.ui.LoginActivity;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.tencent.bugly.crashreport.CrashReport;

import androidx.annotation.Nullable;

import app.constants.ApiUrls;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.ThreadMode;

import login.UserPrefs;

public class StartActivity extends BaseActivity {

    public final String receiveTag = "ReceiveMainActivity";

    @Override
    public int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    public void bindViews() {
        super.bindViews();
        String agree = UserPrefs.getPolicyAgreed();
        // TextUtils.equals handles null, so a never-set value falls through to the dialog; only
        // exactly "1" counts as agreed.
        if (TextUtils.equals(agree, "1")) {
            startApp();
        } else {
            PolicyDialog dialog = new PolicyDialog();
            // Nothing more happens here; the flow resumes only in policyEventBus when a
            // PolicyEvent arrives.
            dialog.show(getSupportFragmentManager(), "policyDialog");
        }
    }

    public final void startApp() {
        // navigateToNext only posts a delayed runnable, so the upload request starts before the
        // screen changes; its callback touches only UserPrefs.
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

    /**
     * 上传异常信息到服务端
     */
    public void uploadCrashInfo() {
        String exceptionInfo;
        //获取crash信息
        exceptionInfo = UserPrefs.getCrashInfo();
        //如果没有Crash信息，则不上传
        if (exceptionInfo.equals("")) {
            // Empty stored text means no crash is pending, so no request is made.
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
        // packageInfo only gates filling the map; if the lookup fails the post still goes out with
        // just the fields fillCommonParams adds.
        if (packageInfo != null) {
            String mobileType = Build.BRAND;// 手机厂商
            // Brand and model are joined by two spaces, for example "BrandX" and "M1" give "BrandX
            // M1".
            mobileType = mobileType + "  " + Build.MODEL;// 手机型号
            String systemVersion = Build.VERSION.RELEASE;// 系统版本号
            params.put("client", "android");
            params.put("equipmentModel", mobileType);
            params.put("account", UserPrefs.getAccount());
            // Crash time and version are the values saved with the crash, not read from the
            // running package.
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
                        // Nothing is cleared on failure, so the same crash is sent again on the
                        // next start.
                        e.toString();
                    }

                    @Override
                    public void onResponse(CommonResponse<CrashBean> response, int id) {
                        CrashBean crashBean = response.getData();
                        if (crashBean != null && "1".equals(crashBean.getState())) {
                            // Clearing the crash text makes the next call return at the empty
                            // check above.
                            UserPrefs.setCrashInfo("");
                            UserPrefs.setVersion("");
                            UserPrefs.setCrashTime("");
                        }
                    }
                });
    }

    public void navigateToNext() {
        ((MvpApp) MvpApp.getApplication()).initSdks();
        ((MvpApp) MvpApp.getApplication()).refreshRegions();
        String userName = UserPrefs.getAccount();
        // 是否登陆过
        if (!TextUtils.isEmpty(userName) && UserPrefs.isLogin()) {
            // Tags later crash reports with the account name.
            CrashReport.setUserId(userName);
            // The 2000 ms delay keeps the splash visible; finishing afterwards keeps it out of the
            // back stack.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityUtils.startActivity(hostContext, MainActivity.class);
                    finish();
                }
            }, 2000);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ActivityUtils.startActivity(StartActivity.this, LoginActivity.class);
                    finish();
                }
            }, 2000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void policyEventBus(PolicyEvent policyEvent) {
        int type = policyEvent.getType();
        if (type == 1) {
            startApp();
        } else if (type == 0) {
            finish();
        }
    }

}
