package com.tordaro.shipowner.host.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Endpoints of the literal hosts the app's code names (backend stand-in, host side), served over TLS on
 * 127.0.0.1:443: the banners and the home shortcut grid, paged (current, size) and filtered by targetTerminal, from
 * the start file's "banners" and "shortcuts" sections ([{url, targetUrl, title, ...}], [{id, shortCutName, iconUrl,
 * targetUrl, ...}]; an item without targetTerminal shows on every terminal). None: an empty list. The pictures they
 * name on these hosts (url, iconUrl) are served too: the local file the item's "file" names, else a plain
 * placeholder (one solid colour a picture).
 */
final class SiteApi {

    private SiteApi() {
    }

    static void install(Backend b) {
        b.site("www.freight.example", "/app/banner", SiteApi::banners);
        b.site("website.cargo.example", "/app/shortcutcfg/find", SiteApi::shortcuts);
        b.site("www.freight.example", "/*", SiteApi::picture);
        b.site("website.cargo.example", "/*", SiteApi::picture);
    }

    /** The picture of the banner or shortcut whose url / iconUrl is this address. */
    static void picture(Call c) throws java.io.IOException {
        String host = String.valueOf(c.exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String address = "https://" + host + c.exchange.getRequestURI().getPath();
        for (String[] s : new String[][]{{"banners", "url"}, {"shortcuts", "iconUrl"}}) {
            for (JsonElement e : c.store.array(s[0])) {
                JsonObject item = e.getAsJsonObject();
                if (address.equals(Store.str(item, s[1]))) {
                    String file = Store.str(item, "file");
                    c.file(java.util.Objects.requireNonNullElse(java.net.URLConnection.guessContentTypeFromName(file), "image/png"),
                            file.isEmpty() ? placeholder(address) : java.nio.file.Files.readAllBytes(java.nio.file.Path.of(file)));
                    return;
                }
            }
        }
        c.fail("fail", "文件不存在");
    }

    /** A PNG of one colour, told apart by the address. */
    static byte[] placeholder(String address) throws java.io.IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(320, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = 0x305080 | (address.hashCode() & 0x3f3f3f);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                img.setRGB(x, y, rgb);
            }
        }
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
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
