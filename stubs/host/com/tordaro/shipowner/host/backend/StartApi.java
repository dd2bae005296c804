package com.tordaro.shipowner.host.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Endpoints of the app's start path (backend stand-in, host side): the crash report upload, the region tree
 * (provinces / cities / districts for the pickers) and the app version checks.
 * Regions: the start file's "regions" {"version": "2", "list": [{code, name, children}]}, else a small fixed table
 * of real ones (version "1"). Versions: the start file's "versions" [{versionCode, versionName, apkUrl, title,
 * content, isForce, isPrompt, patchInfo?}]; the one with the highest versionCode is the newest; none = no update.
 */
final class StartApi {

    private StartApi() {
    }

    static void install(Backend b) {
        b.route("/crashreport/saveCrashReport", StartApi::saveCrashReport);
        b.route("/area/loadCashArae", StartApi::regions);
        b.route("/appVersion/checkVersion", StartApi::checkVersion);
        b.route("/appVersion/newVersion", StartApi::newVersion);
    }

    /** Keeps the report; data state "1" lets the app clear its stored crash. */
    static void saveCrashReport(Call c) {
        JsonObject report = new JsonObject();
        c.params.forEach(report::addProperty);
        synchronized (c.store.crashReports) {
            c.store.crashReports.add(report);
        }
        Backend.log("crash report from " + c.param("account") + ": "
                + c.param("exceptionInfo").lines().findFirst().orElse(""));
        JsonObject d = Call.base(true, "");
        d.addProperty("success", true);
        c.ok("", d);
    }

    /** reqVersion = the version the app holds ("0": none). Same version: nowVersion "" (nothing to replace). */
    static void regions(Call c) {
        JsonElement section = c.store.section("regions");
        String version = section != null ? section.getAsJsonObject().get("version").getAsString() : "1";
        JsonObject cash = new JsonObject();
        cash.addProperty("reqVersion", c.param("reqVersion"));
        if (version.equals(c.param("reqVersion"))) {
            cash.addProperty("nowVersion", "");
            cash.add("nowData", new JsonArray());
        } else {
            cash.addProperty("nowVersion", version);
            cash.add("nowData", section != null ? section.getAsJsonObject().get("list") : JsonParser.parseString(Regions.TABLE));
        }
        JsonObject d = new JsonObject();
        d.add("areaCash", cash);
        c.ok("", d);
    }

    /** The newest start-file version above the caller's appver, or null. */
    static JsonObject newerVersion(Call c) {
        JsonObject newest = null;
        for (JsonElement e : c.store.array("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (newest == null || code(v) > code(newest)) {
                newest = v;
            }
        }
        long appver;
        try {
            appver = Long.parseLong(c.param("appver").trim());
        } catch (NumberFormatException e) {
            appver = 0;
        }
        if (newest != null && newest.has("apkUrl") && newest.get("apkUrl").getAsString().startsWith("/")) {
            newest = newest.deepCopy();   // an APK the stand-in serves itself (MiscApi): a path under the base URL
            newest.addProperty("apkUrl", c.backend.baseUrl() + newest.get("apkUrl").getAsString());
        }
        return newest != null && code(newest) > appver ? newest : null;
    }

    private static long code(JsonObject v) {
        return Long.parseLong(v.get("versionCode").getAsString().trim());
    }

    /** Login screen: data state "1" and versionInfo beside the envelope when there is a newer version, else state "0". */
    static void checkVersion(Call c) {
        JsonObject v = newerVersion(c);
        if (v == null) {
            c.ok("已是最新版本", Call.base(false, "已是最新版本"));
        } else {
            c.ok("发现新版本", Call.base(true, ""));
            c.extra("versionInfo", v);
        }
    }

    /**
     * Settings' "check for updates": data {state "1", versionInfo}; with no newer version the versionInfo is the
     * caller's own (its appver), which the app takes as "up to date".
     */
    static void newVersion(Call c) {
        JsonObject v = newerVersion(c);
        if (v == null) {
            v = new JsonObject();
            v.addProperty("versionCode", c.param("appver"));
            v.addProperty("title", "当前已是最新版本");
            v.addProperty("content", "");
            v.addProperty("isForce", "0");
            v.addProperty("isPrompt", "0");
        }
        JsonObject d = Call.base(true, "");
        d.add("versionInfo", v);
        c.ok("", d);
    }
}
