package com.tordaro.shipowner.host.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One request to the stand-in (backend stand-in, host side): its parameters (query and url-encoded form; the first
 * value of a name wins, as the app's interceptor may append the common ones twice), its session, and the reply in
 * the app's envelope (CommonResponse: state, info, data, clientRequestId echoed from the request).
 */
public final class Call {

    static final Gson GSON = new Gson();

    public final Backend backend;
    public final Store store;
    public final HttpExchange exchange;
    public final Map<String, String> params = new LinkedHashMap<>();
    private final JsonObject reply = new JsonObject();
    private byte[] bodyBytes;
    /** A file answered instead of the JSON envelope (type, bytes), or null. */
    byte[] file;
    String fileType;

    Call(Backend backend, HttpExchange exchange) throws IOException {
        this.backend = backend;
        this.store = backend.store();
        this.exchange = exchange;
        parse(exchange.getRequestURI().getRawQuery());
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        bodyBytes = body;
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8));
        }
    }

    private void parse(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.putIfAbsent(name, value);
        }
    }

    /** A parameter, or "" when absent. */
    public String param(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    /** The bytes of the multipart part with that name, or null. */
    public byte[] part(String name) {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = bodyBytes;
        if (type == null || !type.contains("boundary=") || body == null) {
            return null;
        }
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String b = new String(boundary, StandardCharsets.ISO_8859_1);
        int from = 0;
        while ((from = text.indexOf(b, from)) >= 0) {
            int head = from + b.length();
            int start = text.indexOf("\r\n\r\n", head);
            int end = text.indexOf("\r\n" + b, start);
            if (start < 0 || end < 0) {
                return null;
            }
            if (text.substring(head, start).contains("name=\"" + name + "\"")) {
                return text.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1);
            }
            from = end;
        }
        return null;
    }

    /** The records of all on the page that pageNo (from 1) and pageSize (10 when absent) ask for. */
    public <T> java.util.List<T> page(java.util.List<T> all) {
        int size = Math.max(1, SiteApi.number(param("pageSize"), 10));
        int no = Math.max(1, SiteApi.number(param("pageNo"), 1));
        return all.subList(Math.min(all.size(), (no - 1) * size), Math.min(all.size(), no * size));
    }

    /** Answers with a file (e.g. an APK download) instead of the envelope. */
    public void file(String type, byte[] bytes) {
        fileType = type;
        file = bytes;
        reply.addProperty("state", "file");
    }

    /**
     * The session's account. The app sends the token both as header "token" (the saved Set-Cookie part,
     * "token=...") and through its cookie jar; either names the session. No live session: {@link Backend.Unlogin}.
     */
    public Store.Account login() {
        for (String t : tokens()) {
            Store.Account a = store.sessionAccount(t);
            if (a != null) {
                return a;
            }
        }
        throw new Backend.Unlogin();
    }

    /** The tokens the call carries: header "token" first, then the cookie's. */
    public java.util.List<String> tokens() {
        java.util.List<String> list = new java.util.ArrayList<>();
        String header = tokenOf(exchange.getRequestHeaders().getFirst("token"));
        if (header != null) {
            list.add(header);
        }
        String cookie = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookie != null) {
            for (String part : cookie.split(";")) {
                part = part.trim();
                if (part.startsWith("token=") && tokenOf(part) != null) {
                    list.add(tokenOf(part));
                }
            }
        }
        return list;
    }

    private static String tokenOf(String value) {
        String t = value == null ? "" : value.startsWith("token=") ? value.substring("token=".length()) : value;
        return t.isEmpty() ? null : t;
    }

    /** Starts a session for the account: Set-Cookie token=..., which TokenInterceptor saves. */
    public String startSession(Store.Account a) {
        String token = store.newSession(a);
        exchange.getResponseHeaders().add("Set-Cookie", "token=" + token + "; Path=/");
        return token;
    }

    /** state "success" with data (any object Gson can write, a JsonElement, or null). */
    public void ok(String info, Object data) {
        answer("success", info, data);
    }

    /** A failure state ("fail", "error", "unlogin", "secret_error"...) and its message. */
    public void fail(String state, String info) {
        answer(state, info, null);
    }

    public void answer(String state, String info, Object data) {
        reply.entrySet().clear();
        reply.addProperty("state", state);
        reply.addProperty("info", info);
        if (data != null) {
            reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        if (params.containsKey("clientRequestId")) {
            reply.addProperty("clientRequestId", params.get("clientRequestId"));
        }
    }

    /** Adds a top-level field beside the envelope's (e.g. versionInfo). */
    public void extra(String name, JsonElement value) {
        reply.add(name, value);
    }

    /** Replaces the whole reply (literal hosts whose services use another envelope). */
    public void raw(JsonObject body) {
        reply.entrySet().clear();
        body.entrySet().forEach(e -> reply.add(e.getKey(), e.getValue()));
    }

    String answeredState() {
        return reply.has("state") ? reply.get("state").getAsString() : "(no state)";
    }

    String body() {
        return reply.toString();
    }

    /** A Commonbase-shaped data object: state "1" = done, else the message says why. */
    public static JsonObject base(boolean done, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("state", done ? "1" : "0");
        o.addProperty("message", message);
        return o;
    }
}
