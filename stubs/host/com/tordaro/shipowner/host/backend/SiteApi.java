package com.tordaro.shipowner.host.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Endpoints of the literal hosts the app's code names (backend stand-in, host side), served over TLS on
 * 127.0.0.1:443: the banners and the home shortcut grid, paged (current, size) and filtered by targetTerminal, from
 * the start file's "banners" and "shortcuts" sections ([{url, targetUrl, title, ...}], [{id, shortCutName, iconUrl,
 * targetUrl, ...}]; an item without targetTerminal shows on every terminal). None: an empty list.
 */
final class SiteApi {

    private SiteApi() {
    }

    static void install(Backend b) {
        b.site("www.freight.example", "/app/banner", SiteApi::banners);
        b.site("website.cargo.example", "/app/shortcutcfg/find", SiteApi::shortcuts);
    }

    /** The app's envelope, state "success" (HomePageFragment and GoodsTradeAct drop anything else). */
    static void banners(Call c) {
        c.ok("", page(c, c.store.array("banners")));
    }

    /**
     * The website's shortcut service answers without the app's "state" (FuncManagerFragment reads the list only
     * when the reply is not "success"): {"code": 200, "msg": ..., "data": {list, total}}.
     */
    static void shortcuts(Call c) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("msg", "操作成功");
        body.add("data", page(c, c.store.array("shortcuts")));
        c.raw(body);
    }

    static JsonObject page(Call c, JsonArray all) {
        String terminal = c.param("targetTerminal");
        JsonArray hits = new JsonArray();
        for (JsonElement e : all) {
            JsonElement t = e.getAsJsonObject().get("targetTerminal");
            if (t == null || terminal.isEmpty() || terminal.equals(t.getAsString())) {
                hits.add(e);
            }
        }
        int size = number(c.param("size"), 10);
        int current = Math.max(1, number(c.param("current"), 1));
        JsonArray list = new JsonArray();
        for (int i = (current - 1) * size; i < hits.size() && i < current * size; i++) {
            list.add(hits.get(i));
        }
        JsonObject d = new JsonObject();
        d.add("list", list);
        d.addProperty("total", hits.size());
        return d;
    }

    static int number(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
