package com.tordaro.shipowner.host.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The message centre of the stand-in (backend stand-in, host side): the session account's messages (/info/...): list
 * by type ("" all, "1" trade, "2" waybill, "3" other), unread count, mark read (by ids, or all), delete by ids.
 * Messages come from the platform's other parts, so they come from the start file's "messages" section: each
 * {"phone": the recipient's phone, "type", "title", "content", "createTime", optional "isLooked" ("0" unread, the
 * default) and "infoId"}.
 */
public final class MessageApi {

    private static final Map<Store, Map<String, JsonObject>> STATES = new WeakHashMap<>();

    private MessageApi() {
    }

    static void install(Backend b) {
        b.route("/info/getInfoList", MessageApi::list);
        b.route("/info/getUnlookedCount", MessageApi::unlookedCount);
        b.route("/info/updateLookedAll", MessageApi::lookedAll);
        b.route("/info/updateLookedById", MessageApi::lookedById);
        b.route("/info/deleteByIds", MessageApi::delete);
    }

    /** The messages of a store by infoId, in the start file's order. */
    public static synchronized Map<String, JsonObject> messages(Store store) {
        Map<String, JsonObject> m = STATES.get(store);
        if (m == null) {
            m = new LinkedHashMap<>();
            int n = 1;
            for (JsonElement e : store.array("messages")) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                if (!o.has("infoId")) {
                    o.addProperty("infoId", "m" + n);
                }
                if (!o.has("isLooked")) {
                    o.addProperty("isLooked", "0");
                }
                n++;
                m.put(o.get("infoId").getAsString(), o);
            }
            STATES.put(store, m);
        }
        return m;
    }

    /** The account's messages, newest (last in the file) first. */
    private static List<JsonObject> mine(Call c, Store.Account a) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (MessageApi.class) {
            for (JsonObject o : messages(c.store).values()) {
                if (a.phone.equals(Store.str(o, "phone"))) {
                    list.add(0, o);
                }
            }
        }
        return list;
    }

    static void list(Call c) {
        Store.Account a = c.login();
        String type = c.param("type");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject o : mine(c, a)) {
            if (type.isEmpty() || type.equals(Store.str(o, "type"))) {
                hits.add(o);
            }
        }
        JsonArray list = new JsonArray();
        synchronized (MessageApi.class) {
            for (JsonObject h : c.page(hits)) {
                JsonObject o = h.deepCopy();
                o.remove("phone");
                o.addProperty("userId", a.userId);
                list.add(o);
            }
        }
        JsonObject d = Call.base(true, "");
        d.add("infoList", list);
        c.ok("", d);
    }

    static void unlookedCount(Call c) {
        int n = 0;
        for (JsonObject o : mine(c, c.login())) {
            if ("0".equals(Store.str(o, "isLooked"))) {
                n++;
            }
        }
        JsonObject d = Call.base(true, "");
        d.addProperty("count", String.valueOf(n));
        c.ok("", d);
    }

    static void lookedAll(Call c) {
        List<JsonObject> list = mine(c, c.login());
        synchronized (MessageApi.class) {
            for (JsonObject o : list) {
                o.addProperty("isLooked", "1");
            }
        }
        c.ok("", Call.base(true, "已全部设为已读"));
    }

    static void lookedById(Call c) {
        List<String> ids = Arrays.asList(c.param("infoIds").split(","));
        List<JsonObject> list = mine(c, c.login());
        synchronized (MessageApi.class) {
            for (JsonObject o : list) {
                if (ids.contains(Store.str(o, "infoId"))) {
                    o.addProperty("isLooked", c.param("isLooked").isEmpty() ? "1" : c.param("isLooked"));
                }
            }
        }
        c.ok("", Call.base(true, ""));
    }

    static void delete(Call c) {
        List<String> ids = Arrays.asList(c.param("infoIds").split(","));
        List<JsonObject> list = mine(c, c.login());
        int n = 0;
        synchronized (MessageApi.class) {
            for (JsonObject o : list) {
                if (ids.contains(Store.str(o, "infoId"))) {
                    messages(c.store).remove(Store.str(o, "infoId"));
                    n++;
                }
            }
        }
        c.ok("", n > 0 ? Call.base(true, "删除成功") : Call.base(false, "消息不存在或已删除"));
    }
}
