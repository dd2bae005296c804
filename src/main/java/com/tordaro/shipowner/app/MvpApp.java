/*
 * Sets up the application and holds process-wide state in static fields: the instance, the
 * context, data and cache paths, the user database and the screen width. onCreate does only light
 * setup, so heavier setup is left to initSdks, which onCreate never calls and which must be
 * invoked separately. initSdks stops unless it is running in the main process; otherwise it starts
 * SDKs, paths, databases, the shared OkHttp client and lifecycle tracking. Lifecycle tracking
 * keeps a count of started activities to flip inBackground and post EventBus events on each
 * foreground or background change. startLocation builds an AMap client whose listener uploads
 * coordinates while a user is logged in.
 */
package com.tordaro.shipowner.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.multidex.MultiDexApplication;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.stetho.Stetho;
import com.tordaro.shipowner.R;
import com.tordaro.shipowner.common.data.network.Back2AppEvent;
import com.tordaro.shipowner.common.data.network.TokenInterceptor;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.DynamicTimeFormat;
import com.tordaro.shipowner.module.my.entity.AdministrativeRegionManager;
import com.tordaro.shipowner.module.user.ui.LoginActivity;
import com.tordaro.shipowner.widget.HddFooter;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.mirovio.library.net.okhttp.callback.Callback;
import com.mirovio.library.net.persistentcookiejar.PersistentCookieJar;
import com.mirovio.library.net.persistentcookiejar.cache.SetCookieCache;
import com.mirovio.library.net.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.mirovio.library.widget.toaster.ToasterUtils;
import com.kongzue.dialogx.DialogX;
import com.lzy.ninegrid.NineGridView;
import com.mob.MobSDK;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import crash.CrashConfig;

import app.constants.ApiUrls;
import app.constants.AppConstants;
import login.UserPrefs;
import wechat.AccountHelper;
import stats.StatsHelper;
import channel.ChannelUtils;
import app.data.DriverUserDb;
import app.data.UserDbHelper;
import com.tordaro.shipowner.common.data.db.model.DaoSession;
import org.greenrobot.eventbus.EventBus;

public class MvpApp extends MultiDexApplication {

    /**
     * Built by initHttpClient and passed to OkHttpUtils; stays null until initSdks runs.
     */
    public OkHttpClient httpClient;
    public static Application instance;
    /**
     * Replaced by setupLocationClient on every startLocation call.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationClientOption locationOption = null;
    public static int screenWidth;
    public boolean inBackground = false;  // whether the app is running in the background
    public int startedActivityCount = 0;  // number of started activities; above 0 while any activity is visible
    public AdministrativeRegionManager regionManager;
    public static UserDbHelper userDatabase;    // user database
    public static String dataDir = "";      // app data directory
    public static String cachePath = "";    // cache directory
    /**
     * This initializer reads dataDir while it is still "", so it starts as the separator followed
     * by "databases/". initSdks recomputes it once the real data directory is known.
     */
    public static String databasePath = dataDir + File.separator + "databases/";     // database file directory
    public static PackageInfo packageInfo;
    public static Context appContext;

    public static boolean isInitialized = false;
    public static boolean isReady = false;

    static {
        // global default refresh header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.colorYellowish, android.R.color.white);// theme color and arrow color
                return new ClassicsHeader(context).setTimeFormat(new DynamicTimeFormat("\u66f4\u65b0\u4e8e %s"));

            }
        });
        // global default refresh footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new HddFooter(context).setSize(20);
            }
        });
    }

    /**
     * Created lazily by formatDate and then reused, with its pattern replaced on every call.
     */
    public static SimpleDateFormat dateFormat = null;

    public static AdministrativeRegionManager getRegionManager(MvpApp myApp) {
        return myApp.regionManager;
    }

    public static void notifyAppForeground(MvpApp app, Activity activity) {
        app.onAppForeground(activity);
    }

    public static void notifyAppBackground(MvpApp app, Activity activity) {
        app.onAppBackground(activity);
    }

    /**
     * A null or empty format falls back to "yyyy-MM-dd HH:mm:ss". The first call builds the
     * formatter with Locale.CHINA, and later calls only swap the pattern.
     */
    public static String formatDate(long timestamp, String format) {
        if (TextUtils.isEmpty(format)) {
            format = "yyyy-MM-dd HH:mm:ss";
        }
        if (dateFormat == null) {
            try {
                dateFormat = new SimpleDateFormat(format, Locale.CHINA);
            } catch (Throwable ignored) {
            }
        } else {
            dateFormat.applyPattern(format);
        }
        // "NULL" is returned only when the first construction threw and left dateFormat unset.
        return dateFormat == null ? "NULL" : dateFormat.format(timestamp);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else so that getApplication works for everything initialized
        // after this point.
        instance = this;
        // Width in pixels, read once at startup; it does not follow later configuration changes.
        screenWidth = getResources().getDisplayMetrics().widthPixels;// global screen width
        // administrative regions
        regionManager = new AdministrativeRegionManager(this);
        // Stays null until onCreate runs, so getAppContext returns null if called earlier.
        appContext = getApplicationContext();

        // key-value storage
        MMKV.initialize(this);

        // dialogs
        DialogX.init(this);

        ToasterUtils.init(this);

        // RxJava errors
        RxJavaPlugins.setErrorHandler(MvpApp::logError);
    }

    public static MvpApp getApp(Context context) {
        // Assumes the application object is an MvpApp; any other application class makes this cast
        // throw ClassCastException.
        return (MvpApp) context.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Application getApplication() {
        return instance;
    }

    /**
     * Returns the name of the process with the given pid.
     */
    public static String getProcessName(Context context, int pid) {
        // Scans the running processes for a matching pid. It returns null when the system gives no
        // list or no entry matches.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }

    /**
     * RxJava error handler
     */
    public static void logError(Throwable e) throws Throwable {
        // This handler only prints. Errors that RxJava cannot deliver are therefore logged here
        // instead of reaching the thread's uncaught exception handler.
        e.printStackTrace();
    }

    /**
     * App moved to the background
     */
    public final void onAppBackground(Activity activity) {
        inBackground = true;
    }

    public final void onAppForeground(Activity activity) {
        // Cleared before posting, so subscribers to Back2AppEvent already see the foreground
        // state.
        inBackground = false;
        // back in the foreground
        EventBus.getDefault().post(new Back2AppEvent());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    /**
     * Returns the app's data directory
     */
    public String getAppDataDir() {
        // Loads package info lazily. If the lookup fails it stays null and "" is returned.
        if (packageInfo == null) {
            loadPackageInfo();
        }
        return packageInfo == null ? "" : (packageInfo.applicationInfo == null ? "" : packageInfo.applicationInfo.dataDir);
    }
    public void startLoginActivity() {
        Intent intent = new Intent(getApplication(), LoginActivity.class);
        // Starts the activity from the top activity rather than from the application context; when
        // no activity is on the stack, nothing happens.
        if(ActivityStackManager.getInstance().getTopActivity()!= null){
            ActivityStackManager.getInstance().getTopActivity().startActivity(intent);
        }
    }

    public void initSdks() {

        // only initialize in the main process
        String processName = getProcessName(this, android.os.Process.myPid());
        // Returns early in any process whose name differs from the package name, and when the name
        // cannot be found. That keeps everything below to the main process.
        if (TextUtils.isEmpty(processName) || !processName.equals(getPackageName())) {
            return;
        }
        AccountHelper.init(this);
        // MobSDK
        MobSDK.init(this);
        // Consent is submitted right after MobSDK.init, before any other Mob-based setup.
        MobSDK.submitPolicyGrantResult(true);

        StatsHelper.setChannel(ChannelUtils.getChannel(getApplicationContext()));

        // dataDir is computed first because databasePath is built by appending to it.
        dataDir = ((MvpApp) instance).getAppDataDir();
        databasePath = dataDir + File.separator + "databases/";

        // Removes this stored flag on every main-process setup, so it starts unset after each
        // launch.
        MMKV.defaultMMKV().removeValueForKey("Service_Is_Uppgrade_Alert");

        initCrashReport();
        Stetho.initializeWithDefaults(getAppContext());

        cachePath = getCacheDir().toString();
        // Opens the databases on a background thread, so userDatabase may still be null when
        // initSdks returns.
        initDatabase();
        // The manifest channel is used only when no environment name is already set, so an
        // existing value is kept.
        if("".equals(AppConstants.environmentName)) {
            AppConstants.environmentName = getChannelName();
        }
        initHttpClient();
        NineGridView.setImageLoader(new NineGridView.ImageLoader() {
            @Override
            public void onDisplayImage(Context context, ImageView imageView, String url) {
                // The same drawable serves as placeholder and error image. DiskCacheStrategy.ALL
                // caches both the original and the transformed image.
                RequestOptions options = RequestOptions.placeholderOf(com.lzy.ninegrid.R.drawable.ic_default_color)
                        .error(com.lzy.ninegrid.R.drawable.ic_default_color)
                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(context)
                        .applyDefaultRequestOptions(options)
                        .load(url)
                        .into(imageView);
            }

            @Override
            public Bitmap getCacheImage(String url) {
                return null;
            }
        });
        // Counting of started activities begins here, from 0.
        registerActivityCallbacks();

        // crash handler
        CrashHandler.getInstance().init(this);

    }

    /**
     * Refreshes the administrative regions
     */
    public void refreshRegions() {
        // Each call starts its own thread, so fetchAddresses runs off the calling thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getRegionManager(MvpApp.this).fetchAddresses();
            }
        }).start();
    }

    public Context getContext() {
        return getApplicationContext();
    }

    public final String getPlaceholder(int id) {
        // Returns "" for every id.
        return "";
    }

    /**
     * Loads the package info
     */
    public final void loadPackageInfo() {
        PackageManager packageManager = getPackageManager();
        try {
            // Flag 0 asks for basic package info only. On failure packageInfo keeps its previous
            // value, which is null on the first call.
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the channel from manifest meta-data under AppConstants.channelKey. An Integer value is
     * turned into text by appending it to "", so 1001 becomes "1001", and a String is trimmed. A
     * missing key, any other type, or an exception gives "".
     */
    public String getChannelName() {
        String resultData = "";
        try {
            PackageManager packageManager = getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // channel value from the manifest meta-data
                        Object value = applicationInfo.metaData.get(AppConstants.channelKey);
                        if (value != null) {
                            if (value instanceof Integer) {
                                resultData = resultData + (Integer) value;
                            } else if (value instanceof String) {
                                resultData = (String) value;
                            }
                        }
                    }
                }
            }
            if (resultData != null) resultData = resultData.trim();
        } catch (PackageManager.NameNotFoundException e) {
            new StringBuilder().append("\u83b7\u53d6\u6e20\u9053\u7248\u672c\u503c\u9519\u8bef-->").append(e);
        } catch (Throwable ignored) {
        }
        return resultData;
    }

    /**
     * Creates the database on a background thread
     */
    public final void initDatabase() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both databases are set up on this worker thread. getWritableDatabase opens the
                // user database now rather than at its first use.
                DriverUserDb.getInstance();
                userDatabase = new UserDbHelper(getAppContext(), UserDbHelper.DB_NAME, null, UserDbHelper.DB_VERSION);
                userDatabase.getWritableDatabase();
            }
        }).start();
    }

    public DaoSession getUserDao() {
        // Reads the session through the DriverUserDb singleton each time instead of caching it
        // here.
        return DriverUserDb.getInstance().getDaoSession();
    }

    public final void registerActivityCallbacks() {
        // tracks foreground and background changes through the activity lifecycle
        ((Application) getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {

                // Incremented before the inBackground check, so the count is already up to date
                // when foreground events are posted.
                startedActivityCount++;

                new StringBuilder()
                        .append("onActivityStarted:").append(startedActivityCount).toString();
                // inBackground starts false, so the first activity start after launch posts no
                // foreground event.
                if (inBackground) {      // coming back from the background
                    notifyAppForeground(MvpApp.this, activity);
                    BaseEvent globalEvent = new BaseEvent(EventType.ServiceMsgRunloopStart);
                    EventBus.getDefault().post(globalEvent);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

                startedActivityCount--;
                new StringBuilder().append("onActivityStopped:").append(startedActivityCount).toString();
                // Only the stop that brings the count to exactly 0 marks the app as in the
                // background and posts the stop event.
                if (startedActivityCount == 0) {
                    notifyAppBackground(MvpApp.this, activity);
                    BaseEvent globalEvent = new BaseEvent(EventType.ServiceMsgRunloopStop);
                    EventBus.getDefault().post(globalEvent);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    // starts AMap location
    public void startLocation() {
        setupLocationClient();
        // Each call creates a new client and then starts it with the options and listener just
        // attached.
        locationClient.startLocation();
    }

    public final void setupLocationClient() {
        // the user has been shown and agreed to the privacy policy
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
        AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
        try {

            locationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // location options
        locationOption = createLocationOption();
        locationClient.setLocationOption(locationOption);
        // location listener
        locationClient.setLocationListener(locationListener);
    }

    // location options
    public final AMapLocationClientOption createLocationOption() {
        // Continuous high-accuracy updates every 1200000 ms, which is 20 minutes. Network requests
        // time out after 30000 ms (30 s). Address details are requested, and cached positions are
        // allowed.
        AMapLocationClientOption option = new AMapLocationClientOption();
        // high accuracy
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // return address info
        option.setNeedAddress(true);
        option.setGpsFirst(false);
        option.setHttpTimeOut(30000);
        // continuous location
        option.setOnceLocation(false);
        option.setWifiScan(true);
        option.setLocationCacheEnable(true);
        option.setOnceLocationLatest(false);
        // This setter is static, so the HTTP protocol choice applies to every AMap client, not
        // only to this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        option.setSensorEnable(false);
        option.setInterval(1200000);

        return option;
    }

    // location callback; uploads the position while logged in
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                new StringBuilder()
                        .append("\u5b9a\u4f4d\u6210\u529f\uff1a")
                        .append(String.valueOf(aMapLocation.getLongitude()))
                        .toString();
                new StringBuilder()
                        .append("\u5b9a\u4f4d\u6210\u529f\uff1a")
                        .append(String.valueOf(aMapLocation.getLatitude()))
                        .toString();
                // An error code of 0 marks a successful fix. Coordinates are uploaded only for a
                // successful fix while a user is logged in.
                if (aMapLocation.getErrorCode() == 0) {
                    if (UserPrefs.isLoggedIn()) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("longitude", String.valueOf(aMapLocation.getLongitude()));
                        params.put("latitude", String.valueOf(aMapLocation.getLatitude()));
                        // Posts the longitude and latitude as strings, together with whatever
                        // fillCommonParams adds.
                        OkHttpUtils.post().url(ApiUrls.UPLOAD_ADDRESS_URL)
                                .params(CommonParams.fillCommonParams(params))
                                .build().execute(new Callback<String>() {
                            @Override
                            public boolean onVersionInfoResponse(String response) {
                                return true;
                            }

                            @Override
                            public String parseNetworkResponse(Response response, int id) throws Exception {
                                // Reads the body as a string; the result is then dropped because
                                // onResponse does nothing.
                                return response.body().string();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                            }

                            // Upload failures are ignored, so a failed upload is simply lost until
                            // the next location update.
                            @Override
                            public void onError(Call call, Exception e, int id) {
                            }

                            @Override
                            public void onServiceUpgradeError(Response response) throws Exception {
                            }
                        });
                    }

                }
            }
        }
    };

    /**
     * Initializes Bugly
     */
    public final void initCrashReport() {
        CrashReport.initCrashReport(getApplicationContext());
        // Both crash flags are switched on right after Bugly is initialized.
        CrashConfig.debugEnabled = true;
        CrashConfig.logEnabled = true;
    }

    public void initHttpClient() {

        // BASIC logs only the request and response lines. As a network interceptor it runs once
        // for each request actually sent over the network.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(getApplication()));
        // Redirects are turned off, so 3xx responses go back to the caller unfollowed.
        // TokenInterceptor runs once per call as an application interceptor. Cookies are saved in
        // SharedPreferences, so they survive restarts.
        httpClient = new OkHttpClient.Builder()
                .followRedirects(false)
                .followSslRedirects(false)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .addInterceptor(new TokenInterceptor())
                .addNetworkInterceptor(loggingInterceptor)
                .cookieJar(cookieJar)
                .build();
        // Hands the client to OkHttpUtils, so requests made through that helper, including the
        // location upload, use this configuration.
        OkHttpUtils.initClient(httpClient);
    }

}
