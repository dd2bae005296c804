package com.tordaro.shipowner.host.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Empty-ship schedules (backend stand-in, host side): the account's ship free from freeTime for freeDays days at
 * freePort ("city-area"), bound for destinationPort (ports joined by ","), in the store list "emptyShips" (start-file
 * section of the same name; the owner is driverId = the account's userId). The app sends no id when it edits, so
 * each account has one schedule, replaced by a later publish. The goods found for it are the "goods" that load at
 * its free or other ports within its days, unload at a destination port and weigh at least minWeight.
 */
final class EmptyShipApi {

    private static final String[] POSTED = {"freeTime", "freeDays", "freePort", "destinationPort", "otherFreePort",
            "freePortDetail", "destinationPortDetail", "isPush", "minWeight", "freeRemark"};

    private EmptyShipApi() {
    }

    static void install(Backend b) {
        b.route("/user/getShipFreeTimeList", EmptyShipApi::list);
        b.route("/user/updateShipFreeTime", EmptyShipApi::update);
        b.route("/user/deleteShipFreeTime", EmptyShipApi::delete);
        b.route("/goodsource/getSourceByDriverId", EmptyShipApi::goods);
    }

    static List<JsonObject> mine(Call c, Store.Account a) {
        List<JsonObject> l = new ArrayList<>();
        synchronized (c.store.list("emptyShips")) {
            for (JsonObject e : c.store.list("emptyShips")) {
                if (Store.str(e, "driverId").equals(a.userId)) {
                    l.add(e);
                }
            }
        }
        return l;
    }

    static void list(Call c) {
        List<JsonObject> l = mine(c, c.login());
        JsonObject d = new JsonObject();
        JsonArray list = new JsonArray();
        l.forEach(list::add);
        d.add("list", list);
        d.addProperty("total", l.size());
        c.ok("", d);
    }

    static void update(Call c) {
        Store.Account a = c.login();
        List<JsonObject> ships = c.store.list("emptyShips");
        boolean added;
        synchronized (ships) {
            List<JsonObject> l = mine(c, a);
            added = l.isEmpty();
            JsonObject e = added ? new JsonObject() : l.get(0);
            if (added) {
                e.addProperty("id", "E" + (ships.size() + 1));
                e.addProperty("driverId", a.userId);
                e.addProperty("createTime", GoodsApi.now());
                ships.add(e);
            }
            e.addProperty("shipName", a.get("shipName"));
            for (String k : POSTED) {
                e.addProperty(k, c.param(k));
            }
        }
        c.ok("", GoodsApi.state("1", added ? "发布成功" : "修改成功"));
    }

    static void delete(Call c) {
        Store.Account a = c.login();
        boolean gone = c.store.list("emptyShips").removeIf(e -> Store.str(e, "id").equals(c.param("shipId"))
                && Store.str(e, "driverId").equals(a.userId));
        c.ok("", gone ? GoodsApi.state("1", "删除成功") : GoodsApi.state("0", "该吉船期不存在"));
    }

    /** A port "city-area" at a goods place: the same city, and the same area when the goods names one. */
    static boolean at(String port, String city, String county) {
        String[] p = port.split("-");
        return p.length > 1 && p[0].equals(city) && (county.isEmpty() || p[1].equals(county));
    }

    static boolean anyAt(String ports, String city, String county) {
        for (String p : ports.split(",")) {
            if (at(p, city, county)) {
                return true;
            }
        }
        return false;
    }

    static boolean matches(JsonObject e, JsonObject g) {
        String load = Store.str(e, "freePort") + "," + Store.str(e, "otherFreePort");
        if ("0".equals(Store.str(g, "state")) || !anyAt(load, Store.str(g, "loadCity"), Store.str(g, "loadCounty"))
                || !anyAt(Store.str(e, "destinationPort"), Store.str(g, "unloadCity"), Store.str(g, "unloadCounty"))
                || GoodsApi.num(Store.str(g, "amount"), 0) < GoodsApi.num(Store.str(e, "minWeight"), 0)) {
            return false;
        }
        String day = Store.str(g, "loadingDate");
        try {
            LocalDate from = LocalDate.parse(Store.str(e, "freeTime"));
            LocalDate date = LocalDate.parse(day.substring(0, Math.min(10, day.length())));
            return !date.isBefore(from) && !date.isAfter(from.plusDays((long) GoodsApi.num(Store.str(e, "freeDays"), 0)));
        } catch (RuntimeException ex) {
            return false;
        }
    }

    static void goods(Call c) {
        Store.Account a = c.login();
        List<JsonObject> ships = mine(c, a);
        List<JsonObject> hits = new ArrayList<>();
        synchronized (c.store.list("goods")) {
            for (JsonObject g : c.store.list("goods")) {
                if (ships.stream().anyMatch(e -> matches(e, g))) {
                    hits.add(GoodsApi.view(c.store, g, a));
                }
            }
        }
        c.ok("", GoodsApi.page(c, hits));
    }
}
