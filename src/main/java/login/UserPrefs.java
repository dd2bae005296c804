/*
 * Reads and writes the current user's settings as key-value pairs in the default MMKV store.
 * String reads go through getString, so a missing key reads as "" rather than null. Many methods
 * are aliases that forward to one underlying getter or setter. Role checks reread KEY_ROLE_NUM on
 * every call, so they follow the latest setRoleNum at once.
 */
package login;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import app.constants.AppConstants;

/**
 * 当前用户的本地设置(MMKV): 登录状态、账号、令牌、角色、验证码标记、隐私政策同意状态和崩溃信息。
 * <p>
 * 角色(roleNum,登录时保存): "1" 船东本人(驾驶自己绑定的船舶),"2" 服务方/船长(管理多条船,给货源分配船舶),
 * "3" 代理(管理船东,分配货源)。getUserType、getRole 等都是这同一个值。
 */
public class UserPrefs {

    public static final String KEY_LOGIN = "isLogin";
    public static final String KEY_ACCOUNT = "account";
    public static final String KEY_USER_NAME = "userName";
    public static final String KEY_ROLE_NUM = "roleNum";
    public static final String KEY_TOKEN = "token";
    public static final String KEY_POLICY_STATE = "policyState";
    public static final String KEY_CAPTCHA_PREFIX = "captcha_";
    public static final String KEY_CRASH_THROWABLE = "crashThrowable";
    public static final String KEY_CRASH_VERSION_NAME = "crashVersionName";
    public static final String KEY_CRASH_TIME = "crashTime";

    public static final String ROLE_DRIVER = "1";
    public static final String ROLE_CAPTAIN = "2";
    public static final String ROLE_AGENT = "3";

    /**
     * Looked up on each call instead of cached, so MMKV must be initialized before any method here
     * runs.
     */
    public static MMKV kv() {
        return MMKV.defaultMMKV();
    }

    /**
     * Missing keys read as "", so callers test with TextUtils.isEmpty rather than for null.
     */
    public static String getString(String key) {
        return kv().decodeString(key, "");
    }

    public static void putString(String key, String value) {
        kv().encode(key, value);
    }

    /* ---------- 登录状态 ---------- */

    public static boolean isLoggedIn() {
        // Reads false when the flag was never written.
        return kv().decodeBool(KEY_LOGIN, false);
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static void setLoggedIn(boolean login) {
        kv().encode(KEY_LOGIN, login);
    }

    public static void setLogin(boolean login) {
        setLoggedIn(login);
    }

    /* ---------- 账号 ---------- */

    /**
     * 保存登录成功的账号及其验证码标记("0" 表示下次登录无需图形验证码)
     */
    public static void saveLoginAccount(String account, String captchaFlag) {
        // The flag is stored under this account's own key, so a later needsCaptcha(account) reads
        // exactly this value.
        putString(KEY_ACCOUNT, account);
        setCaptchaRequired(account, captchaFlag);
    }

    /**
     * 最近一次用账号密码登录成功的账号;没有时为当前用户名(微信登录只记用户名)
     */
    public static String getAccount() {
        // An empty stored account falls back to the user name; if both are empty the result is "".
        String account = getString(KEY_ACCOUNT);
        return TextUtils.isEmpty(account) ? getUserName() : account;
    }

    public static String getLastUsername() {
        return getAccount();
    }

    /**
     * 当前用户名(账号,即手机号)
     */
    public static String getUserName() {
        return getString(KEY_USER_NAME);
    }

    public static void setCurrentUserName(String userName) {
        putString(KEY_USER_NAME, userName);
    }

    public static String getMobile() {
        return getUserName();
    }

    public static String getPhone() {
        return getMobile();
    }

    public static String getCaller() {
        return getMobile();
    }

    /**
     * 登录返回的用户信息中的 userId;未登录时为 ""
     */
    public static String getUserId() {
        // The login info is stored as JSON under a key from AppConstants, and only its userId
        // member is read.
        String json = kv().decodeString(AppConstants.loginInfoMmkvKey, "");
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        JsonObject user = new Gson().fromJson(json, JsonObject.class);
        JsonElement userId = user == null ? null : user.get("userId");
        // A missing or JSON-null userId gives "", and a numeric id such as 42 comes back as "42"
        // through getAsString.
        return userId == null || userId.isJsonNull() ? "" : userId.getAsString();
    }

    /* ---------- 令牌 ---------- */

    public static String getToken() {
        return getString(KEY_TOKEN);
    }

    public static void saveToken(String token) {
        putString(KEY_TOKEN, token);
    }

    public static void setToken(String token) {
        saveToken(token);
    }

    /* ---------- 角色 ---------- */

    public static void setRoleNum(String roleNum) {
        putString(KEY_ROLE_NUM, roleNum);
    }

    public static String getUserType() {
        return getString(KEY_ROLE_NUM);
    }

    public static String getRole() {
        return getUserType();
    }

    public static String getRoleCode() {
        return getUserType();
    }

    public static String getRoleType() {
        return getUserType();
    }

    public static String getUserRole() {
        return getUserType();
    }

    public static String getAccountType() {
        return getUserType();
    }

    /**
     * The context argument is ignored; the role comes from MMKV as in getAccountType().
     */
    public static String getAccountType(Context context) {
        return getAccountType();
    }

    public static String getStoredValue() {
        return getUserType();
    }

    /**
     * 运输方式:服务方("2")承运时联系人为船长
     */
    public static String getHaulMode() {
        // Returns the role string itself, so callers compare it with ROLE_CAPTAIN ("2") to detect
        // a service provider.
        return getUserType();
    }

    /**
     * 船东本人:只有自己绑定的一条船
     */
    public static boolean isDriver() {
        return ROLE_DRIVER.equals(getUserType());
    }

    public static boolean isDriverRole() {
        return isDriver();
    }

    public static boolean isOwner() {
        return isDriver();
    }

    /**
     * 只有一条船,运单列表不按船名搜索
     */
    public static boolean isSearchHidden() {
        return isDriver();
    }

    /**
     * 服务方或代理:管理多条船,需要选择船舶
     */
    public static boolean isCaptain() {
        // True for both "2" and "3". canAllotShip is true only for "2" and canAllotSource only for
        // "3".
        return ROLE_CAPTAIN.equals(getUserType()) || ROLE_AGENT.equals(getUserType());
    }

    public static boolean canSelectShip() {
        return isCaptain();
    }

    /**
     * 服务方给货源分配船舶
     */
    public static boolean canAllotShip() {
        return ROLE_CAPTAIN.equals(getUserType());
    }

    /**
     * 代理把货源分配给船东
     */
    public static boolean canAllotSource() {
        return ROLE_AGENT.equals(getUserType());
    }

    /**
     * 不分配,直接接单
     */
    public static boolean submitsDirectly() {
        // True for "1", and also for an empty or unknown role such as "" before login, since
        // neither allot check matches.
        return !canAllotShip() && !canAllotSource();
    }

    public static boolean canSubmit() {
        return submitsDirectly();
    }

    /* ---------- 图形验证码 ---------- */

    /**
     * 该账号登录时是否需要图形验证码(登录失败后为 "1")
     */
    public static boolean needsCaptcha(String userName) {
        // Keys are per account: "captcha_" followed by the user name. Only the exact value "1"
        // means a captcha is required, while "0", any other value or a missing key means none.
        return "1".equals(getString(KEY_CAPTCHA_PREFIX + userName));
    }

    public static void setCaptchaRequired(String userName, String flag) {
        putString(KEY_CAPTCHA_PREFIX + userName, flag);
    }

    /* ---------- 隐私政策 ---------- */

    /**
     * "1" 已同意
     */
    public static String getPolicyAgreed() {
        // Returns "" when setPolicyState was never called.
        return getString(KEY_POLICY_STATE);
    }

    public static void setPolicyState(String state) {
        putString(KEY_POLICY_STATE, state);
    }

    /* ---------- 崩溃信息 ---------- */

    public static String getCrashThrowable() {
        return getString(KEY_CRASH_THROWABLE);
    }

    public static void setCrashThrowable(String throwable) {
        putString(KEY_CRASH_THROWABLE, throwable);
    }

    public static String getCrashInfo() {
        return getCrashThrowable();
    }

    public static void setCrashInfo(String info) {
        setCrashThrowable(info);
    }

    public static String getCrashVersionName() {
        return getString(KEY_CRASH_VERSION_NAME);
    }

    public static void setCrashVersionName(String versionName) {
        putString(KEY_CRASH_VERSION_NAME, versionName);
    }

    public static String getVersion() {
        return getCrashVersionName();
    }

    public static void setVersion(String version) {
        setCrashVersionName(version);
    }

    public static String getCrashTime() {
        // The time is kept as text, in whatever format the caller of setCrashTime wrote.
        return getString(KEY_CRASH_TIME);
    }

    public static void setCrashTime(String time) {
        putString(KEY_CRASH_TIME, time);
    }
}
