/*
 * Serves the ship and material trade markets from posts held only in memory for each Store, loaded
 * once from the start file's "shipTrades" and "goodsTrades" sections on first use. Handlers read
 * and change these post maps mostly under the TradeApi class lock, and answer through Call.
 */
package com.tordaro.shipowner.host.backend;

import static com.tordaro.shipowner.host.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * The trade markets of the stand-in (backend stand-in, host side): ship posts (/tradeingfreighter/...) and material
 * posts (/tradeingmaterial/...): page (queryType "2" the market: published posts of everyone; "1" my posts, every
 * state), detail, publish (a post with "id" is the owner's edit), stop, delete; complaints; and the picture upload the
 * publish screens attach (multipart part "image"). Posts that other users published come from the start file's
 * "shipTrades" and "goodsTrades" sections: each item the publish form's fields plus the publisher's "phone" (an
 * account of "accounts", or "creator"/"telephone" given outright), optional "id", "state" ("1" published, "0"
 * stopped) and "createTime".
 */
public final class TradeApi {

    public static final String SHIP = "tradeingfreighter";
    public static final String GOODS = "tradeingmaterial";

    private static final String[][] TRADE_TYPES = {
            {"pub_tradeing_freighter.trade_type.0", "求租"}, {"pub_tradeing_freighter.trade_type.1", "求购"},
            {"pub_tradeing_freighter.trade_type.2", "出租"}, {"pub_tradeing_freighter.trade_type.3", "出售"},
            {"0", "供应"}, {"1", "采购"}};
    private static final String[][] SHIP_TYPES = {
            {"1", "散货船"}, {"2", "集装箱船"}, {"3", "油船"}, {"4", "化学品船"}, {"5", "液化气船"}, {"6", "多用途船"},
            {"8", "自卸砂船"}, {"9", "滚装船"}, {"10", "拖船"}, {"11", "驳船"}};
    private static final String[][] UNITS = {
            {"material_price_unit.1", "元/吨"}, {"material_price_unit.2", "元/件"}, {"material_price_unit.3", "元/方"}};

    /** The posts, complaints and uploaded pictures of one store. */
    static final class State {
        final Map<String, JsonObject> ships = new LinkedHashMap<>();
        final Map<String, JsonObject> goods = new LinkedHashMap<>();
        final List<JsonObject> complaints = new ArrayList<>();
        final Map<String, Integer> images = new LinkedHashMap<>();
        int nextId = 1;

        Map<String, JsonObject> posts(String kind) {
            return SHIP.equals(kind) ? ships : goods;
        }
    }

    /**
     * State is kept per Store in a WeakHashMap, so a Store that is no longer referenced loses its
     * posts and complaints; nothing here is written to disk.
     */
    private static final Map<Store, State> STATES = new WeakHashMap<>();

    private TradeApi() {
    }

    static synchronized State state(Store store) {
        State s = STATES.get(store);
        if (s == null) {
            s = new State();
            STATES.put(store, s);
            load(store, s, SHIP, "shipTrades");
            load(store, s, GOODS, "goodsTrades");
        }
        return s;
    }

    private static void load(Store store, State s, String kind, String section) {
        for (JsonElement e : store.array(section)) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            if (!p.has("id")) {
                p.addProperty("id", String.valueOf(s.nextId++));
            }
            if (!p.has("state")) {
                p.addProperty("state", "1");
            }
            if (!p.has("createTime")) {
                p.addProperty("createTime", today());
            }
            s.posts(kind).put(p.get("id").getAsString(), p);
        }
    }

    static void install(Backend b) {
        for (String kind : new String[]{SHIP, GOODS}) {
            String up = SHIP.equals(kind) ? "TradeingFreighter" : "TradeingMaterial";
            b.route("/" + kind + "/find" + up + "Page", c -> page(c, kind));
            b.route("/" + kind + "/get" + up + "Detail", c -> detail(c, kind));
            b.route("/" + kind + "/savePush" + up, c -> publish(c, kind));
            b.route("/" + kind + "/stop", c -> stop(c, kind));
            b.route("/" + kind + "/del.cf", c -> delete(c, kind));
        }
        b.route("/pubcomplaininfo/savePubComplainInfo", TradeApi::complain);
    }

    // ---- posts

    static void page(Call c, String kind) {
        boolean mine = "1".equals(c.param("queryType"));
        String me = mine ? c.login().phone : null;
        List<JsonObject> hits = new ArrayList<>();
        List<JsonObject> all;
        synchronized (TradeApi.class) {
            all = new ArrayList<>(state(c.store).posts(kind).values());
        }
        for (int i = all.size() - 1; i >= 0; i--) {      // newest first
            JsonObject p = all.get(i);
            if (mine ? !me.equals(str(p, "phone")) : !"1".equals(str(p, "state"))) {
                continue;
            }
            if (!c.param("tradeType").isEmpty() && !c.param("tradeType").equals(str(p, "tradeType"))
                    || !c.param("freighterType").isEmpty() && !c.param("freighterType").equals(str(p, "freighterType"))
                    || !c.param("materialName").isEmpty() && !str(p, "materialName").contains(c.param("materialName"))
                    || !within(str(p, "dwcA"), c.param("dwcAStar"), c.param("dwcAEnd"))
                    || !within(str(p, "quotedPrice"), c.param("quotedPriceStar"), c.param("quotedPriceEnd"))) {
                continue;
            }
            hits.add(p);
        }
        int size = SiteApi.number(c.param("pageSize"), 10);
        int no = Math.max(1, SiteApi.number(c.param("pageNo"), 1));
        JsonArray list = new JsonArray();
        for (int i = (no - 1) * size; i < hits.size() && i < no * size; i++) {
            list.add(SHIP.equals(kind) ? shipItem(c, hits.get(i)) : goodsItem(c, hits.get(i)));
        }
        JsonObject page = new JsonObject();
        page.add(SHIP.equals(kind) ? "list" : "items", list);
        page.addProperty("page", String.valueOf(no));
        page.addProperty("pageSize", String.valueOf(size));
        page.addProperty("total", String.valueOf(hits.size()));
        page.addProperty("maxPage", String.valueOf((hits.size() + size - 1) / size));
        JsonObject d = Call.base(true, "");
        d.add("pageDate", page);
        c.ok("", d);
    }

    /** A row of the ship market (ShipTrdeItem). */
    private static JsonObject shipItem(Call c, JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", str(p, "id"));
        o.addProperty("name", str(p, "description"));
        o.addProperty("tradeType", str(p, "tradeType"));
        o.addProperty("tradeTypeName", name(TRADE_TYPES, str(p, "tradeType")));
        o.addProperty("date", str(p, "createTime"));
        o.addProperty("sku", shipType(str(p, "freighterType")));
        o.addProperty("tonnage", str(p, "dwcA"));
        o.addProperty("price", str(p, "quotedPrice"));
        o.addProperty("unit", str(p, "unit").isEmpty() ? "元" : str(p, "unit"));   // the post's; the form sends none: 元, as the detail shows
        o.addProperty("state", stateVal(p));
        JsonArray photos = new JsonArray();
        for (String path : paths(p)) {
            JsonObject ph = new JsonObject();
            ph.addProperty("url", url(c, path));
            photos.add(ph);
        }
        o.add("photos", photos);
        return o;
    }

    /** A row of the material market (GoodsTrdeItem). */
    private static JsonObject goodsItem(Call c, JsonObject p) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "description", "locale", "materialName", "price", "remark", "termOfValidity",
                "tradeType", "unit"}) {
            o.addProperty(f, str(p, f));
        }
        o.addProperty("stateVal", stateVal(p));
        o.addProperty("tradeTypeVal", name(TRADE_TYPES, str(p, "tradeType")));
        o.addProperty("unitVal", name(UNITS, str(p, "unit")));
        o.add("pubAttachmentsVOs", attachments(c, p));
        return o;
    }

    static void detail(Call c, String kind) {
        JsonObject p;
        synchronized (TradeApi.class) {
            p = state(c.store).posts(kind).get(c.param("id"));
        }
        if (p == null) {
            c.fail("fail", "信息不存在或已删除");
            return;
        }
        JsonObject d = Call.base(true, "");
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!"phone".equals(e.getKey()) && !"storagePaths".equals(e.getKey()) && !"creator".equals(e.getKey())) {
                d.add(e.getKey(), e.getValue());
            }
        }
        Store.Account a = c.store.account(str(p, "phone"));
        String creator = str(p, "creator");
        d.addProperty("creator", !creator.isEmpty() ? creator : a == null ? "" : a.get("name"));
        d.addProperty("creatorId", a == null ? "" : a.userId);
        d.addProperty("creatorImgUrl", a == null ? "" : a.get("headUrl"));
        d.addProperty("telephone", p.has("telephone") ? str(p, "telephone") : str(p, "phone"));
        d.addProperty("isQualified", a == null ? "0" : a.get("realNameState"));
        d.addProperty("stateAlias", str(p, "state"));
        d.addProperty("stateVal", stateVal(p));
        d.addProperty("tradeTypeVal", name(TRADE_TYPES, str(p, "tradeType")));
        if (SHIP.equals(kind)) {
            d.addProperty("freighterTypeVal", shipType(str(p, "freighterType")));
            d.addProperty("shipAgeRequireVal", str(p, "shipAgeRequire").isEmpty() ? "" : str(p, "shipAgeRequire") + "年以内");
        } else {
            d.addProperty("unitVal", name(UNITS, str(p, "unit")));
            d.addProperty("originalPrice", str(p, "price"));
            d.addProperty("originalUnit", name(UNITS, str(p, "unit")));
        }
        d.add("pubAttachmentsVOs", attachments(c, p));
        c.ok("", d);
    }

    /** Publish: the form's fields as sent; with "id", the owner's edit of that post (published again). */
    static void publish(Call c, String kind) {
        Store.Account a = c.login();
        JsonObject p = new JsonObject();
        for (Map.Entry<String, String> e : c.params.entrySet()) {
            if (!e.getValue().isEmpty()) {
                p.addProperty(e.getKey(), e.getValue());
            }
        }
        p.remove("isPlush");
        synchronized (TradeApi.class) {
            State s = state(c.store);
            String id = c.param("id");
            if (!id.isEmpty()) {
                JsonObject old = s.posts(kind).get(id);
                if (old == null || !a.phone.equals(str(old, "phone"))) {
                    c.ok("", Call.base(false, "信息不存在或已删除"));
                    return;
                }
                p.addProperty("createTime", str(old, "createTime"));
            } else {
                id = String.valueOf(s.nextId++);
                p.addProperty("id", id);
                p.addProperty("createTime", today());
            }
            p.addProperty("phone", a.phone);
            p.addProperty("state", "1");
            s.posts(kind).put(id, p);
        }
        c.ok("", Call.base(true, c.param("id").isEmpty() ? "发布成功" : "修改成功"));
    }

    static void stop(Call c, String kind) {
        JsonObject p = own(c, kind);
        if (p == null) {
            return;
        }
        p.addProperty("state", "0");
        c.ok("", Call.base(true, "已停止发布"));
    }

    static void delete(Call c, String kind) {
        if (own(c, kind) == null) {
            return;
        }
        synchronized (TradeApi.class) {
            state(c.store).posts(kind).remove(c.param("id"));
        }
        c.ok("", Call.base(true, "删除成功"));
    }

    /** The session account's post named by "id"; else answers state "0" and gives null. */
    private static JsonObject own(Call c, String kind) {
        Store.Account a = c.login();
        JsonObject p;
        synchronized (TradeApi.class) {
            p = state(c.store).posts(kind).get(c.param("id"));
        }
        if (p == null || !a.phone.equals(str(p, "phone"))) {
            c.ok("", Call.base(false, "信息不存在或已删除"));
            return null;
        }
        return p;
    }

    // ---- complaints

    static void complain(Call c) {
        Store.Account a = c.login();
        if (c.param("complainInfo").trim().isEmpty()) {
            c.ok("", Call.base(false, "请填写投诉内容"));
            return;
        }
        JsonObject o = new JsonObject();
        o.addProperty("phone", a.phone);
        for (String f : new String[]{"busType", "parentId", "complainType", "complainInfo"}) {
            o.addProperty(f, c.param(f));
        }
        synchronized (TradeApi.class) {
            state(c.store).complaints.add(o);
        }
        c.ok("", Call.base(true, "投诉成功"));
    }

    /** The posts of a kind (SHIP or GOODS) as stored now, oldest first (what the app published is here). */
    public static List<JsonObject> posts(Store store, String kind) {
        synchronized (TradeApi.class) {
            return new ArrayList<>(state(store).posts(kind).values());
        }
    }

    /** The complaints filed so far. */
    public static List<JsonObject> complaints(Store store) {
        synchronized (TradeApi.class) {
            return new ArrayList<>(state(store).complaints);
        }
    }

    // ---- pictures

    // ---- helpers

    private static JsonArray attachments(Call c, JsonObject p) {
        JsonArray list = new JsonArray();
        int n = 1;
        for (String path : paths(p)) {
            JsonObject a = new JsonObject();
            a.addProperty("id", str(p, "id") + "-" + n++);
            a.addProperty("storagePath", path);
            a.addProperty("storagePathUrl", url(c, path));
            a.addProperty("displayName", path.substring(path.lastIndexOf('=') + 1));
            a.addProperty("createTime", str(p, "createTime"));
            list.add(a);
        }
        return list;
    }

    private static List<String> paths(JsonObject p) {
        List<String> list = new ArrayList<>();
        for (String s : str(p, "storagePaths").split(",")) {
            if (!s.trim().isEmpty()) {
                list.add(s.trim());
            }
        }
        return list;
    }

    private static String url(Call c, String path) {
        return path.startsWith("/") ? c.backend.baseUrl() + path : path;
    }

    private static String stateVal(JsonObject p) {
        return "1".equals(str(p, "state")) ? "已发布" : "已停止";
    }

    private static String shipType(String code) {
        return name(SHIP_TYPES, code.substring(code.lastIndexOf('.') + 1));
    }

    private static String name(String[][] table, String code) {
        for (String[] r : table) {
            if (r[0].equals(code)) {
                return r[1];
            }
        }
        return "";
    }

    /** True when value lies in [from, to] (an empty bound is open; an empty value passes only open bounds). */
    private static boolean within(String value, String from, String to) {
        if (from.isEmpty() && to.isEmpty()) {
            return true;
        }
        try {
            double v = Double.parseDouble(value);
            return (from.isEmpty() || v >= Double.parseDouble(from)) && (to.isEmpty() || v <= Double.parseDouble(to));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
