package com.tordaro.shipowner.host.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * WeChat sign-in and binding (backend stand-in, host side), with WeChat's own server for them: /weixin/authorize
 * makes a login code for a WeChat user when the WeChat app stand-in asks for one, and the platform's endpoints take
 * such a code. A bound WeChat user logs in as its account (a session as /appLogin/login gives); an unbound one is
 * bound to an account by SMS code or password (relateAccount), or to the logged-in account (bindLoginAccount), and
 * let go by it (cancelRelateAccount).
 * Store lists: "wechatCodes" (code, user) and "wechatUsers" (nickname, phone = the bound account or "",
 * subscribeStatus "1" = follows the official account); the start file may give wechatUsers, as WeChat knows them.
 */
final class WechatApi {

    static final String RELATE = "relate";

    private WechatApi() {
    }

    static void install(Backend b) {
        b.route("/weixin/authorize", WechatApi::authorize);
        b.route("/wechat/login", WechatApi::login);
        b.route("/verification/relateAccountCaptcha", WechatApi::relateCaptcha);
        b.route("/wechat/account/relateAccount", WechatApi::relate);
        b.route("/wechat/account/bindLoginAccount", WechatApi::bindLoginAccount);
        b.route("/wechat/account/cancelRelateAccount", WechatApi::cancelRelate);
    }

    /** WeChat's server, asked by the WeChat app as its user agrees to log in: data = a fresh code for user. */
    static void authorize(Call c) {
        JsonObject code = new JsonObject();
        code.addProperty("code", UUID.randomUUID().toString().replace("-", ""));
        code.addProperty("user", c.param("user"));
        c.store.list("wechatCodes").add(code);
        c.ok("", code.get("code"));
    }

    /** auth = RSA("a=<code>&b=<key>"). Bound: a new session and the user sealed with key; else wx_unbind_acct. */
    static void login(Call c) throws Exception {
        Map<String, String> auth = LoginCrypto.openAuth(c.param("auth"));
        String key = auth == null ? null : auth.get("b");
        if (key == null || key.length() != 16) {
            c.fail("secret_error", "登录信息校验失败");
            return;
        }
        JsonObject u = user(c.store, auth.get("a"));
        Store.Account a = u == null ? null : c.store.account(u.get("phone").getAsString());
        if (u == null) {
            c.fail("wx_invalid_auth_code", "微信授权码无效,请重新授权");
        } else if (a == null) {
            c.fail("wx_unbind_acct", "该微信尚未关联账号");
        } else {
            c.ok("登录成功", LoginCrypto.seal(AccountApi.user(a, c.startSession(a)).toString(), key));
        }
    }

    /** mobile: SMS code for binding WeChat to that registered phone's account. */
    static void relateCaptcha(Call c) {
        if (c.store.account(c.param("mobile")) == null) {
            c.fail("fail", "该手机号未注册");
        } else {
            c.store.sendCode(RELATE, c.param("mobile"));
            c.ok("验证码已发送", null);
        }
    }

    /** wechatAuthorizationCode, mobile, verificationMode "1" + captcha (SMS) or "2" + passwd (MD5). */
    static void relate(Call c) {
        JsonObject u = user(c.store, c.param("wechatAuthorizationCode"));
        Store.Account a = c.store.account(c.param("mobile"));
        if (u == null) {
            c.fail("wx_invalid_auth_code", "微信授权码无效,请重新授权");
        } else if (a == null) {
            c.fail("fail", "该手机号未注册");
        } else if ("2".equals(c.param("verificationMode")) ? !a.passwd.equals(c.param("passwd"))
                : !c.store.useCode(RELATE, a.phone, c.param("captcha"))) {
            c.fail("fail", "2".equals(c.param("verificationMode")) ? "密码错误" : "验证码错误或已过期");
        } else if (bind(c, u, a)) {
            c.ok("关联成功", null);
        }
    }

    /** wechatAuthorizationCode: binds that WeChat user to the session's account; data = its subscribeStatus. */
    static void bindLoginAccount(Call c) {
        Store.Account a = c.login();
        JsonObject u = user(c.store, c.param("wechatAuthorizationCode"));
        if (u == null) {
            c.fail("wx_invalid_auth_code", "微信授权码无效,请重新授权");
        } else if (bind(c, u, a)) {
            JsonObject status = new JsonObject();
            status.add("subscribeStatus", u.get("subscribeStatus"));
            c.ok("绑定成功", status);
        }
    }

    /** The account's wechatInfo (DriverUserInfo): its bound WeChat user, or an empty record. */
    static JsonObject info(Store store, Store.Account a) {
        JsonObject info = new JsonObject();
        List<JsonObject> users = store.list("wechatUsers");
        synchronized (users) {
            for (JsonObject u : users) {
                if (a.phone.equals(text(u, "phone"))) {
                    info.addProperty("nickname", text(u, "nickname"));
                    info.addProperty("bindStatus", "1");
                    info.addProperty("subscribeStatus", text(u, "subscribeStatus"));
                }
            }
        }
        return info;
    }

    /** Binds WeChat user u to a (its earlier WeChat user let go); fails when u is bound to another account. */
    private static boolean bind(Call c, JsonObject u, Store.Account a) {
        String bound = text(u, "phone");
        if (!bound.isEmpty() && !bound.equals(a.phone)) {
            c.fail("fail", "该微信已关联其他账号");
            return false;
        }
        unbind(c.store, a);
        u.addProperty("phone", a.phone);
        return true;
    }

    /** Lets the session account's WeChat user go: it logs in unbound again. */
    static void cancelRelate(Call c) {
        unbind(c.store, c.login());
        c.ok("解绑成功", null);
    }

    private static void unbind(Store store, Store.Account a) {
        List<JsonObject> users = store.list("wechatUsers");
        synchronized (users) {
            for (JsonObject other : users) {
                if (a.phone.equals(text(other, "phone"))) {
                    other.addProperty("phone", "");
                }
            }
        }
    }

    /** The WeChat user WeChat made the code for (a new record on its first visit), or null for a code it never made. */
    private static JsonObject user(Store store, String code) {
        String name = null;
        List<JsonObject> codes = store.list("wechatCodes");
        synchronized (codes) {
            for (JsonObject o : codes) {
                if (o.get("code").getAsString().equals(code)) {
                    name = o.get("user").getAsString();
                }
            }
        }
        if (name == null) {
            return null;
        }
        List<JsonObject> users = store.list("wechatUsers");
        synchronized (users) {
            for (JsonObject u : users) {
                if (name.equals(text(u, "nickname"))) {
                    u.addProperty("phone", text(u, "phone"));
                    u.addProperty("subscribeStatus", text(u, "subscribeStatus").isEmpty() ? "0" : text(u, "subscribeStatus"));
                    return u;
                }
            }
            JsonObject u = new JsonObject();
            u.addProperty("nickname", name);
            u.addProperty("phone", "");
            u.addProperty("subscribeStatus", "0");
            users.add(u);
            return u;
        }
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
