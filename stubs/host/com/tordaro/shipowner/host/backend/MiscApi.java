package com.tordaro.shipowner.host.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Endpoints of the "My" tab's own pages (backend stand-in, host side): picture upload and the avatar, feedback,
 * the SMS-push switches, SMS codes for account checks and the account write-off, the common addresses and receipt
 * rules, customer service, and the APK download of an app update.
 * <p>
 * State lives per store (a fresh store = a fresh platform). Start-file sections: "smsTemplates" [{templateCode,
 * templateName, isSend}], "addresses" [{name, address, contact, phone}], "receiptRules" [{ruleName, weightTolerate,
 * sourcegoodsPrice, weightPrice, reset}], "customerService" {url, unread}; a "versions" entry may carry "apkFile"
 * (a path from the working directory), served at its apkUrl "/app/download?v=versionCode" (under the base URL).
 */
public final class MiscApi {

    /** One platform's records of this area. */
    public static final class State {
        public final List<JsonObject> feedback = new ArrayList<>();
        /** phone -> templateCode -> isSend. */
        public final Map<String, Map<String, Integer>> smsConf = new ConcurrentHashMap<>();
        /** phone -> addresses / rules; seeded from the start file at first use. */
        public final Map<String, List<JsonObject>> addresses = new ConcurrentHashMap<>();
        public final Map<String, List<JsonObject>> rules = new ConcurrentHashMap<>();
    }

    private static final Map<Store, State> STATES = new WeakHashMap<>();

    private MiscApi() {
    }

    /** The area's records on this platform. */
    public static synchronized State state(Store store) {
        return STATES.computeIfAbsent(store, s -> new State());
    }

    static void install(Backend b) {
        b.route("/user/uploadImgUrl", MiscApi::uploadImgUrl);
        b.route("/phone/uploadFeedBack", MiscApi::feedback);
        b.route("/usersmsconf/getUserSmsConf", MiscApi::smsConf);
        b.route("/usersmsconf/saveUserSmsConf", MiscApi::saveSmsConf);
        b.route("/user/updateIsAble", MiscApi::updateIsAble);
        b.route("/address/getList", MiscApi::addresses);
        b.route("/address/merMerchantAddress", MiscApi::saveAddress);
        b.route("/receiptrule/getList", MiscApi::rules);
        b.route("/receiptrule/merMerchantReceiptRule", MiscApi::saveRule);
        b.route("/customerServiceSystem/conversationUrl", MiscApi::conversationUrl);
        b.route("/customerServiceSystem/unreadMsgCount", MiscApi::unreadMsgCount);
        b.route("/app/download", MiscApi::apk);
    }

    // ---- pictures

    /** imgUrl = an uploaded file's path: the account's headUrl becomes its full URL. */
    static void uploadImgUrl(Call c) {
        Store.Account a = c.login();
        String url = c.param("imgUrl");
        if (url.isEmpty()) {
            c.ok("", Call.base(false, "请上传头像"));
            return;
        }
        a.info.addProperty("headUrl", url.startsWith("/") ? c.backend.baseUrl() + url : url);
        c.ok("", Call.base(true, "头像已更新"));
    }

    // ---- feedback

    static void feedback(Call c) {
        Store.Account a = c.login();
        if (c.param("info").isEmpty()) {
            c.ok("", Call.base(false, "请输入问题或建议"));
            return;
        }
        JsonObject f = new JsonObject();
        f.addProperty("phone", a.phone);
        f.addProperty("caller", c.param("caller"));
        f.addProperty("info", c.param("info"));
        State s = state(c.store);
        synchronized (s.feedback) {
            s.feedback.add(f);
        }
        c.ok("", Call.base(true, "提交成功，感谢您的反馈"));
    }

    // ---- SMS push switches

    static void smsConf(Call c) {
        Store.Account a = c.login();
        Map<String, Integer> mine = state(c.store).smsConf.getOrDefault(a.phone, Map.of());
        JsonArray list = new JsonArray();
        for (JsonElement e : c.store.array("smsTemplates")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            String code = t.get("templateCode").getAsString();
            if (mine.containsKey(code)) {
                t.addProperty("isSend", mine.get(code));
            }
            list.add(t);
        }
        c.ok("", list);
    }

    static void saveSmsConf(Call c) {
        Store.Account a = c.login();
        String code = c.param("parentTemplateCode");
        boolean known = false;
        for (JsonElement e : c.store.array("smsTemplates")) {
            known |= code.equals(e.getAsJsonObject().get("templateCode").getAsString());
        }
        if (!known || !c.param("isSend").matches("[01]")) {
            c.ok("", Call.base(false, "修改失败"));
            return;
        }
        state(c.store).smsConf.computeIfAbsent(a.phone, p -> new ConcurrentHashMap<>())
                .put(code, Integer.parseInt(c.param("isSend")));
        c.ok("", Call.base(true, "修改成功"));
    }

    // ---- the write-off

    /** Disables the account: it leaves the platform and can no longer log in. */
    static void updateIsAble(Call c) {
        Store.Account a = c.login();
        c.store.removeAccount(a);
        c.ok("", Call.base(true, "注销成功"));
    }

    // ---- common addresses and receipt rules (newest first; pageNo from 1)

    private static List<JsonObject> records(Map<String, List<JsonObject>> map, Store store, String phone, String section) {
        return map.computeIfAbsent(phone, p -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : store.array(section)) {
                l.add(e.getAsJsonObject().deepCopy());
            }
            return l;
        });
    }

    private static JsonArray page(Call c, List<JsonObject> all) {
        JsonArray a = new JsonArray();
        synchronized (all) {
            c.page(all).forEach(a::add);
        }
        return a;
    }

    static void addresses(Call c) {
        Store.Account a = c.login();
        JsonObject d = new JsonObject();
        d.add("list", page(c, records(state(c.store).addresses, c.store, a.phone, "addresses")));
        c.ok("", d);
    }

    /** address = the typed name, detailAddress = the place picked on the map, tel = the contact's phone. */
    static void saveAddress(Call c) {
        Store.Account a = c.login();
        JsonObject r = new JsonObject();
        r.addProperty("name", c.param("address"));
        r.addProperty("address", c.param("detailAddress"));
        r.addProperty("contact", c.param("contact"));
        r.addProperty("phone", c.param("tel"));
        for (String k : Arrays.asList("province", "city", "county", "longitude", "latitude")) {
            r.addProperty(k, c.param(k));
        }
        List<JsonObject> l = records(state(c.store).addresses, c.store, a.phone, "addresses");
        synchronized (l) {
            l.add(0, r);
        }
        c.ok("", Call.base(true, "保存成功"));
    }

    static void rules(Call c) {
        Store.Account a = c.login();
        List<JsonObject> all = records(state(c.store).rules, c.store, a.phone, "receiptRules");
        JsonObject d = new JsonObject();
        d.addProperty("total", all.size());
        d.add("rules", page(c, all));
        c.ok("", d);
    }

    /** New rule, or the one named by ruleId: tolerate, price, upPrice, round are its four values. */
    static void saveRule(Call c) {
        Store.Account a = c.login();
        List<JsonObject> l = records(state(c.store).rules, c.store, a.phone, "receiptRules");
        JsonObject r = null;
        synchronized (l) {
            for (JsonObject x : l) {
                if (x.has("ruleId") && x.get("ruleId").getAsString().equals(c.param("ruleId"))) {
                    r = x;
                }
            }
            if (r == null && !c.param("ruleId").isEmpty()) {
                c.ok("", Call.base(false, "规则不存在"));
                return;
            }
            if (r == null) {
                r = new JsonObject();
                r.addProperty("ruleId", UUID.randomUUID().toString().replace("-", ""));
                l.add(0, r);
            }
        }
        r.addProperty("ruleName", c.param("ruleName"));
        r.addProperty("weightTolerate", c.param("tolerate"));
        r.addProperty("sourcegoodsPrice", c.param("price"));
        r.addProperty("weightPrice", c.param("upPrice"));
        r.addProperty("reset", c.param("round"));
        c.ok("", Call.base(true, "保存成功"));
    }

    // ---- customer service (the platform's chat service: its page and unread count come from the start file)

    static void conversationUrl(Call c) {
        c.login();
        JsonElement cs = c.store.section("customerService");
        if (cs == null || !cs.getAsJsonObject().has("url")) {
            c.fail("fail", "客服暂未开通");
        } else {
            c.ok("", cs.getAsJsonObject().get("url").getAsString());
        }
    }

    static void unreadMsgCount(Call c) {
        c.login();
        JsonElement cs = c.store.section("customerService");
        c.ok("", cs != null && cs.getAsJsonObject().has("unread") ? cs.getAsJsonObject().get("unread").getAsString() : "0");
    }

    // ---- the update's APK

    static void apk(Call c) throws Exception {
        for (JsonElement e : c.store.array("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (v.has("apkFile") && v.get("versionCode").getAsString().equals(c.param("v"))) {
                c.file("application/vnd.android.package-archive", Files.readAllBytes(new File(v.get("apkFile").getAsString()).toPath()));
                return;
            }
        }
        c.fail("fail", "安装包不存在");
    }
}
