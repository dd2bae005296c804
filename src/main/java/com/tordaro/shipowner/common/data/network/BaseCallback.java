/*
 * Extends the network library's Callback so every request shares keyboard, toast,
 * response-parsing, logout and app-update handling. parseNetworkResponse turns the raw body into
 * T. When it cannot, it builds an error response instead, and it sends a login-failure state to
 * handleUnlogin on the UI thread. onVersionInfoResponse reads a CommonResponse's version info and
 * either shows the app-update dialog or passes patch info to showPatchDialog. The update dialog's
 * buttons reach UpdateHandler and then startUpdateService. How often each dialog appears depends
 * on the static flags MvpApp.isReady and MvpApp.isInitialized and on dates kept in MMKV, which
 * UpdateHandler also writes.
 */
package com.tordaro.shipowner.common.data.network;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tordaro.shipowner.app.MvpApp;
import com.tordaro.shipowner.common.entity.BaseEvent;
import com.tordaro.shipowner.common.entity.EventType;
import com.tordaro.shipowner.common.entity.UpdateAppEvent;
import com.tordaro.shipowner.common.ui.BaseView;
import com.tordaro.shipowner.common.utils.DateUtils;
import com.tordaro.shipowner.common.utils.NavigationUtils;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.service.UpdateService;
import com.mirovio.library.net.okhttp.callback.Callback;
import com.mirovio.library.utils.gson.GSONUtil;
import com.mirovio.library.utils.handler.HandlerUtil;
import com.mirovio.library.widget.CustomDialog;
import com.mirovio.library.widget.UpdateAppDialog;
import com.taobao.sophix.SophixManager;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Date;

import app.constants.ApiUrls;
import app.constants.AppConstants;
import login.UserPrefs;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求回调基类
 *
 * @param <T> 解析后的响应类型
 */
public abstract class BaseCallback<T> extends Callback<T> {

    /**
     * Optional; it hides the keyboard before a request and dismisses loading before the update
     * dialog, and it is null-checked at each use.
     */
    public BaseView loadingView;
    /**
     * Every dialog, service start and settings screen needs it; when it is null,
     * onVersionInfoResponse returns at once and no update UI appears.
     */
    public Context context;

    public BaseCallback() {
        super();
    }

    public BaseCallback(BaseView loadingView) {
        super();
        this.loadingView = loadingView;
    }

    public BaseCallback(BaseView loadingView, Context context) {
        super();
        this.loadingView = loadingView;
        this.context = context;
    }

    /**
     * Forced and prompted patches each have their own gate, and patch info that is neither shows
     * nothing.
     */
    public final void showPatchDialog(VersionInfoResponse.PatchInfo patchInfo) {
        Boolean isShow = false;
        if (patchInfo.isForceUpdate()) {
            // A forced patch shows only while MvpApp.isReady is false; showing it sets the flag,
            // so later responses in the same run skip it.
            isShow = !MvpApp.isReady;
        } else if (patchInfo.isPromptUpdate()) {
            final String lastShowDateString = MMKV.defaultMMKV().decodeString("UpdatePatchDialogShowLastDate");
            // A prompted patch shows when no date is stored or when
            // DateUtils.compareDateWithOffset(stored, now, 1) returns zero or less; showing it
            // then stores today's date.
            isShow = (lastShowDateString == null) || (DateUtils.compareDateWithOffset(lastShowDateString, new Date(), 1) <= 0);
        }

        if (!isShow) {
            return;
        }

        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage(patchInfo.getTitle() + "\n" + patchInfo.getContent());
        // A forced patch gets no cancel button, so the update button is the only action offered.
        if (!patchInfo.isForceUpdate()) {
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        }
        builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

                // The patch version is saved before Sophix is asked to query and load a new patch.
                MMKV.defaultMMKV().encode(AppConstants.patchVersionKeyAlt, patchInfo.getPatchVersion());

                SophixManager.getInstance().queryAndLoadNewPatch();
            }
        });
        builder.create().show();

        if (patchInfo.isForceUpdate()) {
            MvpApp.isReady = true;
        } else if (patchInfo.isPromptUpdate()) {
            MMKV.defaultMMKV().encode("UpdatePatchDialogShowLastDate", DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
        }
    }

    /**
     * Gives UpdateHandler and StoragePermissionCallback the context of the callback that raised
     * the update dialog.
     */
    public static Context getContext(BaseCallback callback) {
        return callback.context;
    }

    public final void startUpdateService(String version, String downloadUrl) {
        // The service gets notification id 1, the URL and a file name made of "hddmer_" plus the
        // version, e.g. "hddmer_2.3.0" for version "2.3.0".
        String fileName = "hddmer_" + version;
        Intent intent = new Intent(context, UpdateService.class);
        intent.putExtra("notificationId", 1);
        intent.putExtra("apkurl", downloadUrl);
        intent.putExtra("name", fileName);
        context.startService(intent);
        ToastUtils.showToastWithAppContext("开始下载新版本安装包...");
    }

    public static void startDownload(BaseCallback callback, String version, String downloadUrl) {
        callback.startUpdateService(version, downloadUrl);
    }

    @Override
    public void onBefore(Request request, int id) {
        // Requests to the unread-message-count URL skip both the keyboard hiding and the parent's
        // onBefore.
        if (request.url().toString().endsWith(ApiUrls.CUSTOMER_SERVICE_UNREAD_MSG_COUNT_URL))
            return;
        if (loadingView != null) loadingView.hideKeyboard();
        super.onBefore(request, id);
    }

    @Override
    public void onAfter(int id) {
        super.onAfter(id);
    }

    @Override
    public void Toast(String message) {
        ToastUtils.showToastWithAppContext(message);
        super.Toast(message);
    }

    @Override
    public void onServiceUpgradeError(Response response) throws IOException {
        // Only a non-empty body is posted, with the URL's encoded path appended after the fixed
        // "ZZZXXX" marker so a receiver can split the two parts.
        String bodyString = response.body().string();
        if (!TextUtils.isEmpty(bodyString)) {
            BaseEvent baseEvent = new BaseEvent();
            baseEvent.type = EventType.UPGRAPE_SERVICE;
            baseEvent.data = bodyString + "ZZZXXX" + response.request().url().encodedPath();
            EventBus.getDefault().post(baseEvent);
        }
    }

    /*
     * return true:继续执行后续操作
     */
    @Override
    public boolean onVersionInfoResponse(T result) {
        // Returning true lets the caller carry on; only the forced-update path returns false.
        if (context == null) {
            return true;
        }

        //升级版本信息接口
        if (result instanceof CommonResponse) {
            CommonResponse commonResponse = (CommonResponse) result;
            VersionInfoResponse versionInfo = commonResponse.getVersionInfo();
            if (versionInfo == null) return true;

            // A forced update that was already shown in this run, as marked by
            // MvpApp.isInitialized, is not shown again.
            if (versionInfo.isForceUpdate()) {
                if (MvpApp.isInitialized) {
                    return true;
                }
            } else if (versionInfo.isPromptUpdate()) {
                // 获取上次显示时间
                final String lastShowDateString = MMKV.defaultMMKV().decodeString("UpdateDialogShowLastDate");

                // A prompted update is skipped when a date is stored and
                // DateUtils.compareDateWithOffset(stored, now, 1) is positive.
                if (lastShowDateString != null && DateUtils.compareDateWithOffset(lastShowDateString, new Date(), 1) > 0) {
                    return true;
                }
            } else {
                // When the info is neither forced nor prompted, it is treated as a patch notice
                // and the app-update dialog is not built.
                showPatchDialog(versionInfo.getPatchInfo());
                return true;
            }

            if (loadingView != null) {
                loadingView.dismissLoading();
            }

            // The UpdateHandler holds this callback and the version info, so the dialog's buttons
            // can reach getContext and startUpdateService.
            UpdateAppDialog mUpdateAppDialog = new UpdateAppDialog(context, versionInfo.getTitle(),
                    versionInfo.getContent(), versionInfo.isForceUpdate(), versionInfo.getDownloadUrl(), new UpdateHandler(this, versionInfo));

            mUpdateAppDialog.setCanceledOnTouchOutside(false);
            mUpdateAppDialog.show();

            // For a forced update the flag is set and an UpdateAppEvent is posted, and returning
            // false stops the caller's further handling.
            if (versionInfo.isForceUpdate()) {
                MvpApp.isInitialized = true;
                EventBus.getDefault().post(new UpdateAppEvent());
                return false;
            } else if (versionInfo.isPromptUpdate()) {
                // The prompt date is recorded only below Android R, when all-files access is
                // already held, or when the user was already sent to settings; otherwise the
                // prompt shows again on the next response.
                boolean shouldSkipDialog = MMKV.defaultMMKV().decodeBool("OPEN_FILE_PERSSION_SETTING", false);
                // 无需申请文件权限或已去申请过文件权限时记录本次日期
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) || shouldSkipDialog)
                    MMKV.defaultMMKV().encode("UpdateDialogShowLastDate", DateUtils.formatDate(new Date(), "yyyy-MM-dd"));
            }
        }
        return true;
    }

    @Override
    public T parseNetworkResponse(Response response, int id) throws IOException {
        // body().string() consumes the body, so the string is kept and reused for every parse
        // below.
        String string = response.body().string();

        //返回结果不为空时
        if (!TextUtils.isEmpty(string)) {
            Gson gson = new Gson();
            // A first parse as RootResponse only reads the state to choose a branch; a body that
            // is not JSON yields null and falls through to the error response built below.
            RootResponse unloginData = parseRootResponse(gson, string);
            if (unloginData != null && "error".equals(unloginData.getState())) {
                //sta为error的判断情况，此时得不到单独解析
                Type type = new TypeToken<CommonResponse<Commonbase>>() {
                }.getType();
                try {
                    // An error state is parsed as CommonResponse<Commonbase>, whatever T is.
                    return gson.fromJson(string, type);
                } catch (Exception e) {
                    // 解析失败时返回下面封装的错误响应
                }
            } else if (unloginData != null && ("user_or_pwd_error".equals(unloginData.getState()) || "forbid_Login".equals(unloginData.getState()))) {
                //未登录或登录失效
                new Thread(() -> handleUnloginOnUi(unloginData)).start();
            } else if (unloginData != null) {

                // T is read from the generic superclass, so the callback must be a direct
                // parameterized subclass such as an anonymous new BaseCallback<Foo>(){}; otherwise
                // the cast throws ClassCastException.
                Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
                try {
                    return gson.fromJson(string, type);
                } catch (Exception e) {
                    // 解析失败时返回下面封装的错误响应
                }
            }
        }
        // This is reached when the body is empty or fails to parse, or when it carries
        // user_or_pwd_error or forbid_Login, since that branch only starts the logout; it yields
        // state "error" and code "0".
        CommonResponse pp = new CommonResponse();
        pp.setState("error");
        pp.setCode("0");

        //消息内容封装
        Commonbase commonbase = new Commonbase();
        commonbase.setState("0");

        //如果服务端返回的报错信息不是json格式的
        if (string.contains("info")) {
            // For a body such as {"info":"bad"}, "info" starts at 2, so index is 7; the next quote
            // is at 8, giving startIndex 9, and the closing quote at 12 gives endIndex 12, so
            // "bad" becomes both the message and info.
            int index = string.indexOf("info") + 5;//找到"info"在字符串的位置，加5是出于对双引号和冒号的考虑
            int startIndex = string.indexOf("\"", index) + 1;
            int endIndex = string.indexOf("\"", startIndex);
            // If no closing quote follows, endIndex is -1 and the generic server-error message is
            // used instead.
            if (endIndex >= 0 && !TextUtils.isEmpty(string.substring(startIndex, endIndex))) {
                commonbase.setMessage(string.substring(startIndex, endIndex));
                pp.setInfo(string.substring(startIndex, endIndex));
            } else commonbase.setMessage("服务器异常!请稍后再试");
        } else {
            commonbase.setMessage("服务器异常!请稍后再试");
        }
        pp.setData(commonbase);

        // The built response is turned into JSON and back so its fields fill T by name; if that
        // fails, the method returns null.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Gson mGson = new Gson();
            String json = GSONUtil.toJson(pp);
            return mGson.fromJson(json, type);
        } catch (Exception e) {
            // 解析失败时返回null
        }
        return null;
    }

    /**
     * Shows the server's info text, clears the logged-in flag and opens the login screen with the
     * application's context; because it touches UI, it must run on the main thread.
     */
    public static void handleUnlogin(RootResponse basemodel) {
        ToastUtils.showToastWithAppContext(basemodel.getInfo());
        UserPrefs.setLoggedIn(false);
        Context context1 = ((MvpApp) MvpApp.getApplication()).getContext();
        NavigationUtils.startLoginActivity(context1);
    }

    /**
     * Moves handleUnlogin onto the UI thread so that response parsing off the main thread can call
     * it.
     */
    public static void handleUnloginOnUi(RootResponse basemodel) {
        HandlerUtil.runOnUiThread(() -> handleUnlogin(basemodel));
    }

    /**
     * Returns null instead of throwing when the body is not valid JSON for RootResponse;
     * TokenInterceptor relies on this to detect the unlogin state.
     */
    static RootResponse parseRootResponse(Gson gson, String string) {
        try {
            return gson.fromJson(string, RootResponse.class);
        } catch (Exception e) {
            return null;
        }
    }

}
