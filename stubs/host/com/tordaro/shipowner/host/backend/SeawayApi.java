package com.tordaro.shipowner.host.backend;

import static com.tordaro.shipowner.host.backend.GoodsApi.num;
import static com.tordaro.shipowner.host.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Sea routes and the goods recommended for them (backend stand-in, host side). Routes are kept per account in the
 * store list "shipLines" (driverId = the account's userId); the goods recommended to an account are the goods of
 * "goods" (GoodsApi's records) whose loading place matches a route's start and whose unloading place its end
 * (province, city, and the route's county when it names one). A recommendation's id is its goods' id; applies for
 * one are kept in "seekApplies". Ships are IdentityApi's; suggested route names come from the start file's
 * "shipLineTags" (an array of names).
 */
final class SeawayApi {

    private static final String[] LINE_FIELDS = {"shipId", "shipName", "lineName", "lineType", "freeTime", "freeDays",
            "startPointProvince", "startPointCity", "startPointCounty", "endPointProvince", "endPointCity",
            "endPointCounty", "remark"};

    private SeawayApi() {
    }

    static void install(Backend b) {
        b.route("/shipLine/getShipLineList", SeawayApi::lines);
        b.route("/shipLine/getHomePageShipLineList", SeawayApi::lines);
        b.route("/shipLine/addOrUpdatetShipLine", SeawayApi::save);
        b.route("/shipLine/deleteShipLineById", SeawayApi::delete);
        b.route("/shipLine/getShipLineCatalogList", SeawayApi::catalog);
        b.route("/shipLine/getShipLineDetails", SeawayApi::detail);
        b.route("/shipLine/getSgmLineNameTag", SeawayApi::tags);
        b.route("/user/getDriverBingShipInfo", SeawayApi::boundShip);
        b.route("/user/getShipLinkList", SeawayApi::shipLinks);
        b.route("/recDirShipLineGoods/getRecDirShipLineGoodsList", SeawayApi::lineGoods);
        b.route("/sgmRecDriGoods/getHomePageSgmRecDriGoodsList", SeawayApi::homeGoods);
        b.route("/sgmRecDriGoods/getSgmRecDriGoodsList", SeawayApi::homeGoods);
        b.route("/sgmRecommendGood/getSgmRecommendGoodDetails", SeawayApi::goodsDetail);
        b.route("/sgmSeekGoodSourceApply/doSeekGoodSourceApply", SeawayApi::apply);
    }

    // ---- routes

    static List<JsonObject> mine(Call c, Store.Account a) {
        List<JsonObject> r = new ArrayList<>();
        List<JsonObject> all = c.store.list("shipLines");
        synchronized (all) {
            for (JsonObject l : all) if (str(l, "driverId").equals(a.userId)) r.add(l);
        }
        return r;
    }

    static JsonObject line(Call c, Store.Account a, String id) {
        for (JsonObject l : mine(c, a)) if (str(l, "id").equals(id)) return l;
        return null;
    }

    /** A route as the app reads it (ShipLine, FregVoyage, ShipLineDetail): short place names, matching goods. */
    static JsonObject view(Call c, JsonObject l, Store.Account a) {
        JsonObject v = l.deepCopy();
        v.addProperty("driverName", a.get("name"));
        v.addProperty("freeTimeStr", str(l, "freeTime"));
        v.addProperty("matchGoodNumber", String.valueOf(matching(c, l).size()));
        for (String p : new String[]{"startPointCity", "startPointCounty", "endPointCity", "endPointCounty"}) {
            v.addProperty(p + "Short", shortName(str(l, p)));
        }
        v.addProperty("state", "1");
        return v;
    }

    /** "南京市" -> "南京", "玄武区" -> "玄武" (the app matches a short name as a prefix of the region's). */
    static String shortName(String name) {
        return name.length() > 2 && "市区县".indexOf(name.charAt(name.length() - 1)) >= 0 ? name.substring(0, name.length() - 1) : name;
    }

    /** pageNo, pageSize -> {list, total}, the newest route first. */
    static void lines(Call c) {
        Store.Account a = c.login();
        List<JsonObject> all = mine(c, a);
        Collections.reverse(all);
        JsonArray list = new JsonArray();
        for (JsonObject l : c.page(all)) {
            list.add(view(c, l, a));
        }
        JsonObject d = Call.base(true, "");
        d.add("list", list);
        d.addProperty("total", all.size());
        c.ok("", d);
    }

    /** EditShipLine's fields; id "" adds a route, else changes the account's route of that id. */
    static void save(Call c) {
        Store.Account a = c.login();
        if (c.param("startPointCity").isEmpty() || c.param("endPointCity").isEmpty()) {
            c.ok("", Call.base(false, "请选择始发地和目的地"));
            return;
        }
        JsonObject l = c.param("id").isEmpty() ? new JsonObject() : line(c, a, c.param("id"));
        if (l == null) {
            c.ok("", Call.base(false, "航线不存在"));
            return;
        }
        for (String k : LINE_FIELDS) l.addProperty(k, c.param(k));
        if (!l.has("id")) {
            List<JsonObject> all = c.store.list("shipLines");
            synchronized (all) {
                l.addProperty("id", "L" + (all.size() + 1) + "-" + a.userId);
                l.addProperty("driverId", a.userId);
                l.addProperty("createTime", GoodsApi.now());
                all.add(l);
            }
        }
        c.ok("", Call.base(true, c.param("id").isEmpty() ? "添加成功" : "修改成功"));
    }

    static void delete(Call c) {
        Store.Account a = c.login();
        JsonObject l = line(c, a, c.param("id"));
        boolean done = l != null && c.store.list("shipLines").remove(l);
        c.ok("", Call.base(done, done ? "删除成功" : "航线不存在"));
    }

    static void catalog(Call c) {
        Store.Account a = c.login();
        JsonArray list = new JsonArray();
        for (JsonObject l : mine(c, a)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", str(l, "id"));
            o.addProperty("lineName", str(l, "lineName"));
            list.add(o);
        }
        JsonObject d = Call.base(true, "");
        d.add("catalogList", list);
        d.addProperty("total", list.size());
        c.ok("", d);
    }

    static void detail(Call c) {
        Store.Account a = c.login();
        JsonObject l = line(c, a, c.param("id"));
        c.ok("", l == null ? Call.base(false, "航线不存在") : view(c, l, a));
    }

    /** The platform's suggested route names (start file "shipLineTags"), as {state, data: [names]}. */
    static void tags(Call c) {
        c.login();
        JsonObject d = Call.base(true, "");
        d.add("data", c.store.array("shipLineTags"));
        c.ok("", d);
    }

    // ---- ships (IdentityApi's links)

    static List<JsonObject> ships(Call c, Store.Account a) {
        List<JsonObject> r = new ArrayList<>();
        List<JsonObject> all = IdentityApi.state(c.store).ships;
        synchronized (all) {
            for (JsonObject o : all) if (a.phone.equals(str(o, "owner"))) r.add(o);
        }
        return r;
    }

    /** The owner's carrier ship (bindState "1") as DriverBindInfo {state, shipId, shipName}. */
    static void boundShip(Call c) {
        Store.Account a = c.login();
        for (JsonObject o : ships(c, a)) {
            if ("1".equals(str(o, "bindState"))) {
                JsonObject d = Call.base(true, "");
                d.addProperty("shipId", str(o, "shipId"));
                d.addProperty("shipName", str(o, "shipName"));
                c.ok("", d);
                return;
            }
        }
        c.ok("", Call.base(false, "您还没有承运船舶"));
    }

    /** ShipLinkList {shipList}: the account's reviewed ships. */
    static void shipLinks(Call c) {
        Store.Account a = c.login();
        JsonArray list = new JsonArray();
        for (JsonObject o : ships(c, a)) if ("1".equals(str(o, "auditStatus"))) list.add(o);
        JsonObject d = Call.base(true, "");
        d.add("shipList", list);
        c.ok("", d);
    }

    // ---- recommended goods

    static boolean place(JsonObject l, String side, JsonObject g, String gSide) {
        String county = str(l, side + "County");
        return str(l, side + "Province").equals(str(g, gSide + "Province")) && str(l, side + "City").equals(str(g, gSide + "City"))
                && (county.isEmpty() || str(g, gSide + "County").startsWith(county));
    }

    /** The goods on sale whose loading place is the route's start and unloading place its end. */
    static List<JsonObject> matching(Call c, JsonObject l) {
        List<JsonObject> r = new ArrayList<>();
        List<JsonObject> goods = c.store.list("goods");
        synchronized (goods) {
            for (JsonObject g : goods) {
                if (!"0".equals(str(g, "state")) && place(l, "startPoint", g, "load") && place(l, "endPoint", g, "unload")) r.add(g);
            }
        }
        return r;
    }

    static JsonObject applied(Call c, Store.Account a, String id) {
        return GoodsApi.find(c.store.list("seekApplies"), "sgmRecommendId", id, a.userId);
    }

    /** A goods as a recommendation (RecommandGoods, ShipLineRecGoods, RecmSourceDetail) for the account. */
    static JsonObject recommendation(Call c, JsonObject g, Store.Account a, String shipName) {
        JsonObject v = new JsonObject();
        String id = str(g, "id");
        v.addProperty("id", id);
        v.addProperty("sgmRecommendId", id);
        v.addProperty("sgmSourceId", id);
        String[][] copied = {{"sourceName", "sourceName"}, {"loadProvince", "loadProvince"}, {"loadCity", "loadCity"},
                {"loadCounty", "loadCounty"}, {"loadAddress", "loadAddress"}, {"loadDetailAddress", "loadAddress"},
                {"unloadProvince", "unloadProvince"}, {"unloadCity", "unloadCity"}, {"unloadCounty", "unloadCounty"},
                {"unloadAddress", "unloadAddress"}, {"unloadDetailAddress", "unloadAddress"}, {"loadDate", "loadingDate"},
                {"size", "amount"}, {"shipType", "shipType"}, {"deadWeightStart", "deadWeightStart"},
                {"deadWeightEnd", "deadWeightEnd"}, {"price", "price"}, {"isMonthly", "isMonthly"}, {"remark", "remark"},
                {"contactNumber", "loadPhone"}, {"sourceType", "sourceType"}};
        for (String[] k : copied) v.addProperty(k[0], str(g, k[1]));
        int unit = (int) num(str(g, "unit"), 1);
        v.addProperty("unit", unit >= 1 && unit <= 5 ? "吨米方柜件".substring(unit - 1, unit) : str(g, "unit"));
        v.addProperty("freightType", str(g, "freightType").isEmpty() ? "1" : str(g, "freightType"));
        v.addProperty("toleranceDays", str(g, "toleranceDays").isEmpty() ? "0" : str(g, "toleranceDays"));
        v.addProperty("shipName", shipName);
        JsonObject apply = applied(c, a, id);
        for (String k : new String[]{"isRead", "adminIsRead", "isPlatformInvitation"}) {
            v.addProperty(k, str(apply, k).isEmpty() ? "0" : str(apply, k));
        }
        v.addProperty("applyOrAcceptState", acceptState(apply));
        v.addProperty("applyOrAcceptTime", apply == null ? "" : str(apply, "createTime"));
        v.addProperty("state", "1");
        return v;
    }

    /** 1 not applied, 2 applied, 3 invited by the platform (isPlatformInvitation "1"), 4 invitation accepted. */
    static String acceptState(JsonObject apply) {
        return apply == null ? "1" : !str(apply, "applyOrAcceptState").isEmpty() ? str(apply, "applyOrAcceptState")
                : "1".equals(str(apply, "isPlatformInvitation")) ? "3" : "2";
    }

    static JsonObject page(Call c, List<JsonObject> all, String listName) {
        JsonArray list = new JsonArray();
        c.page(all).forEach(list::add);
        JsonObject d = Call.base(true, "");
        d.add(listName, list);
        d.addProperty("total", all.size());
        return d;
    }

    /** shippingLineId plus the filter (GoodsFilter.toMap: places, size, sort, applyOrAcceptState), paged. */
    static void lineGoods(Call c) {
        Store.Account a = c.login();
        JsonObject l = line(c, a, c.param("shippingLineId"));
        if (l == null) {
            c.ok("", Call.base(false, "航线不存在"));
            return;
        }
        List<JsonObject> goods = matching(c, l);
        GoodsApi.sort(goods, c.param("sort"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject g : goods) {
            JsonObject r = recommendation(c, g, a, str(l, "shipName"));
            String state = c.param("applyOrAcceptState");
            if (GoodsApi.passes(c, g) && (state.isEmpty() || state.equals(str(r, "applyOrAcceptState")))) hits.add(r);
        }
        c.ok("", page(c, hits, "recDirShipLineGoodsDTOList"));
    }

    /**
     * The goods recommended for any of the account's routes, each once; the list's filter (SGM_REC_DRI_GOODS_LIST)
     * narrows them to the routes of one ship (shipId), the filter bar's places and sizes, the apply state, and sorts.
     */
    static void homeGoods(Call c) {
        Store.Account a = c.login();
        Map<JsonObject, String> ships = new HashMap<>();   // each goods with the ship of its first route
        List<JsonObject> goods = new ArrayList<>();
        for (JsonObject l : mine(c, a)) {
            if (!c.param("shipId").isEmpty() && !c.param("shipId").equals(str(l, "shipId"))) continue;
            for (JsonObject g : matching(c, l)) {
                if (!ships.containsKey(g) && GoodsApi.passes(c, g)) {
                    ships.put(g, str(l, "shipName"));
                    goods.add(g);
                }
            }
        }
        GoodsApi.sort(goods, c.param("sort"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject g : goods) {
            JsonObject r = recommendation(c, g, a, ships.get(g));
            String state = c.param("applyOrAcceptState");
            if (state.isEmpty() || state.equals(str(r, "applyOrAcceptState"))) hits.add(r);
        }
        c.ok("", page(c, hits, "sgmRecDriGoodsDTOList"));
    }

    static void goodsDetail(Call c) {
        Store.Account a = c.login();
        JsonObject g = GoodsApi.goods(c.store, c.param("sgmRecommendId"));
        c.ok("", g == null ? Call.base(false, "货源不存在") : recommendation(c, g, a, ""));
    }

    /**
     * sgmRecommendId, shipId (one of the account's ships), intentionPrice, remark: kept once per account; on a
     * platform's invitation (state 3) it accepts it (4).
     */
    static void apply(Call c) {
        Store.Account a = c.login();
        String id = c.param("sgmRecommendId");
        boolean myShip = false;
        for (JsonObject o : ships(c, a)) myShip |= str(o, "shipId").equals(c.param("shipId"));
        JsonObject invited = applied(c, a, id);
        boolean accept = "3".equals(acceptState(invited));
        String refused = GoodsApi.goods(c.store, id) == null ? "货源不存在" : !myShip ? "船舶不存在"
                : invited != null && !accept ? "您已申请过该货源，请勿重复申请" : null;
        if (refused != null) {
            c.ok("", Call.base(false, refused));
            return;
        }
        if (accept) {
            for (String k : new String[]{"shipId", "intentionPrice", "remark"}) invited.addProperty(k, c.param(k));
            invited.addProperty("applyOrAcceptState", "4");
            c.ok("", Call.base(true, "已接受邀请"));
            return;
        }
        JsonObject r = new JsonObject();
        for (String k : new String[]{"sgmRecommendId", "shipId", "intentionPrice", "remark"}) r.addProperty(k, c.param(k));
        r.addProperty("userId", a.userId);
        r.addProperty("createTime", GoodsApi.now());
        c.store.list("seekApplies").add(r);
        c.ok("", Call.base(true, "申请成功，请等待货主确认"));
    }
}
