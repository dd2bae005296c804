package com.tordaro.shipowner.host.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The stand-in's in-memory data (backend stand-in, host side): what the app posts is kept here and read back by the
 * later calls. Records that other apps of the platform make (accounts made elsewhere, app versions, banners, and
 * later goods, waybill stages, payments, review outcomes) come from the start file: a JSON object with one array
 * (or object) per section. Sections this class does not know are kept as they are for later handlers
 * ({@link #section(String)}).
 */
public final class Store {

    /** A registered account. info holds the driver-info fields (roleNum, name, authState, shipName...). */
    public static final class Account {
        public final String phone;
        /** MD5 (32 lowercase hex) of the password, which is what the app sends at login. */
        public volatile String passwd;
        public final String userId;
        public final JsonObject info;

        Account(String phone, String passwd, String userId, JsonObject info) {
            this.phone = phone;
            this.passwd = passwd;
            this.userId = userId;
            this.info = info;
        }

        /** A driver-info field, or "" when absent. */
        public String get(String name) {
            JsonElement e = info.get(name);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    /** SMS codes stay valid this long. */
    static final long CODE_LIFE_MS = 10 * 60 * 1000L;

    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    private final Map<String, Account> sessions = new ConcurrentHashMap<>();
    /** purpose + ":" + phone -> code and when it was made. */
    private final Map<String, long[]> codes = new ConcurrentHashMap<>();
    private final Map<String, String> outbox = new ConcurrentHashMap<>();
    public final List<JsonObject> crashReports = new ArrayList<>();
    private final JsonObject start;
    private final Map<String, List<JsonObject>> lists = new ConcurrentHashMap<>();
    private int nextUserId = 10001;

    private Store(JsonObject start) {
        this.start = start;
    }

    /** An empty store plus the start file's records (null: none). */
    static Store load(File startFile) throws IOException {
        JsonObject start = startFile == null ? new JsonObject()
                : JsonParser.parseString(new String(Files.readAllBytes(startFile.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        Store s = new Store(start);
        for (JsonElement e : s.array("accounts")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            String phone = o.remove("phone").getAsString();
            JsonElement plain = o.remove("password");
            JsonElement md5 = o.remove("passwd");
            s.addAccount(phone, md5 != null ? md5.getAsString() : md5(plain.getAsString()), o);
        }
        s.accounts.values().forEach(a -> WalletApi.wallet(s, a));   // their pay password and points from the start
        return s;
    }

    /** A record's field as text, or "" when the record or the field is absent or null. */
    public static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A start-file section, or null. */
    public JsonElement section(String name) {
        return start.get(name);
    }

    /** A start-file section that is an array, or an empty array. */
    public JsonArray array(String name) {
        JsonElement e = start.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /**
     * A named list of records ("goods", "waybills"...): made on first use from copies of the start file's array of
     * the same name (none: empty), then changed by the handlers. Callers synchronize on it.
     */
    public List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, n -> {
            List<JsonObject> l = java.util.Collections.synchronizedList(new ArrayList<>());
            for (JsonElement e : array(n)) {
                l.add(e.getAsJsonObject().deepCopy());
            }
            return l;
        });
    }

    // ---- accounts and sessions

    public Account account(String phone) {
        return phone == null ? null : accounts.get(phone);
    }

    public synchronized Account addAccount(String phone, String passwdMd5, JsonObject info) {
        String userId = info.has("userId") ? info.remove("userId").getAsString() : String.valueOf(nextUserId++);
        Account a = new Account(phone, passwdMd5, userId, info);
        accounts.put(phone, a);
        return a;
    }

    /** Takes the account off the platform (disabled): it can no longer log in, and its sessions end. */
    public synchronized void removeAccount(Account a) {
        accounts.remove(a.phone, a);
        sessions.values().removeIf(x -> x == a);
    }

    String newSession(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, a);
        return token;
    }

    Account sessionAccount(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** Ends every live session, as the server's session timeout does: the app's next call is answered "unlogin". */
    public void expireSessions() {
        sessions.clear();
    }

    void endSession(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    // ---- SMS codes (the stand-in for the SMS gateway prints them to its log)

    /** Makes a 6-digit code for phone and purpose, prints it as the SMS, and returns it. */
    public String sendCode(String purpose, String phone) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(purpose + ":" + phone, new long[]{Long.parseLong(code), System.currentTimeMillis()});
        outbox.put(phone, code);
        Backend.log("SMS to " + phone + ": " + code);
        System.setProperty("host.sms", code);   // the phone's last SMS, for the device's type-sms command
        return code;
    }

    /** The last SMS code texted to phone (the gateway's outbox, as its log shows it), or null. */
    public String lastSms(String phone) {
        return outbox.get(phone);
    }

    /** True when code is the live one for phone and purpose; a matching code is used up. */
    public boolean useCode(String purpose, String phone, String code) {
        long[] c = codes.get(purpose + ":" + phone);
        if (c == null || System.currentTimeMillis() - c[1] > CODE_LIFE_MS || !String.format("%06d", c[0]).equals(code.trim())) {
            return false;
        }
        codes.remove(purpose + ":" + phone);
        return true;
    }

    /** The live code for phone and purpose (what the SMS brought the user), or null. */
    public String liveCode(String purpose, String phone) {
        long[] c = codes.get(purpose + ":" + phone);
        return c == null ? null : String.format("%06d", c[0]);
    }

    public static String md5(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                b.append(String.format("%02x", x & 0xff));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
