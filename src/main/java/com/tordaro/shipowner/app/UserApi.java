/*
 * Wraps the account-related HTTP calls: subscribe-status query, form posts, confirmation, password
 * and authorization-code login, driver info loading, logout and unbinding. Each request merges in
 * the common parameters through CommonParams and is sent as a POST through OkHttpUtils, with
 * results reported through one of three callback interfaces. Both login paths RSA-encrypt an auth
 * string that carries a fresh key from CryptoInit, then use that same key to decrypt the response
 * data. On success they save the user to MMKV, UserPrefs and the user database.
 */
package com.tordaro.shipowner.app;

import android.content.Context;

import com.google.gson.Gson;
import com.tordaro.shipowner.common.data.network.BaseCallback;
import com.tordaro.shipowner.common.data.network.CommonResponse;
import com.tordaro.shipowner.common.data.network.LoginEvent;
import com.tordaro.shipowner.common.encrypt.RSAManager;
import com.tordaro.shipowner.common.ui.BaseActivity;
import com.tordaro.shipowner.common.utils.CommonParams;
import com.tordaro.shipowner.common.utils.ToastUtils;
import com.tordaro.shipowner.module.user.entity.DriverUserInfo;
import com.tordaro.shipowner.module.user.entity.LoginBean;
import com.tordaro.shipowner.module.user.entity.SubscribeStatus;
import com.tordaro.shipowner.module.user.entity.User;
import com.tordaro.shipowner.module.user.other.DriverInfoHolder;
import com.mirovio.library.net.okhttp.OkHttpUtils;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import app.constants.ApiUrls;
import app.constants.AppConstants;
import app.data.DriverUserDb;
import crypto.CryptoInit;
import login.UserPrefs;

import java.util.HashMap;

import okhttp3.Call;

/**
 * @Description: 用户账户相关的API访问
 */
public class UserApi {

    /* 通用的结果响应接口 */
    public interface ResultCallback<T> {
        /**
         * Receives every parsed response whatever its code, so the implementer must check the code
         * itself.
         */
        void onSuccess(CommonResponse<T> response);

        /**
         * Called only when the request itself fails, not for error codes in a response.
         */
        void onError2();
    }

    /* 加载司机用户信息的结果响应接口 */
    public interface DriverInfoCallback {
        void onSuccess(DriverUserInfo info);

        /**
         * Called only for request failures; a response that is not ok fires neither method.
         */
        void onError3();
    }

    /* 登录结果响应接口 */
    public interface LoginCallback {
        void onLoginSuccess(User user);

        /**
         * The response passed here can be null when encryption failed, the request failed or no
         * response was parsed.
         */
        void onLoginFailed(CommonResponse response);
    }

    /* 与返回的数据响应码对应的操作结果常量 */
    public static final String RESULT_SUCCESS = "success"; //成功
    public static final String RESULT_FAIL = "fail"; //表示失败
    /**
     * In loginByAccount, a response with this code sends the user to the login screen.
     */
    public static final String RESULT_ERROR = "error"; //未登录标志
    public static final String RESULT_DENY = "deny"; //拒绝操作
    public static final String RESULT_UNLOGIN = "unlogin"; //未登录
    public static final String RESULT_LOGINED = "logined"; //已登录
    public static final String RESULT_FORBID_LOGIN = "forbid_Login"; //禁止登陆
    public static final String RESULT_SECRET_ERROR = "secret_error"; //密钥错误
    public static final String RESULT_WX_UNBIND_ACCT = "wx_unbind_acct"; //微信未绑定账号
    public static final String RESULT_WX_INVALID_AUTH_CODE = "wx_invalid_auth_code"; //微信授权码无效
    public static final String RESULT_ILLEGAL_ARG = "illegal_arg"; //参数非法
    public static final String RESULT_WARN = "warn"; //警告
    public static final String RESULT_USER_OR_PWD_ERROR = "user_or_pwd_error"; //用户名或者密码错误

    /**
     * 查询订阅状态
     *
     * @param authorizationCode 授权码
     * @param callback          结果回调接口
     */
    public static void querySubscribeStatus(String authorizationCode, final ResultCallback<SubscribeStatus> callback) {
        HashMap<String, String> params = new HashMap<>();
        // Only the authorization code is added; the common parameters are merged in before the
        // request is sent.
        params.put("wechatAuthorizationCode", authorizationCode);

        OkHttpUtils.post().url(ApiUrls.BIND_LOGIN_ACCOUNT_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<SubscribeStatus>>() {

                    @Override
                    public void onResponse(CommonResponse<SubscribeStatus> response, int id) {
                        // Fired for any parsed response, whether it reports success or failure.
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError2();
                    }
                });
    }

    /**
     * 提交表单数据
     *
     * @param formData 表单里面的数据
     * @param callback 结果回调对象
     */
    public static void postFormData(HashMap<String, String> formData, final ResultCallback<Object> callback) {
        // The caller's form fields go out together with the common parameters, and the response
        // goes straight to onSuccess.
        OkHttpUtils.post().url(ApiUrls.RELATE_ACCOUNT_URL)
                .params(CommonParams.fillCommonParams(formData))
                .build()
                .execute(new BaseCallback<CommonResponse<Object>>() {

                    @Override
                    public void onResponse(CommonResponse<Object> response, int id) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError2();
                    }
                });
    }

    /**
     * 提交确认请求
     *
     * @param params 要发送的数据
     */
    public static void postVerifyRequest(HashMap<String, String> params, final ResultCallback callback) {
        // Uses a raw ResultCallback, so onSuccess receives an untyped CommonResponse.
        OkHttpUtils.post().url(ApiUrls.CONFIRM_BIND_OR_SUBSCRIBE_REMIND_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<Object>>() {

                    @Override
                    public void onResponse(CommonResponse<Object> response, int id) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError2();
                    }
                });
    }

    /**
     * 使用 账号 + 密码 登录
     *
     * @param account  账号
     * @param password 密码
     * @param callback 回调接口
     */
    public static void loginByAccount(final Context context, final String account, String password, final UserApi.LoginCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        // Positional placeholders build the plaintext "a=<account>_20102011&b=<password>&c=<key>".
        // For example, account 138 and password pw give "a=138_20102011&b=pw&c=" followed by the
        // generated key.
        String auth = "a=%1$s&b=%2$s&c=%3$s";

        // A new key is made for each call. The response callback captures it and uses it to
        // decrypt the returned data, so the two must stay paired.
        String key = CryptoInit.generateKey();
        try {
            auth = String.format(auth, account + "_20102011", password, key);
            auth = new RSAManager(context).encrypt(auth.getBytes()); // 明文加密
        } catch (Exception e) {
            e.printStackTrace();
            // If encryption fails, no request is sent and the callback gets onLoginFailed(null)
            // right away.
            callback.onLoginFailed(null);
            return;
        }
        params.put("auth", auth);

        OkHttpUtils.post().url(ApiUrls.LOGIN_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<String>>() {

                    @Override
                    public void onResponse(CommonResponse<String> response, int id) {
                        // There are three outcomes: success decrypts and stores the user; a
                        // non-null failure redirects or shows a toast and then reports failure; a
                        // null response reports failure with null.
                        if (response != null && response.isSuccess()) {
                            String data = CryptoInit.decrypt(response.getData(), key);
                            Gson gson = new Gson();
                            User user = gson.fromJson(data, User.class);
                            // If the data does not parse into a user, the login screen is opened,
                            // and neither callback method is called.
                            if (user != null) {
                                CrashReport.setUserId(account);
                                // The user is saved to MMKV, UserPrefs and the database before the
                                // event and the callback fire, so listeners can read the new login
                                // state.
                                MMKV.defaultMMKV().encode(AppConstants.loginInfoMmkvKey, data); // 用户信息存储入 mmkv
                                UserPrefs.saveLoginAccount(account, "0");
                                UserPrefs.setLoggedIn(true);
                                // 记录当前用户名
                                UserPrefs.setCurrentUserName(account);
                                // 保存用户角色
                                String roleNum = user.getRoleNum();
                                UserPrefs.setRoleNum(roleNum);
                                // The password saved in the LoginBean is the one the server
                                // returned in the decrypted user, not the one the user typed.
                                LoginBean loginBean = new LoginBean(account, user.getPasswd(), user.getHeadUrl(), null, roleNum, null);
                                MvpApp.userDatabase.saveLoginBean(loginBean);
                                // 发送登录成功的消息
                                org.greenrobot.eventbus.EventBus.getDefault().post(new LoginEvent());
                                callback.onLoginSuccess(user);
                            } else {
                                ((MvpApp) MvpApp.getApplication()).startLoginActivity();
                            }
                        } else if (response != null) {
                            // Code "error" redirects to the login screen; any other failure code
                            // shows the server's message. Both then call onLoginFailed.
                            if (RESULT_ERROR.equals(response.getCode())) {
                                ((MvpApp) MvpApp.getApplication()).startLoginActivity();
                            } else {
                                ToastUtils.showToastWithAppContext(response.getMsg());
                            }
                            callback.onLoginFailed(response);
                        } else {
                            callback.onLoginFailed(response);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onLoginFailed(null);
                    }


                });

    }

    /**
     * 使用 账号 + 密码 登录,注册成功后调用,同 loginByAccount
     */
    public static void login(final Context context, final String account, String password, final UserApi.LoginCallback callback) {
        // Delegates entirely to loginByAccount, so storage and callbacks behave the same.
        loginByAccount(context, account, password, callback);
    }

    /**
     * 加载司机的账号信息
     */
    public static void fetchDriverInfo(final DriverInfoCallback callback) {
        // Sends only the common parameters; the server knows the user from them.
        OkHttpUtils.post().url(ApiUrls.DRIVER_USER_INFO_URL)
                .params(CommonParams.buildCommonParams())
                .build()
                .execute(new BaseCallback<CommonResponse<DriverUserInfo>>() {

                    @Override
                    public void onResponse(CommonResponse<DriverUserInfo> response, int id) {
                        // When the response is not ok, neither onSuccess nor onError3 is called.
                        if (response.isOk()) {
                            final DriverUserInfo driverInfo = response.getData();
                            // The current login name from UserPrefs is stamped on the record
                            // before it is stored, which ties the record to that user.
                            driverInfo.setUserName(UserPrefs.getUserName());
                            // 保存登录用户的账号信息
                            DriverUserDb.getInstance().saveDriverUserInfo(driverInfo);
                            // 更新用户账号的单例对象
                            DriverInfoHolder.getInstance().setDriverUserInfo(driverInfo);
                            // 在后台线程写入用户数据库
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    MvpApp.userDatabase.updateUserInfo(driverInfo);
                                }
                            }).start();

                            callback.onSuccess(driverInfo);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError3();
                    }
                });
    }

    /**
     * 退出登录
     *
     * @param callback 结果回调接口
     */
    public static void logout(final ResultCallback callback) {
        // Goes through the shared post helper with only the common parameters.
        post(ApiUrls.LOGOUT_URL, callback);
    }

    /**
     * 解除微信绑定
     *
     * @param callback 结果回调接口
     */
    public static void cancelRelateAccount(final ResultCallback callback) {
        post(ApiUrls.CANCEL_RELATE_ACCOUNT_URL, callback);
    }

    /**
     * Shared by logout and cancelRelateAccount.
     */
    private static void post(String url, final ResultCallback callback) {
        // The response goes to the callback unchanged; no local login state is changed here.
        OkHttpUtils.post().url(url)
                .params(CommonParams.buildCommonParams())
                .build()
                .execute(new BaseCallback<CommonResponse<Object>>() {

                    @Override
                    public void onResponse(CommonResponse<Object> response, int id) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        callback.onError2();
                    }
                });
    }

    /**
     * 使用授权码登录
     *
     * @param activity 当前的Activity
     * @param code     授权码
     * @param callback 结果回调接口
     */
    public static void loginByCode(BaseActivity activity, Context context, final String code, final LoginCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        // The plaintext is "a=<code>&b=<key>", with no password field, unlike the password login.
        String auth = "a=%1$s&b=%2$s";
        final String key = CryptoInit.generateKey();
        try {
            auth = String.format(auth, code, key);
            auth = new RSAManager(context).encrypt(auth.getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            callback.onLoginFailed(null);
            return;
        }
        params.put("auth", auth);

        OkHttpUtils.post().url(ApiUrls.WECHAT_LOGIN_URL)
                .params(CommonParams.fillCommonParams(params))
                .build()
                .execute(new BaseCallback<CommonResponse<Object>>(activity, context) {

                    @Override
                    public void onResponse(CommonResponse<Object> response, int id) {
                        // This path checks isOk instead of isSuccess. The data is typed Object, so
                        // it is turned to a string before decryption.
                        if (response != null && response.isOk()) {
                            String data = CryptoInit.decrypt(response.getData().toString(), key);
                            Gson gson = new Gson();
                            User user = gson.fromJson(data, User.class);
                            // If the data does not parse into a user, neither callback method is
                            // called.
                            if (user != null) {
                                // The account saved here comes from the decrypted user, because
                                // the request carried only a code.
                                CrashReport.setUserId(user.getLoginAccount());
                                MMKV.defaultMMKV().encode(AppConstants.loginInfoMmkvKey, data); // 用户信息存储入 mmkv
                                UserPrefs.setLoggedIn(true);
                                // 记录当前用户名
                                UserPrefs.setCurrentUserName(user.getLoginAccount());
                                // 保存用户角色
                                UserPrefs.setRoleNum(user.getRoleNum());
                                // Unlike the password login, the role is left null in the
                                // LoginBean, and no LoginEvent is posted.
                                LoginBean userInfo = new LoginBean(user.getLoginAccount(), user.getPasswd(), user.getHeadUrl(), null, null, null);
                                MvpApp.userDatabase.saveLoginBean(userInfo);
                                callback.onLoginSuccess(user);
                            }
                        } else {
                            callback.onLoginFailed(response);
                        }
                    }


                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Request failures report onLoginFailed with a null response.
                        callback.onLoginFailed(null);
                    }
                });
    }
}
