package com.tordaro.shipowner.host.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Map;

/**
 * Account endpoints of the backend stand-in (host side): registration with an SMS code, login (RSA auth, reply
 * sealed with the call's key), reset and change of the password, the driver's user info, logout.
 * Sessions: login answers Set-Cookie token=...; a call that needs one and carries none alive answers "unlogin".
 */
final class AccountApi {

    /** appId the app appends to the account inside auth (CommonParams.APP_ID). */
    static final String APP_ID = "20102011";
    static final String REGISTER = "register";
    static final String RESET = "reset";

    private AccountApi() {
    }

    static void install(Backend b) {
        b.route("/verification/getRegistrationCodeForApp", AccountApi::registrationCode);
        b.route("/register/registration", AccountApi::register);
        b.route("/appLogin/login", AccountApi::login);
        b.route("/verification/getResetLoginPasswordCode", AccountApi::resetCode);
        b.route("/passwordSet/resertPassword", AccountApi::resetPassword);
        b.route("/user/updatePwd", AccountApi::updatePassword);
        b.route("/user/getDriverUserInfo", AccountApi::driverUserInfo);
        b.route("/appuserlogin/logout", AccountApi::logout);
    }

    /** auth = RSA("a=<phone>&b=20102011"). */
    static void registrationCode(Call c) {
        Map<String, String> auth = LoginCrypto.openAuth(c.param("auth"));
        if (auth == null || !APP_ID.equals(auth.get("b"))) {
            c.fail("secret_error", "请求参数校验失败");
            return;
        }
        String phone = auth.getOrDefault("a", "");
        if (!phone.matches("1\\d{10}")) {
            c.fail("illegal_arg", "手机号码不正确");
        } else if (c.store.account(phone) != null) {
            c.fail("fail", "该手机号已注册,请直接登录");
        } else {
            c.store.sendCode(REGISTER, phone);
            c.ok("验证码已发送", null);
        }
    }

    /** caller, password (plain), validateCode, sign = MD5(caller[0,2) + password[0,2)), registShipName?, inviteCode?. */
    static void register(Call c) {
        String phone = c.param("caller");
        String password = c.param("password");
        if (phone.length() < 2 || password.length() < 2
                || !Store.md5(phone.substring(0, 2) + password.substring(0, 2)).equals(c.param("sign"))) {
            c.fail("illegal_arg", "请求参数校验失败");
            return;
        }
        if (c.store.account(phone) != null) {
            c.fail("fail", "该手机号已注册,请直接登录");
            return;
        }
        if (!c.store.useCode(REGISTER, phone, c.param("validateCode"))) {
            // the exact text RegisterActivity keeps the countdown for
            c.fail("fail", "您输入验证码有误,请确认后重新提交");
            return;
        }
        JsonObject info = new JsonObject();
        info.addProperty("roleNum", "1");
        if (!c.param("registShipName").isEmpty()) {
            info.addProperty("shipName", c.param("registShipName"));
        }
        if (!c.param("inviteCode").isEmpty()) {
            info.addProperty("inviteCode", c.param("inviteCode"));
        }
        // the app logs in with MD5(password) right after
        c.store.addAccount(phone, Store.md5(password), info);
        c.ok("注册成功", null);
    }

    /**
     * auth = RSA("a=<account>_20102011&b=<MD5 password>&c=<key>"). Success: a new session and data = the user JSON
     * sealed with key. A wrong account or password answers "fail" (any non-success makes LoginActivity ask for the
     * picture captcha; "user_or_pwd_error" would be taken by BaseCallback as a lost session).
     */
    static void login(Call c) throws Exception {
        Map<String, String> auth = LoginCrypto.openAuth(c.param("auth"));
        String account = auth == null ? null : auth.get("a");
        String key = auth == null ? null : auth.get("c");
        if (account == null || !account.endsWith("_" + APP_ID) || key == null || key.length() != 16) {
            c.fail("secret_error", "登录信息校验失败");
            return;
        }
        Store.Account a = c.store.account(account.substring(0, account.length() - APP_ID.length() - 1));
        if (a == null || !a.passwd.equals(auth.get("b"))) {
            c.fail("fail", "用户名或密码错误");
            return;
        }
        c.ok("登录成功", LoginCrypto.seal(user(a, c.startSession(a)).toString(), key));
    }

    /** The login reply's user (sealed by the caller), of account a with its new session token. */
    static JsonObject user(Store.Account a, String token) {
        JsonObject user = new JsonObject();
        user.addProperty("state", "1");
        user.addProperty("loginAccount", a.phone);
        user.addProperty("loginName", a.get("name").isEmpty() ? a.phone : a.get("name"));
        user.addProperty("passwd", a.passwd);
        user.addProperty("roleNum", a.get("roleNum"));
        user.addProperty("authState", a.get("authState").isEmpty() ? "0" : a.get("authState"));
        user.addProperty("headUrl", a.get("headUrl"));
        user.addProperty("driverName", a.get("name"));
        user.addProperty("captainName", a.get("captainName"));
        user.addProperty("remark", a.get("remark"));
        user.addProperty("userId", a.userId);
        user.addProperty("jsessionId", token);
        return user;
    }

    /** mobile (plain). */
    static void resetCode(Call c) {
        String phone = c.param("mobile");
        if (c.store.account(phone) == null) {
            c.fail("fail", "该手机号未注册");
        } else {
            c.store.sendCode(RESET, phone);
            c.ok("验证码已发送", null);
        }
    }

    /** mobile, password (MD5), code. */
    static void resetPassword(Call c) {
        Store.Account a = c.store.account(c.param("mobile"));
        if (a == null) {
            c.fail("fail", "该手机号未注册");
        } else if (!c.store.useCode(RESET, a.phone, c.param("code"))) {
            c.fail("fail", "验证码错误或已过期");
        } else {
            a.passwd = c.param("password");
            c.ok("密码重置成功,请重新登录", null);
        }
    }

    /** password (old, MD5), newPassword (MD5); data is a Commonbase: state "1" done, else message says why. */
    static void updatePassword(Call c) {
        Store.Account a = c.login();
        if (!a.passwd.equals(c.param("password"))) {
            c.ok("", Call.base(false, "原密码错误"));
        } else if (c.param("newPassword").isEmpty()) {
            c.ok("", Call.base(false, "请输入新密码"));
        } else {
            a.passwd = c.param("newPassword");
            c.ok("修改密码成功", Call.base(true, "修改密码成功"));
        }
    }

    /**
     * DriverUserInfo of the session's account: its stored fields over the defaults of a new, unreviewed account
     * (the app compares several of these with "1"/"0" without a null check). From its waybills: the completed ones'
     * count and freight (completeTotalCount, totalIncome) and the freight of those under way (forecastFreight).
     */
    static void driverUserInfo(Call c) {
        Store.Account a = c.login();
        int done = 0;
        BigDecimal income = BigDecimal.ZERO.setScale(2), forecast = BigDecimal.ZERO.setScale(2);
        for (JsonObject w : WaybillApi.of(c.store, a)) {
            String s = Store.str(w, "orderState");
            BigDecimal freight = WalletApi.money(Store.str(w, "collectedFreightOrAgencyFee"));
            if ("5".equals(s)) {
                done++;
                income = income.add(freight);
            } else if (!"6".equals(s) && !"7".equals(s)) {
                forecast = forecast.add(freight);
            }
        }
        JsonObject d = new JsonObject();
        d.addProperty("state", "1");
        d.addProperty("driverId", a.userId);
        d.addProperty("userName", a.phone);
        d.addProperty("name", "");
        d.addProperty("headUrl", "");
        d.addProperty("roleNum", "1");
        d.addProperty("authState", "0");
        d.addProperty("realNameState", "0");
        d.addProperty("signAgreementState", "0");
        d.addProperty("toReviewed", "0");
        d.addProperty("registeredType", "");
        d.addProperty("payCodeState", "0");
        d.addProperty("bindingState", "0");
        d.addProperty("isExpired", "0");
        d.addProperty("completeTotalCount", String.valueOf(done));
        d.addProperty("totalIncome", income.toPlainString());
        d.addProperty("forecastFreight", forecast.toPlainString());
        d.addProperty("currencyWalletBalance", "0");
        d.addProperty("shipName", "");
        d.addProperty("captainName", "");
        d.add("wechatInfo", WechatApi.info(c.store, a));
        a.info.entrySet().forEach(e -> d.add(e.getKey(), e.getValue()));
        c.ok("", d);
    }

    /** Ends the call's session (if any). */
    static void logout(Call c) {
        for (String t : c.tokens()) {
            c.store.endSession(t);
        }
        c.ok("退出成功", null);
    }
}
