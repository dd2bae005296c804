package com.tordaro.shipowner.host.backend;

import static com.tordaro.shipowner.host.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The goods (cargo) endpoints (backend stand-in, host side). Goods are published by shippers through another app:
 * they come from the start file's "goods" section (fields named as the app's GoodSource entities read them; the
 * README's start-file section). Collecting, taking and cancelling change what the lists show later: collects are
 * kept in the store list "goodsCollects", receipts (taken goods) in "goodsReceipts", and a taken goods becomes a
 * waybill in the list "waybills" that the waybill endpoints read.
 */
final class GoodsApi {

    private GoodsApi() {
    }

    static void install(Backend b) {
        b.route("/goodsource/getList", GoodsApi::list);
        b.route("/goodsource/getDetail", GoodsApi::detail);
        b.route("/goodsource/collectSource", GoodsApi::collect);
        b.route("/goodsource/unCollectSource", GoodsApi::uncollect);
        b.route("/goodsource/collectedSourceList", GoodsApi::collected);
        b.route("/goodsource/takeOrder", GoodsApi::take);
        b.route("/goodsource/getMineList", GoodsApi::mine);
        b.route("/goodsource/cancelOrderReceive", GoodsApi::cancelReceipt);
        b.route("/goodsource/distributeSourceList", GoodsApi::distributed);
        b.route("/goodsource/distributeDetail", GoodsApi::distributedOne);
        b.route("/goodsource/distributionShip", GoodsApi::toShip);
    }

    /** Values the detail screens compare without a null check, when the goods record has none. */
    private static final String[][] DEFAULTS = {{"isTon", "0"}, {"isMonthly", "0"}, {"autoUpdate", "0"},
            {"hasServer", "0"}, {"hasRule", "0"}, {"isPreparePay", "0"}, {"dangerous", "0"}, {"freightType", "1"},
            {"unit", "1"}, {"phoneContact", "0"}, {"sourceType", "1"}, {"remark", ""}};

    /** A Commonbase-shaped data object with its state code ("1", "2", "3", "0"...). */
    static JsonObject state(String state, String message) {
        JsonObject o = Call.base(true, message);
        o.addProperty("state", state);
        return o;
    }

    static double num(String v, double none) {
        try {
            return v.isEmpty() ? none : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return none;
        }
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    static JsonObject goods(Store store, String id) {
        synchronized (store.list("goods")) {
            for (JsonObject g : store.list("goods")) {
                if (str(g, "id").equals(id)) {
                    return g;
                }
            }
        }
        return null;
    }

    static JsonObject find(List<JsonObject> list, String field, String value, String userId) {
        synchronized (list) {
            for (JsonObject o : list) {
                if (str(o, field).equals(value) && str(o, "userId").equals(userId)) {
                    return o;
                }
            }
        }
        return null;
    }

    /** One goods as the session's account sees it: its record, its defaults, and the account's collect and receipt. */
    static JsonObject view(Store store, JsonObject g, Store.Account a) {
        JsonObject v = g.deepCopy();
        for (String[] d : DEFAULTS) {
            if (!v.has(d[0])) {
                v.addProperty(d[0], d[1]);
            }
        }
        String id = str(g, "id");
        v.addProperty("sourceId", id);
        if (!v.has("surplusSize")) {
            v.addProperty("surplusSize", str(g, "amount"));
        }
        v.addProperty("surplusAmout", str(v, "surplusSize"));
        v.addProperty("size", str(g, "amount"));
        JsonObject collect = find(store.list("goodsCollects"), "sourceId", id, a.userId);
        v.addProperty("collectId", collect == null ? "" : str(collect, "collectId"));
        JsonObject receipt = find(store.list("goodsReceipts"), "sourceId", id, a.userId);
        // receiveState "0": this account has taken it (the screens show "已接单").
        v.addProperty("receiveState", receipt == null ? "1" : "0");
        v.addProperty("waybillReceiveId", receipt == null ? "" : str(receipt, "receiveId"));
        v.addProperty("waybillReceiveState", receipt == null ? "" : str(receipt, "state"));
        v.addProperty("receiveId", receipt == null ? "" : str(receipt, "receiveId"));
        return v;
    }

    /** The goods that pass the filter of the hall (GoodsFilter.toMap) or of a merchant's QR code (merchantCode). */
    static boolean passes(Call c, JsonObject g) {
        String[][] places = {{"loadProvince", "loadProvince"}, {"loadCity", "loadCity"}, {"loadCounty", "loadCounty"},
                {"unloadProvince", "unloadProvince"}, {"unloadCity", "unloadCity"}, {"unloadCounty", "unloadCounty"},
                {"merchantCode", "merchantCode"}};
        for (String[] p : places) {
            String want = c.param(p[0]);
            if (!want.isEmpty() && !want.equals(str(g, p[1]))) {
                return false;
            }
        }
        double amount = num(str(g, "amount"), 0);
        if (amount < num(c.param("sizeStart"), Double.NEGATIVE_INFINITY) || amount > num(c.param("sizeEnd"), Double.POSITIVE_INFINITY)) {
            return false;
        }
        double surplus = num(str(g, "surplusSize"), amount);
        return !(surplus < num(c.param("surplusSizeStart"), Double.NEGATIVE_INFINITY)
                || surplus > num(c.param("surplusSizeEnd"), Double.POSITIVE_INFINITY));
    }

    /** sort codes of SortOptionCodes: 0 default (as published), 1 newest, 2 price high-low, 3 amount, 4 loading date. */
    static void sort(List<JsonObject> l, String sort) {
        switch (sort) {
            case "1": l.sort(Comparator.comparing((JsonObject g) -> str(g, "createTime")).reversed()); break;
            case "2": l.sort(Comparator.comparingDouble((JsonObject g) -> num(str(g, "price"), 0)).reversed()); break;
            case "3": l.sort(Comparator.comparingDouble((JsonObject g) -> num(str(g, "amount"), 0)).reversed()); break;
            case "4": l.sort(Comparator.comparing((JsonObject g) -> str(g, "loadingDate"))); break;
            default: break;
        }
    }

    /** {sourceList: the page (pageNo from 1, pageSize), total} as GoodSourceData reads it. */
    static JsonObject page(Call c, List<JsonObject> all) {
        JsonArray list = new JsonArray();
        c.page(all).forEach(list::add);
        JsonObject d = new JsonObject();
        d.add("sourceList", list);
        d.addProperty("total", String.valueOf(all.size()));
        return d;
    }

    static void list(Call c) {
        Store.Account a = c.login();
        List<JsonObject> hits = new ArrayList<>();
        synchronized (c.store.list("goods")) {
            for (JsonObject g : c.store.list("goods")) {
                if (!"0".equals(str(g, "state")) && passes(c, g)) {
                    hits.add(view(c.store, g, a));
                }
            }
        }
        sort(hits, c.param("sort"));
        c.ok("", page(c, hits));
    }

    static void detail(Call c) {
        Store.Account a = c.login();
        JsonObject g = goods(c.store, c.param("sourceId"));
        if (g == null) {
            c.fail("fail", "货源不存在");
            return;
        }
        c.ok("", view(c.store, g, a));
    }

    static void collect(Call c) {
        Store.Account a = c.login();
        String id = c.param("sourceId");
        if (goods(c.store, id) == null) {
            c.ok("", state("0", "货源不存在"));
            return;
        }
        List<JsonObject> collects = c.store.list("goodsCollects");
        synchronized (collects) {
            if (find(collects, "sourceId", id, a.userId) != null) {
                c.ok("", state("0", "您已收藏过该货源"));
                return;
            }
            JsonObject r = new JsonObject();
            r.addProperty("collectId", "C" + (collects.size() + 1));
            r.addProperty("sourceId", id);
            r.addProperty("userId", a.userId);
            r.addProperty("collectTime", now());
            collects.add(r);
        }
        c.ok("", state("1", "收藏成功"));
    }

    /** By collectId (the detail screens), or by receiveId (AllotFragment on goods allotted to the captain). */
    static void uncollect(Call c) {
        Store.Account a = c.login();
        List<JsonObject> collects = c.store.list("goodsCollects");
        boolean gone;
        synchronized (collects) {
            gone = collects.removeIf(r -> str(r, "userId").equals(a.userId)
                    && (str(r, "collectId").equals(c.param("collectId")) || str(r, "receiveId").equals(c.param("receiveId")) && !c.param("receiveId").isEmpty()));
        }
        c.ok("", gone ? state("1", "取消收藏成功") : state("0", "该货源未收藏"));
    }

    static void collected(Call c) {
        Store.Account a = c.login();
        List<JsonObject> hits = new ArrayList<>();
        List<JsonObject> collects = c.store.list("goodsCollects");
        synchronized (collects) {
            for (JsonObject r : collects) {
                JsonObject g = goods(c.store, str(r, "sourceId"));
                if (str(r, "userId").equals(a.userId) && g != null && passes(c, g)) {
                    JsonObject v = view(c.store, g, a);
                    for (String k : r.keySet()) {
                        v.add(k, r.get(k));
                    }
                    v.addProperty("id", str(r, "collectId"));   // the row's id is its collect's (CollectGoodsFragment)
                    hits.add(v);
                }
            }
        }
        sort(hits, c.param("sort"));
        c.ok("", page(c, hits));
    }

    /**
     * Takes an order (GoodsDetailAct/SourceDetailAct: sourceId, isFirst, loadDate?; CaptainConfirmShipAct: shipId,
     * receiveId?; an allotment: distributeDriverId, distributePrice). The data's state: "1" taken (a waybill to load),
     * "2" sent to the company (the goods asks confirmation: needConfirm "1"), "3" taken before (isFirst "1"): asks
     * whether to take it again; other: refused with the message.
     */
    static void take(Call c) {
        Store.Account a = c.login();
        JsonObject g = goods(c.store, c.param("sourceId"));
        if (g == null) {
            c.ok("", state("0", "货源不存在"));
            return;
        }
        List<JsonObject> receipts = c.store.list("goodsReceipts");
        synchronized (receipts) {
            JsonObject before = find(receipts, "sourceId", str(g, "id"), a.userId);
            if (before != null && !"0".equals(c.param("isFirst"))) {
                c.ok("", state("3", "您已接过该货源，是否继续接单？"));
                return;
            }
            double surplus = num(str(g, "surplusSize"), num(str(g, "amount"), 0));
            if ("1".equals(str(g, "isTon")) && surplus <= 0) {
                c.ok("", state("0", "该货源已被抢完"));
                return;
            }
            boolean confirm = "1".equals(str(g, "needConfirm"));
            JsonObject r = new JsonObject();
            r.addProperty("receiveId", "R" + (receipts.size() + 1));
            r.addProperty("sourceId", str(g, "id"));
            r.addProperty("userId", a.userId);
            r.addProperty("state", confirm ? "1" : "2");
            r.addProperty("createTime", now());
            r.addProperty("loadDate", c.param("loadDate"));
            r.addProperty("shipId", c.param("shipId"));
            JsonObject ship = c.param("shipId").isEmpty() ? null : IdentityApi.ship(c.store, a, c.param("shipId"));
            r.addProperty("shipName", ship == null ? "" : str(ship, "shipName"));
            r.addProperty("distributeDriverId", c.param("distributeDriverId"));
            r.addProperty("distributePrice", c.param("distributePrice"));
            if (ship != null && "2".equals(a.get("roleNum"))) {
                r.addProperty("distributeDate", now());   // a captain's team puts it on one of its ships: an allotment
            }
            receipts.add(r);
            if (!c.param("distributeDriverId").isEmpty()) {
                allot(c, g, a, r);
                return;
            }
            if (confirm) {
                c.ok("", state("2", "已经发送接单请求，请耐心等待企业确认"));
                return;
            }
            String orderId = waybill(c.store, g, a, r);
            r.addProperty("orderId", orderId);
        }
        c.ok("", state("1", "抢单成功，请及时到达装货点装货"));
    }

    /** The waybill of a taken goods (the app's Order fields; its cargo name is the goods' sourceName); returns its orderId. */
    static String waybill(Store store, JsonObject g, Store.Account a, JsonObject receipt) {
        List<JsonObject> waybills = store.list("waybills");
        synchronized (waybills) {
            int n = waybills.size() + 1;
            JsonObject w = new JsonObject();
            String[] copied = {"startCity", "endCity", "loadAddress", "unloadAddress", "loadingDate", "merchant",
                    "merchantUrl", "amount", "unit", "price", "freight", "freightType", "isTon", "isMonthly",
                    "isPreparePay", "loadContact", "loadPhone", "unloadContact", "unloadPhone", "remark", "startLoc",
                    "endLoc", "deadWeightStart", "deadWeightEnd", "shipType", "sourceName", "loadLatitude",
                    "loadLongitude", "unloadLatitude", "unloadLongitude", "dangerous", "hasServer"};
            for (String k : copied) {
                if (g.has(k)) {
                    w.add(k, g.get(k));
                }
            }
            if (!str(receipt, "loadDate").isEmpty()) {
                w.addProperty("loadingDate", str(receipt, "loadDate"));
            }
            w.addProperty("orderId", "W" + (1000 + n));
            w.addProperty("orderNo", "YD" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + String.format("%06d", n));
            w.addProperty("sourceType", str(g, "sourceName"));   // Order.sourceType is the cargo's name
            w.addProperty("orderState", "1");   // to load (WayBillDetailAct: 1 待装货 with the load check-in)
            w.addProperty("userId", a.userId);
            w.addProperty("phone", a.phone);
            w.addProperty("sourceId", str(g, "id"));
            w.addProperty("receiveId", str(receipt, "receiveId"));
            w.addProperty("createTime", str(receipt, "createTime"));
            w.addProperty("shipName", str(receipt, "shipName").isEmpty() ? a.get("shipName") : str(receipt, "shipName"));
            w.addProperty("shipId", str(receipt, "shipId"));
            w.addProperty("distributeDriverId", str(receipt, "distributeDriverId"));
            w.addProperty("distributePrice", str(receipt, "distributePrice"));
            w.addProperty("distributeFreight", "");
            waybills.add(w);
            return str(w, "orderId");
        }
    }

    /**
     * An allotment made through takeOrder (SourceDetailAct.distributeSource): answered as a GoodSource. To an owner
     * (roleNum "1") the waybill is made at once, on his ship; a captain's team (roleNum "2") gets a receipt in state
     * "5" to choose one of its ships (distributionShip).
     */
    static void allot(Call c, JsonObject g, Store.Account a, JsonObject receipt) {
        double price = num(c.param("distributePrice"), -1);
        if (price < 0 || price > num(str(g, "price"), 0)) {
            c.store.list("goodsReceipts").remove(receipt);
            c.ok("", state("0", "分配价格不能高于原运价"));
            return;
        }
        JsonObject driver = IdentityApi.agentDriver(c.store, a, c.param("distributeDriverId"));
        receipt.addProperty("shipName", driver == null ? "" : str(driver, "roleNum").equals("2") ? str(driver, "captainName") : str(driver, "shipName"));
        receipt.addProperty("distributeDate", now());
        if (driver != null && str(driver, "roleNum").equals("2")) {
            receipt.addProperty("state", "5");
            receipt.addProperty("receiveId", str(receipt, "receiveId").substring(1));   // CaptainConfirmShipAct parses it
        } else {
            receipt.addProperty("orderId", waybill(c.store, g, a, receipt));
        }
        JsonObject d = view(c.store, g, a);
        d.addProperty("state", "1");
        d.addProperty("message", "分配成功");
        c.ok("", d);
    }

    /** The account's receipts (GOODSOURCE_MINE_LIST): goods it took that wait for the company (state "1"). */
    static void mine(Call c) {
        c.ok("", page(c, pending(c.store, c.login())));
    }

    /** The account's pending receipts as the 待确认 tab lists them (its count is the tab's). */
    static List<JsonObject> pending(Store store, Store.Account a) {
        List<JsonObject> hits = new ArrayList<>();
        List<JsonObject> receipts = store.list("goodsReceipts");
        synchronized (receipts) {
            for (JsonObject r : receipts) {
                JsonObject g = goods(store, str(r, "sourceId"));
                boolean toShip = "5".equals(str(r, "state")) && str(r, "distributeDriverId").equals(a.userId);
                if ((str(r, "userId").equals(a.userId) && "1".equals(str(r, "state")) || toShip) && g != null) {
                    JsonObject v = view(store, g, a);
                    v.addProperty("state", toShip ? "5" : "1");
                    v.addProperty("stateStr", toShip ? "待分配船舶" : "待企业确认");
                    v.addProperty("toConfirmedType", toShip ? "待分配船舶" : "待企业确认");
                    v.addProperty("receiveId", str(r, "receiveId"));
                    v.addProperty("buttonShow", toShip ? "3" : "1");
                    v.addProperty("createTime", str(r, "createTime"));
                    hits.add(v);
                }
            }
        }
        return hits;
    }

    static void cancelReceipt(Call c) {
        Store.Account a = c.login();
        List<JsonObject> receipts = c.store.list("goodsReceipts");
        boolean gone;
        synchronized (receipts) {
            gone = receipts.removeIf(r -> str(r, "userId").equals(a.userId) && str(r, "receiveId").equals(c.param("receiveId"))
                    && "1".equals(str(r, "state")));
        }
        c.ok("", gone ? state("1", "接单取消成功") : state("0", "该接单不能取消"));
    }

    /** The allotments the account made (CaptainAllotHistoryAct). */
    static void distributed(Call c) {
        Store.Account a = c.login();
        List<JsonObject> hits = new ArrayList<>();
        List<JsonObject> receipts = c.store.list("goodsReceipts");
        synchronized (receipts) {
            for (JsonObject r : receipts) {
                JsonObject v = allotment(c.store, r, a);
                if (v != null) {
                    hits.add(0, v);
                }
            }
        }
        c.ok("", page(c, hits));
    }

    /** One allotment of the account (CaptainHistoryGoodsDetailAct: distributeId = the receipt's receiveId). */
    static void distributedOne(Call c) {
        Store.Account a = c.login();
        JsonObject r = find(c.store.list("goodsReceipts"), "receiveId", c.param("distributeId"), a.userId);
        JsonObject v = r == null ? null : allotment(c.store, r, a);
        if (v == null) {
            c.fail("fail", "分配记录不存在");
            return;
        }
        c.ok("", v);
    }

    /** A receipt the account allotted, as a GoodSource with the allotment's date, price, ship; else null. */
    static JsonObject allotment(Store store, JsonObject r, Store.Account a) {
        JsonObject g = goods(store, str(r, "sourceId"));
        if (!str(r, "userId").equals(a.userId) || str(r, "distributeDate").isEmpty() || g == null) {
            return null;
        }
        JsonObject v = view(store, g, a);
        for (String k : new String[]{"distributeDate", "distributePrice", "distributeDriverId", "shipName"}) {
            v.addProperty(k, str(r, k));
        }
        v.addProperty("distributeId", str(r, "receiveId"));
        v.addProperty("sourceType", str(g, "sourceName"));   // the cargo's name, as on its waybill
        v.addProperty("loadDate", str(r, "loadDate").isEmpty() ? str(g, "loadingDate") : str(r, "loadDate"));
        return v;
    }

    /**
     * DISTRIBUTION_SHIP (CaptainConfirmShipAct, state "5"): the captain's team puts goods an agent allotted to it
     * (receiveId) on one of its ships (shipId, loadDate?): the waybill is made, on that ship, for the team.
     */
    static void toShip(Call c) {
        Store.Account a = c.login();
        List<JsonObject> receipts = c.store.list("goodsReceipts");
        synchronized (receipts) {
            JsonObject r = null;
            for (JsonObject o : receipts) {
                if (str(o, "receiveId").equals(c.param("receiveId")) && str(o, "distributeDriverId").equals(a.userId)) {
                    r = o;
                }
            }
            JsonObject ship = IdentityApi.ship(c.store, a, c.param("shipId"));
            JsonObject g = r == null ? null : goods(c.store, str(r, "sourceId"));
            if (g == null || !"5".equals(str(r, "state")) || ship == null) {
                c.ok("", state("0", g == null || !"5".equals(str(r, "state")) ? "该货源已分配" : "船舶不存在"));
                return;
            }
            r.addProperty("state", "2");
            r.addProperty("shipId", c.param("shipId"));
            r.addProperty("shipName", str(ship, "shipName"));
            if (!c.param("loadDate").isEmpty()) {
                r.addProperty("loadDate", c.param("loadDate"));
            }
            r.addProperty("orderId", waybill(c.store, g, a, r));
        }
        c.ok("", state("1", "分配成功，请及时到达装货点装货"));
    }
}
