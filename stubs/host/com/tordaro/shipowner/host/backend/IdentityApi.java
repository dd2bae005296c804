package com.tordaro.shipowner.host.backend;

import static com.tordaro.shipowner.host.backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Identity, ship and agent endpoints of the backend stand-in (host side): image upload (the bytes are kept and served
 * back at the URL the reply names), identity submission and its review state, the e-sign links, the captain's
 * identity records, my ships (MMSI check, add, update, delete, set the carrier ship, detail, invite) and the service
 * agents. The platform's reviews are not made here: their outcome comes from the start file's "ident" section, or
 * the record stays under review.
 */
public final class IdentityApi {

    /** Relative paths of uploaded images start with this; the absolute URL is the file server's base + path. */
    static final String IMG = "/upload/img/";

    /** The area's records of one store (one start of the stand-in). */
    static final class State {
        final Map<String, byte[]> images = new ConcurrentHashMap<>();
        /** Ship links of all accounts; "owner" = the account's phone. */
        final List<JsonObject> ships = Collections.synchronizedList(new ArrayList<>());
        /** Identity records (captain); "owner" = the account's phone. */
        final List<JsonObject> identities = Collections.synchronizedList(new ArrayList<>());
        /** Service agents; "owner" = the ship owner's phone they ask to serve. */
        final List<JsonObject> agents = Collections.synchronizedList(new ArrayList<>());
        final JsonObject section;
        int nextId = 1;

        State(Store store) {
            JsonElement e = store.section("ident");
            section = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            for (String name : new String[]{"ships", "identities", "agents"}) {
                List<JsonObject> list = name.equals("ships") ? ships : name.equals("identities") ? identities : agents;
                for (JsonElement r : array(name)) {
                    JsonObject o = r.getAsJsonObject().deepCopy();
                    o.addProperty("id", String.valueOf(nextId++));
                    list.add(o);
                }
            }
        }

        JsonArray array(String name) {
            JsonElement e = section.get(name);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        /** The review outcome the start file gives for key (a phone or an MMSI) in section name, or null. */
        String review(String name, String key) {
            JsonElement e = section.get(name);
            JsonElement v = e != null && e.isJsonObject() ? e.getAsJsonObject().get(key) : null;
            return v == null ? null : v.isJsonObject() ? v.getAsJsonObject().get("authState").getAsString() : v.getAsString();
        }

        String remark(String key) {
            JsonElement e = section.get("identityReviews");
            JsonElement v = e != null && e.isJsonObject() ? e.getAsJsonObject().get(key) : null;
            return v != null && v.isJsonObject() && v.getAsJsonObject().has("remark") ? v.getAsJsonObject().get("remark").getAsString() : "";
        }

        synchronized String newId() {
            return String.valueOf(nextId++);
        }
    }

    private static final Map<Store, State> STATES = Collections.synchronizedMap(new WeakHashMap<>());
    private static volatile Backend backend;

    private IdentityApi() {
    }

    static void install(Backend b) {
        backend = b;
        b.route("/image/submitImage", IdentityApi::upload);
        b.route("/user/submitIdentityInfo", IdentityApi::submitIdentity);
        b.route("/user/getRealNameAuthURL", c -> esign(c, "realname"));
        b.route("/user/getSignatureLink", c -> esign(c, "sign"));
        b.route("/user/affirmRealNameState", IdentityApi::affirm);
        b.route("/user/affirmSignFlow", IdentityApi::affirm);
        b.route("/driveridentity/getDriverIdentityList", IdentityApi::identityList);
        b.route("/driveridentity/insertDriverIdentity", IdentityApi::insertIdentity);
        b.route("/driveridentity/deleteDriverIdentity", IdentityApi::deleteIdentity);
        b.route("/driveridentity/updateDriverIdentityInfo", IdentityApi::updateIdentity);
        b.route("/driveridentity/changeIdentityInfo", IdentityApi::updateIdentity);
        b.route("/ship/getShipInfoList", IdentityApi::shipList);
        b.route("/ship/testMMSIForShipInfo", IdentityApi::testMmsi);
        b.route("/ship/insertShipLinkInfo", IdentityApi::insertShip);
        b.route("/ship/inviteShipInfo", IdentityApi::inviteShip);
        b.route("/ship/updateShipLinkInfo", IdentityApi::updateShip);
        b.route("/ship/deleteShipLinkById", IdentityApi::deleteShip);
        b.route("/ship/changeBingShipInfo", IdentityApi::bindShip);
        b.route("/ship/getDriverOrShipInfoDetail", IdentityApi::shipDetail);
        b.route("/agent/getAgentList", IdentityApi::agentList);
        b.route("/agent/driverAudit", IdentityApi::agentAudit);
        b.route("/agent/delAgent", IdentityApi::deleteAgent);
        b.route("/agent/getAgentDriverShipList", IdentityApi::agentDrivers);
        b.route("/agent/inviteAgenLinkDriverInfo", IdentityApi::inviteDriver);
        b.route("/agent/delAgentDriver", IdentityApi::deleteDriver);
    }

    static State state(Store store) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(store, State::new);
        }
    }

    /** The area's records of the running stand-in (for tests). */
    static State state() {
        return state(backend.store());
    }

    // ---- images

    /** Multipart part "image": keeps the bytes, answers Upload {imgUrl: absolute, imgFileUrl: relative}. */
    static void upload(Call c) throws Exception {
        c.login();
        byte[] image = c.part("image");
        if (image == null || image.length == 0) {
            c.ok("", Call.base(false, "请选择图片"));
            return;
        }
        String path = IMG + UUID.randomUUID().toString().replace("-", "") + ".jpg";
        state(c.store).images.put(path, image);
        JsonObject d = Call.base(true, "上传成功");
        d.addProperty("imgFileUrl", path);
        d.addProperty("imgUrl", url(path));
        c.ok("", d);
    }

    /** The absolute URL of an uploaded image's relative path (other values are kept). */
    static String url(String relative) {
        return relative != null && relative.startsWith(IMG) ? backend.baseUrl() + relative : relative;
    }

    /** The bytes of a stored image by its absolute URL or relative path, or null. */
    public static byte[] image(String urlOrPath) {
        int at = urlOrPath.indexOf(IMG);
        return at < 0 ? null : state().images.get(urlOrPath.substring(at));
    }

    /** GET of an uploaded picture by its path: the app loads relative picture paths from the base URL. */
    static void file(Call c) {
        byte[] b = state(c.store).images.get(c.exchange.getRequestURI().getPath());
        if (b == null) {
            c.fail("fail", "文件不存在");
        } else {
            c.file("image/jpeg", b);
        }
    }

    // ---- identity (real-name authentication)

    /**
     * name, headUrl, idCardFontUrl, idCardBackUrl, idCardHandUrl (relative paths), idCardNo: kept on the account;
     * authState becomes the start file's outcome for the phone ("identityReviews"), else "3" (under review).
     */
    static void submitIdentity(Call c) {
        Store.Account a = c.login();
        if (c.param("name").isEmpty() || c.param("idCardNo").isEmpty() || c.param("idCardFontUrl").isEmpty()) {
            c.ok("", Call.base(false, "请完善身份信息"));
            return;
        }
        a.info.addProperty("name", c.param("name"));
        a.info.addProperty("idCardNo", c.param("idCardNo"));
        for (String k : new String[]{"headUrl", "idCardFontUrl", "idCardBackUrl", "idCardHandUrl"}) {
            a.info.addProperty(k.replace("Url", "RelativeUrl"), c.param(k));
            a.info.addProperty(k, url(c.param(k)));
        }
        State s = state(c.store);
        String outcome = s.review("identityReviews", a.phone);
        a.info.addProperty("authState", outcome == null ? "3" : outcome);
        a.info.addProperty("toReviewed", outcome == null ? "1" : "0");
        a.info.addProperty("remark", outcome == null ? "" : s.remark(a.phone));
        c.ok("", Call.base(true, "提交成功"));
    }

    /**
     * The real-name or sign state of the account (or of its identity record identityId), with the e-sign service's
     * page while it is to be done: real name ShipRealData {state "1" done / "2" url}, sign ShipSignData {state "3"
     * signed (signAgreementState "2") / "2" singUrl; "0" before the real name}.
     */
    static void esign(Call c, String kind) {
        Store.Account a = c.login();
        JsonObject who = a.info;
        for (JsonObject o : mine(state(c.store).identities, a)) {
            if (!c.param("identityId").isEmpty() && c.param("identityId").equals(str(o, "identityId"))) who = o;
        }
        boolean realName = "1".equals(str(who, "realNameState"));
        String url = backend.baseUrl() + "/esign/" + kind + "?driverId=" + a.userId
                + (c.param("identityId").isEmpty() ? "" : "&identityId=" + c.param("identityId"));
        JsonObject d;
        if ("realname".equals(kind)) {
            d = Call.base(true, realName ? "已实名认证" : "");
            d.addProperty("state", realName ? "1" : "2");
            d.addProperty("url", realName ? "" : url);
        } else {
            boolean signed = "2".equals(str(who, "signAgreementState"));
            d = Call.base(true, signed ? "已签署" : realName ? "" : "请先完成实名认证");
            d.addProperty("state", signed ? "3" : realName ? "2" : "0");
            d.addProperty("singUrl", signed || !realName ? "" : url);
        }
        c.ok("", d);
    }

    /** The e-sign service tells the platform, not the app: the state stays as the start file set it. */
    static void affirm(Call c) {
        c.login();
        c.ok("", Call.base(true, ""));
    }

    // ---- identity records (captain)

    static void identityList(Call c) {
        Store.Account a = c.login();
        JsonArray list = new JsonArray();
        for (JsonObject o : mine(state(c.store).identities, a)) {
            list.add(o);
        }
        JsonObject d = Call.base(true, "");
        d.add("driverIdentityList", list);
        d.addProperty("total", list.size());
        c.ok("", d);
    }

    /** name, identityCard, mobile, identityPositiveUrl, identityBackUrl, identityUrl (relative). */
    static void insertIdentity(Call c) {
        Store.Account a = c.login();
        State s = state(c.store);
        for (JsonObject o : mine(s.identities, a)) {
            if (c.param("identityCard").equals(str(o, "identityCard"))) {
                c.ok("", Call.base(false, "该身份证已添加"));
                return;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("owner", a.phone);
        String id = s.newId();
        o.addProperty("id", id);
        o.addProperty("identityId", id);
        identityFields(c, o);
        o.addProperty("identityState", "1");   // 1 待审核, 2 已绑定, 3 待确认
        o.addProperty("realNameState", "0");
        o.addProperty("signAgreementState", "0");
        o.addProperty("toReviewed", "1");
        o.addProperty("isExpired", "0");
        s.identities.add(o);
        c.ok("", Call.base(true, "添加成功"));
    }

    private static void identityFields(Call c, JsonObject o) {
        for (String k : new String[]{"name", "identityCard", "mobile"}) {
            if (!c.param(k).isEmpty()) o.addProperty(k, c.param(k));
        }
        for (String k : new String[]{"identityPositive", "identityBack", "identity"}) {
            if (!c.param(k + "Url").isEmpty()) {
                o.addProperty(k + "Url", c.param(k + "Url"));
                o.addProperty(k + "AbsoluteUrl", url(c.param(k + "Url")));
            }
        }
    }

    static void deleteIdentity(Call c) {
        Store.Account a = c.login();
        String id = c.param("identityId").isEmpty() ? c.param("id") : c.param("identityId");
        boolean done = state(c.store).identities.removeIf(o -> a.phone.equals(str(o, "owner")) && id.equals(str(o, "identityId")));
        c.ok("", Call.base(done, done ? "删除成功" : "记录不存在"));
    }

    /** The identity record driverIdentityId (or identityId); none named: the account's own identity. */
    static void updateIdentity(Call c) {
        Store.Account a = c.login();
        String id = !c.param("driverIdentityId").isEmpty() ? c.param("driverIdentityId")
                : c.param("identityId").isEmpty() ? c.param("id") : c.param("identityId");
        if (!id.isEmpty()) {
            for (JsonObject o : mine(state(c.store).identities, a)) {
                if (id.equals(str(o, "identityId"))) {
                    identityFields(c, o);
                    o.addProperty("toReviewed", "1");
                    c.ok("", Call.base(true, "修改成功"));
                    return;
                }
            }
            c.ok("", Call.base(false, "记录不存在"));
            return;
        }
        if (!c.param("name").isEmpty()) a.info.addProperty("name", c.param("name"));
        if (!c.param("identityCard").isEmpty()) a.info.addProperty("idCardNo", c.param("identityCard"));
        String[][] photos = {{"identityPositiveUrl", "idCardFont"}, {"identityBackUrl", "idCardBack"}, {"identityUrl", "idCardHand"}};
        for (String[] p : photos) {
            if (!c.param(p[0]).isEmpty()) {
                a.info.addProperty(p[1] + "RelativeUrl", c.param(p[0]));
                a.info.addProperty(p[1] + "Url", url(c.param(p[0])));
            }
        }
        a.info.addProperty("toReviewed", "1");
        c.ok("", Call.base(true, "修改成功"));
    }

    // ---- my ships

    /** pageNo, pageSize, keyWord (ship name or MMSI) -> ShipLinkData {shipInfoList, total}. */
    static void shipList(Call c) {
        Store.Account a = c.login();
        String key = c.param("keyWord");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : mine(state(c.store).ships, a)) {
            if (key.isEmpty() || str(o, "shipName").contains(key) || str(o, "mmsi").contains(key)) found.add(o);
        }
        JsonArray list = new JsonArray();
        c.page(found).forEach(o -> list.add(counted(c.store, o)));
        JsonObject d = Call.base(true, "");
        d.add("shipInfoList", list);
        d.addProperty("total", found.size());
        c.ok("", d);
    }

    /**
     * shipName, mmsi: state "1" = a ship new to the platform (the certificates come next), "2" = a ship another
     * account registered ("ships" of the start file, or added by another account): invite it, "0" = already mine.
     */
    static void testMmsi(Call c) {
        Store.Account a = c.login();
        String mmsi = c.param("mmsi");
        JsonObject other = null;
        for (JsonObject o : state(c.store).ships) {
            if (mmsi.equals(str(o, "mmsi"))) {
                if (a.phone.equals(str(o, "owner"))) {
                    c.ok("", Call.base(false, "该船舶已在您的船舶列表中"));
                    return;
                }
                other = o;
            }
        }
        JsonObject d = Call.base(true, other == null ? "请完善船舶证书信息" : "该船舶已认证,可邀请船舶加入");
        d.addProperty("state", other == null ? "1" : "2");
        c.ok("", d);
    }

    /** The certificate form (SFYZEntity.toIdentityRequestMap): a new link, under review unless the start file says. */
    static void insertShip(Call c) {
        Store.Account a = c.login();
        if (c.param("mmsi").isEmpty() || c.param("shipName").isEmpty()) {
            c.ok("", Call.base(false, "请完善船舶信息"));
            return;
        }
        State s = state(c.store);
        for (JsonObject o : mine(s.ships, a)) {
            if (c.param("mmsi").equals(str(o, "mmsi"))) {
                c.ok("", Call.base(false, "该船舶已在您的船舶列表中"));
                return;
            }
        }
        s.ships.add(newShip(c, a, s));
        c.ok("", Call.base(true, "提交成功,请等待审核"));
    }

    /** shipName, mmsi, isOwership, shipEmployeeProve, shipInspection(Back): a link to a ship already on the platform. */
    static void inviteShip(Call c) {
        Store.Account a = c.login();
        State s = state(c.store);
        s.ships.add(newShip(c, a, s));
        c.ok("", Call.base(true, "邀请已发送,请等待船舶确认"));
    }

    private static JsonObject newShip(Call c, Store.Account a, State s) {
        JsonObject o = new JsonObject();
        o.addProperty("owner", a.phone);
        String id = s.newId();
        o.addProperty("id", id);
        o.addProperty("shipId", id);
        shipFields(c, o);
        String outcome = s.review("shipReviews", c.param("mmsi"));
        o.addProperty("auditStatus", outcome == null ? "0" : outcome);
        o.addProperty("toReviewed", outcome == null ? "1" : "0");
        o.addProperty("bindState", "0");
        o.addProperty("isReceivable", "0");
        o.addProperty("linkState", "1");
        o.addProperty("mobile", a.phone);
        o.addProperty("name", a.get("name"));
        return o;
    }

    /** Posted fields go on the link; image paths also as absolute URLs (x = URL, xRelative = path). */
    private static void shipFields(Call c, JsonObject o) {
        for (Map.Entry<String, String> p : c.params.entrySet()) {
            String v = p.getValue();
            if (v == null || v.isEmpty() || "null".equals(v) || p.getKey().equals("id")) continue;
            if (v.startsWith(IMG)) {
                o.addProperty(p.getKey() + "Relative", v);
                o.addProperty(p.getKey(), url(v));
            } else {
                o.addProperty(p.getKey(), v);
            }
        }
    }

    static void updateShip(Call c) {
        Store.Account a = c.login();
        String id = c.param("shipId").isEmpty() ? c.param("id") : c.param("shipId");
        for (JsonObject o : mine(state(c.store).ships, a)) {
            if (id.equals(str(o, "shipId")) || id.equals(str(o, "id"))) {
                shipFields(c, o);
                o.addProperty("toReviewed", "1");
                c.ok("", Call.base(true, "提交成功,请等待审核"));
                return;
            }
        }
        c.ok("", Call.base(false, "船舶不存在"));
    }

    static void deleteShip(Call c) {
        Store.Account a = c.login();
        boolean done = state(c.store).ships.removeIf(o -> a.phone.equals(str(o, "owner")) && c.param("id").equals(str(o, "id")));
        c.ok("", Call.base(done, done ? "删除成功" : "船舶不存在"));
    }

    /** A copy of the ship link with completeTotalCount: the waybills completed (orderState 5) under its name. */
    private static JsonObject counted(Store store, JsonObject ship) {
        int n = 0;
        synchronized (store.list("waybills")) {
            for (JsonObject w : store.list("waybills")) {
                if ("5".equals(str(w, "orderState")) && str(w, "shipName").equals(str(ship, "shipName"))) n++;
            }
        }
        JsonObject o = ship.deepCopy();
        o.addProperty("completeTotalCount", String.valueOf(n));
        return o;
    }

    /** id: the carrier ship; the account's other links lose the mark. Only reviewed ships. */
    static void bindShip(Call c) {
        Store.Account a = c.login();
        List<JsonObject> mine = mine(state(c.store).ships, a);
        JsonObject target = null;
        for (JsonObject o : mine) if (c.param("id").equals(str(o, "id"))) target = o;
        if (target == null || !"1".equals(str(target, "auditStatus"))) {
            c.ok("", Call.base(false, target == null ? "船舶不存在" : "船舶未审核"));
            return;
        }
        for (JsonObject o : mine) o.addProperty("bindState", o == target ? "1" : "0");
        a.info.addProperty("shipName", str(target, "shipName"));
        c.ok("", Call.base(true, "切换成功"));
    }

    /** shipId, type "ship", driverId -> DriverInfo: the link's fields. */
    static void shipDetail(Call c) {
        c.login();
        for (JsonObject o : state(c.store).ships) {
            if (c.param("shipId").equals(str(o, "shipId"))) {
                JsonObject d = counted(c.store, o);
                d.addProperty("state", "1");
                d.addProperty("toReviewed", str(o, "toReviewed").isEmpty() ? "0" : str(o, "toReviewed"));   // "1": an edit under review
                c.ok("", d);
                return;
            }
        }
        c.ok("", Call.base(false, "船舶不存在"));
    }

    // ---- service agents

    /** pageNum, pageSize, keyWord -> {agentList: [{id, agentState, captainName, name, mobile, driverId, shipNum}]}. */
    static void agentList(Call c) {
        Store.Account a = c.login();
        String key = c.param("keyWord");
        JsonArray list = new JsonArray();
        for (JsonObject o : mine(state(c.store).agents, a)) {
            if (key.isEmpty() || str(o, "captainName").contains(key) || str(o, "name").contains(key) || str(o, "mobile").contains(key)) {
                JsonObject r = o.deepCopy();
                r.addProperty("id", Integer.parseInt(str(o, "id")));
                list.add(r);
            }
        }
        JsonObject d = Call.base(true, "");
        d.add("agentList", list);
        d.addProperty("total", list.size());
        c.ok("", d);
    }

    /**
     * agentId, state: the owner's answer to a pending agent (agentState 1). "1" agrees: the platform reviews the link
     * next (agentState 6); "2" refuses: the request is gone.
     */
    static void agentAudit(Call c) {
        JsonObject o = agent(c, c.param("agentId"));
        if (o == null || parseInt(str(o, "agentState"), 0) != 1) {
            c.ok("", Call.base(false, o == null ? "服务方不存在" : "该申请已处理"));
            return;
        }
        if ("1".equals(c.param("state"))) {
            o.addProperty("agentState", 6);
        } else {
            state(c.store).agents.remove(o);
        }
        c.ok("", Call.base(true, "操作成功"));
    }

    /** derverId: the agent record's id (the app's key name). */
    static void deleteAgent(Call c) {
        JsonObject o = agent(c, c.param("derverId"));
        boolean done = o != null && state(c.store).agents.remove(o);
        c.ok("", Call.base(done, done ? "删除成功" : "服务方不存在"));
    }

    /**
     * The owners and captains' teams the session's agent serves or invited (agents records with its phone as mobile;
     * linkState = agentState: 1 asked, 6 agreed and under the platform's review, 2 bound), each with its carrier ship:
     * AgentDriveBean {agentLinkDriverInfoList, total}; keyWord on name or ship, pageNum, pageSize.
     */
    static void agentDrivers(Call c) {
        Store.Account a = c.login();
        String key = c.param("keyWord");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : agentDrivers(c.store, a)) {
            if (key.isEmpty() || str(r, "name").contains(key) || str(r, "shipName").contains(key) || str(r, "captainName").contains(key)) found.add(r);
        }
        int size = Math.max(1, parseInt(c.param("pageSize"), 10));
        int page = Math.max(1, parseInt(c.param("pageNum"), 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) list.add(found.get(i));
        JsonObject d = Call.base(true, "");
        d.add("agentLinkDriverInfoList", list);
        d.addProperty("total", found.size());
        c.ok("", d);
    }

    static List<JsonObject> agentDrivers(Store store, Store.Account agent) {
        State s = state(store);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : mine(s.agents, null)) {
            Store.Account d = store.account(str(o, "owner"));
            if (d == null || !agent.phone.equals(str(o, "mobile")) || !java.util.Arrays.asList("1", "2", "6").contains(str(o, "agentState"))) continue;
            JsonObject r = new JsonObject();
            r.addProperty("linkState", str(o, "agentState"));
            for (String k : new String[]{"name", "roleNum", "captainName", "shipName"}) r.addProperty(k, d.get(k));
            r.addProperty("id", str(o, "id"));
            r.addProperty("driverId", d.userId);
            r.addProperty("mobile", d.phone);
            for (JsonObject ship : mine(s.ships, d)) {
                if ("1".equals(str(ship, "bindState"))) {
                    for (String k : new String[]{"shipId", "shipName", "mmsi", "isReceivable"}) r.addProperty(k, str(ship, k));
                }
            }
            r.addProperty("isReceivedOrder", "0");
            synchronized (store.list("waybills")) {
                for (JsonObject w : store.list("waybills")) {
                    boolean his = d.userId.equals(str(w, "userId")) || d.userId.equals(str(w, "distributeDriverId"));
                    if (his && ("2".equals(str(w, "orderState")) || "3".equals(str(w, "orderState")))) r.addProperty("isReceivedOrder", "1");
                }
            }
            rows.add(r);
        }
        return rows;
    }

    /** The bound row of driverId among the agent's (agentDrivers), or null. */
    static JsonObject agentDriver(Store store, Store.Account agent, String driverId) {
        for (JsonObject r : agentDrivers(store, agent)) {
            if (driverId.equals(str(r, "driverId")) && "2".equals(str(r, "linkState"))) return r;
        }
        return null;
    }

    /**
     * The agent asks the account of mobile (an owner, roleNum "1", or a captain's team, "2", as the form says) to be
     * served: a request in agentState 1, which the owner answers (driverAudit).
     */
    static void inviteDriver(Call c) {
        Store.Account a = c.login();
        Store.Account d = c.store.account(c.param("mobile"));
        String who = "1".equals(c.param("roleNum")) ? "船东" : "船队长";
        if (d == null || !d.get("roleNum").equals(c.param("roleNum"))) {
            c.ok("", Call.base(false, "该账号不是平台的" + who));
            return;
        }
        for (JsonObject o : mine(state(c.store).agents, d)) {
            if (a.phone.equals(str(o, "mobile"))) {
                c.ok("", Call.base(false, "该" + who + "已在管理列表中"));
                return;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", state(c.store).newId());
        o.addProperty("owner", d.phone);
        o.addProperty("agentState", 1);
        o.addProperty("captainName", a.get("captainName"));
        o.addProperty("name", a.get("name"));
        o.addProperty("mobile", a.phone);
        o.addProperty("driverId", a.userId);
        o.addProperty("shipNum", 0);
        state(c.store).agents.add(o);
        c.ok("", Call.base(true, "邀请已发送,等待" + who + "确认"));
    }

    /** driverId: the owner or captain the agent no longer serves (or invited). */
    static void deleteDriver(Call c) {
        Store.Account a = c.login();
        boolean done = state(c.store).agents.removeIf(o -> a.phone.equals(str(o, "mobile")) && c.store.account(str(o, "owner")) != null
                && c.store.account(str(o, "owner")).userId.equals(c.param("driverId")));
        c.ok("", Call.base(done, done ? "删除成功" : "该船东不在管理列表中"));
    }

    /** The account's ship link of shipId, or null. */
    static JsonObject ship(Store store, Store.Account a, String shipId) {
        for (JsonObject o : mine(state(store).ships, a)) if (shipId.equals(str(o, "shipId")) || shipId.equals(str(o, "id"))) return o;
        return null;
    }

    private static JsonObject agent(Call c, String id) {
        Store.Account a = c.login();
        for (JsonObject o : mine(state(c.store).agents, a)) if (id.equals(str(o, "id"))) return o;
        return null;
    }

    // ---- helpers

    private static List<JsonObject> mine(List<JsonObject> all, Store.Account a) {
        List<JsonObject> r = new ArrayList<>();
        synchronized (all) {
            for (JsonObject o : all) if (a == null || a.phone.equals(str(o, "owner"))) r.add(o);
        }
        return r;
    }

    private static int parseInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }
}
